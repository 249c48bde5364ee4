package `in`.caldevex.neolite.b2bordering

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.core.content.pm.PackageInfoCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import `in`.caldevex.neolite.b2bordering.cart.service.CartService
import `in`.caldevex.neolite.b2bordering.search.service.HomeService
import `in`.caldevex.neolite.b2bordering.login.view.LoginAct
import `in`.caldevex.neolite.b2bordering.splash.apponboarding.view.AppOnboardingAct
import `in`.caldevex.neolite.b2bordering.util.DeepLinkGatewayAct
import `in`.caldevex.neolite.b2bordering.util.SharedPreferencesManager
import `in`.caldevex.neolite.b2bordering.util.Utils
import `in`.caldevex.neolite.common.MyJacksonUtils
import `in`.caldevex.neolite.stub.StandInServer
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.sync.Mutex

/** Starting and driving the app under Robolectric, as a person on the device would. */
object AppHost {

    /** Points the app's base-URL settings at a server on this machine. */
    fun pointAt(url: String) {
        SharedPreferencesManager.setString(SharedPreferencesManager.Keys.CUSTOM_NEOLITE_BASE_URL, url)
        SharedPreferencesManager.setString(SharedPreferencesManager.Keys.CUSTOM_ZIP_ERP_BASE_URL, url + "api/")
        SharedPreferencesManager.setString(SharedPreferencesManager.Keys.CUSTOM_KARZA_BASE_URL, url + "karza/")
    }

    private val screens = mutableListOf<ActivityController<Activity>>()

    /** The launcher activity as the manifest names it, started and resumed on a fresh task. */
    fun launch(): Activity {
        screens.clear()
        // A new process starts with an empty cart; the CartService object outlives a test's app here
        CartService.clearCart()
        shadowOf(Looper.getMainLooper()).idle()
        val app = ApplicationProvider.getApplicationContext<App>()
        return start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    /**
     * Starts the activity an intent names, as Android would: the screen below it is paused and
     * stopped, or destroyed if it has finished.
     */
    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity {
        screens.lastOrNull()?.let { below ->
            below.pause().stop()
            if (below.get().isFinishing) below.destroy().also { screens.remove(below) }
        }
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val screen = Robolectric.buildActivity(type, intent) as ActivityController<Activity>
        screens += screen
        return screen.setup().get()
    }

    /**
     * Presses Back on the showing screen, as the device's Back button does. Once it has finished,
     * the screen below comes back and is returned.
     */
    fun back(): Activity {
        val top = screens.last().get()
        (top as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        return back(top)
    }

    /**
     * Once the showing screen has finished, the screen below comes back, given the result that the
     * finished one set for it, and is returned.
     */
    fun closed(): Activity = back(screens.last().get())

    /** Recreates the showing screen with its saved state, as a rotation of the device does. */
    fun recreate(): Activity = screens.last().recreate().get()

    /** Waits for a home-page fetch still running (it holds HomeService's lock) to end. */
    fun homePageFetched() {
        val homePageLock = HomeService::class.java.getDeclaredField("mutex").apply { isAccessible = true }.get(HomeService) as Mutex
        waitFor("the home page fetch") { !homePageLock.isLocked }
    }

    /** Closes the screens still open, as leaving the app does; call it before a test ends. */
    fun close() {
        // A home-page fetch still running outlives the test's app here; its end is posted to this
        // test's main looper, so it is let finish first
        homePageFetched()
        // Only the top screen is resumed; those below it were paused and stopped when it started
        screens.lastOrNull()?.let { if (!it.get().isDestroyed) it.pause().stop() }
        screens.asReversed().forEach { if (!it.get().isDestroyed) it.destroy() }
        screens.clear()
        startedForResult.clear()
    }

    /**
     * The device has no Play services to register the app for pushes; this keeps a registration's
     * token where Firebase Messaging keeps the one Play services gives it, fresh for this version of
     * the app, so that the app's token fetches get it.
     */
    fun registerForPushes(token: String) {
        val app = ApplicationProvider.getApplicationContext<App>()
        fun method(type: Class<*>, name: String, vararg parameters: Class<*>) =
            type.getDeclaredMethod(name, *parameters).apply { isAccessible = true }
        val store = method(FirebaseMessaging::class.java, "getStore", Context::class.java).invoke(null, app)
        val subtype = method(FirebaseMessaging::class.java, "getSubtype").invoke(FirebaseMessaging.getInstance())
        val metadata = Class.forName("com.google.firebase.messaging.Metadata")
        val senderId = method(metadata, "getDefaultSenderId", FirebaseApp::class.java).invoke(null, FirebaseApp.getInstance())
        val version = PackageInfoCompat.getLongVersionCode(app.packageManager.getPackageInfo(app.packageName, 0)).toString()
        method(store.javaClass, "saveToken", String::class.java, String::class.java, String::class.java, String::class.java)
            .invoke(store, subtype, senderId, token, version)
    }

    /** Runs the main looper, while the app's background calls go on, until the condition holds. */
    fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private val startedForResult = mutableSetOf<Activity>()

    /** Drops the permission dialogs that were started: [denyPermission] answers them. */
    private fun skipPermissionDialogs(from: Activity) {
        while (shadowOf(from).peekNextStartedActivity()?.action == PackageManager.ACTION_REQUEST_PERMISSIONS) {
            shadowOf(from).nextStartedActivity
        }
        while (shadowOf(from).peekNextStartedActivityForResult()?.intent?.action == PackageManager.ACTION_REQUEST_PERMISSIONS) {
            shadowOf(from).nextStartedActivityForResult
        }
    }

    /** The next activity that [from] started, started in turn. */
    fun follow(from: Activity): Activity {
        waitFor("an activity to start") { skipPermissionDialogs(from); shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        val forResult = shadowOf(from).peekNextStartedActivityForResult()?.intent?.filterEquals(intent) == true
        if (forResult) shadowOf(from).nextStartedActivityForResult
        return start(intent).also { if (forResult) startedForResult += it }
    }

    /**
     * Once [screen] has finished, closes it and brings back the screen below it, which gets its
     * result if it started it for one, as Android does.
     */
    fun back(screen: Activity): Activity {
        waitFor("the screen to finish") { screen.isFinishing }
        val closing = screens.first { it.get() === screen }
        val below = screens[screens.indexOf(closing) - 1]
        screens.remove(closing)
        closing.pause()
        below.restart()
        if (startedForResult.remove(screen)) {
            shadowOf(below.get()).receiveResult(screen.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        }
        below.resume()
        closing.stop().destroy()
        return below.get()
    }

    /** Answers the next activity that [from] started for a result, as a picker of the system would. */
    fun answer(from: Activity, resultCode: Int, data: Intent?) {
        waitFor("an activity to start for a result") { skipPermissionDialogs(from); shadowOf(from).peekNextStartedActivityForResult() != null }
        val started = shadowOf(from).nextStartedActivityForResult
        shadowOf(from).nextStartedActivity
        shadowOf(from).receiveResult(started.intent, resultCode, data)
    }

    /** Answers the screen's last permission request as a person who refuses it. */
    fun denyPermission(screen: Activity) {
        waitFor("a permission request") { shadowOf(screen).lastRequestedPermission != null }
        val request = shadowOf(screen).lastRequestedPermission
        screen.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }
        )
    }

    fun <T : View> Activity.view(id: Int): T = findViewById<T>(id).also { checkNotNull(it) { "no view $id" } }

    /** Types into a field of the showing screen, once it shows. */
    fun Activity.type(id: Int, text: String) {
        waitFor("field $id") { findViewById<View>(id)?.isShown == true }
        view<android.widget.EditText>(id).setText(text)
    }

    /** Taps a view of the showing screen, once it shows and is enabled. */
    fun Activity.tap(id: Int) {
        waitFor("button $id") { findViewById<View>(id)?.let { it.isShown && it.isEnabled } == true }
        view<View>(id).performClick()
    }

    /**
     * Opens the app's link with these parameters as Android does, through the activity its
     * manifest declares for it; returns the screens that the gateway started, in order.
     */
    fun openLink(vararg parameters: Pair<String, String>): List<Intent> {
        val link = Uri.parse(Utils.productSearchDeeplink).buildUpon().clearQuery()
            .apply { parameters.forEach { (key, value) -> appendQueryParameter(key, value) } }.build()
        val intent = Intent(Intent.ACTION_VIEW, link)
        val gateway = ApplicationProvider.getApplicationContext<App>().packageManager.resolveActivity(intent, 0)!!.activityInfo
        val opened = start(intent.setClassName(gateway.packageName, gateway.name))
        assertTrue(opened is DeepLinkGatewayAct && opened.isFinishing)
        // The last started comes first
        return generateSequence { shadowOf(opened).nextStartedActivity }.toList().reversed()
    }

    /** The OTP that the stand-in sent a number for an operation ("login", "new_user", …). */
    fun otpOf(server: StandInServer, mobile: String, operation: String): String =
        MyJacksonUtils.defaultObjectMapper
            .readTree(URL("${server.url}test/fetch-otp?mobile_number=$mobile&operation=$operation"))["otp"].asText()

    /** On the login screen, a mobile number and its OTP; returns the screen they lead to. */
    fun Activity.enterWithOtp(server: StandInServer, mobile: String, operation: String = "login"): Activity {
        type(R.id.etEnterMobileNumber, mobile)
        tap(R.id.bRequestOtp)
        waitFor("the OTP screen") { findViewById<View>(R.id.etEnterOtp)?.isShown == true }
        type(R.id.etEnterOtp, otpOf(server, mobile, operation))
        tap(R.id.bSubmitOtp)
        return follow(this)
    }

    /**
     * From the launcher, pointed at the stand-in, through the onboarding carousel and a mobile
     * number's OTP, to the screen they lead to (the home screen for a merchant).
     */
    fun logIn(server: StandInServer, mobile: String, operation: String = "login"): Activity {
        pointAt(server.url)
        val onboarding = follow(launch())
        assertTrue(onboarding is AppOnboardingAct)
        onboarding.tap(R.id.bSkip)
        val login = follow(onboarding)
        assertTrue(login is LoginAct)
        return login.enterWithOtp(server, mobile, operation)
    }

    /** The shown texts under a view, depth first. */
    fun View.texts(): List<String> = when {
        !isShown -> emptyList()
        this is TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** The row of a list that shows a text containing this one, once it shows, scrolling to it. */
    fun RecyclerView.row(text: String): View {
        var next = 0
        waitFor("a row with $text") {
            (0 until childCount).any { row -> getChildAt(row).texts().any { text in it } }
                .also { found -> if (!found && (adapter?.itemCount ?: 0) > 0) scrollToPosition(next++ % adapter!!.itemCount) }
        }
        return (0 until childCount).map(::getChildAt).first { row -> row.texts().any { text in it } }
    }
}
