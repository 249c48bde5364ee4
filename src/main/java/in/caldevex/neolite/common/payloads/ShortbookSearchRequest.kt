/*
 * Holds optional search text with limit and offset for paging; limit is 20 when omitted in a
 * Kotlin call.
 */
package `in`.caldevex.neolite.common.payloads

import java.io.Serializable

data class ShortbookSearchRequest(
    val search :String?,
    val limit :Int? =20,
    val offset :Int?
) : Serializable
