/*
 * Shows a KYC section's errors from a BottomSheetError in the fragment arguments, with a layout
 * chosen by how many there are. buildInstance stores the error under BOTTOM_SHEET_ERROR, and
 * onViewCreated reads it back and hands it to setErrorList. That either hides the error area,
 * lists one to three messages inline through an ArrayAdapter, or shows a count with a view-more
 * link. The link opens MultipleErrorDialogFrag with the same error object.
 */
package `in`.caldevex.neolite.b2bordering.kyc.view

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.databinding.FragKycSectionErrorBinding
import `in`.caldevex.neolite.b2bordering.util.BaseDataBindingFragment
import `in`.caldevex.neolite.b2bordering.util.BottomSheetError

class KycSectionErrorFrag :
    BaseDataBindingFragment<FragKycSectionErrorBinding>(FragKycSectionErrorBinding::inflate) {

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val bottomSheetError = arguments?.let {
            // The typed getSerializable overload is only available from API 33
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(BOTTOM_SHEET_ERROR, BottomSheetError::class.java)
            } else {
                it.getSerializable(BOTTOM_SHEET_ERROR) as? BottomSheetError
            }
        }
        // The cast fails when the arguments hold no BottomSheetError, so this fragment has to be
        // created through buildInstance.
        setErrorList(bottomSheetError as BottomSheetError)
    }

    private fun setErrorList(bottomSheetError: BottomSheetError) {
        bottomSheetError.apply {
            when {
                errorList.isEmpty() -> {
                    binding.lytGlobalErrors.visibility = View.GONE
                }

                // One to three messages go straight into the inline list, so three errors give
                // three rows and no summary.
                errorList.size < 4 -> {
                    binding.lvError.visibility = View.VISIBLE
                    binding.gMultipleErrors.visibility = View.GONE
                    initErrorListAdapter(errorList)
                }

                // From four on, six errors for example, the inline list is hidden and the summary
                // string is formatted with the count 6.
                errorList.size >= 4 -> {
                    binding.gMultipleErrors.visibility = View.VISIBLE
                    binding.tvMultipleErrorMsg.text =
                        getString(R.string.multiple_error_messages, errorList.size)
                    binding.lvError.visibility = View.GONE

                    binding.tvErrorViewMore.setOnClickListener {
                        // The whole BottomSheetError is passed on, so the dialog can also show its
                        // action and request id.
                        MultipleErrorDialogFrag.buildInstance(bottomSheetError)
                            .show(parentFragmentManager, MultipleErrorDialogFrag::class.java.simpleName)
                    }
                }
            }
        }
    }

    private fun initErrorListAdapter(errorList: List<String>) {
        // Each string is written into the tvErrorMsg view of one row layout.
        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.view_holder_kyc_frag_error,
            R.id.tvErrorMsg,
            errorList
        )
        binding.lvError.adapter = adapter
    }

    companion object {
        const val BOTTOM_SHEET_ERROR = "BOTTOM_SHEET_ERROR"
        fun buildInstance(bottomSheetError: BottomSheetError) = KycSectionErrorFrag().apply {
            arguments = Bundle().apply {
                putSerializable(BOTTOM_SHEET_ERROR, bottomSheetError)
            }
        }
    }
}
