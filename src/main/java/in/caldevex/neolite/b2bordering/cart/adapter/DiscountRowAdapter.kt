package `in`.caldevex.neolite.b2bordering.cart.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.databinding.RowDiscountsBinding
import `in`.caldevex.neolite.common.payloads.Discount

/**
 * Lists every discount except the first.
 */
class DiscountRowAdapter(private val discounts: List<Discount>) :
    RecyclerView.Adapter<DiscountRowAdapter.DiscountRowViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscountRowViewHolder {
        val rowDiscountsBinding = DataBindingUtil.inflate<RowDiscountsBinding>(
            LayoutInflater.from(parent.context),
            R.layout.row_discounts,
            parent,
            false
        )
        return DiscountRowViewHolder(rowDiscountsBinding)
    }

    override fun onBindViewHolder(holder: DiscountRowViewHolder, position: Int) {
        // Shifted by one, so position 0 binds discounts[1].
        holder.bind(discounts[position + 1])
    }

    override fun getItemCount(): Int {
        // One row fewer than the discounts: 3 discounts give 2 rows.
        return discounts.size.minus(1)
    }

    class DiscountRowViewHolder(private val rowDiscountsBinding: RowDiscountsBinding) :
        RecyclerView.ViewHolder(rowDiscountsBinding.root) {

        fun bind(discount: Discount) {
            rowDiscountsBinding.discount = discount
            rowDiscountsBinding.executePendingBindings()
        }
    }
}
