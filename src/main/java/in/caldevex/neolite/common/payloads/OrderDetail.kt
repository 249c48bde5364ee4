/*
 * Holds one order's items, tax entries, amounts, counts and status as a serializable value. The
 * order date is written and read through the custom date serializer and deserializer pair.
 */
package `in`.caldevex.neolite.common.payloads

import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import `in`.caldevex.neolite.common.CustomDateDeserializer
import `in`.caldevex.neolite.common.CustomDateSerializer
import java.io.Serializable
import java.util.Date

/**
 * taxesApplied is nullable and falls back to an empty list only when a caller omits it. Every
 * other field has no default and must be supplied.
 */
data class OrderDetail(
    val items: List<BaseItem<String, Date>>,
    val taxesApplied : List<TaxesApplied>? = emptyList(),
    val discountedAmountExcludingTax: Double,
    val finalAmountIncludingTax: Double,
    val itemCount: Int,
    @JsonSerialize(using = CustomDateSerializer::class)
    @JsonDeserialize(using = CustomDateDeserializer::class)
    val orderDate: Date,
    val orderNumber: String,
    val orderStatus: OrderStatus,
    val originalAmountExcludingTax: Double,
    val totalDiscountAmount: Double,
    val totalTax: Double,
):Serializable
