/*
 * Holds the amount, draw-down URL and order id for a third-party payment.
 */
package `in`.caldevex.neolite.b2bordering.payment.payloads

data class ThirdPartyPayment(
    val amount: Double,
    val drawDownUrl: String,
    val orderId: String
)
