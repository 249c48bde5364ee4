/*
 * Holds the state behind the product search and home screens and exposes it to the UI as LiveData,
 * StateFlow or a paging Flow. Search results, keyword suggestions, home widgets and credit status
 * each come from a service call. Home widgets move through a loading state, then success or
 * failure, with out-of-window widgets dropped. A new suggestion request cancels the one before it.
 * The cart is loaded on creation, and cart changes are passed to CartService.
 */
package `in`.caldevex.neolite.b2bordering.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import `in`.caldevex.neolite.b2bordering.cart.model.CartItem
import `in`.caldevex.neolite.b2bordering.cart.service.CartService
import `in`.caldevex.neolite.b2bordering.search.service.HomeService
import `in`.caldevex.neolite.b2bordering.search.service.SearchService
import `in`.caldevex.neolite.b2bordering.search.view.SearchOrigin
import `in`.caldevex.neolite.b2bordering.util.Screen
import `in`.caldevex.neolite.common.Utils
import `in`.caldevex.neolite.common.payloads.CreditLineResponseV2
import `in`.caldevex.neolite.common.payloads.product.SearchItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SearchViewModel: ViewModel() {
    init {
        // Runs in viewModelScope, so the cart load is cancelled if the view model is cleared
        // before it finishes.
        viewModelScope.launch {
            CartService.getCartItems()
        }
    }
    private val mutableProductAddedMsg = MutableLiveData<String>()
    private val homeButtonClick = MutableLiveData<Boolean>()
    val getHomeButtonClick: LiveData<Boolean>
        get() = homeButtonClick
    private val _searchKeyword = MutableLiveData<String>()
    val searchKeyword: LiveData<String>
        get() = _searchKeyword
    fun setHomeButtonClick() {
        // True reaches the active observers at once. It is set back to false, so a new observer
        // is not handed the old click again.
        homeButtonClick.value = true
        homeButtonClick.value = false
    }
    private val _homePageStateFlow: MutableStateFlow<HomePageState> =
        MutableStateFlow(HomePageState.Loading)
    val homePageStateFlow: StateFlow<HomePageState> = _homePageStateFlow
    private val _productSuggestionsStateFlow = MutableLiveData<List<String>>(emptyList())
    val productSuggestionsStateFlow: LiveData<List<String>> = _productSuggestionsStateFlow

    private val thirdPartyCreditStatus = MutableLiveData<CreditLineResponseV2>()

    fun fetchProductListByQuery(searchQuery: String, searchOrigin: SearchOrigin): Flow<PagingData<SearchItem>> {
        // Each call builds a new Pager. cachedIn shares loaded pages among collectors of that one
        // Flow, so callers should keep the returned Flow rather than call again.
        return Pager(
            config = PagingConfig(pageSize = 10),
            pagingSourceFactory = { SearchService.searchProductByQuery(searchQuery, searchOrigin) }
        ).flow.cachedIn(viewModelScope)
    }
    fun setKeywordToEditText(keyword: String) {
        // postValue can be called from any thread. If several posts land before the main thread
        // runs, only the last keyword is delivered.
        _searchKeyword.postValue(keyword)
    }

    suspend fun fetchHomeWidgets(forceRefresh: Boolean = false){
        // Loading is emitted first, so every call, forced refresh included, shows loading before
        // the result.
        _homePageStateFlow.emit(HomePageState.Loading)
        when(val response = HomeService.getHomePage(forceRefresh)){
            is HomeService.ApiResponse.Failure -> _homePageStateFlow.emit(HomePageState.Failure(response.message, response.errorCode))
            is HomeService.ApiResponse.Success -> {
                // keep only widgets whose visibility window contains the current time
                val widgetList = response.data.widgets.filter {
                    // Both bounds are inclusive. A widget visible from 10:00 to 12:00 is kept at
                    // exactly 10:00 and at exactly 12:00.
                    Utils.zonedNow() >= it.visibilityStartsAt
                            && Utils.zonedNow() <= it.visibilityEndsAt
                }
                // copy keeps the other home page fields and replaces only the widget list.
                _homePageStateFlow.emit(HomePageState.Success(response.data.copy(widgets = widgetList)))
            }

        }
    }

    /**
     * Suspends until the service returns, then posts the result for observers on the main thread.
     */
    suspend fun fetchThirdPartyCreditStatus() = thirdPartyCreditStatus.postValue(HomeService.getThirdPartyCreditStatus())

    private var suggestionsJob: Job? = null

    fun fetchSuggestions(searchKeyword: String) {
        // Fast typing leaves only the newest request running. A list that was already posted stays
        // until the next result replaces it.
        suggestionsJob?.cancel()
        suggestionsJob = viewModelScope.launch {
            SearchService.getProductSuggestions(searchKeyword, 10).let { _productSuggestionsStateFlow.postValue(it) }
        }
    }
    val getThirdPartyCreditStatus: LiveData<CreditLineResponseV2>
        get() = thirdPartyCreditStatus

    fun getProductAddedMsg(): LiveData<String> {
        return mutableProductAddedMsg
    }

    /**
     * Hands the change straight to CartService, along with the screen it came from.
     */
    fun modifyCartItem(screen: Screen, cartItem: CartItem, qty:Int){
        CartService.modifyCartItemAndCalculate(screen, cartItem, qty)
    }


}
