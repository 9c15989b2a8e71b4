/*
 * Reads one PolicyTypeSummary JSON object through a deserializer the caller positions and keeps
 * using. Both members are strings that are mapped to enums via fromValue. Keys not described here
 * are stepped over. On return the shared stream sits just past this object, so a list reader can
 * move on to the next element.
 */
package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.PolicyType
import aws.sdk.kotlin.services.organizations.model.PolicyTypeStatus
import aws.sdk.kotlin.services.organizations.model.PolicyTypeSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads Status and Type from one PolicyTypeSummary object, skipping any other key.
 */
internal fun deserializePolicyTypeSummaryDocument(deserializer: Deserializer): PolicyTypeSummary {
    val builder = PolicyTypeSummary.Builder()
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATUS_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    // Matching is by descriptor index, so Status and Type may appear in either order, and a
    // repeated key overwrites the earlier one.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The raw string is mapped by fromValue. For example, PENDING_ENABLE becomes
                // PolicyTypeStatus.PendingEnable, as the describeOrganization test expects.
                STATUS_DESCRIPTOR.index -> builder.status = PolicyTypeStatus.fromValue(deserializeString())
                TYPE_DESCRIPTOR.index -> builder.type = PolicyType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors is applied after the loop, once every key of the object has been consumed.
    builder.correctErrors()
    return builder.build()
}
