/*
 * Drives the sign-up, KYC and store-bank screens end to end under Robolectric, through AppHost,
 * against a StandInServer. A new server starts for each test instance and is stopped in @After
 * after AppHost.close. logIn, signUp and editKyc bring a test to its first screen. addDocument,
 * pickOwnership, pickTime and errorSheet then work the sub-screens and dialogs, and
 * AppHost.waitFor polls for results that arrive late. review posts a back-office decision to the
 * server, so a relaunch shows the screen for that decision. Whether a section is complete is read
 * from the drawable behind its badge.
 */
package `in`.caldevex.neolite.b2bordering.kyc

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ListView
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.allViews
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.R as MaterialR
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.timepicker.MaterialTimePicker
import `in`.caldevex.neolite.b2bordering.App
import `in`.caldevex.neolite.b2bordering.AppHost
import `in`.caldevex.neolite.b2bordering.AppHost.tap
import `in`.caldevex.neolite.b2bordering.AppHost.type
import `in`.caldevex.neolite.b2bordering.AppHost.view
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.aadhaar.view.AadhaarCaptureAct
import `in`.caldevex.neolite.b2bordering.aadhaar.view.AadhaarResultAct
import `in`.caldevex.neolite.b2bordering.kyc.payloads.DlType
import `in`.caldevex.neolite.b2bordering.kyc.view.CreatePasswordLandingAct
import `in`.caldevex.neolite.b2bordering.kyc.view.KycApplicationProgressAct
import `in`.caldevex.neolite.b2bordering.kyc.view.KycOrientationAct
import `in`.caldevex.neolite.b2bordering.kyc.view.MultipleErrorDialogFrag
import `in`.caldevex.neolite.b2bordering.kyc.view.SelectBankAct
import `in`.caldevex.neolite.b2bordering.kyc.view.SelectBranchAndIfscCodeAct
import `in`.caldevex.neolite.b2bordering.kyc.view.StoreBankDetailsAct
import `in`.caldevex.neolite.b2bordering.kyc.view.WholesaleRetailKitAct
import `in`.caldevex.neolite.b2bordering.kyc.view.WhyToSignupAct
import `in`.caldevex.neolite.b2bordering.login.view.LoginAct
import `in`.caldevex.neolite.b2bordering.search.view.ProductSearchAct
import `in`.caldevex.neolite.b2bordering.util.FileUtil
import `in`.caldevex.neolite.b2bordering.util.TransactionStatusAct
import `in`.caldevex.neolite.common.MyJacksonUtils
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** Sign-up and KYC jobs against the stand-in backend and the Karza stand-in. */
@RunWith(RobolectricTestRunner::class)
// Legacy graphics computes Material's shape outlines (the time picker's) with java.awt areas, for
// tens of seconds a dialog
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class KycJobsTest {

    /**
     * The server starts when the test instance is built, so each test runs against a freshly
     * started server.
     */
    private val server = StandInServer().apply { start() }
    /**
     * With the "login" operation this number reaches ProductSearchAct, as the tests assert. Tests
     * that start from an existing merchant use it.
     */
    private val active = "9876543210"

    @After
    fun stop() {
        AppHost.close()
        server.stop()
    }

    /** The back office's decision on the application that a number submitted. */
    private fun review(mobile: String, decision: String) {
        // Both parameters go into the query unencoded. The tests pass only digits and upper-case
        // words.
        val connection = URL("${server.url}test/review-application?mobile_number=$mobile&decision=$decision").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        // A review the server refuses fails here, not later at the relaunch that expects its
        // outcome.
        assertEquals(200, connection.responseCode)
    }

    /** From the launcher, through the onboarding carousel and a mobile number's OTP, to the screen it leads to. */
    private fun logIn(mobile: String, operation: String): Activity = AppHost.logIn(server, mobile, operation)

    /** A new number's OTP, then the sign-up screen, to the KYC hub. */
    private fun signUp(mobile: String): Activity {
        // "new_user" is the OTP operation used for a number with no account, and it leads to
        // WhyToSignupAct.
        val why = logIn(mobile, "new_user")
        assertTrue(why is WhyToSignupAct)
        why.tap(R.id.bSignUp)
        // The screen type is asserted before the activity is handed back, so callers can rely on
        // being at the KYC hub.
        return AppHost.follow(why).also { assertTrue(it is KycOrientationAct) }
    }

    /** Opens a deep link of the app to one of its screens, as a notification does. */
    private fun openLink(screen: String): Activity =
        // A link opened as a task of its own puts the home screen under its screen; it is open already
        AppHost.start(AppHost.openLink("screen" to screen).first { it.component?.className != ProductSearchAct::class.java.name })

    /** The active merchant opens his KYC details to edit them. */
    private fun editKyc(): Activity {
        val home = logIn(active, "login")
        assertTrue(home is ProductSearchAct)
        home.tap(R.id.bMenu)
        home.tap(R.id.lytMyProfile)
        val profile = AppHost.follow(home)
        // The status text filling in is the sign that the profile's data has arrived. Only then is
        // Edit tapped.
        AppHost.waitFor("the KYC application's status") { profile.view<TextView>(R.id.cpMerchantApplicationStatus).text.isNotEmpty() }
        profile.tap(R.id.bEditKycDetails)
        return AppHost.follow(profile).also { assertTrue(it is KycOrientationAct) }
    }

    /** A picture on the phone, as a picker hands it back. */
    private fun picture(name: String): Uri {
        // Each name gets its own file in the app's cache directory, for example "3-0" gives
        // 3-0.jpg. The same name again overwrites the file.
        val file = File(ApplicationProvider.getApplicationContext<App>().cacheDir, "$name.jpg")
        file.writeBytes(placeholderJpeg(name))
        return Uri.fromFile(file)
    }

    /**
     * Adds a document's images through its preview in [container]: each one picked on the phone
     * instead of the camera, reviewed and kept, then the document submitted.
     */
    private fun Activity.addDocument(container: Int, images: Int) {
        // addBtn is looked up inside the given container, because each preview container holds a
        // view with that id.
        findViewById<View>(container).findViewById<View>(R.id.addBtn).performClick()
        val camera = AppHost.follow(this)
        repeat(images) { n ->
            camera.tap(R.id.bUploadFromPhone)
            // Answers the phone-upload request with RESULT_OK and the picture's file Uri. Using
            // the container id plus the index keeps each image's file distinct.
            AppHost.answer(camera, Activity.RESULT_OK, Intent().setData(picture("$container-$n")))
            // The image is kept with bOk before the next one is picked.
            camera.tap(R.id.bOk)
        }
        AppHost.waitFor("the document's images") {
            // Depending on the document, the camera screen ends with either bSubmit or
            // bSubmitForm. The wait accepts whichever one shows first.
            listOf(R.id.bSubmit, R.id.bSubmitForm).any { camera.findViewById<View>(it)?.isShown == true }
        }
        camera.tap(if (camera.findViewById<View>(R.id.bSubmit).isShown) R.id.bSubmit else R.id.bSubmitForm)
        // Goes back from the camera screen, so the calling screen is in front again for the next
        // step.
        AppHost.back(camera)
    }

    /** Picks the ownership type shown as [type] in the business section's list. */
    private fun AppCompatActivity.pickOwnership(type: String) {
        tap(R.id.etBusinessOwnershipType)
        AppHost.waitFor("the ownership types") {
            (supportFragmentManager.findFragmentByTag("BusinessOwnershipDialogFrag") as? DialogFragment)?.view?.isShown == true
        }
        // The ownership dialog's root view is the ListView of types.
        val ownerships = (supportFragmentManager.findFragmentByTag("BusinessOwnershipDialogFrag") as DialogFragment)
            .requireView() as ListView
        // Only rows laid out as children are searched, and the text must match exactly. first
        // throws when no row matches.
        val row = (0 until ownerships.childCount).first { (ownerships.getChildAt(it) as TextView).text == type }
        // The row index serves as both the position and the item id of the click.
        ownerships.performItemClick(ownerships.getChildAt(row), row, row.toLong())
    }

    /**
     * Robolectric records which drawable resource the badge's background came from. Callers
     * compare it with ic_check_green_24 for a complete section or ic_material_error for a flagged
     * one.
     */
    private fun Activity.sectionBadge(id: Int) = shadowOf(view<TextView>(id).background).createdFromResId

    /** Picks a time on the time picker that a working-hours field opens. */
    private fun AppCompatActivity.pickTime(field: Int, hour: Int, minute: Int, pm: Boolean) {
        AppHost.waitFor("field $field") { findViewById<View>(field)?.isShown == true }
        // A single ACTION_UP at (0,0) is dispatched to the field, and that touch is what opens its
        // picker here.
        view<View>(field).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        AppHost.waitFor("the time picker") { (supportFragmentManager.findFragmentByTag("Pick Time") as? MaterialTimePicker)?.view?.isShown == true }
        val picker = supportFragmentManager.findFragmentByTag("Pick Time") as MaterialTimePicker
        // The picker's text fields come in view order: index 0 is the hour and index 1 the minute.
        val hourAndMinute = picker.requireView().allViews.filterIsInstance<EditText>().toList()
        hourAndMinute[0].setText("$hour")
        // For pickTime(field, 9, 0, pm = true) this types hour "9" and minute "00", then taps the
        // PM button.
        hourAndMinute[1].setText("%02d".format(minute))
        val period = if (pm) MaterialR.id.material_clock_period_pm_button else MaterialR.id.material_clock_period_am_button
        // Only a view with the period id that is currently shown is clicked, because more than one
        // view can carry that id.
        picker.requireView().allViews.first { it.id == period && it.isShown }.performClick()
        picker.requireView().findViewById<View>(MaterialR.id.material_timepicker_ok_button).performClick()
        // The next call looks the picker up under the same tag, so this one must be gone first.
        AppHost.waitFor("the time picker to close") { supportFragmentManager.findFragmentByTag("Pick Time") == null }
    }

    @Test
    fun `a new number signs up, saves each section and submits, and once accepted sets a password`() {
        val orientation = signUp("9000000011")

        orientation.tap(R.id.vPersonalDetails)
        val select = AppHost.follow(orientation)
        // The choice made here on the selection screen decides which personal-details screen Next
        // opens.
        select.view<RadioButton>(R.id.dlRb).performClick()
        select.tap(R.id.nextBtn)
        AppHost.back(select)
        val personal = AppHost.follow(orientation)
        personal.type(R.id.etFirstName, "Anil")
        personal.type(R.id.etLastName, "Kulkarni")
        personal.type(R.id.etDlNumber, "MH1220110012345")
        // This document takes two images, while the photograph below takes one.
        personal.addDocument(R.id.dlPreviewContainer, 2)
        personal.addDocument(R.id.photographPreviewContainer, 1)
        personal.tap(R.id.bSavePersonalDetails)
        AppHost.back(personal)
        AppHost.waitFor("the personal section filled") { orientation.sectionBadge(R.id.tvSectionOne) == R.drawable.ic_check_green_24 }

        orientation.tap(R.id.vBusinessPanDetails)
        val business = AppHost.follow(orientation) as AppCompatActivity
        // Sole Proprietorship needs only the PAN image to save, whereas the Private Limited test
        // below also needs a board resolution.
        business.pickOwnership("Sole Proprietorship")
        business.type(R.id.etPanNo, "ABCPK1357M")
        business.type(R.id.etPanName, "Anil Kumar Kulkarni")
        business.addDocument(R.id.panPreviewContainer, 1)
        business.tap(R.id.bSaveBusinessDetails)
        AppHost.back(business)
        AppHost.waitFor("the business section filled") { orientation.sectionBadge(R.id.tvSectionTwo) == R.drawable.ic_check_green_24 }

        orientation.tap(R.id.vGstDetails)
        val store = AppHost.follow(orientation) as AppCompatActivity
        store.tap(R.id.rbYes)
        store.type(R.id.etGstProvisional, "27ABCPK1357M1ZI")
        store.view<View>(R.id.etGstProvisional).requestFocus()
        store.view<View>(R.id.etShopName).requestFocus()
        AppHost.waitFor("the verified business's address") { store.view<TextView>(R.id.etAddressLine1).text.toString() == "12, Paud Road" }
        val city = store.view<AutoCompleteTextView>(R.id.etCityName)
        city.requestFocus()
        // Typing a prefix makes the field fetch matching cities. The wait below lasts until at
        // least one arrives.
        city.setText("Pun")
        AppHost.waitFor("the cities") { city.adapter.count > 0 }
        // The dropdown may already be open once the cities arrive. It is shown only if it is not.
        if (!city.isPopupShowing) city.showDropDown()
        val suggestions = shadowOf(ApplicationProvider.getApplicationContext<App>()).latestListPopupWindow.listView!!
        // Clicks the first suggestion in the popup Robolectric last recorded for the application.
        suggestions.performItemClick(suggestions.adapter.getView(0, null, suggestions), 0, suggestions.adapter.getItemId(0))
        store.tap(R.id.tvConfirmStoreName)
        // The store hours are set to 9:00 AM to 9:00 PM, with lunch from 1:00 PM to 2:00 PM.
        store.pickTime(R.id.etOpeningTime, 9, 0, pm = false)
        store.pickTime(R.id.etClosingTime, 9, 0, pm = true)
        store.pickTime(R.id.etLunchStartTime, 1, 0, pm = true)
        store.pickTime(R.id.etLunchEndTime, 2, 0, pm = true)
        store.addDocument(R.id.storeImgPreviewContainer, 1)
        store.tap(R.id.bSaveGstBusinessDetails)
        // The save raises a permission request, and it is answered here with a denial before the
        // screen is left.
        AppHost.denyPermission(store)
        AppHost.back(store)
        AppHost.waitFor("the store section filled") { orientation.sectionBadge(R.id.tvSectionThree) == R.drawable.ic_check_green_24 }

        orientation.tap(R.id.vLicenseDetails)
        val licences = AppHost.follow(orientation)
        val types = licences.view<RecyclerView>(R.id.rvKycSelectLicenseItems)
        // A view holder at position 1 means at least two licence types are bound, and both are
        // clicked next.
        AppHost.waitFor("the licence types") { types.findViewHolderForAdapterPosition(1) != null }
        listOf(0, 1).forEach { types.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.cbLicenseName).performClick() }
        licences.tap(R.id.bAddDrugLicenses)
        AppHost.waitFor("the licences' details") { licences.findViewById<ViewGroup>(R.id.llKycLicenseItems)?.childCount == 2 }
        // The detail rows are paired in order: row 0 with FORM20, row 1 with FORM21.
        listOf(DlType.FORM20, DlType.FORM21).forEachIndexed { index, type ->
            val row = licences.view<ViewGroup>(R.id.llKycLicenseItems).getChildAt(index)
            // The index makes the numbers differ, giving MH-PZ3-104520 and MH-PZ3-104521.
            row.findViewById<EditText>(R.id.etLicenseNumber).setText("MH-PZ3-10452$index")
            row.findViewById<EditText>(R.id.etExpiryDate).setText("31/12/2030")
            // Each licence's preview container is found by the hash code of its DlType value, used
            // here as a view id.
            licences.addDocument(type.value.hashCode(), 1)
        }
        licences.tap(R.id.bSaveLicenseDetails)
        AppHost.back(licences)
        AppHost.waitFor("the licence section filled") { orientation.sectionBadge(R.id.tvSectionFour) == R.drawable.ic_check_green_24 }

        // Submit goes through only with the terms checkbox ticked.
        orientation.view<View>(R.id.cbTermsAndCondition).performClick()
        orientation.tap(R.id.bSubmit)
        val progress = AppHost.follow(orientation)
        assertTrue(progress is KycApplicationProgressAct)
        assertEquals(progress.getString(R.string.in_progress), progress.view<TextView>(R.id.tvApplicationStatus).text.toString())

        review("9000000011", "REJECTED")
        // Closing and relaunching the app makes it read the application's new status on start.
        AppHost.close()
        val rejected = AppHost.follow(AppHost.launch())
        assertTrue(rejected is KycApplicationProgressAct)
        assertEquals(rejected.getString(R.string.resubmit_application), rejected.view<TextView>(R.id.bAction).text.toString())
        rejected.tap(R.id.bAction)
        val resubmission = AppHost.follow(rejected)
        assertTrue(resubmission is KycOrientationAct)
        // The fourth badge showing complete means the rejected application's details were kept for
        // resubmission.
        AppHost.waitFor("the details kept") { resubmission.sectionBadge(R.id.tvSectionFour) == R.drawable.ic_check_green_24 }
        resubmission.view<View>(R.id.cbTermsAndCondition).performClick()
        resubmission.tap(R.id.bSubmit)
        assertTrue(AppHost.follow(resubmission) is KycApplicationProgressAct)

        review("9000000011", "ACCEPTED")
        AppHost.close()
        val landing = AppHost.follow(AppHost.launch())
        // Once the application is accepted, launching lands on the create-password screen instead
        // of the progress screen.
        assertTrue(landing is CreatePasswordLandingAct)
        landing.tap(R.id.bSignUp)
        val login = AppHost.follow(landing)
        assertTrue(login is LoginAct)
        // The login screen arrives with the signed-up number already filled in.
        assertEquals("9000000011", login.view<TextView>(R.id.etEnterMobileNumber).text.toString())
    }

    @Test
    fun `a private limited business saves its PAN section only with its board resolution`() {
        val orientation = signUp("9000000015")
        orientation.tap(R.id.vBusinessPanDetails)
        val business = AppHost.follow(orientation) as AppCompatActivity
        business.pickOwnership("Private Limited")
        business.type(R.id.etPanNo, "ABCPK1357M")
        business.type(R.id.etPanName, "Anil Kumar Kulkarni")
        business.addDocument(R.id.panPreviewContainer, 1)
        // After the PAN image alone, save stays disabled until the board resolution's document is
        // added.
        assertFalse(business.view<View>(R.id.bSaveBusinessDetails).isEnabled)
        business.addDocument(R.id.boardPreviewContainer, 1)
        assertTrue(business.view<View>(R.id.bSaveBusinessDetails).isEnabled)
    }

    @Test
    fun `Aadhaar e-KYC with its OTP fills the personal details`() {
        val orientation = signUp("9000000012")
        orientation.tap(R.id.vPersonalDetails)
        val select = AppHost.follow(orientation)
        // Tapping Next without choosing another option leads to AadhaarCaptureAct, as asserted
        // below.
        select.tap(R.id.nextBtn)
        AppHost.back(select)
        val capture = AppHost.follow(orientation)
        assertTrue(capture is AadhaarCaptureAct)
        capture.type(R.id.fullNameEt, "Anil Kumar Kulkarni")
        capture.view<View>(R.id.consentCb).performClick()
        capture.type(R.id.aadhaarEt, "234567890127")
        capture.tap(R.id.shareConsentBtn)
        AppHost.waitFor("the OTP view") { capture.view<View>(R.id.otpEt).isShown }
        // The OTP the server issued for this Aadhaar number is read as the "otp" field of its JSON
        // test endpoint.
        val otp = MyJacksonUtils.defaultObjectMapper.readTree(URL("${server.url}karza/test/fetch-otp?aadhaarNo=234567890127"))["otp"].asText()
        capture.type(R.id.otpEt, otp)
        capture.tap(R.id.submitBtn)
        AppHost.back(capture)
        val result = AppHost.follow(orientation)
        assertTrue(result is AadhaarResultAct)
        assertEquals("Anil Kumar Kulkarni", result.view<TextView>(R.id.etFullName).text.toString())
        // The number comes back masked, with eight x's followed by its last four digits, 0127.
        assertEquals("xxxxxxxx0127", result.view<TextView>(R.id.etDlNumber).text.toString())
        result.tap(R.id.nextBtn)
        AppHost.back(result)
        AppHost.waitFor("the personal section filled") { orientation.sectionBadge(R.id.tvSectionOne) == R.drawable.ic_check_green_24 }
    }

    @Test
    fun `an active merchant renews a licence in his KYC details and the update goes for review`() {
        val orientation = editKyc()
        AppHost.waitFor("the KYC details") { orientation.sectionBadge(R.id.tvSectionOne) == R.drawable.ic_check_green_24 }
        // Opening the KYC details downloads the section images as jpg files into FileUtil's
        // default directory. listFiles returns null if that directory is missing, so the !! fails
        // the test.
        val downloaded = FileUtil.getDefaultDirectory().listFiles { file -> file.extension == "jpg" }!!
        assertEquals(8, downloaded.size)
        orientation.tap(R.id.vLicenseDetails)
        val licences = AppHost.follow(orientation)
        AppHost.waitFor("the licences' details") { licences.findViewById<ViewGroup>(R.id.llKycLicenseItems)?.childCount == 2 }
        // Row 1 is the Form 21 licence, and only its expiry date is changed.
        val form21 = licences.view<ViewGroup>(R.id.llKycLicenseItems).getChildAt(1)
        form21.findViewById<EditText>(R.id.etExpiryDate).setText("31/03/2031")
        licences.tap(R.id.bSaveLicenseDetails)
        AppHost.back(licences)
        // For an existing merchant, Submit first asks for confirmation in an AlertDialog, and its
        // positive button confirms.
        orientation.tap(R.id.bSubmit)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val status = AppHost.follow(orientation)
        assertTrue(status is TransactionStatusAct)
        assertEquals(status.getString(R.string.update_request_submitted_title), status.view<TextView>(R.id.tvStatusTitle).text.toString())
    }

    @Test
    fun `an application with an incomplete section is refused at submission`() {
        val orientation = editKyc() as AppCompatActivity
        // The Form 21 licence is left unrenewed here, so confirming the submission brings back
        // that section's error.
        orientation.tap(R.id.bSubmit)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Each sheet line is the section or field name, " : ", then the server's message.
        assertEquals(listOf("STORELICENSE : The Form 21 licence has expired or has no expiry date"), orientation.errorSheet())
        // A refused submission keeps the hub open, so the merchant can fix the section.
        assertTrue(!orientation.isFinishing)
    }

    @Test
    fun `a merchant with no application is told so when his KYC link opens`() {
        // This number logs in to the home screen but has no KYC application.
        assertTrue(logIn("9988776655", "login") is ProductSearchAct)
        val orientation = openLink("kyc.view.KycOrientationAct")
        // Without an application, the hub closes itself and shows a generic toast.
        AppHost.waitFor("the screen to close") { orientation.isFinishing }
        assertEquals("Error occurred", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun `the store bank screens open from their links`() {
        assertTrue(logIn(active, "login") is ProductSearchAct)
        val bankDetails = openLink("kyc.view.StoreBankDetailsAct")
        assertTrue(bankDetails is StoreBankDetailsAct)
        assertEquals(bankDetails.getString(R.string.enter_bank_details), bankDetails.view<TextView>(R.id.tvScreenTittle).text.toString())
        bankDetails.tap(R.id.tvGetIfscCode)
        val banks = AppHost.follow(bankDetails)
        assertTrue(banks is SelectBankAct)
        // Choosing a bank moves on to branch and IFSC selection.
        banks.tap(R.id.layoutAxisBank)
        assertTrue(AppHost.follow(banks) is SelectBranchAndIfscCodeAct)
        val kit = openLink("kyc.view.WholesaleRetailKitAct")
        assertTrue(kit is WholesaleRetailKitAct)
        kit.tap(R.id.ivBack)
        // The kit screen's back icon finishes it.
        assertTrue(kit.isFinishing)
    }

    /** The error sheet's lines once it shows on [screen]. */
    private fun AppCompatActivity.errorSheet(): List<String> {
        // The sheet is tagged with its class's simple name, MultipleErrorDialogFrag.
        val tag = MultipleErrorDialogFrag::class.java.simpleName
        AppHost.waitFor("the error sheet") { (supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.view?.isShown == true }
        val errors = supportFragmentManager.findFragmentByTag(tag)!!.requireView().findViewById<ListView>(R.id.lvError)
        // Lines are read from the adapter, not from laid-out rows, so every line counts, including
        // those scrolled out of view.
        return (0 until errors.adapter.count).map { errors.adapter.getItem(it).toString() }
    }

    @Test
    fun `a section saved with a missing field shows the server's section error`() {
        val orientation = signUp("9000000013")
        orientation.tap(R.id.vPersonalDetails)
        val select = AppHost.follow(orientation)
        // Choosing voterIdRb puts the voter ID number into the etDlNumber field. No last name and
        // no photograph are given.
        select.view<RadioButton>(R.id.voterIdRb).performClick()
        select.tap(R.id.nextBtn)
        AppHost.back(select)
        val personal = AppHost.follow(orientation)
        personal.type(R.id.etFirstName, "Meena")
        personal.type(R.id.etDlNumber, "ABC1234567")
        personal.addDocument(R.id.dlPreviewContainer, 2)
        personal.tap(R.id.bSavePersonalDetails)
        AppHost.back(personal)
        // The server accepts the save but flags the section, and the badge turns to the error
        // drawable.
        AppHost.waitFor("the personal section flagged") { orientation.sectionBadge(R.id.tvSectionOne) == R.drawable.ic_material_error }
        orientation.tap(R.id.vPersonalDetails)
        val again = AppHost.follow(orientation)
        AppHost.waitFor("the section's errors") { again.findViewById<ListView>(R.id.lvError)?.adapter?.count == 1 }
        // Reopening the section lists the server's errors, here exactly one, for the missing
        // photograph.
        assertEquals("Upload your photograph", again.view<ListView>(R.id.lvError).adapter.getItem(0))
    }

    @Test
    fun `a GSTIN of the wrong form is refused`() {
        val orientation = signUp("9000000014")
        orientation.tap(R.id.vGstDetails)
        val store = AppHost.follow(orientation) as AppCompatActivity
        store.tap(R.id.rbYes)
        // A 12-character value is refused on the screen itself, with valid_gstin shown on its
        // layout.
        store.type(R.id.etGstProvisional, "27ABCPK1357M")
        store.view<View>(R.id.etGstProvisional).requestFocus()
        store.view<View>(R.id.etShopName).requestFocus()
        assertEquals(store.getString(R.string.valid_gstin), store.view<TextInputLayout>(R.id.lytProvisionalGstNumber).error)
        store.type(R.id.etGstProvisional, "27ABCPK1357M1ZX")
        store.view<View>(R.id.etGstProvisional).requestFocus()
        store.view<View>(R.id.etShopName).requestFocus()
        // This value passes the screen's check but the server refuses it, so the error sheet shows
        // its message.
        assertEquals(listOf("gstin : 27ABCPK1357M1ZX is not a valid GSTIN"), store.errorSheet())
        // A refused GSTIN fills no address.
        assertEquals("", store.view<TextView>(R.id.etAddressLine1).text.toString())
    }
}
