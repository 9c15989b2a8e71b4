/*
 * Models the policy kinds as a closed set of singleton objects, each pairing the upper-case string
 * in value with a camel-case Kotlin name returned by toString, plus SdkUnknown for strings outside
 * the set. fromValue maps a string to its object, and values lists every known object. The known
 * kinds are objects and SdkUnknown is a data class, so == works for both: two SdkUnknown instances
 * with the same string are equal.
 */
package aws.sdk.kotlin.services.organizations.model

/**
 * The type of a policy.
 */
public sealed class PolicyType {
    /**
     * The wire string. toString gives the Kotlin name instead.
     */
    public abstract val value: String

    /**
     * ServiceControlPolicy.value is SERVICE_CONTROL_POLICY, while its toString prints
     * ServiceControlPolicy; use value, not toString, wherever the upper-case string is needed.
     */
    public object ServiceControlPolicy : PolicyType() {
        override val value: String = "SERVICE_CONTROL_POLICY"

        override fun toString(): String = "ServiceControlPolicy"
    }

    public object ResourceControlPolicy : PolicyType() {
        override val value: String = "RESOURCE_CONTROL_POLICY"

        override fun toString(): String = "ResourceControlPolicy"
    }

    public object TagPolicy : PolicyType() {
        override val value: String = "TAG_POLICY"

        override fun toString(): String = "TagPolicy"
    }

    public object BackupPolicy : PolicyType() {
        override val value: String = "BACKUP_POLICY"

        override fun toString(): String = "BackupPolicy"
    }

    public object AiservicesOptOutPolicy : PolicyType() {
        override val value: String = "AISERVICES_OPT_OUT_POLICY"

        override fun toString(): String = "AiservicesOptOutPolicy"
    }

    public object ChatbotPolicy : PolicyType() {
        override val value: String = "CHATBOT_POLICY"

        override fun toString(): String = "ChatbotPolicy"
    }

    public object DeclarativePolicyEc2 : PolicyType() {
        override val value: String = "DECLARATIVE_POLICY_EC2"

        override fun toString(): String = "DeclarativePolicyEc2"
    }

    public object SecurityhubPolicy : PolicyType() {
        override val value: String = "SECURITYHUB_POLICY"

        override fun toString(): String = "SecurityhubPolicy"
    }

    public object InspectorPolicy : PolicyType() {
        override val value: String = "INSPECTOR_POLICY"

        override fun toString(): String = "InspectorPolicy"
    }

    public object UpgradeRolloutPolicy : PolicyType() {
        override val value: String = "UPGRADE_ROLLOUT_POLICY"

        override fun toString(): String = "UpgradeRolloutPolicy"
    }

    public object BedrockPolicy : PolicyType() {
        override val value: String = "BEDROCK_POLICY"

        override fun toString(): String = "BedrockPolicy"
    }

    public object S3Policy : PolicyType() {
        override val value: String = "S3_POLICY"

        override fun toString(): String = "S3Policy"
    }

    public object NetworkSecurityDirectorPolicy : PolicyType() {
        override val value: String = "NETWORK_SECURITY_DIRECTOR_POLICY"

        override fun toString(): String = "NetworkSecurityDirectorPolicy"
    }

    /**
     * Keeps any wire string not listed here.
     */
    public data class SdkUnknown(override val value: String) : PolicyType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    /**
     * fromValue("TAG_POLICY") returns the TagPolicy object itself, while fromValue("tag_policy")
     * returns SdkUnknown("tag_policy"). A new kind needs its object, a branch here and an entry in
     * the list below. Without the branch its string still decodes to SdkUnknown, and without the
     * entry values() leaves it out.
     */
    public companion object {
        /**
         * Exact, case-sensitive match; any other string becomes SdkUnknown.
         */
        public fun fromValue(value: String): PolicyType = when (value) {
            "SERVICE_CONTROL_POLICY" -> ServiceControlPolicy
            "RESOURCE_CONTROL_POLICY" -> ResourceControlPolicy
            "TAG_POLICY" -> TagPolicy
            "BACKUP_POLICY" -> BackupPolicy
            "AISERVICES_OPT_OUT_POLICY" -> AiservicesOptOutPolicy
            "CHATBOT_POLICY" -> ChatbotPolicy
            "DECLARATIVE_POLICY_EC2" -> DeclarativePolicyEc2
            "SECURITYHUB_POLICY" -> SecurityhubPolicy
            "INSPECTOR_POLICY" -> InspectorPolicy
            "UPGRADE_ROLLOUT_POLICY" -> UpgradeRolloutPolicy
            "BEDROCK_POLICY" -> BedrockPolicy
            "S3_POLICY" -> S3Policy
            "NETWORK_SECURITY_DIRECTOR_POLICY" -> NetworkSecurityDirectorPolicy
            else -> SdkUnknown(value)
        }

        /**
         * Returns the same list on every call; it holds all 13 named kinds and never an
         * SdkUnknown.
         */
        public fun values(): List<PolicyType> = values

        /**
         * Built lazily on first use and ordered alphabetically by Kotlin name rather than in
         * declaration order, so ServiceControlPolicy, declared first, sits eleventh.
         */
        private val values: List<PolicyType> by lazy {
            listOf(
                AiservicesOptOutPolicy,
                BackupPolicy,
                BedrockPolicy,
                ChatbotPolicy,
                DeclarativePolicyEc2,
                InspectorPolicy,
                NetworkSecurityDirectorPolicy,
                ResourceControlPolicy,
                S3Policy,
                SecurityhubPolicy,
                ServiceControlPolicy,
                TagPolicy,
                UpgradeRolloutPolicy,
            )
        }
    }
}
