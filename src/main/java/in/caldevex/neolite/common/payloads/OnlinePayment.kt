/*
 * Flags whether online payment is available, with an optional invoice-amount change that defaults
 * to null.
 */
package `in`.caldevex.neolite.common.payloads

data class OnlinePayment(
    val isAvailable: Boolean,
    val changeInFinalInvoiceAmountIncludingTax: ChangeInFinalInvoiceAmountIncludingTax? = null
)
