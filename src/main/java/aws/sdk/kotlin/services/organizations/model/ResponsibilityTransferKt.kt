@file:JvmName("ResponsibilityTransferKt")

package aws.sdk.kotlin.services.organizations.model

/**
 * Short internal alias for TransferParticipant's companion, used by source and target builders.
 */
internal val awsSdkKotlinServicesOrganizationsModelTransferParticipantDslBuilderRef: aws.sdk.kotlin.services.organizations.model.TransferParticipant.Companion = aws.sdk.kotlin.services.organizations.model.TransferParticipant
