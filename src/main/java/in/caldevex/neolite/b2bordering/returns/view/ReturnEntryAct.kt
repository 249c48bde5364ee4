/*
 * Runs the return-entry flow. It sets a navigation graph, gives ReturnEntryViewModel an invoice
 * found by order number or taken from a ResultDetail extra, then has it load reasons. It watches
 * the create-return response and opens TransactionStatusAct with a success or failure message.
 * navigateToSummary moves to the summary screen, and launch builds the start Intent.
 */
package `in`.caldevex.neolite.b2bordering.returns.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.databinding.ActReturnEntryBinding
import `in`.caldevex.neolite.b2bordering.returns.viewmodel.ReturnEntryViewModel
import `in`.caldevex.neolite.b2bordering.util.BaseDataBindingActivity
import `in`.caldevex.neolite.b2bordering.util.TransactionStatusAct
import `in`.caldevex.neolite.common.payloads.ResultDetail
import `in`.caldevex.neolite.common.payloads.ReturnRequestStatus
import java.io.Serializable

class ReturnEntryAct : BaseDataBindingActivity<ActReturnEntryBinding>(
    ActReturnEntryBinding::inflate
) {

    private val viewModel: ReturnEntryViewModel by viewModels()

    /**
     * Lazy, so the fragment lookup first runs in onCreate after super.onCreate. The cast throws if
     * nav_host_fragment is not a NavHostFragment.
     */
    private val navController: NavController by lazy {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The graph must be set before any navigate call, including the one in navigateToSummary.
        navController.setGraph(R.navigation.return_entry_nav_graph)
        loadReturnDetails()
        observeViewModel()
    }

    fun observeViewModel() {
        viewModel.getReturnCreateResponse.observe(this) {
            // Null values are skipped. Only the first entry of returnRequests decides whether the
            // outcome is success or failure.
            it ?: return@observe
            if (it.returnRequests[0].returnReqStatus == ReturnRequestStatus.Posted) {
                val title = getString(R.string.return_success_title)
                val message =
                    SpannableString.valueOf(
                        getString(
                            R.string.return_success_message,

                        )
                    )
                TransactionStatusAct.launch(this, true, title, message)
                // The activity closes only on success. On failure it stays open behind the status
                // screen, and the failure message names the invoice number.
                finish()
            } else {
                val title = getString(R.string.return_failure_title)
                val message =
                    SpannableString.valueOf(
                        getString(
                            R.string.return_failure_message,
                            it.returnRequests[0].invoiceNumber
                        )
                    )
                TransactionStatusAct.launch(this, false, title, message)
            }
        }
    }

    /**
     * If an order number is given and getInvoice finds an invoice for it, nothing else is set.
     * Otherwise the invoice comes from the ResultDetail extra. If that extra or its invoice is
     * null, the method returns before loadReasons is called.
     */
    private fun loadReturnDetails() {
        val orderNumber = intent.getStringExtra(EXTRA_RETURN_ORDER_NUMBER)
        // Without a known invoice for the order number, fall back to the details passed in the intent
        if (orderNumber != null && viewModel.getInvoice(orderNumber) != null) {
        } else ((getSerializableExtraOrFinish(
            EXTRA_RETURN_ORDER_DETAILS
        ) ?: return) as ResultDetail).invoice?.let(viewModel::setInvoice) ?: return
        viewModel.loadReasons()
    }

    fun navigateToSummary() {
        navController.navigate(ReturnDetailsFragDirections.actionNavCartToReturnSummaryFrag())
    }

    companion object {
        const val EXTRA_RETURN_ORDER_NUMBER = "EXTRA_RETURN_ORDER_NUMBER"
        const val EXTRA_RETURN_ORDER_DETAILS = "EXTRA_RETURN_ORDER_DETAILS"

        /**
         * Only builds the Intent, and the caller must start it. Null arguments leave their extra
         * out. orderDetails is cast to Serializable, so the cast throws if ResultDetail does not
         * implement it.
         */
        fun launch(
            context: Context,
            orderNumber: String? = null,
            orderDetails: ResultDetail? = null,
        ) = Intent(context, ReturnEntryAct::class.java).apply {
            orderNumber?.let {
                putExtra(EXTRA_RETURN_ORDER_NUMBER, it)
            }
            orderDetails?.let { putExtra(EXTRA_RETURN_ORDER_DETAILS, it as Serializable) }
        }
    }
}
