package `in`.caldevex.neolite.b2bordering

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import `in`.caldevex.neolite.b2bordering.cart.service.CartService
import `in`.caldevex.neolite.b2bordering.util.SharedPreferencesManager
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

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
        (screens.last().get() as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        return closed()
    }

    /**
     * Once the showing screen has finished, the screen below comes back, given the result that the
     * finished one set for it, and is returned.
     */
    fun closed(): Activity {
        val top = screens.last()
        waitFor("the screen to finish") { top.get().isFinishing }
        top.pause()
        screens.remove(top)
        val below = screens.last().restart()
        shadowOf(top.get()).resultIntent?.let { shadowOf(below.get()).receiveResult(top.get().intent, shadowOf(top.get()).resultCode, it) }
        below.resume()
        top.stop().destroy()
        return below.get()
    }

    /** Closes the screens still open, as leaving the app does; call it before a test ends. */
    fun close() {
        // Only the top screen is resumed; those below it were paused and stopped when it started
        screens.lastOrNull()?.let { if (!it.get().isDestroyed) it.pause().stop() }
        screens.asReversed().forEach { if (!it.get().isDestroyed) it.destroy() }
        screens.clear()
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

    /** The next activity that [from] started, started in turn. */
    fun follow(from: Activity): Activity {
        waitFor("an activity to start") { shadowOf(from).peekNextStartedActivity() != null }
        return start(shadowOf(from).nextStartedActivity)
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
}
