/*
 * Receives Firebase callbacks and hands each new registration token and each incoming message to
 * AppNotificationManager, calling the superclass first in both cases.
 */
package `in`.caldevex.neolite.b2bordering.notifications

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import `in`.caldevex.neolite.b2bordering.util.AppNotificationManager

class AppNotificationsService : FirebaseMessagingService() {

    companion object {
        private const val TAG = "AppNotificationsService"
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        AppNotificationManager.handleToken(token, applicationContext)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // The service itself is passed as the context here, while token handling receives the
        // application context.
        AppNotificationManager.handleNotification(this, message)
    }

}
