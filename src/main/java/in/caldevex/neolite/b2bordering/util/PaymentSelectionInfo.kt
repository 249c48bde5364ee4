/*
 * Immutable totals, payable amount and discounts for payment selection.
 */
package `in`.caldevex.neolite.b2bordering.util

data class PaymentSelectionInfo(
    val totalOrderAmount: Double,
    val amountToBePaid: Double,
    val discount: Double,
    val finalDiscount: Double
)
