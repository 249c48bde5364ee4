/*
 * Acts as the hub of a merchant KYC flow: it loads a merchant application through the view model,
 * shows errors that belong to no single section, and opens the per-section screens (identity,
 * business PAN, GST, drug license) through result launchers. Each section screen returns through
 * the shared launcher, which pushes the updated application into the view model and recomputes
 * whether Submit is enabled. The observer on the view model's application drives navigation: a
 * PENDING or RESUBMITTED status sends the user to a status or progress screen and closes this one.
 * Back presses need a second press within two seconds to exit, with a confirmation dialog in edit
 * mode once a section was saved. onCreate wires the observers and listeners only after a non-null
 * application is available.
 */
package `in`.caldevex.neolite.b2bordering.kyc.view

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.aadhaar.model.AadhaarData
import `in`.caldevex.neolite.b2bordering.aadhaar.view.AadhaarCaptureAct
import `in`.caldevex.neolite.b2bordering.aadhaar.view.AadhaarResultAct
import `in`.caldevex.neolite.b2bordering.databinding.ActKycOrientationBinding
import `in`.caldevex.neolite.b2bordering.kyc.payloads.ApplicationStatus
import `in`.caldevex.neolite.b2bordering.kyc.payloads.IdentificationType
import `in`.caldevex.neolite.b2bordering.kyc.payloads.MerchantApplicationResponse
import `in`.caldevex.neolite.b2bordering.kyc.payloads.Section
import `in`.caldevex.neolite.b2bordering.kyc.viewmodel.KycOrientationViewModel
import `in`.caldevex.neolite.b2bordering.util.AnalyticsManager
import `in`.caldevex.neolite.b2bordering.util.BaseDataBindingActivity
import `in`.caldevex.neolite.b2bordering.util.TransactionStatusAct
import `in`.caldevex.neolite.b2bordering.util.Utils.Companion.parcelable
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class KycOrientationAct : BaseDataBindingActivity<ActKycOrientationBinding>(
    ActKycOrientationBinding::inflate
) {
    private val viewModel: KycOrientationViewModel by viewModels()
    /**
     * Taken from the EXTRA_IS_SECTION_SAVED flag of the latest result that carried data, and false
     * when that extra is missing; used with edit mode to decide whether back shows a dialog.
     */
    private var isSectionSaved: Boolean = false
    /**
     * Set by the first back press and cleared 2000 ms later by a posted runnable.
     */
    private var doubleBackToExitPressedOnce = false
    /**
     * Shared by all section screens. An application in the result replaces the view model's copy.
     * Any result with data overwrites isSectionSaved and re-evaluates Submit. A result with no
     * data, as from a plain cancel, changes nothing.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.parcelable<MerchantApplicationResponse>(EXTRA_MERCHANT_APPLICATION)
                ?.let { viewModel.setMerchantApplication(it) }
            result.data?.let {
                isSectionSaved = it.getBooleanExtra(EXTRA_IS_SECTION_SAVED, false)
                setSubmitButtonEnabled()
            }
        }
    /**
     * A returned "aadhaar_data" parcel opens the Aadhaar result screen with it; no data means
     * nothing happens.
     */
    private val launcherAadhaarCaptureAct =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.parcelable<AadhaarData>("aadhaar_data")
                ?.let { launchAadhaarResultAct(it) }
        }

    /**
     * The picked "id_type" decides the next step: AADHAARXML goes through Aadhaar capture first,
     * and any other type goes straight to launchIdCaptureAct.
     */
    private val selectDocTypeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.parcelable<IdentificationType>("id_type")?.let { documentType ->
                when (documentType) {
                    IdentificationType.AADHAARXML -> launcherAadhaarCaptureAct.launch(
                        Intent(
                            this,
                            AadhaarCaptureAct::class.java
                        )
                    )

                    else -> launchIdCaptureAct(documentType)
                }
            }
        }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The dialog is needed only when edit mode is on and the latest section result
            // reported a save.
            val isEditMode = viewModel.isEditMode && isSectionSaved
            // show confirmation dialog if edit mode and section is saved
            if (isEditMode) {
                // Showing the dialog does not return, so the two-press logic below still runs on
                // this same press: the flag is set and the toast is skipped.
                showApplicationConfirmation(
                    "OK",
                    getString(R.string.terms_and_conditions_for_incomplete_update_details),
                    false
                ) {
                    this@KycOrientationAct.finish()
                }
            }
            // A second press within the window finishes the screen in either mode, without going
            // through the dialog.
            if (doubleBackToExitPressedOnce) {
                finish()
                return
            }
            doubleBackToExitPressedOnce = true
            if (!isEditMode) {
                Toast.makeText(
                    this@KycOrientationAct,
                    "Please click BACK again to exit",
                    Toast.LENGTH_SHORT
                ).show()
            }
            // Example: a press at 0 s sets the flag, a press at 1.5 s exits, and a press at 2.5 s
            // counts as a first press again.
            Handler(Looper.getMainLooper()).postDelayed({
                doubleBackToExitPressedOnce = false
            }, 2000)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering with this activity as lifecycle owner keeps the callback active only while
        // the screen is alive.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        // Null when launch() was called without an application; the view model then resolves one
        // itself, and a null answer in the callback closes the screen with an error.
        val merchantApplication =
            intent.extras?.parcelable<MerchantApplicationResponse>(EXTRA_MERCHANT_APPLICATION)
        viewModel.getMerchantApplication(merchantApplication) { application ->
            if (application == null) showErrorAndFinish()
            else {
                observeViewModel()
                setView()
                setListeners()
            }
        }
    }

    private fun observeViewModel() {
        // Because LiveData hands its current value to a new observer, an application that is
        // already PENDING or RESUBMITTED leaves the screen at once. Edit mode shows a success
        // status screen and records an analytics event. Otherwise the progress screen opens with
        // the flag true. Other statuses rebind the application and refresh errors and the Submit
        // state.
        viewModel.getMerchantApplication.observe(this) { application ->
            when (application.status) {
                ApplicationStatus.PENDING, ApplicationStatus.RESUBMITTED -> {
                    if (viewModel.isEditMode) {
                        AnalyticsManager.getInstance().pushKycUpdatedRequestSubmitted()
                        TransactionStatusAct.launch(
                            context = this@KycOrientationAct,
                            successFlag = true,
                            statusTitle = getString(R.string.update_request_submitted_title),
                            statusMessage = SpannableString.valueOf(getString(R.string.update_request_submitted_message)),
                            btnText = getString(R.string.continue_button)
                        )
                        finish()
                    } else {
                        KycApplicationProgressAct.launch(
                            this@KycOrientationAct,
                            application,
                            true
                        )
                        finish()
                    }
                }

                else -> {
                    binding.application = application
                    showErrors()
                    setSubmitButtonEnabled()
                }
            }
        }
    }

    private fun setSubmitButtonEnabled() {
        // && binds tighter than ||, so edit mode alone enables Submit. Otherwise the referral code
        // must be valid, the view model ready and the terms box checked. Short-circuiting means
        // the referral error display updates only outside edit mode. Example: not edit mode, code
        // "AB 12", ready, box unchecked gives false.
        binding.bSubmit.isEnabled = viewModel.isEditMode
                || validateReferralCode(viewModel.referralCode)
                && viewModel.isReadyToSubmit()
                && binding.cbTermsAndCondition.isChecked
    }

    private fun showErrors() {
        // Keeps only errors tied to no particular section (GLOBAL, UNKNOWN or null) and flattens
        // their messages. A missing application or error list yields an empty list, which selects
        // the onboarding message instead of the correction prompt.
        val errors = binding.application?.getStoreAndMerchantErrors()?.filter {
            it.section == Section.GLOBAL
                    || it.section == Section.UNKNOWN
                    || it.section == null
        }?.flatMap { it.messages } ?: emptyList()
        addErrorsSectionContainer(binding.lytSectionErrorsContainer, errors)
        if (errors.isEmpty()) {
            binding.tvMessage.text = getString(R.string.in_few_steps_you_will_be_onboarded)
        } else {
            binding.tvMessage.text = getString(R.string.please_correct_your_onhold_information)
        }
    }

    private fun setView() {
        binding.layoutToolbar.ivBack.visibility = View.GONE
        // LinkMovementMethod lets links inside the terms text react to taps.
        binding.cbTermsAndCondition.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setListeners() {
        binding.cbTermsAndCondition.setOnCheckedChangeListener { _, _ ->
            setSubmitButtonEnabled()
        }
        binding.vPersonalDetails.setOnClickListener {
            // Goes straight to capture when an ID type is known and is either not Aadhaar XML or
            // already has its XML found. Otherwise the user picks a type. Example: AADHAARXML with
            // aadhaarXMLFound null opens the picker.
            viewModel.getMerchantApplication.value.let { application ->
                val identificationType = application?.identificationType
                val aadhaarXMLFound = application?.aadhaarXMLFound
                if (identificationType != null && (identificationType != IdentificationType.AADHAARXML || aadhaarXMLFound == true)) {
                    launchIdCaptureAct(identificationType)
                } else {
                    launchSelectDocumentTypeAct()
                }
            }
        }
        binding.vBusinessPanDetails.setOnClickListener { launchBusinessDetailsAct() }
        binding.vGstDetails.setOnClickListener { launchGstDetailsAct() }
        binding.vLicenseDetails.setOnClickListener { launchDrugLicenseDetailsAct() }
        binding.etReferralCode.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Every edit stores the trimmed text and re-validates, so surrounding spaces never
                // count toward the pattern check.
                viewModel.referralCode = s.toString().trim()
                setSubmitButtonEnabled()
            }

        })
        binding.bSubmit.setOnClickListener {
            // In edit mode, submission happens only after the dialog's "I AGREE" button; no cancel
            // button is added.
            if (viewModel.isEditMode) showApplicationConfirmation(
                "I AGREE",
                getString(R.string.terms_and_conditions_for_update_details),
                false
            ) { submitApplication() }
            else submitApplication()
        }
    }

    private fun showApplicationConfirmation(
        btnText: String,
        message: String,
        isCancelRequired: Boolean,
        buttonAction: Runnable
    ) {
        // The positive button dismisses the dialog and then runs the action. A negative button is
        // added only when isCancelRequired is true, and every call in this file passes false.
        val dialog = MaterialAlertDialogBuilder(this, R.style.ConfirmationDialogTheme1).create()
        dialog.setMessage(message)
        dialog.setButton(
            DialogInterface.BUTTON_POSITIVE,
            btnText
        ) { _, _ ->
            dialog.dismiss()
            buttonAction.run()
        }
        if (isCancelRequired) dialog.setButton(
            DialogInterface.BUTTON_NEGATIVE,
            "CANCEL"
        ) { _, _ ->
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun submitApplication() {
        // Runs on the IO dispatcher and does not read any result here; the screen reacts only
        // through its application observer.
        lifecycleScope.launch(Dispatchers.IO) {
            AnalyticsManager.getInstance().pushKycSubmitClicked(viewModel.isEditMode)
            viewModel.submitApplication()
        }
    }

    private fun launchIdCaptureAct(identificationType: IdentificationType) {
        // Aadhaar XML reopens the result screen without new capture data; every other type goes to
        // the personal details screen.
        when (identificationType) {
            IdentificationType.AADHAARXML -> launchAadhaarResultAct()
            else -> launchPersonalDetailsAct(identificationType)
        }
    }

    private fun launchPersonalDetailsAct(identificationType: IdentificationType) {
        // Writes the chosen type into the view model's current application object before passing
        // it on; with no application, nothing is launched.
        viewModel.getMerchantApplication.value?.apply {
            this.identificationType = identificationType
            launcher.launch(PersonalDetailsAct.launchPersonalDetailsAct(this@KycOrientationAct, this))
        }
    }

    private fun launchGstDetailsAct() {
        viewModel.getMerchantApplication.value?.let {
            launcher.launch(
                StoreGstBusinessDetailsAct.launchStoreGstBusinessDetailsAct(
                    this, it
                )
            )
        }
    }

    private fun launchBusinessDetailsAct() {
        viewModel.getMerchantApplication.value?.let {
            launcher.launch(
                BusinessDetailsAct.launchBusinessDetailsAct(
                    this,
                    it
                )
            )
        }
    }

    fun launchDrugLicenseDetailsAct() {
        // With no application loaded this does nothing; the result comes back through the shared
        // launcher.
        viewModel.getMerchantApplication.value?.let {
            launcher.launch(
                DrugLicenseDetailsAct.launchDrugLicenseDetailsAct(
                    this, it
                )
            )
        }
    }

    /**
     * aadhaarData is null when reached from launchIdCaptureAct and set when it comes from a fresh
     * capture.
     */
    private fun launchAadhaarResultAct(aadhaarData: AadhaarData? = null) {
        viewModel.getMerchantApplication.value?.let {
            launcher.launch(
                AadhaarResultAct.launch(
                    this, it, aadhaarData
                )
            )
        }
    }

    private fun launchSelectDocumentTypeAct() {
        // Preselects the application's current type, falling back to AADHAARXML when none is set.
        val documentType =
            viewModel.getMerchantApplication.value?.identificationType ?: IdentificationType.AADHAARXML
        selectDocTypeLauncher.launch(
            SelectDocumentTypeAct.launch(
                this,
                documentType
            )
        )
    }

    private fun validateReferralCode(referralCode: String?): Boolean {
        // Null or empty codes are accepted and clear any error. An invalid code shows the error on
        // the layout as a side effect and returns false.
        var isValid = true
        if (referralCode.isNullOrEmpty() || isValidReferralCode(referralCode)) binding.lytReferralCode.isErrorEnabled =
            false
        else {
            isValid = false
            binding.lytReferralCode.error = getString(R.string.please_enter_valid_referral_code)
            binding.lytReferralCode.isErrorEnabled = true
        }
        return isValid
    }

    private fun isValidReferralCode(referralCode: String?): Boolean {
        // Allows 0 to 99 characters from letters, digits, underscore, hyphen, dot, parentheses,
        // whitespace and comma. "AB-12 (x)" passes; "AB#1" and any 100-character string fail.
        val pattern: Pattern = Pattern.compile("^[a-zA-Z0-9_\\-.()\\s,]{0,99}$")
        val matcher: Matcher = pattern.matcher(referralCode)
        return matcher.matches()
    }

    companion object {
        const val EXTRA_MERCHANT_APPLICATION = "EXTRA_MERCHANT_APPLICATION"

        const val EXTRA_IS_SECTION_SAVED = "EXTRA_IS_SECTION_SAVED"
        fun launch(
            context: Context,
            merchantApplication: MerchantApplicationResponse? = null,
            screen: String? = null
        ) {
            // Starts this screen first, then, when screen matches a section class name, starts
            // that section screen right after it so it opens above. The section screen gets no
            // application and is started without the launcher, so its result never reaches this
            // activity. A null or unknown screen opens only this activity.
            context.startActivity(
                Intent(context, KycOrientationAct::class.java)
                    .putExtra(EXTRA_MERCHANT_APPLICATION, merchantApplication)
            )
            when (screen) {
                PersonalDetailsAct::class.java.name -> {
                    context.startActivity(
                        PersonalDetailsAct.launchPersonalDetailsAct(
                            context
                        )
                    )
                }

                BusinessDetailsAct::class.java.name -> {
                    context.startActivity(
                        BusinessDetailsAct.launchBusinessDetailsAct(
                            context
                        )
                    )
                }

                StoreGstBusinessDetailsAct::class.java.name -> {
                    context.startActivity(
                        StoreGstBusinessDetailsAct.launchStoreGstBusinessDetailsAct(
                            context
                        )
                    )
                }

                DrugLicenseDetailsAct::class.java.name -> {
                    context.startActivity(
                        DrugLicenseDetailsAct.launchDrugLicenseDetailsAct(
                            context
                        )
                    )
                }
            }
        }
    }
}
