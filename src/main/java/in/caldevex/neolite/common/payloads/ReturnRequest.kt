/*
 * Carries the list of InvoiceToReturn entries sent for a return request.
 */
package `in`.caldevex.neolite.common.payloads

data class ReturnRequest(val invoices: List<InvoiceToReturn>)
