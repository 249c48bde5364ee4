/*
 * Runs a four-step Aadhaar capture through KarzaService and keeps the session values between the
 * steps. getAuthToken must run first because it makes the case id and stores the token and IP
 * address. shareConsent then stores an access key, getOtp replaces it with the key it gets back,
 * and getFile sends all of them along with this instance's share code. Each step reads lateinit
 * fields that only earlier steps set.
 */
package `in`.caldevex.neolite.b2bordering.aadhaar.viewmodel

import androidx.lifecycle.ViewModel

import `in`.caldevex.neolite.b2bordering.aadhaar.payloads.GetFileResponseSuccess
import `in`.caldevex.neolite.b2bordering.aadhaar.payloads.GetOtpResponseSuccess
import `in`.caldevex.neolite.b2bordering.aadhaar.payloads.ShareConsentResponseSuccess
import `in`.caldevex.neolite.b2bordering.aadhaar.service.KarzaService
import java.security.SecureRandom

class AadhaarCaptureViewModel : ViewModel() {

    private lateinit var caseId: String
    private lateinit var authToken: String
    private lateinit var ipAddress: String
    private lateinit var accessKey: String

    // Four-digit share code (1000..9999) sent with the Aadhaar file request
    val shareCode = SecureRandom().nextInt(9000) + 1000

    suspend fun getAuthToken(): AadhaarCaptureResult<Long> {
        // The case id is the epoch time in ten-second units, so two calls in the same ten-second
        // window produce the same id.
        caseId = (System.currentTimeMillis() / 10000).toInt().toString()
        // There is no try here, so an exception from the service reaches the caller, unlike in the
        // later steps.
        val res = KarzaService.getAuthToken(caseId)
        return when (res) {
            is AadhaarCaptureResult.Success -> {
                authToken = res.data.token
                ipAddress = res.data.ipAddress
                // Only the server time goes back to the caller; the token and IP address stay
                // private for the later requests.
                AadhaarCaptureResult.Success(res.data.serverTime)
            }

            is AadhaarCaptureResult.Error -> {
                res
            }
        }
    }

    suspend fun shareConsent(consentText: String, aadhaarFullName: String, timestamp: Long): AadhaarCaptureResult<ShareConsentResponseSuccess> {
        try {
            val res = KarzaService.shareConsent(
                authToken = authToken,
                consentText = consentText,
                aadhaarFullName = aadhaarFullName,
                caseId = caseId,
                timestamp = timestamp,
                ipAddress = ipAddress
            )
            return when (res) {
                is AadhaarCaptureResult.Success -> {
                    // getOtp sends this key, so it must be stored here first.
                    accessKey = res.data.result.accessKey
                    res
                }

                is AadhaarCaptureResult.Error -> {
                    res
                }
            }
        } catch (e : Exception) {
            // This also catches the UninitializedPropertyAccessException thrown when an earlier
            // step never stored its field, and any exception becomes an Error with code 0.
            e.printStackTrace()
            return AadhaarCaptureResult.Error(0,"Some error occurred")
        }
    }

    suspend fun getOtp(aadhaarNo: String): AadhaarCaptureResult<GetOtpResponseSuccess> {
        try {
            val res = KarzaService.getAadhaarOtp(
                authToken = authToken,
                aadhaarNo = aadhaarNo,
                accessKey = accessKey,
                caseId = caseId
            )
            return when (res) {
                is AadhaarCaptureResult.Success -> {
                    // The key from the OTP response replaces the consent key, so getFile sends
                    // this newer one.
                    accessKey = res.data.result.accessKey
                    res
                }
                is AadhaarCaptureResult.Error -> res
            }
        } catch (e : Exception) {
            e.printStackTrace()
            return AadhaarCaptureResult.Error(0,"Some error occurred")
        }
    }

    suspend fun getFile(otpNo: String, aadhaarNo: String): AadhaarCaptureResult<GetFileResponseSuccess> {
        try {
            return KarzaService.getAadhaarFile(
                authToken = authToken,
                otpNo = otpNo,
                shareCode = shareCode,
                caseId = caseId,
                accessKey = accessKey,
                aadhaarNo = aadhaarNo
            )
        } catch (e : Exception) {
            e.printStackTrace()
            return AadhaarCaptureResult.Error(0,"Some error occurred")
        }
    }

}
