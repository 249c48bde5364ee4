/*
 * Decides which screen the splash should open and publishes the choice as a LaunchAction through
 * LiveData, but only after a version check passes and a public key is cached or fetched. On
 * construction it also uploads a stored Firebase token when the user is logged in, deleting the
 * local copy only once the upload reports success. The caller must invoke launch().
 * determineLaunchAction then branches on the onboarding flag, login state, an onboarding access
 * token and an application-created flag; for a created application it fetches the latest merchant
 * application and maps its status to a KYC screen.
 */
package `in`.caldevex.neolite.b2bordering.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.caldevex.neolite.b2bordering.kyc.payloads.ApplicationStatus
import `in`.caldevex.neolite.b2bordering.kyc.payloads.MerchantApplicationResponse
import `in`.caldevex.neolite.b2bordering.kyc.service.KycService
import `in`.caldevex.neolite.b2bordering.login.service.LoginService
import `in`.caldevex.neolite.b2bordering.login.service.TokenService
import `in`.caldevex.neolite.b2bordering.notifications.FirebaseTokenService
import `in`.caldevex.neolite.b2bordering.util.SharedPreferencesManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SplashViewModel : ViewModel() {

    private val mutableLaunchAction = MutableLiveData<LaunchAction>()

    val launchActionLiveData: LiveData<LaunchAction>
        get() = mutableLaunchAction

    private val mutableMerchantApplication = MutableLiveData<MerchantApplicationResponse>()

    val getMutableMerchantApplication: LiveData<MerchantApplicationResponse>
        get() = mutableMerchantApplication

    init {
        saveFirebaseToken()
    }

    private fun saveFirebaseToken() = viewModelScope.launch {
        val isLoggedIn = LoginService.isUserLoggedIn()
        val firebaseToken = SharedPreferencesManager.getStringNullable("FIREBASE_TOKEN")

        // If the user is logged out or the save fails, the token stays in preferences, so a later
        // construction of this view model retries the upload.
        if(isLoggedIn && firebaseToken!=null){
            val isSaved = FirebaseTokenService.saveFirebaseToken(firebaseToken)

            if(isSaved){
                SharedPreferencesManager.remove("FIREBASE_TOKEN")
            }
        }
    }




    /**
     * Each call starts a new coroutine and returns its Job, so repeated calls can post the action
     * more than once.
     */
    fun launch() = viewModelScope.launch {
        // A failed version check posts nothing, so observers get no launch action.
        if (!SplashService.checkVersion()) return@launch
        if (TokenService.isPublicKeyCached()) {
            determineLaunchAction()
        } else {
            // If fetching the key fails, nothing is posted either.
            if (TokenService.getAndCachePublicKey()) {
                determineLaunchAction()
            }
        }
    }

    private fun determineLaunchAction() {
        var onboardingComplete = SharedPreferencesManager.getBooleanWithDefault("APP_ONBOARDING_COMPLETED")

        // Unfinished app onboarding takes priority over login state.
        if (!onboardingComplete) {
            mutableLaunchAction.postValue(LaunchAction.NavigateToAppOnboarding)
            return
        }

        val isLoggedIn = LoginService.isUserLoggedIn()

        if (isLoggedIn) {
            mutableLaunchAction.postValue(LaunchAction.NavigateToHome)
        } else if (!SharedPreferencesManager.exists("ONBOARDING_ACCESS_TOKEN")) {
            mutableLaunchAction.postValue(LaunchAction.NavigateToLogin)
        } else {
            var createApplication = SharedPreferencesManager.getBooleanWithDefault("ONBOARDING_APPLICATION_CREATED", false)

            if (createApplication) {
                loadKycApplication()
            } else {
                mutableLaunchAction.postValue(LaunchAction.NavigateToWhyToSignUp)
            }
        }
    }

    private fun loadKycApplication() = viewModelScope.launch {
        // A null result leaves both LiveData values unchanged and posts no action.
        val merchantApplication = KycService.getMerchantApplicationLatest(true) ?: return@launch
        // The application is set directly before the action is posted, so the action's observer
        // already finds it in getMutableMerchantApplication.
        mutableMerchantApplication.value = merchantApplication
        when (merchantApplication.status) {
            ApplicationStatus.CREATED, ApplicationStatus.INCOMPLETE -> {
                mutableLaunchAction.postValue(LaunchAction.NavigateToKYCOrientation)
            }
            ApplicationStatus.PENDING, ApplicationStatus.RESUBMITTED, ApplicationStatus.ONHOLD, ApplicationStatus.REJECTED -> {
                mutableLaunchAction.postValue(LaunchAction.NavigateToKYCProgress)
            }

            ApplicationStatus.ACCEPTED -> {
                mutableLaunchAction.postValue(LaunchAction.NavigateToKYCAccepted)
            }
        }
    }

    /**
     * None is never posted by this view model.
     */
    sealed class LaunchAction {
        object NavigateToAppOnboarding : LaunchAction()
        object NavigateToLogin : LaunchAction()
        object NavigateToWhyToSignUp : LaunchAction()
        object NavigateToHome : LaunchAction()
        object NavigateToKYCOrientation : LaunchAction()
        object NavigateToKYCProgress : LaunchAction()
        object NavigateToKYCAccepted : LaunchAction()
        object None : LaunchAction()
    }
}
