/*
 * Shows a bottom sheet where the user picks a reason for cancelling a return request, then submits
 * the cancellation. Callers create it through buildInstance, which puts the request number in the
 * fragment arguments. onViewCreated sets up the listeners, starts collecting reasons from the view
 * model, and then asks it to load them. Each reason becomes a radio button, and checking one
 * stores its code on the view model, where both validate and submit read it. Submitting awaits the
 * view model's cancel call, launches TransactionStatusAct according to the returned status, and
 * then dismisses the sheet.
 */
package `in`.caldevex.neolite.b2bordering.returns.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.os.bundleOf
import androidx.core.text.toSpannable
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.radiobutton.MaterialRadioButton

import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.databinding.DialogReturnCancelReasonFragBinding
import `in`.caldevex.neolite.b2bordering.returns.viewmodel.ReturnCancelReasonDialogViewModel
import `in`.caldevex.neolite.b2bordering.util.TransactionStatusAct
import `in`.caldevex.neolite.common.payloads.ReturnReqStatus

import kotlinx.coroutines.launch

class ReturnCancelReasonDialogFrag : BottomSheetDialogFragment() {
    private val viewModel : ReturnCancelReasonDialogViewModel by viewModels()
    /**
     * Assigned in onCreateView, so touching it earlier throws an uninitialized-property exception.
     */
    lateinit var binding : DialogReturnCancelReasonFragBinding

    companion object {
        const val RETURN_REQUEST_NUMBER = "RETURN_REQUEST_NUMBER"

        /**
         * The request number goes into the arguments bundle so getReturnRequestNumberArg can read
         * it back when the user submits.
         */
        fun buildInstance(returnRequestNumber : String): ReturnCancelReasonDialogFrag {
            val returnCancelReasonDialogFrag = ReturnCancelReasonDialogFrag()
            val bundle =  bundleOf(
                RETURN_REQUEST_NUMBER to returnRequestNumber
            )
            returnCancelReasonDialogFrag.arguments = bundle
            return  returnCancelReasonDialogFrag
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_return_cancel_reason_frag, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The collector is started before the load is requested, so the loaded reasons reach a
        // collector that is already running.
        setListeners()
        observeViewModel()
        viewModel.loadReturnCancelReasons()
    }

    private fun observeViewModel() {
        lifecycleScope.launch {
            // Each emission appends a new button to the group for every item, and the existing
            // children are not cleared first.
            viewModel.returnCancelReasons.collect { returnCancelReasons ->
                if (lifecycle.currentState == Lifecycle.State.DESTROYED) return@collect
                for (item in returnCancelReasons) {
                    val rb = MaterialRadioButton(ContextThemeWrapper(requireContext(), R.style.PrimaryRadioButton_ReturnReason)).apply {
                        // The id comes from the code's hashCode so the checked-change listener can
                        // find the button by id. The tag keeps the raw code for the listener to
                        // read back.
                        id = item.code.hashCode()
                        text = item.title
                        tag = item.code
                    }
                    binding.rgReturnCancelReasons.addView(rb)
                }
            }
        }
    }

    fun setListeners() {
        binding.rgReturnCancelReasons.setOnCheckedChangeListener { _, checkedId ->
            val radioButton: MaterialRadioButton = binding.root.findViewById(checkedId)
            viewModel.selectedReturnCancelCode = radioButton.tag.toString()
            // Only the "OTHERS" code shows the free-text field. Any other code hides it.
            binding.lytOtherReasons.visibility = if (viewModel.selectedReturnCancelCode == "OTHERS") View.VISIBLE else View.GONE
            validate()
        }

        binding.bSubmit.setOnClickListener {
            submitReturnCancelRequest()
        }

        binding.bCancel.setOnClickListener {
            dismiss()
        }

        binding.etOtherReasons.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            // Validation runs again after every edit, so the submit button follows the text as it
            // becomes blank or non-blank.
            override fun afterTextChanged(s: Editable?) { validate() }
        })
    }

    private fun validate() {
        // For example, "OTHERS" with the text "  " trims to empty and disables submit, no
        // selection disables it, and any other code enables it.
        val enableSubmit = when (viewModel.selectedReturnCancelCode) {
            "OTHERS" -> binding.etOtherReasons.text?.trim()?.isNotEmpty() == true
            null -> false
            else -> true
        }

        binding.bSubmit.isEnabled = enableSubmit
    }

    private fun submitReturnCancelRequest() {
        lifecycleScope.launch {
            // With no reason selected, a toast is shown and the coroutine returns without calling
            // the view model.
            val returnCancelCode = viewModel.selectedReturnCancelCode ?: let {
                Toast.makeText(requireContext(), "Please select a reason", Toast.LENGTH_SHORT).show()
                return@launch
            }
            // The free text is sent untrimmed, and only for "OTHERS".
            val otherReason = if (viewModel.selectedReturnCancelCode == "OTHERS")
                                    binding.etOtherReasons.text.toString()
                                else null
            // This call suspends the coroutine, so the sheet stays open until the result arrives.
            val res = viewModel.cancelReturnRequest(getReturnRequestNumberArg(), returnCancelCode, otherReason, null)

            when (res.returnReqStatus) {
                ReturnReqStatus.Cancelled -> {
                    // The success screen is launched only when the view model resolves the
                    // selected code to a reason, and that reason's title goes into the message.
                    viewModel.returnCancelReasonFromCode?.let {
                        TransactionStatusAct.launch(
                            requireContext(), true,
                            getString(R.string.return_request_success_status),
                            getString(R.string.return_request_success_message, it.title).toSpannable()
                        )
                    }
                }
                ReturnReqStatus.CancelInProgress -> {
                    viewModel.returnCancelReasonFromCode?.let {
                        TransactionStatusAct.launch(
                            requireContext(), true, getString(R.string.return_request_in_progress), "".toSpannable()
                        )
                    }
                }
                else -> {
                    // Every status other than the two above launches the failure screen.
                    TransactionStatusAct.launch(
                        requireContext(), false, getString(R.string.return_request_fail_status), " ".toSpannable()
                    )
                }
            }

            // Reached on every path except the missing-selection toast.
            dismiss()
        }
    }

    /**
     * requireArguments throws when no arguments were set, and the cast throws when the number is
     * missing.
     */
    private fun getReturnRequestNumberArg(): String = requireArguments().getString(RETURN_REQUEST_NUMBER) as String
}
