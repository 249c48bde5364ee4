/*
 * Holds uploaded XML text with its numeric lock code and the merchant application ID; the store
 * application ID may be null.
 */
package `in`.caldevex.neolite.b2bordering.aadhaar.payloads

data class AadhaarXmlUploadRequest(
    val merchantApplicationId: String,
    val storeApplicationId: String?,
    val xmlContent: String,
    val xmlLockCode: Int
)
