/*
 * Immutable pair of an invoice number and its amount, compared by value.
 */
package `in`.caldevex.neolite.common.payloads

data class InvoiceDetails(
    val invoiceNumber: String,
    val invoiceAmount: Double,
)
