/*
 * Runs ListChildren serialization and deserialization by hand with no network. The arguments
 * become a request through the serializer, and that request is printed. A status line and body
 * read from standard input then become a response, which is fed to the deserializer. The same
 * ExecutionContext is used for both steps, and the printed request is the one paired with the
 * response, so the deserializer sees them as one call.
 */
package aws.sdk.kotlin.services.organizations.examples

import aws.sdk.kotlin.services.organizations.model.ChildType
import aws.sdk.kotlin.services.organizations.model.ListChildrenRequest
import aws.sdk.kotlin.services.organizations.model.OrganizationsException
import aws.sdk.kotlin.services.organizations.serde.ListChildrenOperationDeserializer
import aws.sdk.kotlin.services.organizations.serde.ListChildrenOperationSerializer
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Does the sending runtime's part for ListChildren, with no network: prints the serialized request,
 * then reads a response from standard input (first line the HTTP status code, the rest the JSON
 * body) and prints what the deserializer makes of it.
 */
fun main(args: Array<String>) {
    // Parent id and child type are required, so with fewer than two arguments nothing is
    // serialized.
    if (args.size < 2) {
        println("usage: ListChildrenExample <parent-id> <child-type, e.g. ORGANIZATIONAL_UNIT> [next-token]")
        return
    }
    val context = ExecutionContext()
    val request = ListChildrenOperationSerializer().serialize(context, ListChildrenRequest {
        parentId = args[0]
        // An unknown or wrongly cased type such as "account" does not fail here; it becomes
        // ChildType.SdkUnknown and is serialized as given.
        childType = ChildType.fromValue(args[1])
        nextToken = args.getOrNull(2)
    })
    // The header is added only when the serializer left it unset.
    request.headers.setMissing("X-Amz-Target", "AWSOrganizationsV20161128.ListChildren")
    println("${request.method} ${request.url.path.encoded}")
    request.headers.entries().forEach { println("${it.key}: ${it.value}") }
    println()
    // Prints an empty line when the body is not a byte body.
    println((request.body as? HttpBody.Bytes)?.bytes?.decodeToString().orEmpty())

    // A missing first line or non-numeric text gives null and ends the run.
    val status = readlnOrNull()?.trim()?.toIntOrNull()
    if (status == null) {
        println("usage: standard input holds the status code on its first line, then the JSON body")
        return
    }
    // The remaining lines are rejoined with newlines, so a trailing newline is lost, and no lines
    // at all give an empty body.
    val body = generateSequence(::readlnOrNull).joinToString("\n").encodeToByteArray()
    val response = HttpResponse(HttpStatusCode(status), Headers(), HttpBody.fromBytes(body))
    println()
    try {
        val result = ListChildrenOperationDeserializer().deserialize(context, HttpCall(request, response), body)
        result.children?.forEach { println("child ${it.id} ${it.type?.value}") }
        println("next token: ${result.nextToken}")
    } catch (e: OrganizationsException) {
        // Only service exceptions are caught here; any other failure propagates out of main.
        println("error ${e::class.simpleName}: ${e.message} (code ${e.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode]})")
    }
}
