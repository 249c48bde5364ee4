/*
 * Hosts the screen where a user signs in with a mobile number and password, sharing the
 * activity-scoped LoginViewModel with other login screens so the number entered earlier is
 * pre-filled. On view creation it fills and styles the inputs, wires the submit and
 * forgot-password buttons, then observes the view model's login message. Submit validates both
 * fields locally before calling loginUser. A later non-empty message from the view model is shown
 * as a password error.
 */
package `in`.caldevex.neolite.b2bordering.login.view

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.databinding.FragLoginMobilePasswordBinding
import `in`.caldevex.neolite.b2bordering.login.LoginViewModel
import `in`.caldevex.neolite.b2bordering.util.AnalyticsManager
import `in`.caldevex.neolite.b2bordering.util.BaseDataBindingFragment
import `in`.caldevex.neolite.b2bordering.util.LoginEvent.LoginMobilePasswordScreenEvents

class LoginMobilePasswordFrag :
    BaseDataBindingFragment<FragLoginMobilePasswordBinding>(FragLoginMobilePasswordBinding::inflate) {

    private val viewModel: LoginViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setView()
        setListeners()
        observeViewModel()

    }


    private fun observeViewModel() {
        // Null or empty messages are ignored, so any error already shown stays until validation
        // clears it.
        viewModel.verifyLoginFlowMessageLiveData.observe(viewLifecycleOwner) { message ->
            if (!message.isNullOrEmpty()) {
                binding.lytEnterPassword.isErrorEnabled = true
                binding.lytEnterPassword.error = message
                AnalyticsManager.getInstance().pushLoginEvent(viewModel.currentMobileNumber , LoginMobilePasswordScreenEvents.INVALID_PASSWORD)
            }
        }
    }

    private fun setView() {
        // Pre-fills the number kept in the shared view model, so it carries over from the earlier
        // screen.
        viewModel.currentMobileNumber.let { binding.etEnterMobileNumber.setText(it) }
        showSoftKeyboard(binding.etEnterPassword)
        // Stretches the prefix view to the field's full height and centres its text; the params
        // are reassigned so the change takes effect.
        binding.lytEnterMobile.prefixTextView.layoutParams.also { layoutParams ->
            (layoutParams as ViewGroup.LayoutParams).apply {
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            binding.lytEnterMobile.prefixTextView.also {
                it.layoutParams = layoutParams
                it.gravity = Gravity.CENTER
            }
        }

    }

    private fun setListeners() {
        binding.bSubmit.setOnClickListener {
            val mobileNumber = binding.etEnterMobileNumber.text.toString().trim()
            val password = binding.etEnterPassword.text.toString().trim()
            // Validation short-circuits: when the number is invalid, the password is not checked
            // and its error is not updated.
            if (validateMobileNumber(mobileNumber) && validatePassword(password)) {
                viewModel.loginUser(mobileNumber, password, null)
            }
            // Logged on every tap, even when validation fails, and with the view model's stored
            // number rather than the typed one.
            AnalyticsManager.getInstance().pushLoginEvent(viewModel.currentMobileNumber , LoginMobilePasswordScreenEvents.SUBMIT_PASSWORD)
        }
        binding.bForgotPass.setOnClickListener {
            // No local validation runs here; sending the reset OTP relies entirely on the view
            // model.
            viewModel.sendResetPasswordOtp()
            AnalyticsManager.getInstance().pushLoginEvent(viewModel.currentMobileNumber , LoginMobilePasswordScreenEvents.FORGOT_PASSWORD)
        }
    }

    private fun validatePassword(password: String): Boolean {
        // Checks the trimmed length, so "abc1234" (7 characters) fails and "abcd1234" (8) passes.
        return if (password.count() >= 8) {
            binding.lytEnterPassword.isErrorEnabled = false
            true
        } else {
            binding.lytEnterPassword.error = getString(R.string.please_enter_valid_password)
            binding.lytEnterPassword.isErrorEnabled = true
            false
        }
    }

    /**
     * The rule for a valid number lives in the view model; this method only updates the mobile
     * field's error state.
     */
    private fun validateMobileNumber(mobileNumber: String): Boolean = if (viewModel.validateMobileNumber(mobileNumber)) {
        binding.lytEnterMobile.isErrorEnabled = false
        true
    } else {
        binding.lytEnterMobile.isErrorEnabled = false
        binding.lytEnterMobile.error = getString(R.string.login_invalid_mobile_number_error)
        false
    }

}
