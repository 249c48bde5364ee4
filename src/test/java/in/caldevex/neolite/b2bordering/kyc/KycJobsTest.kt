package `in`.caldevex.neolite.b2bordering.kyc

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import `in`.caldevex.neolite.b2bordering.App
import `in`.caldevex.neolite.b2bordering.AppHost
import `in`.caldevex.neolite.b2bordering.AppHost.tap
import `in`.caldevex.neolite.b2bordering.AppHost.type
import `in`.caldevex.neolite.b2bordering.AppHost.view
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.kyc.view.KycOrientationAct
import `in`.caldevex.neolite.b2bordering.kyc.view.WhyToSignupAct
import `in`.caldevex.neolite.b2bordering.login.view.LoginAct
import `in`.caldevex.neolite.b2bordering.splash.apponboarding.view.AppOnboardingAct
import `in`.caldevex.neolite.common.MyJacksonUtils
import `in`.caldevex.neolite.stub.StandInServer
import `in`.caldevex.neolite.stub.placeholderJpeg
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class KycJobsTest {

    private val server = StandInServer().apply { start() }

    @After
    fun stop() {
        AppHost.close()
        server.stop()
    }

    private fun otpOf(mobile: String): String =
        MyJacksonUtils.defaultObjectMapper.readTree(URL("${server.url}test/fetch-otp?mobile_number=$mobile&operation=new_user"))["otp"].asText()

    /** From the launcher, a new number's OTP and the sign-up screen, to the KYC hub. */
    private fun signUp(mobile: String): Activity {
        AppHost.pointAt(server.url)
        val onboarding = AppHost.follow(AppHost.launch())
        assertTrue(onboarding is AppOnboardingAct)
        onboarding.tap(R.id.bSkip)
        val login = AppHost.follow(onboarding)
        assertTrue(login is LoginAct)
        login.type(R.id.etEnterMobileNumber, mobile)
        login.tap(R.id.bRequestOtp)
        AppHost.waitFor("the OTP screen") { login.findViewById<View>(R.id.etEnterOtp)?.isShown == true }
        login.type(R.id.etEnterOtp, otpOf(mobile))
        login.tap(R.id.bSubmitOtp)
        val why = AppHost.follow(login)
        assertTrue(why is WhyToSignupAct)
        why.tap(R.id.bSignUp)
        return AppHost.follow(why).also { assertTrue(it is KycOrientationAct) }
    }

    /** A picture on the phone, as a picker hands it back. */
    private fun picture(name: String): Uri {
        val file = File(ApplicationProvider.getApplicationContext<App>().cacheDir, "$name.jpg")
        file.writeBytes(placeholderJpeg(name))
        return Uri.fromFile(file)
    }

    /**
     * Adds a document's images through its preview in [container]: each one picked on the phone
     * instead of the camera, reviewed and kept, then the document submitted.
     */
    private fun Activity.addDocument(container: Int, images: Int) {
        findViewById<View>(container).findViewById<View>(R.id.addBtn).performClick()
        val camera = AppHost.follow(this)
        repeat(images) { n ->
            camera.tap(R.id.bUploadFromPhone)
            AppHost.answer(camera, Activity.RESULT_OK, Intent().setData(picture("$container-$n")))
            camera.tap(R.id.bOk)
        }
        AppHost.waitFor("the document's images") {
            listOf(R.id.bSubmit, R.id.bSubmitForm).any { camera.findViewById<View>(it)?.isShown == true }
        }
        camera.tap(if (camera.findViewById<View>(R.id.bSubmit).isShown) R.id.bSubmit else R.id.bSubmitForm)
        AppHost.back(camera)
    }

    private fun Activity.sectionBadge(id: Int) = shadowOf(view<TextView>(id).background).createdFromResId

    @Test
    fun `a new number signs up and saves the personal details with documents picked on the phone`() {
        val orientation = signUp("9000000011")
        orientation.tap(R.id.vPersonalDetails)
        val select = AppHost.follow(orientation)
        select.view<RadioButton>(R.id.dlRb).performClick()
        select.tap(R.id.nextBtn)
        AppHost.back(select)
        val personal = AppHost.follow(orientation)
        personal.type(R.id.etFirstName, "Anil")
        personal.type(R.id.etLastName, "Kulkarni")
        personal.type(R.id.etDlNumber, "MH1220110012345")
        personal.addDocument(R.id.dlPreviewContainer, 2)
        personal.addDocument(R.id.photographPreviewContainer, 1)
        personal.tap(R.id.bSavePersonalDetails)
        AppHost.back(personal)
        AppHost.waitFor("the personal section filled") { orientation.sectionBadge(R.id.tvSectionOne) == R.drawable.ic_check_green_24 }
        assertEquals(R.drawable.circle_background_lite_grey, orientation.sectionBadge(R.id.tvSectionTwo))
    }
}
