/*
 * Gson adapter that turns Joda DateTime values into JSON strings and back. Writing uses
 * DateTime.toString, whose text DateTime.parse reads back. A null on either side gives null.
 */
package com.brivono.common.api.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.joda.time.DateTime
import java.lang.reflect.Type

class JsonDateTimeHandler : JsonSerializer<DateTime>, JsonDeserializer<DateTime> {

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement?, typeOfT: Type, context: JsonDeserializationContext): DateTime? {
        return if (json != null) {
            // Non-string elements fail inside asString, and text that DateTime.parse rejects
            // throws IllegalArgumentException. Neither is caught here.
            DateTime.parse(json.asString)
        } else {
            null
        }
    }

    override fun serialize(src: DateTime?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement? {
        return if (src == null) {
            null
        } else {
            JsonPrimitive(src.toString())
        }
    }
}
