/*
 * Carries an Aadhaar number, access key and client data, with consent defaulting to "Y".
 */
package `in`.caldevex.neolite.b2bordering.aadhaar.payloads

data class GetOtpRequest(
    val clientData: ClientData,
    val aadhaarNo: String,
    val accessKey: String,
    val consent: String = "Y"
)
