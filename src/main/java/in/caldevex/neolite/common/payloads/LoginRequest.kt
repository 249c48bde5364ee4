/*
 * Holds mobile-number login data; construction fails unless a password or an OTP is given.
 */
package `in`.caldevex.neolite.common.payloads

data class LoginRequest(
    val mobileNumber: String,
    val password: String?,
    val otp: String? = null,
    val firebaseToken: String?,
) {
    init {
        // Throws IllegalArgumentException if both are null; either one alone passes.
        require(password != null || otp != null) { "Request Doesn't contain OTP or password." }
    }
}
