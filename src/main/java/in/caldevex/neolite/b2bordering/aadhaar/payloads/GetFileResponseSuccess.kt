/*
 * Models a successful response as nested immutable data classes, where top-level request metadata
 * wraps a Result that holds a name-match consent check and optional Aadhaar data.
 */
package `in`.caldevex.neolite.b2bordering.aadhaar.payloads

data class GetFileResponseSuccess(
    val clientData: ClientData,
    val requestId: String,
    val result: Result,
    val statusCode: Int
) {
    data class Result(
        val consentValidation: ConsentValidation,
        val dataFromAadhaar: DataFromAadhaar?,
        val message: String
    ) {
        data class ConsentValidation(
            val percentageOfMatch: Double,
            val providedName: String,
            val status: Boolean
        )

        data class DataFromAadhaar(
            val emailHash: String?,
            val file: String,
            val gender: String,
            val generatedDateTime: String,
            val image: String,
            val maskedAadhaarNumber: String,
            val mobileHash: String,
            val name: String
        )
    }
}
