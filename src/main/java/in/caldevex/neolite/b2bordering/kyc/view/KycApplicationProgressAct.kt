/*
 * Shows the status of a submitted KYC application and, for on-hold or rejected ones, a button that
 * reopens the orientation flow. launch passes the application and a thank-you flag as extras.
 * setView either shows a thank-you fragment for ten seconds before swapping in the pager, or shows
 * the pager at once. It then fills the status text and the button from the application's status. A
 * main-thread handler drives the delayed swap and is cleared in onDestroy.
 */
package `in`.caldevex.neolite.b2bordering.kyc.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.databinding.ActKycApplicationProgressBinding
import `in`.caldevex.neolite.b2bordering.kyc.payloads.ApplicationStatus
import `in`.caldevex.neolite.b2bordering.kyc.payloads.MerchantApplicationResponse
import `in`.caldevex.neolite.b2bordering.kyc.viewpager.KycProgressPagerAdapter
import `in`.caldevex.neolite.b2bordering.kyc.viewpager.PageObjectFrag
import `in`.caldevex.neolite.b2bordering.util.AnalyticsManager
import `in`.caldevex.neolite.b2bordering.util.BaseDataBindingActivity
import `in`.caldevex.neolite.b2bordering.util.Utils

class KycApplicationProgressAct :BaseDataBindingActivity<ActKycApplicationProgressBinding>(ActKycApplicationProgressBinding::inflate) {

    companion object{
        private const val EXTRA_MERCHANT_APPLICATION = "EXTRA_MERCHANT_APPLICATION"
        private const val EXTRA_SHOW_THANK_YOU_SCREEN = "SHOW_THANK_YOU_SCREEN"

        fun launch(context: Context, merchantApplication: MerchantApplicationResponse, showThankYouScreen: Boolean = false){
            context.startActivity(Intent(context, KycApplicationProgressAct::class.java)
                .putExtra(EXTRA_MERCHANT_APPLICATION, merchantApplication)
                .putExtra(EXTRA_SHOW_THANK_YOU_SCREEN, showThankYouScreen))
        }
    }

    /**
     * Bound to the main looper, so the delayed runnable runs on the UI thread, where it may change
     * views.
     */
    private val thankYouHandler = Handler(Looper.getMainLooper())

    /**
     * Runs after the thank-you delay. It hides that screen through the binding and only then
     * builds the pager, so on this path the pager is not built earlier in setView.
     */
    private val hideThankYouRunnable = Runnable {
        binding.showThankYouScreen = false
        setViewPager()
    }

    override fun onDestroy() {
        // Drops a pending hide so the runnable cannot touch the binding after destruction, for
        // example when the activity closes within the ten seconds.
        thankYouHandler.removeCallbacks(hideThankYouRunnable)
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView()
        setListeners()

    }

    private fun setListeners() {
        binding.bAction.setOnClickListener {
            // The extra is read again on each click. ONHOLD opens the orientation screen with the
            // same application and closes this one. REJECTED opens it without one, so it fetches
            // the open application that replaces the closed one. Every other status does nothing
            // here.
            this.getParcelableMerchantApplicationResExtraOrFinish(EXTRA_MERCHANT_APPLICATION)
                ?.apply {
                    when(status){
                        ApplicationStatus.ONHOLD ->{
                            KycOrientationAct.launch(this@KycApplicationProgressAct, this)
                            finish()
                        }
                        ApplicationStatus.REJECTED ->{
                            KycOrientationAct.launch(this@KycApplicationProgressAct)
                            finish()
                        }
                        else ->{}
                    }
            }
        }
    }

    fun setView() {
        if (showThankYouScreen){
            AnalyticsManager.instance.pushKycThankYou()
            binding.showThankYouScreen = true
            supportFragmentManager.beginTransaction().add(binding.thankYouContainer.id, PageObjectFrag.buildInstance(
                KycProgressScreen.THANK_YOU_SCREEN)).commit()
            // At 10000 ms, the thank-you fragment stays for ten seconds before
            // hideThankYouRunnable brings in the pager.
            thankYouHandler.postDelayed(hideThankYouRunnable, 10000)
        }
        else {
            setViewPager()
        }

        // If no application comes back, every status change below is skipped and the layout keeps
        // its defaults.
        this.getParcelableMerchantApplicationResExtraOrFinish(EXTRA_MERCHANT_APPLICATION)?.apply {
            binding.tvApplicationId.text = "Application ID :  ${this.merchantApplicationId}"
            when(status){
                // In-progress statuses hide the button but keep its space, since INVISIBLE still
                // takes layout room. ONHOLD and REJECTED keep it visible and relabel it to match
                // the click branches in setListeners.
                ApplicationStatus.PENDING, ApplicationStatus.RESUBMITTED ->{
                    binding.tvApplicationStatus.text = getString(R.string.in_progress)
                    binding.bAction.visibility = View.INVISIBLE
                }
                ApplicationStatus.ONHOLD ->{
                    binding.tvApplicationStatus.text = getString(R.string.on_hold)
                    Utils.setAppearance(binding.tvApplicationStatus, this@KycApplicationProgressAct, R.style.Label_H6_Red)
                    binding.tvInfo.visibility = View.VISIBLE
                    binding.tvInfo.text =getString(R.string.application_on_hold_info)
                    binding.bAction.text = getString(R.string.review_application)
                }
                ApplicationStatus.REJECTED -> {
                    binding.tvApplicationStatus.text = getString(R.string.rejected)
                    Utils.setAppearance(binding.tvApplicationStatus, this@KycApplicationProgressAct, R.style.Label_H6_Red)
                    binding.tvInfo.visibility = View.VISIBLE
                    binding.tvInfo.text =getString(R.string.application_rejected_info)
                    binding.bAction.text = getString(R.string.resubmit_application)
                }
                else ->{
                    binding.bAction.visibility = View.INVISIBLE
                    binding.tvApplicationStatus.text = "${status}"
                }
            }
        }

    }

    private fun setViewPager() {
        // The dots indicator is tied to the pager after the adapter is set, so it follows this
        // adapter's pages.
        binding.viewPager.adapter = KycProgressPagerAdapter(supportFragmentManager)
        binding.dotsIndicator.setViewPager(binding.viewPager)
    }

    /**
     * Read from the intent on each access. An absent extra means false, which skips the thank-you
     * screen.
     */
    private val showThankYouScreen get() = intent.getBooleanExtra(EXTRA_SHOW_THANK_YOU_SCREEN, false)

    /**
     * Names the page a PageObjectFrag shows. It is parcelled by constant name only.
     */
    enum class KycProgressScreen : Parcelable {
        THANK_YOU_SCREEN,
        WIDE_RANGE_ITEM_SCREEN,
        CREDIT_LIMIT_SCREEN,
        DISCOUNT_SCREEN;

        // Zero, since no file descriptors are written.
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<KycProgressScreen> =
                object : Parcelable.Creator<KycProgressScreen> {
                    override fun createFromParcel(source: Parcel): KycProgressScreen {
                        // Reads back the one string writeToParcel wrote. valueOf throws for a name
                        // that is not a constant of this enum, so renaming a constant breaks any
                        // parcel holding the old name.
                        return valueOf(source.readString()!!)
                    }

                    override fun newArray(size: Int): Array<KycProgressScreen?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }
}
