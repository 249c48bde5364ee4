/*
 * A serializable label and destination pair that ErrorResponse can carry.
 */
package `in`.caldevex.neolite.common.payloads

import java.io.Serializable

data class ErrorAction(
    val label: String,
    val destination: String
):Serializable
