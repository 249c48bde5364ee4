/*
 * Shows paged product search results as rows with cart quantity controls, and sends every user
 * action to a ProductActionListener. Diff treats rows with the same itemCode as the same row.
 * Before each bind, the row's currentQuantity is synced with the cart: on a full bind from
 * CartService, and on a payload bind from the list of cart items passed as the payload.
 * ItemViewHolder.bind then fills the layout binding and attaches the click handlers. The handlers
 * change the SearchItem's currentQuantity in place before calling the listener, so the listener
 * receives the already updated quantity.
 */
package `in`.caldevex.neolite.b2bordering.search.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import `in`.caldevex.neolite.b2bordering.App
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.cart.model.CartItem
import `in`.caldevex.neolite.b2bordering.cart.model.ItemPtrTextDest
import `in`.caldevex.neolite.b2bordering.cart.model.toCartItem
import `in`.caldevex.neolite.b2bordering.cart.service.CartService
import `in`.caldevex.neolite.b2bordering.databinding.ViewHolderItemBinding
import `in`.caldevex.neolite.b2bordering.util.AnalyticsManager
import `in`.caldevex.neolite.b2bordering.util.ProductAddToCartEventDetails
import `in`.caldevex.neolite.b2bordering.util.setUpShortBookToggle
import `in`.caldevex.neolite.common.payloads.product.ExceptionScenario
import `in`.caldevex.neolite.common.payloads.product.SearchItem
import `in`.caldevex.neolite.common.payloads.product.decreaseQuantity
import `in`.caldevex.neolite.common.payloads.product.increaseQuantity

/**
 * The listener receives all cart and navigation actions; sourceScreen goes to the layout binding,
 * to the shortbook analytics event and to showDetailsPage.
 */
class ProductSearchAdapter(
    val listener: ProductActionListener,
    val sourceScreen: ProductListSourceScreen
) : PagingDataAdapter<SearchItem, ProductSearchAdapter.ItemViewHolder>(Diff()) {

    interface ProductActionListener {
        fun modifyCartItem(cartItem: CartItem, qty: Int)
        fun showQuantityDialog(cartItem: CartItem, position: Int)
        fun showDetailsPage(searchItem: SearchItem, sourceScreen: ProductListSourceScreen)
        fun removeShortBookItem(itemCode: String)
        fun logProductAddedToCart(productAddToCartEventDetails: ProductAddToCartEventDetails)
    }

    /**
     * Rows are matched by itemCode, so a changed quantity or price on the same code updates that
     * row instead of removing and reinserting it; the contents check uses SearchItem's equals.
     */
    class Diff : DiffUtil.ItemCallback<SearchItem>() {
        override fun areItemsTheSame(oldItem: SearchItem, newItem: SearchItem): Boolean {
            return oldItem.itemCode == newItem.itemCode
        }
        override fun areContentsTheSame(oldItem: SearchItem, newItem: SearchItem): Boolean {
            return oldItem == newItem

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val itemDataBinding: ViewHolderItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.view_holder_item, parent, false,
        )

        return ItemViewHolder(itemDataBinding)
    }

    inner class ItemViewHolder(val binding: ViewHolderItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * setView and setListeners run before the binding variables are set; showSoftInputOnFocus
         * is false so focusing the quantity field opens no keyboard, and taps go to the click
         * listener that opens the quantity dialog.
         */
        fun bind(searchItem: SearchItem) {
            setView(searchItem)
            setListeners(searchItem)
            binding.apply {
                product = searchItem
                sourceScreen = this@ProductSearchAdapter.sourceScreen
                etQuantity.showSoftInputOnFocus = false
                ibShortBook.setUpShortBookToggle(searchItem.itemCode) {
                    AnalyticsManager.getInstance().pushAddToShortbookEvent(this@ProductSearchAdapter.sourceScreen.name, searchItem.itemCode)
                }
            }
        }

        private fun setView(searchItem: SearchItem) {
            // OutOfStock and Error each get their own message, and every other scenario gets the
            // maximum-inventory message; the text is set on every bind whether or not the error
            // group is visible.
            binding.tvErrorMsg.text = when(searchItem.exceptionScenario) {
                ExceptionScenario.OutOfStock -> App.context.getString(R.string.error_out_of_stock)
                ExceptionScenario.Error -> App.context.getString(R.string.item_error_message)
                else -> App.context.getString(R.string.maximum_inventory_reached)
            }
            binding.ibShortBook.visibility = View.GONE
            binding.tvPtrExcludingTax.text = searchItem.toCartItem().getItemPtrText(ItemPtrTextDest.PRODUCT_SEARCH)

        }

        fun setListeners(searchItem: SearchItem) {

            binding.apply {
                etQuantity.setOnClickListener {
                    // absoluteAdapterPosition is read when the click happens, not at bind time, so
                    // it reflects where the row is now.
                    listener.showQuantityDialog(searchItem.toCartItem() , this@ItemViewHolder.absoluteAdapterPosition)
                }
                btAddToCart.setOnClickListener {
                    // Adding starts at initialQty; currentQuantity is set first, so the CartItem
                    // built for modifyCartItem carries the same quantity as the qty argument.
                    searchItem.currentQuantity = searchItem.initialQty
                    listener.logProductAddedToCart(
                        ProductAddToCartEventDetails(
                            itemCode = searchItem.itemCode,
                            itemName = searchItem.itemName,
                            manufacturerName = searchItem.manufacturerName,
                            category = searchItem.category,
                            maxPtrExcludingTax = searchItem.maxPtrExcludingTax,
                            discountedMaxPtrExcludingTax = searchItem.discountedMaxPtrExcludingTax
                        )
                    )
                    listener.modifyCartItem(searchItem.toCartItem(), searchItem.initialQty)
                }
                btPlusQuantity.setOnClickListener {
                    // At or above maxQty nothing is sent to the cart; the error group is shown and
                    // a max-inventory event is logged. For example, with maxQty 10, a
                    // currentQuantity of 10 shows the error, while 9 is increased and the new
                    // value is sent.
                    if(searchItem.currentQuantity >= searchItem.maxQty){
                        binding.gError.visibility = View.VISIBLE
                        AnalyticsManager.getInstance().pushMaxInventoryEvent(searchItem.toCartItem())
                    }
                    else
                    {
                        searchItem.increaseQuantity()
                        listener.modifyCartItem(searchItem.toCartItem(), searchItem.currentQuantity)
                    }

                }
                btMinusQuantity.setOnClickListener {
                    // The quantity is lowered first, and the error group is hidden because the
                    // item is no longer at the cap. A result that is positive and at least minQty
                    // is sent as is; otherwise 0 is sent. For example, with minQty 5, a drop to 4
                    // sends 0, while the local currentQuantity stays 4 until the next bind.
                    searchItem.decreaseQuantity()
                    binding.gError.visibility = View.GONE
                    if(searchItem.currentQuantity > 0 && searchItem.currentQuantity >= searchItem.minQty){
                        listener.modifyCartItem(searchItem.toCartItem(), searchItem.currentQuantity)
                    }
                    else{
                        listener.modifyCartItem(searchItem.toCartItem(), 0)
                    }
                }
                ibDelete.setOnClickListener {
                    listener.removeShortBookItem(searchItem.itemCode)
                }
                itemContainer.setOnClickListener {
                    listener.showDetailsPage(searchItem , this@ProductSearchAdapter.sourceScreen)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int, payloads: MutableList<Any>) {
        val item = getItem(position)
        if(payloads.isNotEmpty()){
            // The payload carries the current cart items; only the quantity is refreshed
            val newList = payloads[0] as List<CartItem>
            // A code missing from the payload list means the item is not in the cart, so its
            // quantity resets to 0; a null item, such as a paging placeholder, is not bound.
            val cartItem = newList.find { it.itemCode == item?.itemCode }

            if (cartItem != null) {
                item?.currentQuantity = cartItem.quantity
                item?.let { holder.bind(it) }
            } else {
                item?.currentQuantity = 0
                item?.let { holder.bind(it) }
            }
        }
        else
            onBindViewHolder(holder, position)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)

      item?.let {
          // A full bind reads the quantity from CartService, so a recycled row shows the cart's
          // quantity for its own code, or 0 when the code is not in the cart.
          val cartItem = CartService.getItemWithCode(item.itemCode)
          if (cartItem != null) {
              item.currentQuantity = cartItem.quantity
              holder.bind(item)
          }
          else{
              item.currentQuantity = 0
              holder.bind(it)
          }
      }
    }

    /**
     * getItem is protected in PagingDataAdapter, so this exposes it to callers; it returns null
     * for placeholders.
     */
    fun getItemAtPosition(position: Int): SearchItem? {
        return getItem(position)
    }


    }
