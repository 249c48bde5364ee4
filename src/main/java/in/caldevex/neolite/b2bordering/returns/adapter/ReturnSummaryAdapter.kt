/*
 * Shows return items as a read-only summary, one data-bound row per item, with no click handling.
 * Each row takes its fields from the bound ReturnItem, except the price text, which is set in
 * code.
 */
package `in`.caldevex.neolite.b2bordering.returns.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.databinding.ViewHolderReturnSummaryItemBinding
import `in`.caldevex.neolite.b2bordering.returns.ReturnItem
import `in`.caldevex.neolite.b2bordering.util.Utils

class ReturnSummaryAdapter(
    private val itemList: List<ReturnItem>,
) : RecyclerView.Adapter<ReturnSummaryAdapter.ReturnItemSummaryViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ReturnItemSummaryViewHolder {
        // Inflates with attachToRoot false because RecyclerView adds the row to the parent itself.
        val binding = DataBindingUtil.inflate<ViewHolderReturnSummaryItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.view_holder_return_summary_item,
            parent,
            false
        )
        return ReturnItemSummaryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReturnItemSummaryViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    override fun getItemCount(): Int = itemList.size

    inner class ReturnItemSummaryViewHolder(
        val binding: ViewHolderReturnSummaryItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The price text is the item's discountedPtrExcludingTax passed through
         * Utils.formatCurrency. executePendingBindings then applies the bound returnItem
         * immediately, so a recycled row does not briefly show the previous item's values.
         */
        fun bind(returnItem: ReturnItem) {
            binding.returnItem = returnItem
            binding.tvPtrValue.text =
                Utils.formatCurrency(returnItem.item.discountedPtrExcludingTax)
            binding.executePendingBindings()
        }
    }
}
