/*
 * Serializable list of error messages, with an optional action and request id.
 */
package `in`.caldevex.neolite.b2bordering.util

import `in`.caldevex.neolite.common.payloads.ErrorAction
import java.io.Serializable

data class BottomSheetError(val errorList :List<String>, val action : ErrorAction? = null, val requestId : String?=null ) : Serializable
