/*
 * Shows a bottom-sheet dialog where the user enters a return quantity and picks a reason for one
 * ReturnItem passed in through the arguments. onViewCreated binds the item, wires the listeners,
 * then observes and loads reasons from the activity-scoped ReturnEntryViewModel, which it shares
 * with the host activity. Each reason becomes a radio button whose id is its code's hash and whose
 * tag is the code. If the item already has details, its earlier reason is pre-checked. Submit
 * validates the input, passes the quantity and reason to the view model keyed by the item's seq,
 * and dismisses.
 */
package `in`.caldevex.neolite.b2bordering.returns.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.radiobutton.MaterialRadioButton
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.databinding.DialogReturnReasonFragBinding
import `in`.caldevex.neolite.b2bordering.returns.ReturnItem
import `in`.caldevex.neolite.b2bordering.returns.ReturnItemDetails
import `in`.caldevex.neolite.b2bordering.returns.viewmodel.ReturnEntryViewModel
import `in`.caldevex.neolite.b2bordering.util.Utils.Companion.serializable
import `in`.caldevex.neolite.common.payloads.Reason

// for each return item
class ReturnItemDialogFrag : BottomSheetDialogFragment() {
    private lateinit var binding: DialogReturnReasonFragBinding
    private val viewModel: ReturnEntryViewModel by activityViewModels()
    /**
     * Stays null until a radio button is checked. validateInputs blocks submit while it is null,
     * which is what keeps the later !! from failing.
     */
    private var selectedReason: Reason? = null

    companion object {
        const val ITEM = "ITEM"

        /**
         * The item goes into the arguments bundle so it survives when the fragment is re-created.
         */
        fun buildInstance(returnItem: ReturnItem): ReturnItemDialogFrag {
            val frag = ReturnItemDialogFrag()
            val bundle = Bundle()
            bundle.putSerializable(ITEM, returnItem)
            frag.arguments = bundle
            return frag
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_NeoLite_BottomSheetDialog);
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_return_reason_frag, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.returnItem = getReturnItemArg()
        setView()
        // Runs after setView, so the checked-change listener is already in place when the observer
        // pre-checks a saved reason. Checking that button then fills selectedReason through the
        // listener.
        observeViewModel()
        viewModel.loadReasons()
    }

    private fun observeViewModel() {
        viewModel.getReasons.observe(viewLifecycleOwner) { reasons ->
            for (reason in reasons) {
                binding.rgReturnReason.addView(MaterialRadioButton(ContextThemeWrapper(requireContext(), R.style.PrimaryRadioButton_ReturnReason)).apply {
                    // The id is taken from the code so a saved reason's button can be found again
                    // by hashing that same code.
                    id = reason.code.hashCode()
                    this.text = reason.title
                    tag = reason.code
                })
            }
            (getReturnItemArg().details)?.let { details ->
                binding.parent.findViewById<MaterialRadioButton>(details.reason.code.hashCode()).isChecked =
                    true
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // set height to WRAP_CONTENT
        dialog?.let { dialog ->
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet as View)
            binding.llRoot.viewTreeObserver?.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    try {
                        binding.llRoot.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        // Runs only once, because the listener removes itself. After the first
                        // layout, the collapsed peek height equals the content height, so the
                        // sheet opens showing the whole form.
                        bottomSheetBehavior.peekHeight = binding.llRoot.height
                        view?.requestLayout()
                    } catch (e: Exception) {
                    }
                }
            })
        }
    }

    private fun getReturnItemArg(): ReturnItem {
        // Throws if the fragment was created without an ITEM argument, as happens when
        // buildInstance is bypassed.
        return requireArguments().serializable<ReturnItem>(ITEM) as ReturnItem
    }

    private fun setView() {
        binding.etQuantity.setOnClickListener {
            // Selects all the entered text on tap so that typing replaces the old quantity.
            binding.etQuantity.setSelection(0, binding.etQuantity.text?.length ?: 0)
        }
        binding.bSubmit.setOnClickListener {
            if (validateInputs()) {
                // Reached only after validation, so the text parses to an Int between 1 and the
                // invoiced quantity and a reason is set.
                viewModel.setReturnItemDetails(
                    (getReturnItemArg()).item.seq,
                    ReturnItemDetails(
                        binding.etQuantity.text.toString().toInt(),
                        this.selectedReason!!
                    )
                )
                dismiss()
            }
        }
        binding.bCancel.setOnClickListener {
            dismiss()
        }
        binding.rgReturnReason.setOnCheckedChangeListener { group, checkedId ->
            val selectedView = binding.root.findViewById<MaterialRadioButton>(checkedId)
            val code = selectedView.tag.toString()
            selectedReason = viewModel.getReasonFromCode(code)
        }
    }

    private fun validateInputs(): Boolean {
        binding.etQuantity.error = null
        // Non-numeric or out-of-range text becomes 0 through toIntOrNull, so both "abc" and "0"
        // show this error. The earlier error is cleared first so it does not linger after the
        // input is corrected.
        if (binding.etQuantity.text.isNullOrBlank() || (binding.etQuantity.text.toString().toIntOrNull() ?: 0) == 0) {
            binding.etQuantity.error = "Please enter the return quantity"
            return false
        } else if (binding.etQuantity.text.toString().toInt() > (getReturnItemArg()).item.quantity) {
            // For example, with an invoiced quantity of 5, entering 7 fails here, while entering 5
            // passes.
            binding.etQuantity.error = "Return quantity cannot be greater than invoiced quantity"
            return false
        } else if (selectedReason == null) {
            // The reason is checked last, so quantity errors appear before this toast.
            Toast.makeText(requireActivity(), "Please select the reason for return", Toast.LENGTH_SHORT).show()
            return false
        } else {
            return true
        }
    }
}
