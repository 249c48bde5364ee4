/*
 * Provides the navigation actions that leave the login OTP screen, with one factory per
 * destination. Each returns an ActionOnlyNavDirections that carries only the action id and no
 * arguments.
 */
package `in`.caldevex.neolite.b2bordering.login.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import `in`.caldevex.neolite.b2bordering.R

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class LoginOtpFragDirections private constructor() {
    companion object {
        fun actionNavLoginOtpToLoginMobileNumber(): NavDirections =
            ActionOnlyNavDirections(R.id.action_nav_login_otp_to_login_mobile_number)

        fun actionNavLoginOtpToLoginPassword(): NavDirections =
            ActionOnlyNavDirections(R.id.action_nav_login_otp_to_login_password)

        fun actionNavLoginOtpToNavLoginMobilePassword(): NavDirections =
            ActionOnlyNavDirections(R.id.action_nav_login_otp_to_nav_login_mobile_password)
    }
}
