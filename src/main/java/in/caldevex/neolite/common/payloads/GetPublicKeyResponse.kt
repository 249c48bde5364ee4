/*
 * Describes a public key by algorithm, encoded text and encoding format name.
 */
package `in`.caldevex.neolite.common.payloads

data class GetPublicKeyResponse(val algorithm: String, val encoded: String, val format: String)
