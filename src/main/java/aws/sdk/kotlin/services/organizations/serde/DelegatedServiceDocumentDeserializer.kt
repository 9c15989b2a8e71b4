/*
 * Reads one JSON object into a DelegatedService. Two field descriptors are grouped into an object
 * descriptor, and a loop then asks the deserializer for the next known field index and stores each
 * matched value in a builder. Fields with other names are skipped.
 */
package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.DelegatedService
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeDelegatedServiceDocument(deserializer: Deserializer): DelegatedService {
    val builder = DelegatedService.Builder()
    val DELEGATIONENABLEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("DelegationEnabledDate"))
    val SERVICEPRINCIPAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServicePrincipal"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DELEGATIONENABLEDDATE_DESCRIPTOR)
        field(SERVICEPRINCIPAL_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // The timestamp is read as epoch seconds, so a JSON number such as 1700000000 is
                // turned into an instant rather than parsed as a date string.
                DELEGATIONENABLEDDATE_DESCRIPTOR.index -> builder.delegationEnabledDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                SERVICEPRINCIPAL_DESCRIPTOR.index -> builder.servicePrincipal = deserializeString()
                // findNextFieldIndex yields null once the object has no fields left, and this
                // branch is the loop's only break.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
