/*
 * Lists invoice line items with alternating row colours, original and discounted price excluding
 * tax, quantity, and a nested list of per-item discounts; a marker is shown for items whose
 * dependentOnSeq is positive. Rows are bound with their adapter position, which drives the
 * striping.
 */
package `in`.caldevex.neolite.b2bordering.orders.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import `in`.caldevex.neolite.b2bordering.App
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.databinding.ViewHolderInvoiceItemBinding
import `in`.caldevex.neolite.b2bordering.util.Utils
import `in`.caldevex.neolite.common.payloads.BaseItem

import java.util.Date

class InvoiceItemAdapter(val items: List<BaseItem<String, Date>>) :
    RecyclerView.Adapter<InvoiceItemAdapter.InvoiceItemViewHolder>() {

    class InvoiceItemViewHolder(private val binding: ViewHolderInvoiceItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BaseItem<String, Date>, position: Int) {
            binding.apply {
                // Even positions get grey and odd ones white, so positions 0, 1, 2 show grey,
                // white, grey. Both branches set a colour because recycled views keep their
                // previous background.
                if (position % 2 == 0)
                    lytParent.setBackgroundResource(R.color.grey_3)
                else lytParent.setBackgroundResource(R.color.white)

                tvItemName.text = item.name
                tvManufacturer.text = item.manufacturerName
                tvPtrPrice.text =
                    Utils.formatCurrency(item.originalPtrExcludingTax)
                tvItemQty.text = item.quantity.toString()

                // The discounted price is hidden when it equals the original one, but its text is
                // set either way.
                tvDiscountedPrice.visibility =
                    if (item.discountedPtrExcludingTax == item.originalPtrExcludingTax) View.GONE else View.VISIBLE
                tvDiscountedPrice.text =
                    Utils.formatCurrency(item.discountedPtrExcludingTax)

                // Each bind sets a new layout manager and a new nested adapter; when discounts is
                // null the adapter becomes null, clearing any list left over from a recycled row.
                rvItemDiscounts.apply {
                    layoutManager =
                        LinearLayoutManager(
                            App.context,
                            RecyclerView.VERTICAL,
                            false
                        )
                    adapter =
                        item.discounts?.let { discounts -> ItemDiscountAdapter(
                            discounts
                        ) }
                }

                // dependentOnSeq is converted through its string form and parsed as an Int; e.g. 2
                // shows the marker and 0 hides it.
                tvFreeForTop.visibility =
                    if ("${item.dependentOnSeq}".toInt() > 0) View.VISIBLE else View.GONE

            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InvoiceItemViewHolder {
        val binding = DataBindingUtil.inflate<ViewHolderInvoiceItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.view_holder_invoice_item, parent, false
        )
        return InvoiceItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: InvoiceItemViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, position)
    }

}
