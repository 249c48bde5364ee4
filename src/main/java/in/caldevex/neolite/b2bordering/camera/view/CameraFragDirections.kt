/*
 * Offers the camera screen's single navigation action, to the review screen, with no arguments;
 * the private constructor leaves only the companion factory.
 */
package `in`.caldevex.neolite.b2bordering.camera.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import `in`.caldevex.neolite.b2bordering.R

class CameraFragDirections private constructor() {
  companion object {
    fun actionCameraFragToReviewFrag(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cameraFrag_to_reviewFrag)
  }
}
