package `in`.caldevex.neolite.b2bordering.returns

/**
 * All three fields are required non-null strings, and none has a default.
 */
data class CancelledChequeImageRequest(
/// image file as a base64 encoded byte array
    val imgBytesBase64:String,
/// image file md5 checksum
    val imgMd5Checksum:String,
/// image file extension
    val imgExtension:String
)
