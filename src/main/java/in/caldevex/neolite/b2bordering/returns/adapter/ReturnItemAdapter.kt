/*
 * Shows return items in a RecyclerView, one data-bound row per item, and forwards taps on a row's
 * card or its remove button to the host's ItemActionListener. The adapter reads itemList on every
 * count and bind and never notifies itself of changes.
 */
package `in`.caldevex.neolite.b2bordering.returns.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.databinding.ViewHolderReturnItemBinding
import `in`.caldevex.neolite.b2bordering.returns.ReturnItem

class ReturnItemAdapter(
    private val itemList: List<ReturnItem>,
    private val itemActionListener: ItemActionListener
) : RecyclerView.Adapter<ReturnItemAdapter.ReturnItemViewHolder>() {

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReturnItemViewHolder {
        val binding = DataBindingUtil.inflate<ViewHolderReturnItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.view_holder_return_item,
            parent,
            false
        )
        return ReturnItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReturnItemViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    override fun getItemCount(): Int = itemList.size

    inner class ReturnItemViewHolder(val binding: ViewHolderReturnItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Listeners are set again on every bind, so a recycled holder reports the item it now
         * shows and not the one it first held. executePendingBindings applies the new returnItem
         * at once rather than on the next frame.
         */
        fun bind(returnItem: ReturnItem) {
            binding.returnItem = returnItem
            binding.cvInvoice.setOnClickListener { itemActionListener.itemSelected(returnItem) }
            binding.bRemoveItem.setOnClickListener { itemActionListener.itemDeleted(returnItem) }
            binding.executePendingBindings()

        }

    }


    interface ItemActionListener {
        fun itemSelected(returnItem: ReturnItem)
        fun itemDeleted(returnItem: ReturnItem)
    }
}
