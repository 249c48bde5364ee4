/*
 * Bottom sheet for returning all items at once, collecting a reason and a carton count. After the
 * view is created, listeners are set and the reasons LiveData is observed before loadReasons is
 * called, so the list that comes back is drawn as radio buttons. Checking a button maps its tagged
 * code back to a Reason through the shared view model. The Return button validates both inputs,
 * hands them to the view model and dismisses the sheet. onStart makes the sheet wrap its content
 * and peek at the content's full height.
 */
package `in`.caldevex.neolite.b2bordering.returns.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.radiobutton.MaterialRadioButton
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.databinding.DialogReturnAllItemsFragBinding
import `in`.caldevex.neolite.b2bordering.returns.viewmodel.ReturnEntryViewModel
import `in`.caldevex.neolite.common.payloads.Reason

class ReturnAllItemsDialogFrag : BottomSheetDialogFragment() {

    private lateinit var binding:DialogReturnAllItemsFragBinding
    private val viewModel: ReturnEntryViewModel by activityViewModels()
    /**
     * Stays null until a radio button is checked. validateInputs rejects a null value, so the
     * non-null assertion below is reached only after a reason has been chosen.
     */
    private var selectedReason:Reason?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is built, for the bottom-sheet
        // theme to apply.
        setStyle(STYLE_NORMAL, R.style.Theme_NeoLite_BottomSheetDialog)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater,R.layout.dialog_return_all_items_frag,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setView()
        observeViewModel()
        // Called after the observer is registered, so the view model's response fills the radio
        // group.
        viewModel.loadReasons()


    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val bottomSheet =
                dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            // Lets the sheet take its content's height instead of a fixed height.
            bottomSheet?.layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
            // The cast throws if the design bottom sheet view was not found in the dialog.
            val behavior = BottomSheetBehavior.from(bottomSheet as View)

            // Once the content is laid out, peek the sheet at the full content height
            val llRoot = binding.llRoot
            llRoot.viewTreeObserver?.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    try {
                        // The listener is removed first so it runs only once, on the first layout
                        // pass.
                        llRoot.viewTreeObserver
                            .removeOnGlobalLayoutListener(this)

                        // Peeking at the measured root height opens the sheet showing all of its
                        // content; for example, a 600px root gives a 600px peek.
                        behavior.peekHeight = llRoot.height


                        view?.requestLayout()
                    } catch (exception: java.lang.Exception) {

                    }
                }

            })
        }


    }

    private fun setView() {

        binding.rgReturnAllItemReason.setOnCheckedChangeListener { group, checkedId ->
            val reasonCode = binding.root.findViewById<MaterialRadioButton>(checkedId).tag.toString()
            selectedReason = viewModel.getReasonFromCode(reasonCode)
        }
        binding.bReturnNow.setOnClickListener {
            // The count has already been checked to parse to a non-zero Int, so toInt below does
            // not throw.
            if (validateInputs()){
                viewModel.validateReturnRequestForAllItems(
                    reason = selectedReason!!,
                    cartonCount = binding.etCartonCount.text.toString().toInt()
                )
                dismiss()
            }

        }
    }

    private fun validateInputs():Boolean{
        var areInputsValid = true

        binding.etCartonCount.error = null
        // Blank, non-numeric or zero input fails: "abc" gives null from toIntOrNull, becomes 0 and
        // is rejected, while "-2" passes. The reason is checked only once the count is acceptable,
        // so only one message appears at a time.
        if (binding.etCartonCount.text.isNullOrBlank() || (binding.etCartonCount.text.toString().toIntOrNull() ?: 0)==0){
            areInputsValid = false
            binding.etCartonCount.error = "Please enter the count "
        }else if (selectedReason ==null){
            areInputsValid = false
            Toast.makeText(requireActivity(), "Please select the reason for return", Toast.LENGTH_SHORT).show()
        }

        return areInputsValid
    }

    private fun observeViewModel() {
        with(binding){
            viewModel.getReasons.observe(viewLifecycleOwner){reasons->
                reasons.forEach {
                    val rb = MaterialRadioButton(ContextThemeWrapper(requireContext(),R.style.PrimaryRadioButton_ReturnReason))
                    // The id comes from the code's hashCode, and the checked-change listener uses
                    // that id to find this button again.
                    rb.id = it.code.hashCode()
                    rb.text = it.title
                    rb.tag = it.code
                    binding.rgReturnAllItemReason.addView(rb)
                }
            }
        }
    }
    companion object {
        /**
         * Builds an instance with no arguments; all of its data comes from the activity-scoped
         * view model.
         */
        fun buildInstance():ReturnAllItemsDialogFrag{
            return ReturnAllItemsDialogFrag()
        }
    }
}
