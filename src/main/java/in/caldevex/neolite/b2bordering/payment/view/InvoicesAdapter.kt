/*
 * Shows a list of invoices with their number, amount, date, balance, status and due status, and
 * lets the user select them. When part payment is off, each row shows a checkbox and any number of
 * invoices can be selected. When part payment is on, each row shows a radio button instead.
 * Selection is written straight into each Invoice's isSelected flag in the shared list, and the
 * listener is then told so it can read the new state.
 */
package `in`.caldevex.neolite.b2bordering.payment.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.databinding.ViewHolderInvoiceBinding
import `in`.caldevex.neolite.b2bordering.payment.applySelectionOnAll
import `in`.caldevex.neolite.b2bordering.util.Utils
import `in`.caldevex.neolite.common.payloads.Invoice
import `in`.caldevex.neolite.common.payloads.getDueStatus

class InvoicesAdapter(
    private val context: Context,
    private val invoices: List<Invoice>,
    private val selectionChangeListener: SelectionChangeListener,
    private val partPayEnabled: Boolean
) : RecyclerView.Adapter<InvoicesAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val itemBinding: ViewHolderInvoiceBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.view_holder_invoice, parent, false
        )
        return ItemViewHolder(itemBinding)
    }

    override fun getItemCount() = invoices.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(invoices[position])
    }

    inner class ItemViewHolder(val binding: ViewHolderInvoiceBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Rows are recycled, so every view and listener is reset here for the invoice now at this
         * position.
         */
        fun bind(invoice: Invoice) {

            binding.tvNumber.text = invoice.invoiceNumber
            binding.tvAmount.text = Utils.formatCurrency(invoice.finalAmountIncludingTax)
            binding.tvDate.text = context.getString(R.string.date, Utils.SDF_DATE_VIEW.format(invoice.invoiceDate))

            binding.tvBalance.text =
                context.getString(R.string.balance_amount, Utils.formatCurrency(invoice.balanceAmount))
            // The balance is shown only when it differs from the total; for example, 1000 total
            // with 400 balance shows it. INVISIBLE keeps the row layout fixed.
            binding.tvBalance.visibility =
                if (invoice.finalAmountIncludingTax != invoice.balanceAmount)
                    View.VISIBLE else View.INVISIBLE

            // The old listener is detached first so that setting isChecked for the recycled row
            // does not fire it and change the previously bound invoice.
            binding.cbInvoiceSelected.setOnCheckedChangeListener(null)
            binding.cbInvoiceSelected.isChecked = invoice.isSelected
            binding.cbInvoiceSelected.setOnCheckedChangeListener { _, isChecked ->
                invoice.isSelected = isChecked
                selectionChangeListener.onCheckedChanged()
            }

            binding.rbInvoiceSelected.setOnCheckedChangeListener(null)
            binding.rbInvoiceSelected.isChecked = invoice.isSelected
            binding.rbInvoiceSelected.setOnCheckedChangeListener { _, isChecked ->

                // part payment allows only one selected invoice
                if (partPayEnabled) {
                    // This is called on the whole list before this invoice's flag is set, so this
                    // invoice's own state is not cleared. Other rows are not rebound here.
                    invoices.applySelectionOnAll(false)
                }

                invoice.isSelected = isChecked
                selectionChangeListener.onCheckedChanged()
                if (partPayEnabled){
                    // In part-pay mode this runs after onCheckedChanged and receives the exact
                    // invoice that was toggled.
                    selectionChangeListener.onPartPayInvoiceSelected(invoice)
                }

            }

            // Only one of the two selection controls is visible, and which one depends on the
            // mode.
            binding.cbInvoiceSelected.visibility =
                if (partPayEnabled) View.INVISIBLE else View.VISIBLE
            binding.rbInvoiceSelected.visibility =
                if (partPayEnabled) View.VISIBLE else View.INVISIBLE

            binding.cpInvoiceStatus.text = invoice.invoiceStatus.toString()

            binding.cpInvoiceStatus.text = invoice.invoiceStatus.toString()
            binding.tvDueStatus.text = getDueStatus(invoice.invoiceDueDate)
        }
    }

    /**
     * Implemented by the screen that hosts this list, which is notified after each flag has
     * already been updated.
     */
    interface SelectionChangeListener {
        fun onCheckedChanged()
        fun onPartPayInvoiceSelected(invoice: Invoice)
    }
}
