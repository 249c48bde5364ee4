/*
 * Carries an order number and its payment amount for a third-party intent order.
 */
package `in`.caldevex.neolite.common.payloads

data class CreateThirdPartyIntentOrderRequest(
    val orderNumber: String,
    val paymentAmount: Double
)
