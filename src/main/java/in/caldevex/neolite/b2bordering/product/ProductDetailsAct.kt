/*
 * Shows the details of one product, named by the item code in the launching intent, and lets the
 * user add it to the cart and change its quantity. onCreate asks the view model for the details,
 * wires the buttons and starts observers. A Success state binds the product to the layout, then
 * loads its image, discounts, price text and an analytics event. The quantity buttons change
 * currentQuantity on the bound product before asking the view model to modify the cart. The cart
 * observer then writes the cart's quantity back into that same object, so the screen follows the
 * cart.
 */
package `in`.caldevex.neolite.b2bordering.product

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import com.google.android.material.snackbar.Snackbar

import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.cart.model.CartItem
import `in`.caldevex.neolite.b2bordering.cart.model.ItemPtrTextDest
import `in`.caldevex.neolite.b2bordering.cart.model.toCartItem
import `in`.caldevex.neolite.b2bordering.cart.service.CartService
import `in`.caldevex.neolite.b2bordering.databinding.ActProductDetailsBinding
import `in`.caldevex.neolite.b2bordering.product.view.ProductDetailsWebViewFrag
import `in`.caldevex.neolite.b2bordering.search.view.ProductListSourceScreen
import `in`.caldevex.neolite.b2bordering.search.view.QuantityDialogFrag
import `in`.caldevex.neolite.b2bordering.util.AnalyticsManager
import `in`.caldevex.neolite.b2bordering.util.BaseDataBindingActivity
import `in`.caldevex.neolite.b2bordering.util.ProductAddToCartEventDetails
import `in`.caldevex.neolite.b2bordering.util.Screen
import `in`.caldevex.neolite.b2bordering.util.Utils
import `in`.caldevex.neolite.b2bordering.util.setUpShortBookToggle
import `in`.caldevex.neolite.common.payloads.BasicProductDetails
import `in`.caldevex.neolite.common.payloads.Discount

import kotlinx.coroutines.launch

/**
 * The layout binding is created from ActProductDetailsBinding::inflate by the base class, and
 * every handler reads the product back from binding.productDetailResponse.
 */
class ProductDetailsAct : BaseDataBindingActivity<ActProductDetailsBinding>(ActProductDetailsBinding::inflate) {
    private val viewModel: ProductDetailViewModel by viewModels()
    /**
     * Plus and minus send this PDP screen with their cart changes, while add-to-cart and the
     * quantity dialog pass Screen.CART.
     */
    override val currentScreen = Screen.PDP

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setView starts the details request before observeViewModel begins collecting the state
        // flow.
        setView()
        setListener()
        observeViewModel()
    }

    private fun setView() {
        // With no item code, the toolbar, details request and short-book toggle are all skipped,
        // and productDetailResponse stays null, so every click handler does nothing.
        itemCode?.let { itemCode ->
            addCommonTopBarFragment(
                binding.lytToolbarContainer
            )
            viewModel.getProductDetails(itemCode)
            // The callback logs the short-book event with the source screen's name, which falls
            // back to HOME_PAGE when the intent carries none.
            binding.ibShortBook.setUpShortBookToggle(itemCode) {
                AnalyticsManager.getInstance()
                    .pushAddToShortbookEvent(sourceScreen = sourceScreenExtra.name, itemCode)
            }
        }
    }

    private fun setListener() {
        binding.run {
            bViewMoreDetails.setOnClickListener {
                // The view-more event is logged for any loaded product, but the web view sheet
                // opens only when productDescriptionUrl is non-null.
                productDetailResponse?.let {
                    AnalyticsManager.getInstance().pushViewMoreDetailsEvent(it)
                }
                productDetailResponse?.productDescriptionUrl?.let { productDescriptionUrl ->
                    ProductDetailsWebViewFrag.buildInstance(productDescriptionUrl).show(
                        supportFragmentManager, TAG_PRODUCT_DETAILS_WEB_VIEW_FRAG
                    )
                }
            }
            etQuantity.setOnClickListener {
                productDetailResponse?.let {
                    // Only the in-stock Item subtype opens the quantity dialog, and other product
                    // types ignore the tap.
                    if (it is BasicProductDetails.Item) {
                        showQuantityDialog(it.toCartItem())
                    }
                }
            }

            ivBack.setOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }

            // Add-to-cart resets the bound quantity to initialQty, logs the event with both PTR
            // prices, and sends initialQty to the cart with Screen.CART.
            bAddToCart.setOnClickListener {
                (productDetailResponse as? BasicProductDetails.Item)?.let { itemDetails ->
                    itemDetails.currentQuantity = itemDetails.initialQty
                    val productAddToCartEventDetails = ProductAddToCartEventDetails(
                        itemCode = itemDetails.itemCode,
                        itemName = itemDetails.itemName,
                        manufacturerName = itemDetails.manufacturerName,
                        category = itemDetails.category,
                        maxPtrExcludingTax = itemDetails.maxPtrExcludingTax,
                        discountedMaxPtrExcludingTax = itemDetails.discountedMaxPtrExcludingTax
                    )
                    AnalyticsManager.getInstance().pushProductAddedToCartEvent(
                        screen = Screen.PDP, productAddToCartEventDetails
                    )
                    viewModel.modifyCartItem(
                        screen = Screen.CART,
                        itemDetails.toCartItem(),
                        itemDetails.initialQty
                    )
                }
            }

            // At or above maxQty the error group is shown and a max-inventory event is logged,
            // with no cart change. For example, with maxQty 10 and a current quantity of 10 the
            // press is refused, while at 9 the increased quantity is sent.
            bPlusQuantity.setOnClickListener {
                (productDetailResponse as? BasicProductDetails.Item)?.let { itemDetails ->
                    if (itemDetails.currentQuantity >= itemDetails.maxQty) {
                        gError.visibility = View.VISIBLE
                        AnalyticsManager.getInstance()
                            .pushMaxInventoryEvent(cartItem = itemDetails.toCartItem())
                    } else {
                        itemDetails.increaseQuantity()
                        val cartItem = itemDetails.toCartItem()
                        viewModel.modifyCartItem(
                            currentScreen, cartItem = cartItem, cartItem.quantity
                        )
                    }
                }
            }

            // The quantity is decreased and the error hidden first. The new quantity is sent only
            // if it is positive and at least minQty, otherwise 0 is sent. For example, with minQty
            // 5, dropping to 4 sends 0.
            bMinusQuantity.setOnClickListener {
                (productDetailResponse as? BasicProductDetails.Item)?.let { itemDetails ->
                    itemDetails.decreaseQuantity()
                    gError.visibility = View.GONE
                    if (itemDetails.currentQuantity > 0 && itemDetails.currentQuantity >= itemDetails.minQty) {
                        lifecycleScope.launch {
                            viewModel.modifyCartItem(
                                currentScreen,
                                itemDetails.toCartItem(),
                                itemDetails.currentQuantity
                            )
                        }
                    } else {
                        viewModel.modifyCartItem(
                            currentScreen, itemDetails.toCartItem(), 0
                        )
                    }
                }
            }
        }
    }

    /**
     * The keyboard is hidden before the dialog opens, and the dialog is tagged with the
     * QuantityDialogFrag class's simple name.
     */
    fun showQuantityDialog(cartItem: CartItem) {
        hideSoftKeyboard()
        QuantityDialogFrag.buildInstance(
            screen = Screen.CART, cartItem
        ).show(supportFragmentManager, QuantityDialogFrag().javaClass.simpleName)
    }

    private fun observeViewModel() {
        lifecycleScope.launch {
            // Collection runs inside lifecycleScope, so it lasts until the activity is destroyed.
            viewModel.productDetailStateFlow.collect { state ->
                when (state) {
                    // Nothing is drawn while loading.
                    ProductDetailsState.Loading -> {
                    }

                    is ProductDetailsState.Failure -> {
                        // A failed load ends the screen after the error is shown.
                        showErrorAndFinish()
                    }

                    is ProductDetailsState.Success -> {
                        // The binding variable is set before the image and discounts are handled,
                        // so the layout's bound fields show the new product first.
                        binding.productDetailResponse = state.productDetails
                        // Images are cached on disk for both source and transformed data and sized
                        // to 300 by 300, and the same placeholder covers both loading and a failed
                        // load.
                        val requestOptions =
                            RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).override(300, 300)
                        Glide.with(binding.ivProduct).load(state.productDetails.largeImageUrl)
                            .placeholder(R.drawable.ic_place_holder_item_image)
                            .error(R.drawable.ic_place_holder_item_image)
                            .apply(requestOptions)
                            .into(binding.ivProduct)
                        // Only Item passes its real MRP and PTR values to analytics.
                        // ItemWithoutStock shows its discounts but logs zeros, and any other type
                        // shows no discounts and also logs zeros.
                        when (val res = state.productDetails) {
                            is BasicProductDetails.Item -> {
                                setDiscounts(res.discounts)
                                pushLoadingItemDetailsEvent(
                                    state.productDetails,
                                    mrp = res.mrp,
                                    maxPtrExcludingTax = res.maxPtrExcludingTax,
                                    discountedMaxPtrExcludingTax = res.discountedMaxPtrExcludingTax
                                )
                            }

                            is BasicProductDetails.ItemWithoutStock -> {
                                setDiscounts(res.discounts)
                                pushLoadingItemDetailsEvent(state.productDetails, 0.0, 0.0, 0.0)
                            }

                            else -> {
                                pushLoadingItemDetailsEvent(state.productDetails, 0.0, 0.0, 0.0)
                            }
                        }
                        binding.run {
                            // For anything but Item the PTR text is set to null.
                            tvPtrPrice.text =
                                (state.productDetails as? BasicProductDetails.Item)?.toCartItem()
                                    ?.getItemPtrText(ItemPtrTextDest.PRODUCT_DETAILS)
                        }
                    }
                }
            }
        }
        // On every cart change the bound product takes the cart quantity for this item code, or 0
        // when the item is not in the cart. Reassigning the same object makes the layout rebind.
        // Before the details load, productDetailResponse is null and nothing happens.
        CartService.getCartItems.observe(this) {
            itemCode?.let { itemCode ->
                binding.productDetailResponse =
                    binding.productDetailResponse?.also { productDetailsForCode ->
                        CartService.getItemWithCode(itemCode)?.let {
                            productDetailsForCode.currentQuantity = it.quantity
                        } ?: run {
                            productDetailsForCode.currentQuantity = 0
                        }
                    }
            }
        }
        // Each view-model message hides the keyboard and shows a short snackbar with black text on
        // the item_added background.
        viewModel.productAddedMsg.observe(this) { message ->
            hideSoftKeyboard()
            val snackBar = Snackbar.make(binding.layoutRoot, message, Snackbar.LENGTH_SHORT)
            snackBar.setTextColor(ContextCompat.getColor(this, R.color.black))
            snackBar.setBackgroundTint(ContextCompat.getColor(this, R.color.item_added))
            snackBar.show()
        }
    }

    /**
     * Cart and short book messages reach this screen as the item-status snackbar.
     */
    override fun handleNoNetworkAlert(msg: String?, length: Int) {
        // Null or empty messages are dropped.
        if (!msg.isNullOrEmpty()) viewModel.showItemStatusSnackbar(msg)
    }

    private fun pushLoadingItemDetailsEvent(
        productDetails: BasicProductDetails,
        mrp: Double,
        maxPtrExcludingTax: Double,
        discountedMaxPtrExcludingTax: Double
    ) {
        // Every details-loaded event is tagged with Screen.PDP, whatever the source screen was.
        AnalyticsManager.getInstance().pushLoadingItemDetailsEvent(
            Screen.PDP, productDetails, mrp, maxPtrExcludingTax, discountedMaxPtrExcludingTax
        )
    }

    /**
     * The offers title is hidden for an empty list. Otherwise one inflated row, holding the
     * discount's title, is appended to llDiscounts for each discount.
     */
    private fun setDiscounts(discounts: List<Discount>) {
        binding.tvOffersTitle.visibility = if (discounts.isEmpty()) View.GONE else View.VISIBLE
        discounts.forEach { discounts ->
            val discountView =
                layoutInflater.inflate(R.layout.view_holder_product_details_discount, null)
            discountView.findViewById<TextView>(R.id.tvItemLevelDiscountTitle).text =
                discounts.title
            binding.llDiscounts.addView(discountView)
        }
    }

    companion object {
        private const val TAG_PRODUCT_DETAILS_WEB_VIEW_FRAG =
            "ProductDetailsWebViewFrag"

        const val EXTRA_ITEMCODE = "itemCode"
        const val EXTRA_SEARCH_TYPE = "searchType"

        /**
         * Only builds the Intent, with the item code and the serializable source screen, so the
         * caller must start it.
         */
        fun launch(
            context: Context, itemCode: String, sourceScreen: ProductListSourceScreen
        ): Intent {
            return Intent(context, ProductDetailsAct::class.java).putExtra(
                EXTRA_ITEMCODE, itemCode
            ).putExtra(EXTRA_SEARCH_TYPE, sourceScreen)
        }
    }

    /**
     * Read again from the intent on each access, falling back to HOME_PAGE when the extra is
     * missing.
     */
    private val sourceScreenExtra
        get() = with(Utils) { intent.serializable<ProductListSourceScreen>(EXTRA_SEARCH_TYPE) }
            ?: ProductListSourceScreen.HOME_PAGE
    /**
     * A getter, so getStringExtraOrFinish runs again on every read of itemCode, including each
     * cart update.
     */
    val itemCode get() = getStringExtraOrFinish(EXTRA_ITEMCODE)
}
