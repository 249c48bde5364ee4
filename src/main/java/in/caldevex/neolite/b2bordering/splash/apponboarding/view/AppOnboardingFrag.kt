package `in`.caldevex.neolite.b2bordering.splash.apponboarding.view

import android.os.Bundle
import android.view.View

import `in`.caldevex.neolite.b2bordering.databinding.FragAppOnboardingBinding
import `in`.caldevex.neolite.b2bordering.splash.apponboarding.model.AppOnboarding
import `in`.caldevex.neolite.b2bordering.util.BaseDataBindingFragment

/**
 * Shows one onboarding page. Its content comes only from the constructor argument.
 */
class AppOnboardingFrag(private val appOnboarding: AppOnboarding) :
    BaseDataBindingFragment<FragAppOnboardingBinding>(FragAppOnboardingBinding::inflate) {

    /**
     * Filled once the view is created, when the binding's views exist.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() {
        binding.ivLogo.setImageResource(appOnboarding.resourceId)
        binding.tvTitle.text = appOnboarding.title
        binding.tvDescription.text = appOnboarding.description
    }
}
