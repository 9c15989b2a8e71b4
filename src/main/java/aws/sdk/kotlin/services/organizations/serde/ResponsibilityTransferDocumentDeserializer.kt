/*
 * Reads one ResponsibilityTransfer JSON object into its model through a deserializer the caller
 * owns, such as the TerminateResponsibilityTransfer body reader. Scalar strings are copied as
 * read. Status and Type go through their enum fromValue, and both timestamps are read as epoch
 * seconds. Source and Target are handed to the TransferParticipant reader with the same
 * deserializer, which consumes the nested object and returns. On return the shared stream is
 * positioned after this object.
 */
package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.ResponsibilityTransfer
import aws.sdk.kotlin.services.organizations.model.ResponsibilityTransferStatus
import aws.sdk.kotlin.services.organizations.model.ResponsibilityTransferType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads one ResponsibilityTransfer object. Source and Target are nested objects read from the
 * same deserializer; unknown keys are skipped, missing ones stay unset.
 */
internal fun deserializeResponsibilityTransferDocument(deserializer: Deserializer): ResponsibilityTransfer {
    val builder = ResponsibilityTransfer.Builder()
    val ACTIVEHANDSHAKEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ActiveHandshakeId"))
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val ENDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EndTimestamp"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Source"))
    val STARTTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StartTimestamp"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val TARGET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Target"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Type"))
    // findNextFieldIndex answers with the index each descriptor receives here, and the when below
    // matches on those indexes. Because of that, JSON key order is free and does not have to
    // follow this list.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIVEHANDSHAKEID_DESCRIPTOR)
        field(ARN_DESCRIPTOR)
        field(ENDTIMESTAMP_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SOURCE_DESCRIPTOR)
        field(STARTTIMESTAMP_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TARGET_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACTIVEHANDSHAKEID_DESCRIPTOR.index -> builder.activeHandshakeId = deserializeString()
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // EPOCH_SECONDS reads a JSON number as seconds. For example, 1700000000 becomes
                // Instant.ofEpochSecond(1700000000), and StartTimestamp is read the same way.
                ENDTIMESTAMP_DESCRIPTOR.index -> builder.endTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The outer deserializer is passed on, not a new one, so the nested reader
                // continues from the current position. It consumes Source entirely, including keys
                // it skips, such as the Q array inside Target in the test.
                SOURCE_DESCRIPTOR.index -> builder.source = deserializeTransferParticipantDocument(deserializer)
                STARTTIMESTAMP_DESCRIPTOR.index -> builder.startTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // A status string is mapped by fromValue. For example, WITHDRAWN becomes
                // ResponsibilityTransferStatus.Withdrawn, and a Type of BILLING becomes
                // ResponsibilityTransferType.Billing.
                STATUS_DESCRIPTOR.index -> builder.status = ResponsibilityTransferStatus.fromValue(deserializeString())
                TARGET_DESCRIPTOR.index -> builder.target = deserializeTransferParticipantDocument(deserializer)
                TYPE_DESCRIPTOR.index -> builder.type = ResponsibilityTransferType.fromValue(deserializeString())
                // A null index ends the loop. Any key not described above has its whole value,
                // objects and arrays included, consumed by skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs only after the whole object, both nested participants included, has been
    // read.
    builder.correctErrors()
    return builder.build()
}
