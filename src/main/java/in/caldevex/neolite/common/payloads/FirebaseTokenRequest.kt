/*
 * Request body that carries a push token as its only field.
 */
package `in`.caldevex.neolite.common.payloads

data class FirebaseTokenRequest(val token: String)
