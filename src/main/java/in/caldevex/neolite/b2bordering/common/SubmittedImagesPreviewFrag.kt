/*
 * Shows thumbnails of the images captured for one document, with a button that opens the camera
 * screen to add or edit them. getInstance puts the document, the image list and a view-only flag
 * into the arguments and keeps the change callback on the instance. onViewCreated reads the
 * arguments back, binds the document, draws thumbnails through setImages and wires the button in
 * setView. When the camera screen returns a DocumentImagesPair, the launcher redraws the
 * thumbnails and passes the pair to the callback.
 */
package `in`.caldevex.neolite.b2bordering.common

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.camera.model.CapturedImage
import `in`.caldevex.neolite.b2bordering.camera.model.Document
import `in`.caldevex.neolite.b2bordering.camera.view.CameraAct
import `in`.caldevex.neolite.b2bordering.camera.view.DocumentImagesPair
import `in`.caldevex.neolite.b2bordering.databinding.FragSubmittedImagesPreviewBinding
import `in`.caldevex.neolite.b2bordering.kyc.payloads.ImgType
import `in`.caldevex.neolite.b2bordering.util.BaseDataBindingFragment
import `in`.caldevex.neolite.b2bordering.util.FileUtil
import `in`.caldevex.neolite.b2bordering.util.Utils

class SubmittedImagesPreviewFrag : BaseDataBindingFragment<FragSubmittedImagesPreviewBinding>(
    FragSubmittedImagesPreviewBinding::inflate
) {

    private var onDocumentChanged: ((DocumentImagesPair?) -> Unit)? = null
    /**
     * Current list handed to the camera screen so it opens with the existing images; setImages
     * replaces it and turns null into an empty list.
     */
    private var capturedImages: List<CapturedImage> = listOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args = requireArguments()
        // API 33 added the typed getters; older versions need the cast check
        val document = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable(EXTRA_DOCUMENT, Document::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable<Parcelable>(EXTRA_DOCUMENT) as? Document
        }) ?: return
        // Reaching this line needs a Document in the arguments; otherwise the method has already
        // returned, leaving thumbnails and button unset. The click listener reads the document
        // back from the binding.
        binding.document = document

        val imageArgs = requireArguments()
        setImages(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                imageArgs.getParcelableArrayList(EXTRA_IMAGES, CapturedImage::class.java)
            } else {
                @Suppress("DEPRECATION")
                imageArgs.getParcelableArrayList<CapturedImage>(EXTRA_IMAGES)
            }
        )
        setView()
    }

    private fun setView() {

        // A missing flag reads as false, so the button stays enabled unless view-only was set.
        val isViewOnly = requireArguments().getBoolean(EXTRA_VIEW_ONLY)
        binding.addBtn.isEnabled = !isViewOnly

        binding.addBtn.setOnClickListener {
            // With no bound document, a tap launches nothing.
            binding.document?.let { document ->
                launcher.launch(
                    CameraAct.launchCameraAct(
                        requireContext(),
                        document,
                        capturedImages,
                        FileUtil.getDefaultDirectoryPath()
                    )
                )
            }
        }
    }

    fun setImages(capturedImages: List<CapturedImage>?) {
        this.capturedImages = capturedImages ?: listOf()

        binding.ivTick1.visibility = View.GONE
        binding.ivTick2.visibility = View.GONE
        binding.tvSeeMore.visibility = View.GONE
        // Checks the parameter, not the field, so a null or empty list shows the add label.
        binding.addBtn.text = if (!capturedImages.isNullOrEmpty()) {
            getString(R.string.edit)
        } else {
            getString(R.string.add)
        }

        // Index 0 always fills iv1. Index 1 fills iv2 unless its type is DRUGLICENSE, and any
        // later index hides iv2 again and shows the more label with size minus one. With three
        // ordinary images: iv1, then iv2, then iv2 hidden and more showing 2.
        capturedImages?.forEachIndexed { index, capturedImage ->
            when {
                index == 0 -> {
                    with(Utils) { binding.iv1.setImageByFilePath(capturedImage.path) }
                    binding.ivTick1.visibility = View.VISIBLE
                    binding.iv1.visibility = View.VISIBLE
                }
                capturedImage.type != ImgType.DRUGLICENSE && index == 1 -> {
                    with(Utils) { binding.iv2.setImageByFilePath(capturedImage.path) }
                    binding.ivTick2.visibility = View.VISIBLE
                    binding.iv2.visibility = View.VISIBLE
                }
                else -> {
                    binding.ivTick2.visibility = View.GONE
                    binding.iv2.visibility = View.GONE
                    binding.tvSeeMore.visibility = View.VISIBLE
                    binding.tvSeeMore.text =
                        getString(R.string.more, capturedImages.size - 1)
                }
            }
        }
    }

    /**
     * Registered in a property initializer, so registration happens when the fragment is
     * constructed, before it starts, as the Activity Result API requires. The result code is not
     * checked; any result that carries the pair extra updates the screen.
     */
    private val launcher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        result.data?.let {
            val documentImagesPair = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableExtra("DOCUMENT_IMAGES_PAIR", DocumentImagesPair::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableExtra<Parcelable>("DOCUMENT_IMAGES_PAIR") as? DocumentImagesPair
            }
            documentImagesPair?.let {
                setImages(it.capturedImages)
                // Thumbnails are redrawn before the callback runs, and the callback gets the same
                // pair the camera screen returned.
                onDocumentChanged?.invoke(it)
            }
        }

    }
    companion object {
        @JvmField
        val EXTRA_DOCUMENT = "DOCUMENT"

        @JvmField
        val EXTRA_IMAGES = "IMAGES"

        @JvmField
        val EXTRA_VIEW_ONLY = "VIEW_ONLY"

        @JvmStatic
        fun getInstance(
            document: Document,
            capturedImages: List<CapturedImage>,
            viewOnly: Boolean,
            onDocumentChanged: ((DocumentImagesPair?) -> Unit)?
        ) = SubmittedImagesPreviewFrag().apply {
            // The callback is kept only on this instance; it is not in the arguments bundle.
            this.onDocumentChanged = onDocumentChanged
            arguments = Bundle().apply {
                putParcelable(EXTRA_DOCUMENT, document)
                // Copied into an ArrayList because putParcelableArrayList accepts only that type.
                putParcelableArrayList(EXTRA_IMAGES, ArrayList(capturedImages))
                putBoolean(EXTRA_VIEW_ONLY, viewOnly)
            }
        }
    }

}
