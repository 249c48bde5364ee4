/*
 * An Exception subtype with a fixed message and no cause or extra fields.
 */
package `in`.caldevex.neolite.b2bordering.util

class SharedPrefDumpException : Exception("SharedPrefDumpException")
