/*
 * Shows bounced order items in a RecyclerView: each row gets name, manufacturer and ordered
 * quantity, and a shipped-quantity column is shown or hidden depending on how the invoiced
 * quantity compares with the ordered one.
 */
package `in`.caldevex.neolite.b2bordering.orders.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import `in`.caldevex.neolite.b2bordering.App
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.databinding.ViewHolderBouncedItemBinding
import `in`.caldevex.neolite.common.payloads.BouncedItem

class BounceItemAdapter(val items: List<BouncedItem>) :
    RecyclerView.Adapter<BounceItemAdapter.BounceItemViewHolder>() {

    class BounceItemViewHolder(private val binding: ViewHolderBouncedItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BouncedItem) {
            binding.apply {
                tvItemName.text = item.name
                tvItemManufacturerName.text = item.manufacturerName
                tvOrderQty.text = item.orderQty.toString()

                // When invoiceQty is non-null and equals orderQty, the titles switch to the qty
                // and qty_not_shipped strings and the shipped count is hidden; e.g. ordered 5 and
                // invoiced 5 hides it.
                if (item.invoiceQty != null && item.invoiceQty == item.orderQty) {
                    tvQtyTitle.text = App.context.getString(R.string.qty)
                    tvShippedTitle.text = App.context.getString(R.string.qty_not_shipped)
                    tvShippedQty.visibility = View.GONE
                } else {
                    tvQtyTitle.text = App.context.getString(R.string.qty_ordered)
                    tvShippedTitle.text = App.context.getString(R.string.qty_Shipped)
                    tvShippedQty.visibility = View.VISIBLE
                    tvShippedQty.text = item.invoiceQty?.toString() ?: ""
                }
            }
        }
    }

    /**
     * Inflates without attaching to the parent, since RecyclerView attaches rows itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BounceItemAdapter.BounceItemViewHolder {
        val binding = DataBindingUtil.inflate<ViewHolderBouncedItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.view_holder_bounced_item, parent, false
        )
        return BounceItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BounceItemViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

}
