/*
 * Immutable holder for a nudge entry, made of four string fields.
 */
package `in`.caldevex.neolite.common.payloads

data class ItemNudge(
    val description: String,
    val seq: String,
    val title: String,
    val type: String
)
