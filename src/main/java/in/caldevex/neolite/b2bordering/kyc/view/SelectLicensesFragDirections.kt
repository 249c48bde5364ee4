/*
 * Supplies the argument-free navigation action from license selection to the license details
 * destination, reachable only through the companion because the constructor is private.
 */
package `in`.caldevex.neolite.b2bordering.kyc.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import `in`.caldevex.neolite.b2bordering.R

public class SelectLicensesFragDirections private constructor() {
    public companion object {
        public fun navSelectLicensesToNavLicenseDetails(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_select_licenses_to_nav_license_details)
    }
}
