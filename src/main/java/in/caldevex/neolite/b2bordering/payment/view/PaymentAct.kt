/*
 * Shows a tabbed payments screen with two fixed invoice tabs (due now and upcoming) followed by
 * one tab per accepted lender other than "RRL". Each onResume resumes any pending payment from
 * this screen by launching a status-checker activity, then asks the view model to fetch the credit
 * line. Each credit line emission rebuilds the adapter, tab titles and mediator in setTabListener.
 * The checker's result opens a status screen on success or failure, and success also closes this
 * screen.
 */
package `in`.caldevex.neolite.b2bordering.payment.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.databinding.ActPaymentBinding
import `in`.caldevex.neolite.b2bordering.payment.PaymentProcess
import `in`.caldevex.neolite.b2bordering.payment.PaymentService
import `in`.caldevex.neolite.b2bordering.util.AnalyticsManager
import `in`.caldevex.neolite.b2bordering.util.BaseDataBindingActivity
import `in`.caldevex.neolite.common.payloads.InvoiceStatus
import `in`.caldevex.neolite.common.payloads.Lender
import `in`.caldevex.neolite.common.payloads.LenderCreditLineStatus

class PaymentAct : BaseDataBindingActivity<ActPaymentBinding>(
    ActPaymentBinding::inflate
) {
    companion object{
        const val TAB = "TAB"
        /**
         * Only builds the Intent; the caller starts it. The tab index is read back in
         * setTabListener and falls back to 0 when out of range.
         */
        fun launch(context: Context, paymentTab: Int = 0): Intent {
            val intent = Intent(context, PaymentAct::class.java)
            intent.putExtra(TAB,paymentTab)
            return intent
        }
    }

    private val viewModel: PaymentsViewModel by viewModels()
    /**
     * Stays null until the first credit line emission. Lender i here is page i + 2 in both the
     * adapter and the page-change analytics, so both must use this same list.
     */
    private var acceptedNonRRLLenders : List<Lender>? = null
    private var tabLayoutMediator: TabLayoutMediator? = null
    class PagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle, private val lenders : List<Lender>?) : FragmentStateAdapter(fragmentManager,lifecycle) {
        override fun getItemCount(): Int {
            /**
             *  We have 2 pages by default ( due now and upcoming) and remaining are per Lender
             */
            return 2 + (lenders?.count {
                // For example, a list with two accepted lenders gives 2 + 2 = 4 pages.
                it.status == LenderCreditLineStatus.ACCEPTED
            } ?: 0)
        }

        override fun createFragment(position: Int): Fragment {
            if (position == 0){
                return InvoicesToPayFrag.buildInstance(InvoiceStatus.Due)
            }else if (position == 1){
                return InvoicesToPayFrag.buildInstance(InvoiceStatus.Upcoming)
            }else{
                // Page 2 maps to lender 0. Because the activity passes an already filtered list,
                // this index lines up with the accepted count above; a missing or non-accepted
                // lender yields a blank Fragment.
                val lender = lenders?.getOrNull(position - 2)
                return if (lender != null && lender.status == LenderCreditLineStatus.ACCEPTED){
                    // A lender without credit details shows a balance of 0.0 and a null payment
                    // URL.
                    ThirdPartyCreditPaymentFrag.buildInstance(lender.lenderName,
                        lender.creditDetails?.totalBalanceAmount ?: 0.0,lender.creditDetails?.paymentUrl)
                }else{
                    Fragment()
                }
            }
        }

    }

    /**
     * Registered as a field so the launcher exists before the activity starts, which
     * registerForActivityResult requires. A result without data is ignored.
     */
    private val paymentStatusCheckerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val data = result.data
            if (data != null) {
                val paymentStatus =
                    data.getSerializableExtra("EXTRA_RESULT_PAYMENT_STATUS") as? PaymentService.PaymentStatusResponse.PaymentStatus
                val amount = data.getDoubleExtra("EXTRA_RESULT_PAYMENT_AMOUNT", 0.0)
                val paymentError =
                    data.getStringExtra("EXTRA_RESULT_PAYMENT_ERROR_MESSAGE")

                // Any other status, or a missing or unrecognised extra (which casts to null),
                // opens no status screen; a missing error message becomes an empty string.
                if (paymentStatus == PaymentService.PaymentStatusResponse.PaymentStatus.FAILED
                    || paymentStatus == PaymentService.PaymentStatusResponse.PaymentStatus.SUCCESS
                ) {
                    PaymentStatusAct.launch(
                        this,
                        paymentStatus,
                        paymentError ?: "",
                        amount
                    )
                }
                // Only success closes this screen, so after a failure the user returns here from
                // the status screen.
                if (paymentStatus == PaymentService.PaymentStatusResponse.PaymentStatus.SUCCESS) {
                    finish()
                }
            }

        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fires on every emission, including those from the fetch in each onResume, so the tabs
        // are rebuilt on every resume.
        viewModel.getThirdPartyCreditLine.observe(this) {
            setTabListener()
        }
        setListener()
    }

    override fun onResume() {
        super.onResume()
        val paymentProcessState = PaymentService.getActivePayment()
        // Only payments whose type is "PaymentsScreen" are checked here, always through the
        // RazorPay gateway.
        if (paymentProcessState != null && paymentProcessState.type == "PaymentsScreen") {
            paymentStatusCheckerLauncher.launch(
                PaymentStatusCheckerAct.launch(
                    this,
                    paymentProcessState.intentId,
                    PaymentProcess.PaymentGateWay.RazorPay
                )
            )
        }
        // Runs after the pending-payment check on every resume, refreshing the lender tabs.
        viewModel.fetchThirdPartyCreditLine()
    }


    private fun setListener() {

        binding.ibBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // Push an analytics event for the selected tab
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                when (position) {
                    0 -> AnalyticsManager.instance.pushRrlPaymentsDueClickedEvent()
                    1 -> AnalyticsManager.instance.pushRrlUpcomingPaymentsClickedEvent()

                    else -> {
                        // If the lender list is still null or the index is past its end, the event
                        // is pushed with an empty lender name.
                        val pageLender = acceptedNonRRLLenders?.getOrNull(position - 2)
                        pageLender?.let {
                            pushThirdPartyPaymentClickedEvent(it.lenderName)
                        } ?: pushThirdPartyPaymentClickedEvent("")
                    }

                }

            }
        })
    }



    private fun pushThirdPartyPaymentClickedEvent(lenderName: String) {
       AnalyticsManager.instance.pushThirdPartyPaymentClickedEvent(lenderName)
    }


    private fun setTabListener() {
        // Get the ViewPager and TabLayout from the inflated layout
        val viewPager: ViewPager2 = binding.viewPager
        val tabLayout: TabLayout = binding.tabLayout

        // Keeps only accepted lenders whose code is not "RRL"; the adapter, titles and analytics
        // all index into this result.
        acceptedNonRRLLenders = viewModel.getThirdPartyCreditLine.value?.lenders?.filter { it.status == LenderCreditLineStatus.ACCEPTED && it.lenderCode != "RRL" }


        viewPager.adapter = PagerAdapter(supportFragmentManager, lifecycle, acceptedNonRRLLenders)

        // Set the tab titles
        val tabTitles =
            arrayOf(R.string.due_now.let {
                resources.getString(it)
            }, resources.getString(R.string.upcoming_payments)) + (acceptedNonRRLLenders?.map {
                "${it.lenderName} Payments"
            }?.toTypedArray() ?: arrayOf())
        // The previous mediator is detached before a new one is attached so it no longer drives
        // the tab layout from the replaced adapter.
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.also { it.attach() }

        // Re-applied on every rebuild. For example, TAB = 3 with one accepted lender gives three
        // titles (indices 0..2), so page 0 is selected instead.
        val tabPosition = intent.getIntExtra(TAB, 0)
        if (tabPosition in tabTitles.indices) {
            viewPager.currentItem = tabPosition
        } else {
            viewPager.currentItem = 0
        }

    }

}
