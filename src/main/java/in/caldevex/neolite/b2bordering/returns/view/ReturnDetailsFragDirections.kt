/*
 * Supplies a navigation action from the cart destination to the return summary, and the private
 * constructor leaves the companion factory as the only way to get it.
 */
package `in`.caldevex.neolite.b2bordering.returns.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import `in`.caldevex.neolite.b2bordering.R

class ReturnDetailsFragDirections private constructor() {
    companion object {
        fun actionNavCartToReturnSummaryFrag(): NavDirections =
            ActionOnlyNavDirections(R.id.action_nav_cart_to_returnSummaryFrag)
    }
}
