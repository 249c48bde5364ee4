/*
 * Shows the splash screen, waits for the in-app update helper, then routes either to a deep link
 * or to whichever screen SplashViewModel chooses. onCreate fills the view, wires the retry button,
 * may register the signed-in user for analytics and push, observes the view model and hands a
 * navigation callback to AppInAppUpdateListener. Without a deep link, navigation calls
 * viewModel.launch(), whose LaunchAction arrives through LiveData and starts the matching
 * activity. Errors show a layout whose retry button calls launch() again.
 */
package `in`.caldevex.neolite.b2bordering.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels

import `in`.caldevex.neolite.b2bordering.databinding.ActSplashBinding
import `in`.caldevex.neolite.b2bordering.kyc.view.CreatePasswordLandingAct
import `in`.caldevex.neolite.b2bordering.kyc.view.KycApplicationProgressAct
import `in`.caldevex.neolite.b2bordering.kyc.view.KycOrientationAct
import `in`.caldevex.neolite.b2bordering.kyc.view.WhyToSignupAct
import `in`.caldevex.neolite.b2bordering.login.service.LoginService
import `in`.caldevex.neolite.b2bordering.login.view.LoginAct
import `in`.caldevex.neolite.b2bordering.search.view.ProductSearchAct
import `in`.caldevex.neolite.b2bordering.splash.apponboarding.view.AppOnboardingAct
import `in`.caldevex.neolite.b2bordering.util.AnalyticsManager
import `in`.caldevex.neolite.b2bordering.util.AppInAppUpdateListener
import `in`.caldevex.neolite.b2bordering.util.AppNotificationManager
import `in`.caldevex.neolite.b2bordering.util.BaseDataBindingActivity
import `in`.caldevex.neolite.b2bordering.util.Constants
import `in`.caldevex.neolite.b2bordering.util.DeepLinkGatewayAct
import `in`.caldevex.neolite.b2bordering.util.SharedPreferencesManager

import java.util.Calendar

class SplashAct : BaseDataBindingActivity<ActSplashBinding>(ActSplashBinding::inflate){

    private val viewModel: SplashViewModel by viewModels()

    private lateinit var inAppUpdate: AppInAppUpdateListener

    /**
     * Main-thread handler, so the delayed handleNavigation runs on the UI thread.
     */
    private val splashHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView()
        setListeners()
        handleClevertapInitialization()
        observeViewModel()

        //In App Update
        val resultLauncher =  registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()){ result ->
            inAppUpdate.handleActivityResult(result.resultCode)
        }
        // navigationHandler is called only from this callback, so the splash stays until
        // AppInAppUpdateListener invokes it.
        inAppUpdate = AppInAppUpdateListener(this, resultLauncher){
            navigationHandler()
        }
    }

    private fun navigationHandler() {
        splashHandler.postDelayed({
            handleNavigation()
        }, 500)
    }

    private fun handleClevertapInitialization() {
        AnalyticsManager.getInstance().pushNotificationState()
        // Runs only when the initialized key is absent, the device date is not past 45 days after
        // Constants.APP_RELEASE_DATE, and a user is logged in; a missing stored mobile number
        // skips both calls.
        if (!SharedPreferencesManager.exists("CLEVERTAP_INITIALIZED") && !dateCheckBtwAppReleaseAndDevice() && LoginService.isUserLoggedIn()){
            SharedPreferencesManager.getStringNullable("USER_MOBILE_NUMBER")?.let {
                AnalyticsManager.getInstance().onUserLogin(it)
                AppNotificationManager.pushFcmRegistrationId(applicationContext)
            }
        }
    }

    //Check Date between App Release & device date, check difference is greater than 45 days,
    private fun dateCheckBtwAppReleaseAndDevice(): Boolean {
        val deviceDate = Calendar.getInstance().time
        val appReleaseDate = Calendar.getInstance()
        appReleaseDate.time = Constants.APP_RELEASE_DATE
        appReleaseDate.add(Calendar.DATE, 45)
        // Returns true only when the device clock is strictly past the release date plus 45 days;
        // at exactly that moment after() gives false.
        return deviceDate.after(appReleaseDate.time)
    }

    //Handle deeplink
    private fun handleNavigation() {
        // The deeplink extra takes priority over normal routing: it is re-sent as an ACTION_VIEW
        // intent with the string parsed as its data URI, and the splash finishes.
        val intentDeepLink = intent?.extras?.getString("deeplink")
        if (intentDeepLink != null){
            Intent(this, DeepLinkGatewayAct::class.java).apply {
                this.data = Uri.parse(intentDeepLink)
                action = Intent.ACTION_VIEW
                startActivity(this)
            }
            finish()
        }else{
            viewModel.launch()
        }
    }

    private fun setView(){
        binding.tvVersionCode.text = "100016745"
        binding.tvVersionName.visibility = View.GONE
        binding.tvGitBranchName.visibility = View.GONE
    }

    //Press Retry Button
    private fun setListeners(){
        binding.bRetry.setOnClickListener {
            // Hiding the error layout first lets a new error message show it again if the retried
            // launch fails.
            binding.lytError.visibility = View.GONE
            viewModel.launch()
        }
    }

    //Nagivate to Next Activity
    private fun observeViewModel(){
        viewModel.launchActionLiveData.observe(this) { launchAction ->
            when(launchAction){
                SplashViewModel.LaunchAction.NavigateToAppOnboarding -> {
                    startActivity(Intent(this, AppOnboardingAct::class.java))
                    finish()
                }
                SplashViewModel.LaunchAction.NavigateToHome -> {
                    startActivity(Intent(this, ProductSearchAct::class.java))
                    finish()
                }
                SplashViewModel.LaunchAction.NavigateToLogin -> {
                    LoginAct.launch(this)
                    finish()
                }
                SplashViewModel.LaunchAction.NavigateToWhyToSignUp -> {
                    startActivity(Intent(this, WhyToSignupAct::class.java))
                    finish()
                }
                SplashViewModel.LaunchAction.NavigateToKYCOrientation -> {
                    // The KYC routes read the merchant application held by the view model, so it
                    // must be set before these actions are posted; a null value throws here.
                    val applicationStatus = viewModel.getMutableMerchantApplication.value!!
                    KycOrientationAct.launch(this, applicationStatus)
                    finish()
                }
                SplashViewModel.LaunchAction.NavigateToKYCProgress -> {
                    val applicationStatus = viewModel.getMutableMerchantApplication.value!!
                    KycApplicationProgressAct.launch(this, applicationStatus)
                    finish()
                }
                SplashViewModel.LaunchAction.NavigateToKYCAccepted -> {
                    val createPasswordCntc =
                        Intent(this@SplashAct, CreatePasswordLandingAct::class.java)
                    startActivity(createPasswordCntc)
                    finish()
                }
                SplashViewModel.LaunchAction.None -> {

                }
            }
        }
    }

    override fun showProgressBar() {
        binding.progressHorizontal.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        binding.progressHorizontal.visibility = View.GONE
    }

    override fun handleNoNetworkAlert(msg: String?, duration: Int) {
        // Null or empty messages are ignored and duration is unused; a message replaces the error
        // text and reveals the retry layout.
        if (!msg.isNullOrEmpty()){
            binding.tvError.text = msg
            binding.lytError.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        // Forwards resume to the update helper before the base class handles it.
        inAppUpdate.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        // Dropping pending callbacks keeps a still-queued handleNavigation from starting
        // activities after the activity is destroyed.
        splashHandler.removeCallbacksAndMessages(null)
        inAppUpdate.onDestroy()
        super.onDestroy()
    }

    companion object{
        private const val TAG = "SplashAct"
    }
}
