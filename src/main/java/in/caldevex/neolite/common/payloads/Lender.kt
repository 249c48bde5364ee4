/*
 * Holds one lender and its credit line status; credit details default to null.
 */
package `in`.caldevex.neolite.common.payloads

data class Lender(
    val lenderCode: String,
    val lenderName: String,
    val status: LenderCreditLineStatus,
    val creditDetails: CreditLineResponse? = null,
)
