/*
 * Serves paged short-book search results and relays one-off status messages:
 * fetchShortBookListByQuery builds a Pager over ShortBookService, and showItemStatusSnackbar feeds
 * the LiveData the screen observes.
 */
package `in`.caldevex.neolite.b2bordering.shortbook.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import `in`.caldevex.neolite.b2bordering.shortbook.service.ShortBookService
import `in`.caldevex.neolite.common.payloads.ShortbookSearchRequest
import `in`.caldevex.neolite.common.payloads.product.ProductResponse
import `in`.caldevex.neolite.common.payloads.product.SearchItem

import kotlinx.coroutines.flow.Flow

class ShortBookViewModel : ViewModel() {



    private val productAddedMsg: MutableLiveData<String> = MutableLiveData()
    val getProductAddedMsg: LiveData<String> get() = productAddedMsg

    fun fetchShortBookListByQuery(
        searchQuery: String? = null,
        productResponse: ProductResponse? = null,
        searchRequest: ShortbookSearchRequest? = null,
    ): Flow<PagingData<SearchItem>> {
        // Each call makes a new stream, and the factory reruns on every refresh with the captured
        // arguments, turning a null query into an empty string. cachedIn keeps loaded pages in
        // viewModelScope across configuration changes.
        return Pager(
            config = PagingConfig(
                pageSize = 20,
                prefetchDistance = 2,
                initialLoadSize = 20
            ),
            pagingSourceFactory = {
                ShortBookService.searchShortBookByQuery(
                    searchQuery.orEmpty(), productResponse, searchRequest
                )
            }

        )
            .flow
            .cachedIn(viewModelScope)
    }

    fun showItemStatusSnackbar(snackbarMessage: String) {
        // postValue works from any thread; if several posts happen before the main thread runs,
        // observers see only the last.
        productAddedMsg.postValue(snackbarMessage)
    }


}
