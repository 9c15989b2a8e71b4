/*
 * Reads an Organization from a JSON object through a generic Deserializer, one field at a time.
 * Each key is matched by the index its descriptor received when it was added to objDescriptor, and
 * the value is stored on the builder. Unknown keys are skipped, and the loop ends when no field
 * remains. The AvailablePolicyTypes list is read element by element by
 * deserializePolicyTypeSummaryDocument, which shares the same deserializer, so every read has to
 * follow the order of the stream.
 */
package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.Organization
import aws.sdk.kotlin.services.organizations.model.OrganizationFeatureSet
import aws.sdk.kotlin.services.organizations.model.PolicyTypeSummary
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeOrganizationDocument(deserializer: Deserializer): Organization {
    val builder = Organization.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val AVAILABLE_POLICY_TYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AvailablePolicyTypes"))
    val FEATURE_SET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("FeatureSet"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val MASTER_ACCOUNT_ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MasterAccountArn"))
    val MASTER_ACCOUNT_EMAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MasterAccountEmail"))
    val MASTER_ACCOUNT_ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MasterAccountId"))
    val objDescriptor = with(SdkObjectDescriptor.Builder()) {
        field(ARN_DESCRIPTOR)
        field(AVAILABLE_POLICY_TYPES_DESCRIPTOR)
        field(FEATURE_SET_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(MASTER_ACCOUNT_ARN_DESCRIPTOR)
        field(MASTER_ACCOUNT_EMAIL_DESCRIPTOR)
        field(MASTER_ACCOUNT_ID_DESCRIPTOR)
        build()
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            // findNextFieldIndex returns null at the end of the object, which breaks the labeled
            // loop; an index matching no descriptor goes to skipValue, so unrecognized keys are
            // consumed without stopping the parse.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Each branch assigns rather than merges, so if a key appears twice the later
                // value replaces the earlier one.
                AVAILABLE_POLICY_TYPES_DESCRIPTOR.index -> builder.availablePolicyTypes =
                    deserializer.deserializeList(AVAILABLE_POLICY_TYPES_DESCRIPTOR) {
                        val col0 = mutableListOf<PolicyTypeSummary>()
                        while (hasNextElement()) {
                            // A null element aborts the whole read with DeserializationException
                            // instead of being dropped from the list.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'AvailablePolicyTypes'.")
                            }
                            // The outer deserializer is passed on so the nested object is read
                            // from the current stream position.
                            val el0 = deserializePolicyTypeSummaryDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                // The feature set arrives as a plain string and is converted through
                // OrganizationFeatureSet.fromValue.
                FEATURE_SET_DESCRIPTOR.index -> builder.featureSet = OrganizationFeatureSet.fromValue(deserializeString())
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                MASTER_ACCOUNT_ARN_DESCRIPTOR.index -> builder.masterAccountArn = deserializeString()
                MASTER_ACCOUNT_EMAIL_DESCRIPTOR.index -> builder.masterAccountEmail = deserializeString()
                MASTER_ACCOUNT_ID_DESCRIPTOR.index -> builder.masterAccountId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Keys absent from the JSON leave their builder properties unset before the final build.
    builder.correctErrors()
    return builder.build()
}
