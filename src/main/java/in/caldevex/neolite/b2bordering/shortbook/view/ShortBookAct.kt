/*
 * Shows the short book as a paged, searchable product list with cart actions on each row. The
 * launch Intent may carry a product response, a search request or plain text, and handleIntent
 * turns the first one present into the first query. getItemsByQuery collects paging data from
 * ShortBookViewModel into the adapter, and the adapter's load state then decides whether the list
 * or the empty group is shown, and which empty message appears. The totalShortbookItems field
 * links the load state, the empty message and deletions. initAdapter must run before the other
 * setup calls, because they use the lateinit adapter.
 */
package `in`.caldevex.neolite.b2bordering.shortbook.view

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.google.android.material.snackbar.Snackbar

import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.cart.service.CartService
import `in`.caldevex.neolite.b2bordering.cart.model.CartItem
import `in`.caldevex.neolite.b2bordering.databinding.ActivityShortBookBinding
import `in`.caldevex.neolite.b2bordering.product.ProductDetailsAct
import `in`.caldevex.neolite.b2bordering.search.view.ProductListSourceScreen
import `in`.caldevex.neolite.b2bordering.search.view.ProductSearchAdapter
import `in`.caldevex.neolite.b2bordering.search.view.QuantityDialogFrag
import `in`.caldevex.neolite.b2bordering.shortbook.service.ShortBookService
import `in`.caldevex.neolite.b2bordering.shortbook.viewmodel.ShortBookViewModel
import `in`.caldevex.neolite.b2bordering.util.AnalyticsManager
import `in`.caldevex.neolite.b2bordering.util.BaseDataBindingActivity
import `in`.caldevex.neolite.b2bordering.util.EditTextDebounce
import `in`.caldevex.neolite.b2bordering.util.ProductAddToCartEventDetails
import `in`.caldevex.neolite.b2bordering.util.Screen
import `in`.caldevex.neolite.b2bordering.util.Utils
import `in`.caldevex.neolite.common.payloads.ShortbookSearchRequest
import `in`.caldevex.neolite.common.payloads.product.ProductResponse
import `in`.caldevex.neolite.common.payloads.product.SearchItem

import java.io.Serializable

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class ShortBookAct :
    BaseDataBindingActivity<ActivityShortBookBinding>(ActivityShortBookBinding::inflate),
    ProductSearchAdapter.ProductActionListener {

    private val viewModel: ShortBookViewModel by viewModels()
    lateinit var productSearchAdapter: ProductSearchAdapter
    // Item count seen with an empty search box; decides which empty message is shown
    private var totalShortbookItems = 0

    /**
     * Extra keys shared by launch, which writes them, and handleIntent, which reads them.
     */
    companion object {
        const val EXTRA_SHORT_BOOK_SEARCH_REQUEST = "EXTRA_SHORT_BOOK_SEARCH_REQUEST"
        const val EXTRA_SHORT_BOOK_SEARCH_TEXT = "EXTRA_SHORT_BOOK_SEARCH_TEXT"
        const val EXTRA_SHORT_BOOK_PRODUCT_SEARCH_RESPONSE = "EXTRA_SHORT_BOOK_PRODUCT_SEARCH_RESPONSE"
        /**
         * Only non-null arguments become extras, so an absent extra later reads back as null. The
         * response and the request are read back with getSerializableExtra, so they must travel as
         * serializables.
         */
        fun launch(
            context: Context,
            searchText:String? = null,
            searchRequest: ShortbookSearchRequest? = null,
            productResponse: ProductResponse? = null):Intent {
            val intent = Intent(context,ShortBookAct::class.java)
            searchText?.let {
                intent.putExtra(EXTRA_SHORT_BOOK_SEARCH_TEXT,it)
            }
            searchRequest?.let {
                intent.putExtra(EXTRA_SHORT_BOOK_SEARCH_REQUEST,it)
            }
            productResponse?.let {
                intent.putExtra(EXTRA_SHORT_BOOK_PRODUCT_SEARCH_RESPONSE, it)
            }
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addCommonTopBarFragment(binding.lytToolbarContainer, getString(R.string.short_book_title), true)
        initAdapter()
        observeViewModel()
        setListeners()
        // handleIntent runs before queryItems, so its setText happens before the debounce watcher
        // is attached and leads to only one fetch.
        handleIntent()
        queryItems()
        ShortBookService.repopulateShortBookItems()
    }

    /**
     * Picks the first query source in this order: product response, search request, search text.
     * Text that is missing becomes "", which loads the whole short book. On API 33 and above the
     * typed getSerializableExtra overload is used, followed by a cast. Older versions use the
     * untyped form.
     */
    private fun handleIntent() {
        val productResponse: ProductResponse? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(
                    EXTRA_SHORT_BOOK_PRODUCT_SEARCH_RESPONSE,
                    Serializable::class.java
                ) as ProductResponse?
            } else {
                intent.getSerializableExtra(EXTRA_SHORT_BOOK_PRODUCT_SEARCH_RESPONSE) as ProductResponse?
            }
       productResponse?.let {
           getItemsByQuery(productResponse = it)
       } ?: kotlin.run {
           val searchRequest: ShortbookSearchRequest? =
               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                   intent.getSerializableExtra(
                       EXTRA_SHORT_BOOK_SEARCH_REQUEST,
                       Serializable::class.java
                   ) as ShortbookSearchRequest?
               } else {
                   intent.getSerializableExtra(EXTRA_SHORT_BOOK_SEARCH_REQUEST) as ShortbookSearchRequest?
               }
           searchRequest?.let {
               getItemsByQuery(searchRequest = it)
           } ?: kotlin.run {
               // Shown in the search box so the box matches the query being run.
               val searchText = intent.getStringExtra(EXTRA_SHORT_BOOK_SEARCH_TEXT) ?: ""
               binding.etSearch.setText(searchText)
               getItemsByQuery(query = searchText)
           }
       }
    }

    /**
     * Change animations are turned off so the full-range notify on every cart update only rebinds
     * rows and does not cross-fade them.
     */
    private fun initAdapter() {
        productSearchAdapter = ProductSearchAdapter(this,ProductListSourceScreen.SHORT_BOOK_SEARCH)
        binding.rvItem.adapter = productSearchAdapter
        (binding.rvItem.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Scrolls to the top each time a refresh settles, so new results start at the first row.
        // distinctUntilChangedBy on refresh ignores append-only updates.
        lifecycleScope.launch {
            productSearchAdapter.loadStateFlow.distinctUntilChangedBy { it.refresh }
                .filter { it.refresh is LoadState.NotLoading }
                .collect {
                    binding.rvItem.scrollToPosition(0)
                }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                productSearchAdapter.loadStateFlow.collectLatest { loadState ->
                    with(binding) {
                        // The count is stored only when the search box is empty, so it is the size
                        // of the whole short book. For example, 5 items and an empty box set it to
                        // 5, and typing "abc" later leaves it at 5.
                        if (loadState.refresh is LoadState.NotLoading && etSearch.text.isNullOrEmpty()) {
                            totalShortbookItems = productSearchAdapter.itemCount
                        }
                        tvShortBookEmptyMessage.text = setShortbookEmptyMsg(etSearch.text)
                        with(Utils) {
                            // Both views are hidden while refresh is Loading or Error. Only a
                            // settled refresh decides between the list and the empty group.
                            gpEmpty.isVisible(loadState.refresh is LoadState.NotLoading && productSearchAdapter.itemCount == 0)
                            rvItem.isVisible(loadState.refresh is LoadState.NotLoading && productSearchAdapter.itemCount != 0)
                        }
                    }
                }
            }
        }
    }

    /**
     * With 0 items the short book empty message is shown whatever the query is. Otherwise the
     * query is trimmed and uppercased into the search message, so " abc " becomes "ABC".
     */
    private fun setShortbookEmptyMsg(query: Editable?) = if (totalShortbookItems == 0) getString(R.string.short_book_empty_message)
    else getString(R.string.search_empty_message, query.toString().trim().uppercase())

    private fun setListeners() {
        binding.ibSearchClose.setOnClickListener {
            // Clearing the box goes through the debounce watcher, which reloads the full list.
            if(binding.etSearch.text?.isNotEmpty() == true) {
                binding.etSearch.setText("")
            }
        }

        binding.rvItem.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Any scroll state change, including the start of a drag, hides the keyboard.
                hideSoftKeyboard()
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
    }

    private fun observeViewModel() {
        CartService.getCartItems.observe(this) {
            // The cart updates are not mapped to rows, so every loaded row is rebound to show
            // current cart quantities.
            productSearchAdapter.notifyItemRangeChanged(0, productSearchAdapter.itemCount)
        }

        // Each message from the view model shows a short snackbar anchored to vSnackBarAnchor.
        viewModel.getProductAddedMsg.observe(this) {
            hideSoftKeyboard()
            val snackbar = Snackbar.make(binding.rvItem, it, Snackbar.LENGTH_SHORT).apply {
                setTextColor(ContextCompat.getColor(context, R.color.black))
                setBackgroundTint(ContextCompat.getColor(context, R.color.item_added))
                anchorView = binding.vSnackBarAnchor
            }
            snackbar.show()
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Setting the same text again goes through the EditText's text watchers, so the debounced
        // search can reload the list after the user returns.
        binding.etSearch.setText(binding.etSearch.text)
    }

    /**
     * The callback ignores its result argument and reads the box again, trimmed, when the 500
     * delay ends.
     */
    private fun queryItems() {
        EditTextDebounce.create(binding.etSearch)
            .watch(object : EditTextDebounce.DebounceCallback {
                override fun onFinished(result: String) {
                    var query = binding.etSearch.text.toString().trim()
                    getItemsByQuery(query = query)
                }
            }, 500)
    }

    /**
     * Exactly one of the three arguments is expected. They are passed through to the view model as
     * given. Each call launches its own collector, and collectLatest drops an older page stream
     * when a new one arrives.
     */
    private fun getItemsByQuery( query: String? = null,
                                 productResponse: ProductResponse? = null,
                                 searchRequest: ShortbookSearchRequest? = null) {
        lifecycleScope.launch {
            // Collection stops below STARTED and restarts when the screen is visible again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.fetchShortBookListByQuery(searchQuery = query, productResponse = productResponse, searchRequest = searchRequest).collectLatest {
                    productSearchAdapter.submitData(it)
                }
            }
        }
    }

    /**
     * hideSoftKeyboard runs first so the keyboard does not cover the quantity dialog.
     */
    override fun showQuantityDialog(cartItem: CartItem, position: Int) {
        hideSoftKeyboard()
        QuantityDialogFrag.buildInstance(Screen.UNKNOWN, cartItem)
            .show(supportFragmentManager, QuantityDialogFrag().javaClass.simpleName)
    }

    override fun showDetailsPage(searchItem: SearchItem, sourceScreen: ProductListSourceScreen) {
        // The source passed in is not used. The details page always receives SHORT_BOOK_SEARCH.
        startActivity(ProductDetailsAct.launch(this, searchItem.itemCode, ProductListSourceScreen.SHORT_BOOK_SEARCH))
    }

    /**
     * The count is lowered as soon as the user confirms, before the removal callback runs. If 1
     * item is deleted, the count reaches 0 and the next load state shows the short book empty
     * message. The positive button is colored in the show listener because the dialog's buttons
     * exist only once it is shown.
     */
    override fun removeShortBookItem(itemCode: String) {
        AlertDialog.Builder(this)
            .setMessage(getString(R.string.dialog_delete_item_from_short_book))
            .setPositiveButton(getString(R.string.yes)) { _, _ ->
                ShortBookService.removeItem(itemCode) {
                    // Reloads with the raw box text. Unlike the debounced path, this text is not
                    // trimmed.
                    getItemsByQuery(query = binding.etSearch.text.toString())
                }
                totalShortbookItems--
            }
            .setNegativeButton(getString(R.string.no)) { _, _ -> }
            .create()
            .apply {
                setOnShowListener {
                    getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this@ShortBookAct, R.color.red))
                }
            }
            .show()
    }

    /**
     * Quantity changes go straight to CartService, and the cart observer then rebinds the rows.
     */
    override fun modifyCartItem(cartItem: CartItem, qty: Int) {
        CartService.modifyCartItemAndCalculate(Screen.UNKNOWN, cartItem, qty)
    }

    override fun logProductAddedToCart(productAddToCartEventDetails: ProductAddToCartEventDetails) {
        AnalyticsManager.instance.pushProductAddedToCartEvent(Screen.UNKNOWN, productAddToCartEventDetails)
    }

    /**
     * Cart and short book messages reach this screen as the item-status snackbar.
     */
    override fun handleNoNetworkAlert(msg: String?, length: Int) {
        // Null or empty messages are dropped.
        if (!msg.isNullOrEmpty()) viewModel.showItemStatusSnackbar(msg)
    }
}
