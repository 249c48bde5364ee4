/*
 * Models how many images a document needs. Fixed holds an ordered list of slots, while Unlimited
 * has one slot reused for any count. isFixed, displayInfos and totalImagesRequired let callers
 * read either case the same way; for Unlimited they give false, a one-item list and -1.
 */
package `in`.caldevex.neolite.b2bordering.camera.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ImageConfig : Parcelable {

    val isFixed get() = this is Fixed

    val displayInfos: List<ImageDisplayInfo> get() = when (this) {
        is Fixed -> imageInfoList
        is Unlimited -> listOf(imageInfo)
    }

    // -1 means any number of images may be captured
    val totalImagesRequired get() = when(this){
        is Fixed -> imageInfoList.size
        is Unlimited -> -1
    }

    @Parcelize
    data class Fixed(
        val imageInfoList: List<ImageDisplayInfo>
    ) : ImageConfig()

    @Parcelize
    data class Unlimited(
        val imageInfo: ImageDisplayInfo
    ) : ImageConfig()


}
