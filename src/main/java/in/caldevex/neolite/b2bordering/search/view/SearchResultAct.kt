/*
 * Shows paged product search results for an integer search key passed in the launching Intent,
 * with a search fragment over the list and a floating cart panel. onCreate sets up in a fixed
 * order: views, then the intent (which starts paging collection), then the adapter, then
 * observers. The shared SearchService.searchTitle LiveData sets the screen title and labels
 * analytics events, and is cleared on back. CartService LiveData refresh the rows, toggle the
 * progress bar and add or remove the floating cart. Row actions come back through the
 * ProductActionListener overrides, which pass cart edits to the view model and events to
 * AnalyticsManager.
 */
package `in`.caldevex.neolite.b2bordering.search.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.snackbar.Snackbar
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.cart.model.CartItem
import `in`.caldevex.neolite.b2bordering.cart.service.CartService
import `in`.caldevex.neolite.b2bordering.databinding.ActSearchResultBinding
import `in`.caldevex.neolite.b2bordering.product.ProductDetailsAct
import `in`.caldevex.neolite.b2bordering.search.service.SearchService
import `in`.caldevex.neolite.b2bordering.search.viewmodel.SearchResultViewModel
import `in`.caldevex.neolite.b2bordering.util.AnalyticsManager
import `in`.caldevex.neolite.b2bordering.util.BaseDataBindingActivity
import `in`.caldevex.neolite.b2bordering.util.ProductAddToCartEventDetails
import `in`.caldevex.neolite.b2bordering.util.Screen
import `in`.caldevex.neolite.b2bordering.util.Utils
import `in`.caldevex.neolite.common.payloads.CartResponse
import `in`.caldevex.neolite.common.payloads.product.ExceptionScenario
import `in`.caldevex.neolite.common.payloads.product.SearchItem
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter

class SearchResultAct : BaseDataBindingActivity<ActSearchResultBinding>(ActSearchResultBinding::inflate),
    ProductSearchAdapter.ProductActionListener {
    private val viewModel: SearchResultViewModel by viewModels()
    lateinit var productSearchAdapter:ProductSearchAdapter
    /**
     * Item codes already reported as viewed, so each item sends at most one product-viewed event
     * per activity instance; the set is a plain field and starts empty again if the activity is
     * recreated.
     */
    private val viewedSearchItemCode : HashSet<String> = HashSet()

    /**
     * Enabled from creation, so every back press finishes the screen and posts null to the shared
     * search title, which the title observer shows as an empty string.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
            SearchService.searchTitle.postValue(null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        // handleIntent runs before initAdapter yet its collector uses productSearchAdapter; this
        // works only because the block inside repeatOnLifecycle(STARTED) runs after onCreate has
        // returned and the adapter is assigned. Touching the adapter synchronously here would
        // throw UninitializedPropertyAccessException.
        handleIntent()
        initAdapter()
        observeViewModel()
        CartService.calculateTotals()
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    private fun initViews() {
        binding.rvItem.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Fires on every scroll state change, so the keyboard closes as soon as a drag begins.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                this@SearchResultAct.hideSoftKeyboard()
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                when (recyclerView.id) {
                    R.id.rvItem -> {
                        val layoutManager =
                            binding.rvItem.layoutManager as LinearLayoutManager
                        val firstVisibleItemPosition =
                            layoutManager.findFirstVisibleItemPosition()
                        val lastVisibleItemPosition =
                            layoutManager.findLastVisibleItemPosition()
                        // findFirstVisibleItemPosition returns -1 when no row is visible, for
                        // example an empty list, so the loop is skipped.
                        if (firstVisibleItemPosition < 0 || firstVisibleItemPosition > lastVisibleItemPosition) {
                            return
                        }
                        // For example, if rows 3 to 7 are visible and rows 3 and 4 were reported
                        // earlier, only rows 5 to 7 send events; null items, such as rows not yet
                        // loaded, are skipped.
                        for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
                            val item = productSearchAdapter.getItemAtPosition(i)
                            if (item != null && !viewedSearchItemCode.contains(item.itemCode)) {
                                //search_result is screen name
                                AnalyticsManager.instance.pushProductViewedEvent(
                                    Screen.SEARCH_RESULT,
                                    item,
                                    SearchService.searchTitle.value ?: ""
                                )
                                viewedSearchItemCode.add(item.itemCode)
                                // The out-of-stock event is sent only together with an item's
                                // first view event, so it also fires at most once per item.
                                if (item.exceptionScenario == ExceptionScenario.OutOfStock) {
                                    AnalyticsManager.instance.pushOutOfStockEvent(
                                        Screen.SEARCH_RESULT,
                                        item,
                                        SearchService.searchTitle.value ?: "",
                                    )
                                }
                            }
                        }
                    }
                }
            }
        })
        binding.ivBack.setOnClickListener {
            onBackPressedCallback.handleOnBackPressed()
        }
        addSearchFragment(binding.lytSearchFragContainer,Mode.PRODUCT_SEARCH)
        // Raises the search fragment container above its siblings, so its content draws over the
        // result list.
        binding.lytSearchFragContainer.bringToFront()
    }

    private fun handleIntent() {
        // A missing extra gives search key 0.
        getItemsByQuery(intent.getIntExtra(EXTRA_SEARCH_KEY,0))
    }

    private fun observeViewModel() {
        CartService.getCartItems.observe(this) {
            // Any cart change rebinds every row so per-row cart state stays current; change
            // animations are turned off in initAdapter, so these rebinds do not animate.
            productSearchAdapter.notifyItemRangeChanged(0, productSearchAdapter.itemCount)
        }
        viewModel.getProductAddedMsg.observe(this) {
            this@SearchResultAct.hideSoftKeyboard()
            // anchorView places the snackbar above vSnackBarAnchor rather than at the bottom edge.
            Snackbar.make(binding.rvItem, it, Snackbar.LENGTH_SHORT).apply {
                setTextColor(ContextCompat.getColor(this.context, R.color.black))
                setBackgroundTint(ContextCompat.getColor(this.context, R.color.item_added))
                anchorView = binding.vSnackBarAnchor
            }
                .show()
        }

        SearchService.searchTitle.observe(this) {
            binding.tvScreenTitle.text = it?:""
        }
        CartService.getModifyCartLoading.observe(this) {
            if (it == true) {
                super.showProgressBar()
            } else super.hideProgressBar()
        }
        CartService.getCartResponse.observe(this) {
            // Empty removes the floating cart, and WithItems with at least one item adds it; any
            // other response, including WithItems with an empty item list, leaves the panel as it
            // is.
            if(it is CartResponse.Empty) {
                removeFloatingCartFragment(binding.lytFloatingCart)
            } else if (it is CartResponse.WithItems && it.calculatedOrder.items.isNotEmpty()) {
                addFloatingCartFragment(binding.lytFloatingCart)
            }
        }
    }

    /**
     * Cart messages from CartService reach this screen as the item-status snackbar.
     */
    override fun handleNoNetworkAlert(msg: String?, length: Int) {
        // Null or empty messages are dropped, and the length argument is not used.
        if (!msg.isNullOrEmpty()) viewModel.showItemStatusSnackbar(msg)
    }

    private fun initAdapter() {
        productSearchAdapter = ProductSearchAdapter(
            this,
            ProductListSourceScreen.HOME_PAGE
        )
        // Change animations are disabled so full-range rebinds after cart updates do not flash the
        // rows.
        binding.rvItem.apply {
            adapter = productSearchAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        // distinctUntilChangedBy passes only changes in the refresh state, and the filter keeps
        // completed refreshes. A refresh going from Loading to NotLoading scrolls to the top once,
        // while append loads leave refresh unchanged and do not scroll.
        lifecycleScope.launch {
            productSearchAdapter.loadStateFlow
                .distinctUntilChangedBy { it.refresh }
                // Only react when REFRESH completes i.e., NotLoading.
                .filter { it.refresh is LoadState.NotLoading}
                .collect {
                    binding.rvItem.scrollToPosition(0)
                }
        }
        // Collects until the activity is destroyed. While refresh is Loading or Error both views
        // are hidden; after NotLoading with 0 items only tvNoItemsFound shows, and with items only
        // the list shows.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Collect from the pager
                productSearchAdapter.loadStateFlow.collectLatest { loadStates ->
                    //If loading is succeeded and the data is empty, show error message and hide the list
                    val isNotLoading = loadStates.refresh is LoadState.NotLoading
                    with(Utils) {
                        binding.rvItem.isVisible(isNotLoading && productSearchAdapter.itemCount != 0)
                        binding.tvNoItemsFound.isVisible(isNotLoading && productSearchAdapter.itemCount == 0)
                    }
                }
            }
        }
    }


    private fun getItemsByQuery(searchKey : Int) {
        // Get the latest search
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels submitData for older PagingData when a newer one arrives.
                // The collection stops below STARTED and starts again with a new fetchSearchResult
                // call when the screen returns.
                viewModel.fetchSearchResult(searchKey).collectLatest {
                    productSearchAdapter.submitData(it)
                }
            }
        }
    }

    override fun showQuantityDialog(cartItem: CartItem, position: Int) {
        hideSoftKeyboard()
        // The dialog is shown with its class's simple name as the fragment tag.
        QuantityDialogFrag.buildInstance(Screen.SEARCH_RESULT, cartItem, true)
            .show(supportFragmentManager, QuantityDialogFrag().javaClass.simpleName);
    }

    override fun showDetailsPage(searchItem: SearchItem, sourceScreen: ProductListSourceScreen) {
        // The analytics event is pushed before the details screen is launched, whether or not the
        // item is out of stock.
        AnalyticsManager.instance.pushOutOfStockClickEvent(Screen.SEARCH_RESULT, searchItem)
        startActivity(
            ProductDetailsAct.launch(
                this,
                searchItem.itemCode,
                sourceScreen = ProductListSourceScreen.HOME_PAGE
            )
        )
    }

    /**
     * Removing short-book items has no effect on this screen.
     */
    override fun removeShortBookItem(itemCode: String) {}
    override fun modifyCartItem(cartItem: CartItem, qty: Int) {
        viewModel.modifyCartItem(Screen.SEARCH_RESULT, cartItem, qty)
    }

    override fun logProductAddedToCart(productAddToCartEventDetails: ProductAddToCartEventDetails) {
        AnalyticsManager.instance.pushProductAddedToCartEvent(
            screen = Screen.SEARCH_RESULT,
            productAddToCartEventDetails
        )
    }

    companion object {
        const val EXTRA_SEARCH_KEY = "searchKey"
        /**
         * Only builds the Intent carrying the search key; the caller must start it.
         */
        fun launch(context: Context,searchKey: Int): Intent {
            return Intent(context, SearchResultAct::class.java).apply {
                putExtra(EXTRA_SEARCH_KEY, searchKey)
            }
        }
    }
}
