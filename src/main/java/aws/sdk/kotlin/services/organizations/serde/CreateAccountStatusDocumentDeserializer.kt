/*
 * Reads one JSON object describing the status of an account-creation request into a
 * CreateAccountStatus. Field descriptors name each JSON member, an object descriptor gathers them,
 * and a loop places each member on a builder as it arrives, skipping unknown ones. Because it
 * takes a deserializer that is already positioned, it can read this object when it is nested
 * inside a larger response.
 */
package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.CreateAccountFailureReason
import aws.sdk.kotlin.services.organizations.model.CreateAccountState
import aws.sdk.kotlin.services.organizations.model.CreateAccountStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

public fun deserializeCreateAccountStatusDocument(deserializer: Deserializer): CreateAccountStatus {
    val builder = CreateAccountStatus.Builder()
    // Descriptors are rebuilt on every call. Registering them in OBJ_DESCRIPTOR gives each one the
    // index that the when below compares against.
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccountId"))
    val ACCOUNTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccountName"))
    val COMPLETEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CompletedTimestamp"))
    val FAILUREREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("FailureReason"))
    val GOVCLOUDACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GovCloudAccountId"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val REQUESTEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("RequestedTimestamp"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("State"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTID_DESCRIPTOR)
        field(ACCOUNTNAME_DESCRIPTOR)
        field(COMPLETEDTIMESTAMP_DESCRIPTOR)
        field(FAILUREREASON_DESCRIPTOR)
        field(GOVCLOUDACCOUNTID_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(REQUESTEDTIMESTAMP_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Members may come in any order and any of them may be absent, in which case that
            // builder property stays unset. A null index means the object has ended, and any
            // unrecognised member is skipped.
            when (findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                ACCOUNTNAME_DESCRIPTOR.index -> builder.accountName = deserializeString()
                // Timestamps arrive as epoch seconds, so a JSON number such as 12.5 becomes an
                // instant 12.5 seconds after the Unix epoch.
                COMPLETEDTIMESTAMP_DESCRIPTOR.index -> builder.completedTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Enum members are read as plain strings first and then mapped to the enum type by
                // fromValue.
                FAILUREREASON_DESCRIPTOR.index -> builder.failureReason = CreateAccountFailureReason.fromValue(deserializeString())
                GOVCLOUDACCOUNTID_DESCRIPTOR.index -> builder.govCloudAccountId = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                REQUESTEDTIMESTAMP_DESCRIPTOR.index -> builder.requestedTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STATE_DESCRIPTOR.index -> builder.state = CreateAccountState.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors() is applied to the builder before build() produces the result.
    return builder.correctErrors().build()
}
