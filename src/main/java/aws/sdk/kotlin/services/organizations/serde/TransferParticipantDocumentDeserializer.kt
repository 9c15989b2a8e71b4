/*
 * Reads a TransferParticipant from a JSON object. It takes an existing Deserializer rather than
 * raw bytes, so callers can use it for an object nested inside a larger document. Both fields are
 * optional strings, and an absent key leaves its builder property unset.
 */
package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.TransferParticipant
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeTransferParticipantDocument(deserializer: Deserializer): TransferParticipant {
    val builder = TransferParticipant.Builder()
    val MANAGEMENTACCOUNTEMAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ManagementAccountEmail"))
    val MANAGEMENTACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ManagementAccountId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MANAGEMENTACCOUNTEMAIL_DESCRIPTOR)
        field(MANAGEMENTACCOUNTID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Unknown keys are skipped. If a key repeats, its last value is kept.
            when (findNextFieldIndex()) {
                MANAGEMENTACCOUNTEMAIL_DESCRIPTOR.index -> builder.managementAccountEmail = deserializeString()
                MANAGEMENTACCOUNTID_DESCRIPTOR.index -> builder.managementAccountId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // The loop has consumed the whole object before the builder is finished and returned.
    return builder.correctErrors().build()
}
