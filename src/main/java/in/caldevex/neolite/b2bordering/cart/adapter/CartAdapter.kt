/*
 * Shows a cart in a RecyclerView, with one row per item of the calculated order and then a single
 * order summary row. getItemViewType gives the summary type only to the position equal to the item
 * count. onCreateViewHolder inflates the matching binding, and onBindViewHolder passes either the
 * whole order or one item to its holder. Item rows send quantity changes and quantity-dialog
 * requests to the ItemActionListener. The adapter itself calls no notify method after those calls.
 * Both holder types read the same CalculatedOrder that the adapter holds.
 */
package `in`.caldevex.neolite.b2bordering.cart.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.cart.model.CartItem
import `in`.caldevex.neolite.b2bordering.cart.model.toCartItem
import `in`.caldevex.neolite.b2bordering.databinding.ViewHolderCartItemBinding
import `in`.caldevex.neolite.b2bordering.databinding.ViewHolderCartOrderSummaryBinding
import `in`.caldevex.neolite.b2bordering.util.AnalyticsManager
import `in`.caldevex.neolite.b2bordering.util.Utils
import `in`.caldevex.neolite.b2bordering.util.setUpShortBookToggle
import `in`.caldevex.neolite.common.payloads.CalculatedOrder
import `in`.caldevex.neolite.common.payloads.Item
import `in`.caldevex.neolite.common.payloads.ItemNudge

class CartAdapter(
    private val calculatedOrder: CalculatedOrder,
    private val context: Context,
    val itemActionListener: ItemActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object{
        /**
         * View type of the summary row; item rows use the default type from super.getItemViewType,
         * which is 0, so the two never clash.
         */
        private const val orderSummaryView = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == orderSummaryView) {
            val orderSummaryViewHolder = DataBindingUtil.inflate<ViewHolderCartOrderSummaryBinding>(
                LayoutInflater.from(parent.context),
                R.layout.view_holder_cart_order_summary,
                parent,
                false
            )
            OrderSummaryViewHolder(orderSummaryViewHolder)
        } else {
            val cartViewHolder = DataBindingUtil.inflate<ViewHolderCartItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.view_holder_cart_item,
                parent,
                false
            )
            CartViewHolder(cartViewHolder)
        }
    }

    /**
     * The cast is sound because only position items.size is the summary, so every other position,
     * 0 to size-1, indexes a real item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OrderSummaryViewHolder) {
            holder.bind(calculatedOrder)
        } else {
            (holder as CartViewHolder).bind(calculatedOrder.items[position], context)
        }
    }

    /**
     * The extra row is the summary, so an empty cart still shows one row.
     */
    override fun getItemCount(): Int {
        return calculatedOrder.items.size + 1
    }

    /**
     * With 3 items, positions 0 to 2 are item rows and position 3 is the summary.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == calculatedOrder.items.size){
            orderSummaryView
        }else{
            super.getItemViewType(position)
        }
    }

    inner class CartViewHolder(private val viewHolderCartItemBinding: ViewHolderCartItemBinding) :
        RecyclerView.ViewHolder(viewHolderCartItemBinding.root) {

        /**
         * The button handlers change item.quantity in place before building the CartItem, so the
         * listener receives the new quantity.
         */
        fun bind(item: Item, context: Context) = with(viewHolderCartItemBinding) {
            viewHolderCartItemBinding.item = item
            viewHolderCartItemBinding.executePendingBindings()

            // Nudges are matched to the item by seq; null nudges give an empty list, which hides
            // the prompt list below.
            val offerPromptList = getOfferPrompt(item.seq)?.map { it.description } ?: emptyList()
            // The soft keyboard stays closed; quantity edits go through the dialog opened by
            // tapping this field.
            etQuantity.setShowSoftInputOnFocus(false)
            // Holders are recycled, so the error from a previous item is cleared on every bind.
            gError.visibility = View.GONE
            if (offerPromptList.isEmpty()) {
                lvOfferPrompt.visibility = View.GONE
            } else {
                lvOfferPrompt.visibility = View.VISIBLE
            }
            val customOfferPromptAdapter =
                ArrayAdapter<String>(context, R.layout.lyt_item_offer_prompt, offerPromptList)
            lvOfferPrompt.adapter = customOfferPromptAdapter

            // Strike through the original PTR excluding the taxes
            tvOriginalPtrExcludingTax.paintFlags =
                tvOriginalPtrExcludingTax.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            //setup discount rows
            rvDiscounts.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // Null discounts leave the adapter null, so no discount rows are drawn.
            rvDiscounts.adapter = item.discounts?.let { DiscountRowAdapter(it) }

            // setup short book toggle
            ibShortBook.setUpShortBookToggle(item.code)

            // Deleting is a quantity update to 0.
            ibDelete.setOnClickListener {
                itemActionListener.updateQty(item.toCartItem(), 0)
            }

            // Toggles the discount rows; the "+N" count is hidden while the rows are expanded. The
            // starting visibility comes from the layout.
            ivExpandMore.setOnClickListener {
                if (rvDiscounts.visibility == View.GONE) {
                    rvDiscounts.visibility = View.VISIBLE
                    ivExpandMore.setImageResource(R.drawable.ic_expand_close)
                    tvDiscountCount.visibility = View.GONE
                } else {
                    rvDiscounts.visibility = View.GONE
                    ivExpandMore.setImageResource(R.drawable.ic_expand_more)
                    tvDiscountCount.visibility = View.VISIBLE
                }
            }

            // Dependent items ignore this button. At the limit nothing is sent: for example,
            // quantity 5 with maxQty 5 logs the max-inventory event and shows the error.
            btPlusQuantity.setOnClickListener {
                if (!item.isDependentItem) {
                    if (item.quantity < item.maxQty) {
                        item.quantity += 1
                        itemActionListener.updateQty(item.toCartItem(), item.quantity)
                        gError.visibility = View.GONE
                    } else {
                        AnalyticsManager.instance.pushMaxInventoryEvent(item.toCartItem())
                        gError.visibility = View.VISIBLE
                    }
                }
            }

            // Above minQty the quantity drops by one. At exactly minQty the tap acts as delete and
            // sends 0. Below minQty nothing happens, and this button never hides the error.
            btMinusQuantity.setOnClickListener {
                if (!item.isDependentItem) {
                    if (item.quantity > item.minQty) {
                        item.quantity -= 1
                        itemActionListener.updateQty(item.toCartItem(), item.quantity)
                    } else if (item.quantity == item.minQty) {
                        ibDelete.performClick()
                    }
                }
            }


            etQuantity.setOnClickListener {
                itemActionListener.showQuantityDialog(item.toCartItem())
            }

            //show or hide dependent components
            if (item.dependentOnSeq?.isNotEmpty() == true) {
                cpFreeForTop.visibility = View.VISIBLE
                vgQuantity.visibility = View.GONE
                vgFreeQty.visibility = View.VISIBLE
                cvParent.updateLayoutParams<ViewGroup.MarginLayoutParams> { setMargins(0, 0, 0, 0) }
                Utils.setAppearance(tvItemName, context, R.style.Label_H6_Grey)
                Utils.setAppearance(tvRate, context, R.style.Label_H6_Grey)
            } else {
                cpFreeForTop.visibility = View.GONE
                vgQuantity.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the free-quantity view's space in the layout.
                vgFreeQty.visibility = View.INVISIBLE
                // setMargins takes pixels, so the 12 is not scaled by screen density.
                cvParent.updateLayoutParams<ViewGroup.MarginLayoutParams> { setMargins(0, 12, 0, 0) }
                Utils.setAppearance(tvItemName, context, R.style.Label_H6)
                Utils.setAppearance(tvRate, context, R.style.Label_H6)
            }

        }
    }

    /**
     * Returns null when nudges or nudgeItems is null, and an empty list when no nudge has this
     * seq.
     */
    fun getOfferPrompt(seq: String): List<ItemNudge>? {
        return calculatedOrder.nudges?.nudgeItems?.filter { item -> item.seq == seq }
    }

    inner class OrderSummaryViewHolder(private val viewHolderCartOrderSummaryBinding: ViewHolderCartOrderSummaryBinding) :
        RecyclerView.ViewHolder(viewHolderCartOrderSummaryBinding.root) {

        /**
         * The same order also feeds the tax rows; a null totalTaxesApplied leaves the tax list
         * without an adapter.
         */
        fun bind(calculatedOrder: CalculatedOrder) {
            viewHolderCartOrderSummaryBinding.calculateTotals = calculatedOrder
            viewHolderCartOrderSummaryBinding.executePendingBindings()

            // setup taxes rows
            viewHolderCartOrderSummaryBinding.rvTaxes.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            viewHolderCartOrderSummaryBinding.rvTaxes.adapter = calculatedOrder.totalTaxesApplied?.let { TaxRowAdapter(it) }
        }

    }

    /**
     * Both callbacks receive a CartItem built from the Item; a qty of 0 comes from delete or from
     * minus at minQty.
     */
    interface ItemActionListener {
        fun updateQty(cartItem: CartItem, qty: Int)
        fun showQuantityDialog(cartItem: CartItem)
    }
}
