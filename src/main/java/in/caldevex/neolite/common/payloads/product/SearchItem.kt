/*
 * Serializable product entry with pricing, quantity limits and optional discounts;
 * currentQuantity, discounts and exceptionScenario can be reassigned after creation, while the
 * other fields stay fixed.
 */
package `in`.caldevex.neolite.common.payloads.product

import `in`.caldevex.neolite.common.payloads.Discount

data class SearchItem(
    val itemCode: String,
    val itemName: String,
    val mrp: Double?,
    val category: String?,
    val schedule: String? = null,
    val manufacturerName: String,
    var currentQuantity: Int,
    val minQty: Int,
    val maxQty: Int,
    val defaultQty:Int?,
    val maxPtrExcludingTax: Double,
    val discountedMaxPtrExcludingTax: Double?,
    val thumbnailUrl: String?,
    val bigThumbnailUrl: String?,
    var discounts: List<Discount>? = null,
    var exceptionScenario: ExceptionScenario? = null,
    val coldStorage: Boolean = false,
    val fmcgFlag: Boolean? = null,
    val nonReturnable: Boolean = false
) : java.io.Serializable {
    /**
     * Recomputed on each read: defaultQty when it is present and at least minQty, otherwise
     * minQty; e.g. defaultQty 2 with minQty 5 gives 5, and a null defaultQty also gives minQty.
     */
    val initialQty: Int
        get() =  if (defaultQty != null && defaultQty >= minQty){
        defaultQty
        } else {
        minQty
        }
}
