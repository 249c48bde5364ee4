/*
 * Drives the mobile-number step of login. It prefills the field from the launching activity's
 * intent extra or from the shared view model, and enables the OTP button for a valid or
 * 10-character entry. It also turns two phrases of the terms text into clickable spans, each of
 * which logs an analytics event and opens an external page. onViewCreated runs setView before
 * setListeners, so the prefill is written before the text watcher exists; observeViewModel then
 * shows view-model messages as the field's error.
 */
package `in`.caldevex.neolite.b2bordering.login.view

import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.databinding.FragLoginMobileNumberBinding
import `in`.caldevex.neolite.b2bordering.login.LoginViewModel
import `in`.caldevex.neolite.b2bordering.util.AnalyticsManager
import `in`.caldevex.neolite.b2bordering.util.BaseDataBindingFragment
import `in`.caldevex.neolite.b2bordering.util.LoginEvent
import `in`.caldevex.neolite.b2bordering.util.Utils

class LoginMobileNumberFrag : BaseDataBindingFragment<FragLoginMobileNumberBinding>(FragLoginMobileNumberBinding::inflate) {

    /**
     * Scoped to the hosting activity, so currentMobileNumber and the message LiveData live beyond
     * this fragment's view.
     */
    private val viewModel: LoginViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setView()
        setListeners()
        observeViewModel()
    }

    private fun observeViewModel() {
        // Observed with viewLifecycleOwner, so the observer is dropped when the view is destroyed;
        // a null or empty message leaves any earlier error on screen instead of clearing it.
        viewModel.verifyLoginFlowMessageLiveData.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                binding.lytEnterMobile.isErrorEnabled = true
                binding.lytEnterMobile.error = it
            }
        }
    }

    private fun setView() {
        val mobileNumber = getMobileNumber()
        binding.etEnterMobileNumber.setText(mobileNumber)

        // The button must be enabled here because the text watcher is attached later and so never
        // sees this prefilled text.
        if (viewModel.validateMobileNumber(mobileNumber)) {
            binding.bRequestOtp.isEnabled = true
        }

        binding.tvLoginTermsAndConditions.movementMethod = LinkMovementMethod.getInstance()


        val prefix = binding.lytEnterMobile.prefixTextView

        // The prefix view's layout params must exist, or setup fails at once; stretching the
        // prefix to full height and centring it places its text in the middle of the field's
        // height.
        val params = prefix.layoutParams
            ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")

        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        prefix.layoutParams = params
        prefix.gravity = Gravity.CENTER


        binding.tvLoginTermsAndConditions.movementMethod = LinkMovementMethod.getInstance();

        val textWithClickableSpanAndDifferentColorAndBold =
            SpannableString(getString(R.string.login_terms_and_condition))
        val termsAndConditionsClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                AnalyticsManager.getInstance().pushLoginEvent(
                    getMobileNumberFromField(),
                    LoginEvent.LoginMobileNumberScreenEvents.TERMS_AND_CONDITIONS_CLICKED
                )
                Utils.openLinkInExternalBrowser(
                    "https://www.b2b-portal.example/terms-and-conditions",
                    requireContext()
                )
            }
        }

        val privacyPolicyClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                AnalyticsManager.getInstance().pushLoginEvent(
                    getMobileNumberFromField(),
                    LoginEvent.LoginMobileNumberScreenEvents.PRIVACY_POLICY_CLICKED
                )
                Utils.openLinkInExternalBrowser(
                    "https://www.b2b-portal.example/privacy-policy",
                    requireContext()
                )
            }
        }

        // Span bounds come from finding the literal phrase in the string resource. For example, in
        // "Agree to T&C and Privacy Policy" the phrase T&C starts at index 9, giving span 9 to 12.
        // The resource must contain both exact phrases, because indexOf returns -1 otherwise.
        textWithClickableSpanAndDifferentColorAndBold.setSpan(
            termsAndConditionsClick,
            textWithClickableSpanAndDifferentColorAndBold.indexOf("T&C"),
            textWithClickableSpanAndDifferentColorAndBold.indexOf("T&C") + "T&C".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        textWithClickableSpanAndDifferentColorAndBold.setSpan(
            privacyPolicyClick,
            textWithClickableSpanAndDifferentColorAndBold.indexOf("Privacy Policy"),
            textWithClickableSpanAndDifferentColorAndBold.indexOf("Privacy Policy") + "Privacy Policy".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.tvLoginTermsAndConditions.text = textWithClickableSpanAndDifferentColorAndBold
    }

    private fun getMobileNumber(): String {
        // The extra is used only when it is non-empty; a missing or empty extra falls through to
        // the view model's currentMobileNumber.
        return requireActivity().intent.getStringExtra("EXTRA_MOBILE_NUMBER")?.run {
            if (isNotEmpty()) {
                return@run this
            } else {
                return@run null
            }
        } ?: viewModel.currentMobileNumber
    }

    /**
     * Reads the field at call time, so analytics events record whatever is typed then, valid or
     * not.
     */
    private fun getMobileNumberFromField(): String {
        return binding.etEnterMobileNumber.text.toString()
    }

    private fun setListeners() {
        binding.etEnterMobileNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Nothing to do
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Hiding keyboard as soon as 10 digit mobile number is entered
                if (s.toString().length == 10) {
                    hideSoftKeyboard()
                    binding.bRequestOtp.isEnabled = true
                } else {
                    binding.bRequestOtp.isEnabled = false
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Nothing to do
            }
        })

        // Losing focus also hides the keyboard, which covers entries that never reach 10
        // characters.
        binding.etEnterMobileNumber.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                hideSoftKeyboard()
            }
        }

        binding.bRequestOtp.setOnClickListener {
            val mobileNumber = binding.etEnterMobileNumber.text.toString()
            // Validation is repeated on click because the watcher enables the button on length
            // alone.
            if (viewModel.validateMobileNumber(mobileNumber)) {
                // Turning the error off clears any message left by an earlier attempt or by the
                // observer.
                binding.lytEnterMobile.isErrorEnabled = false
                viewModel.verifyMobileNumber(mobileNumber)
            } else {
                binding.lytEnterMobile.isErrorEnabled = true
                binding.lytEnterMobile.error =
                    getString(R.string.login_invalid_mobile_number_error)
            }
            // The REQUEST_OTP event is pushed on every click, whether or not the number passed
            // validation.
            AnalyticsManager.getInstance().pushLoginEvent(
                getMobileNumberFromField(),
                LoginEvent.LoginMobileNumberScreenEvents.REQUEST_OTP
            )
        }
    }
}
