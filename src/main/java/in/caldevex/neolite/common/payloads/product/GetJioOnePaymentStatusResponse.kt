/*
 * Holds a payment reference number with its status, amount and message as one immutable value.
 */
package `in`.caldevex.neolite.common.payloads.product

data class GetJioOnePaymentStatusResponse(
    val paymentRefNumber: String,
    val status: JioOnePaymentStatus,
    val amount: Double,
    val message: String
)
