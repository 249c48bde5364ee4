/*
 * Runs a phone-number login flow. It checks the number, picks an OTP purpose from the server's
 * answer, and verifies the OTP. It then logs the user in, asks for a password, or opens sign-up.
 * Each step launches in viewModelScope, calls LoginService, and reports the outcome by posting a
 * LoginAction or a message to the event streams the UI observes. mobileNumber, otpOperation and
 * otp are set by earlier steps and read by later ones, so verifyMobileNumber must set the number
 * before the OTP calls, and verifyOtp must store the code before setPassword. A CountDownTimer
 * publishes the remaining resend wait in milliseconds.
 */
package `in`.caldevex.neolite.b2bordering.login

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.caldevex.neolite.b2bordering.App
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.login.service.LoginService
import `in`.caldevex.neolite.b2bordering.util.AnalyticsManager
import `in`.caldevex.neolite.b2bordering.util.SharedPreferencesManager
import `in`.caldevex.neolite.b2bordering.util.SingleLiveEvent
import `in`.caldevex.neolite.common.OtpOperations
import kotlinx.coroutines.launch

class LoginViewModel : ViewModel() {

    /**
     * Screens and activities the UI should move to, posted on loginActionLiveData;
     * NavigateToLoginOtpFrag also says whether the number already has an active login.
     */
    sealed class LoginAction {
        object NavigateToLoginMobileNumberFrag : LoginAction()
        data class NavigateToLoginOtpFrag(val hasActiveLogin: Boolean) : LoginAction()
        object NavigateToLoginPasswordFrag : LoginAction()
        object NavigateToLoginMobilePasswordFrag : LoginAction()
        object LaunchSearchActivity : LoginAction()
        object LaunchSignUpActivity : LoginAction()
        object NavigateToLoginOtpFragForgotPassword : LoginAction()
    }

    /**
     * Each stream is written from coroutines with postValue; a null on the login error stream
     * clears the previous message before a new request.
     */
    private val mutableLoginAction = SingleLiveEvent<LoginAction>()
    private val mutableLoginFlowErrorMessage = SingleLiveEvent<String?>()
    private val mutableResendOtpFlowMessage = SingleLiveEvent<String?>()

    private lateinit var mobileNumber: String

    /**
     * Rewritten by verifyMobileNumber and sendResetPasswordOtp; verifyOtp and resendOtp branch on
     * it, so its value decides where a verified OTP leads.
     */
    private var otpOperation: OtpOperations = OtpOperations.ACCOUNT_ACTIVATION

    /**
     * Set only when verifyOtp succeeds for activation or reset, so that setPassword can send the
     * verified code with the new password.
     */
    private lateinit var otp: String

    val resendOtpSuccess = MutableLiveData<Boolean>()

    val loginActionLiveData: LiveData<LoginAction>
        get() = mutableLoginAction

    val verifyLoginFlowMessageLiveData: LiveData<String?>
        get() = mutableLoginFlowErrorMessage

    val resendOtpFlowMessageLiveData: LiveData<String?>
        get() = mutableResendOtpFlowMessage

    val timerValue = MutableLiveData<Long>()

    private var timer: CountDownTimer? = null

    /**
     * Read from preferences on each access, falling back to 90 seconds when nothing is stored.
     */
    private val timerValueInSec: Long
        get() = SharedPreferencesManager.getLong("OTP_TIMER_VALUE_IN_SEC", 90)


    /**
     * Returns an empty string before verifyMobileNumber has stored a number, instead of the
     * exception an uninitialised lateinit read would throw.
     */
    val currentMobileNumber: String
        get() = if (this::mobileNumber.isInitialized) mobileNumber else ""

    fun getOtpOperation() = otpOperation

    /**
     * otpOperation is reset to ACCOUNT_ACTIVATION first, so an inactive login keeps that value. An
     * active login switches to LOGIN and an unknown number to NEW_USER. The number is saved to
     * preferences and analytics before the server answers, but the stored mobileNumber changes
     * only for a valid number.
     */
    fun verifyMobileNumber(mobileNumber: String) = viewModelScope.launch {
        mutableLoginFlowErrorMessage.postValue(null)
        otpOperation = OtpOperations.ACCOUNT_ACTIVATION
        SharedPreferencesManager.setString("USER_MOBILE_NUMBER", mobileNumber)
        AnalyticsManager.getInstance().onUserLogin(mobileNumber)
        when (val response = LoginService.verifyMobileNumber(mobileNumber)) {
            is LoginService.VerifyMobileNumberApiResult.ActiveLoginResponse -> {
                navigateToLoginOtpFrag(true)
                otpOperation = OtpOperations.LOGIN
                this@LoginViewModel.mobileNumber = mobileNumber
            }
            is LoginService.VerifyMobileNumberApiResult.InactiveLoginResponse -> {
                navigateToLoginOtpFrag()
                this@LoginViewModel.mobileNumber = mobileNumber
            }
            is LoginService.VerifyMobileNumberApiResult.UnknownNumberResponse -> {
                navigateToLoginOtpFrag()
                this@LoginViewModel.mobileNumber = mobileNumber
                otpOperation = OtpOperations.NEW_USER
            }
            is LoginService.VerifyMobileNumberApiResult.InvalidMobileNumber -> {
                mutableLoginFlowErrorMessage.postValue(response.errorMessage)
            }
        }
    }

    /**
     * Needs mobileNumber from an earlier verifyMobileNumber. On success it switches the flow to
     * RESET_PASSWORD before navigating. A failure goes to the resend message stream, not the login
     * error stream.
     */
    fun sendResetPasswordOtp() = viewModelScope.launch {
        when (val result = LoginService.sendResetPasswordOtp(mobileNumber)) {
            is LoginService.ApiResponse.Success -> {
                otpOperation = OtpOperations.RESET_PASSWORD
                navigateToLoginOtpFragForgotPassword()
            }
            is LoginService.ApiResponse.Failure -> {
                mutableResendOtpFlowMessage.postValue(result.message)
            }
        }
    }

    fun resendOtp() = viewModelScope.launch {
        // The reset and resend service calls return different result types, so the when matches
        // both ResendOtpApiResponse and ApiResponse. ApiResponse.Success carries no message, so a
        // string resource supplies the success text.
        when (val response = if (otpOperation == OtpOperations.RESET_PASSWORD) {
            LoginService.sendResetPasswordOtp(mobileNumber)
        } else {
            LoginService.resendOtp(mobileNumber)
        }) {
            is LoginService.ResendOtpApiResponse.Success -> {
                mutableResendOtpFlowMessage.postValue(response.message)
                resendOtpSuccess.postValue(true)
            }
            is LoginService.ResendOtpApiResponse.Failure -> {
                mutableResendOtpFlowMessage.postValue(response.message)
                resendOtpSuccess.postValue(false)
            }
            is LoginService.ApiResponse.Success -> {
                mutableResendOtpFlowMessage.postValue(App.context.getString(R.string.resend_otp_success))
                resendOtpSuccess.postValue(true)
            }
            is LoginService.ApiResponse.Failure -> {
                mutableResendOtpFlowMessage.postValue(response.message)
                resendOtpSuccess.postValue(false)
            }
        }
    }

    /**
     * Branches are tried in order. LOGIN logs in straight away with the OTP and no password.
     * Activation and reset keep the code and ask for a password. Any other operation, such as
     * NEW_USER, opens sign-up only when LoginService holds an onboarding token; otherwise nothing
     * is posted.
     */
    fun verifyOtp(otpCode: String) = viewModelScope.launch {
        mutableLoginFlowErrorMessage.postValue(null)
        val response = LoginService.verifyOtp(currentMobileNumber, otpCode, otpOperation)
        if (response == LoginService.ApiResponse.Success) {
            when {
                otpOperation == OtpOperations.LOGIN -> {
                    loginUser(currentMobileNumber, null, otpCode)
                }
                otpOperation == OtpOperations.ACCOUNT_ACTIVATION || otpOperation == OtpOperations.RESET_PASSWORD -> {
                    otp = otpCode
                    navigateToLoginPasswordFrag()
                }
                LoginService.hasOnboardingToken() -> {
                    launchSignUpActivity()
                }
            }
        } else if (response is LoginService.ApiResponse.Failure) {
            mutableLoginFlowErrorMessage.postValue(response.message)
        }
    }

    /**
     * Sends the OTP kept by verifyOtp with the new password. On success the user goes to the
     * mobile-and-password screen to log in with it.
     */
    fun setPassword(password: String) = viewModelScope.launch {
        mutableLoginFlowErrorMessage.postValue(null)
        val response = LoginService.setPassword(currentMobileNumber, password, otp)
        if (response == LoginService.ApiResponse.Success) {
            navigateToLoginMobilePasswordFrag()
        } else if (response is LoginService.ApiResponse.Failure) {
            mutableLoginFlowErrorMessage.postValue(response.message)
        }
    }

    /**
     * verifyOtp calls this with a null password and the OTP. Success launches the search activity;
     * a failure message goes to the login error stream.
     */
    fun loginUser(mobileNumber: String, password: String?, otpCode: String?) =
        viewModelScope.launch {
            mutableLoginFlowErrorMessage.postValue(null)
            val response = LoginService.loginUser(
                mobileNumber,
                password,
                otpCode
            )
            if (response == LoginService.ApiResponse.Success) {
                launchSearchActivity()
            } else if (response is LoginService.ApiResponse.Failure) {
                mutableLoginFlowErrorMessage.postValue(response.message)
            }
        }

    private fun launchSearchActivity() {
        mutableLoginAction.postValue(LoginAction.LaunchSearchActivity)
    }

    private fun navigateToLoginOtpFrag(activeLogin: Boolean = false) {
        mutableLoginAction.postValue(LoginAction.NavigateToLoginOtpFrag(activeLogin))
    }

    private fun navigateToLoginOtpFragForgotPassword() {
        mutableLoginAction.postValue(LoginAction.NavigateToLoginOtpFragForgotPassword)
    }

    private fun launchSignUpActivity() {
        mutableLoginAction.postValue(LoginAction.LaunchSignUpActivity)
    }

    private fun navigateToLoginPasswordFrag() {
        mutableLoginAction.postValue(LoginAction.NavigateToLoginPasswordFrag)
    }

    private fun navigateToLoginMobilePasswordFrag() {
        mutableLoginAction.postValue(LoginAction.NavigateToLoginMobilePasswordFrag)
    }

    fun navigateToLoginMobileFrag() {
        mutableLoginAction.postValue(LoginAction.NavigateToLoginMobileNumberFrag)
    }

    fun loginUsingPassword() {
        navigateToLoginMobilePasswordFrag()
    }

    /**
     * Keeps the first two and last two characters, stars the rest, and adds a space before index
     * 5. For example, "9876543210" gives "98*** ***10". An empty string throws on the first index,
     * and the catch returns the unmasked value.
     */
    fun maskedMobileNumber(): String {
        var mobileNumber = currentMobileNumber
        try {
            val middleDigitsStart = 2
            val middleDigitsEnd = mobileNumber.length - 2
            val middleDigits = mobileNumber.toCharArray()
            val maskNumber = StringBuffer()
            for (i in 0 until middleDigitsStart) {
                maskNumber.append(middleDigits[i])
            }
            for (j in middleDigitsStart until middleDigitsEnd) {
                if (j == 5) {
                    maskNumber.append(" ")
                }
                maskNumber.append("*")
            }
            maskNumber.append(
                mobileNumber.substring(middleDigitsEnd, mobileNumber.length)
            )
            mobileNumber = maskNumber.toString()
        } catch (e: Exception) {

        }
        return mobileNumber
    }

    fun validateMobileNumber(mobileNo: String): Boolean {

        // The whole input must be ten digits starting with 6 to 9, so "9876543210" matches, while
        // "5876543210" and "+919876543210" do not.
        val p: java.util.regex.Pattern = java.util.regex.Pattern.compile("[6-9][0-9]{9}")
        val m: java.util.regex.Matcher = p.matcher(mobileNo)
        return m.matches()
    }

    /**
     * Any running timer is cancelled first, so a restart does not leave two timers posting. With
     * the default 90 seconds it counts down from 90000 ms in one-second ticks and posts 0 at the
     * end.
     */
    fun startTimer() {
        timer?.cancel()
        timer = object : CountDownTimer(timerValueInSec * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                timerValue.postValue(millisUntilFinished)
            }

            override fun onFinish() {
                timerValue.postValue(0L)
            }

        }
        timer?.start()
    }

    /**
     * Cancels the timer so it stops posting to timerValue once the ViewModel is cleared.
     */
    override fun onCleared() {
        timer?.cancel()
        timer = null
        super.onCleared()
    }

}
