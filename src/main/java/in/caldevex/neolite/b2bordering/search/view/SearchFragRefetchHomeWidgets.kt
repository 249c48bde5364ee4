/*
 * Reloads the home widgets with the same view-model fetch used for the first load.
 */
package `in`.caldevex.neolite.b2bordering.search.view

internal suspend fun SearchFrag.refetchHomeWidgets() {
    viewModel.fetchHomeWidgets()
}
