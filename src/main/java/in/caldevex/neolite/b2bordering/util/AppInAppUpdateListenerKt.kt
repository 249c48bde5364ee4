/*
 * Declares a private string constant, visible only inside this file.
 */
package `in`.caldevex.neolite.b2bordering.util

private const val TAG = "AppInAppUpdateListener"
