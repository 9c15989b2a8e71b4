/*
 * Reads a ResourcePolicySummary, whose Arn and Id are both strings, from the JSON object at the
 * deserializer's current position. deserializeResourcePolicyDocument calls it for its nested
 * ResourcePolicySummary field, sharing one deserializer.
 */
package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.ResourcePolicySummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeResourcePolicySummaryDocument(deserializer: Deserializer): ResourcePolicySummary {
        val builder = ResourcePolicySummary.Builder()
        val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
        val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(ARN_DESCRIPTOR)
            field(ID_DESCRIPTOR)
        }

        // no enclosing structure
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            // Keys are handled in whatever order they appear. Unknown keys are skipped so that the
            // read stays aligned with the next key.
            loop@ while (true) {
                when (findNextFieldIndex()) {
                    ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                    ID_DESCRIPTOR.index -> builder.id = deserializeString()
                    // A null index means the object's closing brace was reached.
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
        // A missing Arn or Id leaves that builder field untouched before correctErrors and build
        // run.
        builder.correctErrors()
        return builder.build()
    }
