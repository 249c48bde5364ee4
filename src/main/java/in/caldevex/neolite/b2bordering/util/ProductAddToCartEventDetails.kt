/*
 * Product fields for an add-to-cart event; manufacturer, category and discounted price may be
 * null.
 */
package `in`.caldevex.neolite.b2bordering.util

data class ProductAddToCartEventDetails(
    val itemCode: String,
    val itemName: String,
    val manufacturerName: String?,
    val category: String?,
    val maxPtrExcludingTax: Double,
    val discountedMaxPtrExcludingTax: Double?,
)
