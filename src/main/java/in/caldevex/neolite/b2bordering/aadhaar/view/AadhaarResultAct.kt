/*
 * Shows the personal details taken from an Aadhaar result, or from an existing merchant
 * application, and returns the updated application to the caller. onCreate runs setData, then
 * setListeners, then observeViewModel; setData must run first because setListeners reads
 * resultMode to decide whether the next button is shown. Intent extras feed KycSectionViewModel,
 * which holds the application, the profile photo and the identification type. Saving goes through
 * the view model with the Aadhaar share code, and a successful save returns the application with
 * RESULT_OK. Changing the ID type goes through SelectDocumentTypeAct and then PersonalDetailsAct,
 * whose returned application is passed straight back to this screen's caller.
 */
package `in`.caldevex.neolite.b2bordering.aadhaar.view

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.aadhaar.model.AadhaarData
import `in`.caldevex.neolite.b2bordering.camera.model.CapturedImage
import `in`.caldevex.neolite.b2bordering.camera.model.Document
import `in`.caldevex.neolite.b2bordering.camera.view.DocumentImagesPair
import `in`.caldevex.neolite.b2bordering.databinding.ActAadhaarResultBinding
import `in`.caldevex.neolite.b2bordering.kyc.common.KycUtils
import `in`.caldevex.neolite.b2bordering.kyc.payloads.IdentificationType
import `in`.caldevex.neolite.b2bordering.kyc.payloads.ImgType
import `in`.caldevex.neolite.b2bordering.kyc.payloads.MerchantApplicationResponse
import `in`.caldevex.neolite.b2bordering.kyc.view.PersonalDetailsAct
import `in`.caldevex.neolite.b2bordering.kyc.view.SelectDocumentTypeAct
import `in`.caldevex.neolite.b2bordering.kyc.viewmodel.KycSectionViewModel
import `in`.caldevex.neolite.b2bordering.util.AnalyticsManager
import `in`.caldevex.neolite.b2bordering.util.BaseDataBindingActivity
import `in`.caldevex.neolite.b2bordering.util.FileUtil
import `in`.caldevex.neolite.b2bordering.util.Utils
import java.io.File

class AadhaarResultAct : BaseDataBindingActivity<ActAadhaarResultBinding>(ActAadhaarResultBinding::inflate) {
    /**
     * True only when an AadhaarData extra arrived. When it is false the next button is hidden, so
     * the screen can only go back or change the ID type.
     */
    private var resultMode = false
    private val viewModel: KycSectionViewModel by viewModels()

    /**
     * Receives the result of PersonalDetailsAct. If that result carries a
     * MerchantApplicationResponse, it is forwarded as this screen's own result. A result without
     * data, or without that extra, leaves this screen open.
     */
    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        result.data?.let { data ->
            val response = if (Build.VERSION.SDK_INT >= 33) {
                data.getParcelableExtra(EXTRA_MERCHANT_APPLICATION, MerchantApplicationResponse::class.java)
            } else {
                data.getParcelableExtra<Parcelable>(EXTRA_MERCHANT_APPLICATION) as? MerchantApplicationResponse
            }
            response?.let {
                sendResultAndFinish(it)
            }
        }
    }

    /**
     * Receives the IdentificationType the user picked, stored under the "id_type" key.
     */
    private val selectDocTypeLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        result.data?.let { data ->
            val type = if (Build.VERSION.SDK_INT >= 33) {
                data.getParcelableExtra("id_type", IdentificationType::class.java)
            } else {
                data.getParcelableExtra<Parcelable>("id_type") as? IdentificationType
            }
            type?.let {
                // Nothing to change when the same type or Aadhaar is picked again
                if (it == viewModel.identificationType) {
                    return@registerForActivityResult
                }
                // Only AADHAARXML ends here, because this screen already handles Aadhaar. Every
                // other type goes on to the personal details flow.
                when (it) {
                    IdentificationType.AADHAARXML -> {
                        return@registerForActivityResult
                    }
                    else -> {
                    }
                }

                // The type is switched and the document number cleared on the view model's
                // application, so the Aadhaar number is not carried over to the new document type.
                // If the view model holds no application yet, nothing is launched.
                viewModel.getMerchantApplication.value?.run {
                    identificationType = it
                    identificationDocNumber = null
                    launcher.launch(
                        PersonalDetailsAct.launchPersonalDetailsAct(
                            this@AadhaarResultAct,
                            this
                        )
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setData()
        setListeners()
        observeViewModel()
    }

    private fun observeViewModel() {
        // Only a true value acts. The analytics event is sent before the screen finishes.
        viewModel.getSaveSuccessfulFlag.observe(this) {
            if (it) {
                AnalyticsManager.instance.pushKycPersonalSectionSaveEvent(viewModel.isEditMode)
                sendResultAndFinish(viewModel.getMerchantApplication.value)
            }
        }
    }

    /**
     * The activity's own launch intent is reused as the result data. Its application extra is
     * overwritten, so the caller also gets back the AADHAAR_DATA extra it sent.
     */
    private fun sendResultAndFinish(it: MerchantApplicationResponse?) {
        setResult(
            Activity.RESULT_OK,
            intent.putExtra(EXTRA_MERCHANT_APPLICATION, it)
        )
        finish()
    }

    private fun setData() {
        // Set before anything else, so the picker's result is compared against Aadhaar as the
        // current type.
        viewModel.identificationType = IdentificationType.AADHAARXML
        val merchantApplicationResponse =
            getParcelableMerchantApplicationResExtraOrFinish(EXTRA_MERCHANT_APPLICATION)
        // If no application is returned, setup stops here. The view model then gets no application
        // and no photo preview is added.
        merchantApplicationResponse ?: return
        val aadhaarData = intent.extras?.let { extras ->
            if (Build.VERSION.SDK_INT >= 33) {
                extras.getParcelable(EXTRA_AADHAAR_DATA_PARAM, AadhaarData::class.java)
            } else {
                extras.getParcelable<Parcelable>(EXTRA_AADHAAR_DATA_PARAM) as? AadhaarData
            }
        }
        if (aadhaarData != null) {
            resultMode = true
            // The Aadhaar number replaces any document number the application already had.
            merchantApplicationResponse.identificationDocNumber = aadhaarData.number
            merchantApplicationResponse.identificationType = IdentificationType.AADHAARXML
            // The name is split on single spaces. "A B" fills first and last name and clears
            // middleName. "A B C" fills all three. "A" sets middle and last to null.
            // Parts beyond the third are dropped, and a double space produces an empty part.
            val fullName = aadhaarData.fullName.split(" ")
            if (fullName.size == 2) {
                merchantApplicationResponse.firstName = fullName.getOrNull(0)
                merchantApplicationResponse.middleName = null
                merchantApplicationResponse.lastName = fullName.getOrNull(1)
            } else {
                merchantApplicationResponse.firstName = fullName.getOrNull(0)
                merchantApplicationResponse.middleName = fullName.getOrNull(1)
                merchantApplicationResponse.lastName = fullName.getOrNull(2)
            }
            // The XML file is kept in the view model for the later save.
            viewModel.setAadhaarXml(aadhaarData.xmlFile)
            viewModel.setMerchantApplication(merchantApplicationResponse)
            // The base64 photo from the Aadhaar data is written to a file. That file's path
            // becomes the only profile picture in the view model.
            val capturedImage = FileUtil.saveBase64Image(aadhaarData.photo)
            viewModel.setCapturedImages(
                DocumentImagesPair(
                    Document.getPhotograph(),
                    listOf(
                        CapturedImage(
                            ImgType.PROFILEPIC,
                            capturedImage.absolutePath,
                            1
                        )
                    )
                )
            )
        } else {
            // Edit path: the first PROFILEPIC image of the application is used. It points at a
            // file in the default directory named after the image URL's file name; whether that
            // file exists is not checked here.
            resultMode = false
            val photo =
                merchantApplicationResponse.images?.firstOrNull { it.type == ImgType.PROFILEPIC }
            photo?.let {
                viewModel.setCapturedImages(
                    DocumentImagesPair(
                        Document.getPhotograph(),
                        listOf(
                            CapturedImage(
                                ImgType.PROFILEPIC,
                                File(
                                    FileUtil.getDefaultDirectory(),
                                    FileUtil.getFileNameFromUrl(it.imgUrl)
                                ).absolutePath,
                                1
                            )
                        )
                    )
                )
            }
            viewModel.setMerchantApplication(merchantApplicationResponse)
        }
        // The preview shows the current profile images. Its callback stores any replaced images
        // back in the view model.
        KycUtils.addDocPreviewFragment(
            supportFragmentManager,
            Document.getPhotograph(),
            binding.photographPreviewContainer,
            viewModel.getCapturedImagesFor(ImgType.PROFILEPIC, null),
            true
        ) {
            viewModel.setCapturedImages(it)
        }

        binding.merchantApplicationResponse = merchantApplicationResponse
    }

    private fun setListeners() {
        binding.run {
            ivBack.setOnClickListener {
                finish()
            }
            nextBtn.setOnClickListener {
                AnalyticsManager.instance
                    .pushKycPersonalSectionClickEvent(viewModel.isEditMode)
                saveAadhaarDetails()
            }
            // Without Aadhaar data there is no share code to save with, so the next button is
            // removed.
            if (!resultMode) {
                nextBtn.visibility = View.GONE
            }
            etFullName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // Uses the same split rule as setData, but writes into the view model's
                // application. For example, "Ravi Kumar" gives first "Ravi", middle null and last
                // "Kumar". Clearing the field gives first "" and null for the other two.
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        val fullName = s.toString().split(" ")
                        viewModel.getMerchantApplication.value?.run {
                            if (fullName.size == 2) {
                                firstName = fullName.getOrNull(0)
                                middleName = null
                                lastName = fullName.getOrNull(1)
                            } else {
                                firstName = fullName.getOrNull(0)
                                middleName = fullName.getOrNull(1)
                                lastName = fullName.getOrNull(2)
                            }
                        }
                    }
                }
            })
            etEnterEmailAddress.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                // Every edit re-checks the email, so the next button is disabled while the address
                // is invalid.
                override fun afterTextChanged(s: Editable) {
                    validateEmail()
                }
            })

            // The error is shown only when the field loses focus holding an invalid address.
            // Gaining focus, or a valid address, clears it.
            etEnterEmailAddress.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus && !isEmailValid()) {
                    tvOptionalEmail.error = getString(R.string.please_enter_valid_email)
                } else {
                    tvOptionalEmail.isErrorEnabled = false
                }
            }
            idTypeChangeBtn.setOnClickListener {
                showDocumentChangeConfirmation()
            }
        }
    }

    private fun validateEmail() {
        binding.run {
            nextBtn.isEnabled = isEmailValid()
        }
    }

    /**
     * An empty field counts as valid because the email is optional. Anything else must pass
     * Utils.isEmailValid.
     */
    private fun isEmailValid(): Boolean {
        return binding.etEnterEmailAddress.text.isNullOrEmpty() ||
            Utils.isEmailValid(binding.etEnterEmailAddress.text?.toString())
    }

    /**
     * Yes dismisses the dialog and opens the document type picker. No only dismisses.
     */
    private fun showDocumentChangeConfirmation() {
        val confirmationDialog = MaterialAlertDialogBuilder(
            this,
            R.style.ConfirmationDialogTheme1
        ).create()

        confirmationDialog.setMessage(getString(R.string.id_type_change_confirmation_message))
        confirmationDialog.setButton(
            DialogInterface.BUTTON_POSITIVE,
            getString(R.string.yes)
        ) { _, _ ->
            confirmationDialog.dismiss()
            launchSelectDocumentTypeAct()
        }
        confirmationDialog.setButton(
            DialogInterface.BUTTON_NEGATIVE,
            getString(R.string.no)
        ) { _, _ ->
            confirmationDialog.dismiss()
        }
        confirmationDialog.show()
    }

    /**
     * Passes the current identification type, which setData set to AADHAARXML.
     */
    private fun launchSelectDocumentTypeAct() {
        selectDocTypeLauncher.launch(
            SelectDocumentTypeAct.launch(
                this,
                viewModel.identificationType
            )
        )
    }

    /**
     * The Aadhaar extra is read again for its share code. Without it no save is started, which
     * matches the next button being hidden in that case.
     */
    private fun saveAadhaarDetails() {
        val aadhaarData = intent.extras?.let { extras ->
            if (Build.VERSION.SDK_INT >= 33) {
                extras.getParcelable(EXTRA_AADHAAR_DATA_PARAM, AadhaarData::class.java)
            } else {
                extras.getParcelable<Parcelable>(EXTRA_AADHAAR_DATA_PARAM) as? AadhaarData
            }
        }
        if (aadhaarData != null)
            viewModel.saveMerchantApplication(aadhaarData.shareCode)
    }

    /**
     * These keys are shared by launch, setData, saveAadhaarDetails and the result handling.
     */
    companion object {
        private const val EXTRA_AADHAAR_DATA_PARAM = "AADHAAR_DATA"
        private const val EXTRA_MERCHANT_APPLICATION =
            "EXTRA_MERCHANT_APPLICATION"

        /**
         * Passing null for aadhaarData opens the screen in edit mode, with the next button hidden.
         */
        fun launch(
            context: Context,
            merchantApplication: MerchantApplicationResponse,
            aadhaarData: AadhaarData?
        ): Intent {
            val intent = Intent(context, AadhaarResultAct::class.java)
            intent.putExtra(EXTRA_MERCHANT_APPLICATION, merchantApplication)
            intent.putExtra(EXTRA_AADHAAR_DATA_PARAM, aadhaarData)
            return intent
        }
    }
}
