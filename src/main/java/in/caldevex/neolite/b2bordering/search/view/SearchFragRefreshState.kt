/*
 * Function object that takes only the refresh state out of the combined paging load states and
 * ignores prepend and append.
 */
package `in`.caldevex.neolite.b2bordering.search.view

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

internal object SearchFragRefreshState : Function1<CombinedLoadStates, LoadState> {
    override fun invoke(combinedLoadStates: CombinedLoadStates): LoadState {
        return combinedLoadStates.refresh
    }
}
