package `in`.caldevex.neolite.b2bordering

import android.app.Activity
import `in`.caldevex.neolite.b2bordering.AppHost.texts
import `in`.caldevex.neolite.stub.StandInServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start (README): the stand-in backend on 127.0.0.1, then the app from its launcher activity
 * under Robolectric, following each screen the app opens by itself; prints each screen and the
 * texts it shows. Not a test: `mvn -B -q test-compile exec:exec@start` runs it.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val server = StandInServer().apply { start() }
        println("stand-in backend at ${server.url}")
        try {
            AppHost.pointAt(server.url)
            var screen = AppHost.launch()
            while (true) {
                show(screen)
                val opened = runCatching {
                    AppHost.waitFor("the next screen") { shadowOf(screen).peekNextStartedActivity() != null }
                }.isSuccess
                if (!opened) break
                screen = AppHost.start(shadowOf(screen).nextStartedActivity)
            }
        } finally {
            AppHost.close()
            server.stop()
        }
    }

    private fun show(screen: Activity) {
        println("screen: ${screen.javaClass.name}")
        screen.window.decorView.texts().filter { it.isNotBlank() }.forEach { println("  | $it") }
    }
}
