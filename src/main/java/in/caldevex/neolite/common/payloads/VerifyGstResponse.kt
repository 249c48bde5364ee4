/*
 * Carries the address and legal business name from a GST check; every field defaults to null.
 */
package `in`.caldevex.neolite.common.payloads

data class VerifyGstResponse(
    val addressLine1: String? = null,
    val addressLine2: String? = null,
    val pinCode: String? = null,
    val stateName: String? = null,
    val legalBusinessName: String? = null,
)
