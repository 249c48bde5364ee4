/*
 * Paged product query with optional text and item-code filters; null fields are left out of JSON.
 */
package `in`.caldevex.neolite.common.payloads

import com.fasterxml.jackson.annotation.JsonInclude

import java.io.Serializable

@JsonInclude(JsonInclude.Include.NON_NULL)
data class ProductRequest(
    val query : String? = null,
    val limit :Int,
    val offset:Int,
    val itemCodes: List<String>? = null
):Serializable
