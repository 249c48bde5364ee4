/*
 * Shows the bounced items of an order as a list in a bottom sheet. The list comes from the host
 * activity's OrdersViewModel, so whatever that activity posts to the bounced-item LiveData is
 * shown here without any arguments passed to the fragment.
 */
package `in`.caldevex.neolite.b2bordering.orders.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.databinding.FragBounceItemsDialogBinding
import `in`.caldevex.neolite.b2bordering.orders.OrdersViewModel
import `in`.caldevex.neolite.b2bordering.orders.adapter.BounceItemAdapter

class BounceItemsDialogFrag : BottomSheetDialogFragment() {

    /**
     * activityViewModels gives the same instance the host activity holds, so the list must be set
     * there.
     */
    private val viewModel: OrdersViewModel by activityViewModels()

    private lateinit var binding: FragBounceItemsDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because the dialog is built from it afterwards.
        setStyle(STYLE_NORMAL, R.style.Theme_NeoLite_BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is not attached here because the bottom sheet dialog adds it itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.frag_bounce_items_dialog,
            container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    fun observeViewModel() {
        viewModel.getBouncedItemListLiveData.observe(this) {
            // Each emission swaps in a new adapter built from the full list instead of updating
            // the old one.
            binding.rvBouncedItems.adapter = BounceItemAdapter(it)
        }
    }
}
