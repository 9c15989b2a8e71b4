@file:JvmName("DescribePolicyResponseKt")

package aws.sdk.kotlin.services.organizations.model

// Companion used by the builder DSL to construct nested values
@JvmField
internal val awsSdkKotlinServicesOrganizationsModelPolicyDslBuilderRef: aws.sdk.kotlin.services.organizations.model.Policy.Companion = aws.sdk.kotlin.services.organizations.model.Policy.Companion
