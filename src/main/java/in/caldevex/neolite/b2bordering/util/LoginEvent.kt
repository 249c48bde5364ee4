/*
 * Event enums for the mobile-number, OTP and password login screens share the LoginEvent type, so
 * one handler can accept events from any of these screens.
 */
package `in`.caldevex.neolite.b2bordering.util

interface LoginEvent {
    enum class LoginMobileNumberScreenEvents : LoginEvent {
        REQUEST_OTP, TERMS_AND_CONDITIONS_CLICKED, PRIVACY_POLICY_CLICKED
    }

    enum class LoginOtpScreenEvents : LoginEvent {
        RESEND_OTP, SUBMIT_OTP, SUBMIT_OTP_FORGOT_PASSWORD, LOGIN_USING_PASSWORD, INVALID_OTP
    }

    enum class LoginMobilePasswordScreenEvents : LoginEvent {
        FORGOT_PASSWORD, SUBMIT_PASSWORD, INVALID_PASSWORD
    }
}
