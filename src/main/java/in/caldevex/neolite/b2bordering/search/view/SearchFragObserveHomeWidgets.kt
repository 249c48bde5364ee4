/*
 * Renders each home page state as it arrives: loading shows the spinner and hides the error,
 * failure shows its message and empties the widget list, and success hides the error and shows the
 * widgets.
 */
package `in`.caldevex.neolite.b2bordering.search.view

import android.view.View
import androidx.lifecycle.lifecycleScope
import `in`.caldevex.neolite.b2bordering.search.HomePageState
import kotlinx.coroutines.launch

internal suspend fun SearchFrag.observeHomeWidgets() {
    // Launched in its own coroutine because collect below does not return until the state flow
    // completes.
    lifecycleScope.launch {
        viewModel.fetchThirdPartyCreditStatus()
    }

    viewModel.homePageStateFlow.collect { homePageState ->
        binding.progressBar.visibility =
            if (homePageState == HomePageState.Loading) View.VISIBLE else View.GONE
        if (homePageState == HomePageState.Loading) {
            binding.lytError.root.visibility = View.GONE
        } else if (homePageState is HomePageState.Failure) {
            binding.lytError.tvMessage.text = homePageState.message
            binding.lytError.root.visibility = View.VISIBLE
            homeAdapter.setData(listOf())
        } else if (homePageState is HomePageState.Success) {
            binding.lytError.root.visibility = View.GONE
            homeAdapter.setData(
                homePageState.homePage.widgets,
            )
        }
    }
}
