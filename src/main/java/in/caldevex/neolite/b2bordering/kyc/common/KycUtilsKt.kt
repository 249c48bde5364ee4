/*
 * Declares a file-private log tag string for this package.
 */
package `in`.caldevex.neolite.b2bordering.kyc.common

private const val TAG = "KycUtils"
