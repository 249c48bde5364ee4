/*
 * Models a successful response whose nested Result carries an access key, its validity text and a
 * message.
 */
package `in`.caldevex.neolite.b2bordering.aadhaar.payloads

data class GetOtpResponseSuccess(
    val clientData: ClientData,
    val requestId: String,
    val result: Result,
    val statusCode: Int
) {
    data class Result(
        val accessKey: String,
        val accessKeyValidity: String,
        val message: String
    )
}
