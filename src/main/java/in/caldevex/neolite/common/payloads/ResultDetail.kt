/*
 * Detailed outcome with an optional invoice and nudges and a required order, printed as JSON.
 */
package `in`.caldevex.neolite.common.payloads

import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper

import java.io.Serializable

data class ResultDetail(
    val invoice: InvoiceDetail? = null,
    val nudges: List<String>? = emptyList(),
    val order: OrderDetail
) : Serializable {

    /**
     * Creates a new Jackson mapper on each call and returns this object serialized as JSON text.
     */
    override fun toString(): String {
        return jacksonObjectMapper().writeValueAsString(this)
    }
}
