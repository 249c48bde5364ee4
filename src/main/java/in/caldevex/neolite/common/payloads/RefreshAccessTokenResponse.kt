/*
 * Returns an access token whose token type defaults to bearer.
 */
package `in`.caldevex.neolite.common.payloads

data class RefreshAccessTokenResponse(
    val accessToken: String,
    val tokenType: String = "bearer"
)
