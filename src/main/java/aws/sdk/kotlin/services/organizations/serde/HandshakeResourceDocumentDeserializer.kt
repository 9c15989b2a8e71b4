/*
 * Reads a HandshakeResource from a Deserializer shared with the caller. It fills Type and Value
 * directly. For each element of the nested Resources array it calls itself on the same
 * deserializer, so every nested object is consumed in stream order before the outer loop
 * continues. Recursion stops at an object with no Resources key or with an empty Resources array.
 */
package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.HandshakeResource
import aws.sdk.kotlin.services.organizations.model.HandshakeResourceType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one HandshakeResource object. Resources nests further HandshakeResource objects, read by
 * this same function from the shared deserializer.
 */
internal fun deserializeHandshakeResourceDocument(deserializer: Deserializer): HandshakeResource {
    val builder = HandshakeResource.Builder()
    val RESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Resources"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Type"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOURCES_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                RESOURCES_DESCRIPTOR.index -> builder.resources =
                    deserializer.deserializeList(RESOURCES_DESCRIPTOR) {
                        // An empty Resources array skips the loop and sets resources to an empty
                        // list. A missing key leaves it unset.
                        val col0 = mutableListOf<HandshakeResource>()
                        while (hasNextElement()) {
                            // A null element fails the whole parse rather than being dropped.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'Resources'.")
                            }
                            // Each recursive call reads one nested object completely before the
                            // next element is checked. For {Resources:[{Resources:[]}]}, the inner
                            // call returns at once with an empty list.
                            val el0 = deserializeHandshakeResourceDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                // The Type string is mapped to HandshakeResourceType by fromValue. Value stays a
                // raw string.
                TYPE_DESCRIPTOR.index -> builder.type = HandshakeResourceType.fromValue(deserializeString())
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Reached only after the loop ends, so nested resources are fully built before this builder is
    // finalized.
    builder.correctErrors()
    return builder.build()
}
