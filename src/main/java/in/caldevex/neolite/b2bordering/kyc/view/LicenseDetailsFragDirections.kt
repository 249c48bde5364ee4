/*
 * Builds the navigation action from the license details screen to the license selection screen,
 * with no arguments.
 */
package `in`.caldevex.neolite.b2bordering.kyc.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import `in`.caldevex.neolite.b2bordering.R

class LicenseDetailsFragDirections private constructor() {
  companion object {
    fun navLicenseDetailsToNavSelectLicenses(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_license_details_to_nav_select_licenses)
  }
}
