package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.CancelHandshakeRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCancelHandshakeOperationBody(context: ExecutionContext, input: CancelHandshakeRequest): ByteArray {
    val serializer = JsonSerializer()
    val HANDSHAKEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HandshakeId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HANDSHAKEID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // A null handshakeId is left out of the JSON rather than written as null, but the
            // enclosing object is still written.
            input.handshakeId?.let { field(HANDSHAKEID_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
