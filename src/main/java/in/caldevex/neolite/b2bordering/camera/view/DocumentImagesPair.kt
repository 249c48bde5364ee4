/*
 * A Parcelable holder that pairs a Document with its captured images, so both can travel in one
 * Bundle or intent.
 */
package `in`.caldevex.neolite.b2bordering.camera.view

import android.os.Parcelable
import `in`.caldevex.neolite.b2bordering.camera.model.CapturedImage
import `in`.caldevex.neolite.b2bordering.camera.model.Document
import kotlinx.parcelize.Parcelize

@Parcelize
data class DocumentImagesPair(val document: Document,val capturedImages: List<CapturedImage>):
    Parcelable
