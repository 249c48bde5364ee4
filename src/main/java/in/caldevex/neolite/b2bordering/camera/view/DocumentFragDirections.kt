/*
 * Builds the navigation action from the document screen to the camera screen, with an optional
 * image info and an optional captured image as arguments. The private data class holds both values
 * and packs them into a new Bundle each time arguments is read. The companion function is the only
 * way to create the action. Calling it with no arguments gives the add-page action, with both
 * values null.
 */
package `in`.caldevex.neolite.b2bordering.camera.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.camera.model.CapturedImage
import `in`.caldevex.neolite.b2bordering.camera.model.ImageDisplayInfo
import java.io.Serializable

class DocumentFragDirections private constructor() {
  private data class ActionDocumentFragToCameraFrag(
    public val imageInfo: ImageDisplayInfo? = null,
    public val image: CapturedImage? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_documentFrag_to_cameraFrag

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable. If a type is neither, its key is left out of
        // the bundle.
        if (Parcelable::class.java.isAssignableFrom(ImageDisplayInfo::class.java)) {
          result.putParcelable("imageInfo", this.imageInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ImageDisplayInfo::class.java)) {
          result.putSerializable("imageInfo", this.imageInfo as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(CapturedImage::class.java)) {
          result.putParcelable("image", this.image as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CapturedImage::class.java)) {
          result.putSerializable("image", this.image as Serializable?)
        }
        return result
      }
  }

  public companion object {
    public fun actionDocumentFragToCameraFrag(imageInfo: ImageDisplayInfo? = null,
        image: CapturedImage? = null): NavDirections = ActionDocumentFragToCameraFrag(imageInfo,
        image)
  }
}
