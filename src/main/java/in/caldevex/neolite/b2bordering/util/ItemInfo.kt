/*
 * Immutable item details carrying quantity, price, discounted price and discount values.
 */
package `in`.caldevex.neolite.b2bordering.util

data class ItemInfo(
    val itemCode: String,
    val itemName: String,
    val manufacturerName: String,
    val qty: Int,
    val ptr: Double,
    val discountedPtr: Double,
    val discount:Double,
)
