package `in`.caldevex.neolite.b2bordering.camera.view

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import `in`.caldevex.neolite.b2bordering.App
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.camera.CameraViewModel
import `in`.caldevex.neolite.b2bordering.databinding.FragReviewBinding
import `in`.caldevex.neolite.b2bordering.util.BaseDataBindingFragment
import `in`.caldevex.neolite.b2bordering.util.storeImage
import java.io.File
import java.io.IOException

/**
 * Shows the image taken on the camera screen. OK stores it as the current slot's image; Retry and
 * back return to the camera.
 */
class ReviewFrag : BaseDataBindingFragment<FragReviewBinding>(FragReviewBinding::inflate) {

    private val viewModel: CameraViewModel by activityViewModels()
    private var bitmap: Bitmap? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cropped bitmap is delivered once, so it is kept here for OK
        viewModel.getCroppedBitmap.observe(viewLifecycleOwner) {
            it?.let {
                bitmap = it
                binding.ivDocument.setImageBitmap(it)
            }
        }
        binding.bOk.setOnClickListener { saveImage() }
        binding.bRetry.setOnClickListener { retry() }
        binding.ivBack.setOnClickListener { retry() }
    }

    private fun retry() {
        viewModel.clearCroppedBitmap()
        findNavController().popBackStack()
    }

    /**
     * A fixed document still missing images goes on to the camera for the next one; otherwise the
     * document's images are listed for submission.
     */
    private fun saveImage() {
        val bitmap = bitmap ?: return
        viewModel.imageEditPair?.second?.let { image ->
            try {
                storeImage(bitmap, File(image.path))
            } catch (e: IOException) {
                App.propagateSnackBarMessageToUI(getString(R.string.error_default_message))
                return
            }
            viewModel.saveImageInCapturedMap(image)
        }
        val next = if (viewModel.document.config.isFixed && !viewModel.allImagesCaptured) R.id.cameraFrag
        else R.id.documentFrag
        findNavController().navigate(
            next, null, NavOptions.Builder().setPopUpTo(R.id.camera_nav_graph, true).build()
        )
    }
}
