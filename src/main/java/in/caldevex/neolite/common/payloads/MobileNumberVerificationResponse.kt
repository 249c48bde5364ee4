/*
 * Carries a mobile-number check result as a string; the companion factories fill it from the
 * enum's wire values, not the constant names.
 */
package `in`.caldevex.neolite.common.payloads

data class MobileNumberVerificationResponse(
    val userState: String
) {
    companion object {
        fun getActiveRes() = MobileNumberVerificationResponse(UserAuthStates.LOGIN_ACTIVE.value)
        fun getInactiveRes() = MobileNumberVerificationResponse(UserAuthStates.LOGIN_INACTIVE.value)
        fun getUnknownRes() = MobileNumberVerificationResponse(UserAuthStates.UNKNOWN_MOBILE_NUMBER.value)
    }

    enum class UserAuthStates(val value: String) {
        LOGIN_ACTIVE("LoginActive"),
        LOGIN_INACTIVE("LoginInactive"),
        UNKNOWN_MOBILE_NUMBER("Unknown")
    }
}
