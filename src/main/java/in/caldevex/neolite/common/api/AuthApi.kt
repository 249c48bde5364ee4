/*
 * Declares the authentication and connectivity HTTP endpoints for Retrofit as suspend functions.
 * Each one returns a Retrofit Response, so a non-2xx reply arrives as a value and is not thrown as
 * an HttpException. Callers must check the status code and error body themselves. Endpoints typed
 * Response<Void> give only the status and headers.
 */
package `in`.caldevex.neolite.common.api

import `in`.caldevex.neolite.common.payloads.FetchOtpResponse
import `in`.caldevex.neolite.common.payloads.GetPublicKeyResponse
import `in`.caldevex.neolite.common.payloads.LoginRequest
import `in`.caldevex.neolite.common.payloads.LoginResponse
import `in`.caldevex.neolite.common.payloads.MobileNumberVerificationRequest
import `in`.caldevex.neolite.common.payloads.MobileNumberVerificationResponse
import `in`.caldevex.neolite.common.payloads.RefreshAccessTokenRequest
import `in`.caldevex.neolite.common.payloads.RefreshAccessTokenResponse
import `in`.caldevex.neolite.common.payloads.SetPasswordRequest
import `in`.caldevex.neolite.common.payloads.VerifyOTPRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthApi {
    @GET("/ping")
    suspend fun ping(): Response<Void>

    @GET("/auth/get-public-key")
    suspend fun getPublicKey(): Response<GetPublicKeyResponse>

    /**
     * The flag is sent as the header named by Constants.LOGIN_OTP_ENABLED. Because it comes before
     * request, a caller who wants its default of true must pass request by name.
     */
    @POST("/auth/mobile-number-verification")
    suspend fun verifyMobileNumber(
        @Header(Constants.LOGIN_OTP_ENABLED)
        loginOtpEnabled: Boolean = true,
        @Body request : MobileNumberVerificationRequest
    ) : Response<MobileNumberVerificationResponse>

    /**
     * Both query parameters are required. The body type is nullable, so a successful reply can
     * still carry a null body.
     */
    @GET("/test/fetch-otp")
    suspend fun fetchOtp(
        @Query("mobile_number") mobileNumber: String,
        @Query("operation") operation: String,
    ): retrofit2.Response<FetchOtpResponse?>

    @POST("/auth/verify-otp")
    suspend fun verifyOtpRequest(
        @Body request: VerifyOTPRequest
    ): retrofit2.Response<String>

    @POST("/auth/set-password")
    suspend fun setPasswordRequest(
        @Body request : SetPasswordRequest
    ): Response<Void>

    @POST("/auth/login")
    suspend fun loginRequest(
        @Body request: LoginRequest
    ): Response<LoginResponse>

    @POST("/auth/refresh-access-token")
    suspend fun refreshAccessToken(
        @Body request: RefreshAccessTokenRequest,
    ): Response<RefreshAccessTokenResponse>

    /**
     * Uses the same body type as verifyMobileNumber but sends no OTP header.
     */
    @POST("/auth/reset-password-otp")
    suspend fun sendResetPasswordOtp(
        @Body request: MobileNumberVerificationRequest,
    ): Response<Void>

    /**
     * The header name is a const so that it can be used as an annotation argument.
     */
    object Constants {
        const val LOGIN_OTP_ENABLED = "x-login-otp-enabled"
    }
}
