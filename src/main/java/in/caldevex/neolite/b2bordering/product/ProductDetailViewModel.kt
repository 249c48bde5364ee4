/*
 * Loads one product's details into a state flow that starts as Loading and then holds Success or
 * Failure, built from the service's result. Snackbar text goes out through LiveData, and cart
 * edits are passed straight to CartService.
 */
package `in`.caldevex.neolite.b2bordering.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import `in`.caldevex.neolite.b2bordering.cart.model.CartItem
import `in`.caldevex.neolite.b2bordering.cart.service.CartService
import `in`.caldevex.neolite.b2bordering.product.service.ProductDetailService
import `in`.caldevex.neolite.b2bordering.util.Screen

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ProductDetailViewModel : ViewModel() {
    private val _productDetailStateFlow: MutableStateFlow<ProductDetailsState> = MutableStateFlow(ProductDetailsState.Loading)
    val productDetailStateFlow: StateFlow<ProductDetailsState> = _productDetailStateFlow

    private val mutableProductAddedMsg = MutableLiveData<String>()
    val productAddedMsg: LiveData<String> get() = mutableProductAddedMsg
    private var currentItemCode:String ?=null
    /**
     * Returns the launched Job. The state is not reset to Loading on a repeat call, and StateFlow
     * skips a result equal to the one it holds, so collectors see nothing new in that case.
     */
    fun getProductDetails(itemCode: String) = viewModelScope.launch {
        currentItemCode = itemCode
        when (val response = ProductDetailService.getProductDetails(itemCode)) {
            is ProductDetailService.ApiResponse.Success -> _productDetailStateFlow.emit(
                ProductDetailsState.Success(response.productDetailResponse))
            is ProductDetailService.ApiResponse.Failure -> {
                // A non-2xx reply arrives here with the HTTP status as errorCode, for example 404.
                _productDetailStateFlow.emit(
                    ProductDetailsState.Failure(response.message, response.errorCode)
                )
            }
        }
    }

    fun showItemStatusSnackbar(snackbarMessage: String) {
        // postValue works from any thread, but if several posts come before the main thread
        // dispatches, observers see only the last one.
        mutableProductAddedMsg.postValue(snackbarMessage)
    }

    fun modifyCartItem(screen: Screen, cartItem: CartItem, qty:Int) {
        // Runs on the caller's thread, outside viewModelScope, and returns nothing to the caller.
        CartService.modifyCartItemAndCalculate(screen, cartItem, qty)
    }


}
