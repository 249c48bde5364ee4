/*
 * A Parcelable record of one captured image. path is mutable so it can be updated after the file
 * is moved.
 */
package `in`.caldevex.neolite.b2bordering.camera.model

import android.os.Parcelable

import `in`.caldevex.neolite.b2bordering.kyc.payloads.DlType
import `in`.caldevex.neolite.b2bordering.kyc.payloads.ImgType

import kotlinx.parcelize.Parcelize

@Parcelize
data class CapturedImage(
    val type: ImgType,
    var path: String,
    val seq: Int,
    val dlType: DlType? = null,
    val storeApplicationId: String? = null,
    val imgMd5Checksum: String? = null
) : Parcelable
