/*
 * Item line holding a code, a sequence number read from and written to the JSON key "seq", and a
 * mutable quantity.
 */
package `in`.caldevex.neolite.common.payloads

import com.fasterxml.jackson.annotation.JsonProperty

data class RequestItem(
    val itemCode: String,

    @JsonProperty("seq")
    val sequenceNumber: String,

    var quantity: Int
)
