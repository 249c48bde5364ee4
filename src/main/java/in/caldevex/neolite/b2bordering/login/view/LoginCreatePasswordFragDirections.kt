/*
 * Builds argument-free NavDirections for the two navigation actions leaving the set-password
 * screen, each wrapping only an action id.
 */
package `in`.caldevex.neolite.b2bordering.login.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import `in`.caldevex.neolite.b2bordering.R

/**
 * The private constructor means callers use only the companion factories.
 */
class LoginCreatePasswordFragDirections private constructor() {
  companion object {
    fun actionNavLoginSetPasswordToLoginMobilePassword(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_login_set_password_to_login_mobile_password)

    fun actionNavLoginSetPasswordToLoginMobileNumber(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_login_set_password_to_login_mobile_number)
  }
}
