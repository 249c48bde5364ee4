/*
 * Holds one capture slot's title, hint text and seq position, carried inside an ImageConfig.
 */
package `in`.caldevex.neolite.b2bordering.camera.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageDisplayInfo(
    val title : String,
    val hint : String,
    val seq : Int
) : Parcelable
