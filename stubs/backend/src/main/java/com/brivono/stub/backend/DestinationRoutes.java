/*
 * Stand-in for the app's backend: the destinations and their pages. The destination service
 * (DestinationService, GET api-destination/v3.0/destination/{uuid}: the data set's destination with its
 * parents), the destination page (DestinationPageApiClient, GET cms-query-service/v1/destinationPage/{uuid}:
 * its description, the pictures of its hotels, its points of interest, the destinations below it and
 * those beside it; GET cms-query-service/v1/travelWarning/{countryUuid}: the country's warning link),
 * the points of interest (PoiApiClient, GET api-poi/v3.3/poi?filter=id:in:a;b), the forum links
 * (ForumApiClient, GET the-forum-api/forum-links) and the magazine's articles (AwayApiClient, GET
 * api/articles/, up to page_size), the destinations that have a page (POST
 * cms-query-service/v1/availableDestinationPages) and the native ads' ranking (GET native-ads/{type}/{uuid}: an ad
 * service, none). Each answers 404 for a destination the data set doesn't hold.
 */
package com.brivono.stub.backend;

import com.brivono.stub.backend.StubBackend.Request;
import com.brivono.stub.backend.StubBackend.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class DestinationRoutes {

    private DestinationRoutes() {}

    static void register() {
        StubBackend.route("GET", ".*/api-destination/v3\\.0/destination/([^/]+)", request -> {
            JsonObject destination = DataSet.find("destinations", "id", request.group(1));
            return destination == null ? notFound(request) : Response.json(apiDestination(destination, true));
        });
        StubBackend.route("GET", ".*/cms-query-service/v1/destinationPage/([^/]+)", DestinationRoutes::page);
        StubBackend.route("GET", ".*/cms-query-service/v1/travelWarning/([^/]+)", request -> {
            JsonObject country = DataSet.find("destinations", "id", request.group(1));
            if (country == null || !country.has("travelWarning")) return notFound(request);
            JsonObject warning = new JsonObject();
            warning.add("destinationId", country.get("id"));
            warning.add("linkUrl", country.get("travelWarning"));
            return Response.json(warning);
        });
        StubBackend.route("GET", ".*/api-poi/v3\\.3/poi", DestinationRoutes::pois);
        StubBackend.route("GET", ".*/the-forum-api/forum-links", request -> {
            JsonObject destination = DataSet.find("destinations", "id", String.valueOf(request.param("destinationUUID")));
            if (destination == null) return notFound(request);
            JsonObject links = new JsonObject();
            links.add("forumLinks", destination.has("forumLinks") ? destination.get("forumLinks") : new JsonArray());
            return Response.json(links);
        });
        StubBackend.route("GET", ".*/api/articles/", DestinationRoutes::articles);
        // The asked destinations that have a page: those of the data set.
        StubBackend.route("POST", ".*/cms-query-service/v1/availableDestinationPages", request -> {
            JsonArray pages = new JsonArray();
            for (JsonElement id : request.bodyAs(JsonObject.class).getAsJsonArray("ids")) {
                JsonObject destination = DataSet.find("destinations", "id", id.getAsString());
                if (destination == null) continue;
                JsonObject page = new JsonObject();
                page.add("id", destination.get("id"));
                page.add("name", destination.get("name"));
                pages.add(page);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("isComplete", true);
            answer.add("destinationPages", pages);
            return Response.json(answer);
        });
        // The native ads' ranking (an ad service): no ads.
        StubBackend.route("GET", ".*/native-ads/([^/]+)/([^/]+)", request -> Response.json(new JsonArray()));
    }

    private static Response notFound(Request request) {
        return Response.error(404, "no such destination: " + request.path);
    }

    /** The service's destination: type in capitals, with its parents nearest first (without theirs). */
    private static JsonObject apiDestination(JsonObject destination, boolean withParents) {
        JsonObject item = new JsonObject();
        item.add("id", destination.get("id"));
        item.add("name", destination.get("name"));
        item.addProperty("type", destination.get("type").getAsString().toUpperCase(Locale.ROOT));
        if (withParents) {
            JsonArray parents = new JsonArray();
            for (JsonObject parent = parent(destination); parent != null; parent = parent(parent)) {
                parents.add(apiDestination(parent, false));
            }
            item.add("parents", parents);
        }
        return item;
    }

    private static JsonObject parent(JsonObject destination) {
        return destination.has("parentId") ? DataSet.find("destinations", "id", destination.get("parentId").getAsString()) : null;
    }

    /** Whether the destination of the given id is the ancestor or the destination itself. */
    private static boolean within(String destinationId, String ancestorId) {
        for (JsonObject d = DataSet.find("destinations", "id", destinationId); d != null; d = parent(d)) {
            if (d.get("id").getAsString().equals(ancestorId)) return true;
        }
        return false;
    }

    private static Response page(Request request) {
        JsonObject destination = DataSet.find("destinations", "id", request.group(1));
        if (destination == null) return notFound(request);
        String id = destination.get("id").getAsString();
        JsonObject page = new JsonObject();
        page.add("id", destination.get("id"));
        page.add("name", destination.get("name"));
        page.addProperty("shortDescription", destination.has("description") ? destination.get("description").getAsString() : "");
        JsonArray gallery = new JsonArray();
        for (JsonElement hotel : DataSet.list("hotels")) {
            if (!within(hotel.getAsJsonObject().get("destinationId").getAsString(), id)) continue;
            for (JsonElement picture : hotel.getAsJsonObject().getAsJsonArray("pictures")) {
                gallery.add(image(hotel.getAsJsonObject().get("name").getAsString(), picture.getAsString()));
            }
        }
        page.add("galleryImages", gallery);
        JsonArray pois = new JsonArray();
        for (JsonElement element : DataSet.list("pois")) {
            JsonObject poi = element.getAsJsonObject();
            if (!within(poi.get("destinationId").getAsString(), id)) continue;
            JsonObject item = new JsonObject();
            item.add("id", poi.get("id"));
            item.add("shortDescription", poi.get("shortDescription"));
            pois.add(item);
        }
        page.add("topPois", pois);
        page.add("beaches", new JsonArray());
        JsonArray below = new JsonArray();
        JsonArray beside = new JsonArray();
        for (JsonElement element : DataSet.list("destinations")) {
            JsonObject other = element.getAsJsonObject();
            if (other.get("id").getAsString().equals(id)) continue;
            if (other.has("parentId") && other.get("parentId").getAsString().equals(id)) {
                below.add(pageDestination(other));
            } else if (other.get("type").equals(destination.get("type"))) {
                beside.add(pageDestination(other));
            }
        }
        page.add("topDestinations", below);
        page.add("similarDestinations", beside);
        return Response.json(page);
    }

    private static JsonObject image(String location, String pictureId) {
        JsonObject image = new JsonObject();
        image.addProperty("location", location);
        image.addProperty("url", StubBackend.url() + "/images/" + pictureId);
        return image;
    }

    /** A destination as the page lists it: its hotels' first pictures as its gallery. */
    private static JsonObject pageDestination(JsonObject destination) {
        JsonObject item = new JsonObject();
        item.add("id", destination.get("id"));
        item.add("name", destination.get("name"));
        JsonArray gallery = new JsonArray();
        for (JsonElement hotel : DataSet.list("hotels")) {
            if (within(hotel.getAsJsonObject().get("destinationId").getAsString(), destination.get("id").getAsString())) {
                gallery.add(image(destination.get("name").getAsString(),
                    hotel.getAsJsonObject().getAsJsonArray("pictures").get(0).getAsString()));
            }
        }
        item.add("galleryImages", gallery);
        return item;
    }

    /** filter=id:in:a;b (other filters are passed over): the points of interest with their destinations. */
    private static Response pois(Request request) {
        String filter = request.param("filter");
        List<String> ids = filter != null && filter.startsWith("id:in:") ? Arrays.asList(filter.substring(6).split(";")) : null;
        JsonArray items = new JsonArray();
        for (JsonElement element : DataSet.list("pois")) {
            JsonObject poi = element.getAsJsonObject();
            if (ids != null && !ids.contains(poi.get("id").getAsString())) continue;
            JsonObject item = new JsonObject();
            item.add("id", poi.get("id"));
            item.add("name", poi.get("name"));
            JsonArray parents = new JsonArray();
            for (JsonObject d = DataSet.find("destinations", "id", poi.get("destinationId").getAsString()); d != null; d = parent(d)) {
                JsonObject parent = new JsonObject();
                parent.add("id", d.get("id"));
                parent.add("name", d.get("name"));
                parent.addProperty("destinationType", d.get("type").getAsString().toUpperCase(Locale.ROOT));
                parents.add(parent);
            }
            item.add("parents", parents);
            items.add(item);
        }
        JsonObject response = new JsonObject();
        response.add("items", items);
        response.addProperty("total", items.size());
        return Response.json(response);
    }

    /** destination__external_id and page_size: the destination's articles, each linking to the magazine. */
    private static Response articles(Request request) {
        String destination = request.param("destination__external_id");
        int pageSize = request.param("page_size") == null ? 10 : Integer.parseInt(request.param("page_size"));
        JsonArray all = DataSet.filter(DataSet.list("articles"), Map.of("destinationId", List.of(String.valueOf(destination))));
        JsonArray results = new JsonArray();
        for (JsonElement element : all) {
            if (results.size() >= pageSize) break;
            JsonObject article = element.getAsJsonObject();
            JsonObject item = article.deepCopy();
            item.remove("destinationId");
            item.remove("picture");
            item.addProperty("image", StubBackend.url() + "/images/" + article.get("picture").getAsString());
            item.addProperty("away_url", "https://www.travelportal.example/magazin/" + article.get("id").getAsString());
            results.add(item);
        }
        JsonObject response = new JsonObject();
        response.addProperty("count", all.size());
        response.add("results", results);
        return Response.json(response);
    }
}
