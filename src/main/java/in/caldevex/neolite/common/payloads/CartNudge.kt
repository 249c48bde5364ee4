/*
 * Carries a cart nudge's title, description and type as plain strings.
 */
package `in`.caldevex.neolite.common.payloads

data class CartNudge(
    val description: String,
    val title: String,
    val type: String
)
