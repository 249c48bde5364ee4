/*
 * Extension helpers that look up an item's ordered quantity by code and build a BouncedItem from
 * an item.
 */
@file:JvmName("BouncedItemKt")

package `in`.caldevex.neolite.common.payloads

import java.util.Date

/**
 * Throws NoSuchElementException when no item has the code, and with duplicate codes the first
 * match wins.
 */
fun List<BaseItem<String, Date>>.getOrderQty(code: String) =
    first { it.code == code }.quantity

/**
 * invoiceQty takes this item's quantity, while the caller supplies orderQty.
 */
fun BaseItem<String, Date>.toBouncedItem(orderQty: Int) =
    BouncedItem(
        code = code,
        name = name,
        manufacturerName = manufacturerName,
        orderQty = orderQty,
        invoiceQty = quantity
    )
