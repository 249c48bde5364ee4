/*
 * Hosts the payment ledger and credit note screens as two swipeable tabs. onCreate wires the back
 * arrow to the back-press dispatcher and logs an analytics event whenever the credit note tab
 * becomes the selected page. setTabListener attaches a two-page adapter to the ViewPager2 and
 * links it to the TabLayout so each tab gets its title. launch only builds the Intent; the caller
 * must start it.
 */
package `in`.caldevex.neolite.b2bordering.paymentLedger

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.databinding.ActPaymentLedgerBinding
import `in`.caldevex.neolite.b2bordering.paymentLedger.views.CreditNoteFrag
import `in`.caldevex.neolite.b2bordering.paymentLedger.views.PaymentLedgerFrag
import `in`.caldevex.neolite.b2bordering.util.AnalyticsManager
import `in`.caldevex.neolite.b2bordering.util.BaseDataBindingActivity

class PaymentLedgerAct : BaseDataBindingActivity<ActPaymentLedgerBinding>(ActPaymentLedgerBinding::inflate) {

    companion object {
        const val STORAGE_PERMISSION_CODE = 101
        fun launch(context: Context): Intent {
            return Intent(context, PaymentLedgerAct::class.java)
        }
    }

    /**
     * Created lazily by the viewModels delegate and scoped to this activity.
     */
    private val viewModel by viewModels<PaymentLedgerViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTabListener()

        binding.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Position 1 is the credit note tab, matching PagerAdapter.createFragment and the
                // order of tabTitles.
                if (position == 1) {
                    AnalyticsManager.getInstance()
                        .pushCreditNotePaymentLedgerClickedEvent()
                }
            }
        })


    }

    private fun setTabListener() {
        val viewPager = binding.viewPager
        val tabLayout = binding.tabLayout

        val fragmentManager = supportFragmentManager
        val lifecycle = lifecycle

        // The adapter must be set before TabLayoutMediator.attach, which throws if the ViewPager2
        // has no adapter.
        viewPager.adapter = PagerAdapter(fragmentManager, lifecycle)

            // The order of these titles must follow the adapter's page order: the ledger first,
            // then the credit note.
            val tabTitles = arrayOf(
                resources.getString(R.string.payment_ledger),
                resources.getString(R.string.credit_note)
            )

        // The mediator creates one tab per adapter item, so tabTitles needs at least getItemCount
        // entries.
        TabLayoutMediator(tabLayout, viewPager) { tab: TabLayout.Tab, position: Int ->
            tab.text = tabTitles[position]
        }.attach()
    }


    /**
     * FragmentStateAdapter creates page fragments on demand and lets the framework handle their
     * state.
     */
    class PagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun getItemCount(): Int {
            // Must match the number of tabTitles in setTabListener.
            return 2 //number of tabs
        }

        override fun createFragment(position: Int): Fragment {
            // Any position other than 0 gets a CreditNoteFrag.
            return if (position == 0)
                PaymentLedgerFrag()
            else CreditNoteFrag()
        }
    }
}
