package `in`.caldevex.neolite.b2bordering.search.view

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the load states whose refresh has finished.
class NotLoadingFilterCollector(private val collector: FlowCollector<CombinedLoadStates>) :
    FlowCollector<CombinedLoadStates> {
    override suspend fun emit(value: CombinedLoadStates) {
        // Loading and Error refreshes are dropped; append and prepend states are not checked.
        if (value.refresh is LoadState.NotLoading) {
            collector.emit(value)
        }
    }
}
