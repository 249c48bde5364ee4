package `in`.caldevex.neolite.common

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider

import java.util.Date

/** Writes a Date in the server's yyyy-MM-dd form, the twin of CustomDateDeserializer. */
class CustomDateSerializer : JsonSerializer<Date>() {
    override fun serialize(value: Date, jsonGenerator: JsonGenerator, serializerProvider: SerializerProvider) {
        jsonGenerator.writeString(synchronized(MyJacksonUtils.SDF_DATE_SERVER) { MyJacksonUtils.SDF_DATE_SERVER.format(value) })
    }
}
