/*
 * Holds only the drawdown request URL for a third-party payment intent.
 */
package `in`.caldevex.neolite.common.payloads

data class CreateThirdPartyPaymentIntentResponse(
    val drawdownRequestUrl: String
)
