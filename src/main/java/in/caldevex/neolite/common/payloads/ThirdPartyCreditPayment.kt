/*
 * Pairs a lender code with the amount paid through that lender.
 */
package `in`.caldevex.neolite.common.payloads

data class ThirdPartyCreditPayment(
    val lenderCode: String,
    val amount: Double
)
