/*
 * Holds one order search value, either an invoice number or a batch number.
 */
package `in`.caldevex.neolite.b2bordering.returns

sealed class OrderSearchField {
    data class InvoiceNumber(val invoiceNumber: String) : OrderSearchField()
    data class BatchNumber(val batchNumber: String) : OrderSearchField()
}
