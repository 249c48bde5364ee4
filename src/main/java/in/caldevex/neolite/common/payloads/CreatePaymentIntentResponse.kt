/*
 * Holds the payment intent identifier and the URL for that payment.
 */
package `in`.caldevex.neolite.common.payloads

data class CreatePaymentIntentResponse(
    val paymentIntentId: String,
    val paymentUrl: String
)
