/*
 * Three required string values: mid, sid and telecallerUserId.
 */
package `in`.caldevex.neolite.common.payloads

data class ExtTelecallerTokenAttributes(
    val mid: String,
    val sid: String,
    val telecallerUserId: String
)
