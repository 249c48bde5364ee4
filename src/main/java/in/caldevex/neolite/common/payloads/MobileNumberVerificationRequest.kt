/*
 * Request body holding only the mobile number to be verified.
 */
package `in`.caldevex.neolite.common.payloads

data class MobileNumberVerificationRequest(
    val mobileNumber: String
)
