/*
 * Builds the exception raised when an account-creation status cannot be found, using an HTTP error
 * response. The deserializer class is the entry point and hands a non-null payload to the helper.
 * The helper reads the JSON body's Message member into the builder that the two share.
 */
package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.CreateAccountStatusNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class CreateAccountStatusNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<CreateAccountStatusNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateAccountStatusNotFoundException {
        val builder = CreateAccountStatusNotFoundException.Builder()
        // With no payload the helper is never called, so the exception is built with its message
        // left unset.
        payload?.let { deserializeCreateAccountStatusNotFoundExceptionError(builder, it) }
        return builder.correctErrors().build()
    }
}

internal fun deserializeCreateAccountStatusNotFoundExceptionError(builder: CreateAccountStatusNotFoundException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Only Message is recognised and other members are skipped. The loop stops when
            // findNextFieldIndex returns null at the end of the object.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
