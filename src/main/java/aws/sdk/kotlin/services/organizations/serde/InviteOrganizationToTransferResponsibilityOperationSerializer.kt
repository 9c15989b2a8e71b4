/*
 * Turns an InviteOrganizationToTransferResponsibility request into an HTTP POST to the root path
 * with a JSON body. The serializer class sets the method and path, then calls the body function.
 * That function writes each non-null request property under a fixed JSON name and returns the
 * bytes. Content-Type is set only when the body is not empty, and only if no such header is
 * present.
 */
package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.InviteOrganizationToTransferResponsibilityRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal class InviteOrganizationToTransferResponsibilityOperationSerializer : HttpSerializer.NonStreaming<InviteOrganizationToTransferResponsibilityRequest>  {
    override fun serialize(context: ExecutionContext, input: InviteOrganizationToTransferResponsibilityRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeInviteOrganizationToTransferResponsibilityOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeInviteOrganizationToTransferResponsibilityOperationBody(context: ExecutionContext, input: InviteOrganizationToTransferResponsibilityRequest): ByteArray {
    val serializer = JsonSerializer()
    val NOTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Notes"))
    val SOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceName"))
    val STARTTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StartTimestamp"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val TARGET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Target"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NOTES_DESCRIPTOR)
        field(SOURCENAME_DESCRIPTOR)
        field(STARTTIMESTAMP_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TARGET_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    // Null properties are skipped, so their keys are left out entirely; a request with only notes
    // set yields an object holding just "Notes".
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.notes?.let { field(NOTES_DESCRIPTOR, it) }
        input.sourceName?.let { field(SOURCENAME_DESCRIPTOR, it) }
        // The instant is written as epoch seconds, a number rather than a formatted string.
        input.startTimestamp?.let { field(STARTTIMESTAMP_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
        // A null list omits "Tags", but an empty list still writes an empty array; each tag is
        // written through serializeTagDocument.
        input.tags?.let {listField(TAGS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
        // The nested party struct is written by serializeHandshakePartyDocument, not field by
        // field here.
        input.target?.let { field(TARGET_DESCRIPTOR, it, ::serializeHandshakePartyDocument) }
        // The enum is written as its string value, not its Kotlin name.
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}
