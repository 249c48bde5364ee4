/*
 * Login result carrying access and refresh tokens, a token type that defaults to "bearer", and the
 * merchant's profile.
 */
package `in`.caldevex.neolite.common.payloads

data class LoginResponse(
    val accessToken: String,
    val tokenType: String = "bearer",
    val refreshToken: String,
    val merchantProfile: MerchantProfile
) {
    /**
     * Merchant profile sent with the tokens; lastName, pinCode and fcName may be null.
     */
    data class MerchantProfile(
        val legalBusinessName: String,
        val storeName: String,
        val firstName: String,
        val lastName: String?,
        val pinCode: String?,
        val city: String,
        val state: String,
        val fcName: String?,
    )
}
