/*
 * Summarises one order: its amounts before and after discount and tax, item count, number, status
 * and date, and it is Serializable for Java serialization.
 */
package `in`.caldevex.neolite.common.payloads

import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonSerialize

import `in`.caldevex.neolite.common.CustomDateDeserializer
import `in`.caldevex.neolite.common.CustomDateSerializer

import java.io.Serializable
import java.util.Date

/**
 * Jackson reads and writes orderDate only through the custom date serializer pair, so its JSON
 * format is set there.
 */
data class Order(val discountedAmountExcludingTax: Double,
                 val finalAmountIncludingTax: Double,
                 val itemCount: Int,
                 @JsonSerialize(using = CustomDateSerializer::class)
                 @JsonDeserialize(using = CustomDateDeserializer::class)
                 val orderDate: Date,
                 val orderNumber: String,
                 val orderStatus: OrderStatus,
                 val originalAmountExcludingTax: Double,
                 val totalDiscountAmount: Double,
                 val totalTax: Double) : Serializable
