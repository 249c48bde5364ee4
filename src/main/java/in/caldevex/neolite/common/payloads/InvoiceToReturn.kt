/*
 * Groups an invoice number with a carton count and its ItemToReturn entries.
 */
package `in`.caldevex.neolite.common.payloads

data class InvoiceToReturn(
    val invoiceNumber: String,
    val cartons: Int,
    val items: List<ItemToReturn>,
)
