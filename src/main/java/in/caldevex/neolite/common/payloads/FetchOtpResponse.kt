/*
 * Wraps a single otp string value.
 */
package `in`.caldevex.neolite.common.payloads

data class FetchOtpResponse(
    val otp: String
)
