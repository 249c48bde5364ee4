/*
 * Describes one lender's credit offer, with its current available amount and maximum eligible
 * amount.
 */
package `in`.caldevex.neolite.common.payloads

/**
 * The invoice-change field defaults to null when it is not given.
 */
data class ThirdPartyCredit(
    val lenderCode: String,
    val lenderName: String,
    val paymentLabel: String,
    val currentAvailableAmount: Double,
    val maxEligibleAmount: Double,
    val changeInFinalInvoiceAmountIncludingTax: ChangeInFinalInvoiceAmountIncludingTax? = null
)
