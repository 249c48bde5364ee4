/*
 * Shows a fixed list of quantities as tappable rows and reports the tapped value through
 * ItemClickListener. Each bind sets the quantity binding variable and attaches a click handler
 * that captures that quantity. It then runs the pending bindings at once, so the text is up to
 * date before the row is drawn.
 */
package `in`.caldevex.neolite.b2bordering.search.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.databinding.ViewHolderQuantityBinding

class QuantityAdapter(
    private val quantityList: List<Int>,
    private val onItemClick: ItemClickListener
) : RecyclerView.Adapter<QuantityAdapter.ItemViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {

        val quantityItemViewBinding: ViewHolderQuantityBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.view_holder_quantity, parent, false
        )
        return ItemViewHolder(quantityItemViewBinding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(quantityList[position])
    }

    override fun getItemCount() = quantityList.size

    /**
     * As a fun interface it can be passed as a lambda when the adapter is built.
     */
    fun interface ItemClickListener {
        fun onClick(qty: Int)
    }

    inner class ItemViewHolder(val binding: ViewHolderQuantityBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(quantity: Int) {
            binding.quantity = quantity
            binding.tvQuantityValue.setOnClickListener {
                onItemClick.onClick(quantity)
            }
            binding.executePendingBindings()
        }

    }

}
