/*
 * Carries the same invoice fields as Invoice, plus the list of applied taxes and without the
 * selection flag.
 */
package `in`.caldevex.neolite.common.payloads

import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import `in`.caldevex.neolite.common.CustomDateDeserializer
import `in`.caldevex.neolite.common.CustomDateSerializer
import java.io.Serializable
import java.util.Date

/**
 * Unlike Invoice, the items and due date have no defaults and must be passed, even if null; the
 * taxes list defaults to empty but may still be set to null.
 */
data class InvoiceDetail(
    val items: List<BaseItem<String, Date>>?,
    val taxesApplied: List<TaxesApplied>? = emptyList(),
    val balanceAmount: Double,
    val discountedAmountExcludingTax: Double,
    val finalAmountIncludingTax: Double,
    @JsonSerialize(using = CustomDateSerializer::class)
    @JsonDeserialize(using = CustomDateDeserializer::class)
    val invoiceDate: Date,
    @JsonSerialize(using = CustomDateSerializer::class)
    @JsonDeserialize(using = CustomDateDeserializer::class)
    var invoiceDueDate: Date?,
    val invoiceNumber: String,
    var invoiceStatus: InvoiceStatus,
    val itemCount: Int,
    val originalAmountExcludingTax: Double,
    val totalDiscountAmount: Double,
    val totalTax: Double
) : Serializable
