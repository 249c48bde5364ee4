/*
 * Checks where the splash screen leads under Robolectric: with nothing listening, it shows its
 * no-internet panel; on a first start against a StandInServer, it routes to the app onboarding,
 * which survives a rotation. AppHost.pointAt sets the address before AppHost.launch.
 */
package `in`.caldevex.neolite.b2bordering.splash

import android.widget.TextView
import `in`.caldevex.neolite.b2bordering.AppHost
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.splash.apponboarding.view.AppOnboardingAct
import `in`.caldevex.neolite.stub.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class SplashActTest {

    @After
    fun close() = AppHost.close()

    @Test
    fun `with no server the splash shows its no-internet panel and Retry`() {
        // Binding port 0 takes a free port, and closing the socket at once leaves nothing
        // listening there, so every request is refused.
        val port = ServerSocket(0).use { it.localPort }
        AppHost.pointAt("http://127.0.0.1:$port/")
        val splash = AppHost.launch() as SplashAct
        AppHost.waitFor("the error panel") { splash.binding.lytError.isShown }
        assertEquals(splash.getString(R.string.no_internet_connection), splash.binding.tvError.text.toString())
        assertTrue(splash.binding.bRetry.isShown)
    }

    @Test
    fun `a first start routes to the app onboarding`() {
        val server = StandInServer().apply { start() }
        // This test owns its server, so the finally stops it even when an assertion fails.
        try {
            AppHost.pointAt(server.url)
            val next = AppHost.follow(AppHost.launch())
            assertTrue(next is AppOnboardingAct)
            // A rotation shows the same page again
            val rotated = AppHost.recreate()
            AppHost.waitFor("the first page") { rotated.findViewById<TextView>(R.id.tvTitle)?.text == rotated.getString(R.string.items_order_title) }
        } finally {
            server.stop()
        }
    }
}
