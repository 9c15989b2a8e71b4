/*
 * Builds a PolicyTargetSummary from one JSON object by mapping the keys Arn, Name, TargetId and
 * Type onto a PolicyTargetSummary.Builder. The object descriptor tells deserializeStruct which
 * keys are known. The loop reads each known value, skips any other key and stops when no field
 * index remains. After that, correctErrors runs and build returns the summary.
 */
package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.PolicyTargetSummary
import aws.sdk.kotlin.services.organizations.model.TargetType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePolicyTargetSummaryDocument(deserializer: Deserializer): PolicyTargetSummary {
    val builder = PolicyTargetSummary.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val TARGETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TargetId"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(TARGETID_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while(true) {
            // A key missing from the payload is never assigned, so the matching builder property
            // keeps whatever the builder held before correctErrors runs. A repeated key overwrites
            // the earlier value.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                TARGETID_DESCRIPTOR.index -> builder.targetId = deserializeString()
                // The Type string is passed through TargetType.fromValue rather than stored as raw
                // text.
                TYPE_DESCRIPTOR.index -> builder.type = TargetType.fromValue(deserializeString())
                null -> break
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
