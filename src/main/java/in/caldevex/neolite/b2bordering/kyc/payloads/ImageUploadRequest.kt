/*
 * Upload body pairing an application id with Base64-encoded image bytes and their checksum.
 */
package `in`.caldevex.neolite.b2bordering.kyc.payloads

data class ImageUploadRequest(
    val merchantApplicationId: String,
    val storeApplicationId: String? = null,
    val type: ImgType,
    val dlType: DlType? = null,
    val seq: Int,
    val imgBytesBase64: String,
    val imgMd5Checksum: String,
    val imgExtension: String
)
