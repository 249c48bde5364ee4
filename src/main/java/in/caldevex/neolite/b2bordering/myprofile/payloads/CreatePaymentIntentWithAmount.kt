/*
 * Pairs a payment-intent response with the total amount it was created for.
 */
package `in`.caldevex.neolite.b2bordering.myprofile.payloads

import `in`.caldevex.neolite.common.payloads.CreatePaymentIntentResponse

data class CreatePaymentIntentWithAmount(
    val createPaymentIntentResponse: CreatePaymentIntentResponse,
    val totalAmount: Double,
)
