/*
 * Collects a bank account for return refunds: IFSC code, account number entered twice, holder
 * name, account type and a cancelled-cheque image. Each input change rebuilds a BankAccountDetails
 * from the current widget text and passes it to the activity-scoped view model's
 * validateBankAccountDetails. The view model's getValidateSaveButton result, combined with the
 * declaration checkbox, enables the save button. An IFSC of exactly 11 characters starts a lookup
 * whose result or error fills the bank and branch fields. Save opens a consent dialog whose
 * Proceed button builds a BankAccountReq and calls saveBankDetails.
 */
package `in`.caldevex.neolite.b2bordering.returns.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.widget.ArrayAdapter
import androidx.fragment.app.activityViewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.camera.model.Document
import `in`.caldevex.neolite.b2bordering.databinding.DialogTransferToBankAccountConsentBinding
import `in`.caldevex.neolite.b2bordering.databinding.FragBankAccountFormBinding
import `in`.caldevex.neolite.b2bordering.kyc.common.KycUtils
import `in`.caldevex.neolite.b2bordering.returns.BankAccountDetails
import `in`.caldevex.neolite.b2bordering.returns.BankAccountReq
import `in`.caldevex.neolite.b2bordering.returns.BankAccountType
import `in`.caldevex.neolite.b2bordering.returns.viewmodel.BankAccountViewModel
import `in`.caldevex.neolite.b2bordering.util.BaseDataBindingFragment

class BankAccountFormFrag :
    BaseDataBindingFragment<FragBankAccountFormBinding>(FragBankAccountFormBinding::inflate) {

    /**
     * Scoped to the host activity, so the IFSC lookup result and attached documents are shared
     * with other fragments of that activity and outlive this fragment's view.
     */
    private val viewModel: BankAccountViewModel by activityViewModels()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before listeners and the preview fragment, so any lookup result
        // or document change they cause reaches the form.
        observeViewModel()
        setListeners()
        setUpSubmittedImagePreviewFrag()
    }

    fun setListeners() = binding.run {

        etIfscCode.setOnFocusChangeListener(
            OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    // This check runs only when the field loses focus. The error is not cleared
                    // here; the IFSC result or error observers in observeViewModel reset it.
                    if (etIfscCode.text?.length != 11)
                        lytIfscCode.error = "Please enter 11 digit IFSC code"
                }
            }
        )
        etIfscCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The lookup fires each time the text reaches exactly 11 characters. Deleting one
                // character and retyping it therefore fires it again.
                if (s?.length == 11) {
                    hideSoftKeyboard()
                    viewModel.fetchIFSCDetails(etIfscCode.text.toString())
                }
                // Every edit revalidates, including lengths other than 11.
                validateSaveButton()
            }
        })

        etAccountNumber.setOnFocusChangeListener(
            OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus && etAccountNumber.length() < 9) {
                    lytAccountNumber.error = "Please enter valid bank account number"
                }
                // This block has no hasFocus check, so it runs on focus gain and on focus loss. It
                // rechecks the match only when the re-entered number is non-empty and its length
                // differs from the first entry.
                if (etReEnterAccountNumber.length() > 0 && etReEnterAccountNumber.text.toString().length != etAccountNumber.text.toString().length) {
                    validateAccountNumber()
                }
                validateSaveButton()
            }
        )

        etAccountNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // This clears the blur error as soon as the length reaches 9, without waiting for
                // another focus change.
                if (etAccountNumber.length() >= 9) {
                    lytAccountNumber.error = null
                    lytAccountNumber.isErrorEnabled = false
                }
                validateSaveButton()
            }
        })

        etReEnterAccountNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The match check waits until the re-entry is at least as long as the first entry,
                // so no error appears while the user is still typing. For example, with a 12-digit
                // first entry, a mismatch shows from the 12th character. Shorter re-entries are
                // flagged only on blur.
                if (etReEnterAccountNumber.text.toString().length >= etAccountNumber.text.toString().length) {
                    validateAccountNumber()
                }
                validateSaveButton()
            }
        })

        etAccountHolderName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                validateSaveButton()
            }
        })

        etReEnterAccountNumber.setOnFocusChangeListener(
            OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    validateAccountNumber()
                }
            }
        )

        tvBankAccountType.setOnItemClickListener { _, _, _, _ ->

            val bankAccountType = tvBankAccountType.text.toString()

            // The previous error is cleared first, so it shows only while the selected text is
            // empty.
            lytBankAccountType.error = null
            if (bankAccountType.isEmpty()) {
                lytBankAccountType.error = "Please select a bank account type"
            }
            validateSaveButton()
        }

        ivBack.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        bSaveBankDetails.setOnClickListener {
            showDeclarationAlertDialog()
        }
        // Clicking the checkbox reruns validation so the getValidateSaveButton observer can
        // combine the result with the new checked state.
        cbBankDeclaration.setOnClickListener {
            validateSaveButton()
        }

        // The dropdown lists every BankAccountType constant. The selected text is later parsed
        // back with valueOf, which matches by constant name.
        val bankAccountTypes = BankAccountType.values()
        val adapter = ArrayAdapter(
            requireActivity(),
            R.layout.lyt_base_url_dropdown_item,
            bankAccountTypes
        )
        tvBankAccountType.setAdapter(adapter)
    }

    private fun validateSaveButton() = binding.run {
        val accountNumber = etAccountNumber.text.toString()
        val confirmAccountNumber = etReEnterAccountNumber.text.toString()
        val ifscCode = etIfscCode.text.toString()
        val accountName = etAccountHolderName.text.toString()
        // bankName is empty until an IFSC lookup has produced a result.
        val bankName = viewModel.getIFSCDetails.value?.BANK ?: ""
        // Empty or unrecognised dropdown text yields a null type instead of an exception, so the
        // view model decides validity.
        val bankAccountType = try {
            BankAccountType.valueOf(tvBankAccountType.text.toString())
        } catch (e: IllegalArgumentException) {
            null
        }
        // Only the first attached document is sent as the cheque image.
        val imageDocumentRequest = viewModel.attachedDocumentMapLiveData.value?.firstOrNull()

        viewModel.validateBankAccountDetails(
            BankAccountDetails(
                accountNumber = accountNumber,
                reEnterAccountNumber = confirmAccountNumber,
                ifscCode = ifscCode,
                bankName = bankName,
                accountHolderName = accountName,
                bankAccountType = bankAccountType,
                cancelledChequeImageRequest = imageDocumentRequest
            )
        )
    }

    private fun validateAccountNumber() = binding.run {
        if (etAccountNumber.text.toString() != etReEnterAccountNumber.text.toString()) {
            lytReEnterAccountNumber.isErrorEnabled = true
            lytReEnterAccountNumber.error = "Account numbers do not match."
        } else {
            lytReEnterAccountNumber.isErrorEnabled = false
            lytReEnterAccountNumber.error = null
        }
    }

    /**
     * The dialog's Proceed handler reads all field values at click time, not when the dialog
     * opens.
     */
    private fun showDeclarationAlertDialog() = binding.run {

        // The dialog layout is inflated with no parent because MaterialAlertDialogBuilder attaches
        // it through setView.
        val dialogBinding = DialogTransferToBankAccountConsentBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.dialog_transfer_to_bank_account_consent, null)
        )
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setView(dialogBinding.root)
        val dialog = builder.create()
        dialogBinding.bProceed.setOnClickListener {

            val accountNumber = etAccountNumber.text.toString()
            val ifscCode = etIfscCode.text.toString()
            val accountHolderName = etAccountHolderName.text.toString()
            val bankName = viewModel.getIFSCDetails.value?.BANK.orEmpty()
            val branchName = viewModel.getIFSCDetails.value?.BRANCH.orEmpty()
            val bankAccountType = BankAccountType.valueOf(tvBankAccountType.text.toString())
            val attachedImage = viewModel.attachedDocumentMapLiveData.value?.firstOrNull()

            // bankName and branchName are filled with the bank and branch names from the IFSC
            // lookup, or empty strings if there is none.
            val bankAccountDetails = BankAccountReq(ifsc = ifscCode, accountHolderName = accountHolderName, accountNumber = accountNumber,
                bankName = bankName, branchName = branchName, accountType = bankAccountType.name)
            // saveBankDetails is called only when an image is attached. The dialog is dismissed in
            // either case.
            attachedImage?.let { it1 -> viewModel.saveBankDetails(it1, bankAccountDetails) }
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Each observer ends with validateSaveButton, or drives the save button directly, so the
     * button state follows view model changes as well as user input.
     */
    fun observeViewModel() = binding.run {
        viewModel.getIFSCDetails.observe(
            viewLifecycleOwner
        ) {
            // A successful lookup clears any IFSC error, including the 11-digit error set on blur.
            lytIfscCode.error = null
            lytIfscCode.isErrorEnabled = false
            etBankName.setText(it.BANK)
            etBranchName.setText(it.BRANCH)
            validateSaveButton()
        }

        viewModel.getIFSCDetailsError.observe(
            viewLifecycleOwner
        ) {
            // On a lookup error the message is shown and the bank and branch fields are blanked,
            // so stale names from an earlier code do not remain.
            lytIfscCode.error = it
            lytIfscCode.isErrorEnabled = true
            etBankName.setText("")
            etBranchName.setText("")
            validateSaveButton()
        }

        viewModel.getValidateSaveButton.observe(
            viewLifecycleOwner
        ) {
            // Save is enabled only when the view model reports the details as valid and the
            // declaration box is checked.
            bSaveBankDetails.isEnabled = it && cbBankDeclaration.isChecked
        }

        // A change to the attached documents reruns validation, so adding or removing the cheque
        // image updates the save button.
        viewModel.attachedDocumentMapLiveData.observe(viewLifecycleOwner) {
            validateSaveButton()
        }
    }

    /**
     * Places a preview of the cancelled-cheque document in documentPreviewContainer. It passes the
     * images the view model already holds for that document type. viewOnly = false allows editing,
     * and every change is forwarded to setCapturedImages.
     */
    private fun setUpSubmittedImagePreviewFrag() {
        val document = Document.getCancelledCheque()
        KycUtils.addDocPreviewFragment(
            requireActivity().supportFragmentManager,
            document,
            binding.documentPreviewContainer,
            viewModel.getCapturedImagesFor(document.type, null),
            viewOnly = false

        ) { pair ->
            viewModel.setCapturedImages(pair)
        }
    }
}
