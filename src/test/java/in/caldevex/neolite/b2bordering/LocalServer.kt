package `in`.caldevex.neolite.b2bordering

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

/** A scripted HTTP server on 127.0.0.1 that the app's base-URL settings point at. */
class LocalServer(private val respond: (HttpExchange) -> Pair<Int, String>) : AutoCloseable {
    val requests = mutableListOf<String>()
    /**
     * Port 0 lets the system choose a free port, which url reads back; handlers run off the test
     * thread, hence the lock on requests.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            synchronized(requests) { requests += "${exchange.requestMethod} ${exchange.requestURI.path}" }
            val (code, body) = respond(exchange)
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // An empty body is sent with length -1, which HttpServer takes as no body.
            exchange.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }
    val url = "http://127.0.0.1:${server.address.port}/"

    init {
        // Runs after server and url are set, because initializers run in declaration order.
        AppHost.pointAt(url)
    }

    override fun close() = server.stop(0)
}
