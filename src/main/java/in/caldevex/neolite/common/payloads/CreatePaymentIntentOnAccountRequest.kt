/*
 * Asks for an on-account payment intent for a total amount alone.
 */
package `in`.caldevex.neolite.common.payloads

data class CreatePaymentIntentOnAccountRequest(
  val totalAmount: Double
)
