/*
 * Exception thrown when deeplink parameters are invalid, with a fixed message.
 */
package `in`.caldevex.neolite.b2bordering.util

class InvalidDeeplinkParamsException : Exception("InvalidDeeplinkParamsException")
