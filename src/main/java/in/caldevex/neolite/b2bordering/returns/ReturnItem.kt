/*
 * Pairs an item with optional return details and an error message, and renders the return quantity
 * as text for display.
 */
package `in`.caldevex.neolite.b2bordering.returns

import `in`.caldevex.neolite.common.payloads.BaseItem

import java.io.Serializable
import java.util.Date

data class ReturnItem(val item: BaseItem<String, Date>,
                      var details: ReturnItemDetails? = null,
                      var errorMessage: String? = null) : Serializable {
    /**
     * Gives an empty string when details are missing or the quantity is zero, so 3 gives "3" and 0
     * gives "".
     */
    fun getReturnQuantityString(): String {
        return if (details != null && details!!.returnQuantity != 0) {
            "${details!!.returnQuantity}"
        } else {
            ""
        }
    }

}
