/*
 * Shows the drug-license step of the KYC flow. For each selected license in the activity-scoped
 * view model's merchant application, it builds a row with a license number field, a masked expiry
 * field with a date picker, an image preview child fragment and a delete icon. Every edit, image
 * change and application update recomputes whether saving is allowed. onViewCreated sets static
 * bindings first, then listeners, then observers, and the observers rebuild the rows.
 */
package `in`.caldevex.neolite.b2bordering.kyc.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.camera.model.Document
import `in`.caldevex.neolite.b2bordering.camera.view.DocumentImagesPair
import `in`.caldevex.neolite.b2bordering.common.SubmittedImagesPreviewFrag
import `in`.caldevex.neolite.b2bordering.databinding.FragLicenseDetailsBinding
import `in`.caldevex.neolite.b2bordering.databinding.ViewHolderKycLicenseDetailsBinding
import `in`.caldevex.neolite.b2bordering.kyc.adapter.LicenseDetailsAdapter
import `in`.caldevex.neolite.b2bordering.kyc.common.KycUtils
import `in`.caldevex.neolite.b2bordering.kyc.payloads.DlType
import `in`.caldevex.neolite.b2bordering.kyc.payloads.DrugLicense
import `in`.caldevex.neolite.b2bordering.kyc.payloads.ImgType
import `in`.caldevex.neolite.b2bordering.kyc.payloads.MerchantApplicationResponse
import `in`.caldevex.neolite.b2bordering.kyc.payloads.Section
import `in`.caldevex.neolite.b2bordering.kyc.viewmodel.KycSectionViewModel
import `in`.caldevex.neolite.b2bordering.util.AnalyticsManager
import `in`.caldevex.neolite.b2bordering.util.BaseDataBindingActivity
import `in`.caldevex.neolite.b2bordering.util.BaseDataBindingFragment
import `in`.caldevex.neolite.b2bordering.util.Utils
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class LicenseDetailsFrag :
    BaseDataBindingFragment<FragLicenseDetailsBinding>(FragLicenseDetailsBinding::inflate),
    LicenseDetailsAdapter.LicenseDetailsActionListener {

    /**
     * Scoped to the activity, so this fragment and the license selection screen reached through
     * navigation share the same application state and captured images.
     */
    private val viewModel: KycSectionViewModel by activityViewModels()

    /**
     * Holds the error state of whichever expiry field changed most recently, and blocks saving in
     * setSaveButtonEnabled while it is true.
     */
    var errorInDate = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setView()
        setListeners()
        observeViewModel()
    }


    private fun setView() {
        binding.editMode = viewModel.isEditMode
        binding.mandatoryDlAlert = viewModel.mandatoryDlAlert
        // Section errors only appear if the application has already loaded when the view is
        // created; later emissions rebuild the rows but do not add error banners.
        viewModel.getMerchantApplication.value?.let { showSectionErrors(it) }
    }

    private fun setListeners() {
        binding.ivBack.setOnClickListener {
            // Back closes the whole hosting activity instead of popping the navigation stack.
            requireActivity().finish()
        }
        binding.tvViewMoreLicenses.setOnClickListener {
            findNavController().navigate(LicenseDetailsFragDirections.navLicenseDetailsToNavSelectLicenses())
        }
        binding.bSaveLicenseDetails.setOnClickListener {
            AnalyticsManager.getInstance().pushKycLicenseSectionClickEvent(viewModel.isEditMode)
            viewModel.saveMerchantApplication()
        }
    }

    private fun observeViewModel() {
        // Observing also delivers the current value once the view is active, so the rows are built
        // on first display and fully rebuilt on every later emission.
        viewModel.getMerchantApplication.observe(viewLifecycleOwner) {
            loadList()
            setSaveButtonEnabled()
        }
        // Map keys are (first, second) pairs turned into child fragment tags; entries whose
        // preview fragment is not attached yet are skipped silently.
        viewModel.attachedDocumentMapLiveData.observe(viewLifecycleOwner) { map ->
            map.forEach { (key, value) ->
                (childFragmentManager.findFragmentByTag(
                    KycUtils.getTagFromTypeDlType(
                        key.first, key.second
                    )
                ) as? SubmittedImagesPreviewFrag)?.let { fragment ->
                    fragment.setImages(value)
                    setSaveButtonEnabled()
                }
            }
        }
    }

    private fun setUpSubmittedImagePreviewFrag(
        view: FragmentContainerView,
        dlType: DlType,
        onDocumentChanged: (pair: DocumentImagesPair?) -> Unit
    ) {
        // The preview starts with any images the view model already captured for this license
        // type, and the callback runs when the user changes them.
        KycUtils.addDocPreviewFragment(
            childFragmentManager,
            Document.getDrugLicense(dlType),
            view,
            viewModel.getCapturedImagesFor(ImgType.DRUGLICENSE, dlType),
            viewOnly = false,
            onDocumentChanged
        )
    }

    private fun loadList() {
        // The old rows, their watchers and click handlers are dropped before reinflating. A null
        // application or store leaves the list empty.
        binding.llKycLicenseItems.removeAllViews()
        viewModel.getMerchantApplication.value?.store?.allDrugLicenses?.filter { it.isSelected }
            ?.forEach { drugLicense ->
                DataBindingUtil.inflate<ViewHolderKycLicenseDetailsBinding>(
                    layoutInflater,
                    R.layout.view_holder_kyc_license_details,
                    binding.llKycLicenseItems,
                    false
                ).apply {
                    license = drugLicense
                    editMode = viewModel.isEditMode
                    etLicenseNumber.addTextChangedListener(object : TextWatcher {
                        override fun afterTextChanged(text: Editable?) {
                            setSaveButtonEnabled()
                        }
                        override fun beforeTextChanged(
                            p0: CharSequence?,
                            p1: Int,
                            p2: Int,
                            p3: Int
                        ) = Unit

                        override fun onTextChanged(
                            p0: CharSequence?,
                            p1: Int,
                            p2: Int,
                            p3: Int
                        ) = Unit
                    })

                    // The mask is attached before the validating watcher, so that watcher sees
                    // masked text and any error the mask has set on the layout.
                    with(Utils) { etExpiryDate.addDateInputMask(lytExpiryDate) }
                    etExpiryDate.addTextChangedListener(object : TextWatcher {
                        override fun afterTextChanged(s: Editable?) {

                            // Validates only once at least ten characters are present and no error
                            // is already shown, so partial input keeps its current error state.
                            if (s.toString().length > 9 && lytExpiryDate.error == null) {
                                try {
                                    // Both a parse exception and a null result (through the !!
                                    // operator) land in the catch block and show the format error.
                                    var expiryDate = Utils.KYC_DATE_FORMAT_VIEW.parse(s.toString())!!
                                    // The date must be strictly after the current moment. A date
                                    // of today parses to midnight, which is already past, so it is
                                    // rejected.
                                    if (expiryDate.after(Calendar.getInstance().time)) {
                                        lytExpiryDate.error = null
                                    } else {
                                        lytExpiryDate.error =
                                            getString(R.string.enter_date_after_today)
                                    }
                                } catch (e: Exception) {
                                    lytExpiryDate.error =
                                        getString(R.string.enter_date_in_KYC_DATE_FORMAT_VIEW)
                                }
                            }
                            // Runs on every change, including short partial text, so the flag
                            // follows whatever error the layout currently shows.
                            errorInDate = lytExpiryDate.error != null

                            setSaveButtonEnabled()


                        }

                        override fun beforeTextChanged(
                            p0: CharSequence?,
                            p1: Int,
                            p2: Int,
                            p3: Int
                        ) {

                        }

                        override fun onTextChanged(
                            p0: CharSequence?,
                            p1: Int,
                            p2: Int,
                            p3: Int
                        ) {

                        }
                    })
                    lytExpiryDate.setEndIconOnClickListener {
                        showDatePicker(etExpiryDate, drugLicense.expiry)
                    }
                    // Each preview container needs its own view id before a child fragment is
                    // added to it. The id comes from the license type's value, so rows of
                    // different types get different ids.
                    documentPreviewFragment.id = drugLicense.type.value.hashCode()
                    setUpSubmittedImagePreviewFrag(
                        documentPreviewFragment,
                        drugLicense.type
                    ) { pair ->
                        viewModel.setCapturedImages(pair)
                        setSaveButtonEnabled()
                    }
                    // Deleting clears the selection on the shared license object in place and
                    // removes only this row without rebuilding the list, so the save check
                    // immediately ignores that license.
                    ivDelete.setOnClickListener {
                        drugLicense.isSelected = false
                        binding.llKycLicenseItems.removeView(this.root)
                        setSaveButtonEnabled()
                    }
                    // In edit mode, a license that already has a number cannot be removed, so the
                    // delete icon is hidden.
                    ivDelete.visibility =
                        if (viewModel.isEditMode && !drugLicense.number.isNullOrEmpty()) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                    binding.llKycLicenseItems.addView(this.root)
                }
            }
    }

    private fun showDatePicker(editText: EditText, selectedDateInMillis: Date?) {
        // The picker runs under the UK locale; the previous default is restored on dismiss.
        val currentDefaultLocale = Locale.getDefault()
        Locale.setDefault(Locale.UK)
        // The same shared formatter object is used for parsing and formatting here. Setting its
        // time zone below also affects later parsing in the expiry watcher.
        val dateFormat = Utils.KYC_DATE_FORMAT_VIEW
        val calendar = Calendar.getInstance(Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        // Empty or unparseable text makes the picker open on the current time.
        try {
            val date = dateFormat.parse(editText.text.toString())
            calendar.time = date ?: Date(System.currentTimeMillis())
        } catch (e: Exception) {
            calendar.timeInMillis = System.currentTimeMillis()
        }

        // DateValidatorPointForward.now() disables days before today in the calendar.
        val constraintsBuilderRange =
            CalendarConstraints.Builder().setValidator(DateValidatorPointForward.now())
        val datePicker =
            MaterialDatePicker.Builder.datePicker()
                .setTheme(R.style.Widget_AppTheme_MaterialDatePicker)
                .setSelection(calendar.timeInMillis)
                .setCalendarConstraints(constraintsBuilderRange.build())
                .build()
        // The picker returns the selected day as UTC midnight millis, and the formatter is in UTC,
        // so the same calendar day is written. Setting the text triggers the expiry watcher, which
        // validates it.
        datePicker.addOnPositiveButtonClickListener {
            val dateFor = Utils.KYC_DATE_FORMAT_VIEW
            val selectedCalendar = Calendar.getInstance()
            selectedCalendar.timeInMillis = it
            editText.setText(dateFor.format(selectedCalendar.time))
        }
        datePicker.addOnDismissListener {
            Locale.setDefault(currentDefaultLocale)
        }
        datePicker.show(childFragmentManager, MaterialDatePicker::class.java.canonicalName)
    }

    private fun showSectionErrors(merchantApplicationResponse: MerchantApplicationResponse) {
        merchantApplicationResponse.getSectionErrorStrings(Section.STORELICENSE)
            .takeIf { it.isNotEmpty() }?.let { errorList ->
                (activity as BaseDataBindingActivity<*>).addErrorsSectionContainer(
                    binding.lytSectionErrorsContainer,
                    errorList
                )
            }
    }

    /**
     * Adapter callback that only stores the images; unlike the inline preview callback, it does
     * not recompute the save button.
     */
    override fun addOrEditImage(drugLicense: DrugLicense, pair: DocumentImagesPair) {
        viewModel.setCapturedImages(pair)
    }

    /**
     * Saving requires all of the following: at least one selected license, a number on each, a
     * mandatory form pair, license images present in the view model, every model expiry strictly
     * after now (a null expiry fails), and no date error flag.
     */
    override fun setSaveButtonEnabled() {

        val allLicenses=viewModel.getMerchantApplication.value?.store?.allDrugLicenses?.filter { it.isSelected } ?: emptyList()

        binding.bSaveLicenseDetails.isEnabled = allLicenses.isNotEmpty()
                    && allLicenses.all { !it.number.isNullOrEmpty() }
                    && isMandatoryDl(allLicenses)
                    && viewModel.areLicenseImagesPresent()
                    && allLicenses.all { it.expiry?.after(Calendar.getInstance().time) == true }
                    && !errorInDate

    }

    /**
     * True when FORM20 and FORM21 are both selected, or FORM20B and FORM21B are both selected. For
     * example, [FORM20, FORM21B] gives false, and [FORM20B, FORM21B, FORM20] gives true.
     */
    private fun isMandatoryDl(dlList: List<DrugLicense?>): Boolean {
        return (dlList.any { it?.type == DlType.FORM20 } && dlList.any { it?.type == DlType.FORM21 }) || (dlList.any { it?.type == DlType.FORM20B } && dlList.any { it?.type == DlType.FORM21B })
    }
}
