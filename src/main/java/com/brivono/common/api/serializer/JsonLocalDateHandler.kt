/*
 * Gson adapter that turns Joda LocalDate values into JSON strings and back. It writes with
 * LocalDate.toString and reads with LocalDate.parse. A null on either side gives null.
 */
package com.brivono.common.api.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.joda.time.LocalDate
import java.lang.reflect.Type

class JsonLocalDateHandler : JsonSerializer<LocalDate>, JsonDeserializer<LocalDate> {

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement?, typeOfT: Type, context: JsonDeserializationContext): LocalDate? {
        return if (json != null) {
            // LocalDate.parse reads the yyyy-MM-dd text that toString writes. Malformed text
            // throws IllegalArgumentException, which is not caught here.
            LocalDate.parse(json.asString)
        } else {
            null
        }
    }

    override fun serialize(src: LocalDate?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement? {
        return if (src == null) {
            null
        } else {
            JsonPrimitive(src.toString())
        }
    }
}
