/*
 * Builds the shared Jackson setup: two server date formats and one ObjectMapper with Java time
 * support and a custom BasicProductDetails deserializer. The mapper ignores unknown fields, reads
 * unknown enum names as null and turns null lists into empty ones.
 */
package `in`.caldevex.neolite.common

import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.module.SimpleModule
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper

import `in`.caldevex.neolite.common.payloads.BasicProductDetails
import `in`.caldevex.neolite.common.payloads.BasicProductDetailsDeserializer

import java.text.SimpleDateFormat
import java.util.List
import java.util.Locale
import java.util.TimeZone

object MyJacksonUtils {

    /**
     * CustomDateDeserializer locks on this instance before parsing, because SimpleDateFormat keeps
     * mutable state and is not thread-safe.
     */
    val SDF_DATE_SERVER = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    /**
     * The pattern treats Z as a literal, so the time zone is fixed to UTC here rather than read
     * from the text.
     */
    val SDF_DATE_TIME_SERVER = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }

    private val basicProductDetailsModule = SimpleModule().apply {
        addDeserializer(BasicProductDetails::class.java, BasicProductDetailsDeserializer())
    }

    val defaultObjectMapper: ObjectMapper = jacksonObjectMapper()
        .registerModule(JavaTimeModule())
        .registerModule(basicProductDetailsModule)
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        .configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL, true)
        .apply {
            configOverride(List::class.java).setSetterInfo(JsonSetter.Value.forValueNulls(Nulls.AS_EMPTY))
        }

}
