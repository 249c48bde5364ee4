/*
 * Shows paged return invoices as cards in a RecyclerView. Result items from paging data flow into
 * PagingDataAdapter, which uses Diff to match rows by invoice number. onCreateViewHolder inflates
 * the data-bound card layout, and onBindViewHolder hands each non-null item to
 * ItemViewHolder.bind, which fills in the number, date, item count, amount and a colored status
 * chip. Tapping a card passes the result's order number to the InvoiceClickListener given to the
 * constructor.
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
import `in`.caldevex.neolite.b2bordering.databinding.ViewHolderReturnInvoicesBinding
import `in`.caldevex.neolite.b2bordering.util.Utils
import `in`.caldevex.neolite.common.payloads.InvoiceStatus
import `in`.caldevex.neolite.common.payloads.Result

class ReturnInvoicesAdapter(val listener: InvoiceClickListener) :
    PagingDataAdapter<Result, ReturnInvoicesAdapter.ItemViewHolder>(Diff) {
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Marks the holder as non-recyclable, so RecyclerView will not reuse it for other
        // positions.
        holder.setIsRecyclable(false)
        // Placeholder slots in the paged list return null from getItem, which leaves the holder
        // unbound.
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = ItemViewHolder(
        DataBindingUtil.inflate<ViewHolderReturnInvoicesBinding>(
            LayoutInflater.from(parent.context),
            R.layout.view_holder_return_invoices,
            parent,
            false
        )
    )

    /**
     * Rows count as the same item when their invoice numbers match, and two results without an
     * invoice also match, since null equals null. Contents are compared with Result's own equals.
     */
    object Diff : DiffUtil.ItemCallback<Result>() {
        override fun areItemsTheSame(oldItem: Result, newItem: Result): Boolean {
            return oldItem.invoice?.invoiceNumber == newItem.invoice?.invoiceNumber
        }

        override fun areContentsTheSame(oldItem: Result, newItem: Result): Boolean {
            return oldItem == newItem
        }

    }
    inner class ItemViewHolder(val binding: ViewHolderReturnInvoicesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(result: Result) {
            binding.tvInvoiceNumber.text =
                App.context.getString(R.string.invoice_no, result.invoice?.invoiceNumber)
                    binding.tvDate.text =
                        result.invoice?.invoiceDate?.let { Utils.SDF_DATE_VIEW.format(it) }
                    binding.tvTotalItems.text =
                        App.context.getString(
                            R.string.total_items,
                            "${result.invoice?.itemCount}"
                        )

                    binding.tvAmount.text = result.invoice?.finalAmountIncludingTax?.let {
                        Utils.amountViewFormat(
                            Utils.formatCurrency(it))
                    }

                    binding.cpPayStatus.text = result.invoice?.invoiceStatus?.name

                    // Paid shows primary and Due shows red. Any other status, or a missing
                    // invoice, falls back to grey_1.
                    val color = when (result.invoice?.invoiceStatus) {
                        InvoiceStatus.Paid -> {
                            R.color.primary
                        }
                        InvoiceStatus.Due -> {
                            R.color.red
                        }
                        else -> {
                            R.color.grey_1
                        }
                    }
                    // setColor is an extension taken from Utils, so it is called inside
                    // with(Utils).
                    with(Utils) { binding.cpPayStatus.setColor(color) }

            binding.cardLayout.setOnClickListener {
                // Reports the order number rather than the invoice number, so the listener
                // identifies the order behind this invoice.
                listener.itemClick(result.order.orderNumber)
            }
        }
    }

    interface InvoiceClickListener {
        fun itemClick(orderNumber:String?)
    }
}
