/*
 * Reads a ResourcePolicy from the JSON object at the deserializer's current position. Content is
 * read as a string. ResourcePolicySummary is a nested object, handed to
 * deserializeResourcePolicySummaryDocument with the same deserializer, so the nested read moves
 * the shared position forward. Unknown keys are skipped.
 */
package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.ResourcePolicy
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeResourcePolicyDocument(deserializer: Deserializer): ResourcePolicy {
        val builder = ResourcePolicy.Builder()
        val CONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Content"))
        val RESOURCEPOLICYSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ResourcePolicySummary"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CONTENT_DESCRIPTOR)
            field(RESOURCEPOLICYSUMMARY_DESCRIPTOR)
        }

        // no enclosing structure
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            // Fields may come in any order. Each pass reads one key and its value until the object
            // ends.
            loop@ while (true) {
                when (findNextFieldIndex()) {
                    CONTENT_DESCRIPTOR.index -> builder.content = deserializeString()
                    // The outer deserializer is passed in, so the nested object is read in place.
                    // The loop resumes after its closing brace.
                    RESOURCEPOLICYSUMMARY_DESCRIPTOR.index -> builder.resourcePolicySummary = deserializeResourcePolicySummaryDocument(deserializer)
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
        // Keys absent from the JSON leave their builder fields untouched. correctErrors runs
        // before build.
        builder.correctErrors()
        return builder.build()
    }
