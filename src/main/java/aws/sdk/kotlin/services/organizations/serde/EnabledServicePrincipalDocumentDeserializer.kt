/*
 * Reads one EnabledServicePrincipal object from a Deserializer that the caller has already
 * positioned. It fills a fresh builder field by field and returns the built value. The
 * deserializer is shared with the caller and advances as fields are read.
 */
package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.EnabledServicePrincipal
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads DateEnabled (epoch seconds) and ServicePrincipal from one object, skipping any other key.
 */
internal fun deserializeEnabledServicePrincipalDocument(deserializer: Deserializer): EnabledServicePrincipal {
    val builder = EnabledServicePrincipal.Builder()
    val DATEENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("DateEnabled"))
    val SERVICEPRINCIPAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServicePrincipal"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATEENABLED_DESCRIPTOR)
        field(SERVICEPRINCIPAL_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // EPOCH_SECONDS means a JSON number such as 90 becomes an instant 90 seconds after
                // the Unix epoch.
                DATEENABLED_DESCRIPTOR.index -> builder.dateEnabled = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                SERVICEPRINCIPAL_DESCRIPTOR.index -> builder.servicePrincipal = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs only after the whole object has been read, so it sees every field that was present in
    // the body.
    builder.correctErrors()
    return builder.build()
}
