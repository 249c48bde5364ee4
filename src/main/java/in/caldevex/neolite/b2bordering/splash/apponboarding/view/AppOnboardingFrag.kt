/*
 * Displays one onboarding page from an AppOnboarding held in the fragment's arguments. The
 * secondary constructor writes it there, and the lazy property reads it back on first use.
 * onViewCreated then binds its image, title and description to the views.
 */
package `in`.caldevex.neolite.b2bordering.splash.apponboarding.view

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf

import `in`.caldevex.neolite.b2bordering.databinding.FragAppOnboardingBinding
import `in`.caldevex.neolite.b2bordering.splash.apponboarding.model.AppOnboarding
import `in`.caldevex.neolite.b2bordering.util.BaseDataBindingFragment
import `in`.caldevex.neolite.b2bordering.util.Utils.Companion.serializable

/**
 * Shows one onboarding page. Its content comes from the constructor argument, kept in the
 * arguments so that a fragment the system recreates shows it again.
 */
class AppOnboardingFrag() :
    BaseDataBindingFragment<FragAppOnboardingBinding>(FragAppOnboardingBinding::inflate) {

    constructor(appOnboarding: AppOnboarding) : this() {
        arguments = bundleOf(APP_ONBOARDING to appOnboarding)
    }

    /**
     * Needs arguments holding an entry under APP_ONBOARDING; requireArguments throws if no
     * arguments are set.
     */
    private val appOnboarding: AppOnboarding by lazy {
        requireArguments().serializable<AppOnboarding>(APP_ONBOARDING) as AppOnboarding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() {
        binding.ivLogo.setImageResource(appOnboarding.resourceId)
        binding.tvTitle.text = appOnboarding.title
        binding.tvDescription.text = appOnboarding.description
    }

    companion object {
        /**
         * The Bundle key shared by the constructor's write and the lazy read.
         */
        const val APP_ONBOARDING = "APP_ONBOARDING"
    }
}
