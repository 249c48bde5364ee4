/*
 * Holds an order's computed prices, items and payment options, with the JSON key taxesApplied
 * bound to totalTaxesApplied. Construction runs the init block, which sums every item's discounts
 * into three totals by type code. getOrderAmountBasedOnPaymentModeSelected then returns the
 * invoice amount for a chosen payment mode, using that mode's changed amount when present and the
 * order's own finalInvoiceAmountIncludingTax otherwise.
 */
package `in`.caldevex.neolite.common.payloads

import com.fasterxml.jackson.annotation.JsonProperty

data class CalculatedOrder(
    val availableCreditLimit: Double,
    val discountedPtrExcludingTax: Double,
    val finalInvoiceAmountIncludingTax: Double,
    val itemCount: Int,
    val items: List<Item>,
    val nudges: Nudges?,
    val originalPtrExcludingTax: Double,
    val paymentOptions: PaymentOptions?,
    @JsonProperty("taxesApplied")
    val totalTaxesApplied: List<TotalTaxesApplied>? = emptyList(),
    val totalDiscountAmount: Double,
    val mov: Double,
    val orderNumber: String? = "",
    val checkoutDisabled: Boolean=false
) {

    /**
     * These totals are body properties, so data-class equals, hashCode, toString and copy ignore
     * them; they must stay declared above init, or their zero initializers would run after the
     * sums and wipe them.
     */
    var cartValueDiscount: Double = 0.0
    var itemLevelDiscount: Double = 0.0
    var cashMerchantDiscount: Double = 0.0

    init {
        calculateDiscountsGroupsTotals()
    }

    private fun calculateDiscountsGroupsTotals() {
        // Items with null discounts add nothing; with no discounts all three totals stay 0.0.
        val discounts = items.flatMap { it.discounts ?: emptyList() }

        // Example: PMODE 5.0, CART 10.0, PRDFLT 3.0 and an unlisted type 2.0 give cash 5.0, cart
        // 10.0, item-level 5.0.
        discounts.forEach { discount ->

            when (discount.type.value) {

                DISCOUNT_CODE_PMODE -> cashMerchantDiscount += discount.amount

                DISCOUNT_CODE_PRDADD, DISCOUNT_CODE_PRDFLT,DISCOUNT_CODE_BASE,DISCOUNT_CODE_FLASH ->
                    itemLevelDiscount += discount.amount

                DISCOUNT_CODE_CART -> cartValueDiscount += discount.amount

                // Unknown discount types count as item-level discounts
                else -> itemLevelDiscount += discount.amount
            }
        }
    }

    /**
     * With no else branch, each new PaymentModes value needs a branch here before this compiles.
     */
    fun getOrderAmountBasedOnPaymentModeSelected(paymentModeSelected: PaymentModes): Double {
        return when (paymentModeSelected) {
            PaymentModes.OnlinePayment -> {
                paymentOptions?.onlinePayment?.changeInFinalInvoiceAmountIncludingTax?.finalInvoiceAmountIncludingTax ?: finalInvoiceAmountIncludingTax
            }
            PaymentModes.JioOnePayment -> {
                paymentOptions?.jioOnePayment?.changeInFinalInvoiceAmountIncludingTax?.finalInvoiceAmountIncludingTax ?: finalInvoiceAmountIncludingTax
            }
            PaymentModes.CreditLimit -> {
                paymentOptions?.creditLimit?.changeInFinalInvoiceAmountIncludingTax?.finalInvoiceAmountIncludingTax ?: finalInvoiceAmountIncludingTax
            }
            PaymentModes.CashOnDelivery -> {
                paymentOptions?.cashOnDelivery?.changeInFinalInvoiceAmountIncludingTax?.finalInvoiceAmountIncludingTax ?: finalInvoiceAmountIncludingTax
            }
            PaymentModes.ThirdPartyCreditLimit -> {
                paymentOptions?.thirdPartyCredit?.changeInFinalInvoiceAmountIncludingTax?.finalInvoiceAmountIncludingTax ?: finalInvoiceAmountIncludingTax
            }
        }
    }

    companion object {
        private const val DISCOUNT_CODE_PRDADD = "PRDADD"
        private const val DISCOUNT_CODE_PRDFLT = "PRDFLT"
        private const val DISCOUNT_CODE_CART = "CART"
        private const val DISCOUNT_CODE_PMODE = "PMODE"
        private const val DISCOUNT_CODE_BASE = "BASE"
        private const val DISCOUNT_CODE_FLASH = "FLASH"
    }
}
