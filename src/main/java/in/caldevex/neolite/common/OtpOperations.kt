/*
 * Lists the operations an OTP can be requested for, each with its lowercase wire string.
 */
package `in`.caldevex.neolite.common

/**
 * Enum representing possible OTP-requesting operations
 */
enum class OtpOperations(val value: String) {
    ACCOUNT_ACTIVATION("account_activation"),
    NEW_USER("new_user"),
    RESET_PASSWORD("reset_password"),
    TELECALLER_ORDER("telecaller_order"),
    LOGIN("login");
}
