@file:JvmName("DescribeOrganizationalUnitOperationSerializerKt")

package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.DescribeOrganizationalUnitRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * A null organizationalUnitId leaves the key out entirely rather than writing a JSON null.
 */
internal fun serializeDescribeOrganizationalUnitOperationBody(context: ExecutionContext, input: DescribeOrganizationalUnitRequest): ByteArray {
    val serializer = JsonSerializer()

    val ORGANIZATIONALUNITID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OrganizationalUnitId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ORGANIZATIONALUNITID_DESCRIPTOR)
    }

    // Only the non-null field is written, so the output has either one key or none.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.organizationalUnitId?.let { field(ORGANIZATIONALUNITID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
