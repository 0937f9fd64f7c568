/*
 * Stand-in for the app's backend: the data set it answers from (src/main/resources/data), read once per
 * start, and the query filter the endpoints share.
 */
package com.brivono.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * data/dataset.json holds the lists (destinations, hotels, offers, reviews, images); the other files under
 * data/ are whole documents (the web config, the contribution categories).
 */
public final class DataSet {

    private static final Map<String, JsonElement> DOCUMENTS = new HashMap<>();
    private static long loadedAt;

    private DataSet() {}

    static synchronized void reload() {
        DOCUMENTS.clear();
        // Whole seconds, as an HTTP date (Last-Modified) carries them.
        loadedAt = System.currentTimeMillis() / 1000 * 1000;
    }

    /** When the data set was read: its Last-Modified time. */
    public static synchronized long loadedAt() {
        return loadedAt;
    }

    /** A copy of data/&lt;name&gt;.json, so a handler may change what it returns. */
    public static synchronized JsonElement document(String name) {
        return DOCUMENTS.computeIfAbsent(name, DataSet::read).deepCopy();
    }

    /** A copy of one list of data/dataset.json. */
    public static JsonArray list(String name) {
        JsonElement list = document("dataset").getAsJsonObject().get(name);
        return list == null ? new JsonArray() : list.getAsJsonArray();
    }

    /** The first item of a list whose field has the given value, or null. */
    public static JsonObject find(String list, String field, String value) {
        JsonArray found = filter(list(list), Map.of(field, List.of(value)));
        return found.isEmpty() ? null : found.get(0).getAsJsonObject();
    }

    /**
     * The items that match every query parameter that names one of their fields: the field's value (or
     * one element of it, if it is an array) equals one of the parameter's values. Other parameters are
     * not the data's and are passed over.
     */
    public static JsonArray filter(JsonArray items, Map<String, List<String>> query) {
        JsonArray result = new JsonArray();
        for (JsonElement item : items) {
            boolean matches = true;
            for (Map.Entry<String, List<String>> param : query.entrySet()) {
                JsonElement field = item.getAsJsonObject().get(param.getKey());
                if (field != null && !matches(field, param.getValue())) {
                    matches = false;
                    break;
                }
            }
            if (matches) result.add(item);
        }
        return result;
    }

    private static boolean matches(JsonElement field, List<String> values) {
        if (field.isJsonArray()) {
            for (JsonElement element : field.getAsJsonArray()) {
                if (matches(element, values)) return true;
            }
            return false;
        }
        return field.isJsonPrimitive() && values.contains(field.getAsString());
    }

    private static JsonElement read(String name) {
        String resource = "/data/" + name + ".json";
        try (InputStream in = DataSet.class.getResourceAsStream(resource)) {
            if (in == null) throw new IllegalStateException("no " + resource + " in the data set");
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
