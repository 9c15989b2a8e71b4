/*
 * Builds the HTTP request for ListAWSServiceAccessForOrganization as a JSON POST to the root path.
 * serialize sets the method and path, takes body bytes from
 * serializeListAWSServiceAccessForOrganizationOperationBody, and labels a non-empty body with the
 * JSON 1.1 content type. The body function writes MaxResults and NextToken only when the input
 * holds them.
 */
package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.ListAwsServiceAccessForOrganizationRequest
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
import aws.smithy.kotlin.runtime.serde.serializeStruct

public class ListAWSServiceAccessForOrganizationOperationSerializer : HttpSerializer.NonStreaming<ListAwsServiceAccessForOrganizationRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: ListAwsServiceAccessForOrganizationRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"

        // The body is always produced from the input, even when both members are null.
        val payload = serializeListAWSServiceAccessForOrganizationOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing leaves any Content-Type already on the builder in place and adds the JSON 1.1
        // type only when none is set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeListAWSServiceAccessForOrganizationOperationBody(context: ExecutionContext, input: ListAwsServiceAccessForOrganizationRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each JSON name here must match what the service expects, since only these descriptors decide
    // the keys written.
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out; with both null the body is an empty object.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
