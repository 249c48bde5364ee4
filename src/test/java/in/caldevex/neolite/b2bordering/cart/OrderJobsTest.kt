/*
 * Drives the app under Robolectric against a StandInServer through checkout. Each test logs a
 * merchant in from the launcher, searches and fills the cart, checks out, picks a payment mode and
 * follows every screen the app starts, then asserts on both the screens' texts and the server's
 * orders and cart. Payment pages are either left through their link or marked paid on the server.
 * Their completion deep links are then opened through the activity the manifest declares for them.
 * Each test gets a new server, and stop closes the screens before stopping it.
 */
package `in`.caldevex.neolite.b2bordering.cart

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import `in`.caldevex.neolite.b2bordering.App
import `in`.caldevex.neolite.b2bordering.AppHost
import `in`.caldevex.neolite.b2bordering.AppHost.texts
import `in`.caldevex.neolite.b2bordering.AppHost.tap
import `in`.caldevex.neolite.b2bordering.AppHost.type
import `in`.caldevex.neolite.b2bordering.AppHost.view
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.cart.service.CartService
import `in`.caldevex.neolite.b2bordering.cart.view.CartAct
import `in`.caldevex.neolite.b2bordering.search.view.QuantityDialogFrag
import `in`.caldevex.neolite.b2bordering.search.view.SearchFrag
import `in`.caldevex.neolite.b2bordering.cart.view.InterimOrderStatusCheckerAct
import `in`.caldevex.neolite.b2bordering.cart.view.JioOnePayWebViewAct
import `in`.caldevex.neolite.b2bordering.payment.view.PaymentStatusAct
import `in`.caldevex.neolite.b2bordering.payment.view.PaymentStatusCheckerAct
import `in`.caldevex.neolite.b2bordering.util.DeepLinkWebViewAct
import `in`.caldevex.neolite.b2bordering.util.TransactionStatusAct
import `in`.caldevex.neolite.b2bordering.util.Utils
import `in`.caldevex.neolite.common.payloads.CartResponse
import `in`.caldevex.neolite.common.payloads.OrderStatus
import `in`.caldevex.neolite.common.payloads.PaymentModes
import `in`.caldevex.neolite.stub.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class OrderJobsTest {

    /**
     * JUnit builds a new instance for each test, so every test talks to its own freshly started
     * server.
     */
    private val server = StandInServer().apply { start() }
    private val active = "9876543210"
    /**
     * For this merchant, checkout goes straight to a web-view payment screen instead of the
     * payment options, and his home screen offers the self-declaration banner.
     */
    private val jioOnePayMerchant = "9988776655"
    private val app = ApplicationProvider.getApplicationContext<App>()

    @After
    fun stop() {
        // AppHost.close goes first so that a home-page fetch still running ends, and the screens
        // are destroyed, before the server they call stops.
        AppHost.close()
        server.stop()
    }

    /** From the launcher, logging in with the OTP as LoginJobsTest does, to the home screen. */
    private fun logIn(mobile: String = active): Activity = AppHost.logIn(server, mobile)

    /** Searches the home screen for a keyword and puts a quantity of the named product in the cart. */
    private fun Activity.addToCart(keyword: String, name: String, quantity: Int) {
        type(R.id.etSearch, keyword)
        // The search is started by sending the keyboard's search action to the field directly.
        view<TextView>(R.id.etSearch).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val list = view<RecyclerView>(R.id.rvItem)
        // Rows bind only once results arrive, and the match is on a whole shown text equal to the
        // name, not a part of one.
        AppHost.waitFor("a row with $name") { (0 until list.childCount).any { name in list.getChildAt(it).texts() } }
        val row = (0 until list.childCount).map(list::getChildAt).first { name in it.texts() }
        // This first tap only reveals the row's quantity field; the quantity sheet opens from
        // tapping that field.
        row.findViewById<View>(R.id.btAddToCart).performClick()
        AppHost.waitFor("the quantity") { row.findViewById<EditText>(R.id.etQuantity).isShown }
        row.findViewById<View>(R.id.etQuantity).performClick()
        // The sheet is a child fragment of SearchFrag, so it is looked for in that fragment's
        // child manager and waited for until its view exists.
        val searchFrag = (this as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.first { it is SearchFrag }
        AppHost.waitFor("the quantity sheet") { searchFrag.childFragmentManager.fragments.any { it is QuantityDialogFrag && it.view != null } }
        val dialog = searchFrag.childFragmentManager.fragments.first { it is QuantityDialogFrag }.requireView()
        dialog.findViewById<EditText>(R.id.etQuantity).setText("$quantity")
        dialog.findViewById<View>(R.id.bAddToCart).performClick()
        // Waits on CartService's LiveData rather than the screen, so the next step starts only
        // once the app holds the item at exactly that quantity.
        AppHost.waitFor("$quantity in the cart") { CartService.getCartItems.value?.any { it.name == name && it.quantity == quantity } == true }
    }

    /** Opens the cart from the floating cart and checks out to the payment options. */
    private fun Activity.checkOut(): CartAct {
        AppHost.waitFor("the floating cart") { findViewById<View>(R.id.btnCart)?.isShown == true }
        tap(R.id.btnCart)
        // The cart is a separate activity that follow starts and resumes, so the returned CartAct
        // is the screen that is now on top.
        val cart = AppHost.follow(this) as CartAct
        cart.tap(R.id.bCheckout)
        // The payment options show inside the same CartAct; bPlaceOrder appearing marks that they
        // are ready.
        AppHost.waitFor("the payment options") { cart.findViewById<View>(R.id.bPlaceOrder)?.isShown == true }
        return cart
    }

    /** The credit limit dialog that the payment options opened, once it shows its amounts. */
    private fun CartAct.creditLimitDialog(): View {
        // The dialog is a child of the cart's nav host fragment and is found there by its tag, not
        // in the activity's own manager.
        val payment = supportFragmentManager.findFragmentById(R.id.cart_nav_host_fragment)!!.childFragmentManager
        val amount = { payment.findFragmentByTag("AvailableCreditLimitDialog")?.view?.findViewById<TextView>(R.id.tvAvailableCreditLimit) }
        // The dialog can show before its amount is set, so the wait is for the amount's text and
        // not for the dialog itself.
        AppHost.waitFor("the credit limit") { amount()?.text?.isNotEmpty() == true }
        return payment.findFragmentByTag("AvailableCreditLimitDialog")!!.requireView()
    }

    @Test
    fun `an order paid on delivery is placed, shows its success and empties the cart`() {
        val home = logIn()
        home.addToCart("insulin", "Human Insulin 40 IU/ml Injection", 8)
        val cart = home.checkOut()
        cart.tap(R.id.rbCod)
        cart.tap(R.id.bPlaceOrder)
        val status = AppHost.follow(cart) as TransactionStatusAct
        // The server's record of the order is the source for the mode, status and number that the
        // screen must agree with.
        val order = server.orders.ordersOf(active).first()
        assertEquals(PaymentModes.CashOnDelivery to OrderStatus.Processing, order.paymentMode to order.status)
        assertEquals(status.getString(R.string.order_success), status.view<TextView>(R.id.tvStatusTitle).text.toString())
        assertTrue("#${order.orderNumber}" in status.view<TextView>(R.id.tvStatusMessage).text.toString())
        // Both carts must empty: the server's at once, and the app's CartService once it has taken
        // in the new cart.
        assertEquals(CartResponse.Empty, server.cart.totals(active))
        AppHost.waitFor("the app's empty cart") { CartService.getCartResponse.value == CartResponse.Empty }
    }

    /** The page that the app opened in the browser for a payment. */
    private fun browserPage(): Uri {
        // The payment page opens in a browser outside the app, so it is started from the
        // application context as an ACTION_VIEW and not from an activity.
        AppHost.waitFor("the browser") { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        return shadowOf(app).nextStartedActivity.data!!
    }

    /**
     * Leaves a payment page by its link and comes back through the deep link it leads to: the
     * deep-link gateway opens a cart screen, which checks the payment.
     */
    private fun returnFrom(page: String): CartAct = openDeepLink(leave(page))

    /** Follows a payment page's link, which cancels an unpaid payment, to the deep link it leads to. */
    private fun leave(page: String): String {
        // The link taken is the first href on the page that the server serves for the payment.
        val link = Regex("href=\"([^\"]+)\"").find(URL(page).readText())!!.groupValues[1]
        val connection = URL(link).openConnection() as HttpURLConnection
        // Redirects are not followed, so the Location header (the app's deep link) can be read
        // instead of fetched; requesting the link is also what leaves the payment.
        connection.instanceFollowRedirects = false
        return connection.getHeaderField("Location")
    }

    /** Opens a deep link to the cart, as Android does, through the deep-link gateway. */
    private fun openDeepLink(link: String): CartAct {
        val deepLink = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        // The link's activity is resolved through the package manager, so the gateway the manifest
        // declares handles it, as on a device.
        deepLink.component = app.packageManager.resolveActivity(deepLink, 0)!!.activityInfo.let { ComponentName(it.packageName, it.name) }
        val gateway = AppHost.start(deepLink)
        // The gateway may start more than one screen, so all of its started intents are drained
        // and the last one for CartAct is opened.
        val intents = generateSequence { shadowOf(gateway).nextStartedActivity }.toList()
        return AppHost.start(intents.last { it.component?.className == CartAct::class.java.name }) as CartAct
    }

    @Test
    fun `an online payment left unpaid comes back through the deep link to a failed payment status`() {
        val home = logIn()
        home.addToCart("insulin", "Human Insulin 40 IU/ml Injection", 8)
        val cart = home.checkOut()
        cart.tap(R.id.rbOnlinePayment)
        cart.tap(R.id.bPlaceOrder)
        val page = browserPage()
        // The page must return to the cart's deep link, or the return would not land on CartAct
        // and its payment check.
        assertEquals(Utils.cartActDeeplink, page.getQueryParameter("onCompleteDeepLink"))
        assertTrue(AppHost.follow(returnFrom(page.toString())) is PaymentStatusCheckerAct)
        // closed waits for the checker to finish on its own and resumes the cart with its result,
        // and the cart then starts the status screen.
        val back = AppHost.closed()
        val status = AppHost.follow(back) as PaymentStatusAct
        assertEquals(status.getString(R.string.payment_failure_title), status.view<TextView>(R.id.tvStatusTitle).text.toString())
        assertTrue("The payment was cancelled" in status.view<TextView>(R.id.tvStatusMessage).text.toString())
        assertEquals(OrderStatus.Cancelled, server.orders.ordersOf(active).first().status)
        // Unlike a placed order, a cancelled payment leaves items in the server's cart.
        assertTrue(server.cart.totals(active) is CartResponse.WithItems)
    }

    @Test
    fun `an online payment marked paid by the gateway places the order`() {
        val home = logIn()
        home.addToCart("insulin", "Human Insulin 40 IU/ml Injection", 8)
        val cart = home.checkOut()
        cart.tap(R.id.rbOnlinePayment)
        cart.tap(R.id.bPlaceOrder)
        val page = browserPage()
        // The page's last path segment names the payment to the server's gateway, which is marked
        // paid before the app checks it.
        server.gateway.markPaid(page.lastPathSegment!!)
        assertTrue(AppHost.follow(returnFrom(page.toString())) is PaymentStatusCheckerAct)
        // A paid payment goes from the payment checker to the interim order checker and only then
        // to the order's status.
        assertTrue(AppHost.follow(AppHost.closed()) is InterimOrderStatusCheckerAct)
        val status = AppHost.follow(AppHost.closed()) as TransactionStatusAct
        val order = server.orders.ordersOf(active).first()
        assertEquals(OrderStatus.Processing, order.status)
        assertEquals(status.getString(R.string.order_success), status.view<TextView>(R.id.tvStatusTitle).text.toString())
        assertEquals(CartResponse.Empty, server.cart.totals(active))
    }

    @Test
    fun `a cart brought below the minimum order value can't be checked out and says what is missing`() {
        val home = logIn()
        home.addToCart("insulin", "Human Insulin 40 IU/ml Injection", 7)
        home.tap(R.id.btnCart)
        val cart = AppHost.follow(home) as CartAct
        AppHost.waitFor("the checkout") { cart.findViewById<View>(R.id.bCheckout)?.let { it.isShown && it.isEnabled } == true }
        // Seven vials pass the minimum order value, and one tap on a row's minus button takes them
        // down to six.
        val rows = cart.view<RecyclerView>(R.id.rvCartItems)
        (0 until rows.childCount).map(rows::getChildAt).first { it.findViewById<View>(R.id.btMinusQuantity) != null }
            .findViewById<View>(R.id.btMinusQuantity).performClick()
        val mov = cart.view<TextView>(R.id.tvMov)
        // Six vials at ₹141.67 with 5% GST come to ₹892.52
        AppHost.waitFor("the minimum order value's message") { mov.isShown && !cart.view<View>(R.id.bCheckout).isEnabled }
        // ₹892.52 plus the missing ₹107.48 is ₹1,000.00, the minimum that the message implies.
        assertEquals(cart.getString(R.string.mov_shop_more_msg, "₹107.48"), mov.text.toString())
    }

    @Test
    fun `an order on credit over the credit left is refused with the server's reason`() {
        val home = logIn()
        home.addToCart("insulin", "Human Insulin 40 IU/ml Injection", 8)
        val cart = home.checkOut()
        // For this merchant, credit is the payment mode checked when the options first show.
        assertTrue(cart.view<RadioButton>(R.id.rbCreditLimit).isChecked)
        // Tapping the credit title opens the dialog with the limit's available amount.
        cart.tap(R.id.tvCreditBalanceTitle)
        val limit = cart.creditLimitDialog()
        // ₹2,554.14 of the ₹25,000.00 limit is in use by the merchant's earlier orders
        assertEquals(cart.getString(R.string.available_credit_limit, "₹22,445.86"), limit.findViewById<TextView>(R.id.tvAvailableCreditLimit).text.toString())
        limit.findViewById<View>(R.id.ibClose).performClick()
        // Meanwhile the distributor lowers the merchant's credit limit
        server.accounts.setCreditLimit(active, 3554.14)
        cart.tap(R.id.bPlaceOrder)
        // Placing an order on credit first asks for confirmation in a dialog, and bProceed
        // confirms it.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bProceed).performClick()
        val status = AppHost.follow(cart) as TransactionStatusAct
        assertEquals(status.getString(R.string.order_fail), status.view<TextView>(R.id.tvStatusTitle).text.toString())
        assertEquals(
            status.getString(R.string.order_error, "The order amount of ₹1,190.02 is more than your available credit of ₹1,000.00"),
            status.view<TextView>(R.id.tvStatusMessage).text.toString()
        )
        assertEquals("SO240007", server.orders.ordersOf(active).first().orderNumber)
    }

    @Test
    fun `a JioOnePay payment is checked while it is pending and shows failed once it is left`() {
        val home = logIn(jioOnePayMerchant)
        home.addToCart("insulin", "Human Insulin 40 IU/ml Injection", 8)
        home.tap(R.id.btnCart)
        val cart = AppHost.follow(home) as CartAct
        cart.tap(R.id.bCheckout)
        // No payment options show for this merchant; the checkout leads straight to the web view.
        val jioOnePay = AppHost.follow(cart) as JioOnePayWebViewAct
        // The web view was loaded with an HTML form, and its action is the payment page that is
        // left later to cancel the payment.
        val form = shadowOf(jioOnePay.view<WebView>(R.id.wvJioOnePay)).lastLoadData.data
        val page = Regex("action=\"([^\"]+)\"").find(form)!!.groupValues[1]
        // The merchant is handed to his UPI app and the form to the completion link, the payment pending
        val checker = AppHost.follow(openDeepLink(Utils.cartActDeeplink)) as PaymentStatusCheckerAct
        // For three seconds the checker keeps checking a payment that is still pending, and it
        // must not finish meanwhile.
        val later = System.currentTimeMillis() + 3000
        AppHost.waitFor("a few checks") { System.currentTimeMillis() > later }
        assertTrue(!checker.isFinishing)
        // Leaving the page cancels the payment; the checker then finishes and the cart opens the
        // failed status.
        leave(page)
        val status = AppHost.follow(AppHost.closed()) as PaymentStatusAct
        assertEquals(status.getString(R.string.payment_failure_title), status.view<TextView>(R.id.tvStatusTitle).text.toString())
        assertTrue("The payment was cancelled" in status.view<TextView>(R.id.tvStatusMessage).text.toString())
        assertEquals(OrderStatus.Cancelled, server.orders.ordersOf(jioOnePayMerchant).first().status)
    }

    @Test
    fun `an order on a lender's credit left at its drawdown page ends cancelled`() {
        val home = logIn()
        home.addToCart("insulin", "Human Insulin 40 IU/ml Injection", 8)
        // Tapping the lender's credit title opens its credit limit dialog.
        home.checkOut().tap(R.id.tvThirdPartyCreditBalanceTitle)
        // A rotation brings back the lender's credit line (₹1,239.00 of its ₹20,000.00 in use), not the distributor's
        val cart = AppHost.recreate() as CartAct
        val limit = cart.creditLimitDialog()
        // ₹20,000.00 less ₹1,239.00 in use leaves ₹18,761.00.
        assertEquals(cart.getString(R.string.available_credit_limit, "₹18,761.00"), limit.findViewById<TextView>(R.id.tvAvailableCreditLimit).text.toString())
        limit.findViewById<View>(R.id.ibClose).performClick()
        // After the recreation the payment options are waited for again before they are used.
        AppHost.waitFor("the payment options") { cart.findViewById<View>(R.id.bPlaceOrder)?.isShown == true }
        assertEquals("Pay later with PayLater Finance", cart.view<TextView>(R.id.rbThirdPartyCreditLimit).text.toString())
        cart.tap(R.id.rbThirdPartyCreditLimit)
        cart.tap(R.id.bPlaceOrder)
        // The lender's drawdown page loads in the app's own web view, not in a browser.
        val drawdown = AppHost.follow(cart) as DeepLinkWebViewAct
        val page = shadowOf(drawdown.view<WebView>(R.id.webView)).lastLoadedUrl
        // Leaving the drawdown page leads to a deep link, and the cart it opens starts the interim
        // order checker.
        assertTrue(AppHost.follow(openDeepLink(leave(page))) is InterimOrderStatusCheckerAct)
        // The checker finishes on its own, and the cart then opens the order's failed status.
        val status = AppHost.follow(AppHost.closed()) as TransactionStatusAct
        assertEquals(status.getString(R.string.order_fail), status.view<TextView>(R.id.tvStatusTitle).text.toString())
        assertEquals(OrderStatus.Cancelled, server.orders.ordersOf(active).first().status)
    }

    @Test
    fun `a merchant without a lender's credit line applies for one after his self-declaration`() {
        val home = logIn(jioOnePayMerchant)
        home.tap(R.id.ivPerfiosBanner)
        val declaration = ShadowDialog.getLatestDialog()
        // Proceed stays disabled until the self-declaration box is ticked.
        assertTrue(!declaration.findViewById<View>(R.id.bPerfiosProceed).isEnabled)
        declaration.findViewById<CheckBox>(R.id.cbPerfiosSelfDeclaration).isChecked = true
        declaration.findViewById<View>(R.id.bPerfiosProceed).performClick()
        // The application page opens outside the app, so it is started from the application
        // context.
        val application = shadowOf(app).nextStartedActivity.data!!
        // Without its query the link is the server's credit application page, and its redirectUrl
        // brings the merchant back to the app's product search link.
        assertEquals("${server.url}gateway/credit-application", application.buildUpon().clearQuery().build().toString())
        assertEquals(Utils.productSearchDeeplink, application.getQueryParameter("redirectUrl"))
    }
}
