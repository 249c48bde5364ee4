// Plain stand-in for the Karza Aadhaar e-KYC API, an identity-verification service that is not
// rebuilt here, served under /karza/ (the app's Karza base-URL setting), together with the NL call
// that issues its token (aadhaar/generate-token). It checks that token and the access keys of each
// step, sends an OTP that is read at /karza/test/fetch-otp instead of an SMS, checks it, and answers
// an offline e-KYC XML built from the residents of stubs/server/residents.json, whose photographs
// are plain placeholders.
package `in`.caldevex.neolite.stub

import com.fasterxml.jackson.module.kotlin.readValue
import com.sun.net.httpserver.HttpExchange
import `in`.caldevex.neolite.b2bordering.aadhaar.payloads.ClientData
import `in`.caldevex.neolite.b2bordering.aadhaar.payloads.CommonKarzaResponseFailure
import `in`.caldevex.neolite.b2bordering.aadhaar.payloads.GetFileRequest
import `in`.caldevex.neolite.b2bordering.aadhaar.payloads.GetFileResponseSuccess
import `in`.caldevex.neolite.b2bordering.aadhaar.payloads.GetOtpRequest
import `in`.caldevex.neolite.b2bordering.aadhaar.payloads.GetOtpResponseSuccess
import `in`.caldevex.neolite.b2bordering.aadhaar.payloads.ShareConsentRequest
import `in`.caldevex.neolite.b2bordering.aadhaar.payloads.ShareConsentResponseSuccess
import `in`.caldevex.neolite.common.payloads.FetchOtpResponse
import `in`.caldevex.neolite.common.payloads.GenerateKarzaTokenClientRequest
import `in`.caldevex.neolite.common.payloads.GenerateKarzaTokenClientResponse
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Base64
import java.util.UUID

class KarzaStandIn(server: StandInServer) : StandInServer.Area(server) {

    class Resident(
        val aadhaarNo: String,
        val name: String,
        val gender: String,
        val dob: String,
        val mobile: String,
        val email: String?,
        val address: String,
    )

    /** One e-KYC case: the token that generate-token issued for it and the state of its steps. */
    private class Case(val caseId: String, val expiresAt: Instant) {
        var consentName: String? = null
        var accessKey: String? = null
        var aadhaarNo: String? = null
        var otp: String? = null
        var otpRequests = 0
        var wrongOtps = 0
    }

    private val residents: List<Resident> = server.mapper.readValue(server.dataFile("residents.json"))
    private val cases = mutableMapOf<String, Case>()
    private val random = SecureRandom()

    override val routes: Map<Pair<String, String>, (HttpExchange) -> StandInServer.Reply> = mapOf(
        ("POST" to "/aadhaar/generate-token") to ::generateToken,
        ("POST" to "/karza/v3/aadhaar-consent") to ::shareConsent,
        ("POST" to "/karza/v3/get-aadhaar-otp") to ::getOtp,
        ("POST" to "/karza/v3/get-aadhaar-file") to ::getFile,
        ("GET" to "/karza/test/fetch-otp") to ::fetchOtp,
    )

    /** The backend's call: a token for one case of a signed-in applicant, valid for 15 minutes. */
    private fun generateToken(exchange: HttpExchange): StandInServer.Reply {
        exchange.caller()
        val caseId = exchange.body<GenerateKarzaTokenClientRequest>().caseID.takeIf { it.isNotBlank() }
            ?: throw StandInServer.Failure(400, "caseID is required", "caseID")
        val token = UUID.randomUUID().toString()
        val now = Instant.now()
        val case = Case(caseId, now.plus(15, ChronoUnit.MINUTES))
        cases[token] = case
        return ok(
            GenerateKarzaTokenClientResponse(
                UUID.randomUUID().toString(), caseId, token, exchange.remoteAddress.address.hostAddress,
                case.expiresAt.toEpochMilli(), now.toEpochMilli()
            )
        )
    }

    /**
     * The case of the request's bearer token, which must match the case the body names. Karza
     * answers an unknown or expired token with 401.
     */
    private fun HttpExchange.case(clientData: ClientData): Case {
        val case = cases[requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")]
            ?.takeIf { Instant.now().isBefore(it.expiresAt) }
            ?: throw StandInServer.Failure(401, "Invalid or expired token")
        if (case.caseId != clientData.caseId) throw StandInServer.Failure(401, "The token belongs to another case")
        return case
    }

    /** Karza's failures come with HTTP 200 and their own status code: 102 invalid input, 103 invalid access key, 104 too many attempts. */
    private fun failure(clientData: ClientData, statusCode: Int, error: String) =
        ok(CommonKarzaResponseFailure(clientData, UUID.randomUUID().toString(), statusCode, error, error))

    private fun newAccessKey(case: Case) = UUID.randomUUID().toString().also { case.accessKey = it }

    private val validity get() = Instant.now().plus(10, ChronoUnit.MINUTES).toString()

    private fun shareConsent(exchange: HttpExchange): StandInServer.Reply {
        val request = exchange.body<ShareConsentRequest>()
        val case = exchange.case(request.clientData)
        if (request.consent != "Y" || request.consentText.isBlank()) return failure(request.clientData, 102, "Consent is required")
        if (request.name.isBlank()) return failure(request.clientData, 102, "Name is required")
        case.consentName = request.name.trim()
        case.otp = null
        val result = ShareConsentResponseSuccess.Result(newAccessKey(case), validity, "Consent recorded")
        return ok(ShareConsentResponseSuccess(request.clientData, UUID.randomUUID().toString(), result, SUCCESS))
    }

    /** Sends a six-digit OTP to the resident's mobile number, at most three times a case. */
    private fun getOtp(exchange: HttpExchange): StandInServer.Reply {
        val request = exchange.body<GetOtpRequest>()
        val case = exchange.case(request.clientData)
        if (case.consentName == null || request.accessKey != case.accessKey) return failure(request.clientData, 103, "Invalid access key")
        if (case.otpRequests >= 3) return failure(request.clientData, 104, "Maximum OTP requests exceeded")
        if (!isValidAadhaarNo(request.aadhaarNo) || residents.none { it.aadhaarNo == request.aadhaarNo }) {
            return failure(request.clientData, 102, "Invalid Aadhaar number")
        }
        case.otpRequests++
        case.aadhaarNo = request.aadhaarNo
        case.otp = "%06d".format(random.nextInt(1_000_000))
        case.wrongOtps = 0
        val result = GetOtpResponseSuccess.Result(newAccessKey(case), validity, "OTP sent to the mobile number registered with Aadhaar")
        return ok(GetOtpResponseSuccess(request.clientData, UUID.randomUUID().toString(), result, SUCCESS))
    }

    /**
     * The resident's offline e-KYC file once the OTP matches; three wrong OTPs end the case. The
     * Aadhaar data comes only when the name given with the consent matches the resident's.
     */
    private fun getFile(exchange: HttpExchange): StandInServer.Reply {
        val request = exchange.body<GetFileRequest>()
        val case = exchange.case(request.clientData)
        if (case.otp == null || request.accessKey != case.accessKey || request.aadhaarNo != case.aadhaarNo) {
            return failure(request.clientData, 103, "Invalid access key")
        }
        if (case.wrongOtps >= 3) return failure(request.clientData, 104, "Maximum OTP attempts exceeded")
        if (request.otp != case.otp) {
            case.wrongOtps++
            return failure(request.clientData, 102, "Invalid OTP")
        }
        if (request.consent != "Y" || request.shareCode !in 1000..9999) return failure(request.clientData, 102, "Invalid share code")
        case.otp = null
        val resident = residents.first { it.aadhaarNo == request.aadhaarNo }
        val match = nameMatch(case.consentName!!, resident.name)
        val data = if (match < NAME_MATCH_THRESHOLD) null else {
            val photo = Base64.getEncoder().encodeToString(placeholderJpeg(resident.aadhaarNo))
            val now = Instant.now().toString()
            GetFileResponseSuccess.Result.DataFromAadhaar(
                emailHash = resident.email?.let { sha256(it + request.shareCode) },
                file = Base64.getEncoder().encodeToString(offlineXml(resident, request.shareCode, photo, now).toByteArray()),
                gender = resident.gender,
                generatedDateTime = now,
                image = photo,
                maskedAadhaarNumber = "xxxxxxxx" + resident.aadhaarNo.takeLast(4),
                mobileHash = sha256(resident.mobile + request.shareCode),
                name = resident.name,
            )
        }
        val validation = GetFileResponseSuccess.Result.ConsentValidation(match, case.consentName!!, match >= NAME_MATCH_THRESHOLD)
        val result = GetFileResponseSuccess.Result(validation, data, if (data != null) "Aadhaar XML file downloaded" else "Name does not match")
        return ok(GetFileResponseSuccess(request.clientData, UUID.randomUUID().toString(), result, SUCCESS))
    }

    /** The OTP last sent for an Aadhaar number, in place of the resident's SMS. */
    private fun fetchOtp(exchange: HttpExchange): StandInServer.Reply {
        val aadhaarNo = exchange.query("aadhaarNo")
        val otp = cases.values.lastOrNull { it.aadhaarNo == aadhaarNo && it.otp != null }?.otp
            ?: throw StandInServer.Failure(404, "No OTP has been sent for $aadhaarNo")
        return ok(FetchOtpResponse(otp))
    }

    private fun offlineXml(resident: Resident, shareCode: Int, photo: String, generated: String): String {
        fun attribute(value: String) = value.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;")
        return """<?xml version="1.0" encoding="UTF-8"?>
            |<OfflinePaperlessKyc referenceId="${resident.aadhaarNo.takeLast(4)}$generated">
            |<UidData><Poi dob="${resident.dob}" gender="${resident.gender}" name="${attribute(resident.name)}" m="${sha256(resident.mobile + shareCode)}"/>
            |<Poa address="${attribute(resident.address)}"/><Pht>$photo</Pht></UidData>
            |</OfflinePaperlessKyc>""".trimMargin()
    }

    /** The share of the resident's name words found among the given name's, in percent. */
    private fun nameMatch(given: String, name: String): Double {
        val words = { text: String -> text.lowercase().split(Regex("\\s+")).filter { it.isNotEmpty() } }
        val expected = words(name)
        return 100.0 * expected.count { it in words(given) } / expected.size
    }

    private fun sha256(text: String) =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    companion object {
        private const val SUCCESS = 101
        private const val NAME_MATCH_THRESHOLD = 60.0

        private val VERHOEFF_D = listOf(
            "0123456789", "1234067895", "2340178956", "3401289567", "4012395678",
            "5987604321", "6598710432", "7659821043", "8765932104", "9876543210"
        )
        private val VERHOEFF_P = listOf(
            "0123456789", "1576283094", "5803796142", "8916043527",
            "9453120786", "4286573901", "2793806415", "7046913258"
        )

        /** Twelve digits, not starting with 0 or 1, whose last is the Verhoeff check digit. */
        internal fun isValidAadhaarNo(number: String): Boolean =
            Regex("[2-9][0-9]{11}").matches(number) && number.reversed().withIndex().fold(0) { check, (index, digit) ->
                VERHOEFF_D[check][VERHOEFF_P[index % 8][digit - '0'] - '0'] - '0'
            } == 0
    }
}
