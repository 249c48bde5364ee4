/*
 * Feeds a ViewPager2 with onboarding pages, handing out the fragments of a ready-built list one
 * per position, in list order.
 */
package `in`.caldevex.neolite.b2bordering.splash.apponboarding.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import `in`.caldevex.neolite.b2bordering.splash.apponboarding.view.AppOnboardingFrag

class AppOnboardingAdapter(
    private val appOnboardingFragList: List<AppOnboardingFrag>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int = appOnboardingFragList.size
    /**
     * Returns the list's own instance, not a new fragment; position must lie within the list's
     * bounds.
     */
    override fun createFragment(position: Int): Fragment = appOnboardingFragList[position]
}
