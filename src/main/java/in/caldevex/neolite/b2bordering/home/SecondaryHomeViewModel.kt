/*
 * Loads a secondary home page by its id and exposes its loading, failure or success state as a
 * StateFlow for the UI to collect. getSecondaryHomePage runs in viewModelScope. It resets the
 * state to Loading, then maps HomeService's ApiResponse onto the matching HomePageState. Cart
 * changes are handed straight to CartService.
 */
package `in`.caldevex.neolite.b2bordering.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.caldevex.neolite.b2bordering.cart.model.CartItem
import `in`.caldevex.neolite.b2bordering.cart.service.CartService
import `in`.caldevex.neolite.b2bordering.search.HomePageState
import `in`.caldevex.neolite.b2bordering.search.service.HomeService
import `in`.caldevex.neolite.b2bordering.util.Screen
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SecondaryHomeViewModel: ViewModel() {

    /**
     * Starts as Loading so a collector has a state to render before any request has been made.
     */
    private val _homePageStateFlow = MutableStateFlow<HomePageState>(HomePageState.Loading)
    val homePageStateFlow: StateFlow<HomePageState> = _homePageStateFlow.asStateFlow()

    fun getSecondaryHomePage(homePageId: Int) {
        viewModelScope.launch {
            // Emitting Loading first means a repeat call shows loading again, even after an
            // earlier Success or Failure.
            _homePageStateFlow.emit(HomePageState.Loading)
            when (val response = HomeService.getSecondaryHomePage(homePageId)) {
                is HomeService.ApiResponse.Failure -> {
                    // The failure message and error code are carried over unchanged, so the UI can
                    // show or branch on them.
                    _homePageStateFlow.emit(HomePageState.Failure(response.message, response.errorCode))
                }
                is HomeService.ApiResponse.Success -> {
                    _homePageStateFlow.emit(HomePageState.Success(response.data))
                }
            }
        }
    }

    fun modifyCartItem(screen: Screen, cartItem: CartItem, itemCode: String, qty: Int) {
        CartService.modifyCartItemAndCalculate(screen, cartItem, qty)
    }

}
