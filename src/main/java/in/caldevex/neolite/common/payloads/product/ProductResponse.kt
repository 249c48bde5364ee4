/*
 * Serializable page of search items, carrying the total result count, this page's limit and
 * offset, and an optional title.
 */
package `in`.caldevex.neolite.common.payloads.product

import java.io.Serializable

data class ProductResponse(
    val totalResults: Int,
    val currentLimit: Int,
    val currentOffset: Int,
    val items: List<SearchItem>,
    val searchTitle: String? = null
) : Serializable
