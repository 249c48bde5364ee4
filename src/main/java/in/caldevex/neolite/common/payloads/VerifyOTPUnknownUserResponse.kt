/*
 * Returns access and refresh tokens, with the token type defaulting to "bearer".
 */
package `in`.caldevex.neolite.common.payloads

data class VerifyOTPUnknownUserResponse(
    val accessToken: String,
    val tokenType: String = "bearer",
    val refreshToken: String,
)
