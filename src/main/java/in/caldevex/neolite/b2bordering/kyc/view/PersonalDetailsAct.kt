/*
 * Collects the personal KYC details (first name, ID document number, optional email, ID document
 * images and photograph) for a merchant application received through the launching intent. On
 * create the application is handed to the view model, and only when its callback returns a
 * non-null response are the preview fragments, data binding, listeners and observers set up; a
 * null response finishes the screen. Every text edit and every resume calls setView, which
 * recomputes the number hint, the save button state and the section errors. Changing the ID type
 * goes through a confirmation dialog and a selection screen. Choosing Aadhaar XML instead chains
 * the capture and result screens, whose returned application becomes this screen's result.
 */
package `in`.caldevex.neolite.b2bordering.kyc.view

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.aadhaar.model.AadhaarData
import `in`.caldevex.neolite.b2bordering.aadhaar.view.AadhaarCaptureAct
import `in`.caldevex.neolite.b2bordering.aadhaar.view.AadhaarResultAct
import `in`.caldevex.neolite.b2bordering.camera.model.Document
import `in`.caldevex.neolite.b2bordering.common.SubmittedImagesPreviewFrag
import `in`.caldevex.neolite.b2bordering.databinding.ActPersonalDetailsBinding
import `in`.caldevex.neolite.b2bordering.kyc.common.KycUtils
import `in`.caldevex.neolite.b2bordering.kyc.payloads.IdentificationType
import `in`.caldevex.neolite.b2bordering.kyc.payloads.ImgType
import `in`.caldevex.neolite.b2bordering.kyc.payloads.MerchantApplicationResponse
import `in`.caldevex.neolite.b2bordering.kyc.payloads.Section
import `in`.caldevex.neolite.b2bordering.kyc.payloads.displayName
import `in`.caldevex.neolite.b2bordering.kyc.viewmodel.KycSectionViewModel
import `in`.caldevex.neolite.b2bordering.util.AnalyticsManager
import `in`.caldevex.neolite.b2bordering.util.BaseDataBindingActivity
import `in`.caldevex.neolite.b2bordering.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds no form state of its own. Fields are read straight from the binding, and the document
 * type, images and application live in the view model.
 */
class PersonalDetailsAct :
    BaseDataBindingActivity<ActPersonalDetailsBinding>(ActPersonalDetailsBinding::inflate) {

    /**
     * Activity-scoped view model holding identificationType, captured images, edit mode and the
     * loaded application, so they are kept across configuration changes.
     */
    private val viewModel by viewModels<KycSectionViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The extras may be absent, in which case null is passed and the decision to finish is
        // left to the callback below.
        viewModel.getMerchantApplication(
            intent.extras?.run {
                // On API 33 and later the typed getter is used; older versions fall back to the
                // untyped call plus a safe cast, so a value of another type yields null instead of
                // throwing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelable(EXTRA_MERCHANT_APPLICATION, MerchantApplicationResponse::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    getParcelable(EXTRA_MERCHANT_APPLICATION) as? MerchantApplicationResponse
                }
            }
        ) { response ->
            response?.let {
                //application loaded
                setUpSubmittedImagePreviewFrags()
                // Binds the value currently held by the view model's LiveData rather than the
                // callback argument.
                binding.merchantApplicationResponse =
                    viewModel.getMerchantApplication.value
                // Listeners and observers are attached only after a successful load, so the save
                // button and observers never act without an application.
                setListeners()
                observeViewModel()
            } ?: run {
                //no application
                finish()
            }
        }
    }

    /**
     * Registered as a property initializer so registration happens before the activity is started,
     * as the Activity Result API requires. The result code is not checked; only the presence of an
     * AadhaarData extra under "aadhaar_data" decides whether anything happens.
     */
    private val launcherAadhaarCaptureAct =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.let { data ->

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data.getParcelableExtra("aadhaar_data", AadhaarData::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    data.getParcelableExtra("aadhaar_data") as? AadhaarData
                }?.let { aadhaarData ->
                    // when returning from [AadhaarCaptureAct]
                    viewModel.getMerchantApplication.value?.let {
                        // Opens the Aadhaar result screen with the current application and the
                        // captured data, then re-renders this section's errors.
                        launcherAadhaarResultAct.launch(
                            AadhaarResultAct.launch(
                                this,
                                it,
                                aadhaarData
                            )
                        )
                        showError(it)
                    }
                }
            }
        }

    /**
     * If the Aadhaar result screen returns an updated application, that application is forwarded
     * unchanged as this screen's OK result and this screen closes. Without one, the user stays
     * here.
     */
    private val launcherAadhaarResultAct =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.let { data ->

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data.getParcelableExtra("EXTRA_MERCHANT_APPLICATION", MerchantApplicationResponse::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    data.getParcelableExtra("EXTRA_MERCHANT_APPLICATION") as? MerchantApplicationResponse
                }?.let {
                    // when returning from [AadhaarResultAct]
                    setResult(
                        RESULT_OK,
                        intent.apply {
                            // Uses the same key string as the companion constant, so callers read
                            // it back with one key.
                            putExtra(
                                "EXTRA_MERCHANT_APPLICATION",
                                it
                            )
                        }
                    )
                    finish()
                }
            }
        }

    /**
     * Handles the document type chosen on the selection screen; results without an "id_type" extra
     * are ignored.
     */
    private val selectDocTypeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.let { data ->

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data.getParcelableExtra("id_type", IdentificationType::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    data.getParcelableExtra("id_type") as? IdentificationType
                }?.let { type ->
                    // same document type selected again, nothing to change
                    if (viewModel.identificationType == type) return@let
                    // Aadhaar XML does not update identificationType here; it only starts the
                    // capture flow, and this screen closes later if the result screen returns an
                    // application.
                    when (type) {
                        IdentificationType.AADHAARXML -> launchAadhaarCaptureAct()
                        else -> {
                            // The number field is emptied because a number typed for the old
                            // document type would not apply to the new one.
                            binding.currentIdTypeTv.text =
                                getString(R.string.kyc_document_colon_x, type.displayName)
                            binding.etDlNumber.setText(null)
                            // The when has no else, so it must list every IdentificationType case;
                            // adding a new type forces a mapping here even though AADHAARXML
                            // cannot reach this branch.
                            val imgType = when (type) {
                                IdentificationType.DRIVINGLICENSE -> ImgType.DRIVINGLICENSE
                                IdentificationType.PASSPORT -> ImgType.PASSPORT
                                IdentificationType.VOTERID -> ImgType.VOTERID
                                IdentificationType.AADHAARXML -> ImgType.AADHAARXML
                                IdentificationType.CANCELLED_CHEQUE -> ImgType.CANCELLED_CHEQUE
                            }
                            // The order matters: images for the new type are cleared and the type
                            // is stored before the preview fragment is rebuilt, so the fragment
                            // reads the new type and its now empty image list. setView then
                            // refreshes the hint and disables save until a document is attached.
                            viewModel.clearImages(imgType, null)
                            viewModel.identificationType = type
                            setUpSubmittedImageIdTypePreviewFrags()
                            setView()
                        }
                    }
                }
            }
        }

    private fun setUpSubmittedImagePreviewFrags() {
        setUpSubmittedImageIdTypePreviewFrags()
        setUpSubmittedImagePhotoPreviewFrags()
    }

    /**
     * The preview shows the document matching the current identificationType and is view-only in
     * edit mode. Any change the user makes is written back into the view model.
     */
    private fun setUpSubmittedImageIdTypePreviewFrags() {
        val document = Document.getIdentificationDoc(viewModel.identificationType)
        KycUtils.addDocPreviewFragment(
            fragmentManager = supportFragmentManager,
            document = document,
            view = binding.dlPreviewContainer,
            capturedImages = viewModel.getCapturedImagesFor(document.type, null),
            viewOnly = viewModel.isEditMode,
            onDocumentChanged = {
                viewModel.setCapturedImages(it)
            }
        )
    }

    /**
     * The photograph preview stays editable even in edit mode, unlike the ID document preview.
     */
    private fun setUpSubmittedImagePhotoPreviewFrags() {
        val document = Document.getPhotograph()
        KycUtils.addDocPreviewFragment(
            fragmentManager = supportFragmentManager,
            document = document,
            view = binding.photographPreviewContainer,
            capturedImages = viewModel.getCapturedImagesFor(ImgType.PROFILEPIC, null),
            viewOnly = false, //always false
            onDocumentChanged = {
                viewModel.setCapturedImages(it)
            }
        )
    }

    private fun observeViewModel() {
        // Only a true flag acts: it records the analytics event, returns the application with
        // EXTRA_IS_SECTION_SAVED set, and closes the screen.
        viewModel.getSaveSuccessfulFlag.observe(this) {
            if (it) {
                AnalyticsManager.getInstance().pushKycPersonalSectionSaveEvent(viewModel.isEditMode)
                setResult(
                    RESULT_OK,
                    intent
                        .putExtra(
                            EXTRA_MERCHANT_APPLICATION,
                            viewModel.getMerchantApplication.value as? Parcelable
                        )
                        .putExtra("EXTRA_IS_SECTION_SAVED", true)
                )
                finish()
            }
        }
        // Each key pair (type, second value) is turned into the tag under which KycUtils added a
        // preview fragment; keys without a matching SubmittedImagesPreviewFrag are skipped by the
        // safe cast.
        viewModel.attachedDocumentMapLiveData.observe(this) {
            it.forEach { (typeKey, images) ->
                (
                    supportFragmentManager.findFragmentByTag(
                        KycUtils.getTagFromTypeDlType(typeKey.first, typeKey.second)
                    ) as? SubmittedImagesPreviewFrag
                    )?.setImages(images)
            }
        }
    }

    /**
     * Re-evaluates the form after returning from other screens. This can run before the
     * application has loaded, which is why setView treats the application as nullable.
     */
    override fun onResume() {
        super.onResume()
        setView()
    }

    private fun setView() {
        // change hint [Driving License Number/ Passport Number/ Voter ID Number] based on id_type
        val labelEnterDl = when (viewModel.identificationType) {
            IdentificationType.PASSPORT -> getString(R.string.passport_number)
            IdentificationType.DRIVINGLICENSE -> getString(R.string.driving_license_number)
            else -> getString(R.string.voter_id_number)
        }
        binding.lytEnterDl.hint = labelEnterDl

        // save btn enable/disable
        binding.bSavePersonalDetails.isEnabled = validateMandatoryFields()

        // error section
        viewModel.getMerchantApplication.value?.let { showError(it) }
    }

    /**
     * Adds the error container only when the personal section has at least one error message.
     */
    private fun showError(merchantApplication: MerchantApplicationResponse) {
        // error section
        merchantApplication.getSectionErrorStrings(Section.PERSONAL).let { errorMsgs ->
            if (errorMsgs.isNotEmpty())
                addErrorsSectionContainer(
                    binding.lytSectionErrorsContainer,
                    errorMsgs
                )
        }
    }

    private fun setListeners() {
        with(binding) {
            // One watcher is shared by the three fields, so any keystroke in them reruns setView
            // and the save button tracks validity live.
            val textWatcher = object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    setView()
                }
            }

            etFirstName.addTextChangedListener(textWatcher)
            etDlNumber.addTextChangedListener(textWatcher)
            etEnterEmailAddress.addTextChangedListener(textWatcher)

            getFocusChangedListener(etFirstName, lytFirstName)
            getFocusChangedListener(etDlNumber, lytEnterDl)

            // Email is optional: leaving the field with text that fails isEmailValid shows an
            // error, while leaving it empty or valid clears it.
            etEnterEmailAddress.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus.not() && isEmailValid().not()) {
                    tvOptionalEmail.error = getString(R.string.please_enter_valid_email)
                } else {
                    tvOptionalEmail.isErrorEnabled = false
                }
            }

            bSavePersonalDetails.setOnClickListener {
                AnalyticsManager.getInstance().pushKycPersonalSectionClickEvent(viewModel.isEditMode)
                // The save runs on the IO dispatcher. Its outcome reaches the UI only through the
                // getSaveSuccessfulFlag observer.
                lifecycleScope.launch(Dispatchers.IO) {
                    viewModel.saveMerchantApplication()
                }
            }
            ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

            // A confirmation is always asked first, because picking a different type clears that
            // type's images and the number field.
            idTypeChangeBtn.setOnClickListener {
                showDocumentChangeConfirmation()
            }
        }
    }

    private fun launchAadhaarCaptureAct() {
        launcherAadhaarCaptureAct.launch(Intent(this, AadhaarCaptureAct::class.java))
    }

    private fun launchSelectDocumentTypeAct() {
        selectDocTypeLauncher.launch(
            SelectDocumentTypeAct.launch(this, viewModel.identificationType)
        )
    }

    private fun showDocumentChangeConfirmation() {
        // The dialog is created, then its message and buttons are set inside also, and only then
        // is it shown. YES dismisses it and opens the selection screen; NO only dismisses it.
        MaterialAlertDialogBuilder(this, R.style.ConfirmationDialogTheme1).create().also { dialog ->
            dialog.setMessage(getString(R.string.id_type_change_confirmation_message))
            dialog.setButton(
                DialogInterface.BUTTON_POSITIVE,
                "YES"
            ) { _, _ -> dialog.dismiss(); launchSelectDocumentTypeAct() }
            dialog.setButton(
                DialogInterface.BUTTON_NEGATIVE,
                "NO"
            ) { _, _ -> dialog.dismiss() }
        }.show()
    }

    // setting the focus Listener
    private fun getFocusChangedListener(
        view: TextInputEditText,
        parentView: TextInputLayout
    ) {
        // Replaces any earlier focus listener on the view. Leaving the field blank shows the
        // blank-field error, and any other focus change clears it.
        view.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus.not() && "${view.text}".isEmpty()) {
                (parentView).error = getString(R.string.this_field_cannot_be_blank)
            } else {
                (parentView).isErrorEnabled = false
            }
        }
    }

 /**
  * All four checks must pass. For example, a filled name and number with a document attached and
  * an empty email gives true, because isEmailValid accepts an empty email.
  */
 private fun validateMandatoryFields(): Boolean {
     with(binding) {
         val isFirstNameEnabled = etFirstName.text.isNullOrEmpty().not()
         val isDlNoEnabled = etDlNumber.text.isNullOrEmpty().not()
         val isDocPresent = viewModel.isIdProofDocumentPresent()
         val isEmailValid = isEmailValid()
         return isFirstNameEnabled && isDlNoEnabled && isDocPresent && isEmailValid
     }
 }

    /**
     * An empty or null email counts as valid since the field is optional; otherwise the check is
     * delegated to Utils.isEmailValid.
     */
    private fun isEmailValid(): Boolean {
        if (binding.etEnterEmailAddress.text.isNullOrEmpty()) return true
        return Utils.isEmailValid(binding.etEnterEmailAddress.text?.toString())
    }

    companion object {

        /**
         * The same key carries the application in the launch intent and in the save result.
         */
        private const val EXTRA_MERCHANT_APPLICATION = "EXTRA_MERCHANT_APPLICATION"

        /**
         * Builds the launch intent only; the caller starts it. The application defaults to null,
         * and the load callback in onCreate then decides whether the screen stays open.
         */
        fun launchPersonalDetailsAct(
            context: Context,
            merchantApplication: MerchantApplicationResponse? = null
        ) =
            Intent(context, PersonalDetailsAct::class.java)
                .putExtra(EXTRA_MERCHANT_APPLICATION, merchantApplication)
    }
}
