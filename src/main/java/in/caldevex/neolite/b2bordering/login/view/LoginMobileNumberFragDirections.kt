/*
 * Builds the navigation action from the mobile-number screen to the OTP screen and packs its two
 * flags into an argument Bundle under the keys hasActiveLogin and resetTimer. The outer class
 * cannot be instantiated, so callers get actions only through the companion factory.
 */
package `in`.caldevex.neolite.b2bordering.login.view

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import `in`.caldevex.neolite.b2bordering.R

class LoginMobileNumberFragDirections private constructor() {
  /**
   * As a data class, two actions with equal flags compare equal.
   */
  private data class ActionNavLoginMobileNumberToLoginOtp(
    public val hasActiveLogin: Boolean,
    public val resetTimer: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_nav_login_mobile_number_to_login_otp

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        // A new Bundle is built on each read, so editing a returned Bundle leaves the action
        // unchanged.
        val result = Bundle()
        result.putBoolean("hasActiveLogin", this.hasActiveLogin)
        result.putBoolean("resetTimer", this.resetTimer)
        return result
      }
  }

  companion object {
    public fun actionNavLoginMobileNumberToLoginOtp(hasActiveLogin: Boolean, resetTimer: Boolean):
        NavDirections = ActionNavLoginMobileNumberToLoginOtp(hasActiveLogin, resetTimer)
  }
}
