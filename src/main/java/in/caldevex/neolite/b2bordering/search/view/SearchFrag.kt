/*
 * Runs a product search screen that several activities host, and in homepage mode it also shows
 * home widgets. Typed text goes through a TextWatcher into debounceQuery, which fetches
 * suggestions through the activity-scoped SearchViewModel. An IME search or a picked suggestion
 * calls getItemsByQuery, whose paged results feed ProductSearchAdapter. Load-state listeners
 * toggle the progress bar, result count and empty view. A shared scroll listener hides the
 * keyboard and logs scroll depth and product views once per item, until the local tracking sets
 * are cleared. onViewCreated must read the mode before it builds views, and onResume reattaches
 * the text and IME listeners.
 */
package `in`.caldevex.neolite.b2bordering.search.view

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.cart.model.CartItem
import `in`.caldevex.neolite.b2bordering.cart.service.CartService
import `in`.caldevex.neolite.b2bordering.cart.view.CartAct
import `in`.caldevex.neolite.b2bordering.databinding.FragItemSearchBinding
import `in`.caldevex.neolite.b2bordering.home.SecondaryHomePageAct
import `in`.caldevex.neolite.b2bordering.product.ProductDetailsAct
import `in`.caldevex.neolite.b2bordering.search.HomePageState
import `in`.caldevex.neolite.b2bordering.search.SearchViewModel
import `in`.caldevex.neolite.b2bordering.search.service.SearchService
import `in`.caldevex.neolite.b2bordering.util.AnalyticsManager
import `in`.caldevex.neolite.b2bordering.util.BaseDataBindingActivity
import `in`.caldevex.neolite.b2bordering.util.BaseDataBindingFragment
import `in`.caldevex.neolite.b2bordering.util.Events
import `in`.caldevex.neolite.b2bordering.util.LastItemSpaceItemDecoration
import `in`.caldevex.neolite.b2bordering.util.ProductAddToCartEventDetails
import `in`.caldevex.neolite.b2bordering.util.Screen
import `in`.caldevex.neolite.b2bordering.util.SpaceItemDecoration
import `in`.caldevex.neolite.b2bordering.util.Utils
import `in`.caldevex.neolite.b2bordering.util.openDeepLinkUri
import `in`.caldevex.neolite.b2bordering.util.toUriOrNull
import `in`.caldevex.neolite.b2bordering.util.views.NoReplaceAutoCompleteTextView
import `in`.caldevex.neolite.common.payloads.Banner
import `in`.caldevex.neolite.common.payloads.Widget
import `in`.caldevex.neolite.common.payloads.product.ExceptionScenario
import `in`.caldevex.neolite.common.payloads.product.SearchItem
import java.util.HashSet
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch

class SearchFrag :
    BaseDataBindingFragment<FragItemSearchBinding>(SearchFragBindingInflater),
    ProductSearchAdapter.ProductActionListener {
    /**
     * Uses the activity's store, extras and factory, so this fragment shares one SearchViewModel
     * instance with its activity and any other fragment there that asks for it.
     */
    val viewModel: SearchViewModel by createViewModelLazy(
        SearchViewModel::class,
        ActivityViewModelStore(this),
        ActivityExtrasProducer(null, this),
        ActivityFactoryProducer(this)
    )
    internal lateinit var productSearchAdapter: ProductSearchAdapter
    internal lateinit var homeAdapter: HomeAdapter
    /**
     * Set from onTextChanged and cancelled by debounceQuery; internal because the top-level
     * debounceQuery reads it.
     */
    internal var debounceJob: Job? = null
    /**
     * Kept so queryItems can remove the previous watcher before adding a new one on each resume.
     */
    private var textWatcher: TextWatcher? = null
    /**
     * The current paged search; each new query cancels and replaces it, so stale results stop
     * being submitted.
     */
    private var searchJob: Job? = null
    /**
     * The latest empty-result listener, tracked so that a new query can remove the old one.
     */
    private var emptyStateListener: ((CombinedLoadStates) -> Unit)? = null

    private lateinit var mode: Mode

    /**
     * Scroll-depth percentages already logged for the current search.
     */
    private val searchScrollPercentage = HashSet<Int>()
    /**
     * Item codes already logged as viewed; cleared together with the set above whenever a new
     * search starts.
     */
    private val viewedSearchItemCode = HashSet<String>()


    private val scrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            // Any scroll state change on either list hides the keyboard and drops focus from the
            // search field.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                (activity as BaseDataBindingActivity<*>).hideSoftKeyboard()
                if (binding.etSearch.hasFocus()) binding.etSearch.clearFocus()
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The listener is shared by both lists, but only the product list drives
                // analytics.
                if (recyclerView.id == R.id.rvItem) {
                    val layoutManager = binding.rvItem.layoutManager as LinearLayoutManager
                    var firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                    val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

                    // Depth is (lastVisible + 1) * 100 / total with integer division: last index 9
                    // of 40 results gives 25, which is logged once only if 25 is in
                    // Events.scrollThresholds; a null or zero total skips this.
                    SearchService.totalSearchResultsFromProductSearch.value?.takeIf { it > 0 }?.let { totalResults ->
                        ((lastVisibleItem + 1) * 100 / totalResults)?.let { position ->
                            if (Events.scrollThresholds.contains(position) && !searchScrollPercentage.contains(
                                    position
                                )
                            ) {
                                searchScrollPercentage.add(position)
                                AnalyticsManager.instance.pushPlpScrollPercentage(
                                    binding.etSearch.text.toString().trim(),
                                    position
                                )
                            }
                        }
                    }

                    // NO_POSITION (-1) or an inverted range means there are no visible rows to
                    // log.
                    if (firstVisibleItem < 0 || firstVisibleItem > lastVisibleItem) {
                        return
                    }
                    // Walks every visible position, from first to last inclusive; positions
                    // without an item are skipped.
                    do {
                        val productItem: SearchItem? =
                            productSearchAdapter.getItemAtPosition(firstVisibleItem)
                        productItem?.let {
                            val productCode = productItem.itemCode
                            // Each item code logs one view, plus an out-of-stock event where it
                            // applies, per search.
                            if (!viewedSearchItemCode.contains(productCode)) {
                                viewedSearchItemCode.add(productCode)
                                AnalyticsManager.instance.pushProductViewedEvent(
                                    screenName, productItem
                                )
                                if (productItem.exceptionScenario == ExceptionScenario.OutOfStock) {
                                    AnalyticsManager.instance.pushOutOfStockEvent(
                                        screenName, productItem
                                    )
                                }
                            }
                        }
                        firstVisibleItem++
                    } while (firstVisibleItem <= lastVisibleItem)
                }
            }
        }

    /**
     * Order matters: the mode must be read before initViews, which also creates the adapters that
     * the listeners and observers below use.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getArgs()
        initViews()
        setListeners()
        observeViewModel()
        fetchHomeWidgets()
    }

    private fun setScreenName(screen: Screen) {
        if (activity is ProductSearchAct) (activity as ProductSearchAct).setScreenName(screen)
    }

    private fun getArgs() {
        requireArguments().let {
            // Android 13 and up use the typed overload, older versions cast with as?; a null
            // result falls back to PRODUCT_SEARCH.
            mode = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getSerializable(EXTRA_MODE, Mode::class.java)
            else it.getSerializable(EXTRA_MODE) as? Mode) ?: Mode.PRODUCT_SEARCH
        }
    }

    private fun observeViewModel() {
        // Any cart change rebinds all search rows, and the product widgets in homepage mode, the
        // only mode where homeAdapter exists.
        CartService.getCartItems.observe(viewLifecycleOwner) {
            productSearchAdapter.notifyItemRangeChanged(0, productSearchAdapter.itemCount)
            if (mode == Mode.HOMEPAGE) homeAdapter.notifyProductWidgets()
        }

        // Once the text watcher is attached, clearing the field runs debounceQuery with an empty
        // query, which returns to the home page.
        viewModel.getHomeButtonClick.observe(viewLifecycleOwner) { if (it) binding.etSearch.setText("") }

        // setText also fires the text watcher; the cursor is then moved to the end of the new
        // keyword.
        viewModel.searchKeyword.observe(viewLifecycleOwner) {
            binding.etSearch.run {
                setText(it)
                setSelection(it.length)
            }
        }

        viewModel.productSuggestionsStateFlow.observe(viewLifecycleOwner) {
            // Suggestions that arrive after the field was cleared are dropped and the dropdown
            // closed.
            if (it.isNotEmpty() && binding.etSearch.text?.trim().toString().isNotEmpty()) {
                setAutoCompleteData(it)
            } else binding.etSearch.dismissDropDown()
        }

        // In CartAct the count comes from the cart's search total; every other host uses the
        // product search total.
        if (activity is CartAct) SearchService.totalSearchResultsFromCart.observe(
            viewLifecycleOwner
        ) {
            setTvSearchResultsText(it)
        }
        else SearchService.totalSearchResultsFromProductSearch.observe(viewLifecycleOwner) {
            setTvSearchResultsText(it)
        }

        viewModel.getThirdPartyCreditStatus.observe(viewLifecycleOwner) {
            Utils.showThirdPartyCreditStatusBanner(
                it?.applicationInitiationUrl,
                binding.ivPerfiosBanner,
                mode,
                requireContext()
            )
        }
    }

    /**
     * A count of 1 uses R.string.result and any other count R.string.results, so 3 becomes 3 plus
     * the plural word inside R.string.search_results.
     */
    private fun setTvSearchResultsText(it: Int) {
        binding.tvSearchResults.text = (getString(
            R.string.search_results, it.toString() + " " + getString(
                if (it == 1) R.string.result else R.string.results
            )
        ))
    }

    /**
     * A fresh ArrayAdapter is set for every suggestion list, and then the dropdown opens.
     */
    private fun setAutoCompleteData(it: List<String>) {
        binding.etSearch.setAdapter(
            ArrayAdapter(
                requireContext(), R.layout.view_holder_autocomplete, it
            )
        )
        binding.etSearch.showDropDown()
    }

    /**
     * The widgets are fetched once; then two collectors on the same flow. The STARTED one
     * (observeHomeWidgets, which also refreshes the third-party credit status) drives loader,
     * error and list UI and stops while the fragment is stopped. The CREATED one keeps reacting to
     * failures until the fragment is destroyed.
     */
    private fun fetchHomeWidgets() {
        // Outside homepage mode, no widgets are fetched or observed.
        if (mode == Mode.HOMEPAGE) {
            lifecycleScope.launch { initHomeWidgets() }
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    observeHomeWidgets()
                }
            }
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    viewModel.homePageStateFlow.collectLatest {
                        if (it is HomePageState.Failure) {
                            Utils.showSnackbar(
                                binding.lytError.tvMessage,
                                it.message,
                                requireContext()
                            )
                        }
                    }
                }
            }
        }
    }

    private fun setListeners() {
        binding.run {
            // Clearing tracking lets a fresh search log scroll and view events again, and the
            // emptied text leads back to the home page through debounceQuery; CartAct also
            // recalculates totals.
            ibSearchClose.setOnClickListener {
                clearLocalEventTracking()
                etSearch.setText(null)
                etSearch.requestFocus()
                showSoftKeyboard(it)
                if (activity is CartAct) CartService.calculateTotals()
            }

            rvItem.addOnScrollListener(scrollListener)
            rvWidgets.addOnScrollListener(scrollListener)
            // Regaining focus with more than two trimmed characters refetches suggestions for the
            // existing text.
            etSearch.onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        val query = etSearch.text?.trim()?.toString()
                        if (query != null && query.length > 2) viewModel.fetchSuggestions(query)
                    }
                }

            // The progress bar and result count follow the adapter's load states until the
            // fragment is destroyed.
            lifecycleScope.launch {
                productSearchAdapter.loadStateFlow.collectLatest {
                    updateLoadStates(this@SearchFrag, it)
                }
            }

            // Starts hidden; updateLoadStates and showProductList change it later.
            tvSearchResults.visibility = View.GONE
        }
    }

    /**
     * The analytics screen is the ProductSearchAct's current screen (PLP if unset), fixed screens
     * for SecondaryHomePageAct and SearchResultAct, and CART for any other host.
     */
    val screenName: Screen
        get() {
            return if (requireActivity() is ProductSearchAct) {
                (activity as? ProductSearchAct)?.currentScreen ?: Screen.PLP
            } else if (requireActivity() is SecondaryHomePageAct) Screen.SECONDARY_HOMEPAGE
            else if (requireActivity() is SearchResultAct) Screen.SEARCH_RESULT
            else Screen.CART
        }

    private fun clearLocalEventTracking() {
        searchScrollPercentage.clear()
        viewedSearchItemCode.clear()
    }

    /**
     * Runs on every resume: the editor listener is replaced, and the old watcher is removed first
     * so one keystroke never launches two debounces.
     */
    private fun queryItems() {
        binding.apply {
            // Returning true consumes the search action; other actions are left to default
            // handling.
            etSearch.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    clearLocalEventTracking()
                    getItemsByQuery(etSearch.text.trim().toString())
                    AnalyticsManager.instance.pushSearchEvent(
                        screenName, etSearch.text.trim().toString()
                    )
                    showProductList()
                    binding.etSearch.dismissDropDown()
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }

            textWatcher?.let { etSearch.removeTextChangedListener(it) }
            textWatcher = object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Each change launches a new debounce, and debounceQuery cancels the one
                    // before it.
                    debounceJob = lifecycleScope.launch {
                        debounceQuery(this@SearchFrag, s)
                    }
                }

                override fun afterTextChanged(s: Editable) {}
            }
            etSearch.addTextChangedListener(textWatcher)
        }
    }

    /**
     * Public so debounceQuery can call it; the error layout reappears only if the last home state
     * was a failure.
     */
    fun showHomePage() {
        setScreenName(Screen.HOMEPAGE)
        binding.rvItem.visibility = View.GONE
        binding.svBanners.visibility = View.VISIBLE
        binding.lytError.root.visibility =
            if (viewModel.homePageStateFlow.value is HomePageState.Failure) View.VISIBLE
            else View.GONE
        binding.gpEmpty.visibility = View.GONE
        binding.tvSearchResults.visibility = View.GONE
    }

    /**
     * gpEmpty is left alone here because the empty-state listener controls it.
     */
    private fun showProductList() {
        setScreenName(Screen.PLP)
        binding.rvItem.visibility = View.VISIBLE
        binding.svBanners.visibility = View.GONE
        binding.lytError.root.visibility = View.GONE
        binding.tvSearchResults.visibility = View.VISIBLE
    }

    private fun initViews() {
        productSearchAdapter = ProductSearchAdapter(this, ProductListSourceScreen.PRODUCT_SEARCH)
        binding.rvItem.adapter = productSearchAdapter
        (binding.rvItem.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.rvItem.addItemDecoration(LastItemSpaceItemDecoration())
        lifecycleScope.launch {
            // Feeds load states, deduplicated by SearchFragRefreshState and passed through
            // NotLoadingFilterFlow, into SearchFragScrollToTop for the fragment's lifetime.
            NotLoadingFilterFlow(
                productSearchAdapter.loadStateFlow.distinctUntilChangedBy(SearchFragRefreshState)
            ).collect(SearchFragScrollToTop(this@SearchFrag))
        }

        if (mode == Mode.HOMEPAGE) {
            // The listener properties are declared further down but initialized at construction,
            // so they are ready here.
            homeAdapter = HomeAdapter(bannerWidgetListener, productWidgetListener)
            binding.rvWidgets.adapter = homeAdapter
            binding.rvWidgets.addItemDecoration(
                SpaceItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.space_6),
                    resources.getDimensionPixelSize(R.dimen.space_0),
                )
            )
            // Retry launches a new widget fetch each time it is tapped.
            binding.lytError.btnRetry.setOnClickListener {
                lifecycleScope.launch { refetchHomeWidgets() }
            }
        }

        // A picked suggestion starts a new search the same way the IME action does; null text
        // searches for an empty string.
        binding.etSearch.setItemClickListener(object : NoReplaceAutoCompleteTextView.OnItemClickListener {
            override fun onClick(text: String?) {
                val selectedString = text.orEmpty()
                clearLocalEventTracking()
                AnalyticsManager.instance.pushAutoSearchSuggestionSelectedEvent(
                    screenName, selectedString
                )
                showProductList()
                getItemsByQuery(selectedString)
            }
        })

        // The cart host never shows banners or widgets.
        if (activity is CartAct) {
            binding.svBanners.visibility = View.GONE
            binding.rvWidgets.visibility = View.GONE
        }
    }

    private fun getItemsByQuery(query: String) {
        // The origin follows the host activity: CART inside CartAct, PRODUCT_SEARCH anywhere else.
        val searchOrigin =
            if (activity is CartAct) SearchOrigin.CART else SearchOrigin.PRODUCT_SEARCH
        // The empty-state listener is installed before loading starts, so its message already uses
        // this query.
        handleEmptySearchResults(query)
        searchJob?.cancel()
        searchJob = lifecycleScope.launch {
            // The check runs once at launch; if the fragment is not yet STARTED, the job ends
            // without searching.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                // collectLatest cancels an unfinished block when a newer PagingData arrives.
                viewModel.fetchProductListByQuery(query, searchOrigin).collectLatest {
                    submitSearchItems(it)
                }
            }
        }
        // Collapses the container for the hosts that size it.
        setSearchFragHeight(false)
    }

    private fun handleEmptySearchResults(query: String) {
        // Only one listener is kept at a time, so the empty message always reflects the latest
        // query.
        emptyStateListener?.let { productSearchAdapter.removeLoadStateListener(it) }
        val listener: (CombinedLoadStates) -> Unit = { combinedLoadStates ->
            binding.run {
                tvSearchEmptyMessage.text = getString(
                    R.string.search_empty_message, query.uppercase()
                )
                with(Utils) {
                    // Shown only when refresh is idle with zero items; a loading or failed refresh
                    // hides it.
                    gpEmpty.isVisible(
                        combinedLoadStates.refresh is LoadState.NotLoading && productSearchAdapter.itemCount == 0
                    )
                }
            }
        }
        emptyStateListener = listener
        productSearchAdapter.addLoadStateListener(listener)
    }

    fun setSearchFragHeight(visible: Boolean) {
        // CartAct gets WRAP_CONTENT or 0, SearchResultAct and SecondaryHomePageAct get size_68 or
        // space_0, and other hosts keep their height; the parent must be a FragmentContainerView
        // or the cast throws.
        if (activity is CartAct) {
            (binding.root.parent as FragmentContainerView).layoutParams.height =
                if (visible) ViewGroup.LayoutParams.WRAP_CONTENT else 0
        } else if (activity is SearchResultAct) {
            (binding.root.parent as FragmentContainerView).layoutParams.height =
                if (visible) resources.getDimensionPixelOffset(R.dimen.size_68) else resources.getDimensionPixelOffset(
                    R.dimen.space_0
                )
        } else if (activity is SecondaryHomePageAct) {
            (binding.root.parent as FragmentContainerView).layoutParams.height =
                if (visible) resources.getDimensionPixelOffset(R.dimen.size_68) else resources.getDimensionPixelOffset(
                    R.dimen.space_0
                )
        }
    }

    override fun showQuantityDialog(cartItem: CartItem, position: Int) {
        (activity as BaseDataBindingActivity<*>).hideSoftKeyboard()
        // Shows the dialog after hiding the keyboard, tagged with the dialog class's simple name.
        QuantityDialogFrag.buildInstance(screenName, cartItem, true)
            .show(childFragmentManager, QuantityDialogFrag().javaClass.simpleName)
    }

    override fun showDetailsPage(
        searchItem: SearchItem, sourceScreen: ProductListSourceScreen
    ) {
        // Out-of-stock taps are logged before the details page opens.
        if (searchItem.exceptionScenario == ExceptionScenario.OutOfStock) {
            AnalyticsManager.instance.pushOutOfStockClickEvent(screenName, searchItem)
        }
        startActivity(
            ProductDetailsAct.launch(
                requireActivity(), searchItem.itemCode, sourceScreen
            )
        )
    }

    override fun modifyCartItem(cartItem: CartItem, qty: Int) {
        // Tags the cart change with the current analytics screen.
        viewModel.modifyCartItem(screenName, cartItem, qty)
    }

    override fun logProductAddedToCart(
        productAddToCartEventDetails: ProductAddToCartEventDetails
    ) {
        AnalyticsManager.instance.pushProductAddedToCartEvent(
            screenName, productAddToCartEventDetails
        )
    }

    private val productWidgetListener = object : HomeAdapter.ProductActionListener {
        // Home widget actions reuse the fragment's paths: removal is a change to quantity 0, and
        // logging always uses HOMEPAGE.
        override fun showDetailsPage(searchItem: SearchItem) =
            this@SearchFrag.showDetailsPage(searchItem, ProductListSourceScreen.HOME_PAGE)

        override fun addItemToCart(cartItem: CartItem, itemCode: String, qty: Int) =
            viewModel.modifyCartItem(screenName, cartItem, qty)

        override fun removeItemFromCart(cartItem: CartItem, itemCode: String) =
            viewModel.modifyCartItem(screenName, cartItem, 0)

        override fun logProductAddedToCart(
            productAddToCartEventDetails: ProductAddToCartEventDetails
        ) {
            AnalyticsManager.instance.pushProductAddedToCartEvent(
                Screen.HOMEPAGE, productAddToCartEventDetails
            )
        }
    }

    private val bannerWidgetListener = object : HomeAdapter.BannerActionListener {
        override fun onViewAllClicked(widget: Widget) {
            // A missing or unparseable link is ignored.
            widget.viewAllDeeplink?.toUriOrNull()?.let {
                requireActivity().openDeepLinkUri(it)
            }
        }

        // Each target present is opened, so a banner with both a deep link and a secondary page id
        // opens both.
        override fun onBannerClicked(banner: Banner) {
            AnalyticsManager.instance.pushBannerWidgetClickedEvent(Screen.HOMEPAGE, banner)
            banner.deeplink?.toUriOrNull()?.let {
                requireActivity().openDeepLinkUri(it)
            }

            banner.secondaryHomePageId?.let {
                SecondaryHomePageAct.launch(requireContext(), it)
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        // Listeners are reattached before super.onResume, and cart totals refresh on every resume.
        queryItems()
        CartService.calculateTotals()
        super.onResume()
    }

    override fun onDestroy() {
        // homeAdapter exists only in homepage mode.
        if (::homeAdapter.isInitialized) homeAdapter.dispose()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_MODE = "mode"
        /**
         * The mode is stored in the arguments so getArgs can read it back after recreation.
         */
        fun getInstance(mode: Mode): SearchFrag {
            return SearchFrag().apply { arguments = bundleOf(EXTRA_MODE to mode) }
        }
    }

    override fun removeShortBookItem(itemCode: String) {}
}

/* Pass this threshold length of query or char entered for filtered suggestions. */
const val KEYWORD_LENGTH_THRESHOLD = 2
