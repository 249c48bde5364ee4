/*
 * Holds one invoice's amounts, dates, number, status and optional line items as a Serializable
 * value, with both dates written and read by Jackson through the custom date serializer pair.
 */
package `in`.caldevex.neolite.common.payloads

import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import `in`.caldevex.neolite.common.CustomDateDeserializer
import `in`.caldevex.neolite.common.CustomDateSerializer
import java.io.Serializable
import java.util.Date

/**
 * The due date and items default to null, so callers may omit them.
 */
data class Invoice(
    val balanceAmount: Double,
    val discountedAmountExcludingTax: Double,
    val finalAmountIncludingTax: Double,
    @JsonSerialize(using = CustomDateSerializer::class)
    @JsonDeserialize(using = CustomDateDeserializer::class)
    val invoiceDate: Date,
    @JsonSerialize(using = CustomDateSerializer::class)
    @JsonDeserialize(using = CustomDateDeserializer::class)
    var invoiceDueDate: Date? = null,
    val invoiceNumber: String,
    var invoiceStatus: InvoiceStatus,
    val itemCount: Int,
    val originalAmountExcludingTax: Double,
    val totalDiscountAmount: Double,
    val totalTax: Double,
    val items: List<BaseItem<String, Date>>? = null
) : Serializable {
    /**
     * Declared in the body rather than the constructor, so equals, hashCode, copy and toString
     * ignore it; every new instance, including a copy, starts as true.
     */
    @JvmField
    var isSelected: Boolean = true
}
