/*
 * Result wrapper: Success carries a value, Error carries a code and an optional message.
 */
package `in`.caldevex.neolite.b2bordering.aadhaar.viewmodel

sealed class AadhaarCaptureResult<out T> {
    data class Success<T>(val data: T) : AadhaarCaptureResult<T>()
    data class Error(val code: Int, val message: String?) : AadhaarCaptureResult<Nothing>()
}
