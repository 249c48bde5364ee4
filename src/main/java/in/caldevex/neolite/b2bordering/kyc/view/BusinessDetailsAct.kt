/*
 * Lets a merchant edit the business PAN section of a KYC application: PAN number, PAN name,
 * ownership type, the PAN card image and, for some ownership types, a board resolution image.
 * onCreate passes the parceled application to the view model, and only inside its callback does it
 * build the image previews, bind the data, attach listeners and observers, and show errors. Text
 * edits, ownership changes and each resume re-run validateSaveButton, which enables saving only
 * when every field, the PAN checks and the required images pass. Saving runs on the IO dispatcher;
 * when the view model's save flag turns true, the activity returns the updated application as its
 * result and finishes.
 */
package `in`.caldevex.neolite.b2bordering.kyc.view

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.camera.model.Document
import `in`.caldevex.neolite.b2bordering.common.SubmittedImagesPreviewFrag
import `in`.caldevex.neolite.b2bordering.databinding.ActBusinessDetailsBinding
import `in`.caldevex.neolite.b2bordering.kyc.common.KycUtils
import `in`.caldevex.neolite.b2bordering.kyc.payloads.ImgType
import `in`.caldevex.neolite.b2bordering.kyc.payloads.MerchantApplicationResponse
import `in`.caldevex.neolite.b2bordering.kyc.payloads.OwnershipTypes
import `in`.caldevex.neolite.b2bordering.kyc.payloads.Section
import `in`.caldevex.neolite.b2bordering.kyc.viewmodel.KycSectionViewModel
import `in`.caldevex.neolite.b2bordering.util.AnalyticsManager
import `in`.caldevex.neolite.b2bordering.util.BaseDataBindingActivity
import `in`.caldevex.neolite.b2bordering.util.Utils
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BusinessDetailsAct :
    BaseDataBindingActivity<ActBusinessDetailsBinding>(ActBusinessDetailsBinding::inflate) {

    /**
     * Activity-scoped view model that holds the application, the captured images and the save flag
     * read by every method below.
     */
    private val viewModel: KycSectionViewModel by viewModels()

    companion object {

        private const val EXTRA_MERCHANT_APPLICATION = "EXTRA_MERCHANT_APPLICATION"

        // The application goes in under EXTRA_MERCHANT_APPLICATION, the same key onCreate reads
        // and the success observer writes the updated application back under.
        fun launchBusinessDetailsAct(
            context: Context,
            merchantApplication: MerchantApplicationResponse? = null
        ): Intent {
            return Intent(
                context,
                BusinessDetailsAct::class.java
            )
                .putExtra(EXTRA_MERCHANT_APPLICATION, merchantApplication)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 33 and up use the typed getParcelable; older versions use the untyped overload with
        // a safe cast. Either path yields null when the extra is missing or of another type. All
        // setup waits for the trailing callback.
        viewModel.getMerchantApplication(
            intent.extras?.let { extras ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    extras.getParcelable(EXTRA_MERCHANT_APPLICATION, MerchantApplicationResponse::class.java)
                } else {
                    extras.getParcelable<Parcelable>(EXTRA_MERCHANT_APPLICATION) as? MerchantApplicationResponse
                }
            }
        ) {
            // Without a merchant application there is nothing to edit
            it ?: finish().run { return@getMerchantApplication }
            setUpSubmittedImagePreviewFrags()
            binding.merchantApplicationResponse = viewModel.getMerchantApplication.value
            // The ownership text is set here, before setListeners attaches the text watcher, so
            // this does not trigger validateSaveButton; onResume and later edits do.
            setupBoardResolution(binding.merchantApplicationResponse?.typeOfOwnership)
            setListeners()
            observeViewModel()
            showError(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the save button and section errors reflect any changes made
        // while another screen was in front.
        setView()
    }

    private fun setView() {
        validateSaveButton()
        // If the application has not loaded yet, only the button state is refreshed.
        viewModel.getMerchantApplication.value?.let(this::showError)
    }

    private fun setUpSubmittedImagePreviewFrags() {
        // Shows the captured PAN images; images changed inside the preview are written back to the
        // view model.
        KycUtils.addDocPreviewFragment(
            supportFragmentManager,
            Document.getPanCard(),
            binding.panPreviewContainer,
            viewModel.getCapturedImagesFor(ImgType.PAN, null),
            false
        ){ images ->
            viewModel.setCapturedImages(images)
        }
        setUpSubmittedBoardPreviewFrags()
    }

    private fun setUpSubmittedBoardPreviewFrags() {
        // Partnership, LLP, private limited and public limited show the board resolution group and
        // preview; any other type, including null, hides it. validateSaveButton uses the same four
        // types.
        when (viewModel.getMerchantApplication.value?.typeOfOwnership) {
            OwnershipTypes.PARTNERSHIP, OwnershipTypes.LIMITED_LIABILITY_PARTNERSHIP, OwnershipTypes.PVT_LTD, OwnershipTypes.PUB_LTD -> {
                binding.gBoardResolution.visibility = View.VISIBLE
                KycUtils.addDocPreviewFragment(
                    supportFragmentManager, Document.getBoardResolution(),
                    binding.boardPreviewContainer,
                    viewModel.getCapturedImagesFor(ImgType.BOARDRESOLUTION, null),
                    false
                ){ images ->
                    viewModel.setCapturedImages(images)
                }
            }

            else -> {
                binding.gBoardResolution.visibility = View.GONE
            }
        }
    }

    private fun showError(merchantApplication: MerchantApplicationResponse) {
        // Only PAN section errors are shown; an empty list adds nothing.
        val errors = merchantApplication.getSectionErrorStrings(Section.PAN)
        if (errors.isNotEmpty()) {
            addErrorsSectionContainer(binding.lytSectionErrorsContainer, errors)
        }
    }

    private fun observeViewModel() {
        // On true, logs the save event and returns the current application as a RESULT_OK result
        // in the activity's own intent; false is ignored.
        viewModel.getSaveSuccessfulFlag.observe(this) { flag ->
            if (flag) {
                AnalyticsManager.getInstance()
                        .pushKycBusinessPanSectionSaveEvent(viewModel.isEditMode)

                val intent = intent.putExtra(EXTRA_MERCHANT_APPLICATION, viewModel.getMerchantApplication.value)

                setResult(RESULT_OK, intent)
                finish()
            }
        }

        // For each document entry, finds the preview fragment by the tag KycUtils builds from the
        // key pair and updates its images; entries with no matching fragment are skipped by the
        // safe cast.
        viewModel.attachedDocumentMapLiveData.observe(this) { docMap ->
            docMap.forEach { map ->
                map.value.let {
                    (supportFragmentManager.findFragmentByTag(
                        KycUtils.getTagFromTypeDlType(map.key.first, map.key.second)
                    ) as? SubmittedImagesPreviewFrag)?.setImages(it)
                }
            }
        }
    }

    private fun setupBoardResolution(ownerShipType: OwnershipTypes?) {
        // The displayed enum value is also the text validateSaveButton compares; a null type
        // clears the field.
        binding.etBusinessOwnershipType.setText(ownerShipType?.value)
        setUpSubmittedBoardPreviewFrags()
    }

    /**
     * Moves focus to the PAN number with the caret at the end, stores the type, refreshes the
     * field and the board section, then revalidates. Once listeners exist, the setText also fires
     * the watcher, so validation runs twice.
     */
    fun setOwnerShipType(x: OwnershipTypes) {
        binding.etPanNo.let {
            it.requestFocus()
            val length = it.text?.length ?: 0
            it.setSelection(length)
        }
        viewModel.setOwnerShipType(x)
        setupBoardResolution(x)
        validateSaveButton()
    }

    private fun setListeners() {

        // Only afterTextChanged does work: every edit in the three watched fields re-evaluates the
        // save button.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                validateSaveButton()
            }

        }
        with(binding) {
            etPanName.addTextChangedListener(watcher)
            etPanNo.addTextChangedListener(watcher)
            etBusinessOwnershipType.addTextChangedListener(watcher)

            // These two fields get a blank-field error on losing focus; the PAN number below runs
            // the full PAN validation instead.
            etBusinessOwnershipType.setFocusChangedListener(lytBusinessOwnershipType)
            etPanName.setFocusChangedListener(lytEnterPanName)

            // AllCaps is appended to the existing filters, so "abcde1234f" is entered as
            // "ABCDE1234F" and can match the uppercase-only pattern.
            etPanNo.filters += InputFilter.AllCaps()
            // Leaving the field shows the first validation error; focusing it again hides the
            // error while typing.
            etPanNo.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    validatePanNo()
                } else {
                    lytEnterPanNo.isErrorEnabled = false
                }
            }

            etBusinessOwnershipType.setOnClickListener {
                showBusinessOwnerShip()
            }

            bSaveBusinessDetails.setOnClickListener {
                AnalyticsManager.getInstance()
                        .pushKycBusinessPanSectionClickEvent(viewModel.isEditMode)
                // Launched in lifecycleScope, so the save is cancelled if the activity is
                // destroyed; success comes back through the getSaveSuccessfulFlag observer, not
                // here.
                lifecycleScope.launch(Dispatchers.IO) {
                    viewModel.saveMerchantApplication()
                }
            }
            ivBack.setOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }

        }
    }

    private fun showBusinessOwnerShip() {
        hideSoftKeyboard()
        val dialogFrag = BusinessOwnershipDialogFrag()
        dialogFrag.show(supportFragmentManager, "BusinessOwnershipDialogFrag")
    }

    private fun validateSaveButton() {
        with(binding) {
            // The board resolution image is required for saving only when the displayed ownership
            // text equals one of the types that show the board resolution section; every other
            // type passes this check.
            val isBoardResPresent =
                if (etBusinessOwnershipType.text?.toString() in listOf(
                        OwnershipTypes.PARTNERSHIP, OwnershipTypes.LIMITED_LIABILITY_PARTNERSHIP,
                        OwnershipTypes.PVT_LTD, OwnershipTypes.PUB_LTD
                    ).map { it.value }
                ) {
                    viewModel.isImagePresent(ImgType.BOARDRESOLUTION)
                } else true
            // validatePanNo(false) runs the PAN checks without touching the error text, so the
            // button updates silently while the user types.
            bSaveBusinessDetails.isEnabled =
                etPanNo.text.isNullOrEmpty().not()
                        && etPanName.text.isNullOrEmpty().not()
                        && etBusinessOwnershipType.text.isNullOrEmpty().not()
                        && validatePanNo(false)
                        && viewModel.isImagePresent(ImgType.PAN)
                        && isBoardResPresent
        }
    }

    /**
     * The listener ignores its focus argument and calls hasFocus() itself; the error shows only
     * when focus leaves an empty field, and any other focus change clears it.
     */
    private fun TextInputEditText.setFocusChangedListener(parentView: TextInputLayout) {
        this.setOnFocusChangeListener { _, _ ->
            if (hasFocus().not() && text.isNullOrEmpty()) {
                parentView.error = getString(R.string.this_field_cannot_be_blank)
            } else {
                parentView.isErrorEnabled = false
            }
        }
    }

    /**
     * Checks run in order and the first failure wins: blank, length not 10, pattern, then GSTIN
     * match. "ABCDE123" fails on length. Returns true only when no error text was chosen.
     */
    private fun validatePanNo(considerErrorMsg: Boolean = true): Boolean = with(binding) {
        val errorText = when {
            etPanNo.text.isNullOrEmpty() -> {
                getString(R.string.error_field_blank)
            }
            etPanNo.text?.count() != 10 -> {
                getString(R.string.error_pan_number_length)
            }
            isValidPanCardNo(etPanNo.text.toString()).not() -> {
                getString(R.string.error_valid_pan_number)
            }
            // Reads the PAN from the field itself, not from a parameter.
            !isPanMatchesGstIn() -> {
                getString(R.string.pan_gst_not_matched)
            }
            else -> {
                if (considerErrorMsg)
                    lytEnterPanNo.isErrorEnabled = false
                null
            }
        }
        if (considerErrorMsg)
            lytEnterPanNo.error = errorText
        errorText == null
    }

    /**
     * With no GSTIN, or an empty one, the check passes, so a mismatch is reported only when the
     * store has a GSTIN.
     */
    private fun isPanMatchesGstIn(): Boolean {
        viewModel.getMerchantApplication.value?.store?.gstin?.let {
            if (it.isNotEmpty()) {
                return Utils.isPanMatchesGstIn(it, binding.etPanNo.text.toString())
            }
        }
        return true
    }

    private fun isValidPanCardNo(panCardNo: String): Boolean {
        // Five uppercase letters, four digits, one uppercase letter, matched against the whole
        // string: "ABCDE1234F" passes, "ABCD01234F" fails.
        val panNumberPattern = Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]{1}")
        val matcher = panNumberPattern.matcher(panCardNo)
        return matcher.matches()
    }

}
