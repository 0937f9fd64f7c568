/*
 * Stand-in for the app's backend: the content pages (GraphQlService, GET content-query-v3/graphql). The query's
 * appPageCollection where:{path:"..."} picks the data set's app page of that path; its destinations
 * collection (when the query asks for it) lists the page's destinations, up to the query's limit, each with a
 * picture of the stand-in's media and the data set's climate (each month's highest and sea water temperature).
 */
package com.brivono.stub.backend;

import com.brivono.stub.backend.StubBackend.Request;
import com.brivono.stub.backend.StubBackend.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads only the appPageCollection path and the destinationsCollection limit out of the query text
 * with regular expressions, and answers with the same fixed set of fields whatever else the query
 * selects, unlike a GraphQL server, which parses the whole query and returns just the fields it
 * asks for.
 */
final class ContentRoutes {

    private static final Pattern PATH = Pattern.compile("where:\\{path:\"((?:[^\"\\\\]|\\\\.)*)\"}");
    private static final Pattern DESTINATIONS = Pattern.compile("destinationsCollection\\(limit: *(\\d+)\\)");

    private ContentRoutes() {}

    static void register() {
        StubBackend.route("GET", ".*/content-query-v3/graphql", ContentRoutes::appPages);
    }

    private static Response appPages(Request request) {
        String query = request.param("query");
        Matcher path = PATH.matcher(query == null ? "" : query);
        if (!path.find()) return Response.error(400, "no appPageCollection path in the query");
        Matcher destinations = DESTINATIONS.matcher(query);
        JsonArray items = new JsonArray();
        JsonObject page = DataSet.find("appPages", "path", path.group(1).replace("\\\"", "\"").replace("\\\\", "\\"));
        if (page != null) {
            JsonObject item = new JsonObject();
            item.add("name", page.get("name"));
            item.add("path", page.get("path"));
            if (destinations.find()) {
                item.add("destinationsHeadline", page.get("destinationsHeadline"));
                JsonArray destinationItems = new JsonArray();
                for (JsonElement id : page.getAsJsonArray("destinations")) {
                    if (destinationItems.size() >= Integer.parseInt(destinations.group(1))) break;
                    destinationItems.add(destination(DataSet.find("destinations", "id", id.getAsString())));
                }
                JsonObject collection = new JsonObject();
                collection.add("items", destinationItems);
                item.add("destinationsCollection", collection);
            }
            items.add(item);
        }
        JsonObject collection = new JsonObject();
        collection.add("items", items);
        JsonObject data = new JsonObject();
        data.add("appPageCollection", collection);
        JsonObject response = new JsonObject();
        response.add("data", data);
        return Response.json(response);
    }

    private static JsonObject destination(JsonObject destination) {
        JsonObject item = new JsonObject();
        item.add("name", destination.get("name"));
        item.add("uuid", destination.get("id"));
        if (destination.has("climate")) {
            JsonObject climate = new JsonObject();
            climate.add("months", destination.get("climate"));
            item.add("climate", climate);
        }
        JsonObject picture = new JsonObject();
        picture.addProperty("public_id", destination.get("id").getAsString());
        picture.addProperty("url", StubBackend.url() + "/images/" + destination.get("id").getAsString());
        JsonArray gallery = new JsonArray();
        gallery.add(picture);
        item.add("topGallery", gallery);
        return item;
    }
}
