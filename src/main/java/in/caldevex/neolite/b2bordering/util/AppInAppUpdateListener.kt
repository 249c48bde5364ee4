/*
 * Checks the Play store for an app update when constructed, and either starts a flexible update
 * flow or calls continueUserFlow so the caller can proceed. Update flows are launched through the
 * given ActivityResultLauncher, so the host activity must pass that launcher's result code to
 * handleActivityResult and forward its onResume and onDestroy here. Install progress arrives
 * through onStateUpdate, because the object registers itself as an InstallStateUpdatedListener. A
 * cancelled update stores the offered version code in shared preferences, and later checks skip
 * the prompt while that same version is on offer.
 */
package `in`.caldevex.neolite.b2bordering.util

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.common.IntentSenderForResultStarter
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType.FLEXIBLE
import com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

class AppInAppUpdateListener(activity : AppCompatActivity, private val launcher: ActivityResultLauncher<IntentSenderRequest>, val continueUserFlow : () -> Unit) : InstallStateUpdatedListener {

    private val parentActivity : AppCompatActivity = activity
    private val appUpdateRequestCode = 100
    private var appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(parentActivity)
    /**
     * Version code of the offered update as a string. It is assigned only in the update-found
     * branches, and isLastVersionSkipped and skipUpdate read it.
     */
    private lateinit var availableVersionForUpgrade : String

    init {

        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {

                availableVersionForUpgrade = info.availableVersionCode().toString()
                // For example, a stored "42" with an offered version code of 42 skips the prompt.
                // A newer version code prompts again.
                if(isLastVersionSkipped()){
                    continueUserFlow()
                }
                else startUpdate(info, FLEXIBLE)
            } else {
                continueUserFlow.invoke()
            }
        }.addOnFailureListener { e ->
            showSnackBar("Update check failed, ${e.message}")
            continueUserFlow.invoke()

        }
        // Registration happens synchronously, before the asynchronous update-info callback above
        // runs.
        appUpdateManager.registerListener(this)
    }

    private fun isLastVersionSkipped(): Boolean {
        val lastSkippedVersion = SharedPreferencesManager.getStringNullable("LAST_SKIPPED_VERSION_FOR_UPDATE")

        return  (lastSkippedVersion == availableVersionForUpgrade)
    }

    private fun startUpdate(info: AppUpdateInfo, type: Int) {
        // Adapts Play Core's start-for-result call to the ActivityResult launcher. The request
        // code and options it passes are ignored, so the result comes back through the launcher's
        // callback.
        val appUpdateStarter = IntentSenderForResultStarter { intent, _, fillInIntent, flagsMask, flagsValues, _, _ ->
            val request = IntentSenderRequest.Builder(intent)
                .setFillInIntent(fillInIntent)
                .setFlags(flagsValues, flagsMask)
                .build()

            launcher.launch(request)
        }

        appUpdateManager.startUpdateFlowForResult(info, type, appUpdateStarter, appUpdateRequestCode)

    }

    override fun onStateUpdate(state: InstallState) {
        // DOWNLOADED installs the downloaded update, INSTALLED stops listening, and CANCELED is
        // handled like the user skipping this version.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            appUpdateManager.completeUpdate()
        } else if(state.installStatus() == InstallStatus.INSTALLED){
            unregisterListener()
        } else if (state.installStatus() == InstallStatus.CANCELED) {
            skipUpdate()
        }
    }

    private fun unregisterListener() {
        appUpdateManager.unregisterListener(this)
    }

    /**
     * The activity passed to the constructor must be a CommonBaseActivity, otherwise this cast
     * throws ClassCastException.
     */
    private fun showSnackBar(msg : String){
        (parentActivity as CommonBaseActivity<*>).showSnackbar(msg)
    }

    /**
     * Records the offered version so a later update check skips it, stops listening, and then lets
     * the caller proceed.
     */
    private fun skipUpdate(){
        SharedPreferencesManager.setString("LAST_SKIPPED_VERSION_FOR_UPDATE", availableVersionForUpgrade)
        unregisterListener()
        continueUserFlow()
    }

    /**
     * Expects the result code from the launcher given to the constructor. Codes other than the
     * three handled here are ignored, and continueUserFlow is not called for them.
     */
    fun handleActivityResult(resultCode: Int) {
        when (resultCode) {
            RESULT_OK -> {
                showSnackBar("Fetching application updates...")
                appUpdateManager.completeUpdate()
            }

            RESULT_CANCELED -> skipUpdate()

            ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> {
                showSnackBar("Update Failed!")
                continueUserFlow()
            }

        }
    }

    /**
     * Restarts an immediate flow for an update that is already in progress, or installs a flexible
     * update that finished downloading while the app was away.
     */
    fun onResume() {
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                availableVersionForUpgrade = info.availableVersionCode().toString()
                startUpdate(info, IMMEDIATE)
            } else if (info.installStatus() == InstallStatus.DOWNLOADED) {
                appUpdateManager.completeUpdate()
            }
        }
    }

    fun onDestroy() {
        unregisterListener()
    }
}
