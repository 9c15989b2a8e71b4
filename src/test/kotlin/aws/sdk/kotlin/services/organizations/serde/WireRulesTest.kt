/*
 * Tests the awsJson1_1 wire rules of the Organizations serde by running operation serializers and
 * deserializers against hand-written JSON bodies, status codes and headers. Requests are built by
 * a serializer and checked with assertPost, or left as a bare HttpRequestBuilder where only the
 * error path matters. Responses go through the shared read helper, which wraps the body in an
 * HttpResponse and also passes the same bytes as the payload. Error tests expect a specific
 * exception subtype where the code names one, and the base OrganizationsException otherwise.
 * assertErrorMetadata then checks the code, message, request ID, error type and raw response
 * recorded on the exception.
 */
package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.AccountNotFoundException
import aws.sdk.kotlin.services.organizations.model.Child
import aws.sdk.kotlin.services.organizations.model.ChildType
import aws.sdk.kotlin.services.organizations.model.CloseAccountResponse
import aws.sdk.kotlin.services.organizations.model.DelegatedService
import aws.sdk.kotlin.services.organizations.model.DeleteOrganizationRequest
import aws.sdk.kotlin.services.organizations.model.HandshakeConstraintViolationException
import aws.sdk.kotlin.services.organizations.model.HandshakeConstraintViolationExceptionReason
import aws.sdk.kotlin.services.organizations.model.InviteOrganizationToTransferResponsibilityRequest
import aws.sdk.kotlin.services.organizations.model.ListChildrenRequest
import aws.sdk.kotlin.services.organizations.model.ListChildrenResponse
import aws.sdk.kotlin.services.organizations.model.OrganizationsException
import aws.sdk.kotlin.services.organizations.model.PolicyNotFoundException
import aws.sdk.kotlin.services.organizations.model.PolicyTargetSummary
import aws.sdk.kotlin.services.organizations.model.ResourcePolicy
import aws.sdk.kotlin.services.organizations.model.ResourcePolicySummary
import aws.sdk.kotlin.services.organizations.model.ResponsibilityTransfer
import aws.sdk.kotlin.services.organizations.model.TargetType
import aws.sdk.kotlin.services.organizations.model.TerminateResponsibilityTransferRequest
import aws.sdk.kotlin.services.organizations.model.TerminateResponsibilityTransferResponse
import aws.sdk.kotlin.services.organizations.model.TooManyRequestsException
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException.ErrorType
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs
import kotlin.test.assertNotNull
import kotlin.test.assertNull
import aws.sdk.kotlin.services.organizations.model.ServiceException as OrganizationsServiceException

/** The rules that every operation's serde rests on, each reached through one or two operations. */
class WireRulesTest {
    /**
     * One context is shared by every serializer and deserializer call in this class.
     */
    private val context = ExecutionContext()

    /**
     * Reads one metadata attribute of the exception; an attribute that was never set yields null,
     * which the null request-ID and missing-code checks rely on.
     */
    private fun OrganizationsException.meta(key: aws.smithy.kotlin.runtime.AttributeKey<*>) = sdkErrorMetadata.attributes[key]

    /**
     * Checks that the exception message and the ErrorMessage attribute carry the same text and
     * that the raw HTTP response is attached; leaving requestId at null asserts that no request ID
     * was recorded.
     */
    private fun assertErrorMetadata(ex: OrganizationsException, code: String, message: String, type: ErrorType, requestId: String? = null) {
        assertEquals(message, ex.message)
        assertEquals(code, ex.meta(ServiceErrorMetadata.ErrorCode))
        assertEquals(message, ex.meta(ServiceErrorMetadata.ErrorMessage))
        assertEquals(requestId, ex.meta(ServiceErrorMetadata.RequestId))
        assertEquals(type, ex.meta(ServiceErrorMetadata.ErrorType))
        assertIs<HttpResponse>(ex.meta(ServiceErrorMetadata.ProtocolResponse))
    }

    @Test
    fun errorCodeFromHeaderWithRequestId() {
        // The X-Amzn-Errortype header must win over the body's __type, so "Ignored" must not
        // decide the exception type; the request-ID header must be found even though its case
        // differs from "x-amzn-RequestId".
        val ex = assertFailsWith<AccountNotFoundException> {
            CloseAccountOperationDeserializer().read(
                context, HttpRequestBuilder(), """{"__type":"Ignored","Message":"no such account"}""", 400,
                mapOf("X-Amzn-Errortype" to "AccountNotFoundException", "X-Amzn-RequestId" to "req-1"),
            )
        }
        assertErrorMetadata(ex, "AccountNotFoundException", "no such account", ErrorType.Client, "req-1")
    }

    @Test
    fun errorCodeFromTypeWithNamespaceAndSuffix() {
        // The __type value carries a namespace and a suffix: cutting everything from the first ':'
        // leaves "aws.orgs#PolicyNotFoundException", and keeping only what follows '#' leaves
        // "PolicyNotFoundException", the expected code.
        val ex = assertFailsWith<PolicyNotFoundException> {
            DescribePolicyOperationDeserializer().read(
                context, HttpRequestBuilder(), """{"__type":"aws.orgs#PolicyNotFoundException:http://x","Message":"gone"}""", 400,
            )
        }
        assertErrorMetadata(ex, "PolicyNotFoundException", "gone", ErrorType.Client)
    }

    @Test
    fun errorCodeFromCodeMemberIsServerFault() {
        // With no header and no __type, the lowercase code member names the error; this is the
        // only case here with status 500 and the only one expecting ErrorType.Server, while the
        // 400 cases expect Client.
        val ex = assertFailsWith<OrganizationsServiceException> {
            ListCreateAccountStatusOperationDeserializer().read(
                context, HttpRequestBuilder(), """{"code":"ServiceException","Message":"boom"}""", 500, mapOf("x-amzn-requestid" to "req-2"),
            )
        }
        assertErrorMetadata(ex, "ServiceException", "boom", ErrorType.Server, "req-2")
    }

    @Test
    fun handshakeConstraintViolationKeepsReason() {
        val request = InviteOrganizationToTransferResponsibilityOperationSerializer().serialize(
            context, InviteOrganizationToTransferResponsibilityRequest { notes = "n" },
        )
        val ex = assertFailsWith<HandshakeConstraintViolationException> {
            InviteOrganizationToTransferResponsibilityOperationDeserializer().read(
                context, request, """{"__type":"HandshakeConstraintViolationException","Message":"m","Reason":"ALREADY_IN_AN_ORGANIZATION"}""", 400,
            )
        }
        // The wire string ALREADY_IN_AN_ORGANIZATION must map to its enum entry, so members of the
        // error body beyond Message must be read into the exception too.
        assertEquals(HandshakeConstraintViolationExceptionReason.AlreadyInAnOrganization, ex.reason)
        assertErrorMetadata(ex, "HandshakeConstraintViolationException", "m", ErrorType.Client)
    }

    @Test
    fun tooManyRequestsKeepsType() {
        val request = ListChildrenOperationSerializer().serialize(context, ListChildrenRequest { parentId = "r-1" })
        val ex = assertFailsWith<TooManyRequestsException> {
            ListChildrenOperationDeserializer().read(
                context, request, """{"__type":"TooManyRequestsException","Message":"slow down","Type":"Throttling"}""", 400,
            )
        }
        // Type stays a plain string on this exception, copied unchanged from the body.
        assertEquals("Throttling", ex.type)
        assertErrorMetadata(ex, "TooManyRequestsException", "slow down", ErrorType.Client)
    }

    @Test
    fun unlistedCodeFallsBackToGenericException() {
        val ex = assertFailsWith<OrganizationsException> {
            CloseAccountOperationDeserializer().read(context, HttpRequestBuilder(), """{"__type":"ConflictException","message":"busy"}""", 409)
        }
        // assertFailsWith also passes for subclasses, so this exact-class check is what proves
        // that a code with no exception class for this operation falls back to the base type; the
        // lowercase message member must be accepted as well.
        assertEquals(OrganizationsException::class, ex::class)
        assertEquals("busy", ex.message)
        assertEquals("ConflictException", ex.meta(ServiceErrorMetadata.ErrorCode))
        assertEquals("busy", ex.meta(ServiceErrorMetadata.ErrorMessage))
    }

    @Test
    fun unreadableErrorBodyKeepsCauseAndNoCode() {
        val request = DeleteOrganizationOperationSerializer().serialize(context, DeleteOrganizationRequest {})
        val ex = assertFailsWith<OrganizationsException> {
            // The body is not JSON, so no error details can be read: the expected result is the
            // base exception with the parse failure as its cause and no error code, but still with
            // the raw response in the metadata.
            DeleteOrganizationOperationDeserializer().read(context, request, "not json", 400)
        }
        assertEquals(OrganizationsException::class, ex::class)
        assertNotNull(ex.cause)
        assertNull(ex.meta(ServiceErrorMetadata.ErrorCode))
        assertIs<HttpResponse>(ex.meta(ServiceErrorMetadata.ProtocolResponse))
    }

    @Test
    fun nullInsideListIsRejected() {
        val request = ListChildrenOperationSerializer().serialize(context, ListChildrenRequest { parentId = "r-1" })
        // A null element inside a list must fail deserialization rather than be dropped or kept as
        // null.
        assertFailsWith<DeserializationException> {
            ListChildrenOperationDeserializer().read(context, request, """{"Children":[{"Id":"111","Type":"ACCOUNT"},null]}""")
        }
    }

    @Test
    fun unknownEnumValueIsKept() {
        val request = ListChildrenOperationSerializer().serialize(context, ListChildrenRequest { parentId = "r-1" })
        // FOLDER is not a ChildType the model knows, yet it must survive as SdkUnknown holding the
        // raw string instead of making the read fail.
        val response = ListChildrenOperationDeserializer().read(context, request, """{"Children":[{"Id":"x-1","Type":"FOLDER"}]}""")
        assertEquals(ListChildrenResponse { children = listOf(Child { id = "x-1"; type = ChildType.SdkUnknown("FOLDER") }) }, response)
    }

    @Test
    fun nullRequestMembersAreLeftOut() {
        val request = ListChildrenOperationSerializer().serialize(context, ListChildrenRequest { parentId = "r-1" })
        // Only ParentId appears in the body because every other request member is null; the empty
        // JSON object then reads back as a response with all members null.
        assertPost("""{"ParentId":"r-1"}""", request)
        assertEquals(ListChildrenResponse {}, ListChildrenOperationDeserializer().read(context, request, "{}"))
    }

    @Test
    fun fractionalEpochSecondsBothWays() {
        val request = TerminateResponsibilityTransferOperationSerializer().serialize(
            context, TerminateResponsibilityTransferRequest { endTimestamp = Instant.ofEpochSecond(1, 500_000_000); id = "rt-1" },
        )
        // Instant.ofEpochSecond(1, 500_000_000) is 1.5 seconds and is written as a fractional JSON
        // number; because this is a string comparison, it also fixes the member order,
        // EndTimestamp before Id.
        assertPost("""{"EndTimestamp":1.5,"Id":"rt-1"}""", request)
        // Reading goes the other way: 1.25 must become 1 second plus 250_000_000 nanoseconds.
        val response = TerminateResponsibilityTransferOperationDeserializer().read(
            context, request, """{"ResponsibilityTransfer":{"EndTimestamp":1.5,"StartTimestamp":1.25}}""",
        )
        val expected = TerminateResponsibilityTransferResponse {
            responsibilityTransfer = ResponsibilityTransfer {
                endTimestamp = Instant.ofEpochSecond(1, 500_000_000)
                startTimestamp = Instant.ofEpochSecond(1, 250_000_000)
            }
        }
        assertEquals(expected, response)
    }

    @Test
    fun documentReadersOutsideTheseOperations() {
        // The document deserializers are called directly on a JsonDeserializer, with no HTTP call
        // around them.
        fun json(text: String) = JsonDeserializer(text.encodeToByteArray())
        // The unknown members X and Y, an array and an object, must be skipped whole, so that the
        // members after X still land in their fields.
        assertEquals(
            ResourcePolicy { content = "{}"; resourcePolicySummary = ResourcePolicySummary { arn = "arn:rp"; id = "rp-1" } },
            deserializeResourcePolicyDocument(json("""{"Content":"{}","X":[1],"ResourcePolicySummary":{"Arn":"arn:rp","Id":"rp-1","Y":{}}}""")),
        )
        // An integer epoch value reads as whole seconds, and the unknown member Z with a null
        // value is ignored.
        assertEquals(
            DelegatedService { delegationEnabledDate = Instant.ofEpochSecond(1600000000); servicePrincipal = "a.example" },
            deserializeDelegatedServiceDocument(json("""{"DelegationEnabledDate":1600000000,"ServicePrincipal":"a.example","Z":null}""")),
        )
        // The wire value ROOT maps to TargetType.Root.
        assertEquals(
            PolicyTargetSummary { arn = "arn:t"; name = "Root"; targetId = "r-1"; type = TargetType.Root },
            deserializePolicyTargetSummaryDocument(json("""{"Arn":"arn:t","Name":"Root","TargetId":"r-1","Type":"ROOT"}""")),
        )
    }
}
