/*
 * Bottom-sheet dialog that lists every message of a BottomSheetError and can also show one action
 * button and a request id. buildInstance puts the error into the arguments, onCreate applies the
 * dialog theme and onCreateView inflates the layout. onViewCreated then reads the error back and
 * fills in the list, button and id. When the dialog is shown, the sheet's peek height is set to
 * the sheet's own height.
 */
package `in`.caldevex.neolite.b2bordering.kyc.view

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.caldevex.neolite.b2bordering.App
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.databinding.DialogMultipleErrorBinding
import `in`.caldevex.neolite.b2bordering.util.BottomSheetError

class MultipleErrorDialogFrag : BottomSheetDialogFragment() {
    private lateinit var binding: DialogMultipleErrorBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which happens after onCreate, so the
        // theme is set here.
        setStyle(STYLE_NORMAL, R.style.Theme_NeoLite_BottomSheetDialog)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_multiple_error, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.apply {
            // The sheet's height is only known once the dialog is shown, and using it as the peek
            // height opens the sheet at its full content height.
            setOnShowListener {
                val bottomSheetDialog = it as BottomSheetDialog
                bottomSheetDialog.findViewById<View?>(R.id.design_bottom_sheet)?.let { bottomSheet ->
                    val behaviour = bottomSheetDialog.behavior
                    behaviour.peekHeight = bottomSheet.height
                    // Asks the views above the sheet to lay out again so that the new peek height
                    // takes effect.
                    bottomSheet.parent.parent.requestLayout()
                }
            }
        }
        // Nothing below is filled in when no BottomSheetError was passed in.
        val bottomSheetError = arguments?.let {
            // The typed getSerializable overload is only available from API 33
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(BOTTOM_SHEET_ERROR, BottomSheetError::class.java)
            } else {
                it.getSerializable(BOTTOM_SHEET_ERROR) as? BottomSheetError
            }
        }
        bottomSheetError?.apply {
            setErrorList(errorList)
            action?.let { errorAction ->
                binding.bErrorAction.text = errorAction.label
                binding.bErrorAction.visibility = View.VISIBLE
                binding.bErrorAction.setOnClickListener {
                    // The destination string is parsed as a URI and opened by an activity that
                    // handles ACTION_VIEW for it. When resolveActivity returns null, no such
                    // activity was found and an alert is shown instead.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(errorAction.destination))
                    if (intent.resolveActivity(requireActivity().packageManager) != null) {
                        startActivity(intent)
                    } else App.context.showAlertDialog("Could not resolve activity")
                    // The dialog closes whether or not an activity was started.
                    dismiss()
                }
            }
            // The request id row is shown only when the error carries one and is hidden otherwise.
            requestId?.let {
                binding.tvRequestId.visibility = View.VISIBLE
                binding.tvRequestId.text = it
            } ?: run { binding.tvRequestId.visibility = View.GONE }
        }
    }
    private fun setErrorList(errorList: List<String>) {
        // Rows use view_holder_kyc_error, which is a different row layout from the inline list in
        // KycSectionErrorFrag.
        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.view_holder_kyc_error,
            R.id.tvErrorMsg,
            errorList
        )
        binding.lvError.adapter = adapter
    }

    companion object {
        const val BOTTOM_SHEET_ERROR = "BOTTOM_SHEET_ERROR"
        fun buildInstance(
            bottomSheetError: BottomSheetError? = null
        ) = MultipleErrorDialogFrag().apply {
            arguments = Bundle().apply {
                bottomSheetError?.let {
                    putSerializable(BOTTOM_SHEET_ERROR, bottomSheetError)
                }
            }
        }
    }
}
