/*
 * Supplies a three-page pager for the KYC progress flow. Each position maps to one
 * KycProgressScreen value, records a screen-viewed analytics event and yields a PageObjectFrag
 * built for that screen.
 */
package `in`.caldevex.neolite.b2bordering.kyc.viewpager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import `in`.caldevex.neolite.b2bordering.kyc.view.KycApplicationProgressAct
import `in`.caldevex.neolite.b2bordering.util.AnalyticsManager

class KycProgressPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(
    fm,
    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {

    override fun getCount(): Int {
        return 3
    }

    /**
     * FragmentPagerAdapter calls this only when it has no fragment yet for the position, so the
     * analytics event fires when a fragment is created, not on every page visit.
     */
    override fun getItem(position: Int): Fragment {
        val screen = when (position) {
            0 -> {
                AnalyticsManager.getInstance().pushKycWideRangeScreenViewed()
                KycApplicationProgressAct.KycProgressScreen.WIDE_RANGE_ITEM_SCREEN
            }
            1 -> {
                AnalyticsManager.getInstance().pushKycCreditLimitScreenViewed()
                KycApplicationProgressAct.KycProgressScreen.CREDIT_LIMIT_SCREEN
            }
            2 -> {
                AnalyticsManager.getInstance().pushKycDiscountScreenViewed()
                KycApplicationProgressAct.KycProgressScreen.DISCOUNT_SCREEN
            }
            else -> {
                // Positions must stay below getCount(). A new page needs both a branch here and a
                // larger count.
                throw IllegalStateException(
                    "Out of bounds, fragment #" + position + " requested but only " +
                            count + " fragments are present"
                )
            }
        }
        return PageObjectFrag.buildInstance(screen)
    }
}
