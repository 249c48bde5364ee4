/*
 * Shapes order and invoice payloads before they are returned. The item mappers pass each item
 * through unchanged, getDueStatus builds a due-date label, and the two transforms drop invoice
 * items for orders that are not Delivered.
 */
package `in`.caldevex.neolite.common.payloads

import java.util.Calendar
import java.util.Date

fun List<BaseItem<String, Date>>.toOrderItems(): List<BaseItem<String, Date>> = this.map { item -> item.toOrderItem() }
fun List<BaseItem<String, Date>>.toInvoiceItem(): List<BaseItem<String, Date>> = this.map { item -> item.toInvoiceItem() }
 fun getDueStatus(invoiceDueDate: Date?): String? {
    if (invoiceDueDate == null) return null
    // The due date is measured against midnight at the start of today in the default time zone,
    // not against the current instant.
    val diffMillis = invoiceDueDate.time - Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time.time
    // Integer division truncates. A due date 36 hours past today's midnight gives 1, and one 12
    // hours past gives 0, which reads as Due Now.
    val diffDays = (diffMillis / (1000*60*60*24)).toInt()

    return if (diffDays<=0) "Due Now" else {
        "Due in $diffDays ${if (diffDays==1)"day" else "days"}"
    }
}
/***
 *
 * The item details of the invoice are nullified
 * when the order is not in delivered state
 */
fun List<Result>.transformOrdersResultResponse(): List<Result> = this.map {
    it.invoice?.let { invoice ->
        when (it.order.orderStatus != OrderStatus.Delivered) {
            // copy builds new Result and invoice objects, so the input list's elements are left as
            // they were.
            true -> it.copy(invoice = invoice.copy(items = null))
            else -> it
        }
    } ?: it
}
/***
 *
 * The item details of the invoice are nullified
 * when the order is not in delivered state
 */
fun List<ResultDetail>.transformOrdersResultDetailsResponse(): List<ResultDetail> = this.map {
    it.invoice?.let { invoice ->
        when (it.order.orderStatus != OrderStatus.Delivered) {
            true -> it.copy(invoice = invoice.copy(items = null))
            else -> it
        }
    } ?: it
}

fun BaseItem<String, Date>.toInvoiceItem(): BaseItem<String, Date> = this

fun BaseItem<String, Date>.toOrderItem(): BaseItem<String, Date> = this
