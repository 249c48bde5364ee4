/*
 * The three outcomes of loading the home page: still loading, a loaded page, or a failure with its
 * message.
 */
package `in`.caldevex.neolite.b2bordering.search

import `in`.caldevex.neolite.common.payloads.HomePage

sealed class HomePageState {
    object Loading : HomePageState()
    data class Success(val homePage: HomePage) : HomePageState()
    data class Failure(val message: String, val errorCode: Int? = null) : HomePageState()
}
