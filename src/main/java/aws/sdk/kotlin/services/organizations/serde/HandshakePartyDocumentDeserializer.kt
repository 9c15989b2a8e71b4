/*
 * Reads one HandshakeParty from a Deserializer shared with the caller, such as the Parties list
 * reader in deserializeHandshakeDocument. It sets a fresh builder from the matching keys and
 * returns the built party, leaving the deserializer advanced past the fields it read.
 */
package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.HandshakeParty
import aws.sdk.kotlin.services.organizations.model.HandshakePartyType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads Id and Type from one HandshakeParty object, skipping any other key.
 */
internal fun deserializeHandshakePartyDocument(deserializer: Deserializer): HandshakeParty {
    val builder = HandshakeParty.Builder()
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ID_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                // Type is sent as a string and converted to HandshakePartyType by fromValue. Id is
                // kept as the raw string.
                TYPE_DESCRIPTOR.index -> builder.type = HandshakePartyType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Called once the loop has hit the end of the object, so both fields, if present, are already
    // set.
    builder.correctErrors()
    return builder.build()
}
