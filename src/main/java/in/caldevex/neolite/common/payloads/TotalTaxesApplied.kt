/*
 * Holds a tax amount and its type, and formats that amount as currency.
 */
package `in`.caldevex.neolite.common.payloads

import `in`.caldevex.neolite.common.Utils.formatCurrency

data class TotalTaxesApplied(
    val amount: Double,
    val type: String
){
    fun getAmountInCurrencyFormat(): String {
        return formatCurrency(amount)
    }
}
