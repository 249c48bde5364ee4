/*
 * Pairs a third-party drawdown request URL with the order number it belongs to.
 */
package `in`.caldevex.neolite.common.payloads

data class CreateThirdPartyPaymentIntentResponseWithOrderId(
    val drawdownRequestUrl: String,
    val orderNumber: String
)
