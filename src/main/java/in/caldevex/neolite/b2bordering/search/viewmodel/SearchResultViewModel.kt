/*
 * Backs a search results screen: it pages search results from SearchService, relays snackbar
 * messages to observers and forwards cart changes to CartService.
 */
package `in`.caldevex.neolite.b2bordering.search.viewmodel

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
import `in`.caldevex.neolite.b2bordering.search.service.SearchService
import `in`.caldevex.neolite.b2bordering.util.Screen
import `in`.caldevex.neolite.common.payloads.product.SearchItem

import kotlinx.coroutines.flow.Flow

class SearchResultViewModel : ViewModel() {

    private val productAddedMsg = MutableLiveData<String>()
    val getProductAddedMsg: LiveData<String> = productAddedMsg

     /**
      * Pages of 20 items with a prefetch distance of 2 and a first load of 20; cachedIn keeps
      * loaded pages in viewModelScope, and each call builds a new Pager.
      */
     fun fetchSearchResult(searchKey: Int): Flow<PagingData<SearchItem>> =
        Pager(
            PagingConfig(
                20, 2, initialLoadSize = 20
            )
        ) { SearchService.search(searchKey) }.flow
             .cachedIn(viewModelScope)

    fun showItemStatusSnackbar(snackbarMessage: String) {
        // postValue lets any thread publish the message; only the latest pending value reaches
        // observers.
        productAddedMsg.postValue(snackbarMessage)
    }

    fun modifyCartItem(screen: Screen,cartItem: CartItem, qty: Int) {
        CartService.modifyCartItemAndCalculate(screen, cartItem, qty)
    }

    override fun onCleared() {
        super.onCleared()
        // Resets the shared search title when this view model is destroyed.
        SearchService.searchTitle.postValue(null)
    }

}
