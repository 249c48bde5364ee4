/*
 * Holds current available and maximum eligible credit amounts, plus an optional invoice-amount
 * change that defaults to null.
 */
package `in`.caldevex.neolite.common.payloads

import `in`.caldevex.neolite.common.Utils

data class CreditLimit(
    val currentAvailableAmount: Double,
    val maxEligibleAmount: Double,
    val changeInFinalInvoiceAmountIncludingTax: ChangeInFinalInvoiceAmountIncludingTax? = null,
) {
    /**
     * Formats only the current available amount, through Utils.formatCurrency.
     */
    fun getAvailableAmountInCurrencyFormat(): String {
        return Utils.formatCurrency(currentAvailableAmount)
    }
}
