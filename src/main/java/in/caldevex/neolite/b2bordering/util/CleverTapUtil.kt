/*
 * Wraps the CleverTap SDK behind one object. init, given the App, sets Xiaomi push credentials,
 * registers activity lifecycle callbacks, discards in-app notifications during test runs, creates
 * an alerts notification channel and turns SDK logging off. The other methods forward FCM tokens
 * and notification bundles to the SDK. getInstance supplies the default instance to the calls that
 * need one.
 */
package `in`.caldevex.neolite.b2bordering.util

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import com.clevertap.android.sdk.ActivityLifecycleCallback
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.pushnotification.NotificationInfo
import `in`.caldevex.neolite.b2bordering.App
import `in`.caldevex.neolite.b2bordering.R

object CleverTapUtil {

    fun getInstance(context: Context): CleverTapAPI {
        // The !! turns a null default instance into a NullPointerException, so callers either get
        // an instance or throw.
        return CleverTapAPI.getDefaultInstance(context)!!
    }

    fun init(app: App, isRunningTest: Boolean) {
        CleverTapAPI.changeXiaomiCredentials("YOUR_XIAOMI_APP_ID", "YOUR_XIAOMI_APP_KEY")
        CleverTapAPI.enableXiaomiPushOn(2)
        ActivityLifecycleCallback.register(app as Application)
        val applicationContext = app.applicationContext
        if (isRunningTest) {
            discardInAppNotifications(applicationContext)
        }
        // The channel id, name and description come from string resources. Importance is high from
        // API 24 (N) on and minimum below it.
        CleverTapAPI.createNotificationChannel(
            applicationContext,
            applicationContext.getString(R.string.notification_channel_id_alerts),
            applicationContext.getString(R.string.notification_channel_name_alerts),
            applicationContext.getString(R.string.notification_channel_desc_alerts),
            if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.N){
                NotificationManager.IMPORTANCE_HIGH
            }else{
                NotificationManager.IMPORTANCE_MIN
            }, true
        )

        handleClevertapDebugLevel()
    }

    fun pushFcmRegistrationId(context: Context, token: String) {
        getInstance(context).pushFcmRegistrationId(token,true)
    }

    fun getNotificationInfo(extra: Bundle): NotificationInfo {
        return CleverTapAPI.getNotificationInfo(extra)
    }

    fun handleNotification(context: Context, extras: Bundle) {
        CleverTapAPI.createNotification(context,extras)

    }

    private fun discardInAppNotifications(context: Context) {
        getInstance(context).discardInAppNotifications();
    }

    private fun handleClevertapDebugLevel() {
        CleverTapAPI.setDebugLevel(CleverTapAPI.LogLevel.OFF)
    }


}
