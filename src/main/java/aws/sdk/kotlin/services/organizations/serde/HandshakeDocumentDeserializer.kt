/*
 * Reads a Handshake object, including its nested Parties and Resources arrays, from a Deserializer
 * shared with the caller. Scalar fields go straight into the builder. Each list element is handed
 * to deserializeHandshakePartyDocument or deserializeHandshakeResourceDocument, which read from
 * the same deserializer, so each element call consumes the next object in the stream. The builder
 * is built only after the loop reaches the end of the object.
 */
package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.ActionType
import aws.sdk.kotlin.services.organizations.model.Handshake
import aws.sdk.kotlin.services.organizations.model.HandshakeParty
import aws.sdk.kotlin.services.organizations.model.HandshakeResource
import aws.sdk.kotlin.services.organizations.model.HandshakeState
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads one Handshake object from the deserializer's current position. Unknown keys are skipped,
 * missing ones stay unset.
 */
internal fun deserializeHandshakeDocument(deserializer: Deserializer): Handshake {
    val builder = Handshake.Builder()
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Action"))
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val EXPIRATIONTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ExpirationTimestamp"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val PARTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Parties"))
    val REQUESTEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("RequestedTimestamp"))
    val RESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Resources"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("State"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTION_DESCRIPTOR)
        field(ARN_DESCRIPTOR)
        field(EXPIRATIONTIMESTAMP_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(PARTIES_DESCRIPTOR)
        field(REQUESTEDTIMESTAMP_DESCRIPTOR)
        field(RESOURCES_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Action and State are Enum kinds on the wire but arrive as strings. They are read
                // with deserializeString and converted by fromValue.
                ACTION_DESCRIPTOR.index -> builder.action = ActionType.fromValue(deserializeString())
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Both timestamps use EPOCH_SECONDS, so a value of 3600 becomes an instant one
                // hour after the Unix epoch.
                EXPIRATIONTIMESTAMP_DESCRIPTOR.index -> builder.expirationTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                PARTIES_DESCRIPTOR.index -> builder.parties =
                    deserializer.deserializeList(PARTIES_DESCRIPTOR) {
                        // An empty array exits the loop at once, so parties becomes an empty list
                        // rather than staying unset. Only a missing Parties key leaves it unset.
                        val col0 = mutableListOf<HandshakeParty>()
                        while (hasNextElement()) {
                            // A null element fails the whole parse rather than being dropped.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'Parties'.")
                            }
                            val el0 = deserializeHandshakePartyDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                REQUESTEDTIMESTAMP_DESCRIPTOR.index -> builder.requestedTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                RESOURCES_DESCRIPTOR.index -> builder.resources =
                    deserializer.deserializeList(RESOURCES_DESCRIPTOR) {
                        val col0 = mutableListOf<HandshakeResource>()
                        while (hasNextElement()) {
                            // Resources follows the same rule as Parties. For an array like
                            // [{...}, null], the second element throws, and the first element,
                            // already read, is discarded along with the rest.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'Resources'.")
                            }
                            val el0 = deserializeHandshakeResourceDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                STATE_DESCRIPTOR.index -> builder.state = HandshakeState.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs after every key has been consumed, so fields that appear late in the object are already
    // on the builder.
    builder.correctErrors()
    return builder.build()
}
