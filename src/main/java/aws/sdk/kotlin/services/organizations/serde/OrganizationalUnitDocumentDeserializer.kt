/*
 * Reads one OrganizationalUnit JSON object into its model through a deserializer the caller
 * already holds. The caller owns the stream and keeps reading from it, so this function must
 * consume exactly its own object. On return the stream sits just past that object. String members
 * are copied as read, and a key that is absent leaves its builder field unset.
 */
package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.OrganizationalUnit
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads Arn, Id and Name from one OrganizationalUnit object, skipping any other key.
 */
internal fun deserializeOrganizationalUnitDocument(deserializer: Deserializer): OrganizationalUnit {
    val builder = OrganizationalUnit.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }

    // Keys may arrive in any order because matching is by descriptor index. A repeated key
    // overwrites the earlier value, since each match only assigns.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs only once the whole object has been consumed, so it sees every member
    // that was read.
    builder.correctErrors()
    return builder.build()
}
