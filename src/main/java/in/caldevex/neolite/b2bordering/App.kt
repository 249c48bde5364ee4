/*
 * Sets up the application process: it starts CleverTap, publishes itself as the static context and
 * installs a process-wide handler for uncaught exceptions. UI-facing signals (logout, force
 * upgrade, alerts, errors, progress bar and snackbar text) live as LiveData in the companion
 * object. Instance methods and static helpers all post to these shared streams with postValue, so
 * they can be called from any thread, and UI observers pick the values up. The exception handler
 * reads context and feeds the snackbar stream, so onCreate must assign context before installing
 * it.
 */
package `in`.caldevex.neolite.b2bordering

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import `in`.caldevex.neolite.b2bordering.login.service.LoginService
import `in`.caldevex.neolite.b2bordering.util.AnalyticsManager
import `in`.caldevex.neolite.b2bordering.util.BadRequestException
import `in`.caldevex.neolite.b2bordering.util.BottomSheetError
import `in`.caldevex.neolite.b2bordering.util.CleverTapUtil
import `in`.caldevex.neolite.b2bordering.util.NetworkException
import `in`.caldevex.neolite.b2bordering.util.SingleLiveEvent

open class App : Application() {

    // True when the Espresso test framework is on the classpath
    val isRunningTest by lazy {
        try {
            Class.forName("androidx.test.espresso.Espresso")
            true
        } catch (e: ClassNotFoundException) {
            false
        }
    }

    override fun onCreate() {
        super.onCreate()

        // Runs before context is assigned and takes the instance and the test flag directly.
        CleverTapUtil.init(this, isRunningTest)
        // context is lateinit, so reading it throws UninitializedPropertyAccessException until
        // this line runs; the handler installed next relies on it.
        context = this
        globalDefaultCustomExceptionHandler()
    }

    private fun globalDefaultCustomExceptionHandler() {
        // Replaces the default handler for every thread, and this handler does not pass the
        // exception on to another handler.
        Thread.setDefaultUncaughtExceptionHandler { _, ex ->
            Log.e("globalExceptionHandler", ex.toString())
            when (ex) {
                is NetworkException -> {
                    // Network failures always show the fixed no-internet string rather than the
                    // exception's own message.
                    val noInternetString =
                        context.getString(R.string.no_internet_connection)
                    propagateSnackBarMessageToUI(noInternetString)
                }
                is BadRequestException -> {
                    // Bad requests are only logged and never reach analytics or the UI.
                    Log.d("globalExceptionHandler", "BadRequestException")
                }
                else -> {
                    val analyticsManager = AnalyticsManager.getInstance()
                    analyticsManager.recordException(ex)
                    ex.printStackTrace()
                    // For example, an exception with a null message shows error_default_message
                    // instead.
                    val errorMessage = ex.message ?: getString(R.string.error_default_message)
                    propagateSnackBarMessageToUI(errorMessage)
                }
            }
        }
    }

    fun logout() {
        // Tokens are cleared first, and then the logout event is posted for observers of
        // logoutUserLiveData.
        LoginService.clearTokens()
        setLogoutLiveData(true)
    }

    fun setToForceUpgrade() {
        mutableForceUpgradeFlag.postValue(true)
    }

    fun showAlertDialog(msg: String) {
        mutableObsAlertDialog.postValue(msg)
    }

    fun showErrors(bottomSheetError: BottomSheetError) {
        mutableObsErrors.postValue(bottomSheetError)
    }

    companion object {
        lateinit var context: App
            private set


        private val mutableLogoutLiveData = SingleLiveEvent<Boolean>()
        val logoutUserLiveData get() = mutableLogoutLiveData
        fun setLogoutLiveData(flag: Boolean) {
            mutableLogoutLiveData.postValue(flag)
        }

        private val mutableForceUpgradeFlag = SingleLiveEvent<Boolean>()
        val getForceUpgradeFlag: SingleLiveEvent<Boolean>
            get() = mutableForceUpgradeFlag

        /**
         * Each value pairs the snackbar text with a duration, where -1 is the default when the
         * caller gives none.
         */
        private val mutableObsAlertUser = SingleLiveEvent<Pair<String, Int>>()
        val obsAlertUser get() = mutableObsAlertUser

        private val mutableObsAlertDialog = SingleLiveEvent<String>()
        val obsAlertDialog get() = mutableObsAlertDialog

        private val mutableObsErrors = SingleLiveEvent<BottomSheetError>()
        val obsErrors get() = mutableObsErrors

        /**
         * This is a plain MutableLiveData, so a new observer receives the last posted progress
         * state.
         */
        private val mutableProgressBarState = MutableLiveData<Boolean>()
        val progressBarStateLiveData get() = mutableProgressBarState
        fun setProgressBarStateLiveData(flag: Boolean) {
            // Updates are dropped in test runs, and this reads context, so calling it before
            // onCreate throws.
            if (context.isRunningTest) {
                return
            }
            mutableProgressBarState.postValue(flag)
        }

        fun propagateSnackBarMessageToUI(msg: String, duration: Int = -1) {
            mutableObsAlertUser.postValue(msg to duration)
        }

        /**
         * Built on each read from the package name plus a fixed suffix.
         */
        val appVersionHeader: String
            get() = "${context.packageName}:100016745:728218e8"
    }
}
