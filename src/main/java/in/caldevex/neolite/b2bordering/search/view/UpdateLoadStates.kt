package `in`.caldevex.neolite.b2bordering.search.view

import android.view.View
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

fun updateLoadStates(frag: SearchFrag, states: CombinedLoadStates) {
    with(frag.binding) {
        // The spinner shows only while refresh is loading. On a refresh error, both views are
        // hidden.
        progressBar.visibility = if (states.refresh is LoadState.Loading) View.VISIBLE else View.GONE
        tvSearchResults.visibility = if (states.refresh is LoadState.NotLoading) View.VISIBLE else View.GONE
    }
}
