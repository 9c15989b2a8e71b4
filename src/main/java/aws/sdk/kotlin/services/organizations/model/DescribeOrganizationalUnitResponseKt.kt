@file:JvmName("DescribeOrganizationalUnitResponseKt")

package aws.sdk.kotlin.services.organizations.model

// Companion used by the builder DSL to construct nested values
@JvmField
internal val awsSdkKotlinServicesOrganizationsModelOrganizationalUnitDslBuilderRef: aws.sdk.kotlin.services.organizations.model.OrganizationalUnit.Companion = aws.sdk.kotlin.services.organizations.model.OrganizationalUnit.Companion
