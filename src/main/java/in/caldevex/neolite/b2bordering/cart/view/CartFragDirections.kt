/*
 * Builds the navigation action from the cart screen to payment selection; the private constructor
 * leaves the companion factory as the only entry point.
 */
package `in`.caldevex.neolite.b2bordering.cart.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import `in`.caldevex.neolite.b2bordering.R

class CartFragDirections private constructor() {
  companion object {
    fun actionNavCartToPaymentSelectionFrag(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_cart_to_paymentSelectionFrag)
  }
}
