/*
 * Reads a Policy from a deserializer at a JSON object. The "Content" key becomes the content
 * string, "PolicySummary" is passed to deserializePolicySummaryDocument, and any other key is
 * skipped.
 */
package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.Policy
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializePolicyDocument(deserializer: Deserializer): Policy {
    val builder = Policy.Builder()
    val CONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Content"))
    val POLICYSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PolicySummary"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CONTENT_DESCRIPTOR)
            field(POLICYSUMMARY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                CONTENT_DESCRIPTOR.index -> builder.content = deserializeString()
                // The nested summary is read through this same deserializer, so the loop then goes
                // on with the next outer key.
                POLICYSUMMARY_DESCRIPTOR.index -> builder.policySummary = deserializePolicySummaryDocument(deserializer)
                null -> break
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the loop ends, so it sees every field the JSON supplied before
    // build is called.
    builder.correctErrors()
    return builder.build()
}
