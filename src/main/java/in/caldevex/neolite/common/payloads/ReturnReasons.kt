/*
 * Wraps a list of Reason values as a serializable payload.
 */
package `in`.caldevex.neolite.common.payloads

import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import java.io.Serializable

data class ReturnReasons(
    val returnReasons: List<Reason>
): Serializable{
    override fun toString(): String {
        // toString gives the JSON form from a fresh Jackson mapper, not the default data-class
        // text.
        return jacksonObjectMapper().writeValueAsString(this)
    }
}
