@file:JvmName("DescribeResourcePolicyResponseKt")

package aws.sdk.kotlin.services.organizations.model

// Companion used by the builder DSL to construct nested values
@JvmField
internal val awsSdkKotlinServicesOrganizationsModelResourcePolicyDslBuilderRef: aws.sdk.kotlin.services.organizations.model.ResourcePolicy.Companion = aws.sdk.kotlin.services.organizations.model.ResourcePolicy.Companion
