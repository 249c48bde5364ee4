/*
 * IOException keeping the failed OkHttp request and the cause's message.
 */
package `in`.caldevex.neolite.b2bordering.util

import java.io.IOException
import okhttp3.Request

class NetworkException(
    val request: Request,
    val originalException: Exception
) : IOException(originalException.message)
