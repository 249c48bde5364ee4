/*
 * Holds helpers for joining URLs, currency text, IST timestamps and null checks, plus a comparison
 * of ordered against invoiced items. getBouncedItemList totals each list's quantities per item
 * code. It then reports codes missing from the invoice and codes whose invoiced total differs from
 * the ordered total.
 */
package `in`.caldevex.neolite.common

import `in`.caldevex.neolite.common.payloads.BaseItem
import `in`.caldevex.neolite.common.payloads.BouncedItem
import `in`.caldevex.neolite.common.payloads.getOrderQty
import `in`.caldevex.neolite.common.payloads.toBouncedItem
import `in`.caldevex.neolite.common.payloads.toInvoiceItem

import java.text.DecimalFormat
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Date

import kotlin.jvm.JvmStatic

import org.apache.commons.lang3.StringUtils

object Utils {

    const val DEFAULT_BANNER_ROTATION_DURATION = 3

    /**
     * ZoneId.SHORT_IDS maps the short id IST to Asia/Kolkata.
     */
    val ZONE_ID: ZoneId = ZoneId.of(ZoneId.SHORT_IDS["IST"])

    fun String.getUrl(endpoint: String) = StringUtils.removeEnd(this, "/") + "/" + (if (endpoint.startsWith("/")) StringUtils.removeFirst(endpoint, "/") else endpoint)

    /**
     * Function that formats amount. Basically, it makes sure that amount shows required fraction
     * digits
     * */
    @JvmStatic
    fun formatCurrency(amount: Double, precision: Int = 2): String {
        val decimalFormat = DecimalFormat.getInstance() as DecimalFormat
        // Allows one fraction digit beyond precision. With precision 2, 5.0 prints 5.00 and 5.125
        // stays 5.125. Grouping and separators follow the default locale.
        decimalFormat.maximumFractionDigits = precision + 1
        decimalFormat.minimumFractionDigits = precision
        return decimalFormat.format(amount)
    }

    /**
     * Provides a way to set fixed Zone for timestamps
     */
    fun zonedNow(): ZonedDateTime {
        return ZonedDateTime.now().withZoneSameInstant(ZONE_ID)
    }

    fun <T1: Any, T2: Any, R: Any> letNotNull(p1: T1?, p2: T2?, block: (T1, T2) -> R): R? {
        if (p1 != null && p2 != null) {
            return block(p1, p2)
        }
        return null
    }

    fun getBouncedItemList(orderItemList: List<BaseItem<String, Date>>, invoiceItemList: List<BaseItem<String, Date>>): List<BouncedItem> {
        val orderItemSummary: Map<String, BaseItem<String, Date>> = orderItemList
            .groupBy { it.code }
            .mapValues {
                // Keeps the first item's fields and replaces only its quantity with the group
                // total, so entries for code A with 2 and 3 become one A with 5.
                val groupedOrderItem = it.value.first()
                groupedOrderItem.copy(quantity = it.value.sumOf { item -> item.quantity })
            }
        val invoiceItemSummary: Map<String, BaseItem<String, Date>> = invoiceItemList
            .groupBy { it.code }
            .mapValues {
                val groupedInvoiceItem = it.value.first()
                groupedInvoiceItem.copy(quantity = it.value.sumOf { item -> item.quantity })
            }
        val bouncedItemList: List<BouncedItem> = (
                // Items which got bounced completely (qty = 0)
                orderItemSummary.values
                    .filter{ !invoiceItemSummary.keys.contains(it.code) }
                    .map { it.toInvoiceItem().toBouncedItem(it.quantity) }
                ).union(
                    // Items which got partial quantity (qty > 0)
                    invoiceItemSummary.values
                        .filter { invoiceItem->
                            orderItemSummary[invoiceItem.code].let {
                                // Keeps an invoiced code that was never ordered or whose total
                                // differs. If 5 were ordered, an invoice for 3 is kept and an
                                // invoice for 5 is dropped.
                                !(it != null && invoiceItem.quantity == it.quantity)
                            }
                        }
                        .map { it.toBouncedItem(orderItemSummary.values.map { orderItem -> orderItem }.getOrderQty(it.code))}
            ).toList()
        return bouncedItemList
    }

}
