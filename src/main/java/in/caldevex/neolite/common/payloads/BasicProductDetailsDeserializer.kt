/*
 * Deserializes BasicProductDetails by choosing a concrete subtype from the exceptionScenario
 * field, then binding the same JSON to that subtype with the shared default mapper.
 */
package `in`.caldevex.neolite.common.payloads

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import com.fasterxml.jackson.databind.node.NullNode

import `in`.caldevex.neolite.common.MyJacksonUtils
import `in`.caldevex.neolite.common.payloads.product.ExceptionScenario

class BasicProductDetailsDeserializer @JvmOverloads constructor(vc: Class<*>? = null) :
    StdDeserializer<BasicProductDetails>(vc) {

    override fun deserialize(
        jp: JsonParser,
        ctxt: DeserializationContext
    ): BasicProductDetails {

        // Reads the whole object into a tree so the field can be inspected before a target class
        // is chosen.
        val jp = jp.codec.readTree<JsonNode>(jp)

        // A missing field (get returns null) or a JSON null picks Item, text equal to OutOfStock's
        // value picks ItemWithoutStock, and any other value picks ItemWithOtherException; the tree
        // is turned back into a string for the second read.
        return MyJacksonUtils.defaultObjectMapper.readValue(jp.toString(), when (val exceptionScenario = jp.get("exceptionScenario") ?: NullNode.instance) {
            is NullNode -> BasicProductDetails.Item::class.java
            else -> if (exceptionScenario.asText() == ExceptionScenario.OutOfStock.value) BasicProductDetails.ItemWithoutStock::class.java else BasicProductDetails.ItemWithOtherException::class.java
        })
    }
}
