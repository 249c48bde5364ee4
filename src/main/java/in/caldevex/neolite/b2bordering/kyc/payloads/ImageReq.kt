/*
 * Identifies an image by type and sequence; seq and checksum can be reassigned.
 */
package `in`.caldevex.neolite.b2bordering.kyc.payloads

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageReq(
    val type: ImgType,
    var seq: Int,
    var imgMd5Checksum: String
) : Parcelable
