/*
 * Builds a PolicySummary from one JSON object by walking its keys with the runtime's struct
 * deserializer and copying each recognised value into a PolicySummary.Builder. Six field
 * descriptors pair the JSON names Arn, AwsManaged, Description, Id, Name and Type with their wire
 * kinds, and they are registered in an object descriptor that tells deserializeStruct which keys
 * are known. Keys it does not know are skipped. When the object ends, the builder goes through
 * correctErrors before build returns the summary.
 */
package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.PolicySummary
import aws.sdk.kotlin.services.organizations.model.PolicyType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePolicySummaryDocument(deserializer: Deserializer): PolicySummary {
    val builder = PolicySummary.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val AWSMANAGED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("AwsManaged"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(AWSMANAGED_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    // Each pass reads the value for the next key. A key that appears twice is assigned twice, so
    // its last value wins. For example, {"Id":"p-1","Extra":true} sets id, skips Extra through
    // skipValue, and then the null index ends the loop.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while(true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                AWSMANAGED_DESCRIPTOR.index -> builder.awsManaged = deserializeBoolean()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // Type is declared as an enum kind, but it is read as a plain string and mapped
                // through PolicyType.fromValue before it is stored.
                TYPE_DESCRIPTOR.index -> builder.type = PolicyType.fromValue(deserializeString())
                null -> break
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
