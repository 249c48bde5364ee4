/*
 * Renders one page of the KYC progress pager from a KycProgressScreen passed in its arguments.
 * buildInstance stores the screen as a Parcelable under KYC_PROGRESS_SCREEN. onViewCreated reads
 * it back and picks one of four show methods, and each of them sets the title, subtitle and logo
 * on the binding. Pages must be created through buildInstance so that the argument exists.
 */
package `in`.caldevex.neolite.b2bordering.kyc.viewpager

import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.databinding.FragSignupProgressAddsBinding
import `in`.caldevex.neolite.b2bordering.kyc.view.KycApplicationProgressAct
import `in`.caldevex.neolite.b2bordering.util.BaseDataBindingFragment

class PageObjectFrag : BaseDataBindingFragment<FragSignupProgressAddsBinding>(FragSignupProgressAddsBinding::inflate) {

    companion object {
        const val KYC_PROGRESS_SCREEN = "KYC_PROGRESS_SCREEN"
        /**
         * Use this factory rather than the constructor, because fragment arguments are kept when
         * the system re-creates the fragment, so the page shows the same screen after rotation or
         * process restore.
         */
        fun buildInstance(kycProgressScreen: KycApplicationProgressAct.KycProgressScreen): PageObjectFrag {
            val frag = PageObjectFrag()
            val bundle = Bundle()
            bundle.putParcelable(KYC_PROGRESS_SCREEN, kycProgressScreen)
            frag.arguments = bundle
            return frag
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If the arguments are absent or lack the key, the whole block is skipped and the layout
        // keeps its inflated defaults.
        arguments?.takeIf {
            it.containsKey(KYC_PROGRESS_SCREEN)
        }?.apply {
            // The typed getParcelable overload only exists from API 33 on
            val screen = if (Build.VERSION.SDK_INT >= 33) {
                getParcelable(KYC_PROGRESS_SCREEN, KycApplicationProgressAct.KycProgressScreen::class.java)
            } else {
                // The safe cast yields null instead of throwing if the stored Parcelable has
                // another type.
                @Suppress("DEPRECATION")
                getParcelable<KycApplicationProgressAct.KycProgressScreen>(KYC_PROGRESS_SCREEN) as? KycApplicationProgressAct.KycProgressScreen
            }
            // Any value other than the three listed, including null from a failed read, falls to
            // the thank-you content.
            when (screen) {
                KycApplicationProgressAct.KycProgressScreen.WIDE_RANGE_ITEM_SCREEN -> showWideRangeScreenData()
                KycApplicationProgressAct.KycProgressScreen.CREDIT_LIMIT_SCREEN -> showCreditLimitScreenData()
                KycApplicationProgressAct.KycProgressScreen.DISCOUNT_SCREEN -> showDiscountScreenData()
                else -> {
                    showThankYouScreenData()
                }
            }
        }
    }

    private fun showThankYouScreenData() {
        binding.apply {
            tvWelcomeText.text = getString(R.string.complete_onboarding)
            tvWelcomeSubtext.text = getString(R.string.review_process)
            // When the fragment has no activity, null is passed, which clears the logo rather than
            // failing.
            ivLogo.setImageDrawable(activity?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.ic_onboarding_complete
                )
            })
        }
    }

    private fun showDiscountScreenData() {
        binding.apply {
            tvWelcomeText.text = getString(R.string.discounts_up_to)
            tvWelcomeSubtext.text = getString(R.string.discounts_up_to_msg)
            ivLogo.setImageDrawable(activity?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.ic_discounts_up_to
                )
            })
        }
    }

    private fun showCreditLimitScreenData() {
        binding.apply {
            tvWelcomeText.text = getString(R.string.credit_limit_title)
            tvWelcomeSubtext.text = getString(R.string.credit_limit_description)
            ivLogo.setImageDrawable(activity?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.ic_creadit_limit
                )
            })
        }
    }

    private fun showWideRangeScreenData() {
        binding.apply {
            tvWelcomeText.text = getString(R.string.items_to_order)
            tvWelcomeSubtext.text = getString(R.string.wide_range_of_items)
            ivLogo.setImageDrawable(activity?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.ic_items_to_order
                )
            })
        }
    }
}
