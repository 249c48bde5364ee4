/*
 * Shows a paged list of invoices that a return can be started from, searchable by invoice number
 * or batch number. Typing in the search box is debounced, and then filterItems builds a search
 * field and calls loadInvoices. loadInvoices cancels the previous collection jobs, creates a new
 * adapter and collects fresh paging data from the activity-scoped ReturnsViewModel. The searchType
 * field holds the current mode; it is read from shared preferences when the fragment is
 * constructed and written back on every toggle.
 */
package `in`.caldevex.neolite.b2bordering.returns.view

import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.filter
import androidx.recyclerview.widget.SimpleItemAnimator
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.databinding.FragCreateReturnBinding
import `in`.caldevex.neolite.b2bordering.returns.OrderSearchField
import `in`.caldevex.neolite.b2bordering.returns.OrderSearchType
import `in`.caldevex.neolite.b2bordering.returns.ReturnsViewModel
import `in`.caldevex.neolite.b2bordering.util.AnalyticsManager
import `in`.caldevex.neolite.b2bordering.util.BaseDataBindingFragment
import `in`.caldevex.neolite.b2bordering.util.EditTextDebounce
import `in`.caldevex.neolite.b2bordering.util.SharedPreferencesManager
import `in`.caldevex.neolite.b2bordering.util.Utils.Companion.isVisible
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.Locale

class CreateReturnFrag :
    BaseDataBindingFragment<FragCreateReturnBinding>(FragCreateReturnBinding::inflate),
    ReturnInvoicesAdapter.InvoiceClickListener {

    private val viewModel: ReturnsViewModel by activityViewModels()
    /**
     * Evaluated once, at construction. Any stored value other than the INVOICE name gives BATCH,
     * and an unset key defaults to INVOICE.
     */
    private var searchType: OrderSearchType =
        if (getSharedPref() == OrderSearchType.INVOICE.name) OrderSearchType.INVOICE else OrderSearchType.BATCH
    lateinit var returnInvoicesAdapter: ReturnInvoicesAdapter
    private var invoicesJob: Job? = null
    private var loadStateJob: Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        handleStrings()
        switchSearchType()
        // viewModel.extraValue is used as the invoice number only in INVOICE mode. In BATCH mode
        // it is ignored, and an empty batch number is sent.
        loadInvoices(getCreateReturnSearchField(viewModel.extraValue))
        queryItems()
    }

    private fun queryItems() {
        // Fires 500 ms after typing stops. The result argument is unused because filterItems reads
        // the text field again.
        EditTextDebounce.create(binding.etSearch).watch(object : EditTextDebounce.DebounceCallback {
            override fun onFinished(result: String) {
                filterItems()
            }
        }, 500)
    }

    private fun handleStrings() {
        if (searchType == OrderSearchType.INVOICE) {
            AnalyticsManager.getInstance().pushSearchUsingInvoiceNumberClickedEvent()
            setStrings(
                OrderSearchType.INVOICE.name,
                OrderSearchType.BATCH.name
            )
        } else {
            AnalyticsManager.getInstance().pushSearchUsingBatchNumberClickedEvent()
            setStrings(
                OrderSearchType.BATCH.name,
                OrderSearchType.INVOICE.name
            )
        }
    }

    private fun setStrings(tvText: String, bText: String) {
        binding.etSearch.hint = getString(
            R.string.search_hint_create_return, tvText.lowercase(
                Locale.ROOT
            )
        )
        // Fills the template with the current search text in upper case and the mode name in lower
        // case. filterItems rebuilds the same text on each search.
        binding.tvCurrentSearchType.text = HtmlCompat.fromHtml(
            getString(
                R.string.return_search_type_text,
                binding.etSearch.text.toString().uppercase(
                    Locale.ROOT
                ),
                tvText.lowercase(Locale.ROOT)
            ), HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        binding.bSwitchSearchType.text =
            getString(R.string.return_search_type_button, bText.lowercase(Locale.ROOT))
    }

    private fun switchSearchType() {
        binding.bSwitchSearchType.setOnClickListener {
            // The mode is flipped before filterItems runs, so the text already typed is searched
            // again under the new mode before the labels and the stored preference are updated.
            searchType =
                if (searchType == OrderSearchType.INVOICE) OrderSearchType.BATCH else OrderSearchType.INVOICE
            filterItems()
            handleStrings()
            setSharedPref()
        }
    }

    private fun setSharedPref() {
        SharedPreferencesManager.setString("ORDERS_SEARCH_TYPE", searchType.name)
    }

    private fun getSharedPref(): String {
        return SharedPreferencesManager.getStringWithDefault(
            "ORDERS_SEARCH_TYPE", OrderSearchType.INVOICE.name
        )
    }

    private fun setUpAdapter() {
        returnInvoicesAdapter = ReturnInvoicesAdapter(this)
        binding.rvInvoices.adapter = returnInvoicesAdapter
        (binding.rvInvoices.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    private fun loadInvoices(searchField: OrderSearchField) {
        // Both jobs must be cancelled first. The collector lambda reads the returnInvoicesAdapter
        // field when each page arrives, so an old job left running would push stale results into
        // the new adapter.
        invoicesJob?.cancel()
        loadStateJob?.cancel()
        // A fresh adapter for each load starts the list empty instead of diffing the new results
        // against the previous ones.
        setUpAdapter()
        invoicesJob = lifecycleScope.launch {
            viewModel.fetchInvoices(searchField).collectLatest { data ->
                returnInvoicesAdapter.submitData(data.filter {
                    // Rows with a null invoice are dropped, so itemCount below counts only rows
                    // that have an invoice.
                    it.invoice != null
                })
            }
        }


        loadStateJob = lifecycleScope.launch {
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                // When a refresh finishes with zero rows, tvNoData is shown. When it finishes with
                // rows, gpInvoices is shown. While a refresh is Loading or in Error, neither
                // condition holds.
                returnInvoicesAdapter.loadStateFlow.collectLatest { loadState ->
                    binding.tvNoData.isVisible(
                        loadState.refresh is LoadState.NotLoading && returnInvoicesAdapter.itemCount == 0
                    )
                    binding.gpInvoices.isVisible(
                        loadState.refresh is LoadState.NotLoading && returnInvoicesAdapter.itemCount != 0
                    )
                }
            }
        }
    }

    private fun filterItems() {
        binding.apply {
            val searchValue = etSearch.text.toString().trim()
            tvCurrentSearchType.text = HtmlCompat.fromHtml(
                getString(
                    R.string.return_search_type_text,
                    etSearch.text.toString().uppercase(
                        Locale.ROOT
                    ),
                    (if (searchType == OrderSearchType.INVOICE) OrderSearchType.INVOICE else OrderSearchType.BATCH).name
                        .lowercase(
                            Locale.ROOT
                        )
                ), HtmlCompat.FROM_HTML_MODE_LEGACY
            )

            // For example, "ab" triggers no load and "abc" does. One or two characters leave the
            // current list unchanged, while clearing the box reloads the default list.
            if (searchValue.length > 2) {
                if (searchType == OrderSearchType.INVOICE)
                    loadInvoices(OrderSearchField.InvoiceNumber(searchValue))
                else loadInvoices(OrderSearchField.BatchNumber(searchValue))
            } else if (searchValue.isEmpty()) {
                // No value is passed here, so INVOICE mode sends an empty invoice number rather
                // than viewModel.extraValue.
                loadInvoices(getCreateReturnSearchField())
            }
        }
    }

    private fun getCreateReturnSearchField(value: String? = null): OrderSearchField {
        return if (searchType == OrderSearchType.INVOICE)
            // A null value becomes an empty string. BATCH mode always sends an empty batch number,
            // whatever value is passed.
            OrderSearchField.InvoiceNumber(value?:"")
        else
            OrderSearchField.BatchNumber("")
    }

    /**
     * orderNumber may be null and is passed to ReturnEntryAct.launch unchanged.
     */
    override fun itemClick(orderNumber: String?) {
        // open return entry screen
        startActivity(ReturnEntryAct.launch(requireActivity(), orderNumber))
    }

}
