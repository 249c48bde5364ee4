/*
 * Holds cart and item nudges; nudgeItems maps to the JSON key "items".
 */
package `in`.caldevex.neolite.common.payloads

import com.fasterxml.jackson.annotation.JsonProperty

data class Nudges(
        val cart: List<CartNudge>? = emptyList(),
        @JsonProperty("items")
        val nudgeItems: List<ItemNudge>? = emptyList()
)
