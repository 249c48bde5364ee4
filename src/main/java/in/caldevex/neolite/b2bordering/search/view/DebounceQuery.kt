/*
 * Debounces search typing: each call waits 500 ms, logs the keyword, then either fetches
 * suggestions or resets the fragment to its home page.
 */
package `in`.caldevex.neolite.b2bordering.search.view

import androidx.paging.PagingData
import `in`.caldevex.neolite.b2bordering.util.AnalyticsManager
import kotlinx.coroutines.delay

suspend fun debounceQuery(frag: SearchFrag, text: CharSequence?) {
    // Cancels the previous pending call, so only the last edit within 500 ms gets past the delay.
    frag.debounceJob?.cancel()
    delay(500L)
    val query = text.toString().trim()
    AnalyticsManager.getInstance()
        .pushSearchKeywordEvent(frag.screenName, query)
    // With the threshold of 2, ab resets to the home page while abc fetches suggestions.
    if (query.length > KEYWORD_LENGTH_THRESHOLD) {
        frag.viewModel.fetchSuggestions(query)
    } else {
        frag.binding.etSearch.dismissDropDown()
        frag.productSearchAdapter.submitData(frag.lifecycle, PagingData.empty())
        frag.showHomePage()
        frag.setSearchFragHeight(true)
    }
}
