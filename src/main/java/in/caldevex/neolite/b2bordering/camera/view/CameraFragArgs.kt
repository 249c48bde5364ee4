/*
 * Carries the camera screen's two optional arguments, an ImageDisplayInfo and a CapturedImage,
 * into and out of a Bundle or a SavedStateHandle under the keys "imageInfo" and "image". Writers
 * and readers must use the same keys; renaming one side silently yields nulls on the other. Each
 * value is stored as Parcelable when its class implements that interface, otherwise as
 * Serializable. An absent key reads back as null.
 */
package `in`.caldevex.neolite.b2bordering.camera.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import `in`.caldevex.neolite.b2bordering.camera.model.CapturedImage
import `in`.caldevex.neolite.b2bordering.camera.model.ImageDisplayInfo
import java.io.Serializable

/**
 * Both default to null; CameraAct passes null for each when it has no retake pair.
 */
data class CameraFragArgs(
  val imageInfo: ImageDisplayInfo? = null,
  val image: CapturedImage? = null
) : NavArgs {
  /**
   * The class checks run on the declared types. The Parcelable branch wins when a class implements
   * both interfaces. A type implementing neither leaves its key out entirely, so fromBundle later
   * returns null for it instead of throwing. Null fields are still written, so the key exists with
   * a null value.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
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

  /**
   * Follows the same type and key rules as toBundle, but writes into a SavedStateHandle, which a
   * ViewModel can read through fromSavedStateHandle.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ImageDisplayInfo::class.java)) {
      result.set("imageInfo", this.imageInfo as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ImageDisplayInfo::class.java)) {
      result.set("imageInfo", this.imageInfo as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(CapturedImage::class.java)) {
      result.set("image", this.image as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CapturedImage::class.java)) {
      result.set("image", this.image as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CameraFragArgs {
      // Setting the class loader lets the Bundle unmarshal the app's own Parcelable classes when
      // get is called below.
      bundle.classLoader = CameraFragArgs::class.java.classLoader
      val __imageInfo : ImageDisplayInfo?
      if (bundle.containsKey("imageInfo")) {
        if (Parcelable::class.java.isAssignableFrom(ImageDisplayInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(ImageDisplayInfo::class.java)) {
          __imageInfo = bundle.get("imageInfo") as ImageDisplayInfo?
        } else {
          // Thrown only when the key is present and the type implements neither interface.
          throw UnsupportedOperationException(ImageDisplayInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __imageInfo = null
      }
      val __image : CapturedImage?
      if (bundle.containsKey("image")) {
        if (Parcelable::class.java.isAssignableFrom(CapturedImage::class.java) ||
            Serializable::class.java.isAssignableFrom(CapturedImage::class.java)) {
          __image = bundle.get("image") as CapturedImage?
        } else {
          throw UnsupportedOperationException(CapturedImage::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __image = null
      }
      return CameraFragArgs(__imageInfo, __image)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CameraFragArgs {
      val __imageInfo : ImageDisplayInfo?
      if (savedStateHandle.contains("imageInfo")) {
        if (Parcelable::class.java.isAssignableFrom(ImageDisplayInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(ImageDisplayInfo::class.java)) {
          __imageInfo = savedStateHandle["imageInfo"]
        } else {
          throw UnsupportedOperationException(ImageDisplayInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __imageInfo = null
      }
      val __image : CapturedImage?
      if (savedStateHandle.contains("image")) {
        if (Parcelable::class.java.isAssignableFrom(CapturedImage::class.java) ||
            Serializable::class.java.isAssignableFrom(CapturedImage::class.java)) {
          __image = savedStateHandle["image"]
        } else {
          throw UnsupportedOperationException(CapturedImage::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __image = null
      }
      return CameraFragArgs(__imageInfo, __image)
    }
  }
}
