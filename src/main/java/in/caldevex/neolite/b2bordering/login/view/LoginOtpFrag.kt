/*
 * Runs the OTP step of login. It shows the masked mobile number, takes a four-digit code and
 * submits it through the activity-scoped LoginViewModel, which it shares with the other login
 * screens. The view model reports errors, resend results and countdown ticks back as LiveData, and
 * the observers here turn them into UI. While the fragment is resumed, an SMS User Consent
 * receiver is registered. A successful broadcast opens the consent screen, and the approved
 * message's code is put into the field and submitted by tapping the submit button in code. The
 * resend link appears only when the countdown reaches zero.
 */
package `in`.caldevex.neolite.b2bordering.login.view

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.material.snackbar.Snackbar
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.databinding.FragLoginOtpBinding
import `in`.caldevex.neolite.b2bordering.login.LoginViewModel
import `in`.caldevex.neolite.b2bordering.util.AnalyticsManager
import `in`.caldevex.neolite.b2bordering.util.BaseDataBindingFragment
import `in`.caldevex.neolite.b2bordering.util.LoginEvent
import `in`.caldevex.neolite.b2bordering.util.Utils.Companion.parcelable
import `in`.caldevex.neolite.common.OtpOperations
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Binding comes from BaseDataBindingFragment, and this fragment reads it from view callbacks,
 * observers, the SMS receiver and the consent result.
 */
class LoginOtpFrag : BaseDataBindingFragment<FragLoginOtpBinding>(FragLoginOtpBinding::inflate) {
    /**
     * Scoped to the activity, so the mobile number, OTP operation and timer state come from the
     * earlier login screens.
     */
    private val viewModel: LoginViewModel by activityViewModels()

    // Set when the resend link is tapped, so only the result of that resend restarts the timer.
    private var awaitingResendResult = false

    /**
     * Action and extra keys read from the SMS Retriever broadcast and from the consent activity's
     * result data.
     */
    companion object {
        private const val SMS_RETRIEVED = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED"
        private const val EXTRA_SMS_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE"
        private const val EXTRA_CONSENT_INTENT = "com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT"
        private const val EXTRA_STATUS = "com.google.android.gms.auth.api.phone.EXTRA_STATUS"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Absent arguments mean no password login option.
        val hasActiveLogin: Boolean = arguments?.getBoolean("hasActiveLogin") ?: false
        // Null when there are no arguments, which the equality check below treats like false.
        val resetTimer: Boolean? = arguments?.getBoolean("resetTimer")
        setView()
        setListeners()
        observeViewModel()
        if (resetTimer == true) {
            viewModel.startTimer()
        }
        // Removed after use because fragment arguments outlive the view. Without this, recreating
        // the view, for example when returning from the back stack, would restart the countdown.
        arguments?.remove("resetTimer")
        setPasswordLoginView(hasActiveLogin)
    }

    /**
     * Navigation goes through the view model rather than the fragment manager, so the shared login
     * flow decides where to go.
     */
    fun handleBackPressed() {
        viewModel.navigateToLoginMobileFrag()
    }

    private fun observeViewModel() {
        // Null or empty messages are ignored, so clearing the message in the view model leaves the
        // current error shown.
        viewModel.verifyLoginFlowMessageLiveData.observe(viewLifecycleOwner) { message ->
            if (!message.isNullOrEmpty()) {
                binding.lytEnterOtp.isErrorEnabled = true
                binding.lytEnterOtp.error = message
                AnalyticsManager.getInstance()
                    .pushLoginEvent(viewModel.currentMobileNumber,LoginEvent.LoginOtpScreenEvents.INVALID_OTP)
            }
        }
        // Any resend message, success or failure, is shown as a short snackbar after the keyboard
        // is hidden so the snackbar stays visible.
        viewModel.resendOtpFlowMessageLiveData.observe(viewLifecycleOwner) { message ->
            hideSoftKeyboard()
            val snackBar = Snackbar.make(binding.lytRoot, message.toString(), Snackbar.LENGTH_SHORT)
            snackBar.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            snackBar.setBackgroundTint(ContextCompat.getColor(requireContext(), R.color.item_added))
            snackBar.show()
        }
        // Resolved once per view and captured by the observers below.
        val didNotReceiveOtpText = requireContext().getString(R.string.did_not_receive_otp)
        val primaryColor = ContextCompat.getColor(requireContext(), R.color.primary)
        val greyColor = ContextCompat.getColor(requireContext(), R.color.grey_1)
        // LiveData redelivers its latest value to each new observer, so without the flag a resend
        // result from a previous view could restart the timer on its own.
        viewModel.resendOtpSuccess.observe(viewLifecycleOwner) { success ->
            if (!awaitingResendResult) return@observe
            awaitingResendResult = false
            // A failed resend leaves the clickable link in place so the user can tap it again.
            if (success) {
                viewModel.startTimer()
                binding.tvResendOtpTimer.visibility = TextView.VISIBLE
                binding.tvDidNotReceiveOtp.movementMethod = null
                binding.tvDidNotReceiveOtp.text = didNotReceiveOtpText
                binding.tvDidNotReceiveOtp.setTextColor(greyColor)
            }
        }
        // At zero the prompt becomes a clickable resend link and the countdown is hidden. At any
        // other value the plain prompt is restored and the countdown is shown.
        viewModel.timerValue.observe(viewLifecycleOwner) { timeLeftInMillis ->
            if (timeLeftInMillis == 0L) {
                val spannableString = SpannableString(didNotReceiveOtpText)
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        awaitingResendResult = true
                        viewModel.resendOtp() // Trigger the resend OTP process
                        AnalyticsManager.getInstance()
                            .pushLoginEvent(viewModel.currentMobileNumber,LoginEvent.LoginOtpScreenEvents.RESEND_OTP)
                    }
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = true
                        ds.color = primaryColor
                    }
                }
                // The link covers the prompt text from character 20 to its end.
                spannableString.setSpan(clickableSpan, 20, didNotReceiveOtpText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.tvDidNotReceiveOtp.text = spannableString
                binding.tvDidNotReceiveOtp.movementMethod = android.text.method.LinkMovementMethod.getInstance()
                // Suppresses the default tap highlight on the link.
                binding.tvDidNotReceiveOtp.highlightColor = android.graphics.Color.TRANSPARENT
                binding.tvResendOtpTimer.visibility = TextView.GONE
            } else {
                // A non-null movement method marks that the link is currently showing. The plain
                // text is restored only then, not on every tick.
                if (binding.tvDidNotReceiveOtp.movementMethod != null) {
                    binding.tvDidNotReceiveOtp.movementMethod = null
                    binding.tvDidNotReceiveOtp.text = didNotReceiveOtpText
                    binding.tvDidNotReceiveOtp.setTextColor(greyColor)
                }
                // Worked example: 65000 ms gives 65 s, which is 1 minute and 5 seconds and is
                // shown as "1:05".
                val timeLeftSeconds = timeLeftInMillis!! / 1000
                val minutes = timeLeftSeconds / 60
                val seconds = timeLeftSeconds % 60
                binding.tvResendOtpTimer.text = String.format("%d:%02d", minutes, seconds)
                binding.tvResendOtpTimer.visibility = TextView.VISIBLE
            }
        }
    }

    private fun setView() {
        // Also brings up the keyboard on the OTP field as soon as the view is ready.
        binding.tvEnterOtpTitle.text = getString(R.string.enter_the_otp_sent_to, viewModel.maskedMobileNumber())
        showSoftKeyboard(binding.etEnterOtp)
    }

    private fun setPasswordLoginView(hasActiveLogin: Boolean){
        if (hasActiveLogin) {
            binding.tvLoginUsingPassword.visibility = TextView.VISIBLE
            val tvText = getString(R.string.login_using_password)
            binding.tvLoginUsingPassword.text = tvText
            val spannableString = SpannableString(tvText)
            // Colours and links the text from character 38 to its end. Both spans use the same
            // range, so the coloured part is exactly the tappable part.
            spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.primary)),
                38, tvText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    viewModel.loginUsingPassword()
                    AnalyticsManager.getInstance().pushLoginEvent(viewModel.currentMobileNumber, LoginEvent.LoginOtpScreenEvents.LOGIN_USING_PASSWORD)
                }
            }
            spannableString.setSpan(clickableSpan, 38, tvText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tvLoginUsingPassword.movementMethod = android.text.method.LinkMovementMethod.getInstance()
            binding.tvLoginUsingPassword.text = spannableString
        } else {
            binding.tvLoginUsingPassword.visibility = TextView.GONE
        }
    }

    private fun setListeners() {
        binding.bSubmitOtp.setOnClickListener {
            val otp = binding.etEnterOtp.text.toString()
            // Only the length is checked here; the code itself is validated by verifyOtp, and its
            // error comes back through verifyLoginFlowMessageLiveData.
            if (otp.length == 4) {
                binding.lytEnterOtp.isErrorEnabled = false
                viewModel.verifyOtp(otp)
            } else {
                binding.lytEnterOtp.isErrorEnabled = true
                binding.lytEnterOtp.error = getString(R.string.login_invalid_otp_error)
            }
            // The analytics event is sent on every tap, whether the length check passed or not,
            // and is tagged by whether this OTP is for a password reset.
            val event = if (viewModel.getOtpOperation() == OtpOperations.RESET_PASSWORD) {
                LoginEvent.LoginOtpScreenEvents.SUBMIT_OTP_FORGOT_PASSWORD
            } else {
                LoginEvent.LoginOtpScreenEvents.SUBMIT_OTP
            }
            AnalyticsManager.getInstance().pushLoginEvent(viewModel.currentMobileNumber, event)
        }
        binding.etEnterOtp.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Spacing is applied only when there is text, so the empty hint keeps normal
                // spacing.
                binding.etEnterOtp.letterSpacing = if (s?.isEmpty() == true) 0f else 2.5f
                // The keyboard closes once four characters are typed, which shows the submit
                // button without auto-submitting.
                if (s?.length == 4) {
                    hideSoftKeyboard()
                }
            }
        })
    }

    private fun registerSmsRetrieverUsingConsent() {
        // Returns early unless the fragment is resumed. onPause still calls unregister, which must
        // then tolerate a receiver that was never registered.
        if (!isResumed) return
        // A null sender means a message from any sender may trigger the consent prompt.
        SmsRetriever.getClient(requireContext()).startSmsUserConsent(null)
        val intentFilter = IntentFilter(SMS_RETRIEVED)
        // Only broadcasters holding the SMS Retriever send permission can reach this receiver.
        requireContext().registerReceiver(smsRetrieverReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
    }

    private fun unregisterSmsRetrieverReceiver() {
        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered, such as after an early return above. That case is ignored.
            requireContext().unregisterReceiver(smsRetrieverReceiver)
        } catch (
            @Suppress("SwallowedException")
            ex: IllegalArgumentException
        ) {
        }
    }

    private fun extractOtpFromMessage(message: String): String {
        // Takes the first run of exactly four digits standing alone. "Code 1234 valid" yields
        // "1234", while "12345" has no match and yields an empty string.
        val pattern: Pattern = Pattern.compile("\\b\\d{4}\\b")
        val matcher: Matcher = pattern.matcher(message)
        return if (matcher.find()) {
            matcher.group(0)
        } else {
            ""
        }
    }

    /**
     * Registered in a property initializer so registration happens before the fragment is started,
     * as registerForActivityResult requires.
     */
    private val smsConsentLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val message = result.data?.getStringExtra(EXTRA_SMS_MESSAGE)
            if (message != null) {
                val otp = extractOtpFromMessage(message)
                // An empty extraction leaves the field empty, and the tap below then shows the
                // invalid-OTP error through the length check.
                binding.etEnterOtp.setText(otp)
                // Reuses the submit listener, so validation, verifyOtp and analytics run exactly
                // as for a manual tap.
                binding.bSubmitOtp.performClick()
            }
        }
    }

    private val smsRetrieverReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == SMS_RETRIEVED) {
                val extras = intent.extras
                val smsRetrieverStatus = try {
                    // A missing status becomes RESULT_CANCELED, which is not SUCCESS, so the
                    // broadcast is ignored.
                    extras?.parcelable<Status>(EXTRA_STATUS) ?: Status.RESULT_CANCELED
                } catch (
                    @Suppress("SwallowedException")
                    npe: NullPointerException
                ) {
                    Status.RESULT_INTERNAL_ERROR
                }
                // Any status other than SUCCESS, including a timeout, is ignored here.
                if (smsRetrieverStatus.statusCode == CommonStatusCodes.SUCCESS) {
                    hideSoftKeyboard()
                    // Keyboard and focus are cleared before the consent screen opens over this
                    // fragment.
                    binding.etEnterOtp.clearFocus()
                    val consentIntent = extras?.parcelable<Intent>(EXTRA_CONSENT_INTENT)
                    try {
                        // The consent screen is launched only while resumed. A broadcast arriving
                        // after that returns without launching, and a missing consent activity is
                        // ignored.
                        if (!isResumed) return
                        consentIntent?.let { smsConsentLauncher.launch(it) }
                    } catch (
                        @Suppress("SwallowedException")
                        ex: ActivityNotFoundException
                    ) {
                    }
                }
            }
        }
    }

    override fun onResume() {
        // Registration happens before the super call; registerSmsRetrieverUsingConsent still
        // returns early if isResumed is false at this point.
        registerSmsRetrieverUsingConsent()
        super.onResume()
    }

    override fun onPause() {
        // The receiver lives only between onResume and onPause, so it is unregistered here on
        // every pause.
        unregisterSmsRetrieverReceiver()
        super.onPause()
    }
}
