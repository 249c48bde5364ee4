/*
 * Drives the logged-in catalogue screens end to end under Robolectric against a StandInServer:
 * home widgets and banners, search suggestions and results, product details, the short book, the
 * quantity sheet's limits and the cart's totals. Each test logs in through AppHost, taps views,
 * then waits with AppHost.waitFor until the asynchronous UI shows the expected text. It reaches
 * started activities with AppHost.follow or AppHost.start. The row, search, cartValue and
 * openDetails helpers wrap the steps the tests repeat. Cart state is checked both through
 * CartService and through the server's own cart record for the active number.
 */
package `in`.caldevex.neolite.b2bordering.search

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import `in`.caldevex.neolite.b2bordering.AppHost
import `in`.caldevex.neolite.b2bordering.AppHost.texts
import `in`.caldevex.neolite.b2bordering.AppHost.tap
import `in`.caldevex.neolite.b2bordering.AppHost.type
import `in`.caldevex.neolite.b2bordering.AppHost.view
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.cart.service.CartService
import `in`.caldevex.neolite.b2bordering.home.SecondaryHomePageAct
import `in`.caldevex.neolite.b2bordering.product.ProductDetailsAct
import `in`.caldevex.neolite.b2bordering.search.view.ProductSearchAct
import `in`.caldevex.neolite.b2bordering.search.view.QuantityDialogFrag
import `in`.caldevex.neolite.b2bordering.search.view.SearchFrag
import `in`.caldevex.neolite.b2bordering.search.view.SearchResultAct
import `in`.caldevex.neolite.b2bordering.shortbook.view.ShortBookAct
import `in`.caldevex.neolite.b2bordering.util.views.NoReplaceAutoCompleteTextView
import `in`.caldevex.neolite.common.payloads.CartResponse
import `in`.caldevex.neolite.stub.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class CatalogueJobsTest {

    /**
     * JUnit 4 builds a new instance for each test, so each test gets its own server, already
     * started, which stop() shuts down afterwards.
     */
    private val server = StandInServer().apply { start() }
    /**
     * The mobile number every test logs in as; the last test also reads this merchant's quantities
     * from the server's cart by it.
     */
    private val active = "9876543210"

    /**
     * Runs after every test, a failing one included, so neither the app nor the server carries
     * into the next test.
     */
    @After
    fun stop() {
        AppHost.close()
        server.stop()
    }

    /** From the launcher, logging in with the OTP as LoginJobsTest does, to the home screen. */
    private fun logIn(): ProductSearchAct = AppHost.logIn(server, active) as ProductSearchAct

    /** The row of a list that shows the text, once it shows. */
    private fun RecyclerView.row(text: String): View {
        // Only laid-out children are searched, since childCount counts those and not the adapter's
        // items, so the row must be on screen; waitFor keeps checking until one of them shows the
        // text.
        AppHost.waitFor("a row with $text") { (0 until childCount).any { text in getChildAt(it).texts() } }
        // Finds the matching child again after the wait, because the wait's predicate only answers
        // yes or no.
        return (0 until childCount).map(::getChildAt).first { text in it.texts() }
    }

    /** Types a keyword into the home screen's search box and searches for it. */
    private fun ProductSearchAct.search(keyword: String): RecyclerView {
        // Typing alone does not search; the editor action below is what the keyboard's search key
        // would send.
        type(R.id.etSearch, keyword)
        view<TextView>(R.id.etSearch).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The results list is returned before it fills; callers wait for their row through row.
        return view(R.id.rvItem)
    }

    private fun Activity.cartValue(): String {
        // Reads the value only once the floating cart view exists and is shown; the ?. covers a
        // layout that does not have it yet.
        AppHost.waitFor("the floating cart") { findViewById<TextView>(R.id.tvCartValue)?.isShown == true }
        return view<TextView>(R.id.tvCartValue).text.toString()
    }

    private fun openDetails(home: ProductSearchAct, keyword: String, name: String): ProductDetailsAct {
        // Searches for the keyword, then taps the row that names the product.
        home.search(keyword).row(name).performClick()
        // The cast fails the test if the screen reached is not the product details.
        val details = AppHost.follow(home) as ProductDetailsAct
        // An empty price means the product has not loaded yet.
        AppHost.waitFor("the product") { details.view<TextView>(R.id.tvPtrPrice).text.isNotEmpty() }
        return details
    }

    @Test
    fun `the home screen shows the home page's banners and product widgets, and Home clears the search box once`() {
        val home = logIn()
        val widgets = home.view<RecyclerView>(R.id.rvWidgets)
        // Three widgets: the banner strip first, then the product widgets whose names are checked
        // below.
        AppHost.waitFor("the home widgets") { widgets.childCount == 3 }
        val texts = widgets.texts()
        assertTrue(texts.containsAll(listOf("Monsoon store", "Fever and pain relief", "Diabetes care", "Metformin 500 mg Tablet")))
        // The first widget keeps its banners in a nested list, and the home page has two of them.
        val banners = widgets.getChildAt(0).findViewById<RecyclerView>(R.id.rvItems)
        assertEquals(2, banners.adapter!!.itemCount)
        home.type(R.id.etSearch, "ibuprofen")
        // Home empties the box; the typing after it checks that nothing empties it a second time.
        home.tap(R.id.bHome)
        assertEquals("", home.view<TextView>(R.id.etSearch).text.toString())
        home.type(R.id.etSearch, "fever")
        // A rotation brings the screen back with what was typed after the click
        val rotated = AppHost.recreate()
        // The recreated activity is a new object, so the box is looked up on it and not on home.
        AppHost.waitFor("the search box") { rotated.findViewById<TextView>(R.id.etSearch)?.isShown == true }
        assertEquals("fever", rotated.view<TextView>(R.id.etSearch).text.toString())
    }

    @Test
    fun `a keyword's suggestion lists its product, and adding it shows the cart's value`() {
        val home = logIn()
        home.type(R.id.etSearch, "paracetamol")
        val box = home.view<NoReplaceAutoCompleteTextView>(R.id.etSearch)
        // Suggestions arrive asynchronously; two match this keyword, and the first is the product
        // checked below.
        AppHost.waitFor("the suggestions") { box.adapter?.count == 2 }
        assertEquals("Paracetamol 650 mg Tablet", box.adapter.getItem(0))
        box.listSelection = 0
        // Completing with the first suggestion runs the search for it, which fills the results
        // list.
        box.performCompletion()
        val row = home.view<RecyclerView>(R.id.rvItem).row("Paracetamol 650 mg Tablet")
        // The header is the search_results string filled with "1 result", so exactly one product
        // matches.
        assertEquals(home.getString(R.string.search_results, "1 result"), home.view<TextView>(R.id.tvSearchResults).text.toString())
        row.findViewById<View>(R.id.btAddToCart).performClick()
        // Five strips, the default quantity, at ₹20.98 after 5% off, with 12% GST
        assertEquals("₹117.48", home.cartValue())
        // 5 × 20.98 = 104.90, and 12% GST on that adds 12.588, giving 117.488, which the cart
        // shows as ₹117.48. The row's quantity field then reads the default 5.
        AppHost.waitFor("the quantity") { row.findViewById<EditText>(R.id.etQuantity).text.toString() == "5" }
    }

    @Test
    fun `a banner opens its secondary home page`() {
        val home = logIn()
        val widgets = home.view<RecyclerView>(R.id.rvWidgets)
        // The banner strip's nested list is null or empty until it lays out, and either case
        // counts as zero.
        AppHost.waitFor("the banners") { widgets.getChildAt(0)?.findViewById<RecyclerView>(R.id.rvItems)?.childCount ?: 0 > 0 }
        widgets.getChildAt(0).findViewById<RecyclerView>(R.id.rvItems).getChildAt(0).performClick()
        // The cast fails unless the banner opened a secondary home page; the title it waits for is
        // the banner's store name.
        val secondary = AppHost.follow(home) as SecondaryHomePageAct
        AppHost.waitFor("the page") { secondary.view<TextView>(R.id.tvScreenTitle).text.toString() == "Monsoon store" }
        // The screen's own widgets, below the search's
        val products = secondary.binding.rvWidgets.row("Monsoon essentials")
            .findViewById<RecyclerView>(R.id.rvItems)
        // itemCount counts all five products, including any that are not laid out.
        assertEquals(5, products.adapter!!.itemCount)
    }

    @Test
    fun `a widget's View all opens the search results of its search key`() {
        val home = logIn()
        // Taps View all on the Diabetes care widget, whose search key drives the results below.
        home.view<RecyclerView>(R.id.rvWidgets).row("Diabetes care").findViewById<View>(R.id.tvViewAll).performClick()
        val gateway = AppHost.follow(home)
        // The activity reached by follow starts the results screen itself, so the test waits until
        // it has started something.
        AppHost.waitFor("the results screen") { shadowOf(gateway).peekNextStartedActivity() != null }
        // Drains every intent it started, since nextStartedActivity yields null once none are
        // left; the last SearchResultAct intent is the one run.
        val intents = generateSequence { shadowOf(gateway).nextStartedActivity }.toList()
        val results = AppHost.start(intents.last { it.component?.className == SearchResultAct::class.java.name }) as SearchResultAct
        // The results screen is titled with the widget's name.
        AppHost.waitFor("the title") { results.binding.tvScreenTitle.text.toString() == "Diabetes care" }
        val list = results.binding.rvItem
        list.row("Metformin 500 mg Tablet")
        // Three products match the widget's search key; itemCount includes rows that are not laid
        // out.
        assertEquals(3, list.adapter!!.itemCount)
    }

    @Test
    fun `a result's details show its description and add it to the cart`() {
        val details = openDetails(logIn(), "ibuprofen", "Ibuprofen 400 mg Tablet")
        details.tap(R.id.bViewMoreDetails)
        // The description is a WebView fragment found by its tag; its view exists only once the
        // fragment has been created.
        AppHost.waitFor("the description") { details.supportFragmentManager.findFragmentByTag("ProductDetailsWebViewFrag")?.view != null }
        val page = shadowOf(details.supportFragmentManager.findFragmentByTag("ProductDetailsWebViewFrag")!!.view as WebView).lastLoadedUrl
        // The WebView loads the description from the server's product path for IBU400.
        assertEquals("${server.url}product/IBU400/description", page)
        // Robolectric's WebView only records the URL, so the page is read directly over HTTP to
        // check its text.
        assertTrue("Anti-inflammatory pain reliever" in URL(page).readText())
        details.tap(R.id.bAddToCart)
        // Adding from the details puts 1 in the field, and CartService holds the same quantity.
        AppHost.waitFor("the quantity") { details.view<EditText>(R.id.etQuantity).text.toString() == "1" }
        assertEquals(1, CartService.getItemWithCode("IBU400")?.quantity)
    }

    @Test
    fun `the short book keeps a product, lists it, adds it to the cart and removes it`() {
        val details = openDetails(logIn(), "cetirizine", "Cetirizine 10 mg Tablet")
        details.tap(R.id.ibShortBook)
        // The toggle's selected state shows that the product is kept in the short book.
        AppHost.waitFor("the short book toggle") { details.view<View>(R.id.ibShortBook).isSelected }
        // Back returns to the home screen, whose menu leads to the short book.
        val home = AppHost.back()
        home.tap(R.id.bMenu)
        home.tap(R.id.lytShortBook)
        val shortBook = AppHost.follow(home) as ShortBookAct
        val row = shortBook.view<RecyclerView>(R.id.rvItem).row("Cetirizine 10 mg Tablet")
        row.findViewById<View>(R.id.btAddToCart).performClick()
        // The short book's add button puts one of the product in the cart.
        AppHost.waitFor("the item in the cart") { CartService.getItemWithCode("CET10")?.quantity == 1 }
        // Deleting asks for confirmation, and pressing the dialog's positive button removes the
        // product.
        row.findViewById<View>(R.id.ibDelete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // With its only product gone, the short book shows its empty group and message.
        AppHost.waitFor("the empty short book") { shortBook.view<View>(R.id.gpEmpty).isShown }
        assertEquals(shortBook.getString(R.string.short_book_empty_message), shortBook.view<TextView>(R.id.tvShortBookEmptyMessage).text.toString())
    }

    @Test
    fun `a quantity over the stock, zero or too long for a number is refused with the app's message`() {
        val home = logIn()
        val row = home.search("insulin").row("Human Insulin 40 IU/ml Injection")
        row.findViewById<View>(R.id.btAddToCart).performClick()
        // Adding puts 1 in the row's quantity field; the wait needs the field both shown and at 1.
        AppHost.waitFor("the quantity") { row.findViewById<EditText>(R.id.etQuantity).let { it.isShown && it.text.toString() == "1" } }
        // Tapping the quantity field opens the quantity sheet.
        row.findViewById<View>(R.id.etQuantity).performClick()
        // The sheet is a child fragment of the SearchFrag that hosts the results, so it is looked
        // up in that fragment's child manager.
        val searchFrag = home.supportFragmentManager.fragments.first { it is SearchFrag }
        AppHost.waitFor("the quantity sheet") { searchFrag.childFragmentManager.fragments.any { it is QuantityDialogFrag && it.view != null } }
        val dialog = searchFrag.childFragmentManager.fragments.first { it is QuantityDialogFrag }
        val quantity = dialog.requireView().findViewById<EditText>(R.id.etQuantity)
        // 40 is over the 15 in stock, so plus sets the field to 15 with the maximum error instead
        // of adding one.
        quantity.setText("40")
        dialog.requireView().findViewById<View>(R.id.bPlusQuantity).performClick()
        // Fifteen vials are in stock
        assertEquals(home.getString(R.string.maximum_inventory_reached), quantity.error.toString())
        assertEquals("15", quantity.text.toString())
        // At 1, minus keeps the field at 1 and sets the minimum error, so zero is never reached.
        quantity.setText("1")
        dialog.requireView().findViewById<View>(R.id.bMinusQuantity).performClick()
        assertEquals(home.getString(R.string.minimim_inventory_reached), quantity.error.toString())
        assertEquals("1", quantity.text.toString())
        // Eleven digits, more than an Int holds (2147483647), so adding is refused with the
        // invalid quantity error.
        quantity.setText("99999999999")
        dialog.requireView().findViewById<View>(R.id.bAddToCart).performClick()
        assertEquals(home.getString(R.string.invalid_quantity_error), quantity.error.toString())
        // Adding 40 from the sheet puts the stock's 15 in the cart and in the row, not 40.
        quantity.setText("40")
        dialog.requireView().findViewById<View>(R.id.bAddToCart).performClick()
        AppHost.waitFor("the stock's quantity in the cart") { CartService.getItemWithCode("INS40")?.quantity == 15 }
        AppHost.waitFor("the row") { row.findViewById<EditText>(R.id.etQuantity).text.toString() == "15" }
        // At the stock limit, the row's own plus shows the maximum error in the row's message
        // view.
        row.findViewById<View>(R.id.btPlusQuantity).performClick()
        assertEquals(home.getString(R.string.maximum_inventory_reached), row.findViewById<TextView>(R.id.tvErrorMsg).text.toString())
        assertTrue(row.findViewById<View>(R.id.tvErrorMsg).isShown)
    }

    @Test
    fun `the cart's totals take each product's schemes and GST, and the minimum order value`() {
        val home = logIn()
        home.search("ibuprofen").row("Ibuprofen 400 mg Tablet").findViewById<View>(R.id.btAddToCart).performClick()
        AppHost.waitFor("the first item") { CartService.getItemWithCode("IBU400") != null }
        home.search("vitamin").row("Vitamin C 500 mg Chewable Tablet").findViewById<View>(R.id.btAddToCart).performClick()
        AppHost.waitFor("the second item") { CartService.getItemWithCode("VITC500") != null }
        // Ibuprofen: ₹17.14 less 4% and 2% (₹0.69, ₹0.34), 12% GST; vitamin C: ₹32.14 less 8% (₹2.57), 18% GST
        assertEquals("₹52.94", home.cartValue())
        // Ibuprofen nets 17.14 − 0.69 − 0.34 = 16.11 and vitamin C 32.14 − 2.57 = 29.57. Adding
        // GST of 1.93 + 5.32 = 7.26 gives ₹52.94.
        val order = (CartService.getCartResponse.value as CartResponse.WithItems).calculatedOrder
        // 17.14 + 32.14 = 49.28 before discounts.
        assertEquals(49.28, order.originalPtrExcludingTax, 0.0)
        // 0.69 + 0.34 + 2.57; the tolerance allows for floating-point sums.
        assertEquals(3.60, order.itemLevelDiscount, 1e-9)
        // 49.28 − 3.60.
        assertEquals(45.68, order.discountedPtrExcludingTax, 0.0)
        // The 7.26 of GST comes as two equal amounts of 3.63.
        assertEquals(listOf(3.63, 3.63), order.totalTaxesApplied!!.map { it.amount })
        // Checkout stays disabled below the minimum order value.
        assertTrue(order.checkoutDisabled)
        // ₹947.06 is what 52.94 falls short of 1000.
        assertEquals(home.getString(R.string.mov_shop_more_msg, "₹947.06"), home.view<TextView>(R.id.tvMov).text.toString())
        // Both products changed in the cart within the half second that it waits for more changes
        val quantities = { listOf("IBU400", "VITC500").map { server.cart.quantityOf(active, it) } }
        // The server's quantities for this merchant before the taps; the final wait expects each
        // of them up by one.
        val before = quantities()
        // Opens the cart screen, whose rows carry the plus buttons.
        home.tap(R.id.btnCart)
        val rows = AppHost.follow(home).view<RecyclerView>(R.id.rvCartItems)
        // Only laid-out rows are searched, so this list grows after the scroll.
        val plus = { (0 until rows.childCount).mapNotNull { rows.getChildAt(it).findViewById<View>(R.id.btPlusQuantity) } }
        AppHost.waitFor("the cart's products") { plus().isNotEmpty() }
        // Taps the first row's plus and keeps that view, so the second tap goes to the other row.
        val first = plus().first().apply { performClick() }
        // Scrolling by a row lays out the other product's row at once
        rows.scrollBy(0, rows.getChildAt(0).height)
        (plus() - first).first().performClick()
        // Each product's quantity on the server must rise by one, so neither tap's change is lost.
        AppHost.waitFor("both changes in the cart") { quantities() == before.map { it + 1 } }
    }
}
