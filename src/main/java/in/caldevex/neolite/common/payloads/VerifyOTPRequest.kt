/*
 * Sends a mobile number and OTP, tagged with the operation being verified.
 */
package `in`.caldevex.neolite.common.payloads

import `in`.caldevex.neolite.common.OtpOperations

data class VerifyOTPRequest(
    val mobileNumber: String,
    val otp: String,
    val operation: OtpOperations,
)
