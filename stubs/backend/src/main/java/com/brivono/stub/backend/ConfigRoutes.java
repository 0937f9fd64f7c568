/*
 * Stand-in for the app's backend: the configs the app loads at its start, the web config
 * (WebConfigService, HEAD and GET AndroidConfiguration-10.json) and the contribution config
 * (ContributionService, GET contributionCategories).
 */
package com.brivono.stub.backend;

import com.brivono.stub.backend.StubBackend.Response;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

final class ConfigRoutes {

    private ConfigRoutes() {}

    static void register() {
        // HEAD takes the GET route without its body: the app compares Last-Modified with its last fetch.
        StubBackend.route("GET", ".*/AndroidConfiguration-10\\.json", request ->
            Response.json(DataSet.document("webconfig")).header("Last-Modified",
                DateTimeFormatter.RFC_1123_DATE_TIME.format(Instant.ofEpochMilli(DataSet.loadedAt()).atOffset(ZoneOffset.UTC))));
        StubBackend.route("GET", ".*/contributionCategories", request ->
            Response.json(DataSet.filter(DataSet.document("contribution-categories").getAsJsonArray(), request.query)));
    }
}
