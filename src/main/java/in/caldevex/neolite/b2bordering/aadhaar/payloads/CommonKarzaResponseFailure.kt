/*
 * Describes a failed response: the case data, request ID and integer status code, plus error and
 * status message texts that may each be null.
 */
package `in`.caldevex.neolite.b2bordering.aadhaar.payloads

data class CommonKarzaResponseFailure(
    val clientData: ClientData,
    val requestId: String,
    val statusCode: Int,
    val error: String?,
    val statusMessage: String?
)
