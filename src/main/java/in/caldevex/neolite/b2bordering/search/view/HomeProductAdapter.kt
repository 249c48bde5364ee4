/*
 * Shows search items as product cards in a RecyclerView list, horizontal or vertical, with one or
 * more columns. Each card's quantity comes from the cart before it is bound. A full bind looks the
 * item up in CartService, and a partial bind reads a cart item list from the first payload. Card
 * taps change the item's currentQuantity, ask the adapter to rebind that row, and pass add, remove
 * and detail actions to the listener. Rows are matched by itemCode.
 */
package `in`.caldevex.neolite.b2bordering.search.view

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.cart.model.CartItem
import `in`.caldevex.neolite.b2bordering.cart.model.toCartItem
import `in`.caldevex.neolite.b2bordering.cart.service.CartService
import `in`.caldevex.neolite.b2bordering.databinding.ViewHolderItemDiscountBannerBinding
import `in`.caldevex.neolite.b2bordering.util.AnalyticsManager
import `in`.caldevex.neolite.b2bordering.util.ProductAddToCartEventDetails
import `in`.caldevex.neolite.common.payloads.product.SearchItem

class HomeProductAdapter(private val colCount: Int, private val orientation: Int, val listener: HomeAdapter.ProductActionListener):
    ListAdapter<SearchItem, HomeProductAdapter.ItemViewHolder>(Diff()){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val itemBinding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.view_holder_item_discount_banner,parent, false)
        return ItemViewHolder(itemBinding as ViewHolderItemDiscountBannerBinding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        item?.let {
            // The quantity is always overwritten, with 0 when the item is not in the cart, so a
            // reused holder never keeps a previous row's count.
            val cartItem = CartService.getItemWithCode(it.itemCode)
            if(cartItem != null) {
                it.currentQuantity = cartItem.quantity
                holder.bind(item, position)
            } else {
                it.currentQuantity = 0
                holder.bind(item, position)
            }
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int, payloads: List<Any>) {
        val item = getItem(position)
        if(payloads.isEmpty()) {
            // An empty payload list, such as from notifyItemChanged with no payload, falls back to
            // the full bind and its CartService lookup.
            onBindViewHolder(holder, position)
        } else {
            // The first payload holds the current cart items
            val cartItem = (payloads[0] as List<CartItem>).firstOrNull() {
                it.itemCode == item?.itemCode
            }
            if (cartItem != null) {
                item?.let {
                    item.currentQuantity = cartItem.quantity
                    holder.bind(item, position)
                }
            } else {
                item?.let {
                    item.currentQuantity = 0
                    holder.bind(item, position)
                }
            }
        }
    }

    inner class ItemViewHolder(val binding: ViewHolderItemDiscountBannerBinding) : RecyclerView.ViewHolder(binding.root) {

        private var currentPosition = -1
        fun bind(searchItem: SearchItem, position: Int) {
            binding.product = searchItem
            val currentLayoutParams = binding.root.layoutParams;

            // In a horizontal multi-column list each item takes an equal share of the screen width
            if(colCount > 1 && orientation == RecyclerView.HORIZONTAL) {
                // This is the full display width from the system resources, not the RecyclerView's
                // own width.
                val screenWidth: Int = Resources.getSystem().getDisplayMetrics().widthPixels
                // Twice the offset is taken off each card. For example, with a 1080 px display, 3
                // columns and a 10 px offset, the width is 1080/3 - 20 = 340 px.
                val space = binding.root.context.resources.getDimensionPixelOffset(if(colCount==2) R.dimen.space_13 else R.dimen.space_11)*2
                currentLayoutParams.width = screenWidth/colCount - space
                binding.tvExceptionScenario.textSize = if(colCount==2) 10f else 8f
            } else {
                // Single-column and vertical lists let the card fill its parent.
                currentLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
            }

            currentPosition = position
            setView(searchItem)
            setListeners(searchItem)
        }


        private fun setView(searchItem: SearchItem){
            val itemImage = searchItem.thumbnailUrl
            val requestOptions = RequestOptions()
            requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL)
            // Images are decoded at 100x100 px and cached on disk. The placeholder image is shown
            // while loading and when loading fails.
            requestOptions.override(100,100)
            Glide.with(binding.ivItem)
                .load(itemImage)
                .placeholder(R.drawable.ic_place_holder_item_image)
                .error(R.drawable.ic_place_holder_item_image)
                .apply(requestOptions)
                .into(binding.ivItem)
        }

        fun setListeners(searchItem: SearchItem) {
            // canAdd is fixed when the row is bound and captured by the click handler. For
            // example, with minQty 5 and currentQuantity 0, a tap sets the quantity to initialQty.
            // The same handler then does nothing until the row is rebound with a quantity below
            // minQty.
            val canAdd = searchItem.currentQuantity < searchItem.minQty && searchItem.exceptionScenario == null
            binding.ivAddToCart.setOnClickListener {
                if(canAdd)
                {
                    searchItem.currentQuantity = searchItem.initialQty;
                    var productDetails = ProductAddToCartEventDetails(searchItem.itemCode,searchItem.itemName,searchItem.manufacturerName, searchItem.category,searchItem.maxPtrExcludingTax,searchItem.discountedMaxPtrExcludingTax)
                    listener.logProductAddedToCart(productDetails)
                    listener.addItemToCart(searchItem.toCartItem(), searchItem.itemCode, searchItem.initialQty)
                    // With no payload this triggers a full rebind, which reads the quantity again
                    // from CartService.
                    notifyItemChanged(absoluteAdapterPosition)
                }
            }

            // Removal is not gated by canAdd. The quantity is cleared locally before the listener
            // removes the item from the cart.
            binding.ivRemoveItem.setOnClickListener {
                searchItem.currentQuantity = 0
                notifyItemChanged(absoluteAdapterPosition)
                listener.removeItemFromCart(searchItem.toCartItem(), searchItem.itemCode)
            }

            binding.itemContainer.setOnClickListener {
                // The analytics event is sent before the details page opens.
                AnalyticsManager.getInstance().pushProductWidgetClickedEvent(searchItem.itemCode, searchItem.itemName)
                listener.showDetailsPage(searchItem)
            }
        }
    }

    class Diff: DiffUtil.ItemCallback<SearchItem>() {
        /**
         * Rows are the same product when their itemCode matches. Their contents are compared with
         * SearchItem's equals.
         */
        override fun areItemsTheSame(oldItem: SearchItem, newItem: SearchItem): Boolean =
            oldItem.itemCode == newItem.itemCode

        override fun areContentsTheSame(oldItem: SearchItem, newItem: SearchItem): Boolean =
            oldItem == newItem

    }
}
