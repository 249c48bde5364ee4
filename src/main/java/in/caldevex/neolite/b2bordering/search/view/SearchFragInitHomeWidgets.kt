/*
 * Starts the first home-widget load through the view model's fetch call.
 */
package `in`.caldevex.neolite.b2bordering.search.view

internal suspend fun SearchFrag.initHomeWidgets() {
    viewModel.fetchHomeWidgets()
}
