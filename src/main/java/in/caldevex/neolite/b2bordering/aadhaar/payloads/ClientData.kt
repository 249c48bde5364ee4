/*
 * Wraps one case identifier, which both the failure payload and the file request embed.
 */
package `in`.caldevex.neolite.b2bordering.aadhaar.payloads

data class ClientData(
    val caseId: String
)
