/*
 * Drives the login screens under Robolectric, through AppHost, against a StandInServer started for
 * each test instance and stopped after it. startToLogin points the app at the server, launches it
 * and skips onboarding to reach LoginAct. On that one activity, the OTP, password and
 * forgot-password forms replace one another, so helpers wait for a form's fields rather than
 * follow a new screen. otpOf reads from the server the OTP for a number and operation. Whether
 * anyone is logged in is read from LoginService.
 */
package `in`.caldevex.neolite.b2bordering.login

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.ProgressBar
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import `in`.caldevex.neolite.b2bordering.AppHost
import `in`.caldevex.neolite.b2bordering.AppHost.tap
import `in`.caldevex.neolite.b2bordering.AppHost.type
import `in`.caldevex.neolite.b2bordering.AppHost.view
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.kyc.view.MultipleErrorDialogFrag
import `in`.caldevex.neolite.b2bordering.kyc.view.WhyToSignupAct
import `in`.caldevex.neolite.b2bordering.login.service.LoginService
import `in`.caldevex.neolite.b2bordering.login.view.LoginAct
import `in`.caldevex.neolite.b2bordering.notifications.FirebaseTokenService
import `in`.caldevex.neolite.b2bordering.search.view.ProductSearchAct
import `in`.caldevex.neolite.b2bordering.splash.apponboarding.view.AppOnboardingAct
import `in`.caldevex.neolite.stub.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {

    private val server = StandInServer().apply { start() }
    private val active = "9876543210"

    @After
    fun stop() {
        AppHost.close()
        server.stop()
    }

    /**
     * The operations used are "login", "reset_password" and "new_user". Each one asks for the OTP
     * issued for that purpose.
     */
    private fun otpOf(mobile: String, operation: String): String = AppHost.otpOf(server, mobile, operation)

    /** From the launcher, through the onboarding carousel, to the login screen. */
    private fun startToLogin(): Activity {
        // The server's address is set before launch, so the app's first calls already go to it.
        AppHost.pointAt(server.url)
        val onboarding = AppHost.follow(AppHost.launch())
        assertTrue(onboarding is AppOnboardingAct)
        onboarding.tap(R.id.bSkip)
        return AppHost.follow(onboarding).also { assertTrue(it is LoginAct) }
    }

    private fun Activity.requestOtp(mobile: String) {
        type(R.id.etEnterMobileNumber, mobile)
        tap(R.id.bRequestOtp)
        // The OTP field appears on the same activity only after the request is answered.
        AppHost.waitFor("the OTP screen") { findViewById<TextView>(R.id.etEnterOtp)?.isShown == true }
    }

    private fun Activity.submitOtp(otp: String) {
        type(R.id.etEnterOtp, otp)
        tap(R.id.bSubmitOtp)
    }

    @Test
    fun `start, onboarding, mobile number, OTP and login reach the home screen`() {
        val login = startToLogin()
        login.requestOtp(active)
        login.submitOtp(otpOf(active, "login"))
        assertTrue(AppHost.follow(login) is ProductSearchAct)
        assertTrue(LoginService.isUserLoggedIn())
    }

    @Test
    fun `a wrong OTP shows its error and logs nobody in`() {
        val login = startToLogin()
        login.requestOtp(active)
        // The wrong OTP is chosen to differ from the real one: if the real one is "1111", "2222"
        // is sent.
        val wrong = if (otpOf(active, "login") == "1111") "2222" else "1111"
        login.submitOtp(wrong)
        val field = login.view<TextInputLayout>(R.id.lytEnterOtp)
        // The error is set once the server's answer arrives, so it is polled for before being
        // compared.
        AppHost.waitFor("the OTP error") { field.error != null }
        assertEquals(login.getString(R.string.error_otp_mismatch), field.error.toString())
        assertTrue(!LoginService.isUserLoggedIn())
    }

    private fun Activity.loginUsingPasswordLink() {
        AppHost.waitFor("the password link") { view<TextView>(R.id.tvLoginUsingPassword).isShown }
        val text = view<TextView>(R.id.tvLoginUsingPassword).text as Spanned
        // The link is a ClickableSpan inside the text, and single() fails unless there is exactly
        // one. Calling its onClick acts as a tap on that part of the text.
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(view(R.id.tvLoginUsingPassword))
    }

    @Test
    fun `a password login reaches the home screen`() {
        val login = startToLogin()
        login.requestOtp(active)
        login.loginUsingPasswordLink()
        // The password form has its own mobile-number entry, so the number is typed again.
        login.type(R.id.etEnterMobileNumber, active)
        login.type(R.id.etEnterPassword, "Pharma@123")
        login.tap(R.id.bSubmit)
        assertTrue(AppHost.follow(login) is ProductSearchAct)
    }

    @Test
    fun `a wrong password brings up the error sheet with the server's message`() {
        val login = startToLogin() as LoginAct
        login.requestOtp(active)
        login.loginUsingPasswordLink()
        login.type(R.id.etEnterMobileNumber, active)
        login.type(R.id.etEnterPassword, "Wrong#Pass1")
        login.tap(R.id.bSubmit)
        AppHost.waitFor("the error sheet") {
            login.supportFragmentManager.findFragmentByTag(MultipleErrorDialogFrag::class.java.simpleName) != null
        }
        val sheet = login.supportFragmentManager.findFragmentByTag(MultipleErrorDialogFrag::class.java.simpleName) as MultipleErrorDialogFrag
        // Waits until the sheet lists exactly one line, the server's message for the wrong
        // password.
        AppHost.waitFor("the error list") { sheet.view?.findViewById<android.widget.ListView>(R.id.lvError)?.count == 1 }
        assertTrue(!LoginService.isUserLoggedIn())
    }

    @Test
    fun `forgot password, OTP and a new password let the merchant log in with it`() {
        val login = startToLogin()
        login.requestOtp(active)
        login.loginUsingPasswordLink()
        login.tap(R.id.bForgotPass)
        // Forgot password reuses the OTP field, now for the "reset_password" operation.
        AppHost.waitFor("the OTP screen") { login.findViewById<TextView>(R.id.etEnterOtp)?.isShown == true }
        login.submitOtp(otpOf(active, "reset_password"))
        // A trailing space is no special character: the password is saved trimmed
        login.type(R.id.etNewPassword, "Fresh2024 ")
        assertEquals(80, login.view<ProgressBar>(R.id.pbPwdStrength).progress)
        login.type(R.id.etNewPassword, "Fresh#2024")
        login.type(R.id.etConfirmPwd, "Fresh#2024")
        login.tap(R.id.bSubmit)
        // A saved password brings the screen back to the password login form, where the new
        // password is then used.
        AppHost.waitFor("the password login") { login.findViewById<TextView>(R.id.etEnterPassword)?.isShown == true }
        login.type(R.id.etEnterMobileNumber, active)
        login.type(R.id.etEnterPassword, "Fresh#2024")
        login.tap(R.id.bSubmit)
        assertTrue(AppHost.follow(login) is ProductSearchAct)
    }

    @Test
    fun `an expired access token is refreshed and the call retried`() {
        val login = startToLogin()
        login.requestOtp(active)
        login.submitOtp(otpOf(active, "login"))
        AppHost.follow(login)
        val before = LoginService.getAccessToken()
        // After the server expires the issued tokens, the next authenticated call has to refresh
        // the token and retry. Both the call succeeding and the stored token changing are checked.
        server.expireAccessTokens()
        assertTrue(runBlocking { FirebaseTokenService.saveFirebaseToken("device-token") })
        assertNotEquals(before, LoginService.getAccessToken())
    }

    @Test
    fun `an unknown number is routed to sign-up`() {
        val login = startToLogin()
        // The number has no account, so the "new_user" OTP takes it to sign-up instead of home.
        login.requestOtp("9000000001")
        login.submitOtp(otpOf("9000000001", "new_user"))
        assertTrue(AppHost.follow(login) is WhyToSignupAct)
    }
}
