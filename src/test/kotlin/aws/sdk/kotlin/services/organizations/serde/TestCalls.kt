package aws.sdk.kotlin.services.organizations.serde

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlin.test.assertEquals
import kotlin.test.assertNull
import kotlin.test.assertSame

/** Hands [body] to the deserializer as the runtime does: inside the call's response and as the payload. */
internal fun <T> HttpDeserializer.NonStreaming<T>.read(
    context: ExecutionContext,
    request: HttpRequestBuilder,
    body: String,
    status: Int = 200,
    headers: Map<String, String> = emptyMap(),
): T {
    val bytes = body.encodeToByteArray()
    val response = HttpResponse(HttpStatusCode(status), Headers(headers), HttpBody.fromBytes(bytes))
    return deserialize(context, HttpCall(request, response), bytes)
}

/** A POST to "/" with [json] as its body and the awsJson1_1 content type, or with neither when [json] is null. */
internal fun assertPost(json: String?, request: HttpRequestBuilder) {
    assertEquals(HttpMethod.POST, request.method)
    assertEquals("/", request.url.path.encoded)
    if (json == null) {
        assertSame(HttpBody.Empty, request.body)
        assertNull(request.headers["Content-Type"])
    } else {
        assertEquals("application/x-amz-json-1.1", request.headers["content-type"])
        assertEquals(json, (request.body as HttpBody.Bytes).bytes.decodeToString())
    }
}
