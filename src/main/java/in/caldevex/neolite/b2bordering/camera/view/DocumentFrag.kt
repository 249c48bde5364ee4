/*
 * Shows the pages captured so far for a document as a list, pairs each page with display info, and
 * lets the user add a page, edit a page or return the result. It reads shared state from the
 * activity-scoped CameraViewModel, so it sees images that the camera screen it navigates to has
 * put there. Adding or editing a page opens the camera screen. The back arrow and the system back
 * close the activity without setting a result. Either submit button puts the document, the output
 * data and the error message on the activity's intent and finishes with RESULT_OK.
 */
package `in`.caldevex.neolite.b2bordering.camera.view

import android.app.Activity
import android.view.View
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import `in`.caldevex.neolite.b2bordering.camera.CameraViewModel
import `in`.caldevex.neolite.b2bordering.camera.adapter.DocumentAdapter
import `in`.caldevex.neolite.b2bordering.camera.model.CapturedImage
import `in`.caldevex.neolite.b2bordering.camera.model.ImageDisplayInfo
import `in`.caldevex.neolite.b2bordering.databinding.FragDocumentBinding
import `in`.caldevex.neolite.b2bordering.util.BaseDataBindingFragment

class DocumentFrag : BaseDataBindingFragment<FragDocumentBinding>(FragDocumentBinding::inflate), DocumentAdapter.DocumentActionListener {

    private lateinit var adapter: DocumentAdapter
    private val viewModel : CameraViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setView()
        setListeners()
        setBackButton()
        initAdapter()
    }

    private fun setListeners() {
        binding.ivBack.setOnClickListener{
            viewModel
            requireActivity().finish()
        }
        binding.bAddPage.setOnClickListener{
            findNavController().navigate(DocumentFragDirections.actionDocumentFragToCameraFrag())
        }
        binding.bSubmit.setOnClickListener{
            submitResult()
        }
        binding.bSubmitForm.setOnClickListener {
            submitResult()
        }
    }

    private fun submitResult() {
        with(requireActivity()) {
            // The result reuses the activity's own launching intent, so any extras it was started
            // with go back to the caller along with the three added here.
            val resIntent = intent
            resIntent.putExtra("DOCUMENT", viewModel.document)
            resIntent.putExtra("DOCUMENT_IMAGES_PAIR", viewModel.buildOutputData)
            resIntent.putExtra("DOCUMENT_ERROR_MSG", viewModel.documentErrorMsg)
            setResult(Activity.RESULT_OK, resIntent)
            finish()
        }
    }

    private fun setBackButton() {
        // The callback is registered with viewLifecycleOwner, so it is removed when this view is
        // destroyed. While it is active, system back finishes the activity instead of popping the
        // nav stack.
        val callback = object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }

        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun setView() {
        binding.document = viewModel.document
    }

    private fun initAdapter() {
        adapter = DocumentAdapter(this)
        val data = arrayListOf<Pair<ImageDisplayInfo, CapturedImage>>()
        viewModel.capturedImagesList.forEachIndexed {index, image->
            if(viewModel.document.config.isFixed)
                // In fixed mode each image takes the display info at the same position, so
                // displayInfos needs at least as many entries as there are images. Otherwise every
                // image shares the first entry, which needs displayInfos to be non-empty. For
                // example, with 3 images a fixed config gives infos 0, 1 and 2, and a non-fixed
                // config gives info 0 three times.
                data.add(Pair(viewModel.document.config.displayInfos[index], image))
            else
                data.add(Pair(viewModel.document.config.displayInfos.first(), image))
        }
        adapter.setData(data)
        binding.rvDocuments.adapter = adapter
    }

    override fun editDocument(pair: Pair<ImageDisplayInfo, CapturedImage?>) {
        findNavController().navigate(DocumentFragDirections.actionDocumentFragToCameraFrag(pair.first, pair.second))
    }

}
