/*
 * Collects a full name, a 12-character Aadhaar number and a consent tick, then runs a chain of
 * four view-model calls: an auth token, consent sharing, an OTP request and a file fetch with the
 * entered OTP. A view switcher holds the number-entry screen and the OTP screen. Only a successful
 * OTP request moves forward to the OTP screen, and the back handling returns from it. Buttons are
 * disabled while a step is running and re-enabled when it fails. On success the fetched data
 * becomes an AadhaarData returned to the caller as an OK activity result.
 */
package `in`.caldevex.neolite.b2bordering.aadhaar.view

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.aadhaar.model.AadhaarData
import `in`.caldevex.neolite.b2bordering.aadhaar.payloads.GetFileResponseSuccess
import `in`.caldevex.neolite.b2bordering.aadhaar.viewmodel.AadhaarCaptureResult
import `in`.caldevex.neolite.b2bordering.aadhaar.viewmodel.AadhaarCaptureViewModel
import `in`.caldevex.neolite.b2bordering.databinding.ActAadhaarCaptureBinding
import `in`.caldevex.neolite.b2bordering.util.BaseDataBindingActivity
import kotlinx.coroutines.launch

class AadhaarCaptureAct :
    BaseDataBindingActivity<ActAadhaarCaptureBinding>(ActAadhaarCaptureBinding::inflate) {

    companion object {
        /**
         * Extra key under which setResultAndFinish places the AadhaarData; the calling screen must
         * read the result with this same key.
         */
        const val AADHAAR_DATA_PARAM_KEY = "aadhaar_data"
        /**
         * Serves both as the input filter cap and as the exact length that getAuthToken and the
         * keyboard-hiding watcher require.
         */
        const val AADHAAR_NUMBER_LENGTH = 12
        const val AADHAAR_OTP_LENGTH = 6
    }

    private val viewModel: AadhaarCaptureViewModel by viewModels()

    /**
     * Handles the system back key behaviour.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // On the OTP screen, back returns to number entry instead of closing, so the OTP step
            // can be redone with a corrected number. The toolbar back icon calls this same
            // handler.
            if (binding.viewSwitcher.currentView.id == binding.enterOtpView.id)
                binding.viewSwitcher.showPrevious()
            else finish()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView()
        setListeners()
        // Registering with this activity as lifecycle owner ties the callback to the activity's
        // lifecycle.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    private fun setView() {
        // Because the filters cap typing at the exact required lengths, reaching the cap is what
        // the length checks below look for.
        binding.aadhaarEt.filters = arrayOf(InputFilter.LengthFilter(AADHAAR_NUMBER_LENGTH))
        binding.otpEt.filters = arrayOf(InputFilter.LengthFilter(AADHAAR_OTP_LENGTH))
    }

    private fun setListeners() {
        binding.ivBack.setOnClickListener {
            onBackPressedCallback.handleOnBackPressed()
        }
        binding.shareConsentBtn.setOnClickListener {
            getAuthToken()
        }
        binding.submitBtn.setOnClickListener {
            getFile()
        }
        binding.aadhaarEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Fires only when the text reaches exactly 12 characters, which under the filter
                // means the field is full.
                if (s?.length == AADHAAR_NUMBER_LENGTH)
                    hideSoftKeyboard()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Empty implementation
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Empty implementation
            }

        })
        binding.otpEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s?.length == AADHAAR_OTP_LENGTH)
                    hideSoftKeyboard()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Empty implementation
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Empty implementation
            }

        })
    }

    /**
     * Checks run in order: name, consent box, then number. Any failure shows a toast and returns
     * before a network call.
     */
    private fun getAuthToken() {
        val fullName = binding.fullNameEt.text.toString().trim()
        if (fullName.isEmpty()) {
            Toast.makeText(
                this,
                getString(R.string.aadhaar_enter_valid_name_msg),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        if (!binding.consentCb.isChecked) {
            Toast.makeText(
                this,
                getString(R.string.aadhaar_agree_to_terms),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        val aadhaarNo = binding.aadhaarEt.text.toString().trim()
        // Only the trimmed length is checked here, so a 12-character entry passes whatever its
        // characters are.
        if (aadhaarNo.isNotEmpty() && aadhaarNo.length == AADHAAR_NUMBER_LENGTH) {
            // Both buttons stay off while the chain runs. An auth-token error re-enables only the
            // consent button, and submit stays off until an OTP request succeeds.
            binding.submitBtn.isEnabled = false
            binding.shareConsentBtn.isEnabled = false
            lifecycleScope.launch {
                // The Long carried by a successful token result is passed on to shareConsent as
                // its timestamp.
                when(val response = viewModel.getAuthToken()) {
                    is AadhaarCaptureResult.Success -> {
                        // Call shareConsent
                        shareConsent(fullName, aadhaarNo, response.data)
                    }
                    is AadhaarCaptureResult.Error -> {
                        val errMsg = getString(R.string.default_aadhaar_capture_error_message)
                        binding.shareConsentBtn.isEnabled = true
                        showSnackbar(errMsg)
                    }
                }
            }
        } else {
            Toast.makeText(
                this,
                getString(R.string.aadhaar_enter_number_msg),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * First execute:
     * [AadhaarCaptureViewModel.getAuthToken]
     */
    private fun shareConsent(
        aadhaarFullName: String,
        aadhaarNo: String,
        timestamp: Long
    ) {
        lifecycleScope.launch {
            binding.shareConsentBtn.isEnabled = false
            val consentText = getString(R.string.aadhaar_consent_text)
            // The localized consent text is sent together with the name and the timestamp from the
            // token step.
            when (val response = viewModel.shareConsent(consentText, aadhaarFullName, timestamp)) {
                is AadhaarCaptureResult.Success -> {
                    // then call getOTP
                    getOtp(aadhaarNo)
                }
                is AadhaarCaptureResult.Error -> {
                    // Error code 102 is reported as an invalid name; every other code gets the
                    // generic message.
                    val errMsg = when (response.code) {
                        102 -> getString(R.string.aadhaar_enter_valid_name_msg)
                        else -> getString(R.string.default_aadhaar_capture_error_message)
                    }
                    binding.shareConsentBtn.isEnabled = true
                    showSnackbar(errMsg)

                }
            }
        }
    }

    /**
     * First execute:
     * [AadhaarCaptureViewModel.getAuthToken] ->
     * [AadhaarCaptureViewModel.shareConsent]
     */
    private fun getOtp(aadhaarNo: String) {
        binding.shareConsentBtn.isEnabled = false
        // Clears any earlier OTP so a repeated request starts with an empty field.
        binding.otpEt.setText(null as CharSequence?)
        lifecycleScope.launch {
            when (val response = viewModel.getOtp(aadhaarNo)) {
                is AadhaarCaptureResult.Success -> {
                    // Moving to the OTP screen and enabling submit happen only here, so submit
                    // cannot be used before an OTP has been sent.
                    binding.viewSwitcher.showNext()
                    binding.submitBtn.isEnabled = true
                    binding.shareConsentBtn.isEnabled = true
                }
                is AadhaarCaptureResult.Error -> {
                    // 102 means an invalid ID number and 104 means too many OTP requests; anything
                    // else is generic.
                    val errMsg = when (response.code) {
                        102 -> getString(R.string.enter_valid_id)
                        104 -> getString(R.string.aadhaar_otp_request_retries_exceeded)
                        else -> getString(R.string.default_aadhaar_capture_error_message)
                    }
                    binding.shareConsentBtn.isEnabled = true
                    showSnackbar(errMsg)
                }
            }
        }
    }

    private fun getFile() {
        binding.submitBtn.isEnabled = false
        lifecycleScope.launch {
            val otp = binding.otpEt.text.toString().trim()
            // The number is read again from the field at submit time rather than taken from the
            // earlier OTP request.
            val aadhaarNo = binding.aadhaarEt.text.toString().trim()
            // A missing or short OTP re-enables submit and returns silently, with no message and
            // no request.
            if (otp.isEmpty() || otp.length != AADHAAR_OTP_LENGTH) {
                binding.submitBtn.isEnabled = true
                return@launch
            }
            when (val response = viewModel.getFile(otp, aadhaarNo)) {
                is AadhaarCaptureResult.Success -> {
                    val data = response.data.result.dataFromAadhaar
                    // A success response may still carry no Aadhaar data. In that case a false
                    // consent-validation status is shown as a name mismatch, and a true status
                    // gets the generic error.
                    if (data != null) {
                        setResultAndFinish(data)
                    } else {
                        val isValid = response.data.result.consentValidation.status
                        if (!isValid) {
                            showSnackbar(getString(R.string.aadhaar_aadhaar_name_not_matching_msg))
                        }
                        else showSnackbar(getString(R.string.default_aadhaar_capture_error_message))
                    }
                }
                is AadhaarCaptureResult.Error -> {
                    // For file fetch, 102 means a wrong OTP and 104 means too many submit
                    // attempts.
                    val errMsg = when (response.code) {
                        102 -> getString(R.string.enter_valid_otp)
                        104 -> getString(R.string.aadhaar_otp_submit_retries_exceeded)
                        else -> getString(R.string.default_aadhaar_capture_error_message)
                    }
                    showSnackbar(errMsg)
                }
            }
            // Runs after every branch, including after setResultAndFinish has already called
            // finish.
            binding.submitBtn.isEnabled = true
        }
    }

    private fun setResultAndFinish(rawData: GetFileResponseSuccess.Result.DataFromAadhaar) {
        try {

            val data = with(AadhaarData) {
                // Only gender "M" maps to the male string; any other value becomes female. The
                // share code comes from the view model rather than from the response.
                AadhaarData(
                    fullName = rawData.name,
                    photo = rawData.image,
                    xmlFile = rawData.file,
                    number = rawData.maskedAadhaarNumber,
                    gender = if (rawData.gender == "M") {
                        getString(R.string.male)
                    } else getString(R.string.female),
                    shareCode = viewModel.shareCode
                )
            }

            val returnIntent = Intent()
            returnIntent.putExtra(AADHAAR_DATA_PARAM_KEY, data)
            // The caller receives RESULT_OK along with the extra only when the mapping above
            // completed without throwing.
            setResult(RESULT_OK, returnIntent)
            // kill Activity
            finish()
        } catch (e: Exception) {
            // If building the data throws, setResult is skipped, so the activity closes after the
            // toast without returning an OK result.
            e.printStackTrace()
            Toast.makeText(this,
                getString(R.string.default_aadhaar_capture_error_message),
                Toast.LENGTH_SHORT
            ).show()
            finish()
        }
    }

}
