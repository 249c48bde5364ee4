/*
 * Invoice line item bound from JSON with pricing, tax and discount data; quantity and its bounds
 * are the only mutable fields.
 */
package `in`.caldevex.neolite.common.payloads

import com.fasterxml.jackson.annotation.JsonProperty

data class Item(
    val code: String,
    val dependentOnSeq: String? = "",
    val discountedPtrExcludingTax: Double,
    val discounts: List<Discount>? = emptyList(),
    val itemInvoiceAmountIncludingTax: Double,
    val manufacturerName: String,
    val name: String,
    @JsonProperty("originalPtrExcludingTax") val itemOriginalPtrExcludingTax: Double,
    var quantity: Int,
    var minQty: Int,
    var maxQty: Int,
    val defaultQty: Int?,
    val originalAmtExcludingTax: Double,
    val totalItemTaxableAmount: Double,
    val seq: String,
    val taxesApplied: List<TaxesApplied>? = emptyList(),
    val coldStorage: Boolean = false,
    val nonReturnable: Boolean = false
) {
    /**
     * Null, empty or whitespace-only dependentOnSeq means independent; any other text marks a
     * dependent item.
     */
    val isDependentItem: Boolean
        get() = dependentOnSeq.isNullOrBlank().not()

    /**
     * One applied tax: its amount, rate and type.
     */
    data class TaxesApplied(
        val amount: Double,
        val percent: Double,
        val type: String
    )
}
