/*
 * Models a product as one of three sealed cases: an in-stock Item with quantity limits, prices,
 * discounts and expiry; an out-of-stock ItemWithoutStock that keeps its discounts; and an
 * ItemWithOtherException that carries a given ExceptionScenario. The base class holds the shared
 * catalogue fields and a mutable currentQuantity. Its derived properties branch on the runtime
 * subtype, so callers read display values without casting and get null or false for cases that
 * lack the data.
 */
package `in`.caldevex.neolite.common.payloads

import `in`.caldevex.neolite.common.payloads.product.ExceptionScenario
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

sealed class BasicProductDetails(
    open val itemCode: String,
    open val itemName: String,
    open val manufacturerName: String,
    open val category: String?,
    open val largeImageUrl: String?,
    open val thumbnailUrl: String?,
    open val productDescriptionUrl: String?,
    open val nonReturnable: Boolean = false,
    open val coldStorage: Boolean = false,
    open val fmcgFlag: Boolean? = null,
) {
    /**
     * Only Item takes this in its constructor, so only for Item does it count toward data-class
     * equality and copy().
     */
    open var currentQuantity: Int = 0

    val isInStock
        get() = this is Item

    /**
     * False for every non-Item case, so out-of-stock items never report being below a minimum.
     */
    val isCurrentQtyLessThanMinQty
        get() = this is Item && this.currentQuantity < this.minQty

    /**
     * Adds without clamping; nothing here keeps Item's count between minQty and maxQty, and a
     * negative argument lowers it.
     */
    fun increaseQuantity(quantity: Int = 1) {
        this.currentQuantity += quantity
    }

    fun decreaseQuantity(quantity: Int = 1) {
        this.currentQuantity -= quantity
    }

    /**
     * Builds a new SimpleDateFormat on each read and uses the device locale, giving an abbreviated
     * month and a four-digit year; null for non-Item cases.
     */
    val earliestExpiryStr
        get() = if (this is Item) SimpleDateFormat("MMM yyyy", Locale.getDefault()).format(earliestExpiry) else null

    val mrpDisplay
        get() = if (this is Item) this.mrp else null

    /**
     * ItemWithOtherException always yields false, since it has no discount list.
     */
    val hasDiscounts
        get() = (this is Item && this.discounts.isNotEmpty())
            || (this is ItemWithoutStock && this.discounts.isNotEmpty())

    data class Item(
        override val itemCode: String,
        override val itemName: String,
        override val manufacturerName: String,
        override val category: String?,
        override val largeImageUrl: String?,
        override val thumbnailUrl: String?,
        override val productDescriptionUrl: String?,
        override var currentQuantity: Int,
        val minQty: Int,
        val defaultQty: Int,
        val maxQty: Int,
        val maxPtrExcludingTax: Double,
        val discountedMaxPtrExcludingTax: Double,
        val discounts: List<Discount>,
        val earliestExpiry: Date,
        val mrp: Double,
        override val nonReturnable: Boolean,
        override val coldStorage: Boolean,
        override val fmcgFlag: Boolean?
    ) : BasicProductDetails(
        itemCode, itemName, manufacturerName, category,
        largeImageUrl, thumbnailUrl, productDescriptionUrl,
        nonReturnable, coldStorage
    )
    {
        // Raises defaultQty to minQty when it is lower: defaultQty 2 with minQty 5 gives 5, and
        // defaultQty 10 gives 10; maxQty is not consulted.
        val initialQty: Int
            get() = if (defaultQty < minQty) minQty else defaultQty

        // An item in stock has no exception scenario
        override var exceptionScenario: ExceptionScenario? = null
            // The private setter keeps it null from outside, and because it is declared in the
            // body it is left out of equals and copy.
            private set
    }

    data class ItemWithoutStock(
        override val itemCode: String,
        override val itemName: String,
        override val manufacturerName: String,
        override val category: String?,
        override val largeImageUrl: String?,
        override val thumbnailUrl: String?,
        override val productDescriptionUrl: String?,
        val discounts: List<Discount>,
        override val nonReturnable: Boolean,
        override val coldStorage: Boolean,
        override val fmcgFlag: Boolean?
    ) : BasicProductDetails(
        itemCode, itemName, manufacturerName, category,
        largeImageUrl, thumbnailUrl, productDescriptionUrl,
        nonReturnable, coldStorage
    ) {
        /**
         * Fixed for every instance, so the scenario cannot be passed in.
         */
        override val exceptionScenario: ExceptionScenario = ExceptionScenario.OutOfStock
    }

    data class ItemWithOtherException(
        override val itemCode: String,
        override val itemName: String,
        override val manufacturerName: String,
        override val category: String?,
        override val largeImageUrl: String?,
        override val thumbnailUrl: String?,
        override val productDescriptionUrl: String?,
        override val exceptionScenario: ExceptionScenario,
        override val nonReturnable: Boolean,
        override val coldStorage: Boolean,
        override val fmcgFlag: Boolean?
    ) : BasicProductDetails(
        itemCode, itemName, manufacturerName, category,
        largeImageUrl, thumbnailUrl, productDescriptionUrl,
        nonReturnable, coldStorage
    )

    /**
     * Each subtype decides it: null for Item, OutOfStock for ItemWithoutStock, the supplied value
     * for ItemWithOtherException.
     */
    abstract val exceptionScenario: ExceptionScenario?
}
