/*
 * Shows a paged list of orders, each row filled from a Result that pairs an order with an optional
 * invoice. Diff tells PagingDataAdapter which rows match and which changed. onCreateViewHolder
 * inflates a row binding, and onBindViewHolder calls bind to set texts, colours and visibility. It
 * then wires click listeners that pass order or invoice numbers to the OrderListener. Each row's
 * arrow button expands or collapses its own invoice details panel.
 */
package `in`.caldevex.neolite.b2bordering.orders.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import `in`.caldevex.neolite.b2bordering.App
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.databinding.ViewHolderOrderBinding
import `in`.caldevex.neolite.b2bordering.util.Utils
import `in`.caldevex.neolite.common.payloads.InvoiceStatus
import `in`.caldevex.neolite.common.payloads.OrderStatus
import `in`.caldevex.neolite.common.payloads.Result
import `in`.caldevex.neolite.common.payloads.getDueStatus

class OrdersAdapter(val listener: OrderListener) : PagingDataAdapter<Result, OrdersAdapter.OrderViewHolder>(Diff) {
    class OrderViewHolder(val binding: ViewHolderOrderBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(result: Result) {
            binding.apply {
                this.result = result
                // With no invoice, the amount comes from the order. Otherwise it comes from the
                // invoice total, and the text becomes null if that total is null.
                tvOrderAmount.text = if (result.invoice == null) Utils.amountViewFormat(Utils.formatCurrency(result.order.finalAmountIncludingTax)) else result.invoice?.finalAmountIncludingTax?.let { Utils.amountViewFormat(Utils.formatCurrency(it)) }
                tvOrderDate.text = Utils.SDF_DATE_VIEW.format(result.order.orderDate)
                // The invoice arrow button and the invoice label appear together, and only when an
                // invoice exists.
                ibViewInvoiceDetails.visibility = if (result.invoice != null) View.VISIBLE else View.GONE
                tvInvoiceDetails.visibility = if (result.invoice == null) View.GONE else View.VISIBLE

                ibViewInvoiceDetails.setOnClickListener {
                    // Any state other than VISIBLE, including INVISIBLE, counts as collapsed. So
                    // the first tap expands the panel with an up arrow and the next tap collapses
                    // it.
                    if (clInvoiceDetails.visibility != View.VISIBLE) {
                        clInvoiceDetails.visibility = View.VISIBLE
                        ibViewInvoiceDetails.setImageResource(R.drawable.ic_up_arrow)
                    } else {
                        clInvoiceDetails.visibility = View.GONE
                        ibViewInvoiceDetails.setImageResource(R.drawable.ic_down_arrow)
                    }
                }

                // invoice status
                if ((result.invoice?.invoiceStatus ?: null) == InvoiceStatus.Paid) {
                    // A paid invoice shows the enum name in the primary colour.
                    tvDueNow.text = InvoiceStatus.Paid.name
                    tvDueNow.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(App.context, R.color.primary)))
                } else {
                    // An unpaid invoice shows getDueStatus text in red. With no invoice at all,
                    // bind leaves tvDueNow's text and colour untouched.
                    result.invoice?.let {
                        tvDueNow.text = getDueStatus(it.invoiceDueDate)
                        tvDueNow.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(App.context, R.color.red)))
                    }
                }
                // order status
                when (result.order.orderStatus) {
                    // Stroke and text share one colour per status, and any status besides these
                    // three falls to the secondary colour.
                    OrderStatus.Delivered -> {
                        cpOrderStatus.chipStrokeColor = ColorStateList.valueOf(ContextCompat.getColor(App.context, R.color.primary))
                        cpOrderStatus.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(App.context, R.color.primary)))
                    }

                    OrderStatus.Cancelled -> {
                        cpOrderStatus.chipStrokeColor = ColorStateList.valueOf(ContextCompat.getColor(App.context, R.color.red))
                        cpOrderStatus.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(App.context, R.color.red)))
                    }

                    OrderStatus.Processing -> {
                        cpOrderStatus.chipStrokeColor = ColorStateList.valueOf(ContextCompat.getColor(App.context, R.color.grey_1))
                        cpOrderStatus.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(App.context, R.color.grey_1)))
                    }

                    else -> {
                        cpOrderStatus.chipStrokeColor = ColorStateList.valueOf(ContextCompat.getColor(App.context, R.color.secondary_color))
                        cpOrderStatus.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(App.context, R.color.secondary_color)))
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        holder.apply {
            // Marking the holder non-recyclable keeps RecyclerView from reusing it for another
            // position. An expanded panel or untouched tvDueNow state therefore cannot show up on
            // a different order.
            setIsRecyclable(false)
            val currentItem = getItem(position)
            // getItem can return null for a placeholder, and that row is then left unbound with no
            // listeners.
            if (currentItem != null) {
                bind(currentItem)

                binding.cardLayout.setOnClickListener {
                    // The card click hands over the order number, the same key Diff uses to
                    // identify rows.
                    listener.itemClick(currentItem.order.orderNumber)
                }
                binding.ibExportToPdf.setOnClickListener {
                    // The export buttons do nothing when there is no invoice or invoice number.
                    // Otherwise they pass the invoice number with "pdf" or "csv".
                    currentItem.invoice?.invoiceNumber?.let {
                        listener.downloadFile(it, "pdf")
                    }
                }
                binding.ibExportToCsv.setOnClickListener {
                    currentItem.invoice?.invoiceNumber?.let {
                        listener.downloadFile(it, "csv")
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        // The row is inflated without attaching to the parent, because RecyclerView attaches it
        // itself.
        return OrderViewHolder(ViewHolderOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    object Diff : DiffUtil.ItemCallback<Result>() {

        override fun areItemsTheSame(oldItem: Result, newItem: Result): Boolean {
            // Two Results with the same order number are treated as one row, whatever their
            // invoices hold.
            return oldItem.order.orderNumber == newItem.order.orderNumber
        }

        override fun areContentsTheSame(oldItem: Result, newItem: Result): Boolean {
            // Change is detected through Result's equals, and any difference makes the row rebind.
            return oldItem == newItem
        }
    }

    interface OrderListener {
        /**
         * orderId receives the order number, not a separate id.
         */
        fun itemClick(orderId: String)
        fun downloadFile(fileId: String, fileExt: String)
    }
}
