package `in`.caldevex.neolite.b2bordering.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import `in`.caldevex.neolite.b2bordering.App
import `in`.caldevex.neolite.b2bordering.AppHost
import `in`.caldevex.neolite.b2bordering.AppHost.tap
import `in`.caldevex.neolite.b2bordering.AppHost.type
import `in`.caldevex.neolite.b2bordering.AppHost.view
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.cart.service.CartService
import `in`.caldevex.neolite.b2bordering.cart.view.CartAct
import `in`.caldevex.neolite.b2bordering.login.view.LoginAct
import `in`.caldevex.neolite.b2bordering.orders.view.OrderDetailsAct
import `in`.caldevex.neolite.b2bordering.product.ProductDetailsAct
import `in`.caldevex.neolite.b2bordering.search.view.ProductSearchAct
import `in`.caldevex.neolite.common.MyJacksonUtils
import `in`.caldevex.neolite.stub.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class DeepLinkJobsTest {

    private val server = StandInServer().apply { start() }
    private val active = "9876543210"

    @After
    fun stop() {
        AppHost.close()
        server.stop()
    }

    /** Logs in with the OTP on the login screen, which opens the home screen; returns it once it shows. */
    private fun Activity.logIn(): Activity {
        type(R.id.etEnterMobileNumber, active)
        tap(R.id.bRequestOtp)
        AppHost.waitFor("the OTP screen") { findViewById<TextView>(R.id.etEnterOtp)?.isShown == true }
        val otp = MyJacksonUtils.defaultObjectMapper
            .readTree(URL("${server.url}test/fetch-otp?mobile_number=$active&operation=login"))["otp"].asText()
        type(R.id.etEnterOtp, otp)
        tap(R.id.bSubmitOtp)
        return AppHost.follow(this).also { it.showsHomePage() }
    }

    /** Waits for the home screen's widgets, its home page shown. */
    private fun Activity.showsHomePage() =
        AppHost.waitFor("the home page") { (findViewById<RecyclerView>(R.id.rvWidgets)?.childCount ?: 0) > 0 }

    /** From the launcher, through the onboarding carousel and login, to the home screen. */
    private fun logIn() {
        AppHost.pointAt(server.url)
        val onboarding = AppHost.follow(AppHost.launch())
        onboarding.tap(R.id.bSkip)
        assertTrue(AppHost.follow(onboarding).logIn() is ProductSearchAct)
    }

    /**
     * Opens the app's link with these parameters as Android does, through the activity its
     * manifest declares for it; returns the screens that the gateway started, in order.
     */
    private fun openLink(vararg parameters: Pair<String, String>): List<Intent> {
        val link = Uri.parse(Utils.productSearchDeeplink).buildUpon().clearQuery()
            .apply { parameters.forEach { (key, value) -> appendQueryParameter(key, value) } }.build()
        val intent = Intent(Intent.ACTION_VIEW, link)
        val gateway = ApplicationProvider.getApplicationContext<App>().packageManager.resolveActivity(intent, 0)!!.activityInfo
        val opened = AppHost.start(intent.setClassName(gateway.packageName, gateway.name))
        assertTrue(opened is DeepLinkGatewayAct && opened.isFinishing)
        // The last started comes first
        return generateSequence { shadowOf(opened).nextStartedActivity }.toList().reversed()
    }

    /** The shown texts under a view, depth first. */
    private fun View.texts(): List<String> = when {
        !isShown -> emptyList()
        this is TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    @Test
    fun `a link to a product's details opens them, over the home screen`() {
        logIn()
        val started = openLink("screen" to "product.ProductDetailsAct", "itemCode" to "AZI500")
        assertEquals(listOf(ProductSearchAct::class.java.name, ProductDetailsAct::class.java.name), started.map { it.component!!.className })
        val details = AppHost.start(started.last()) as ProductDetailsAct
        AppHost.waitFor("the product") { details.view<TextView>(R.id.tvPtrPrice).text.isNotEmpty() }
        val texts = details.window.decorView.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Azithromycin 500 mg Tablet", "By Sunrise Healthcare", "₹85.36")))
    }

    @Test
    fun `a link to an order's details opens them with its balance`() {
        logIn()
        val started = openLink("screen" to "orders.view.OrderDetailsAct", "orderId" to "SO240002")
        assertEquals(OrderDetailsAct::class.java.name, started.last().component!!.className)
        val details = AppHost.start(started.last())
        AppHost.waitFor("the order") { details.findViewById<TextView>(R.id.tvBalanceAmount)?.text.toString() == "₹726.44" }
        val texts = details.window.decorView.texts()
        assertTrue(texts.toString(), texts.any { "SO240002" in it })
    }

    @Test
    fun `a link opened logged out goes to the login screen, and logging in there opens the home screen`() {
        AppHost.pointAt(server.url)
        val started = openLink("screen" to "product.ProductDetailsAct", "itemCode" to "AZI500")
        assertEquals(listOf(LoginAct::class.java.name), started.map { it.component!!.className })
        assertTrue(AppHost.start(started.single()).logIn() is ProductSearchAct)
    }

    @Test
    fun `a link to the cart with an item and a quantity adds them and shows the cart`() {
        logIn()
        val cart = AppHost.start(openLink("screen" to "cart.view.CartAct", "itemCode" to "CET10", "quantity" to "12").last()) as CartAct
        AppHost.waitFor("the item in the cart") { CartService.getItemWithCode("CET10")?.quantity == 12 }
        val items = cart.view<RecyclerView>(R.id.rvCartItems)
        AppHost.waitFor("the cart's row") { items.texts().contains("Cetirizine 10 mg Tablet") }
        assertEquals("12", items.getChildAt(0).findViewById<EditText>(R.id.etQuantity).text.toString())
    }

    @Test
    fun `a link to the web view loads its page`() {
        logIn()
        val page = "${server.url}product/PAN40/description"
        val web = AppHost.start(openLink("screen" to "util.DeepLinkWebViewAct", "url" to page).last()) as DeepLinkWebViewAct
        assertEquals(page, shadowOf(web.view<android.webkit.WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun `a link to an unknown screen opens the home screen with the gateway's error`() {
        logIn()
        val started = openLink("screen" to "orders.view.NoSuchAct")
        assertEquals(listOf(ProductSearchAct::class.java.name), started.map { it.component!!.className })
        AppHost.start(started.single()).showsHomePage()
        AppHost.waitFor("the error") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val message = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!
        assertEquals("Invalid deeplink destination:\n\norders.view.NoSuchAct", message.text.toString())
    }
}
