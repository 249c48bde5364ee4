/*
 * Opens deep links with AppHost.openLink and checks the intents they start. screen names a class
 * under the app's package, and the other pairs name the item, order, quantity or page. Logged in,
 * links reach product details over the home screen, an order's details, the cart with an item and
 * quantity, or the web view. Logged out, a link leads only to the login screen. An unknown screen
 * falls back to the home screen with an error dialog. Started intents are run with AppHost.start,
 * and each test has its own StandInServer, stopped with the app afterwards.
 */
package `in`.caldevex.neolite.b2bordering.util

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import `in`.caldevex.neolite.b2bordering.AppHost
import `in`.caldevex.neolite.b2bordering.AppHost.enterWithOtp
import `in`.caldevex.neolite.b2bordering.AppHost.openLink
import `in`.caldevex.neolite.b2bordering.AppHost.texts
import `in`.caldevex.neolite.b2bordering.AppHost.view
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.cart.service.CartService
import `in`.caldevex.neolite.b2bordering.cart.view.CartAct
import `in`.caldevex.neolite.b2bordering.login.view.LoginAct
import `in`.caldevex.neolite.b2bordering.orders.view.OrderDetailsAct
import `in`.caldevex.neolite.b2bordering.product.ProductDetailsAct
import `in`.caldevex.neolite.b2bordering.search.view.ProductSearchAct
import `in`.caldevex.neolite.stub.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DeepLinkJobsTest {

    /**
     * A new instance, and so a new started server, for each test.
     */
    private val server = StandInServer().apply { start() }
    private val active = "9876543210"

    @After
    fun stop() {
        AppHost.close()
        server.stop()
    }

    /** Logs in with the OTP on the login screen, which opens the home screen; returns it once it shows. */
    private fun Activity.logIn(): Activity = enterWithOtp(server, active).also { it.showsHomePage() }

    /** Waits for the home screen's widgets, its home page shown. */
    private fun Activity.showsHomePage() =
        AppHost.waitFor("the home page") { (findViewById<RecyclerView>(R.id.rvWidgets)?.childCount ?: 0) > 0 }

    /** From the launcher, through the onboarding carousel and login, to the home screen. */
    private fun logIn() {
        // Fails unless the launcher flow ends on the home screen with its widgets shown.
        assertTrue(AppHost.logIn(server, active).also { it.showsHomePage() } is ProductSearchAct)
    }

    @Test
    fun `a link to a product's details opens them, over the home screen`() {
        logIn()
        val started = openLink("screen" to "product.ProductDetailsAct", "itemCode" to "AZI500")
        // Two intents are started: the home screen first, then the details over it.
        assertEquals(listOf(ProductSearchAct::class.java.name, ProductDetailsAct::class.java.name), started.map { it.component!!.className })
        // Only the last intent, the details, is run.
        val details = AppHost.start(started.last()) as ProductDetailsAct
        AppHost.waitFor("the product") { details.view<TextView>(R.id.tvPtrPrice).text.isNotEmpty() }
        val texts = details.window.decorView.texts()
        // Passing the texts as the message shows what the screen held if the check fails.
        assertTrue(texts.toString(), texts.containsAll(listOf("Azithromycin 500 mg Tablet", "By Sunrise Healthcare", "₹85.36")))
    }

    @Test
    fun `a link to an order's details opens them with its balance`() {
        logIn()
        val started = openLink("screen" to "orders.view.OrderDetailsAct", "orderId" to "SO240002")
        assertEquals(OrderDetailsAct::class.java.name, started.last().component!!.className)
        val details = AppHost.start(started.last())
        // The balance loads from the server; the wait ends when it reads ₹726.44.
        AppHost.waitFor("the order") { details.findViewById<TextView>(R.id.tvBalanceAmount)?.text.toString() == "₹726.44" }
        val texts = details.window.decorView.texts()
        // The order id appears inside some longer text, so any text that contains it passes.
        assertTrue(texts.toString(), texts.any { "SO240002" in it })
    }

    @Test
    fun `a link opened logged out goes to the login screen, and logging in there opens the home screen`() {
        // No login first: only the server address is set.
        AppHost.pointAt(server.url)
        val started = openLink("screen" to "product.ProductDetailsAct", "itemCode" to "AZI500")
        // Logged out, the only intent started is the login screen, with no product details.
        assertEquals(listOf(LoginAct::class.java.name), started.map { it.component!!.className })
        // Logging in from that screen ends on the home screen, not on the linked product.
        assertTrue(AppHost.start(started.single()).logIn() is ProductSearchAct)
    }

    @Test
    fun `a link to the cart with an item and a quantity adds them and shows the cart`() {
        logIn()
        // The quantity arrives in the link as the string "12".
        val cart = AppHost.start(openLink("screen" to "cart.view.CartAct", "itemCode" to "CET10", "quantity" to "12").last()) as CartAct
        // The item is added with the linked quantity, and this is waited for before the row is
        // checked.
        AppHost.waitFor("the item in the cart") { CartService.getItemWithCode("CET10")?.quantity == 12 }
        val items = cart.view<RecyclerView>(R.id.rvCartItems)
        AppHost.waitFor("the cart's row") { items.texts().contains("Cetirizine 10 mg Tablet") }
        // The first row's field carries the linked quantity.
        assertEquals("12", items.getChildAt(0).findViewById<EditText>(R.id.etQuantity).text.toString())
    }

    @Test
    fun `a link to the web view loads its page`() {
        logIn()
        val page = "${server.url}product/PAN40/description"
        // The url pair is the page to load, here a product description from the same server.
        val web = AppHost.start(openLink("screen" to "util.DeepLinkWebViewAct", "url" to page).last()) as DeepLinkWebViewAct
        // Robolectric's WebView records the last URL it was asked to load.
        assertEquals(page, shadowOf(web.view<android.webkit.WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun `a link to an unknown screen opens the home screen with the gateway's error`() {
        logIn()
        val started = openLink("screen" to "orders.view.NoSuchAct")
        // The unknown screen starts only the home screen.
        assertEquals(listOf(ProductSearchAct::class.java.name), started.map { it.component!!.className })
        AppHost.start(started.single()).showsHomePage()
        AppHost.waitFor("the error") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val message = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!
        // The message is a fixed text, a blank line, then the screen name as the link gave it.
        assertEquals("Invalid deeplink destination:\n\norders.view.NoSuchAct", message.text.toString())
    }
}
