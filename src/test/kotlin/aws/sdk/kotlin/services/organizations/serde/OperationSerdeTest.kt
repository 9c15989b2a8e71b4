/*
 * Checks Organizations operation serializers and deserializers against literal JSON. Where a test
 * exercises a request, it serializes a request model and compares the body with an expected string
 * or with null. It then feeds a response body through the matching operation deserializer and
 * compares the result with a model built by hand. Most bodies add keys and nested values the
 * models lack, so the tests also pin down that unknown input is skipped at any depth. Timestamps
 * in both directions are plain epoch-second numbers.
 */
package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.*
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals

/** One round per operation: its request as written, then a 200 body read back. */
class OperationSerdeTest {
    /**
     * Passed unchanged to every serializer and deserializer call in this class. No test adds
     * anything to it.
     */
    private val context = ExecutionContext()

    @Test
    fun cancelHandshake() {
        // The request sets only handshakeId, so the written body holds a single key.
        val request = CancelHandshakeOperationSerializer().serialize(context, CancelHandshakeRequest { handshakeId = "h-1" })
        assertPost("""{"HandshakeId":"h-1"}""", request)
        // Exercises several skip paths at once: an Extra key inside the second party, a Future
        // value nesting an array, an object and a JSON null, and a top-level Other key. None of
        // them appear in the expected model.
        val body = """{"Handshake":{"Action":"INVITE","Arn":"arn:h","ExpirationTimestamp":1700000900,"Id":"h-1",
            "Parties":[{"Id":"o-1","Type":"ORGANIZATION"},{"Id":"a@b.c","Type":"EMAIL","Extra":1}],
            "RequestedTimestamp":1700000000,
            "Resources":[{"Type":"ORGANIZATION","Value":"o-1","Resources":[{"Type":"MASTER_EMAIL","Value":"m@b.c"}]}],
            "State":"OPEN","Future":{"a":[1,{"b":null}]}},"Other":"x"}"""
        val expected = CancelHandshakeResponse {
            handshake = Handshake {
                action = ActionType.Invite
                arn = "arn:h"
                // ExpirationTimestamp 1700000900 in the body reads back as
                // Instant.ofEpochSecond(1700000900).
                expirationTimestamp = Instant.ofEpochSecond(1700000900)
                id = "h-1"
                parties = listOf(
                    HandshakeParty { id = "o-1"; type = HandshakePartyType.Organization },
                    HandshakeParty { id = "a@b.c"; type = HandshakePartyType.Email },
                )
                requestedTimestamp = Instant.ofEpochSecond(1700000000)
                resources = listOf(
                    HandshakeResource {
                        type = HandshakeResourceType.Organization
                        value = "o-1"
                        // Resources nests a second level of HandshakeResource, and MASTER_EMAIL
                        // there maps to HandshakeResourceType.MasterEmail.
                        resources = listOf(HandshakeResource { type = HandshakeResourceType.MasterEmail; value = "m@b.c" })
                    },
                )
                state = HandshakeState.Open
            }
        }
        assertEquals(expected, CancelHandshakeOperationDeserializer().read(context, request, body))
    }

    @Test
    fun closeAccount() {
        // An empty JSON object must give a response equal to one built with no fields set. No
        // request is serialized here, so a fresh HttpRequestBuilder is passed.
        assertEquals(CloseAccountResponse {}, CloseAccountOperationDeserializer().read(context, HttpRequestBuilder(), "{}"))
    }

    @Test
    fun createGovCloudAccount() {
        // FailureReason EMAIL_ALREADY_EXISTS maps to CreateAccountFailureReason.EmailAlreadyExists
        // and State FAILED to CreateAccountState.Failed. The Unknown value, an array holding an
        // object and an array, is skipped.
        val body = """{"CreateAccountStatus":{"AccountId":"111","AccountName":"gov","CompletedTimestamp":1700000100,
            "FailureReason":"EMAIL_ALREADY_EXISTS","GovCloudAccountId":"222","Id":"car-1","RequestedTimestamp":1700000000,
            "State":"FAILED","Unknown":[{"x":1},[2]]}}"""
        val expected = CreateGovCloudAccountResponse {
            createAccountStatus = CreateAccountStatus {
                accountId = "111"
                accountName = "gov"
                completedTimestamp = Instant.ofEpochSecond(1700000100)
                failureReason = CreateAccountFailureReason.EmailAlreadyExists
                govCloudAccountId = "222"
                id = "car-1"
                requestedTimestamp = Instant.ofEpochSecond(1700000000)
                state = CreateAccountState.Failed
            }
        }
        assertEquals(expected, CreateGovCloudAccountOperationDeserializer().read(context, HttpRequestBuilder(), body))
    }

    @Test
    fun deleteOrganization() {
        val request = DeleteOrganizationOperationSerializer().serialize(context, DeleteOrganizationRequest {})
        // The request has no members, so null is given as the expected body, and the response is
        // read from an empty string rather than from {}.
        assertPost(null, request)
        assertEquals(DeleteOrganizationResponse {}, DeleteOrganizationOperationDeserializer().read(context, request, ""))
    }

    @Test
    fun deleteOrganizationalUnit() {
        val request = DeleteOrganizationalUnitOperationSerializer().serialize(context, DeleteOrganizationalUnitRequest { organizationalUnitId = "ou-1" })
        assertPost("""{"OrganizationalUnitId":"ou-1"}""", request)
        assertEquals(DeleteOrganizationalUnitResponse {}, DeleteOrganizationalUnitOperationDeserializer().read(context, request, "{}"))
    }

    @Test
    fun deletePolicy() {
        assertEquals(DeletePolicyResponse {}, DeletePolicyOperationDeserializer().read(context, HttpRequestBuilder(), "{}"))
    }

    @Test
    fun describeOrganization() {
        val request = DescribeOrganizationOperationSerializer().serialize(context, DescribeOrganizationRequest {})
        assertPost(null, request)
        // AvailablePolicyTypes becomes a list in body order, with each element read by the
        // PolicyTypeSummary document reader. The Later key, which holds nested arrays, is skipped.
        val body = """{"Organization":{"Arn":"arn:o","AvailablePolicyTypes":[{"Status":"ENABLED","Type":"SERVICE_CONTROL_POLICY"},
            {"Status":"PENDING_ENABLE","Type":"S3_POLICY"}],"FeatureSet":"ALL","Id":"o-1","MasterAccountArn":"arn:a",
            "MasterAccountEmail":"m@b.c","MasterAccountId":"111","Later":[1,[2,3]]}}"""
        val expected = DescribeOrganizationResponse {
            organization = Organization {
                arn = "arn:o"
                availablePolicyTypes = listOf(
                    PolicyTypeSummary { status = PolicyTypeStatus.Enabled; type = PolicyType.ServiceControlPolicy },
                    PolicyTypeSummary { status = PolicyTypeStatus.PendingEnable; type = PolicyType.S3Policy },
                )
                featureSet = OrganizationFeatureSet.All
                id = "o-1"
                masterAccountArn = "arn:a"
                masterAccountEmail = "m@b.c"
                masterAccountId = "111"
            }
        }
        assertEquals(expected, DescribeOrganizationOperationDeserializer().read(context, request, body))
    }

    @Test
    fun describeOrganizationalUnit() {
        val request = DescribeOrganizationalUnitOperationSerializer().serialize(context, DescribeOrganizationalUnitRequest { organizationalUnitId = "ou-1" })
        assertPost("""{"OrganizationalUnitId":"ou-1"}""", request)
        // Extra comes before OrganizationalUnit, so skipping a nested object must leave the reader
        // on the next key for the unit to be read at all.
        val body = """{"Extra":{"k":"v"},"OrganizationalUnit":{"Arn":"arn:ou","Id":"ou-1","Name":"Dev"}}"""
        val expected = DescribeOrganizationalUnitResponse { organizationalUnit = OrganizationalUnit { arn = "arn:ou"; id = "ou-1"; name = "Dev" } }
        assertEquals(expected, DescribeOrganizationalUnitOperationDeserializer().read(context, request, body))
    }

    @Test
    fun describePolicy() {
        // Content is a JSON string whose text is itself JSON. It is kept as text, not parsed, as
        // the raw string assigned to content shows. New, an object holding an empty array, is
        // skipped inside PolicySummary.
        val body = """{"Policy":{"Content":"{\"Version\":\"1\"}","PolicySummary":{"Arn":"arn:p","AwsManaged":true,
            "Description":"d","Id":"p-1","Name":"n","Type":"TAG_POLICY","New":{"x":[]}}}}"""
        val expected = DescribePolicyResponse {
            policy = Policy {
                content = """{"Version":"1"}"""
                policySummary = PolicySummary {
                    arn = "arn:p"; awsManaged = true; description = "d"; id = "p-1"; name = "n"; type = PolicyType.TagPolicy
                }
            }
        }
        assertEquals(expected, DescribePolicyOperationDeserializer().read(context, HttpRequestBuilder(), body))
    }

    @Test
    fun inviteOrganizationToTransferResponsibility() {
        val request = InviteOrganizationToTransferResponsibilityOperationSerializer().serialize(
            context,
            InviteOrganizationToTransferResponsibilityRequest {
                notes = "n"
                sourceName = "s"
                // Instant.ofEpochSecond(90) is expected to be written as the bare number 90 under
                // StartTimestamp.
                startTimestamp = Instant.ofEpochSecond(90)
                tags = listOf(Tag { key = "k1"; value = "v1" }, Tag { key = "k2"; value = "v2" })
                target = HandshakeParty { id = "111"; type = HandshakePartyType.Account }
                type = ResponsibilityTransferType.Billing
            },
        )
        // Tags becomes an array of Key and Value objects in list order. Target is written as a
        // nested object, and the enums as their wire strings ACCOUNT and BILLING.
        assertPost(
            """{"Notes":"n","SourceName":"s","StartTimestamp":90,"Tags":[{"Key":"k1","Value":"v1"},{"Key":"k2","Value":"v2"}],""" +
                """"Target":{"Id":"111","Type":"ACCOUNT"},"Type":"BILLING"}""",
            request,
        )
        // Only three Handshake members are present, so the rest stay unset in the expected model.
        // The trailing More array, holding an empty object, is skipped.
        val body = """{"Handshake":{"Action":"TRANSFER_RESPONSIBILITY","Id":"h-2","State":"REQUESTED"},"More":[{}]}"""
        val expected = InviteOrganizationToTransferResponsibilityResponse {
            handshake = Handshake { action = ActionType.TransferResponsibility; id = "h-2"; state = HandshakeState.Requested }
        }
        assertEquals(expected, InviteOrganizationToTransferResponsibilityOperationDeserializer().read(context, request, body))
    }

    @Test
    fun leaveOrganization() {
        val request = LeaveOrganizationOperationSerializer().serialize(context, LeaveOrganizationRequest {})
        assertPost(null, request)
        assertEquals(LeaveOrganizationResponse {}, LeaveOrganizationOperationDeserializer().read(context, request, ""))
    }

    @Test
    fun listAwsServiceAccessForOrganization() {
        val request = ListAWSServiceAccessForOrganizationOperationSerializer().serialize(
            context,
            ListAwsServiceAccessForOrganizationRequest { maxResults = 10; nextToken = "t-1" },
        )
        // MaxResults 10 is expected as a JSON number, while NextToken is a string.
        assertPost("""{"MaxResults":10,"NextToken":"t-1"}""", request)
        // The second element lists ServicePrincipal before DateEnabled and adds an empty X object.
        // It still reads back equal, so member order inside an element does not matter.
        val body = """{"EnabledServicePrincipals":[{"DateEnabled":1600000000,"ServicePrincipal":"a.example"},
            {"ServicePrincipal":"b.example","DateEnabled":1600000001,"X":{}}],"NextToken":"t-2"}"""
        val expected = ListAwsServiceAccessForOrganizationResponse {
            enabledServicePrincipals = listOf(
                EnabledServicePrincipal { dateEnabled = Instant.ofEpochSecond(1600000000); servicePrincipal = "a.example" },
                EnabledServicePrincipal { dateEnabled = Instant.ofEpochSecond(1600000001); servicePrincipal = "b.example" },
            )
            nextToken = "t-2"
        }
        assertEquals(expected, ListAWSServiceAccessForOrganizationOperationDeserializer().read(context, request, body))
    }

    @Test
    fun listChildren() {
        val request = ListChildrenOperationSerializer().serialize(
            context,
            ListChildrenRequest { childType = ChildType.OrganizationalUnit; maxResults = 5; nextToken = "t-1"; parentId = "r-1" },
        )
        assertPost("""{"ChildType":"ORGANIZATIONAL_UNIT","MaxResults":5,"NextToken":"t-1","ParentId":"r-1"}""", request)
        // Z holds an array inside an array. It comes after NextToken and must be skipped without
        // changing the list already read.
        val body = """{"Children":[{"Id":"ou-1","Type":"ORGANIZATIONAL_UNIT"},{"Id":"111","Type":"ACCOUNT"}],"NextToken":"t-2","Z":[[]]}"""
        val expected = ListChildrenResponse {
            children = listOf(Child { id = "ou-1"; type = ChildType.OrganizationalUnit }, Child { id = "111"; type = ChildType.Account })
            nextToken = "t-2"
        }
        assertEquals(expected, ListChildrenOperationDeserializer().read(context, request, body))
    }

    @Test
    fun listCreateAccountStatus() {
        // The two statuses carry different subsets of members, so each element is read into its
        // own object with absent members left unset. The second element also has a Y object to
        // skip.
        val body = """{"CreateAccountStatuses":[{"Id":"car-1","State":"IN_PROGRESS","RequestedTimestamp":1700000000},
            {"Id":"car-2","State":"SUCCEEDED","AccountId":"333","CompletedTimestamp":1700000200,"Y":{"z":[1]}}],"NextToken":"t-9"}"""
        val expected = ListCreateAccountStatusResponse {
            createAccountStatuses = listOf(
                CreateAccountStatus { id = "car-1"; state = CreateAccountState.InProgress; requestedTimestamp = Instant.ofEpochSecond(1700000000) },
                CreateAccountStatus {
                    id = "car-2"; state = CreateAccountState.Succeeded; accountId = "333"; completedTimestamp = Instant.ofEpochSecond(1700000200)
                },
            )
            nextToken = "t-9"
        }
        assertEquals(expected, ListCreateAccountStatusOperationDeserializer().read(context, HttpRequestBuilder(), body))
    }

    @Test
    fun moveAccount() {
        val request = MoveAccountOperationSerializer().serialize(
            context,
            MoveAccountRequest { accountId = "111"; destinationParentId = "ou-2"; sourceParentId = "r-1" },
        )
        // All three ids are expected as strings in the order the expected string fixes.
        assertPost("""{"AccountId":"111","DestinationParentId":"ou-2","SourceParentId":"r-1"}""", request)
        assertEquals(MoveAccountResponse {}, MoveAccountOperationDeserializer().read(context, request, "{}"))
    }

    @Test
    fun removeAccountFromOrganization() {
        val request = RemoveAccountFromOrganizationOperationSerializer().serialize(context, RemoveAccountFromOrganizationRequest { accountId = "111" })
        assertPost("""{"AccountId":"111"}""", request)
        assertEquals(RemoveAccountFromOrganizationResponse {}, RemoveAccountFromOrganizationOperationDeserializer().read(context, request, "{}"))
    }

    @Test
    fun terminateResponsibilityTransfer() {
        val request = TerminateResponsibilityTransferOperationSerializer().serialize(
            context,
            TerminateResponsibilityTransferRequest { endTimestamp = Instant.ofEpochSecond(1700000000); id = "rt-1" },
        )
        assertPost("""{"EndTimestamp":1700000000,"Id":"rt-1"}""", request)
        // Source and Target are nested TransferParticipant objects. Target adds a Q array holding
        // null, which is skipped so that Type after it is still read.
        val body = """{"ResponsibilityTransfer":{"ActiveHandshakeId":"h-3","Arn":"arn:rt","EndTimestamp":1700000000,"Id":"rt-1",
            "Name":"move","Source":{"ManagementAccountEmail":"s@b.c","ManagementAccountId":"111"},"StartTimestamp":1690000000,
            "Status":"WITHDRAWN","Target":{"ManagementAccountEmail":"t@b.c","ManagementAccountId":"222","Q":[null]},"Type":"BILLING"}}"""
        val expected = TerminateResponsibilityTransferResponse {
            responsibilityTransfer = ResponsibilityTransfer {
                activeHandshakeId = "h-3"
                arn = "arn:rt"
                endTimestamp = Instant.ofEpochSecond(1700000000)
                id = "rt-1"
                name = "move"
                source = TransferParticipant { managementAccountEmail = "s@b.c"; managementAccountId = "111" }
                startTimestamp = Instant.ofEpochSecond(1690000000)
                // The body's WITHDRAWN maps to ResponsibilityTransferStatus.Withdrawn, and
                // StartTimestamp 1690000000 to Instant.ofEpochSecond(1690000000).
                status = ResponsibilityTransferStatus.Withdrawn
                target = TransferParticipant { managementAccountEmail = "t@b.c"; managementAccountId = "222" }
                type = ResponsibilityTransferType.Billing
            }
        }
        // A success body goes through the operation deserializer, so this checks the response path
        // down through the ResponsibilityTransfer and TransferParticipant readers.
        assertEquals(expected, TerminateResponsibilityTransferOperationDeserializer().read(context, request, body))
    }
}
