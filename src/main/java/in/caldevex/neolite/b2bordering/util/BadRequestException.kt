/*
 * IOException subtype that always carries the fixed message given here.
 */
package `in`.caldevex.neolite.b2bordering.util

import java.io.IOException

class BadRequestException : IOException("Bad Request Exception")
