/*
 * Displays a list of discounts in a nested RecyclerView using data binding: each row's layout
 * reads the discount variable set on its binding, and InvoiceItemAdapter creates one of these per
 * invoice item.
 */
package `in`.caldevex.neolite.b2bordering.orders.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.databinding.ViewHolderItemDiscountBinding
import `in`.caldevex.neolite.common.payloads.Discount

class ItemDiscountAdapter(private val discounts: List<Discount>) :
    RecyclerView.Adapter<ItemDiscountAdapter.ItemDiscountViewHolder>() {

    class ItemDiscountViewHolder(private val rowDiscountsBinding: ViewHolderItemDiscountBinding) :
        RecyclerView.ViewHolder(rowDiscountsBinding.root) {

        fun bind(discount: Discount) {
            rowDiscountsBinding.discount = discount
            // Forces the binding to apply now rather than on the next frame, so the row has the
            // right content before RecyclerView measures it.
            rowDiscountsBinding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemDiscountAdapter.ItemDiscountViewHolder {
        val rowDiscountsBinding =
            DataBindingUtil.inflate<ViewHolderItemDiscountBinding>(
                LayoutInflater.from(parent.context),
                R.layout.view_holder_item_discount, parent, false
            );
        return ItemDiscountViewHolder(rowDiscountsBinding);
    }


    override fun onBindViewHolder(holder: ItemDiscountViewHolder, position: Int) {
        // Position indexes straight into the list, which getItemCount keeps in range.
        holder.bind(discounts[position]);
    }

    override fun getItemCount(): Int {
        return discounts.size;
    }
}
