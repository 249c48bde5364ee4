/*
 * Wraps a paging load-state flow so that collectors receive only states whose refresh is
 * NotLoading, by routing each collection through NotLoadingFilterCollector.
 */
package `in`.caldevex.neolite.b2bordering.search.view

import androidx.paging.CombinedLoadStates
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotLoadingFilterFlow(private val source: Flow<CombinedLoadStates>) :
    Flow<CombinedLoadStates> {
    override suspend fun collect(collector: FlowCollector<CombinedLoadStates>) {
        source.collect(NotLoadingFilterCollector(collector))
    }
}
