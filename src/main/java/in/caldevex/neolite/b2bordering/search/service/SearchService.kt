/*
 * Wraps two search backends for the product screens: an autocomplete call and a query search on
 * the Neolite API, and a POST product search on the ZipErp API, each wrapped in a PagingSource.
 * Each paging source keeps its own running offset, which grows by the load size after every
 * successful load, so requests step through results in order no matter which page key Paging
 * passes. Results also go into shared LiveData: the search title and the total result counts,
 * split by where the search started.
 */
package `in`.caldevex.neolite.b2bordering.search.service

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import `in`.caldevex.neolite.b2bordering.search.view.SearchOrigin
import `in`.caldevex.neolite.b2bordering.util.RetrofitService
import `in`.caldevex.neolite.b2bordering.util.SharedPreferencesManager
import `in`.caldevex.neolite.common.Utils
import `in`.caldevex.neolite.common.payloads.ProductRequest
import `in`.caldevex.neolite.common.payloads.product.ProductResponse
import `in`.caldevex.neolite.common.payloads.product.SearchItem
import java.io.IOException
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Query
import retrofit2.http.Url

object SearchService {

    /**
     * Filled by ResultPagingSource after each load; postValue is used because load runs off the
     * main thread.
     */
    val searchTitle = MutableLiveData<String>()
    /**
     * These two counts are filled by ProductsPagingSource, which picks one based on its
     * SearchOrigin.
     */
    val totalSearchResultsFromProductSearch = MutableLiveData<Int>()
    val totalSearchResultsFromCart = MutableLiveData<Int>()


    private interface ProductSearch {
        @HTTP(method = "POST", hasBody = true)
        suspend fun searchProductByQuery(
            @Url url: String,
            @Body request: ProductRequest
        ): Response<ProductResponse>
    }

    private interface SearchApi {
        @GET("api/product/autocomplete")
        suspend fun getProductSuggestions(
            @Query("searchKeyword") searchKey: String,
            @Query("limit") limit: Int
        ): Response<List<String>>

        @GET("api/product/search")
        suspend fun searchQuery(
            @Query("searchKey") searchKey: Int,
            @Query("limit") currentLimit: Int,
            @Query("offset") currentOffSet: Int
        ): Response<ProductResponse>
    }

    fun searchProductByQuery(query: String, searchOrigin: SearchOrigin): ProductsPagingSource {
        return ProductsPagingSource(query, searchOrigin)
    }

    fun search(query: Int): ResultPagingSource {
        return ResultPagingSource(query)
    }

    suspend fun getProductSuggestions(searchKeyword: String, limit: Int): List<String> {

        // A non-2xx response has a null body and yields an empty list; an IOException is not
        // caught here and reaches the caller.
        val api = RetrofitService.getNeolite(errorHandler400 = RetrofitService.ErrorHandler400.Default).create(SearchApi::class.java)
        return api.getProductSuggestions(searchKeyword, limit).body() ?: emptyList()


    }

    class ResultPagingSource(private val searchKey: Int) : PagingSource<Int, SearchItem>() {
        /**
         * Start position of the next request, added to after each load; it is never reset, so each
         * instance walks the results only once.
         */
        var offset = 0
        override fun getRefreshKey(state: PagingState<Int, SearchItem>): Int? {
            return null
        }


        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SearchItem> {
            // The page key starts at 1 and only sets prevKey and nextKey; the position sent to the
            // server comes from offset.
            val currentIndex = params.key ?: 1
            val api = RetrofitService.getNeolite(errorHandler400 = RetrofitService.ErrorHandler400.Default).create(SearchApi::class.java)
            val response = try {
                api.searchQuery(searchKey, params.loadSize, offset).body()
            } catch (e: IOException) {
                return LoadResult.Error(e)
            }
            searchTitle.postValue(response?.searchTitle)
            val products = response?.items ?: emptyList()
            offset += params.loadSize

            // The !! is only reached when products is non-empty, which needs a non-null response.
            // Example: currentLimit 20 + currentOffset 40 >= totalResults 55 gives a null nextKey,
            // so paging stops.
            return LoadResult.Page(
                data = products,
                prevKey = if (currentIndex == 1) null else currentIndex - 1,
                nextKey = if (products.isEmpty() || response!!.currentLimit + response.currentOffset >= response.totalResults) null else currentIndex + 1
            )
        }
    }

    class ProductsPagingSource(private val searchQuery: String, private val searchOrigin: SearchOrigin) : PagingSource<Int, SearchItem>() {
        var offset = 0
        override fun getRefreshKey(state: PagingState<Int, SearchItem>): Int? {
            return null
        }


        override suspend fun load(
            params: LoadParams<Int>
        ): LoadResult<Int, SearchItem> {

            val currentIndex = params.key ?: 1

            // A URL stored under PRODUCT_SEARCH_URL takes precedence; otherwise the ZipErp base
            // URL with product/search is used.
            val url = SharedPreferencesManager.getStringWithDefault(
                "PRODUCT_SEARCH_URL",
                with(Utils) { RetrofitService.zipErpBaseUrl.getUrl("product/search") }
            )

            val productSearch =
                RetrofitService.getZipErp(errorHandler400 = RetrofitService.ErrorHandler400.Default).create(ProductSearch::class.java)

            val request = ProductRequest(
                query = searchQuery,
                limit = params.loadSize,
                offset = offset
            )

            val response = try {
                productSearch.searchProductByQuery(url, request).body()
            } catch (e: IOException) {
                return LoadResult.Error(e)
            }

            val products = response?.items ?: emptyList()
            offset += params.loadSize


            // A missing body reports 0 results.
            setSearchResultsCount(response?.totalResults ?: 0)


            return LoadResult.Page(
                data = products,
                prevKey = if (currentIndex == 1) null else currentIndex - 1,
                nextKey = if (products.isEmpty() || response!!.currentLimit + response.currentOffset >= response.totalResults) null else currentIndex + 1
            )
        }

        private fun setSearchResultsCount(totalResults: Int) {
            // CART searches update the cart count; every other origin updates the product-search
            // count.
            if(searchOrigin == SearchOrigin.CART)
                totalSearchResultsFromCart.postValue(totalResults)
            else
                totalSearchResultsFromProductSearch.postValue(totalResults)
        }

    }
}
