/*
 * Hands a paged stream of search results to the product search adapter, suspending while
 * submitData runs.
 */
package `in`.caldevex.neolite.b2bordering.search.view

import androidx.paging.PagingData
import `in`.caldevex.neolite.common.payloads.product.SearchItem

internal suspend fun SearchFrag.submitSearchItems(data: PagingData<SearchItem>) {
    productSearchAdapter.submitData(data)
}
