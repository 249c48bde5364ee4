/*
 * Turns each LoginAction that LoginViewModel posts into a move inside the login graph or a new
 * activity. handle reads the destination now showing and picks the NavDirections generated for
 * that screen. An action that doesn't fit the screen gives null and is dropped. Back is taken over
 * for the whole activity: the OTP screen handles it itself, other screens pop the graph, and the
 * activity finishes when nothing is left to pop.
 */
package `in`.caldevex.neolite.b2bordering.login.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.databinding.ActLoginBinding
import `in`.caldevex.neolite.b2bordering.kyc.view.WhyToSignupAct
import `in`.caldevex.neolite.b2bordering.login.LoginViewModel
import `in`.caldevex.neolite.b2bordering.login.LoginViewModel.LoginAction
import `in`.caldevex.neolite.b2bordering.search.view.ProductSearchAct
import `in`.caldevex.neolite.b2bordering.util.BaseDataBindingActivity

/**
 * Hosts the login fragments over login_nav_graph and carries out LoginViewModel's navigation
 * actions, each through the action of the screen that is showing.
 */
class LoginAct : BaseDataBindingActivity<ActLoginBinding>(ActLoginBinding::inflate) {

    private val viewModel: LoginViewModel by viewModels()

    /**
     * Looked up on every access, so it always gives the fragment in the container now; the cast
     * fails if that container holds anything else.
     */
    private val navHostFragment: NavHostFragment
        get() = supportFragmentManager.findFragmentById(R.id.login_nav_host_fragment) as NavHostFragment

    private val navController: NavController
        get() = navHostFragment.navController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is tied to the activity, and LiveData hands its latest value to a new
        // observer after recreation, so handle can receive an action it already carried out.
        viewModel.loginActionLiveData.observe(this) { action -> handle(action) }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The fragment that the NavHostFragment's child manager marks as primary is the
                // screen on top of the graph.
                val current = navHostFragment.childFragmentManager.primaryNavigationFragment
                if (current is LoginOtpFrag) {
                    current.handleBackPressed()
                } else if (!navController.popBackStack()) {
                    finish()
                }
            }
        })
    }

    private fun handle(action: LoginAction) {
        // Null when no graph is set, which makes every navigation branch give null.
        val current = navController.currentDestination?.id
        // Navigation rejects an action that the current destination does not have, so each action
        // is matched to its screen. For example, after rotation on the OTP screen
        // NavigateToLoginOtpFrag is delivered again. Current is nav_login_otp, no branch matches,
        // and nothing happens.
        val directions: NavDirections? = when (action) {
            is LoginAction.NavigateToLoginOtpFrag -> when (current) {
                R.id.nav_login_mobile_number ->
                    LoginMobileNumberFragDirections.actionNavLoginMobileNumberToLoginOtp(action.hasActiveLogin, true)
                R.id.nav_login_mobile_password ->
                    LoginMobilePasswordFragDirections.actionNavLoginMobilePasswordToLoginOtp(action.hasActiveLogin, true)
                else -> null
            }
            LoginAction.NavigateToLoginOtpFragForgotPassword ->
                LoginMobilePasswordFragDirections.actionNavLoginMobilePasswordToLoginOtpForgotPassword(true)
                    .takeIf { current == R.id.nav_login_mobile_password }
            LoginAction.NavigateToLoginPasswordFrag ->
                LoginOtpFragDirections.actionNavLoginOtpToLoginPassword().takeIf { current == R.id.nav_login_otp }
            LoginAction.NavigateToLoginMobilePasswordFrag -> when (current) {
                R.id.nav_login_otp -> LoginOtpFragDirections.actionNavLoginOtpToNavLoginMobilePassword()
                R.id.nav_login_set_password -> LoginCreatePasswordFragDirections.actionNavLoginSetPasswordToLoginMobilePassword()
                else -> null
            }
            LoginAction.NavigateToLoginMobileNumberFrag -> when (current) {
                R.id.nav_login_otp -> LoginOtpFragDirections.actionNavLoginOtpToLoginMobileNumber()
                R.id.nav_login_mobile_password -> LoginMobilePasswordFragDirections.actionNavLoginMobilePasswordToMobileNumber()
                R.id.nav_login_set_password -> LoginCreatePasswordFragDirections.actionNavLoginSetPasswordToLoginMobileNumber()
                else -> null
            }
            LoginAction.LaunchSearchActivity -> {
                // NEW_TASK with CLEAR_TASK starts search in a fresh task, so Back from it can't
                // return to login; finish ends this activity as well.
                startActivity(ProductSearchAct.launch(this).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                finish()
                null
            }
            LoginAction.LaunchSignUpActivity -> {
                // Sign-up opens on top, and this activity stays behind it.
                startActivity(Intent(this, WhyToSignupAct::class.java))
                null
            }
        }
        directions?.let { navController.navigate(it) }
    }

    companion object {
        const val EXTRA_MOBILE_NUMBER = "EXTRA_MOBILE_NUMBER"

        fun launch(context: Context) {
            context.startActivity(Intent(context, LoginAct::class.java))
        }

        fun launch(context: Context, mobileNumber: String) {
            context.startActivity(Intent(context, LoginAct::class.java).putExtra(EXTRA_MOBILE_NUMBER, mobileNumber))
        }
    }
}
