/*
 * Landing screen whose sign-up button restarts onboarding: it reads the saved mobile number, wipes
 * onboarding data, opens login with that number and closes itself.
 */
package `in`.caldevex.neolite.b2bordering.kyc.view

import android.os.Bundle
import `in`.caldevex.neolite.b2bordering.databinding.ActCreatePasswordLandingBinding
import `in`.caldevex.neolite.b2bordering.kyc.service.KycService
import `in`.caldevex.neolite.b2bordering.login.view.LoginAct
import `in`.caldevex.neolite.b2bordering.util.BaseDataBindingActivity
import `in`.caldevex.neolite.b2bordering.util.SharedPreferencesManager

class CreatePasswordLandingAct :
    BaseDataBindingActivity<ActCreatePasswordLandingBinding>(ActCreatePasswordLandingBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setListeners()
    }

    private fun setListeners() {
        binding.bSignUp.setOnClickListener {
            // This read comes before clearOnboardingData, so login gets the number that was stored
            // before the wipe.
            val mobile = SharedPreferencesManager.getStringWithDefault("USER_MOBILE_NUMBER", "")
            KycService.clearOnboardingData()
            LoginAct.launch(this, mobile)
            // Finishing removes this screen from the back stack, so pressing back from login does
            // not return here.
            finish()
        }
    }
}
