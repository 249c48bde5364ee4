/*
 * Presents KYC sign-up: tapping the button logs an analytics event and asks the view model for the
 * merchant application. When its LiveData emits, the orientation screen opens with that response
 * and this screen finishes. Both listener and observer are registered in onCreate.
 */
package `in`.caldevex.neolite.b2bordering.kyc.view

import android.os.Bundle
import androidx.activity.viewModels
import `in`.caldevex.neolite.b2bordering.databinding.ActWhyToSignupBinding
import `in`.caldevex.neolite.b2bordering.kyc.viewmodel.WhyToSignUpViewModel
import `in`.caldevex.neolite.b2bordering.util.AnalyticsManager
import `in`.caldevex.neolite.b2bordering.util.BaseDataBindingActivity

class WhyToSignupAct :
    BaseDataBindingActivity<ActWhyToSignupBinding>(ActWhyToSignupBinding::inflate) {
    /**
     * Activity-scoped by the viewModels delegate, so it outlives configuration changes.
     */
    private val viewModel by viewModels<WhyToSignUpViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setListeners()
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.getMerchantApplicationResponse.observe(this) {
            KycOrientationAct.launch(this, it)
            // Finishing removes this screen, so back from orientation skips it.
            finish()
        }
    }

    private fun setListeners() = binding.run {
        bSignUp.setOnClickListener {

            AnalyticsManager.getInstance().pushKycSignUpClicked()
            getMerchantApplication()
        }
    }

    private fun getMerchantApplication() {
        viewModel.getMerchantApplication()
    }
}
