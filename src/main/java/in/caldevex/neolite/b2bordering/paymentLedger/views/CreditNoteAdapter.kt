/*
 * Shows paged credit notes in a RecyclerView. PagingDataAdapter supplies the items, and Diff
 * decides which rows changed. Each ItemViewHolder fills a data-bound row with the number,
 * formatted amount and date. Its share button passes the note number to the CreditNoteListener
 * given to the adapter.
 */
package `in`.caldevex.neolite.b2bordering.paymentLedger.views

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.databinding.ViewHolderCreditNoteBinding
import `in`.caldevex.neolite.b2bordering.util.Utils
import `in`.caldevex.neolite.common.payloads.CreditNoteResult

class CreditNoteAdapter(val listener: CreditNoteListener) :
    PagingDataAdapter<CreditNoteResult, CreditNoteAdapter.ItemViewHolder>(Diff) {

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Marks the holder non-recyclable, so RecyclerView does not return it to its view pool for
        // reuse.
        holder.setIsRecyclable(false)
        // getItem returns null for placeholders not yet loaded; such a row is left unbound.
        val result = getItem(position)
        if (result != null) holder.bind(result)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding: ViewHolderCreditNoteBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.view_holder_credit_note, parent, false
        )
        return ItemViewHolder(binding)
    }

    inner class ItemViewHolder(val binding: ViewHolderCreditNoteBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(result: CreditNoteResult) {
            binding.apply {
                tvCN.text = result.number
                tvCnAmount.text = Utils.formatCurrency(result.amount)
                tvCnDate.text = Utils.SDF_DATE_VIEW.format(result.date)
                // The note number itself is passed as the file id.
                ibShare.setOnClickListener { listener.downloadFile(result.number) }
            }
        }
    }

    object Diff : DiffUtil.ItemCallback<CreditNoteResult>() {
        /**
         * Rows are matched by number, so two notes sharing a number count as one item; contents
         * are compared with equals.
         */
        override fun areItemsTheSame(oldItem: CreditNoteResult, newItem: CreditNoteResult) = (oldItem.number == newItem.number)
        override fun areContentsTheSame(oldItem: CreditNoteResult, newItem: CreditNoteResult) = (oldItem == newItem)
    }

    interface CreditNoteListener {
        fun downloadFile(fileId: String)
    }

}
