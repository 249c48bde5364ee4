/*
 * Result of creating a payment intent: link id, success flag, transaction reference and HTML form.
 */
package `in`.caldevex.neolite.common.payloads

data class CreateJioPaymentIntentResponse(
  val linkId: String,
  val success: Boolean,
  val transactionRefNumber: String,
  val htmlForm: String
)
