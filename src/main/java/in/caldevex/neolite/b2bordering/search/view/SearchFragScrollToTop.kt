/*
 * Scrolls the fragment's item list to position zero for every load-state value it receives,
 * whatever that value holds.
 */
package `in`.caldevex.neolite.b2bordering.search.view

import androidx.paging.CombinedLoadStates
import kotlinx.coroutines.flow.FlowCollector

internal class SearchFragScrollToTop(private val fragment: SearchFrag) :
    FlowCollector<CombinedLoadStates> {
    override suspend fun emit(value: CombinedLoadStates) {
        fragment.binding.rvItem.scrollToPosition(0)
    }
}
