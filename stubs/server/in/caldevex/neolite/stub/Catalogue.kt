// Stand-in for the catalogue part of the app's backend, not the real one: the products, the
// collections that a search key names and the home pages of stubs/server/catalogue.json, with the
// banner images of stubs/server/images. It answers the home pages, product search, autocomplete,
// product details and each product's description page; a product's price, schemes and stock rules
// are read here by the cart and the short book.
package `in`.caldevex.neolite.stub

import com.fasterxml.jackson.module.kotlin.readValue
import com.sun.net.httpserver.HttpExchange
import `in`.caldevex.neolite.b2bordering.util.Utils
import `in`.caldevex.neolite.common.payloads.Banner
import `in`.caldevex.neolite.common.payloads.BasicProductDetails
import `in`.caldevex.neolite.common.payloads.Discount
import `in`.caldevex.neolite.common.payloads.HomePage
import `in`.caldevex.neolite.common.payloads.ProductRequest
import `in`.caldevex.neolite.common.payloads.RotationDirection
import `in`.caldevex.neolite.common.payloads.Widget
import `in`.caldevex.neolite.common.payloads.WidgetImageStyles
import `in`.caldevex.neolite.common.payloads.WidgetType
import `in`.caldevex.neolite.common.payloads.product.DiscountType
import `in`.caldevex.neolite.common.payloads.product.ExceptionScenario
import `in`.caldevex.neolite.common.payloads.product.ProductResponse
import `in`.caldevex.neolite.common.payloads.product.SearchItem
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.Date
import kotlin.math.roundToLong

class Catalogue(server: StandInServer) : StandInServer.Area(server) {

    /** A discount on the PTR, as a percentage of it. */
    data class Scheme(val type: DiscountType, val title: String, val description: String, val percent: Double)

    data class Product(
        val itemCode: String,
        val itemName: String,
        val pack: String,
        val manufacturerName: String,
        val category: String?,
        val schedule: String? = null,
        val mrp: Double,
        val ptr: Double,
        val gstPercent: Double,
        val stock: Int,
        val minQty: Int,
        val maxOrderQty: Int,
        val defaultQty: Int? = null,
        val earliestExpiry: LocalDate,
        val discounts: List<Scheme> = emptyList(),
        val coldStorage: Boolean = false,
        val nonReturnable: Boolean = false,
        val fmcgFlag: Boolean? = null,
        val description: String,
    ) {
        /** The most one order may hold: the stock, up to the per-order limit. */
        val maxQty get() = minOf(stock, maxOrderQty)

        val inStock get() = stock >= minQty

        /** The PTR less every scheme's discount on one unit. */
        val discountedPtr get() = round2(ptr - discounts.sumOf { unitDiscount(it) })

        private fun unitDiscount(scheme: Scheme) = round2(ptr * scheme.percent / 100)

        /** The schemes' discounts on a quantity of the product. */
        fun discountsFor(quantity: Int) =
            discounts.map { Discount(round2(unitDiscount(it) * quantity), it.description, it.title, it.type) }
    }

    data class Collection(val searchKey: Int, val title: String, val itemCodes: List<String>)

    data class BannerData(
        val id: Int,
        val image: String,
        val caption: String? = null,
        val secondaryHomePageId: Int? = null,
        val searchKey: Int? = null,
    )

    /** A banner row, or a row of a collection's products. */
    data class WidgetData(
        val type: String,
        val title: String? = null,
        val banners: List<BannerData> = emptyList(),
        val searchKey: Int? = null,
    )

    data class PageData(
        val id: Int,
        val name: String,
        val primary: Boolean = false,
        val backgroundColor: String? = null,
        val widgets: List<WidgetData>,
    )

    private data class Data(
        val minimumOrderValue: Double,
        val products: List<Product>,
        val collections: List<Collection>,
        val homePages: List<PageData>,
    )

    private val data: Data = server.mapper.readValue(server.dataFile("catalogue.json"))

    /** The invoice amount below which an order can't be placed. */
    val minimumOrderValue get() = data.minimumOrderValue

    override val routes: Map<Pair<String, String>, (HttpExchange) -> StandInServer.Reply> = mapOf(
        ("GET" to "/homepage/primary") to { exchange -> ok(homePage(data.homePages.first { it.primary }, exchange.caller())) },
        ("GET" to "/homepage/secondary") to ::secondaryHomePage,
        ("GET" to "/images/{name}") to ::image,
        ("GET" to "/api/product/autocomplete") to ::autocomplete,
        ("POST" to "/api/product/search") to ::search,
        ("GET" to "/api/product/search") to ::collectionSearch,
        ("GET" to "/product/{itemCode}") to ::productDetails,
        ("GET" to "/product/{itemCode}/description") to ::descriptionPage,
    )

    fun product(itemCode: String): Product? = data.products.firstOrNull { it.itemCode == itemCode }

    /** Whether every word of the query is in the product's name, manufacturer or category. */
    fun matches(product: Product, query: String): Boolean {
        val text = "${product.itemName} ${product.manufacturerName} ${product.category.orEmpty()}".lowercase()
        return query.lowercase().split(" ").filter { it.isNotBlank() }.all { it in text }
    }

    /** The products matching the query, those whose name starts with it first. */
    private fun matching(query: String): List<Product> =
        data.products.filter { matches(it, query) }
            .sortedBy { !it.itemName.startsWith(query.trim(), ignoreCase = true) }

    /** A page of products as a list of the app shows them, with the caller's cart quantities. */
    fun page(products: List<Product>, limit: Int, offset: Int, mobileNumber: String, title: String? = null) =
        ProductResponse(
            totalResults = products.size,
            currentLimit = limit,
            currentOffset = offset,
            items = products.drop(offset).take(limit).map { searchItem(it, mobileNumber) },
            searchTitle = title
        )

    private fun searchItem(product: Product, mobileNumber: String) = with(product) {
        SearchItem(
            itemCode = itemCode,
            itemName = itemName,
            mrp = mrp,
            category = category,
            schedule = schedule,
            manufacturerName = manufacturerName,
            currentQuantity = server.cart.quantityOf(mobileNumber, itemCode),
            minQty = minQty,
            maxQty = maxQty,
            defaultQty = defaultQty,
            maxPtrExcludingTax = ptr,
            discountedMaxPtrExcludingTax = discountedPtr,
            thumbnailUrl = null,
            bigThumbnailUrl = null,
            discounts = discountsFor(1),
            exceptionScenario = ExceptionScenario.OutOfStock.takeUnless { inStock },
            coldStorage = coldStorage,
            fmcgFlag = fmcgFlag,
            nonReturnable = nonReturnable
        )
    }

    private fun collection(searchKey: Int?) = data.collections.firstOrNull { it.searchKey == searchKey }

    private fun HttpExchange.intQuery(name: String, default: Int) = query(name)?.toIntOrNull() ?: default

    private fun secondaryHomePage(exchange: HttpExchange): StandInServer.Reply {
        val mobileNumber = exchange.caller()
        val id = exchange.query("homepageId")?.toIntOrNull()
        val page = data.homePages.firstOrNull { it.id == id && !it.primary }
            ?: throw StandInServer.Failure(404, "No such home page: $id")
        return ok(homePage(page, mobileNumber))
    }

    /** Each widget shows from a day ago for a month. */
    private fun homePage(page: PageData, mobileNumber: String): HomePage {
        val start = ZonedDateTime.now(ZoneOffset.UTC).withNano(0).minusDays(1)
        val widgets = page.widgets.map { widget ->
            if (widget.type == WidgetType.Banner) {
                Widget.BannerWidget(
                    title = widget.title,
                    horizontalScrollable = true,
                    colCount = 1,
                    rowCount = 1,
                    visibilityStartsAt = start,
                    visibilityEndsAt = start.plusDays(30),
                    items = widget.banners.map {
                        Banner(
                            id = it.id,
                            imageUrl = "${server.url}images/${it.image}",
                            caption = it.caption,
                            deeplink = it.searchKey?.let(::searchResultsLink),
                            searchKey = it.searchKey,
                            secondaryHomePageId = it.secondaryHomePageId
                        )
                    },
                    rotationDuration = 5,
                    rotationDirection = RotationDirection.NONE,
                    widgetImageStyle = WidgetImageStyles.Default
                )
            } else {
                val collection = collection(widget.searchKey)!!
                Widget.ProductWidget(
                    title = widget.title ?: collection.title,
                    horizontalScrollable = true,
                    colCount = 2,
                    rowCount = 1,
                    viewAllDeeplink = searchResultsLink(collection.searchKey),
                    visibilityStartsAt = start,
                    visibilityEndsAt = start.plusDays(30),
                    items = collection.itemCodes.mapNotNull(::product).map { searchItem(it, mobileNumber) },
                    searchKey = collection.searchKey
                )
            }
        }
        return HomePage(page.id, page.name, page.backgroundColor, widgets)
    }

    /** The app's deep link to the search results of a search key. */
    private fun searchResultsLink(searchKey: Int) =
        Utils.productSearchDeeplink.substringBefore("?") + "?screen=search.view.SearchResultAct&searchKey=$searchKey"

    private fun image(exchange: HttpExchange): StandInServer.Reply {
        val file = server.dataFile("images/${exchange.path("name")}")
        if (!file.isFile) throw StandInServer.Failure(404, "No such image")
        return StandInServer.Reply(200, file.readBytes(), "image/png")
    }

    private fun autocomplete(exchange: HttpExchange): StandInServer.Reply {
        exchange.caller()
        val keyword = exchange.query("searchKeyword").orEmpty()
        return ok(matching(keyword).take(exchange.intQuery("limit", 10)).map { it.itemName })
    }

    /** Products matching the query, or those of the item codes when the request names them. */
    private fun search(exchange: HttpExchange): StandInServer.Reply {
        val mobileNumber = exchange.caller()
        val request = exchange.body<ProductRequest>()
        val products = request.itemCodes?.mapNotNull(::product)?.filter { matches(it, request.query.orEmpty()) }
            ?: matching(request.query.orEmpty())
        return ok(page(products, request.limit, request.offset, mobileNumber))
    }

    /** The products of the collection that a search key names, under its title. */
    private fun collectionSearch(exchange: HttpExchange): StandInServer.Reply {
        val mobileNumber = exchange.caller()
        val collection = collection(exchange.query("searchKey")?.toIntOrNull())
            ?: throw StandInServer.Failure(404, "No such search")
        return ok(
            page(
                collection.itemCodes.mapNotNull(::product),
                exchange.intQuery("limit", 20),
                exchange.intQuery("offset", 0),
                mobileNumber,
                collection.title
            )
        )
    }

    /** An unknown code is answered 404, which the app reads as a failure to load the product. */
    private fun productDetails(exchange: HttpExchange): StandInServer.Reply {
        val mobileNumber = exchange.caller()
        val product = product(exchange.path("itemCode"))
            ?: throw StandInServer.Failure(404, "No product has the code ${exchange.path("itemCode")}")
        val descriptionUrl = "${server.url}product/${product.itemCode}/description"
        return ok(
            with(product) {
                if (inStock) {
                    BasicProductDetails.Item(
                        itemCode = itemCode,
                        itemName = itemName,
                        manufacturerName = manufacturerName,
                        category = category,
                        largeImageUrl = null,
                        thumbnailUrl = null,
                        productDescriptionUrl = descriptionUrl,
                        currentQuantity = server.cart.quantityOf(mobileNumber, itemCode),
                        minQty = minQty,
                        defaultQty = defaultQty ?: minQty,
                        maxQty = maxQty,
                        maxPtrExcludingTax = ptr,
                        discountedMaxPtrExcludingTax = discountedPtr,
                        discounts = discountsFor(1),
                        earliestExpiry = Date.from(earliestExpiry.atStartOfDay(ZoneOffset.UTC).toInstant()),
                        mrp = mrp,
                        nonReturnable = nonReturnable,
                        coldStorage = coldStorage,
                        fmcgFlag = fmcgFlag
                    )
                } else {
                    BasicProductDetails.ItemWithoutStock(
                        itemCode, itemName, manufacturerName, category, null, null, descriptionUrl,
                        discountsFor(1), nonReturnable, coldStorage, fmcgFlag
                    )
                }
            }
        )
    }

    private fun descriptionPage(exchange: HttpExchange): StandInServer.Reply {
        val product = product(exchange.path("itemCode")) ?: throw StandInServer.Failure(404, "No such product")
        val html = with(product) {
            "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$itemName</title></head><body>" +
                "<h2>$itemName</h2><p>$pack, by $manufacturerName</p><p>MRP ₹$mrp</p><p>$description</p></body></html>"
        }
        return StandInServer.Reply(200, html, "text/html; charset=utf-8")
    }

    companion object {
        fun round2(amount: Double) = (amount * 100).roundToLong() / 100.0
    }
}
