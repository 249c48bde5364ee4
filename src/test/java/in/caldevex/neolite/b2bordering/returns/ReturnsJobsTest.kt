/*
 * Exercises the returns screens and the refund bank account form under Robolectric against a
 * StandInServer, asserting on both the screens and the server's stored returns. The returns
 * screens are built from tabs and bottom sheets, so the helpers flatten each activity's fragment
 * tree and wait until a matching fragment's view is shown before reading it. A return is created
 * by opening an invoice from the create tab, picking each item in its own sheet and confirming a
 * carton count, and the history tab is then read row by row. Every test starts from openMenu,
 * which logs in and opens a screen from the home menu.
 */
package `in`.caldevex.neolite.b2bordering.returns

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.allViews
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.textfield.TextInputLayout
import `in`.caldevex.neolite.b2bordering.App
import `in`.caldevex.neolite.b2bordering.AppHost
import `in`.caldevex.neolite.b2bordering.AppHost.row
import `in`.caldevex.neolite.b2bordering.AppHost.texts
import `in`.caldevex.neolite.b2bordering.AppHost.tap
import `in`.caldevex.neolite.b2bordering.AppHost.type
import `in`.caldevex.neolite.b2bordering.AppHost.view
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.returns.view.BankAccountAct
import `in`.caldevex.neolite.b2bordering.returns.view.CreateReturnFrag
import `in`.caldevex.neolite.b2bordering.returns.view.ReturnEntryAct
import `in`.caldevex.neolite.b2bordering.returns.view.ReturnHistoryFrag
import `in`.caldevex.neolite.b2bordering.returns.view.ReturnsAct
import `in`.caldevex.neolite.b2bordering.util.TransactionStatusAct
import `in`.caldevex.neolite.common.payloads.ReturnReqStatus
import `in`.caldevex.neolite.stub.StandInServer
import `in`.caldevex.neolite.stub.placeholderJpeg
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Returns, return history and the refund bank account against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
// A phone of today's height: on Robolectric's default 470dp the return entry's invoice card and
// search leave its item list no room
@Config(qualifiers = "w360dp-h780dp")
class ReturnsJobsTest {

    private val server = StandInServer().apply { start() }
    private val active = "9876543210"
    private val app = ApplicationProvider.getApplicationContext<App>()

    @After
    fun stop() {
        AppHost.close()
        server.stop()
    }

    /** From the launcher, logging in with the OTP as LoginJobsTest does, to a screen of the home screen's menu. */
    private fun openMenu(item: Int): AppCompatActivity {
        val home = AppHost.logIn(server, active)
        home.tap(R.id.bMenu)
        home.tap(item)
        // The cast gives callers supportFragmentManager, so each menu screen opened here must be
        // an AppCompatActivity.
        return AppHost.follow(home) as AppCompatActivity
    }

    /**
     * Depth-first, each fragment comes before its children, so nested tabs and sheets are all
     * searched.
     */
    private fun Fragment.withChildren(): List<Fragment> = listOf(this) + childFragmentManager.fragments.flatMap { it.withChildren() }

    private fun AppCompatActivity.fragments() = supportFragmentManager.fragments.flatMap { it.withChildren() }

    /** The view of a tab or sheet of the screen, once it shows. */
    private fun AppCompatActivity.shown(what: String, fragment: (Fragment) -> Boolean): View {
        // Both the wait and the return take the first match, so when several fragments match, the
        // earliest in the flattened order is the one read.
        AppHost.waitFor(what) { fragments().firstOrNull(fragment)?.view?.isShown == true }
        return fragments().first(fragment).requireView()
    }

    /** The return entry of the invoice that the create tab finds by a number of the type it searches. */
    private fun ReturnsAct.openInvoice(number: String, invoice: String): ReturnEntryAct {
        val page = shown("the create tab") { it is CreateReturnFrag }
        // The number typed into the search box must bring up the invoice, whose row is then found
        // by its number.
        page.findViewById<EditText>(R.id.etSearch).setText(number)
        page.findViewById<RecyclerView>(R.id.rvInvoices).row(invoice).findViewById<View>(R.id.cardLayout).performClick()
        return AppHost.follow(this) as ReturnEntryAct
    }

    /** Picks an item to return, with its quantity and reason, in its sheet. */
    private fun ReturnEntryAct.returnItem(name: String, quantity: Int, reason: String) {
        view<RecyclerView>(R.id.rvReturnItems).row(name).performClick()
        // The sheet is found by its tag, ReturnItemDialogFrag. Its reasons load after it shows, so
        // the test waits for them before choosing one.
        val sheet = shown("the item's sheet") { it.tag == "ReturnItemDialogFrag" }
        AppHost.waitFor("the reasons") { sheet.allViews.any { it is RadioButton && it.text == reason } }
        // single() requires the sheet to hold exactly one text field, the quantity.
        sheet.allViews.filterIsInstance<EditText>().single().setText("$quantity")
        sheet.allViews.first { it is RadioButton && it.text == reason }.performClick()
        sheet.findViewById<View>(R.id.bSubmit).performClick()
        // Waiting for the sheet to go keeps the next returnItem from picking up this sheet, which
        // has the same tag, instead of its own.
        AppHost.waitFor("the sheet to close") { fragments().none { it.tag == "ReturnItemDialogFrag" } }
    }

    private fun ReturnsAct.history(): RecyclerView {
        // Page 1 of the pager is the history tab.
        view<ViewPager2>(R.id.viewPager).currentItem = 1
        return shown("the history") { it is ReturnHistoryFrag }.findViewById(R.id.rvReturnHistory)
    }

    @Test
    fun `an invoice found by a batch number, a return of two of its items created and then listed in the history`() {
        val returns = openMenu(R.id.lytReturns) as ReturnsAct
        // The search type is switched first, so PN24A1 is searched as a batch number rather than
        // an invoice number.
        returns.shown("the create tab") { it is CreateReturnFrag }.findViewById<View>(R.id.bSwitchSearchType).performClick()
        val entry = returns.openInvoice("PN24A1", "INV240001")
        entry.returnItem("Pantoprazole", 3, "Damaged or broken")
        entry.returnItem("Atorvastatin", 2, "Near expiry")
        entry.tap(R.id.clReturnNow)
        // An overlong carton count must be refused with the field's error before a valid count of
        // 1 is accepted.
        entry.type(R.id.etCartonCount, "99999999999")
        entry.tap(R.id.bConfirm)
        assertEquals("Please enter the count ", entry.view<EditText>(R.id.etCartonCount).error.toString())
        entry.type(R.id.etCartonCount, "1")
        entry.tap(R.id.bConfirm)
        val status = AppHost.follow(entry) as TransactionStatusAct
        assertEquals(status.getString(R.string.return_success_title), status.view<TextView>(R.id.tvStatusTitle).text.toString())
        // The server's last return is the one just created, and its items are checked by code and
        // quantity in the order they were picked.
        val created = server.returns.returnsOf(active).last()
        assertEquals("INV240001", created.invoiceNumber)
        assertEquals(listOf("PAN40" to 3, "ATV10" to 2), created.items.map { it.code to it.returnQuantity })
        status.tap(R.id.bContinue)
        // The history row is found by the number the server gave the new return.
        val row = (AppHost.closed() as ReturnsAct).history().row(created.returnRequestNumber)
        assertTrue(row.texts().containsAll(listOf("Invoice No: INV240001", "Processing", "Total Items: 2")))
    }

    @Test
    fun `the history's delivery challan is downloaded, and a return is cancelled with a reason`() {
        val returns = openMenu(R.id.lytReturns) as ReturnsAct
        val row = returns.history().row("RO240002")
        row.findViewById<View>(R.id.ibDeliveryChallanToPdf).performClick()
        // The challan is shared like the other PDFs, and its file is read from
        // externalCacheDir/files by the URI's last segment.
        AppHost.waitFor("the share sheet") { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_SEND }
        val uri = shadowOf(app).nextStartedActivity.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("%PDF", File(app.externalCacheDir, "files/" + uri.lastPathSegment).readBytes().copyOf(4).decodeToString())
        row.findViewById<View>(R.id.tvCancelReturn).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Once the confirmation is accepted, the cancel reasons open in a sheet tagged TAG.
        val sheet = returns.shown("the cancel reasons") { it.tag == "TAG" }
        AppHost.waitFor("the reasons") { sheet.allViews.any { it is RadioButton && it.text == "The goods are sold now" } }
        sheet.allViews.first { it is RadioButton && it.text == "The goods are sold now" }.performClick()
        sheet.findViewById<View>(R.id.bSubmit).performClick()
        val status = AppHost.follow(returns) as TransactionStatusAct
        assertEquals(status.getString(R.string.return_request_success_status), status.view<TextView>(R.id.tvStatusTitle).text.toString())
        val cancelled = server.returns.returnOf(active, "RO240002")
        assertEquals(ReturnReqStatus.Cancelled, cancelled.status)
        // The chosen reason is stored on the server as the code SOLD.
        assertEquals("SOLD", cancelled.cancellation?.cancellationCode)
        status.tap(R.id.bContinue)
        val history = (AppHost.closed() as ReturnsAct).history()
        // The row is polled until the history reloads, and then its cancel action must be hidden.
        AppHost.waitFor("the cancelled return") { "Cancelled" in history.row("RO240002").texts() }
        assertFalse(history.row("RO240002").findViewById<View>(R.id.tvCancelReturn).isShown)
    }

    @Test
    fun `a quantity above what earlier returns left of an item is refused with the server's reason`() {
        val returns = openMenu(R.id.lytReturns) as ReturnsAct
        // RO240001 took 2 of the 10 Azithromycin of INV240002
        val entry = returns.openInvoice("INV240002", "INV240002")
        entry.returnItem("Azithromycin", 9, "Damaged or broken")
        entry.tap(R.id.clReturnNow)
        val items = entry.view<RecyclerView>(R.id.rvReturnItems)
        // The server's refusal must appear on the item's own row while the entry screen stays
        // open.
        AppHost.waitFor("the item's error") { items.row("Azithromycin").texts().any { "Only 8 of the 10" in it } }
        // The merchant's return count stays at the earlier two, so no return was created.
        assertEquals(2, server.returns.returnsOf(active).size)
    }

    /** Opens the form of a merchant without a bank account and types an IFSC into it. */
    private fun bankAccountForm(ifsc: String): BankAccountAct {
        val account = openMenu(R.id.lytYourBankAccount) as BankAccountAct
        account.type(R.id.etIfscCode, ifsc)
        return account
    }

    @Test
    fun `a bank account is added with its IFSC looked up and a cancelled cheque, and then shown`() {
        val account = bankAccountForm("HDFC0000240")
        // Typing the IFSC must trigger a lookup that fills in the bank's name.
        AppHost.waitFor("the bank's name") { account.view<TextView>(R.id.etBankName).text.toString() == "HDFC Bank" }
        account.type(R.id.etAccountNumber, "50100123456789")
        account.type(R.id.etReEnterAccountNumber, "50100123456789")
        // setText with filter false sets the dropdown's value without filtering its options or
        // opening the list.
        account.view<AutoCompleteTextView>(R.id.tvBankAccountType).setText("Savings", false)
        account.type(R.id.etAccountHolderName, "Ramesh Sharma")
        // The add button opens the camera screen for the cheque's picture.
        account.view<View>(R.id.documentPreviewContainer).findViewById<View>(R.id.addBtn).performClick()
        val camera = AppHost.follow(account)
        camera.tap(R.id.bUploadFromPhone)
        val picture = File(app.cacheDir, "cheque.jpg").apply { writeBytes(placeholderJpeg("cheque")) }
        // The picker's result is answered with a file URI pointing to a placeholder JPEG written
        // to the cache.
        AppHost.answer(camera, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        camera.tap(R.id.bOk)
        // Either of two submit buttons may show, so the test waits for whichever appears and taps
        // that one.
        AppHost.waitFor("the submit button") { listOf(R.id.bSubmit, R.id.bSubmitForm).any { camera.findViewById<View>(it)?.isShown == true } }
        camera.tap(if (camera.view<View>(R.id.bSubmit).isShown) R.id.bSubmit else R.id.bSubmitForm)
        AppHost.back(camera)
        account.tap(R.id.cbBankDeclaration)
        account.tap(R.id.bSaveBankDetails)
        // Saving opens a dialog, and its proceed button sends the details.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bProceed).performClick()
        // The account's details exist only after saving, so the view is looked up nullable while
        // polling.
        AppHost.waitFor("the bank account") { account.findViewById<TextView>(R.id.tvAccountNumber)?.text.toString() == "50100123456789" }
        assertEquals("Andheri West", account.view<TextView>(R.id.tvBranchName).text.toString())
        assertEquals("Savings", account.view<TextView>(R.id.tvBankAccountType).text.toString())
    }

    @Test
    fun `an unknown IFSC is refused and leaves the bank empty`() {
        val account = bankAccountForm("HDFC0009999")
        // The failed lookup must show as the IFSC field's error.
        AppHost.waitFor("the IFSC error") { account.view<TextInputLayout>(R.id.lytIfscCode).error == "Invalid IFSC code" }
        assertEquals("", account.view<TextView>(R.id.etBankName).text.toString())
        // With no bank found, the save button must stay disabled.
        assertFalse(account.view<View>(R.id.bSaveBankDetails).isEnabled)
    }
}
