/*
 * Builds the HTTP request for ListChildren. serialize sets a POST to the root path and fills the
 * body from serializeListChildrenOperationBody, which writes the request's non-null fields as one
 * JSON object.
 */
package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.ListChildrenRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal class ListChildrenOperationSerializer : HttpSerializer.NonStreaming<ListChildrenRequest> {
    override fun serialize(context: ExecutionContext, input: ListChildrenRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"

        val payload = serializeListChildrenOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing adds the JSON 1.1 content type only when no Content-Type header was already
        // set, and only for a non-empty body.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

internal fun serializeListChildrenOperationBody(context: ExecutionContext, input: ListChildrenRequest): ByteArray {
    val serializer = JsonSerializer()
    val CHILDTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ChildType"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val PARENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ParentId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.Builder().apply {
        field(CHILDTYPE_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(PARENTID_DESCRIPTOR)
    }.build()

    // Each field below is written only when it is non-null. With only maxResults = 10 and parentId
    // = "p" set, the body holds just MaxResults and ParentId, and an all-null request gives an
    // empty object.
    val obj = serializer.beginStruct(OBJ_DESCRIPTOR)

    // The lambda parameter shadows the request named input; the enum is written as its value
    // string.
    input.childType?.also { input ->
        obj.field(CHILDTYPE_DESCRIPTOR, input.value)
    }

    input.maxResults?.also { input ->
        obj.field(MAXRESULTS_DESCRIPTOR, input)
    }

    input.nextToken?.also { input ->
        obj.field(NEXTTOKEN_DESCRIPTOR, input)
    }

    input.parentId?.also { input ->
        obj.field(PARENTID_DESCRIPTOR, input)
    }

    obj.endStruct()
    // endStruct must come before toByteArray so the closing brace is part of the returned bytes.
    return serializer.toByteArray()
}
