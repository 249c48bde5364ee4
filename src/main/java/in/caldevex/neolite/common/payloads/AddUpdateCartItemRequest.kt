/*
 * Cart request body that pairs an item code with a quantity.
 */
package `in`.caldevex.neolite.common.payloads

data class AddUpdateCartItemRequest(
    val itemCode: String,
    val qty: Int
)
