/*
 * Runs the Aadhaar capture calls and wraps every outcome in an AadhaarCaptureResult. The token
 * request goes through the Neolite Retrofit client, while the consent, OTP and file requests go
 * through the Karza Retrofit client. Each of those three sends the caller's authToken as a Bearer
 * Authorization header and gets a raw String body back. handleResponse turns that body into either
 * the expected success type or an Error, and any exception thrown on the way is caught and
 * returned as an Error with code 0.
 */
package `in`.caldevex.neolite.b2bordering.aadhaar.service

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import `in`.caldevex.neolite.b2bordering.aadhaar.payloads.ClientData
import `in`.caldevex.neolite.b2bordering.aadhaar.payloads.CommonKarzaResponseFailure
import `in`.caldevex.neolite.b2bordering.aadhaar.payloads.GetFileRequest
import `in`.caldevex.neolite.b2bordering.aadhaar.payloads.GetFileResponseSuccess
import `in`.caldevex.neolite.b2bordering.aadhaar.payloads.GetOtpRequest
import `in`.caldevex.neolite.b2bordering.aadhaar.payloads.GetOtpResponseSuccess
import `in`.caldevex.neolite.b2bordering.aadhaar.payloads.ShareConsentRequest
import `in`.caldevex.neolite.b2bordering.aadhaar.payloads.ShareConsentResponseSuccess
import `in`.caldevex.neolite.b2bordering.aadhaar.viewmodel.AadhaarCaptureResult
import `in`.caldevex.neolite.b2bordering.util.RetrofitService
import `in`.caldevex.neolite.common.payloads.GenerateKarzaTokenClientRequest
import `in`.caldevex.neolite.common.payloads.GenerateKarzaTokenClientResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

object KarzaService {

    /**
     * Returns Success only when the body is non-null and the HTTP code is exactly 200. There is no
     * try/catch here, so network or conversion exceptions reach the caller.
     */
    suspend fun getAuthToken(caseId: String): AadhaarCaptureResult<GenerateKarzaTokenClientResponse> {
        // Uses the Neolite client with the Default 400 handler, so "aadhaar/generate-token"
        // resolves against that client's base URL rather than Karza's.
        val retrofit = RetrofitService.getNeolite(errorHandler400 = RetrofitService.ErrorHandler400.Default).create(KarzaApi::class.java)
        val response = retrofit.getAuthToken(
            GenerateKarzaTokenClientRequest(caseId)
        )
        val newResponse = response.body()
        // Retrofit leaves body() null for non-2xx responses, so HTTP errors take the else branch.
        if (newResponse!= null) {
            when (response.code()) {
                200 -> return AadhaarCaptureResult.Success(newResponse)
                else -> {
                    // Reached only for a 2xx reply other than 200 that still has a body, such as
                    // 201.
                    return AadhaarCaptureResult.Error(code = response.code(), response.message())
                }
            }
        } else {
            return AadhaarCaptureResult.Error(code = response.code(), response.message())
        }
    }

    suspend fun shareConsent(
        authToken: String,
        consentText: String,
        aadhaarFullName: String,
        caseId: String,
        timestamp: Long,
        ipAddress: String
    ): AadhaarCaptureResult<ShareConsentResponseSuccess> =
        try {
            // A fresh API proxy is built on each call. The "Bearer " prefix is added here, so
            // callers pass the bare token.
            RetrofitService.getKarzaRetrofit().create(KarzaApi::class.java).shareConsent(
                "Bearer $authToken",
                ShareConsentRequest(
                    consentText = consentText,
                    clientData = ClientData(caseId),
                    name = aadhaarFullName,
                    consentTime = timestamp,
                    ipAddress = ipAddress,
                )
            ).handleResponse(clazz = ShareConsentResponseSuccess::class.java)
        } catch (e: Exception) {
            // Catches network failures and Jackson parse errors from handleResponse alike. Code 0
            // separates these local failures from HTTP or Karza status codes.
            e.printStackTrace()
            AadhaarCaptureResult.Error(0, message = "Some error occurred")
        }

    suspend fun getAadhaarOtp(
        authToken: String,
        aadhaarNo: String,
        accessKey: String,
        caseId: String
    ): AadhaarCaptureResult<GetOtpResponseSuccess> = try {
        // Same flow as shareConsent: ClientData carries the caseId, and the reply is parsed into
        // GetOtpResponseSuccess.
        RetrofitService.getKarzaRetrofit().create(KarzaApi::class.java).getAadhaarOtp(
            authToken = "Bearer $authToken",
            getOtpRequest = GetOtpRequest(
                clientData = ClientData(caseId),
                aadhaarNo = aadhaarNo,
                accessKey = accessKey,
            )
        ).handleResponse(clazz = GetOtpResponseSuccess::class.java)
    } catch (e: Exception) {
        e.printStackTrace()
        AadhaarCaptureResult.Error(0, message = "Some error occurred")
    }

    suspend fun getAadhaarFile(
        authToken: String,
        otpNo: String,
        shareCode: Int,
        caseId: String,
        accessKey: String,
        aadhaarNo: String
    ): AadhaarCaptureResult<GetFileResponseSuccess> = try {
        // otpNo and shareCode are forwarded unchanged into GetFileRequest alongside the accessKey
        // and aadhaarNo.
        RetrofitService.getKarzaRetrofit().create(KarzaApi::class.java).getAadhaarFile(
            authToken = "Bearer $authToken",
            getFileRequest = GetFileRequest(
                clientData = ClientData(caseId),
                otp = otpNo,
                shareCode = shareCode,
                accessKey = accessKey,
                aadhaarNo = aadhaarNo
            )
        ).handleResponse(GetFileResponseSuccess::class.java)
    } catch (e: Exception) {
        e.printStackTrace()
        AadhaarCaptureResult.Error(0, message = "Some error occurred")
    }

    /**
     * Parses the body twice, once as a tree to read statusCode and again into the chosen class.
     * Both features are turned off, so unknown or absent fields do not throw. For example,
     * {"statusCode":101,...} yields Success(clazz), {"statusCode":102,"error":"x"} yields
     * Error(102, "x"), and a null body yields Error with the HTTP code and message.
     */
    private fun <T> Response<String>.handleResponse(clazz: Class<T>): AadhaarCaptureResult<T> =
        this.body()?.let { body ->
            val objectMapper = jacksonObjectMapper()
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .configure(DeserializationFeature.FAIL_ON_MISSING_CREATOR_PROPERTIES, false)
            // A statusCode of 101 marks a successful Karza response
            if (objectMapper.readTree(body)["statusCode"].asInt() == 101) {
                AadhaarCaptureResult.Success(objectMapper.readValue(body, clazz))
            } else {
                // Any statusCode other than 101 is mapped through the shared failure payload,
                // keeping Karza's own statusCode and error text.
                objectMapper
                    .readValue(body, CommonKarzaResponseFailure::class.java)
                    .let { failure ->
                        AadhaarCaptureResult.Error(
                            code = failure.statusCode,
                            message = failure.error
                        )
                    }
            }
        } ?: AadhaarCaptureResult.Error(code = this.code(), message = this.message())

    /**
     * The three Karza endpoints return Response<String> rather than typed bodies. This lets
     * handleResponse inspect statusCode before deciding which class to deserialize into.
     */
    interface KarzaApi {
        @POST("aadhaar/generate-token")
        suspend fun getAuthToken(@Body clientRequest: GenerateKarzaTokenClientRequest) : Response<GenerateKarzaTokenClientResponse>

        @POST("v3/aadhaar-consent")
        suspend fun shareConsent(
            @Header("Authorization") authToken: String,
            @Body shareConsentRequest: ShareConsentRequest
        ): Response<String>

        @POST("v3/get-aadhaar-otp")
        suspend fun getAadhaarOtp(
            @Header("Authorization") authToken: String,
            @Body getOtpRequest: GetOtpRequest
        ): Response<String>

        @POST("v3/get-aadhaar-file")
        suspend fun getAadhaarFile(
            @Header("Authorization") authToken: String,
            @Body getFileRequest: GetFileRequest
        ): Response<String>
    }
}
