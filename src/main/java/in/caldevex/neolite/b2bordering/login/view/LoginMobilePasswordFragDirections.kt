/*
 * Builds the navigation directions for leaving the password screen: back to mobile-number entry,
 * or on to one of two OTP screens. Both OTP actions carry the same two boolean arguments,
 * hasActiveLogin and resetTimer. They differ only in action id and in resetTimer's default: false
 * for plain OTP login, true for forgot password.
 */
package `in`.caldevex.neolite.b2bordering.login.view

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import `in`.caldevex.neolite.b2bordering.R

/**
 * The private constructor leaves the companion factories as the only way to get these directions.
 */
class LoginMobilePasswordFragDirections private constructor() {
  companion object {
    fun actionNavLoginMobilePasswordToMobileNumber(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_login_mobile_password_to_mobile_number)

    fun actionNavLoginMobilePasswordToLoginOtp(hasActiveLogin: Boolean, resetTimer: Boolean =
        false): NavDirections = ActionNavLoginMobilePasswordToLoginOtp(hasActiveLogin,
        resetTimer)

    fun actionNavLoginMobilePasswordToLoginOtpForgotPassword(hasActiveLogin: Boolean, resetTimer: Boolean =
        true): NavDirections = ActionNavLoginMobilePasswordToLoginOtpForgotPassword(hasActiveLogin,
        resetTimer)
  }

  /**
   * As a data class, two instances with equal flags compare equal.
   */
  private data class ActionNavLoginMobilePasswordToLoginOtp(
    val hasActiveLogin: Boolean,
    val resetTimer: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.action_nav_login_mobile_password_to_login_otp

    override val arguments: Bundle
      get() {
        // A new Bundle is built on each read, so changing a returned bundle does not affect later
        // reads.
        val result = Bundle()
        // These key strings must match the argument names the destination reads.
        result.putBoolean("resetTimer", this.resetTimer)
        result.putBoolean("hasActiveLogin", this.hasActiveLogin)
        return result
      }
  }

  /**
   * Same arguments as the plain OTP action, but it targets the forgot-password route.
   */
  private data class ActionNavLoginMobilePasswordToLoginOtpForgotPassword(
    val hasActiveLogin: Boolean,
    val resetTimer: Boolean = true,
  ) : NavDirections {
    override val actionId: Int = R.id.action_nav_login_mobile_password_to_login_otp_forgot_password

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("resetTimer", this.resetTimer)
        result.putBoolean("hasActiveLogin", this.hasActiveLogin)
        return result
      }
  }
}
