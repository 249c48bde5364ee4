/*
 * Holds an issued token with its case, request ID, address and timestamps.
 */
package `in`.caldevex.neolite.common.payloads

data class GenerateKarzaTokenClientResponse(
    val requestId : String,
    val caseID : String,
    val token : String,
    val ipAddress : String,
    val expiresAt : Long,
    val serverTime : Long
)
