// Stand-in for the short book part of the app's backend, not the real one: each merchant's list of
// products to order later, in memory, listed and searched as the catalogue lists products.
package `in`.caldevex.neolite.stub

import com.sun.net.httpserver.HttpExchange
import `in`.caldevex.neolite.common.payloads.AddRemoveShortbookItemRequest
import `in`.caldevex.neolite.common.payloads.AddToShortbookResponse
import `in`.caldevex.neolite.common.payloads.AddToShortbookResponseStatus
import `in`.caldevex.neolite.common.payloads.GetItemCodesResponse
import `in`.caldevex.neolite.common.payloads.RemoveFromShortbookResponse
import `in`.caldevex.neolite.common.payloads.RemoveFromShortbookResponseStatus

class ShortBook(server: StandInServer) : StandInServer.Area(server) {

    /** Each merchant's item codes, in the order they were added. */
    private val books = mutableMapOf<String, LinkedHashSet<String>>()

    override val routes: Map<Pair<String, String>, (HttpExchange) -> StandInServer.Reply> = mapOf(
        ("GET" to "/api/shortbook") to ::list,
        ("GET" to "/api/shortbook/item-codes") to { exchange -> ok(GetItemCodesResponse(bookOf(exchange.caller()).toList())) },
        ("POST" to "/api/shortbook/add") to { exchange ->
            val itemCode = itemCodeOf(exchange)
            ok(AddToShortbookResponse(if (bookOf(exchange.caller()).add(itemCode)) AddToShortbookResponseStatus.ADDED else AddToShortbookResponseStatus.ALREADY_PRESENT))
        },
        ("POST" to "/api/shortbook/remove") to { exchange ->
            val itemCode = exchange.body<AddRemoveShortbookItemRequest>().itemCode
            ok(RemoveFromShortbookResponse(if (bookOf(exchange.caller()).remove(itemCode)) RemoveFromShortbookResponseStatus.REMOVED else RemoveFromShortbookResponseStatus.NOT_PRESENT))
        },
    )

    private fun bookOf(mobileNumber: String) = books.getOrPut(mobileNumber) { LinkedHashSet() }

    private fun itemCodeOf(exchange: HttpExchange): String {
        val itemCode = exchange.body<AddRemoveShortbookItemRequest>().itemCode
        server.catalogue.product(itemCode) ?: throw StandInServer.Failure(404, "No product has the code $itemCode")
        return itemCode
    }

    /** The short book's products that match the search, a page of them. */
    private fun list(exchange: HttpExchange): StandInServer.Reply {
        val mobileNumber = exchange.caller()
        val search = exchange.query("search").orEmpty()
        val products = bookOf(mobileNumber).mapNotNull(server.catalogue::product).filter { server.catalogue.matches(it, search) }
        return ok(
            server.catalogue.page(
                products,
                exchange.query("limit")?.toIntOrNull() ?: 20,
                exchange.query("offset")?.toIntOrNull() ?: 0,
                mobileNumber
            )
        )
    }
}
