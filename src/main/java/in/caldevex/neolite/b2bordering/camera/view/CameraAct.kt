/*
 * Runs the camera flow in one activity. A caller builds the launch Intent with launchCameraAct,
 * passing a Document, the images already captured and a target directory. onCreate hands these to
 * the activity-scoped CameraViewModel, then chooses the first screen of the navigation graph.
 * Fragments and the activity share capture state through that view model. navigateBackWithResult
 * reads the finished document, the output data and the error message back from it and returns them
 * with RESULT_OK.
 */
package `in`.caldevex.neolite.b2bordering.camera.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.camera.CameraViewModel
import `in`.caldevex.neolite.b2bordering.camera.model.CapturedImage
import `in`.caldevex.neolite.b2bordering.camera.model.Document
import `in`.caldevex.neolite.b2bordering.camera.model.ImageDisplayInfo
import `in`.caldevex.neolite.b2bordering.databinding.ActCameraBinding
import `in`.caldevex.neolite.b2bordering.util.BaseDataBindingActivity
import `in`.caldevex.neolite.b2bordering.util.Utils.Companion.parcelable
import `in`.caldevex.neolite.b2bordering.util.Utils.Companion.parcelableArrayList

class CameraAct : BaseDataBindingActivity<ActCameraBinding>(ActCameraBinding::inflate) {
    /**
     * Assigned only in setNavigation, which onCreate calls last; any navigate call made before
     * that throws UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavController

    /**
     * Scoped to this activity by viewModels(), so it keeps the document, images and target path
     * across configuration changes.
     */
    private val viewModel: CameraViewModel by viewModels()



    companion object {
        const val EXTRA_DOCUMENT = "DOCUMENT"
        const val EXTRA_DOCUMENT_ERROR_MSG = "DOCUMENT_ERROR_MSG"
        const val EXTRA_DOCUMENT_IMAGES_PAIR = "DOCUMENT_IMAGES_PAIR"
        const val EXTRA_CAPTURED_IMAGES = "CAPTURED_IMAGES"
        const val EXTRA_TARGET_DIRECTORY_PATH = "TARGET_DIRECTORY_PATH"

        // Only builds the Intent; the caller must start it, with a result-aware launcher if it
        // wants the RESULT_OK data. The list is copied into an ArrayList because
        // putParcelableArrayListExtra accepts only that type.
        fun launchCameraAct(
            context: Context,
            document: Document,
            images: List<CapturedImage>,
            targetDirectory: String
        ): Intent {
            return Intent(context, CameraAct::class.java).apply {
                putExtra(EXTRA_DOCUMENT, document)
                putParcelableArrayListExtra(EXTRA_CAPTURED_IMAGES, ArrayList(images))
                putExtra(EXTRA_TARGET_DIRECTORY_PATH, targetDirectory)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // initWithDocument runs only when both the document and the image list extras are present;
        // if either is missing, finish is called. An empty list still counts as present.
        intent.parcelable<Document>(EXTRA_DOCUMENT)?.also { document ->
            intent.parcelableArrayList<CapturedImage>(EXTRA_CAPTURED_IMAGES)?.also { capturedImages ->
                viewModel.initWithDocument(document = document, capturedImages = capturedImages)
            } ?: run {
                finish()
            }
        } ?: run {
            finish()
        }

        intent.getStringExtra(EXTRA_TARGET_DIRECTORY_PATH)?.also { targetDirectoryPath ->
            viewModel.targetDirectoryPath = targetDirectoryPath
        } ?: run {
            finish()
        }

        setNavigation()
    }
    private fun setNavigation(){
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.camera_nav_host_fragment) as NavHostFragment
        val navInflater = navHostFragment.navController.navInflater
        val graph = navInflater.inflate(R.navigation.camera_nav_graph)
        navController = navHostFragment.navController

        // For example, a relaunch carrying 2 earlier images opens documentFrag to show them, while
        // an empty list opens cameraFrag. The start destination is set before the graph is
        // assigned, because assigning the graph navigates to its start.
        if(viewModel.capturedImagesList.isNotEmpty()){
            graph.setStartDestination(R.id.documentFrag)
        }
        else{
            graph.setStartDestination(R.id.cameraFrag)
        }

        navController.graph = graph
    }

    /**
     * When the pair is null, both arguments are null, which matches CameraFragArgs' defaults.
     */
    private fun navigateDocumentFragToCameraFrag(imageRetakeData: Pair<ImageDisplayInfo, CapturedImage>?) {
        navController.navigate(DocumentFragDirections.actionDocumentFragToCameraFrag(
            imageInfo = imageRetakeData?.first,
            image = imageRetakeData?.second,
        ))
    }

    private fun navigateBackWithResult() {
        // This is the launching intent itself, so the result also carries the original captured
        // images and target path next to the three outputs.
        val resultIntent = intent
        resultIntent.putExtra(EXTRA_DOCUMENT, viewModel.document)
        resultIntent.putExtra(EXTRA_DOCUMENT_IMAGES_PAIR, viewModel.buildOutputData)
        resultIntent.putExtra(EXTRA_DOCUMENT_ERROR_MSG, viewModel.documentErrorMsg)
        setResult(RESULT_OK, resultIntent)
        finish()
    }
}
