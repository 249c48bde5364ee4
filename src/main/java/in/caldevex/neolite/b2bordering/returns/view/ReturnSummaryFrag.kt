package `in`.caldevex.neolite.b2bordering.returns.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import `in`.caldevex.neolite.b2bordering.databinding.FragReturnSummaryBinding
import `in`.caldevex.neolite.b2bordering.returns.viewmodel.ReturnEntryViewModel
import `in`.caldevex.neolite.b2bordering.returns.adapter.ReturnSummaryAdapter
import `in`.caldevex.neolite.b2bordering.util.BaseDataBindingFragment

// Summary Frag
class ReturnSummaryFrag :
    BaseDataBindingFragment<FragReturnSummaryBinding>(FragReturnSummaryBinding::inflate) {
    // ViewModel to manage return process states and data
    private val viewModel: ReturnEntryViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setView()
        observeViewModel()
    }

    // Observes the LiveData from ViewModel for updates to return items
    fun observeViewModel() {
        // Bound to viewLifecycleOwner so the observer stops when the view is destroyed and never
        // touches a released binding. Each emission builds a fresh adapter.
        viewModel.getReturnItems.observe(viewLifecycleOwner) {
            // Filters the list to include only items with details and sets it as the adapter for the RecyclerView
            val filteredList = it.filter { it.details != null }
            binding.rvItems.adapter = ReturnSummaryAdapter(filteredList)
            // Updates UI with the count of total return items
            binding.tvTotalItems.text = filteredList.size.toString()
        }
    }

    // Sets up UI elements and actions with listeners
    fun setView() {
        // Set up back navigation in the toolbar
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
        // Handle the confirmation button click for initiating the return request
        binding.bConfirm.setOnClickListener {
            // Clears the earlier message first so a corrected entry doesn't keep the old error.
            binding.etCartonCount.error = null
            // Zero is rejected like an empty field. The short-circuit || means toIntOrNull() only runs
            // when the text is not blank; a count that is not a valid int is rejected as well.
            if (binding.etCartonCount.text.isNullOrBlank() || (binding.etCartonCount.text.toString().toIntOrNull() ?: 0) == 0)
                binding.etCartonCount.error = "Please enter the count "
            else
                viewModel.createReturnRequestForSelectedItems(
                    binding.etCartonCount.text.toString().toInt()
                )
        }
    }
}
