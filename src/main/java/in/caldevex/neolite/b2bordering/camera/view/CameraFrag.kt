package `in`.caldevex.neolite.b2bordering.camera.view

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.util.Size
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.camera.CameraViewModel
import `in`.caldevex.neolite.b2bordering.databinding.FragCameraBinding
import `in`.caldevex.neolite.b2bordering.util.BaseDataBindingFragment
import `in`.caldevex.neolite.b2bordering.util.cropImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Takes one image of the document: a photo cropped to the view finder window, or a picture chosen
 * on the phone. Either goes to the review screen through CameraViewModel's cropped bitmap.
 */
class CameraFrag : BaseDataBindingFragment<FragCameraBinding>(FragCameraBinding::inflate) {

    private val viewModel: CameraViewModel by activityViewModels()

    // Null while no camera is bound, e.g. without permission or on a device without a lens
    private var imageCapture: ImageCapture? = null
    private var lensFacing = CameraSelector.LENS_FACING_BACK
    private var flashMode = ImageCapture.FLASH_MODE_OFF

    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) startCamera() else showCameraUnavailable()
        }

    private val imagePickerLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let { viewModel.setSelectedImageUri(it) }
        }

    // Set once per visit, so a retry from the review screen keeps the same slot
    private var slotTaken = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!slotTaken) {
            takeImageSlot()
            slotTaken = true
        }
        setView()
        setListeners()
        observeViewModel()
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            startCamera()
        } else {
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    /**
     * A retake keeps the slot and seq of the image passed in and is written to a new temporary
     * file; without arguments the document's next slot is taken.
     */
    private fun takeImageSlot() {
        val args = CameraFragArgs.fromBundle(arguments ?: Bundle())
        viewModel.imageEditPair = args.imageInfo?.let { imageInfo ->
            Pair(imageInfo, viewModel.createTempCapturedImage(args.image?.seq ?: imageInfo.seq))
        } ?: viewModel.initCapturedImageInfoPair()
    }

    private fun setView() {
        binding.imageConfig = viewModel.document.config
        binding.imageInfo = viewModel.imageEditPair?.first
        binding.capturedImage = viewModel.imageEditPair?.second
        binding.seq = viewModel.currentImageSeq
        // The window takes the document's shape, e.g. 3:2 for a card
        binding.viewFinderWindow.updateLayoutParams<ConstraintLayout.LayoutParams> {
            dimensionRatio = viewModel.document.dimensionRatio
        }
        val background = binding.viewFinderBackground
        binding.viewFinderWindow.doOnLayout {
            background.viewFinderRect =
                RectF(it.left.toFloat(), it.top.toFloat(), it.right.toFloat(), it.bottom.toFloat())
        }
    }

    private fun setListeners() {
        binding.ivClose.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.ivCapture.setOnClickListener { takePicture() }
        showFlashMode()
        binding.ivFlash.setOnClickListener {
            flashMode = if (flashMode == ImageCapture.FLASH_MODE_ON) ImageCapture.FLASH_MODE_OFF
            else ImageCapture.FLASH_MODE_ON
            imageCapture?.flashMode = flashMode
            showFlashMode()
        }
        binding.ivSwitchCamera.setOnClickListener {
            lensFacing = if (lensFacing == CameraSelector.LENS_FACING_BACK) CameraSelector.LENS_FACING_FRONT
            else CameraSelector.LENS_FACING_BACK
            startCamera()
        }
        binding.bUploadFromPhone.setOnClickListener { imagePickerLauncher.launch("image/*") }
    }

    // The flash button is dimmed while the flash is off
    private fun showFlashMode() {
        binding.ivFlash.alpha = if (flashMode == ImageCapture.FLASH_MODE_ON) 1f else 0.4f
    }

    private fun observeViewModel() {
        viewModel.getSelectedImageUri.observe(viewLifecycleOwner) { uri ->
            val contentResolver = requireContext().contentResolver
            viewLifecycleOwner.lifecycleScope.launch {
                val bitmap = withContext(Dispatchers.IO) {
                    runCatching {
                        contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
                    }.getOrNull()
                }
                bitmap?.let { showReview(it) }
                    ?: (activity as? CameraAct)?.showSnackbar(R.string.image_not_readable)
            }
        }
    }

    /**
     * Binds the preview and the capture to the view's lifecycle; CameraX unbinds them when the view
     * goes. Any failure (no camera provider, no lens facing this way) leaves the capture off.
     */
    private fun startCamera() {
        imageCapture = null
        val context = requireContext()
        try {
            val providerFuture = ProcessCameraProvider.getInstance(context)
            providerFuture.addListener({
                if (view == null) return@addListener
                try {
                    val provider = providerFuture.get()
                    val preview = Preview.Builder().build()
                    preview.setSurfaceProvider(binding.pvCamera.surfaceProvider)
                    val capture = ImageCapture.Builder().setFlashMode(flashMode).build()
                    provider.unbindAll()
                    provider.bindToLifecycle(
                        viewLifecycleOwner,
                        CameraSelector.Builder().requireLensFacing(lensFacing).build(),
                        preview,
                        capture
                    )
                    imageCapture = capture
                } catch (e: Exception) {
                    showCameraUnavailable()
                }
            }, ContextCompat.getMainExecutor(context))
        } catch (e: Exception) {
            showCameraUnavailable()
        }
    }

    private fun takePicture() {
        val capture = imageCapture ?: return showCameraUnavailable()
        capture.takePicture(
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageCapturedCallback() {
                override fun onCaptureSuccess(image: ImageProxy) {
                    val rotation = image.imageInfo.rotationDegrees
                    val bitmap = image.toBitmap()
                    image.close()
                    if (view == null) return
                    // The preview fills its view centred, so the window maps onto the photo the
                    // same way
                    val previewSize = Size(binding.pvCamera.width, binding.pvCamera.height)
                    val window = binding.viewFinderWindow
                    val finder = Rect(window.left, window.top, window.right, window.bottom)
                    viewLifecycleOwner.lifecycleScope.launch {
                        val cropped = withContext(Dispatchers.Default) {
                            cropImage(bitmap.rotate(rotation), previewSize, finder)
                        }
                        showReview(cropped)
                    }
                }

                override fun onError(exception: ImageCaptureException) {
                    showCameraUnavailable()
                }
            })
    }

    private fun Bitmap.rotate(degrees: Int): Bitmap =
        if (degrees == 0) this
        else Bitmap.createBitmap(this, 0, 0, width, height, Matrix().apply { postRotate(degrees.toFloat()) }, true)

    private fun showReview(bitmap: Bitmap) {
        viewModel.setCroppedBitmap(bitmap)
        findNavController().navigate(CameraFragDirections.actionCameraFragToReviewFrag())
    }

    private fun showCameraUnavailable() {
        (activity as? CameraAct)?.showSnackbar(R.string.camera_unavailable)
    }
}
