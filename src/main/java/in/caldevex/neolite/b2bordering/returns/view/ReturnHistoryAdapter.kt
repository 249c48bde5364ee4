/*
 * Binds pages of return-history entries into list rows, filling in the date, counts, numbers and a
 * status chip coloured by return status. Row buttons send credit-note downloads, delivery-challan
 * downloads and cancellations to the listener passed in. ReturnDownloadFileType tells the two file
 * kinds apart. The Diff callback lets paging updates match rows by invoice number.
 */
package `in`.caldevex.neolite.b2bordering.returns.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import `in`.caldevex.neolite.b2bordering.App
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.databinding.ViewHolderReturnHistoryBinding
import `in`.caldevex.neolite.b2bordering.util.Utils
import `in`.caldevex.neolite.common.payloads.ReturnReqStatus
import `in`.caldevex.neolite.common.payloads.ReturnsHistoryResult

class ReturnHistoryAdapter(val listener: ReturnHistoryListener) : PagingDataAdapter<ReturnsHistoryResult, ReturnHistoryAdapter.ItemViewHolder>(Diff) {

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // getItem gives null for placeholders that have not loaded yet. Those rows are not bound
        // and keep what a recycled holder last showed.
        getItem(position)?.let { holder.bind(it) }
    }

    inner class ItemViewHolder(val binding: ViewHolderReturnHistoryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(result: ReturnsHistoryResult) {

            binding.returnHistory = result
            binding.tvDate.text = result.createdAt.format(Utils.VIEW_DATE_FORMATTER)
            binding.tvTotalItems.text = App.context.getString(R.string.total_items, result.itemCount.toString())
            binding.tvInvoiceNumber.text = App.context.getString(R.string.invoice_no, result.invoiceNumber)
            binding.cpReturnReqStatus.text = result.returnReqStatus.value
            binding.tvRoNumber.text = App.context.getString(R.string.ro_no, result.returnRequestNumber)
            // Received, Picked and Processing each get their own colour, and any other status
            // falls back to red. For example, a Picked return shows a secondary_color chip.
            val chipColor = when (result.returnReqStatus) {
                ReturnReqStatus.Received -> R.color.primary
                ReturnReqStatus.Picked -> R.color.secondary_color
                ReturnReqStatus.Processing -> R.color.grey_1
                else -> R.color.red
            }
            // Brings the Utils helpers setColor and isVisible into scope for the chip and the view
            // group.
            with(Utils) {
                binding.cpReturnReqStatus.setColor(chipColor)

                binding.vGrpCreditNoteStatus.isVisible(!result.creditNoteNumber.isNullOrEmpty())
            }
            // Listeners are set again on every bind, so a recycled row acts on its current result.
            // This one does nothing when creditNoteNumber is null.
            binding.ibCreditNotePdf.setOnClickListener {
                result.creditNoteNumber?.let { listener.downloadFile(ReturnDownloadFileType.CreditNote(it)) }
            }

            binding.ibDeliveryChallanToPdf.setOnClickListener {
                // The challan is identified by the return request number, not by the invoice
                // number.
                listener.downloadFile(ReturnDownloadFileType.DeliveryChallan(result.returnRequestNumber))
            }

            binding.tvCancelReturn.setOnClickListener {
                listener.cancelReturnOrder(result.returnRequestNumber)
            }
        }
    }

    object Diff : DiffUtil.ItemCallback<ReturnsHistoryResult>() {
        /**
         * Two entries with the same invoice number count as one row. Content changes are detected
         * with equals.
         */
        override fun areItemsTheSame(
            oldItem: ReturnsHistoryResult,
            newItem: ReturnsHistoryResult,
        ) = oldItem.invoiceNumber == newItem.invoiceNumber

        override fun areContentsTheSame(
            oldItem: ReturnsHistoryResult,
            newItem: ReturnsHistoryResult,
        ) = oldItem == newItem

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.view_holder_return_history,
                parent, false
            )
        )
    }

    /**
     * Sealed, so a listener's when over CreditNote and DeliveryChallan can be exhaustive.
     */
    sealed class ReturnDownloadFileType {
        data class CreditNote(val creditNoteNumber: String) : ReturnDownloadFileType()
        data class DeliveryChallan(val deliveryChallan: String) : ReturnDownloadFileType()
    }

    interface ReturnHistoryListener {
        fun downloadFile(returnDownloadFileType: ReturnDownloadFileType)
        fun cancelReturnOrder(returnReqNumber: String)
    }
}
