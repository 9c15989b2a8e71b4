/*
 * Builds a ResourcePolicyNotFoundException from an error response body. Operation error handlers,
 * like the one for RemoveAccountFromOrganization, call deserialize with the wrapped call and the
 * payload. Only the JSON Message key is taken from the body, through
 * deserializeResourcePolicyNotFoundExceptionError.
 */
package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.ResourcePolicyNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ResourcePolicyNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<ResourcePolicyNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourcePolicyNotFoundException {
        call.response
        val builder = ResourcePolicyNotFoundException.Builder()

        // A null payload leaves message unset, but an exception is still built and returned.
        payload?.let { deserializeResourcePolicyNotFoundExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializeResourcePolicyNotFoundExceptionError(builder: ResourcePolicyNotFoundException.Builder, payload: ByteArray) {
    // The whole payload is parsed as one JSON object, and only its Message key is mapped.
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // For {"Message":"gone","__type":"X"}, message becomes "gone" and __type is skipped.
            // If Message appears twice, the later value wins.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
