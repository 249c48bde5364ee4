/*
 * Models a successful consent-sharing reply, with the issued access key and its validity nested in
 * Result.
 */
package `in`.caldevex.neolite.b2bordering.aadhaar.payloads

data class ShareConsentResponseSuccess(
    val clientData: ClientData,
    val requestId: String,
    val result: Result,
    val statusCode: Int,
) {
    data class Result(
        val accessKey: String,
        val accessKeyValidity: String,
        val message: String?,
    )
}
