/*
 * Shows a secondary home page of widgets fetched by id, together with a product search fragment
 * and a floating cart. onCreate builds a HomeAdapter with two listeners, wires the back and retry
 * buttons, starts observing and then requests the page from SecondaryHomeViewModel. The state flow
 * drives the progress bar, the error layout, the title and the adapter's widgets. CartService live
 * data refreshes the product widgets and adds or removes the floating cart. Product actions open
 * details or call viewModel.modifyCartItem, and banner taps open deep links or start another page
 * of this activity.
 */
package `in`.caldevex.neolite.b2bordering.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import `in`.caldevex.neolite.b2bordering.cart.model.CartItem
import `in`.caldevex.neolite.b2bordering.cart.service.CartService
import `in`.caldevex.neolite.b2bordering.databinding.ActSecondaryHomePageBinding
import `in`.caldevex.neolite.b2bordering.product.ProductDetailsAct
import `in`.caldevex.neolite.b2bordering.search.HomePageState
import `in`.caldevex.neolite.b2bordering.search.view.HomeAdapter
import `in`.caldevex.neolite.b2bordering.search.view.Mode
import `in`.caldevex.neolite.b2bordering.search.view.ProductListSourceScreen
import `in`.caldevex.neolite.b2bordering.util.AnalyticsManager
import `in`.caldevex.neolite.b2bordering.util.BaseDataBindingActivity
import `in`.caldevex.neolite.b2bordering.util.ProductAddToCartEventDetails
import `in`.caldevex.neolite.b2bordering.util.Screen
import `in`.caldevex.neolite.b2bordering.util.openDeepLinkUri
import `in`.caldevex.neolite.b2bordering.util.toUriOrNull
import `in`.caldevex.neolite.common.payloads.Banner
import `in`.caldevex.neolite.common.payloads.CartResponse
import `in`.caldevex.neolite.common.payloads.Widget
import `in`.caldevex.neolite.common.payloads.product.SearchItem
import kotlinx.coroutines.launch

/**
 * A secondary home page: the widgets of the home page whose id it is launched with, under the
 * product search, with the floating cart.
 */
class SecondaryHomePageAct :
    BaseDataBindingActivity<ActSecondaryHomePageBinding>(ActSecondaryHomePageBinding::inflate) {

    private val viewModel: SecondaryHomeViewModel by viewModels()
    private lateinit var homeAdapter: HomeAdapter

    /**
     * Read from the intent on each access; a missing extra gives 0, which is still sent to the
     * view model.
     */
    private val homePageId get() = intent.getIntExtra(EXTRA_HOME_PAGE_ID, 0)

    override val currentScreen = Screen.SECONDARY_HOMEPAGE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both listeners are property initializers declared further down; they run during
        // construction, so they are already set when onCreate uses them.
        homeAdapter = HomeAdapter(bannerWidgetListener, productWidgetListener)
        binding.rvWidgets.adapter = homeAdapter
        // The search fragment is added only on a fresh start; after recreation the fragment
        // manager restores previously added fragments, so the check keeps it from being added
        // twice.
        if (savedInstanceState == null) addSearchFragment(binding.lytSearchFragContainer, Mode.PRODUCT_SEARCH)
        binding.ivBack.setOnClickListener { finish() }
        binding.lytError.btnRetry.setOnClickListener { viewModel.getSecondaryHomePage(homePageId) }
        observeViewModel()
        // Observation is set up first, but the flow is collected only once the activity reaches
        // STARTED.
        viewModel.getSecondaryHomePage(homePageId)
    }

    private fun observeViewModel() {
        lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection below STARTED and restarts it on return, so
            // views are not updated while the activity is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.homePageStateFlow.collect { state ->
                    binding.progressBar.visibility =
                        if (state == HomePageState.Loading) View.VISIBLE else View.GONE
                    binding.lytError.root.visibility =
                        if (state is HomePageState.Failure) View.VISIBLE else View.GONE
                    when (state) {
                        is HomePageState.Failure -> {
                            binding.lytError.tvMessage.text = state.message
                            // Emptying the adapter keeps old widgets from staying on screen behind
                            // the error layout.
                            homeAdapter.setData(listOf())
                        }
                        is HomePageState.Success -> {
                            binding.tvScreenTitle.text = state.homePage.name
                            homeAdapter.setData(state.homePage.widgets)
                        }
                        HomePageState.Loading -> Unit
                    }
                }
            }
        }
        // Any change to the cart items refreshes the product widgets through notifyProductWidgets.
        CartService.getCartItems.observe(this) { homeAdapter.notifyProductWidgets() }
        // Empty removes the floating cart, and WithItems with a non-empty item list adds it;
        // WithItems with no items, or any other response, leaves it as it is.
        CartService.getCartResponse.observe(this) {
            if (it is CartResponse.Empty) {
                removeFloatingCartFragment(binding.lytFloatingCart)
            } else if (it is CartResponse.WithItems && it.calculatedOrder.items.isNotEmpty()) {
                addFloatingCartFragment(binding.lytFloatingCart)
            }
        }
    }

    private val productWidgetListener = object : HomeAdapter.ProductActionListener {
        // Details open with HOME_PAGE as the source screen.
        override fun showDetailsPage(searchItem: SearchItem) = startActivity(
            ProductDetailsAct.launch(this@SecondaryHomePageAct, searchItem.itemCode, ProductListSourceScreen.HOME_PAGE)
        )

        // This callback only changes the cart; analytics for an add go through
        // logProductAddedToCart separately.
        override fun addItemToCart(cartItem: CartItem, itemCode: String, qty: Int) =
            viewModel.modifyCartItem(currentScreen, cartItem, itemCode, qty)

        // Removal is a modify with quantity 0.
        override fun removeItemFromCart(cartItem: CartItem, itemCode: String) =
            viewModel.modifyCartItem(currentScreen, cartItem, itemCode, 0)

        override fun logProductAddedToCart(productAddToCartEventDetails: ProductAddToCartEventDetails) =
            AnalyticsManager.instance.pushProductAddedToCartEvent(currentScreen, productAddToCartEventDetails)
    }

    private val bannerWidgetListener = object : HomeAdapter.BannerActionListener {
        override fun onViewAllClicked(widget: Widget) {
            // A null deep link, or one that toUriOrNull rejects, is ignored.
            widget.viewAllDeeplink?.toUriOrNull()?.let { openDeepLinkUri(it) }
        }

        override fun onBannerClicked(banner: Banner) {
            AnalyticsManager.instance.pushBannerWidgetClickedEvent(currentScreen, banner)
            banner.deeplink?.toUriOrNull()?.let { openDeepLinkUri(it) }
            // A banner can carry both a deep link and a secondary page id; both are acted on, with
            // the page launched after the deep link is opened.
            banner.secondaryHomePageId?.let { launch(this@SecondaryHomePageAct, it) }
        }
    }

    override fun onDestroy() {
        // The adapter is disposed before the base class runs its own onDestroy.
        homeAdapter.dispose()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_HOME_PAGE_ID = "EXTRA_HOME_PAGE_ID"

        /**
         * The id travels as an Int extra under EXTRA_HOME_PAGE_ID and is read back by homePageId.
         */
        fun launch(context: Context, homePageId: Int) {
            context.startActivity(
                Intent(context, SecondaryHomePageAct::class.java).putExtra(EXTRA_HOME_PAGE_ID, homePageId)
            )
        }
    }
}
