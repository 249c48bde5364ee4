/*
 * Declares an exception with a fixed message and no cause.
 */
package `in`.caldevex.neolite.b2bordering.util

class HttpRetryException : Exception("Api Retry Details")
