/*
 * Asks for a payment intent for a total amount spread across the listed invoices.
 */
package `in`.caldevex.neolite.common.payloads

data class CreatePaymentIntentInvoiceRequest(
  val totalAmount: Double,
  val invoices: List<InvoiceDetails>
)
