/*
 * Shows the merchant application's drug licenses in a selectable list and enables the add button
 * only when a required pair of forms is selected. The data comes from KycSectionViewModel, which
 * is scoped to the activity and so shared with other fragments of that activity. After a change,
 * the adapter calls updateLicenses, which pushes the adapter's list into the view model and then
 * re-checks the button. isEditMode passes the view model's flag on to the adapter.
 */
package `in`.caldevex.neolite.b2bordering.kyc.view

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import `in`.caldevex.neolite.b2bordering.databinding.FragSelectDrugLicensesBinding
import `in`.caldevex.neolite.b2bordering.kyc.adapter.LicenseAdapter
import `in`.caldevex.neolite.b2bordering.kyc.payloads.DlType
import `in`.caldevex.neolite.b2bordering.kyc.payloads.DrugLicense
import `in`.caldevex.neolite.b2bordering.kyc.viewmodel.KycSectionViewModel
import `in`.caldevex.neolite.b2bordering.util.BaseDataBindingFragment

class SelectLicensesFrag :
    BaseDataBindingFragment<FragSelectDrugLicensesBinding>(FragSelectDrugLicensesBinding::inflate),
    LicenseAdapter.LicenseActionListener {

    private val viewModel: KycSectionViewModel by activityViewModels()
    private lateinit var licensesListAdapter: LicenseAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setView()
        setListeners()
    }

    private fun setView() {
        // If the application, its store or its license list is null, neither the list nor the
        // button state is set up.
        viewModel.getMerchantApplication.value?.also { application ->
            application.store?.allDrugLicenses?.also { licenses ->
                setLicenseList(licenses)
                handleAddButtonState(licenses)
            }
        }
    }

    private fun setLicenseList(allDrugLicenses: List<DrugLicense>) {
        binding.rvKycSelectLicenseItems.apply {
            layoutManager =  LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )
            // The adapter owns the list that updateLicenses later reads, and it calls back into
            // this fragment through LicenseActionListener.
            licensesListAdapter = LicenseAdapter(allDrugLicenses, this@SelectLicensesFrag)
            adapter = licensesListAdapter
        }
    }

    private fun setListeners() {
        binding.ivBack.setOnClickListener {
            // Back closes the whole host activity instead of popping the navigation back stack.
            requireActivity().finish()
        }

        binding.bAddDrugLicenses.setOnClickListener {
            findNavController().navigate(
                SelectLicensesFragDirections.navSelectLicensesToNavLicenseDetails()
            )
        }
    }

     private fun handleAddButtonState(drugLicenseList: List<DrugLicense>) {
        // Precondition: the list must hold FORM20 and FORM21 entries, and also FORM20B and FORM21B
        // whenever they are evaluated, or the !! throws a NullPointerException.
        val isBColorLCSelected =
            drugLicenseList.find {
                it.type == DlType.FORM20
            }!!.isSelected
                    &&
                    drugLicenseList.find {
                        it.type == DlType.FORM21
                    }!!.isSelected

        // Lazy, so it is only read when the first pair is not both selected, because ||
        // short-circuits. For example, if FORM20 and FORM21 are both selected, the button is
        // enabled without looking up the B forms. If only FORM20 is selected, the FORM20B and
        // FORM21B pair decides.
        val isDiffColorLCSelected by lazy {
            drugLicenseList.find {
                it.type == DlType.FORM20B
            }!!.isSelected
                    &&
                    drugLicenseList.find {
                        it.type == DlType.FORM21B
                    }!!.isSelected
        }

        binding.bAddDrugLicenses.isEnabled =  isBColorLCSelected || isDiffColorLCSelected
    }

    override fun updateLicenses() {
        // The view model is updated first, then the button state is recomputed from the same
        // adapter list.
        viewModel.updateLicenses(licensesListAdapter.allDrugLicenses)
        handleAddButtonState(licensesListAdapter.allDrugLicenses)
    }

    override fun isEditMode(): Boolean {
        return viewModel.isEditMode
    }

}
