/*
 * Runs the orders, payments, ledger and profile journeys under Robolectric against a StandInServer
 * and checks both what the screens show and what the server records. Apart from one paging test,
 * each test logs in through AppHost and then moves between activities with tap, follow and closed,
 * polling with waitFor wherever a screen fills in asynchronously. Small helpers share the repeated
 * steps, such as reaching a menu screen, waiting for an order's details, taking the file from the
 * last share intent, and downloading and parsing the ledger spreadsheet. The paging test skips the
 * UI and calls OrdersPagingSource directly while a LocalServer answers with an error status.
 */
package `in`.caldevex.neolite.b2bordering.orders

import android.app.Activity
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.paging.PagingSource
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import `in`.caldevex.neolite.b2bordering.App
import `in`.caldevex.neolite.b2bordering.AppHost
import `in`.caldevex.neolite.b2bordering.AppHost.row
import `in`.caldevex.neolite.b2bordering.AppHost.texts
import `in`.caldevex.neolite.b2bordering.AppHost.tap
import `in`.caldevex.neolite.b2bordering.AppHost.view
import `in`.caldevex.neolite.b2bordering.LocalServer
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.kyc.view.MultipleErrorDialogFrag
import `in`.caldevex.neolite.b2bordering.login.view.LoginAct
import `in`.caldevex.neolite.b2bordering.myprofile.view.MyProfileAct
import `in`.caldevex.neolite.b2bordering.orders.service.OrdersService
import `in`.caldevex.neolite.b2bordering.orders.view.BounceItemsDialogFrag
import `in`.caldevex.neolite.b2bordering.orders.view.CancelOrderAct
import `in`.caldevex.neolite.b2bordering.orders.view.OrderDetailsAct
import `in`.caldevex.neolite.b2bordering.orders.view.OrdersAct
import `in`.caldevex.neolite.b2bordering.payment.view.PaymentAct
import `in`.caldevex.neolite.b2bordering.payment.view.PaymentStatusAct
import `in`.caldevex.neolite.b2bordering.payment.view.PaymentStatusCheckerAct
import `in`.caldevex.neolite.b2bordering.paymentLedger.PaymentLedgerAct
import `in`.caldevex.neolite.b2bordering.splash.SplashAct
import `in`.caldevex.neolite.common.payloads.OrderStatus
import `in`.caldevex.neolite.stub.StandInServer
import kotlinx.coroutines.runBlocking
import org.apache.poi.hssf.usermodel.HSSFWorkbook
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class OrdersJobsTest {

    private val server = StandInServer().apply { start() }
    private val active = "9876543210"
    private val app = ApplicationProvider.getApplicationContext<App>()

    @After
    fun stop() {
        AppHost.close()
        server.stop()
    }

    /** From the launcher, logging in with the OTP as LoginJobsTest does, to the home screen. */
    private fun logIn(): Activity = AppHost.logIn(server, active)

    /** Opens a screen of the home screen's menu. */
    private fun Activity.openMenu(item: Int): Activity {
        // Taps the menu button and then the item on this activity, and returns the activity that
        // the tap started.
        tap(R.id.bMenu)
        tap(item)
        return AppHost.follow(this)
    }

    /** The file that the app shared last, once it shares it. */
    private fun sharedFile(): File {
        // peek leaves the intent queued and the next line consumes it, so a second share in the
        // same test reads its own intent.
        AppHost.waitFor("the share sheet") { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_SEND }
        val uri = shadowOf(app).nextStartedActivity.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The stream must come from the app's own provider authority. Its last path segment is
        // then looked up under externalCacheDir/files, where the shared file is expected to be.
        assertEquals("in.caldevex.neolite.b2bordering.provider", uri.authority)
        return File(app.externalCacheDir, "files/" + uri.lastPathSegment)
    }

    private fun openOrder(orders: Activity, number: String): OrderDetailsAct {
        // The order's row is found by its number and its card is clicked, which must start
        // OrderDetailsAct.
        orders.view<RecyclerView>(R.id.rvOrders).row(number).findViewById<View>(R.id.cardLayout).performClick()
        val details = AppHost.follow(orders) as OrderDetailsAct
        // The data layout shows before the order arrives; its date is written once it has
        AppHost.waitFor("the order") { details.findViewById<TextView>(R.id.tvOrderDate)?.text?.isNotEmpty() == true }
        return details
    }

    @Test
    fun `an error status of the orders request is an error, not an empty last page`() {
        // The local server answers every request with 404 and an empty body, and use closes it
        // even when the assertion fails.
        LocalServer { 404 to "" }.use {
            // A refresh with a null key asks for the first page, 30 items, with placeholders off.
            // A 404 must come back as LoadResult.Error, because a Page with no items and no next
            // key would quietly end the list.
            val page = runBlocking { OrdersService.OrdersPagingSource().load(PagingSource.LoadParams.Refresh(null, 30, false)) }
            assertTrue("$page", page is PagingSource.LoadResult.Error)
        }
    }

    @Test
    fun `an earlier order is listed and its invoice PDF is written and shared`() {
        val home = logIn()
        home.tap(R.id.bOrders)
        val orders = AppHost.follow(home) as OrdersAct
        val row = orders.view<RecyclerView>(R.id.rvOrders).row("SO240001")
        // Opening the invoice details fills in the invoice number that the next assertion looks
        // for among the row's texts.
        row.findViewById<View>(R.id.ibViewInvoiceDetails).performClick()
        assertTrue(row.texts().any { "INV240001" in it })
        row.findViewById<View>(R.id.ibExportToPdf).performClick()
        val file = sharedFile()
        assertEquals("INV240001.pdf", file.name)
        // A PDF begins with the four bytes %PDF. copyOf(4) pads a shorter file with zero bytes, so
        // an empty file fails the comparison instead of throwing.
        assertEquals("%PDF", file.readBytes().copyOf(4).decodeToString())
    }

    @Test
    fun `a delivered order's details show its balance and the items that were not delivered`() {
        val home = logIn()
        home.tap(R.id.bOrders)
        val details = openOrder(AppHost.follow(home), "SO240002")
        // ₹1,426.44 invoiced, less a ₹200.00 credit note and ₹500.00 paid
        assertEquals("₹726.44", details.view<TextView>(R.id.tvBalanceAmount).text.toString())
        details.tap(R.id.btnBouncedItem)
        // The sheet is a dialog fragment tagged Bounced Items, and its list is polled until both
        // undelivered items are in the adapter.
        AppHost.waitFor("the bounced items") {
            (details.supportFragmentManager.findFragmentByTag("Bounced Items") as? BounceItemsDialogFrag)?.view
                ?.findViewById<RecyclerView>(R.id.rvBouncedItems)?.adapter?.itemCount == 2
        }
    }

    @Test
    fun `an order not yet dispatched is cancelled from its details`() {
        val home = logIn()
        home.tap(R.id.bOrders)
        val details = openOrder(AppHost.follow(home), "SO240006")
        // This button cancels the order. It asks for confirmation in a framework AlertDialog, and
        // that dialog's positive button starts CancelOrderAct.
        details.tap(R.id.btnRedOutLined)
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val cancel = AppHost.follow(details) as CancelOrderAct
        AppHost.waitFor("the cancellation") { cancel.view<TextView>(R.id.tvStatusTitle).text.toString() == cancel.getString(R.string.order_cancelled) }
        // The server's record must change as well as the screen.
        assertEquals(OrderStatus.Cancelled, server.orders.orderOf(active, "SO240006").status)
        cancel.tap(R.id.bContinue)
        // Continuing closes the cancel screen, and closed() returns the details screen under it.
        // That screen's cancel button must hide once the order reloads.
        val back = AppHost.closed()
        AppHost.waitFor("the cancelled order") { !back.view<View>(R.id.btnRedOutLined).isShown }
    }

    @Test
    fun `cancelling a dispatched order shows the server's reason`() {
        val home = logIn()
        home.tap(R.id.bOrders)
        val details = openOrder(AppHost.follow(home), "SO240007")
        details.tap(R.id.btnRedOutLined)
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val cancel = AppHost.follow(details) as CancelOrderAct
        // The refusal shows as a MultipleErrorDialogFrag, tagged with its class's simple name, and
        // the server's message is the first item of its list.
        AppHost.waitFor("the error sheet") { cancel.supportFragmentManager.findFragmentByTag(MultipleErrorDialogFrag::class.java.simpleName)?.view != null }
        val errors = cancel.supportFragmentManager.findFragmentByTag(MultipleErrorDialogFrag::class.java.simpleName)!!.requireView()
            .findViewById<ListView>(R.id.lvError)
        assertEquals("Order SO240007 has been dispatched and can no longer be cancelled", errors.adapter.getItem(0).toString())
        // A refused cancellation leaves the order Shipped on the server.
        assertEquals(OrderStatus.Shipped, server.orders.orderOf(active, "SO240007").status)
    }

    @Test
    fun `paying a due invoice opens the payment page and, left unpaid, shows the payment failed`() {
        val home = logIn()
        home.tap(R.id.bPayments)
        val payments = AppHost.follow(home) as PaymentAct
        // The list view appears before its data, so the test waits first for the view and then for
        // its single item.
        AppHost.waitFor("the due invoices") { payments.findViewById<View>(R.id.rvInvoices) != null }
        // INV240002, with ₹726.44 of it unpaid, is the one due invoice, and is selected
        AppHost.waitFor("the due invoice") { payments.view<RecyclerView>(R.id.rvInvoices).adapter?.itemCount == 1 }
        assertEquals("₹726.44", payments.view<TextView>(R.id.tvTotalAmount).text.toString())
        payments.tap(R.id.bPayNow)
        // Paying opens the payment page as an ACTION_VIEW intent, and from here on the test plays
        // the browser itself.
        AppHost.waitFor("the payment page") { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        val page = shadowOf(app).nextStartedActivity.data!!.toString()
        // The page is fetched, and its first href is taken as the payment link.
        val link = Regex("href=\"([^\"]+)\"").find(URL(page).readText())!!.groupValues[1]
        val connection = URL(link).openConnection() as HttpURLConnection
        // Redirects are not followed, so the Location header, the deep link back into the app, can
        // be read.
        connection.instanceFollowRedirects = false
        val deepLink = Intent(Intent.ACTION_VIEW, Uri.parse(connection.getHeaderField("Location")))
        // The deep link is resolved to an explicit component, so AppHost.start launches the
        // activity that claims it.
        deepLink.component = app.packageManager.resolveActivity(deepLink, 0)!!.activityInfo.let { ComponentName(it.packageName, it.name) }
        val gateway = AppHost.start(deepLink)
        // generateSequence drains every activity the gateway started until nextStartedActivity
        // returns null. The last one aimed at PaymentAct is the return to the payment screen.
        val intents = generateSequence { shadowOf(gateway).nextStartedActivity }.toList()
        val returned = AppHost.start(intents.last { it.component?.className == PaymentAct::class.java.name })
        assertTrue(AppHost.follow(returned) is PaymentStatusCheckerAct)
        // The checker closes, and the activity it started must be PaymentStatusAct.
        val status = AppHost.follow(AppHost.closed()) as PaymentStatusAct
        assertEquals(status.getString(R.string.payment_failure_title), status.view<TextView>(R.id.tvStatusTitle).text.toString())
        // An unpaid attempt must leave the invoice's balance on the server at exactly 726.44.
        assertEquals(726.44, server.ledger.balanceOf(server.orders.invoiceOf(active, "INV240002")), 0.0)
    }

    /** Downloads the ledger of a period the ledger screen offers and reads its rows. */
    private fun ledgerRows(period: Int): List<List<String>> {
        val ledger = logIn().openMenu(R.id.lytPaymentLedger) as PaymentLedgerAct
        // period is the id of one of the ledger screen's period buttons, such as rbLast3Months or
        // rbLastMonth.
        ledger.tap(period)
        ledger.tap(R.id.bDownloadAsCsv)
        // The export button is awaited, showing that the download has finished.
        AppHost.waitFor("the ledger") { ledger.view<View>(R.id.ibExportToCsv).isShown }
        ledger.tap(R.id.ibExportToCsv)
        val sheet = HSSFWorkbook(sharedFile().inputStream()).getSheetAt(0)
        // HSSFWorkbook reads the binary Excel format. Rows 0 and 1 are skipped, and each later row
        // becomes the text of its cells.
        return (2..sheet.lastRowNum).map { row -> sheet.getRow(row).map { it.toString() } }
    }

    @Test
    fun `the ledger of the last three months lists invoices, payments and credit notes with the balance after each`() {
        val rows = ledgerRows(R.id.rbLast3Months)
        // Rows with an empty column 2 are named in column 1, and column 5 is the running balance.
        // Traced: 1507.96 opening, RCPT240001 brings it to 0.0, INV240002 adds 1426.44, CN240001
        // takes 200.00 to 1226.44, and RCPT240002 takes 500.00 to 726.44. INV240003 then adds
        // 924.82 and INV240004 adds 1239.00, and each is paid back to 726.44. Finally CN240002
        // takes 150.00, leaving 576.44.
        assertEquals(
            listOf(
                "Opening balance" to "1507.96",
                "RCPT240001" to "0.0", "INV240002" to "1426.44", "CN240001" to "1226.44", "RCPT240002" to "726.44",
                "INV240003" to "1651.26", "RCPT240003" to "726.44", "INV240004" to "1965.44", "RCPT240004" to "726.44",
                "CN240002" to "576.44", "Closing balance" to "576.44"
            ),
            rows.map { (if (it[2].isEmpty()) it[1] else it[2]) to it[5] }
        )
    }

    @Test
    fun `last month's ledger opens with the balance that the earlier entries leave`() {
        val rows = ledgerRows(R.id.rbLastMonth)
        // Only the balance column is compared. The month opens at 726.44, the balance the
        // three-month ledger reaches after RCPT240003, and then follows the same last balances
        // down to 576.44.
        assertEquals(
            listOf("726.44", "1965.44", "726.44", "576.44", "576.44"),
            rows.map { it[5] }
        )
    }

    @Test
    fun `a credit note is listed and its PDF downloaded and shared`() {
        val ledger = logIn().openMenu(R.id.lytPaymentLedger) as PaymentLedgerAct
        // Page 1 of the ledger's pager is the credit notes tab, and its list exists only once that
        // page has been created.
        ledger.view<ViewPager2>(R.id.viewPager).currentItem = 1
        AppHost.waitFor("the credit notes") { ledger.findViewById<View>(R.id.rvCreditNotes) != null }
        val row = ledger.view<RecyclerView>(R.id.rvCreditNotes).row("CN240001")
        assertTrue(row.texts().any { "200" in it })
        row.findViewById<View>(R.id.ibShare).performClick()
        val file = sharedFile()
        assertEquals("CN240001.pdf", file.name)
        assertEquals("%PDF", file.readBytes().copyOf(4).decodeToString())
    }

    @Test
    fun `the profile shows the merchant and his credit lines, and logging out drops the device's token and returns to the login`() {
        // The token is registered before login, so logging in sends it to the server, as the
        // assertion after the login checks.
        AppHost.registerForPushes("device-token-1")
        val profile = logIn().openMenu(R.id.lytMyProfile) as MyProfileAct
        assertEquals(setOf("device-token-1"), server.firebaseTokensOf(active))
        AppHost.waitFor("the profile") { profile.view<TextView>(R.id.tvBusinessName).text.toString() == "Sharma Medical Agencies Pvt Ltd" }
        assertEquals("Private Limited", profile.view<TextView>(R.id.tvOwnerShip).text.toString())
        AppHost.waitFor("the credit lines") { profile.view<RecyclerView>(R.id.rvLenders).adapter?.itemCount == 2 }
        // The KYC application's status shows once its documents are downloaded, which logging out would cut short
        AppHost.waitFor("the KYC application's status") { profile.view<TextView>(R.id.cpMerchantApplicationStatus).text.isNotEmpty() }
        // The home page's fetch of its images, still running on the screen below, would be cut short too
        AppHost.homePageFetched()
        // Logging out asks for confirmation, this time in an androidx AlertDialog.
        profile.tap(R.id.btLogout)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Logging out wipes the app's settings, the base-URL settings too: the device is pointed at the stand-in again
        AppHost.waitFor("the restart") { shadowOf(profile).peekNextStartedActivity() != null }
        AppHost.pointAt(server.url)
        // The restart goes through the splash screen, which without a session must forward to the
        // login.
        val splash = AppHost.follow(profile)
        assertTrue("$splash", splash is SplashAct)
        assertTrue(AppHost.follow(splash) is LoginAct)
        // After logout, the server must hold no token for the merchant.
        assertEquals(emptySet<String>(), server.firebaseTokensOf(active))
    }
}
