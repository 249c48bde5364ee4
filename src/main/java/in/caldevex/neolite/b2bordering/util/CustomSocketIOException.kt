/*
 * An IOException subclass that can be built with or without a message.
 */
package `in`.caldevex.neolite.b2bordering.util

import java.io.IOException

class CustomSocketIOException : IOException {
    constructor(msg: String?) : super(msg) {}
    constructor() : super() {}
}
