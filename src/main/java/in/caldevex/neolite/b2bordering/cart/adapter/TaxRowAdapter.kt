/*
 * Binds each tax entry to a data-bound row layout. The row's bottom border is hidden on the last
 * position only, so borders appear between rows but none after the final one.
 */
package `in`.caldevex.neolite.b2bordering.cart.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.databinding.ViewHolderTaxBinding
import `in`.caldevex.neolite.common.payloads.TotalTaxesApplied

class TaxRowAdapter(private val taxes: List<TotalTaxesApplied>) :
    RecyclerView.Adapter<TaxRowAdapter.TaxRowViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaxRowViewHolder {
        return TaxRowViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.view_holder_tax, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: TaxRowViewHolder, position: Int) {
        holder.bind(taxes[position], position)
    }

    override fun getItemCount(): Int = taxes.size

    inner class TaxRowViewHolder(private val viewHolderTaxBinding: ViewHolderTaxBinding) :
        RecyclerView.ViewHolder(viewHolderTaxBinding.root) {
        fun bind(tax: TotalTaxesApplied, position: Int) {
            viewHolderTaxBinding.tax = tax
            // Applies the new tax to the views immediately rather than on the next frame, so a
            // recycled row does not briefly show the previous entry.
            viewHolderTaxBinding.executePendingBindings()

            // Both branches are needed, or a holder recycled from the last position would keep its
            // border hidden.
            if (this@TaxRowAdapter.itemCount - 1 == position) {
                viewHolderTaxBinding.vBoarderLine.visibility = View.GONE
            } else {
                viewHolderTaxBinding.vBoarderLine.visibility = View.VISIBLE

            }
        }

    }
}
