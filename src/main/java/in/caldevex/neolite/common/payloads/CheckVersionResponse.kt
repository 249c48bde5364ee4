/*
 * Version-check reply with an optional search URL and an OTP timer defaulting to 30 seconds.
 */
package `in`.caldevex.neolite.common.payloads

data class CheckVersionResponse(
  val searchApiUrl: String? = null,
  val otpTimerInSec: Long = 30L
)
