/*
 * Wraps the authentication HTTP calls and the local storage of the tokens and merchant profile
 * they return. Every suspend method builds an AuthApi client with the default 400 handler, runs
 * its request on the IO dispatcher, and maps the HTTP status and body to a small sealed result, so
 * callers branch on result types instead of raw responses. A successful login stores the access
 * token, refresh token and profile fields. An OTP check that returns a non-empty body stores an
 * onboarding access token instead. The getters and existence checks read those same preference
 * keys, and clearTokens removes the three token keys.
 */
package `in`.caldevex.neolite.b2bordering.login.service

import com.fasterxml.jackson.module.kotlin.readValue
import com.google.firebase.messaging.FirebaseMessaging
import `in`.caldevex.neolite.b2bordering.App
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.util.AnalyticsManager
import `in`.caldevex.neolite.b2bordering.util.BottomSheetError
import `in`.caldevex.neolite.b2bordering.util.CustomSocketIOException
import `in`.caldevex.neolite.b2bordering.util.RetrofitService
import `in`.caldevex.neolite.b2bordering.util.SharedPreferencesManager
import `in`.caldevex.neolite.common.MyJacksonUtils
import `in`.caldevex.neolite.common.OtpOperations
import `in`.caldevex.neolite.common.api.AuthApi
import `in`.caldevex.neolite.common.payloads.ErrorResponse
import `in`.caldevex.neolite.common.payloads.LoginRequest
import `in`.caldevex.neolite.common.payloads.LoginResponse
import `in`.caldevex.neolite.common.payloads.MobileNumberVerificationRequest
import `in`.caldevex.neolite.common.payloads.MobileNumberVerificationResponse
import `in`.caldevex.neolite.common.payloads.SetPasswordRequest
import `in`.caldevex.neolite.common.payloads.VerifyOTPRequest
import `in`.caldevex.neolite.common.payloads.VerifyOTPUnknownUserResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

object LoginService {

    /**
     * Writes the tokens and profile fields under fixed preference keys; callers rely on these
     * keys, so renaming one here means changing every reader of it.
     */
    fun saveLoginDetails(response: LoginResponse) {
        SharedPreferencesManager.setString(
            "ACCESS_TOKEN",
            response.accessToken
        )

        SharedPreferencesManager.setString(
            "REFRESH_TOKEN",
            response.refreshToken
        )

        SharedPreferencesManager.setString(
            "FIRST_NAME",
            response.merchantProfile.firstName
        )
        // Last name, pin code and FC name are written only when present, so a value stored by an
        // earlier login stays under its key if the new response leaves it null.
        response.merchantProfile.lastName?.let {
            SharedPreferencesManager.setString(
                "LAST_NAME",
                it
            )
        }
        response.merchantProfile.pinCode?.let {
            SharedPreferencesManager.setString(
                "PIN_CODE",
                it
            )
        }
        SharedPreferencesManager.setString(
            "CITY",
            response.merchantProfile.city
        )
        SharedPreferencesManager.setString(
            "STATE",
            response.merchantProfile.state
        )
        response.merchantProfile.fcName?.let {
            SharedPreferencesManager.setString(
                "FC_NAME",
                it
            )
        }
    }

    /**
     * Stores the token under its own onboarding key rather than ACCESS_TOKEN, so isUserLoggedIn
     * stays false during onboarding, but it shares REFRESH_TOKEN and overwrites any refresh token
     * saved by a login.
     */
    fun saveOnboardingDetails(response: VerifyOTPUnknownUserResponse) {
        SharedPreferencesManager.setString(
            "ONBOARDING_ACCESS_TOKEN",
            response.accessToken
        )
        SharedPreferencesManager.setString(
            "REFRESH_TOKEN",
            response.refreshToken
        )
    }

    /**
     * Logged-in state is only the presence of the ACCESS_TOKEN key; nothing here checks the
     * token's content or expiry.
     */
    fun isUserLoggedIn(): Boolean {
        return SharedPreferencesManager.exists(
            "ACCESS_TOKEN"
        )
    }

    fun getAccessToken(): String? {
        return SharedPreferencesManager.getStringNullable(
            "ACCESS_TOKEN"
        )
    }

    fun getRefreshToken(): String? {
        return SharedPreferencesManager.getStringNullable(
            "REFRESH_TOKEN"
        )
    }

    fun hasOnboardingToken(): Boolean {
        return SharedPreferencesManager.exists(
            "ONBOARDING_ACCESS_TOKEN"
        )
    }

    fun getOnboardingAccessToken(): String? {
        return SharedPreferencesManager.getStringNullable(
            "ONBOARDING_ACCESS_TOKEN"
        )
    }

    /**
     * Only the three token keys are removed; the name, city, state, pin code and FC name entries
     * written by saveLoginDetails remain stored.
     */
    fun clearTokens() {
        SharedPreferencesManager.remove(
            "ACCESS_TOKEN"
        )
        SharedPreferencesManager.remove(
            "REFRESH_TOKEN"
        )
        SharedPreferencesManager.remove(
            "ONBOARDING_ACCESS_TOKEN"
        )
    }

    /**
     * The three objects match the server's userState values; InvalidMobileNumber stands for every
     * other outcome, carrying a localized message for display.
     */
    sealed class VerifyMobileNumberApiResult() {
        object ActiveLoginResponse : VerifyMobileNumberApiResult()
        object InactiveLoginResponse : VerifyMobileNumberApiResult()
        object UnknownNumberResponse : VerifyMobileNumberApiResult()
        data class InvalidMobileNumber(val errorMessage: String) : VerifyMobileNumberApiResult()
    }

    suspend fun verifyMobileNumber(phoneNumber: String): VerifyMobileNumberApiResult =
        withContext(Dispatchers.IO) {
            // Only CustomSocketIOException is caught and rethrown with a fixed network message, so
            // callers see the same exception type; any other exception propagates unchanged.
            try {
                val api = RetrofitService.getNeolite(
                    errorHandler400 = RetrofitService.ErrorHandler400.Default
                )
                    .create(AuthApi::class.java)
                // The first argument is passed as true here and in resendOtp, so both functions
                // send the same request shape to this endpoint.
                val response = api.verifyMobileNumber(
                    true,
                    MobileNumberVerificationRequest(
                        mobileNumber = "$phoneNumber"
                    )
                )
                val response_body= response.body()
                // Each branch needs exactly status 200 and a body; for example a 201, a null body,
                // or a userState matching none of the three values falls through to
                // InvalidMobileNumber.
                if (response.code() == 200 &&response_body != null && response_body.userState == MobileNumberVerificationResponse.UserAuthStates.LOGIN_ACTIVE.value)
                    VerifyMobileNumberApiResult.ActiveLoginResponse
                else if (response.code() == 200 &&response_body != null && response_body.userState == MobileNumberVerificationResponse.UserAuthStates.LOGIN_INACTIVE.value)
                    VerifyMobileNumberApiResult.InactiveLoginResponse
                else if (response.code() == 200 &&response_body != null && response_body.userState == MobileNumberVerificationResponse.UserAuthStates.UNKNOWN_MOBILE_NUMBER.value)
                    VerifyMobileNumberApiResult.UnknownNumberResponse
                else {
                    val message = App.context.getString(R.string.login_invalid_mobile_number_error)
                    VerifyMobileNumberApiResult.InvalidMobileNumber(errorMessage = message)
                }
            } catch (e: CustomSocketIOException) {
                throw CustomSocketIOException("No Network. Please check your connection")
            }
        }

    /**
     * errorCode carries the HTTP status when set; the 401 branches of verifyOtp and setPassword
     * leave it null.
     */
    sealed class ApiResponse {
        object Success : ApiResponse()
        data class Failure(val message: String, val errorCode : Int? = null) : ApiResponse()
    }

    /**
     * Password and OTP are both nullable, so the one request serves either sign-in path depending
     * on which value the caller supplies.
     */
    suspend fun loginUser(mobileNumber: String, password: String?, otp: String?): ApiResponse =
        withContext(Dispatchers.IO) {
            var fcmToken: String? = null
            // A failure to fetch the FCM token is logged to analytics and login proceeds with a
            // null token, so a Firebase error never blocks sign-in.
            try {
                fcmToken =
                    FirebaseMessaging.getInstance().token.await()
            } catch (exception: Exception) {
                AnalyticsManager.getInstance().logGetFirebaseTokenException(exception)
            }

            val api = RetrofitService.getNeolite(
                errorHandler400 =
                RetrofitService.ErrorHandler400.Default
            ).create(AuthApi::class.java)
            val response = api.loginRequest(
                LoginRequest(
                    mobileNumber,
                    password,
                    otp,
                    fcmToken
                )
            )
            val responseBody = response.body()
            // Any 2xx status with a body counts as success; tokens and profile are saved before
            // the analytics push and before Success returns, so callers can read getAccessToken
            // right away.
            if (response.isSuccessful && responseBody != null) {
                saveLoginDetails(responseBody)
                setUserAnalyticsProperties()
                ApiResponse.Success
            } else {
                // Every failure, including server errors, gets the same invalid-password message;
                // only the attached status code tells the cases apart.
                val message = App.context.getString(R.string.please_enter_valid_password)
                ApiResponse.Failure(message, response.code())
            }
        }

    private fun setUserAnalyticsProperties() {
        AnalyticsManager.getInstance().pushUserInformation()

    }


    /**
     * Unlike login, the body arrives as a raw string and is parsed with Jackson only when
     * non-empty; malformed JSON makes readValue throw out of this coroutine.
     */
    suspend fun verifyOtp(
        mobileNumber: String,
        otpCode: String,
        operation: OtpOperations
    ): ApiResponse =
        withContext(Dispatchers.IO) {
            val api =
                RetrofitService.getNeolite(
                    errorHandler400 =
                    RetrofitService.ErrorHandler400.Default
                )
                    .create(AuthApi::class.java)
            val response =
                api.verifyOtpRequest(
                    VerifyOTPRequest(
                        mobileNumber,
                        otpCode,
                        operation
                    )
                )

            // isSuccessful together with code 200 accepts only 200; other 2xx statuses fall to the
            // final branch and are reported as an invalid OTP.
            if (response.isSuccessful && response.code() == 200) {
                val rawResponse = response.body()

                // A 200 with an empty or null body still returns Success but stores no onboarding
                // token, leaving hasOnboardingToken as it was.
                if (rawResponse != null && rawResponse != "") {
                    val responseData: VerifyOTPUnknownUserResponse =
                        MyJacksonUtils.defaultObjectMapper.readValue(rawResponse)
                    saveOnboardingDetails(responseData)
                }
                ApiResponse.Success
            } else if (response.code() == 401) {
                // A 401 is reported as an OTP mismatch with no status code attached.
                val message = App.context.getString(R.string.error_otp_mismatch)
                ApiResponse.Failure(message)
            } else {
                val message = App.context.getString(R.string.login_invalid_otp_error)
                ApiResponse.Failure(message, response.code())
            }
        }

    /**
     * Only status 200 is a success; a 401 is shown to the user from here, and any other status
     * returns the generic set-password message with its code.
     */
    suspend fun setPassword(mobileNumber: String, password: String, otp: String): ApiResponse =
        withContext(Dispatchers.IO) {
            val api =
                RetrofitService.getNeolite(
                    errorHandler400 =
                    RetrofitService.ErrorHandler400.Default
                )
                    .create(AuthApi::class.java)
            val response =
                api.setPasswordRequest(
                    SetPasswordRequest(
                        mobileNumber,
                        password,
                        otp
                    )
                )
            if (response.isSuccessful && response.code() == 200) {
                ApiResponse.Success
            } else if (response.code() == 401) {
                // The 401 error body is parsed as an ErrorResponse and every error message in it
                // is shown through App.context.showErrors before returning.
                val error = response?.errorBody()
                if (error != null) {
                    val errorResponse: ErrorResponse =
                        MyJacksonUtils.defaultObjectMapper.readValue(error.charStream())
                    val bottomSheetError = BottomSheetError(errorResponse.errors.map {
                        it.message
                    }, null)
                    val errorData = bottomSheetError
                    App.context.showErrors(errorData)
                }
                // The message is empty and the code null because the errors were already displayed
                // above, leaving the caller nothing further to show.
                ApiResponse.Failure("")
            } else {
                val message = App.context.getString(R.string.set_password_failed)
                ApiResponse.Failure(message, response.code())
            }
        }

    /**
     * Unlike ApiResponse, success here carries a localized message for the caller to display.
     */
    sealed class ResendOtpApiResponse {
        data class Success(val message: String) : ResendOtpApiResponse()
        data class Failure(val message: String, val errorCode : Int? = null) : ResendOtpApiResponse()
    }


    /**
     * Resending calls the same mobile-number verification endpoint as verifyMobileNumber; any 2xx
     * with a body is success, and userState is not inspected.
     */
    suspend fun resendOtp(mobileNumber: String): ResendOtpApiResponse =
        withContext(Dispatchers.IO) {
            val api =
                RetrofitService.getNeolite(
                    errorHandler400 =
                    RetrofitService.ErrorHandler400.Default
                )
                    .create(AuthApi::class.java)
            val response =
                api.verifyMobileNumber(
                    true,
                    MobileNumberVerificationRequest(
                        mobileNumber
                    )
                )
            val responseBody = response.body()
            if (response.isSuccessful && responseBody != null) {
                val message = App.context.getString(R.string.resend_otp_success)
                ResendOtpApiResponse.Success(message)
            } else {
                val message = App.context.getString(R.string.resend_otp_error)
                ResendOtpApiResponse.Failure(message, response.code())
            }
        }

    /**
     * The response body is ignored; any 2xx status is success, and any other status returns the
     * failure message with its code.
     */
    suspend fun sendResetPasswordOtp(mobileNumber: String): ApiResponse =
        withContext(Dispatchers.IO) {
            val api =
                RetrofitService.getNeolite(
                    errorHandler400 =
                    RetrofitService.ErrorHandler400.Default
                )
                    .create(AuthApi::class.java)
            val response =
                api.sendResetPasswordOtp(
                    request = MobileNumberVerificationRequest(
                        mobileNumber
                    )
                )
            if (response.isSuccessful) {
                ApiResponse.Success
            } else {
                val message = App.context.getString(R.string.failed_to_send_otp)
                ApiResponse.Failure(message, response.code())
            }
        }
}
