/*
 * Holds one invoice line item as a serializable payload, generic over the types of its batch
 * number and expiry date; the expiry date goes through custom Jackson date serializers in both
 * directions.
 */
package `in`.caldevex.neolite.common.payloads

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonSerialize

import `in`.caldevex.neolite.common.CustomDateDeserializer
import `in`.caldevex.neolite.common.CustomDateSerializer

import java.io.Serializable

data class BaseItem<BatchNo, ExpiryDate>(
    val code: String,
    val dependentOnSeq: String? = "",
    val discountedPtrExcludingTax: Double,
    val discounts: List<Discount>? = listOf(),
    val itemInvoiceAmountIncludingTax: Double,
    val manufacturerName: String,
    val name: String,
    val originalPtrExcludingTax: Double,
    var quantity: Int,
    val originalAmtExcludingTax: Double,
    val totalItemTaxableAmount: Double,
    val seq: String,
    val batchNo: BatchNo,
    @JsonSerialize(using = CustomDateSerializer::class)
    @JsonDeserialize(using = CustomDateDeserializer::class)
    val expiryDate: ExpiryDate,
    val taxesApplied: List<TaxesApplied>? = listOf()
) : Serializable {
    /**
     * Jackson skips this; it is true only when dependentOnSeq is non-blank and parses above zero,
     * so null, blank or "0" give false and "3" gives true, while non-numeric text makes toInt
     * throw NumberFormatException.
     */
    @JsonIgnore
    fun isDependentItem() =
        !dependentOnSeq.isNullOrBlank() && dependentOnSeq.toInt() > 0

}
