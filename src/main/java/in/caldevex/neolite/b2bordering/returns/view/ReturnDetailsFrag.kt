/*
 * Shows the invoice and its return items in a list that a search box filters by name, with a count
 * of items that already have return details. State lives in a ReturnEntryViewModel scoped to the
 * host activity. This fragment observes that state and sends user actions back to it. Tapping an
 * item opens an edit dialog, and deleting one clears its details by seq. The return button asks
 * the view model to validate the selected items, and a true summary flag makes the host activity
 * navigate on.
 */
package `in`.caldevex.neolite.b2bordering.returns.view

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.activityViewModels

import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.databinding.FragReturnDetailsBinding
import `in`.caldevex.neolite.b2bordering.returns.ReturnItem
import `in`.caldevex.neolite.b2bordering.returns.adapter.ReturnItemAdapter
import `in`.caldevex.neolite.b2bordering.returns.viewmodel.ReturnEntryViewModel
import `in`.caldevex.neolite.b2bordering.util.BaseDataBindingFragment

class ReturnDetailsFrag : BaseDataBindingFragment<FragReturnDetailsBinding>
    (FragReturnDetailsBinding::inflate),
    ReturnItemAdapter.ItemActionListener {

    private val viewModel by activityViewModels<ReturnEntryViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setView()
        observeViewModel()
    }

    private fun setView() {
        with(binding) {
            // Each change of the text rebuilds the list through applySearchFilter, so filtering
            // happens as the user types.
            etSearch.addTextChangedListener(
                afterTextChanged = {
                    it ?: return@addTextChangedListener
                    applySearchFilter()
                }
            )
            ibSearchClose.setOnClickListener {
                // Clearing the text fires the listener above, and the empty query restores the
                // full list.
                etSearch.setText("")
                showSoftKeyboard(it)
            }
            cReturnAllItems.setOnClickListener {
                ReturnAllItemsDialogFrag.buildInstance()
                    .show(parentFragmentManager, "ReturnAllItemsDialogFrag")
            }
            toolbar.setNavigationOnClickListener {
                requireActivity().finish()
            }
            clReturnNow.setOnClickListener {
                // With zero selected items, only a toast is shown and no validation request is
                // made.
                if (viewModel.getSelectedReturnItemsCount() == 0) {
                    Toast.makeText(
                        requireContext(),
                        "Please select items to return",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    viewModel.validateReturnRequestForSelectedItems()
                }
            }
        }
    }

    private fun observeViewModel() {
        with(viewModel) {
            getInvoice.observe(viewLifecycleOwner) {
                binding.invoice = it
            }
            getInvoiceError.observe(viewLifecycleOwner) {
                // A null or blank error hides the label.
                binding.tvInvoiceError.isVisible = !it.isNullOrBlank()
                binding.tvInvoiceError.text = getString(R.string.error_suffix, it)
            }
            getReturnItems.observe(viewLifecycleOwner) {
                // The filter is reapplied so that new data keeps the current search, while the
                // count below covers all items regardless of the search.
                applySearchFilter()
                // Only items that already have return details count towards the total
                binding.tvReturnItemsCount.text =
                    getString(R.string.n_items, it.filter { m -> m.details != null }.size)
            }
            getShowSummary.observe(viewLifecycleOwner) {
                // Only a true value navigates, and the cast fails if the host activity is not
                // ReturnEntryAct.
                if (it) (activity as ReturnEntryAct).navigateToSummary()
            }
        }

    }

    /**
     * The match is a case-insensitive substring test. For example, the query "ric" matches "Rice",
     * and an empty query matches every item. If there is no list yet, nothing happens.
     */
    private fun applySearchFilter() {
        viewModel.getReturnItems.value?.let {
            val filteredList = it.filter { item ->
                item.item.name.lowercase().contains(binding.etSearch.text.toString().lowercase())
            }
            // A new adapter replaces the old one on every call.
            binding.rvReturnItems.adapter = ReturnItemAdapter(filteredList, this)
        }
    }

    override fun itemSelected(returnItem: ReturnItem) {
        ReturnItemDialogFrag.buildInstance(returnItem)
            .show(parentFragmentManager, "ReturnItemDialogFrag")
    }

    override fun itemDeleted(returnItem: ReturnItem) {
        viewModel.removeReturnItemDetails(returnItem.item.seq)
    }
}
