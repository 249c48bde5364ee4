/*
 * A titled, coded reason that says whether an image is required.
 */
package `in`.caldevex.neolite.common.payloads

import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper

import java.io.Serializable

data class Reason(
    val title: String,
    val code: String,
    val imageRequired: Boolean
) : Serializable {
    /**
     * Builds a new Kotlin-aware mapper on each call and returns JSON.
     */
    override fun toString(): String {
        return jacksonObjectMapper().writeValueAsString(this)
    }
}
