/*
 * Keeps a local cache of short-book item codes in shared preferences in step with a server, and
 * pages through the server's short-book search results. addItem and removeItem call the server
 * and, only on a successful response, show a snackbar message, update the sorted set stored under
 * one key, then run the caller's callback. repopulateShortBookItems replaces that set with the
 * server's codes. ShortBookPagingSource serves a preloaded first page if given, then a one-off
 * search request, then further pages by query and a running item offset.
 */
package `in`.caldevex.neolite.b2bordering.shortbook.service

import androidx.annotation.VisibleForTesting
import androidx.paging.PagingSource
import androidx.paging.PagingState
import `in`.caldevex.neolite.b2bordering.App
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.util.RetrofitService
import `in`.caldevex.neolite.b2bordering.util.SharedPreferencesManager
import `in`.caldevex.neolite.common.payloads.AddRemoveShortbookItemRequest
import `in`.caldevex.neolite.common.payloads.AddToShortbookResponse
import `in`.caldevex.neolite.common.payloads.GetItemCodesResponse
import `in`.caldevex.neolite.common.payloads.RemoveFromShortbookResponse
import `in`.caldevex.neolite.common.payloads.ShortbookSearchRequest
import `in`.caldevex.neolite.common.payloads.product.ProductResponse
import `in`.caldevex.neolite.common.payloads.product.SearchItem
import java.io.IOException
import java.util.SortedSet
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

@Suppress("UNCHECKED_CAST")
object ShortBookService {

    /**
     * All three network methods launch on this one scope, which dispatches on the main thread; the
     * suspend Retrofit calls suspend rather than block it.
     */
    private val serviceScope = MainScope()

    fun addItem(itemCode: String, onSuccess: () -> Unit) {
        serviceScope.launch {
            val api =
                RetrofitService.getNeolite(errorHandler400 = RetrofitService.ErrorHandler400.Default)
                    .create(ShortBookApi::class.java)
            val response = api.addShortBookItem(
                AddRemoveShortbookItemRequest(itemCode)
            )
            // The callback and cache update happen only for a successful status; otherwise nothing
            // further runs.
            if (response.isSuccessful) {
                App.propagateSnackBarMessageToUI(App.context.getString(R.string.item_added_successfully_shortbook))
                addItemToCache(itemCode, onSuccess)
            }
        }
    }

    @VisibleForTesting
    internal fun addItemToCache(itemCode: String, onSuccess: () -> Unit) {
        // The set is a fresh copy, so adding to it changes nothing stored until
        // saveItemsToSharedPrefs writes the whole set back.
        val itemCodes = getShortBookItemsFromSharedPrefs()

        // A duplicate code skips the write, but the callback below still runs.
        if (!containsItem(itemCode)) {
            itemCodes.add(itemCode)
            saveItemsToSharedPrefs(itemCodes)
        }

        onSuccess.invoke()
    }

    fun removeItem(itemCode: String, onSuccess: () -> Unit) {
        serviceScope.launch {
            val api =
                RetrofitService.getNeolite(errorHandler400 = RetrofitService.ErrorHandler400.Default)
                    .create(ShortBookApi::class.java)
            val response = api.removeShortBookItem(
                AddRemoveShortbookItemRequest(itemCode)
            )
            if (response.isSuccessful) {
                App.propagateSnackBarMessageToUI(App.context.getString(R.string.item_removed_successfully_shortbook))
                removeItemFromCache(itemCode, onSuccess)
            }
        }
    }

    @VisibleForTesting
    internal fun removeItemFromCache(itemCode: String, onSuccess: () -> Unit) {
        val itemCodes = getShortBookItemsFromSharedPrefs()

        // Removing a code that is not cached skips the write; the callback still runs.
        if (containsItem(itemCode)) {
            itemCodes.remove(itemCode)
            saveItemsToSharedPrefs(itemCodes)
        }

        onSuccess.invoke()
    }

    fun containsItem(itemCode: String): Boolean {
        return getShortBookItemsFromSharedPrefs().contains(itemCode)
    }

    @VisibleForTesting
    internal fun saveItemsToSharedPrefs(itemCodes: SortedSet<String>) {
        SharedPreferencesManager.setStringSet("SHORT_BOOK_ITEMS", itemCodes)
    }

    /**
     * A missing key yields an empty set, so callers never see null; codes are kept in natural
     * string order.
     */
    private fun getShortBookItemsFromSharedPrefs() =
        SharedPreferencesManager.getStringSetNullable("SHORT_BOOK_ITEMS")?.toSortedSet() ?: sortedSetOf()


    // Replaces the cached item codes with the list held by the server.
    fun repopulateShortBookItems() {
        serviceScope.launch {
            val api =
                RetrofitService.getNeolite(errorHandler400 = RetrofitService.ErrorHandler400.Default)
                    .create(ShortBookApi::class.java)
            // A network failure ends the refresh quietly and leaves the old cache in place.
            val response = try {
                api.getShortBookItemCodes()
            } catch (e: IOException) {
                return@launch
            }
            val body = response.body()
            // A failed status or missing body also leaves the cache unchanged.
            if (response.isSuccessful && body != null) {
                saveItemsToSharedPrefs(body.codes.toSortedSet())
            }
        }
    }

    /**
     * Without a request or preloaded response, the query (by default the literal text "null") is
     * what later pages search for.
     */
    fun searchShortBookByQuery(
        query: String = "null",
        productResponse: ProductResponse? = null,
        searchRequest: ShortbookSearchRequest? = null
    ) = ShortBookPagingSource(query, productResponse, searchRequest)


    /**
     * productResponse and searchRequest are each used once and then cleared, so only the first
     * load can take them; afterwards pages come from searchQuery and offset.
     */
    class ShortBookPagingSource (
        private var searchQuery: String? = null,
        private var productResponse: ProductResponse? = null,
        private var searchRequest: ShortbookSearchRequest? = null
    ) : PagingSource<Int, SearchItem>() {
        // Counts items already fetched, not pages.
        private var offset = 0

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SearchItem> {
            // A preloaded response is always page 1; otherwise start refresh at page 1 if undefined.
            val nextPageNumber = if (productResponse != null) 1 else params.key ?: 1

            // Clearing productResponse here sends the next load to the server.
            val response = try { if (productResponse != null){
                val initialResponse = productResponse
                productResponse = null
                initialResponse
                }
            else if (searchRequest != null) {
               // Uses the request's own limit and offset, then keeps its search text as
               // searchQuery for later pages.
               RetrofitService
                    .getNeolite(errorHandler400 = RetrofitService.ErrorHandler400.Default)
                    .create(ShortBookApi::class.java)
                    .getShortBookItems(searchRequest!!.search.orEmpty(), searchRequest!!.limit, searchRequest!!.offset)
                    .body()
                    .also { searchQuery = searchRequest!!.search.orEmpty(); searchRequest = null }
            }
            else{
                 // Later pages ask for params.loadSize items starting at the running offset.
                 RetrofitService
                    .getNeolite(true, RetrofitService.ErrorHandler400.Default)
                    .create(ShortBookApi::class.java)
                    .getShortBookItems(searchQuery!!, params.loadSize, offset)
                    .body()
            }
            } catch (e: IOException) {
                return LoadResult.Error(e)
            }
            // A missing body gives an empty page; offset then advances by loadSize, e.g. from 40
            // to 60 with loadSize 20. With a body at currentOffset 20 and currentLimit 20, offset
            // becomes 40.
            val items = response?.items ?: emptyList()

            // Update offset.
            offset = if (response != null) response.currentOffset.toInt() + response.currentLimit.toInt() else offset + params.loadSize

            // Paging stops on an empty page or when the served range reaches the total: with total
            // 45, offset 20 plus limit 20 is 40, so there is a next page; offset 40 plus 20 is 60,
            // so there is none.
            val nextKey = when {
                items.isEmpty() -> null
                response!!.currentLimit + response.currentOffset < response.totalResults -> nextPageNumber + 1
                else -> null
            }
            // Page 1 has no previous page; page 3 gives prevKey 2.
            val prevKey = if (nextPageNumber == 1) null else nextPageNumber -1
            return LoadResult.Page(
                data = items,
                prevKey = prevKey,
                nextKey = nextKey
            )
        }

        // A null key makes load fall back to page 1 on refresh.
        override fun getRefreshKey(state: PagingState<Int, SearchItem>): Int? {
            return null
        }
    }

    interface ShortBookApi {
        @POST("api/shortbook/add")
        suspend fun addShortBookItem(@Body request: AddRemoveShortbookItemRequest): Response<AddToShortbookResponse>

        @POST("api/shortbook/remove")
        suspend fun removeShortBookItem(@Body request: AddRemoveShortbookItemRequest): Response<RemoveFromShortbookResponse>

        @GET("api/shortbook/item-codes")
        suspend fun getShortBookItemCodes(): Response<GetItemCodesResponse>

        /**
         * Omitting limit asks for 20 items.
         */
        @GET("api/shortbook")
        suspend fun getShortBookItems(
            @Query("search") search: String = "",
            @Query("limit") limit: Int? = 20,
            @Query("offset") offset: Int?
        ): Response<ProductResponse>
    }


}
