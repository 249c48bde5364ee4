/*
 * Carries a public key's algorithm name, encoded form and format as three strings.
 */
package `in`.caldevex.neolite.common.payloads

data class TelecallerSfaPublicKeyResponse(
    val algorithm: String,
    val encoded: String,
    val format: String
)
