/*
 * Carries a mobile number, a new password and an OTP together in one request.
 */
package `in`.caldevex.neolite.common.payloads

data class SetPasswordRequest(
    val mobileNumber: String,
    val password: String,
    val otp: String
)
