/*
 * Wraps a payment intent response under the JSON key PaymentIntent.
 */
package `in`.caldevex.neolite.common.payloads

import com.fasterxml.jackson.annotation.JsonProperty

data class PaymentIntent(
    @JsonProperty("PaymentIntent") val paymentIntent: CreateJioPaymentIntentResponse
)
