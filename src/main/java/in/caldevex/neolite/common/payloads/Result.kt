/*
 * Serializable outcome that pairs a required order with an optional invoice and nudge texts.
 */
package `in`.caldevex.neolite.common.payloads

import java.io.Serializable

data class Result(
    val invoice: Invoice? = null,
    val nudges: List<String>? = emptyList(),
    val order: Order
) : Serializable
