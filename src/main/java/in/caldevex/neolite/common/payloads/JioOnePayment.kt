/*
 * Pairs an availability flag with an optional change in final invoice amount.
 */
package `in`.caldevex.neolite.common.payloads

data class JioOnePayment(
    val isAvailable: Boolean,
    val changeInFinalInvoiceAmountIncludingTax: ChangeInFinalInvoiceAmountIncludingTax? = null
)
