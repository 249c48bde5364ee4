/*
 * Reports a credit line's eligible and available amounts and its balance breakdown, while payment
 * account and URL default to null.
 */
package `in`.caldevex.neolite.common.payloads

data class CreditLineResponse(
    val maxEligibleCreditAmount: Double,
    val currentAvailableCreditAmount: Double,
    val totalBalanceAmount: Double,
    val overdueBalanceAmount: Double,
    val dueInFutureBalanceAmount: Double,
    val unappliedExtraAmount: Double,
    val paymentAccount: PaymentAccount? = null,
    val paymentUrl: String? = null,
)
