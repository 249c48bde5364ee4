/*
 * Turns an incoming Firebase message into a parcelable notification model, preferring the
 * notification payload and falling back to data-payload keys; messages lacking a title or body
 * yield null.
 */
package `in`.caldevex.neolite.b2bordering.notifications

import android.net.Uri
import android.os.Parcelable

import com.google.firebase.messaging.RemoteMessage

import kotlinx.parcelize.Parcelize

@Parcelize
data class AppNotification(
    val title: String,
    val body: String,
    val image: Uri?,
    val deeplink: Uri?,
) : Parcelable {

    companion object {

        fun fromRemoteMessage(message: RemoteMessage): AppNotification? {
            val data = message.data
            val notification = message.notification

            val title = notification?.title ?: data["title"] ?: return null
            val body = notification?.body ?: data["body"] ?: return null

            // The image comes from the notification payload when present, else from the "imageUrl"
            // data key; the deeplink is read only from the data payload.
            val image = notification?.imageUrl ?: data["imageUrl"]?.parseToUriOrNull()
            val deeplink = data["deeplink"]?.parseToUriOrNull()

            return AppNotification(title, body, image, deeplink)
        }

        private fun String.parseToUriOrNull(): Uri? {
            return try {
                Uri.parse(this)
            } catch (e: java.lang.Exception) {
                null
            }
        }
    }
}
