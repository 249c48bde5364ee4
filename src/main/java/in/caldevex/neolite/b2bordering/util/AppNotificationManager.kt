/*
 * Routes Firebase Cloud Messaging tokens and messages. Tokens are saved in shared preferences and
 * passed to CleverTap, and each incoming message goes either to CleverTap's handler or becomes a
 * local notification. handleNotification copies the message data into a Bundle so CleverTapUtil
 * can tell whether CleverTap sent it. Any other message is parsed into an AppNotification and
 * shown here, with an optional deep link and image.
 */
package `in`.caldevex.neolite.b2bordering.util

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.notifications.AppNotification

object AppNotificationManager {

    fun handleToken(token: String, context: Context) {
        saveTokenInPrefs(token)
        CleverTapUtil.pushFcmRegistrationId(context, token)
    }

    /**
     * Fetches the current token asynchronously and passes it only to CleverTap, without saving it
     * in preferences.
     */
    fun pushFcmRegistrationId(context: Context) {
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            CleverTapUtil.pushFcmRegistrationId(context, token)
        }
    }

    fun handleNotification(context: Context, message: RemoteMessage) {
        val data = Bundle()

        message.data.entries.forEach {
            data.putString(it.key, it.value)
        }

        val notificationInfo = CleverTapUtil.getNotificationInfo(data)
        if (notificationInfo.fromCleverTap) {
            CleverTapUtil.handleNotification(context, data)
        } else {
            handleFirebaseNotification(context, message)
        }
    }

    private fun handleFirebaseNotification(context: Context, message: RemoteMessage) {

        // Messages that AppNotification cannot parse are dropped without showing a notification.
        val appNotification = AppNotification.fromRemoteMessage(message) ?: return

        val notificationTitle = appNotification.title
        val notificationBody = appNotification.body
        val deeplink = appNotification.deeplink
        val notificationImageUrl = appNotification.image

        // Without a deep link, tapping the notification does nothing. Request code 0 with
        // FLAG_UPDATE_CURRENT means matching intents (same data, action and component) share one
        // PendingIntent. A mutability flag is required from Android 12 onwards.
        val pendingIntent: PendingIntent? = if (deeplink != null) {
            val intent = Intent(context, DeepLinkGatewayAct::class.java)
            intent.data = deeplink
            intent.action = Intent.ACTION_VIEW
            PendingIntent.getActivity(
                context, 0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            null
        }

        val notificationBuilder = NotificationCompat
            .Builder(context, context.getString(R.string.notification_channel_id_alerts))
            .apply {
                setContentTitle(notificationTitle)
                setStyle(NotificationCompat.BigTextStyle().bigText(notificationBody))
                setColor(ContextCompat.getColor(context, R.color.primary))
                setSmallIcon(R.drawable.ic_notification)
                if (notificationImageUrl != null) {
                    val imageTarget = Glide.with(context)
                        .asBitmap()
                        .load(notificationImageUrl)
                        .submit()
                    // get() blocks until the image loads, so this must run off the main thread. A
                    // failed load throws here and the notification is shown without the image.
                    try {
                        setLargeIcon(imageTarget.get())
                    } catch (e: Exception) {
                        Glide.with(context).clear(imageTarget)
                    }
                }
                setContentIntent(pendingIntent)
                setAutoCancel(true)
            }

        // The id is whole seconds since the epoch: for example, 5_900 ms gives 5. Two
        // notifications in the same second therefore share an id, and the later one replaces the
        // earlier.
        NotificationManagerCompat.from(context)
            .notify((System.currentTimeMillis() / 1000).toInt(), notificationBuilder.build())
    }

    private fun saveTokenInPrefs(token: String) {
        SharedPreferencesManager.setString("FIREBASE_TOKEN", token)
    }
}
