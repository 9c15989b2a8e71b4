/*
 * Turns the HTTP response of a ListChildren call into either a ListChildrenResponse or a thrown
 * exception. The deserializer class checks the status first. A failing status goes to
 * throwListChildrenError, which reads the error code from the headers and JSON body and throws a
 * matching exception. A success status goes to deserializeListChildrenOperationBody, which streams
 * the Children and NextToken keys into a shared builder. The builder then goes through
 * correctErrors and build, so the body must be read before those two calls.
 */
package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.Child
import aws.sdk.kotlin.services.organizations.model.ListChildrenResponse
import aws.sdk.kotlin.services.organizations.model.OrganizationsException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ListChildrenOperationDeserializer : HttpDeserializer.NonStreaming<ListChildrenResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListChildrenResponse {
        // The error path always throws, so only a success status reaches the builder.
        if (!call.response.status.isSuccess()) {
            // Declared to return Nothing, so the compiler knows control cannot fall through to the
            // builder below.
            throwListChildrenError(context, call, payload)
        }
        val builder = ListChildrenResponse.Builder()
        // A null payload is not an error: the response is built with all fields left unset.
        if (payload != null) { deserializeListChildrenOperationBody(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListChildrenError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Copies the call with the already-read payload attached, so each exception deserializer and
    // the metadata step can read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An unparseable error body still throws and keeps the parse failure as the cause; no
        // error details exist yet, so null is passed for them.
        throw OrganizationsException("Failed to parse response as 'awsJson1_1' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // Map the error code to its modeled exception, falling back to the generic service exception
    val ex = when (errorDetails.code) {
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AWSOrganizationsNotInUseException" -> AwsOrganizationsNotInUseExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ParentNotFoundException" -> ParentNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> OrganizationsException(errorDetails.message)
    }

    // Runs for every branch, including the generic fallback, so each thrown exception carries the
    // response and the parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListChildrenOperationBody(builder: ListChildrenResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CHILDREN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Children"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.Builder().apply {
        field(CHILDREN_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }.build()

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may arrive in any order, and findNextFieldIndex yields null at the end of the
        // object. For {"NextToken":"t","X":1,"Children":[]}, the token is set, X is skipped, and
        // children becomes an empty list.
        loop@while(true) {
            when (findNextFieldIndex()) {
                CHILDREN_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<Child>()
                    deserializer.deserializeList(CHILDREN_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                val el0 = deserializeChildDocument(deserializer)
                                col0.add(el0)
                            } else throw DeserializationException("Invalid server response, missing required field from 'Children'.")
                        }
                    }
                    // Assigned once per occurrence, so a repeated Children key keeps only the last
                    // list.
                    builder.children = col0
                }

                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop

                else -> skipValue()
            }
        }
    }
}
