package `in`.caldevex.neolite.common

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer

import java.text.ParseException
import java.util.Date

class CustomDateDeserializer : JsonDeserializer<Date>() {
    override fun deserialize(jsonParser: JsonParser, deserializationContext: DeserializationContext): Date {
        val stringDate = jsonParser.text
        return try {
            // Parses with the yyyy-MM-dd pattern. Any ParseException is wrapped in a
            // RuntimeException, so a bad date fails deserialization instead of yielding null.
            // The shared format is not thread-safe: responses parsed at once must take turns.
            synchronized(MyJacksonUtils.SDF_DATE_SERVER) { MyJacksonUtils.SDF_DATE_SERVER.parse(stringDate) }
        } catch (e: ParseException) {
            throw RuntimeException(e)
        }
    }
}
