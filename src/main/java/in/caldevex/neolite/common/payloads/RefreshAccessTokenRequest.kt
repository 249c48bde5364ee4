/*
 * Refresh-token request whose grant type defaults to refreshToken.
 */
package `in`.caldevex.neolite.common.payloads

data class RefreshAccessTokenRequest(
    val refreshToken: String,
    val grantType: String = "refreshToken"
)
