/*
 * Request payload pairing the case data with an OTP, an integer share code, an access key and an
 * Aadhaar number; consent is "Y" unless the caller passes another value.
 */
package `in`.caldevex.neolite.b2bordering.aadhaar.payloads

data class GetFileRequest(
    val clientData: ClientData,
    val otp: String,
    val shareCode: Int,
    val accessKey: String,
    val consent: String = "Y",
    val aadhaarNo: String
)
