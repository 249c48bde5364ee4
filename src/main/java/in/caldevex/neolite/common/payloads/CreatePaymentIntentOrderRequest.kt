/*
 * Asks for a payment intent paying a given amount toward one order number.
 */
package `in`.caldevex.neolite.common.payloads

data class CreatePaymentIntentOrderRequest(
  val orderNumber: String,
  val paymentAmount: Double
)
