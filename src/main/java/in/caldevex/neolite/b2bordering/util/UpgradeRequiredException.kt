/*
 * An IOException subtype with a fixed message, so handlers that catch IOException also catch it.
 */
package `in`.caldevex.neolite.b2bordering.util

import java.io.IOException

class UpgradeRequiredException() : IOException("App upgrade required")
