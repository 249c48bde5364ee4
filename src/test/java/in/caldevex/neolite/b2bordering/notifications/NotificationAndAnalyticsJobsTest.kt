/*
 * Drives the app under Robolectric against a StandInServer to check push handling and analytics.
 * Intents shaped like Firebase Messaging's are handed straight to AppNotificationsService, and the
 * test then inspects the posted notifications, the started activities and the server's state. Four
 * of the five tests first log in through AppHost, and stop closes the app before it stops that
 * test's server. Outcomes that arrive asynchronously, such as a notification channel, CleverTap's
 * rendering or a saved token, are polled with AppHost.waitFor rather than read at once. The login
 * analytics test reads CleverTap's persisted event queue directly and filters it by timestamp,
 * because that queue carries over from one test to the next.
 */
package `in`.caldevex.neolite.b2bordering.notifications

import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.test.core.app.ApplicationProvider
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.events.EventGroup
import com.clevertap.android.sdk.inbox.CTInboxActivity
import `in`.caldevex.neolite.b2bordering.AppHost
import `in`.caldevex.neolite.b2bordering.AppHost.tap
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.search.view.ProductSearchAct
import `in`.caldevex.neolite.b2bordering.util.DeepLinkGatewayAct
import `in`.caldevex.neolite.b2bordering.util.Utils
import `in`.caldevex.neolite.stub.StandInServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Push notifications and analytics: messages and tokens are handed to the app's
 * FirebaseMessagingService as Firebase Messaging hands them; CleverTap's own queue shows the events.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationAndAnalyticsJobsTest {

    private val server = StandInServer().apply { start() }
    private val active = "9876543210"
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun stop() {
        // The app is closed before the server it talks to is stopped.
        AppHost.close()
        server.stop()
    }

    /** From the launcher through onboarding and an OTP login to the home screen. */
    private fun logIn(): Activity = AppHost.logIn(server, active).also { assertTrue(it is ProductSearchAct) }

    /**
     * Each delivery creates a fresh service through Robolectric's lifecycle and calls
     * handleIntent, the entry point FirebaseMessagingService receives its intents through, so a
     * message or token takes the same path as a real push.
     */
    private fun deliver(intent: Intent) =
        Robolectric.buildService(AppNotificationsService::class.java).create().get().handleIntent(intent)

    @Test
    fun `a pushed message posts its notification, and tapping it opens its screen through the deep-link gateway`() {
        logIn()
        deliver(
            Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("google.message_id", "push-1")
                .putExtra("title", "Fresh stock")
                .putExtra("body", "Your short-book items are back")
                .putExtra("deeplink", Utils.productSearchDeeplink)
        )
        val manager = app.getSystemService(NotificationManager::class.java)
        // single() fails unless exactly one notification was posted, so a duplicate post would
        // also fail the test.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Fresh stock", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(app.getString(R.string.notification_channel_id_alerts), notification.channelId)
        // The channel is polled rather than read at once, so the test does not depend on when the
        // channel is created relative to the post.
        AppHost.waitFor("the channel") { manager.getNotificationChannel(notification.channelId) != null }

        // Sending the content PendingIntent makes Robolectric record the activity it starts, and
        // the next line takes that intent from the application's shadow.
        notification.contentIntent.send()
        val gateway = AppHost.start(shadowOf(app).nextStartedActivity)
        assertTrue(gateway is DeepLinkGatewayAct)
        // The gateway must pass the product-search deep link on to ProductSearchAct.
        assertTrue(AppHost.follow(gateway) is ProductSearchAct)
    }

    @Test
    fun `a CleverTap push is rendered by CleverTap and opens the deep-link gateway`() {
        // No login happens here. The extras use CleverTap's own push keys, so CleverTap is
        // expected to render the notification instead of the app.
        deliver(
            Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("google.message_id", "push-2")
                .putExtra("wzrk_pn", "true")
                .putExtra("nt", "Offers")
                .putExtra("nm", "Ten percent off today")
                .putExtra("wzrk_dl", Utils.productSearchDeeplink)
        )
        val manager = app.getSystemService(NotificationManager::class.java)
        AppHost.waitFor("CleverTap's notification") { shadowOf(manager).allNotifications.isNotEmpty() }
        // The PendingIntent is not sent. Its saved Intent is resolved against the package manager
        // to find the activity it would open.
        val tap = shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent
        assertEquals(DeepLinkGatewayAct::class.java.name, app.packageManager.resolveActivity(tap, 0)!!.activityInfo.name)
    }

    @Test
    fun `the top bar's bell opens CleverTap's App Inbox`() {
        val home = logIn()
        // CleverTap's inbox answers the bell once it has initialised
        AppHost.waitFor("the inbox") { home.findViewById<View>(R.id.ivNotification).hasOnClickListeners() }
        home.tap(R.id.ivNotification)
        val inbox = AppHost.follow(home)
        assertTrue(inbox is CTInboxActivity)
        assertEquals("Notifications", inbox.findViewById<Toolbar>(com.clevertap.android.sdk.R.id.toolbar).title)
    }

    @Test
    fun `a new token is saved for the logged-in merchant at the next start`() {
        logIn()
        deliver(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "device-token-2"))
        AppHost.close()
        AppHost.launch()
        // The token is checked only after a fresh launch and is polled, because the test expects
        // it to be saved at start rather than when it arrives.
        AppHost.waitFor("the token saved") { "device-token-2" in server.firebaseTokensOf(active) }
    }

    @Test
    fun `logging in queues its CleverTap events with their properties`() {
        // Events are stamped in whole seconds, and CleverTap's queue outlives the test before this
        // one, whose login may share the second: this test's events are those of a later second
        Thread.sleep(2000 - System.currentTimeMillis() % 1000)
        // The sleep ends just past a whole second. For example, at 12.3 s it sleeps 1.7 s and ends
        // at 14.0 s, so start is 14, while the earlier test's events carry 12 or less and fail the
        // ep check below.
        val start = System.currentTimeMillis() / 1000
        logIn()
        fun submitted(): List<JSONObject> {
            // Each call re-reads up to 10,000 regular events, so polling picks up events written
            // after the login returns.
            val queue = CleverTapAPI.getDefaultInstance(app)!!.coreState.databaseManager
                .getQueuedEvents(app, 10_000, null, EventGroup.REGULAR).data
            return (0 until queue.length()).map { queue.getJSONObject(it) }
                .filter { it.optString("evtName") == "submit_otp" && it.getLong("ep") >= start }
        }
        AppHost.waitFor("the login event") { submitted().isNotEmpty() }
        // single() also fails if submit_otp was queued twice since start.
        assertEquals(active, submitted().single().getJSONObject("evtData").getString("mobile_number"))
    }
}
