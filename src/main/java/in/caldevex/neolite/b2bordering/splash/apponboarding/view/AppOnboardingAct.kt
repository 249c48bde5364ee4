/*
 * Runs the onboarding walkthrough that ends at login. onCreate must build the page list before the
 * pager setup and listeners use it. onboardingIndex tracks the current page and is updated both by
 * swipes and by the main button. The main button's label decides its action: on the last page it
 * reads get started and leads to login, as Skip does from any page. Leaving stores a completion
 * flag in shared preferences and closes this screen.
 */
package `in`.caldevex.neolite.b2bordering.splash.apponboarding.view

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.google.android.material.tabs.TabLayoutMediator

import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.databinding.ActAppOnboardingBinding
import `in`.caldevex.neolite.b2bordering.login.view.LoginAct
import `in`.caldevex.neolite.b2bordering.splash.apponboarding.adapter.AppOnboardingAdapter
import `in`.caldevex.neolite.b2bordering.splash.apponboarding.model.AppOnboarding
import `in`.caldevex.neolite.b2bordering.util.BaseDataBindingActivity
import `in`.caldevex.neolite.b2bordering.util.SharedPreferencesManager

import androidx.viewpager2.widget.ViewPager2

class AppOnboardingAct :
    BaseDataBindingActivity<ActAppOnboardingBinding>(ActAppOnboardingBinding::inflate) {

    private lateinit var appOnboardingFragList: List<AppOnboardingFrag>
    /**
     * Starts at 0, the pager's first page; the main button raises it and page changes overwrite
     * it.
     */
    private var onboardingIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setData()
        setViewPager()
        setListeners()
    }

    private fun setData() {
        appOnboardingFragList = listOf(
            AppOnboardingFrag(
                AppOnboarding(
                    R.drawable.ic_items_order,
                    getString(R.string.items_order_title),
                    getString(R.string.items_order_description)
                )
            ),
            AppOnboardingFrag(
                AppOnboarding(
                    R.drawable.ic_credit_limit,
                    getString(R.string.credit_limit_title),
                    getString(R.string.credit_limit_description)
                )
            ),
            AppOnboardingFrag(
                AppOnboarding(
                    R.drawable.ic_discounts_up_to,
                    getString(R.string.discounts_up_to_title),
                    getString(R.string.discounts_up_to_description)
                )
            )
        )
    }


    private fun setViewPager() {
        val onboardingAdapter =
            AppOnboardingAdapter(appOnboardingFragList, supportFragmentManager, lifecycle)
        binding.vpOnboarding.adapter = onboardingAdapter
        binding.vpOnboarding.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keep the index in step with swipes so "Next" continues from the visible page
                onboardingIndex = position
                // With three pages, position 2 is last, so the button becomes get started and Skip
                // hides; any other position, such as swiping back from 2 to 1, restores Next and
                // Skip.
                if (position == appOnboardingFragList.size - 1) {
                    showGetStartedButton()
                } else {
                    showNextButton()
                }
            }
        })
        // The empty tab configurator leaves tabs unlabelled, so they act only as page indicators
        // that follow the pager.
        TabLayoutMediator(binding.tbOnboarding, binding.vpOnboarding) { _, _ -> }.attach()
    }

    private fun setListeners() {
        binding.bNextOrStart.setOnClickListener {
            // Branches on the displayed text, so the label set by the page callback selects
            // between advancing and leaving.
            if (binding.bNextOrStart.text == getString(R.string.next)) {
                moveToNextOnboarding()
            } else {
                navigateToLogin()
            }
        }
        binding.bSkip.setOnClickListener { navigateToLogin() }
    }

    private fun navigateToLogin() {
        // Records completion before starting login; finish() then removes this screen so Back does
        // not return to it.
        SharedPreferencesManager.setBoolean("APP_ONBOARDING_COMPLETED", true)
        startActivity(Intent(this, LoginAct::class.java))
        finish()
    }

    private fun moveToNextOnboarding() {
        // Raising the index before moving, for example from 1 to 2 of three, switches to get
        // started at once; the page callback then sets the same index again.
        onboardingIndex++
        if (onboardingIndex == appOnboardingFragList.size - 1) {
            showGetStartedButton()
        }
        binding.vpOnboarding.currentItem = onboardingIndex
    }

    private fun showGetStartedButton() {
        binding.bNextOrStart.text = getString(R.string.get_started)
        binding.bSkip.visibility = View.INVISIBLE
    }

    private fun showNextButton() {
        binding.bNextOrStart.text = getString(R.string.next)
        binding.bSkip.visibility = View.VISIBLE
    }
}
