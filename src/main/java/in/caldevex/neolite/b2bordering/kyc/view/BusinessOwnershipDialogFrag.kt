/*
 * Shows every OwnershipTypes value as a row in a bottom-sheet list and reports the tapped one to
 * the hosting activity. onCreateView must set binding before onViewCreated fills the list and
 * wires the click handler. A tap maps the row text back to its enum, passes it to
 * BusinessDetailsAct.setOwnerShipType, then dismisses the sheet.
 */
package `in`.caldevex.neolite.b2bordering.kyc.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.databinding.DialogBusinessOwnershipTypeBinding
import `in`.caldevex.neolite.b2bordering.kyc.payloads.OwnershipTypes
import `in`.caldevex.neolite.b2bordering.kyc.viewmodel.KycSectionViewModel

class BusinessOwnershipDialogFrag : BottomSheetDialogFragment() {

    private val viewModel by activityViewModels<KycSectionViewModel>()
    private lateinit var binding: DialogBusinessOwnershipTypeBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.dialog_business_ownership_type,
                container,
                false
            )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setAdapter()
        setListeners()
    }

    private fun setListeners() {
        // The clicked row's text is matched back to its ownership type
        binding.lvOwnershipType.setOnItemClickListener { parent, view, position, id ->
            (activity as BusinessDetailsAct).setOwnerShipType(OwnershipTypes.values().find {
                // This assumes each row is a TextView holding exactly one enum value, as
                // setAdapter builds them; text with no matching value makes the !! throw.
                it.value == (view as TextView).text.toString()
            }!!)
            dismiss()
        }
    }

    private fun setAdapter() {
        // An ArrayAdapter given only a layout id uses that layout's root as the TextView, so
        // view_holder_ownership_type must be a plain TextView.
        binding.lvOwnershipType.adapter =
            ArrayAdapter(
                requireContext(),
                R.layout.view_holder_ownership_type,
                OwnershipTypes.values().map { it.value }
            )
    }
}
