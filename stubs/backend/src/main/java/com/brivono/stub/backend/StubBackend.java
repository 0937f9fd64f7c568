/*
 * Stand-in for the app's backend: one small HTTP server that answers for every *.example host the app
 * names (the app sends those requests here when the system property brivono.backend holds this server's
 * URL). Each answer is computed from the request and the data set in src/main/resources/data.
 */
package com.brivono.stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The server, its route table and the start/stop API the tests use. A part adds its endpoints in its own
 * *Routes class and names that class's register() in the static block below.
 */
public final class StubBackend {

    /** The system property the app reads to send its *.example requests here. */
    public static final String PROPERTY = "brivono.backend";

    static final Gson GSON = new Gson();

    /** One endpoint: a method, a path pattern matched against the whole path, and its handler. */
    private record Route(String method, Pattern path, Handler handler) {}

    private static final List<Route> ROUTES = new ArrayList<>();

    static {
        ConfigRoutes.register();
        UbtRoutes.register();
        MediaRoutes.register();
        DatatransRoutes.register();
        BookingRoutes.register();
        HotelRoutes.register();
        FavouritesRoutes.register();
        AuthRoutes.register();
        RecommendationRoutes.register();
        ReviewRoutes.register();
        ContentRoutes.register();
        AccountRoutes.register();
        TripRoutes.register();
        HotelDetailRoutes.register();
        DestinationRoutes.register();
        OfferListRoutes.register();
        SearchRoutes.register();
        PicturesRoutes.register();
    }

    private static HttpServer server;
    private static ExecutorService executor;

    private StubBackend() {}

    /** Answers one request. */
    public interface Handler {
        Response handle(Request request) throws IOException;
    }

    /** Adds a route; routes are tried in the order they were added. */
    public static synchronized void route(String method, String pathRegex, Handler handler) {
        ROUTES.add(new Route(method, Pattern.compile(pathRegex), handler));
    }

    /** Starts the server on 127.0.0.1 at the given port (0 = a free port) and returns its URL. */
    public static synchronized String start(int port) throws IOException {
        if (server != null) return url();
        DataSet.reload();
        // Each start is unpaid until a test's own call authorises.
        DatatransRoutes.clear();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", StubBackend::dispatch);
        server.start();
        return url();
    }

    public static String start() throws IOException {
        return start(0);
    }

    /** Stops the server; requests to its URL then fail to connect. */
    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
    }

    /** The server's URL, e.g. http://127.0.0.1:41234, or null when it is not running. */
    public static synchronized String url() {
        return server == null ? null : "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Starts the server on the port given as the first argument (default 0) and prints its URL. */
    public static void main(String[] args) throws IOException {
        String url = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(url);
    }

    private static void dispatch(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        boolean head = method.equals("HEAD");
        Response response = null;
        try {
            for (Route route : routes()) {
                Matcher matcher = route.path.matcher(path);
                if ((route.method.equals(method) || head && route.method.equals("GET")) && matcher.matches()) {
                    response = route.handler.handle(new Request(exchange, matcher));
                    break;
                }
            }
            if (response == null) {
                System.err.println("stub-backend: no route for " + method + " " + path);
                response = Response.error(404, "no route for " + method + " " + path);
            }
        } catch (RuntimeException e) {
            // A body or parameter the handler can't read is the client's fault; anything else is ours.
            boolean badRequest = e instanceof JsonParseException || e instanceof IllegalArgumentException;
            response = Response.error(badRequest ? 400 : 500, String.valueOf(e.getMessage()));
        }
        response.headers.forEach((name, value) -> exchange.getResponseHeaders().set(name, value));
        exchange.sendResponseHeaders(response.status, head || response.body.length == 0 ? -1 : response.body.length);
        if (!head && response.body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(response.body);
            }
        }
        exchange.close();
    }

    private static synchronized List<Route> routes() {
        return new ArrayList<>(ROUTES);
    }

    /** What a handler sees of a request: method, path groups, query, headers and body. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, List<String>> query;
        public final Headers headers;
        public final String body;
        private final Matcher match;

        Request(HttpExchange exchange, Matcher match) throws IOException {
            this.method = exchange.getRequestMethod();
            this.path = exchange.getRequestURI().getPath();
            this.query = parseQuery(exchange.getRequestURI().getRawQuery());
            this.headers = exchange.getRequestHeaders();
            this.body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            this.match = match;
        }

        /** A group of the route's path pattern. */
        public String group(int index) {
            return match.group(index);
        }

        /** The first value of a query parameter, or null. */
        public String param(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        public <T> T bodyAs(Class<T> type) {
            return GSON.fromJson(body, type);
        }

        private static Map<String, List<String>> parseQuery(String raw) {
            Map<String, List<String>> query = new LinkedHashMap<>();
            if (raw == null || raw.isEmpty()) return query;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                query.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
            }
            return query;
        }
    }

    /** A status, headers and a body. */
    public static final class Response {
        public final int status;
        public final Map<String, String> headers = new LinkedHashMap<>();
        public final byte[] body;

        public Response(int status, String contentType, byte[] body) {
            this.status = status;
            this.body = body;
            if (contentType != null) headers.put("Content-Type", contentType);
        }

        public static Response json(int status, Object value) {
            return new Response(status, "application/json; charset=utf-8", GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
        }

        /** A JSON body {"error": message}. */
        public static Response error(int status, String message) {
            JsonObject error = new JsonObject();
            error.addProperty("error", message);
            return json(status, error);
        }

        public static Response json(Object value) {
            return json(200, value);
        }

        /** A list answer: the items from offset, at most limit of them, and the total the whole list holds. */
        public static Response page(List<? extends JsonElement> all, int offset, int limit) {
            JsonArray items = new JsonArray();
            all.stream().skip(offset).limit(limit).forEach(items::add);
            JsonObject answer = new JsonObject();
            answer.add("items", items);
            answer.addProperty("total", all.size());
            return json(answer);
        }

        public Response header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }
}
