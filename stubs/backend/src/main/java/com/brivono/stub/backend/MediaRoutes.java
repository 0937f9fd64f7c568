/*
 * Stand-in for the app's backend: the media hosts' pictures (hero images, hotel pictures, a hotel's main photo
 * and a destination's picture: the first picture of the hotel or of a hotel in the destination; a tour
 * operator's logo) and the static map. Each picture of the data set's images list is a plain placeholder: a PNG
 * in its one colour, at the width and height that the URL's w_/h_ segment asks for; the map and a tour
 * operator's logo are each one in a plain colour, the map at the size it asks for.
 */
package com.brivono.stub.backend;

import com.brivono.stub.backend.StubBackend.Response;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

final class MediaRoutes {

    private static final Pattern WIDTH = Pattern.compile("(?:/|,)w_(\\d+)");
    private static final Pattern HEIGHT = Pattern.compile("(?:/|,)h_(\\d+)");
    private static final int MAX_SIDE = 1920;
    private static final Color MAP_COLOR = new Color(0xAAD3DF);
    private static final Color LOGO_COLOR = new Color(0xE0E0E0);

    private MediaRoutes() {}

    static void register() {
        StubBackend.route("GET", ".*/(?:image|images|main-photo-redirect)/.*", request -> {
            // The picture is the last path segment that names one of the data set's images.
            String[] segments = request.path.split("/");
            JsonObject image = null;
            for (int i = segments.length - 1; i >= 0 && image == null; i--) {
                image = DataSet.find("images", "id", segments[i]);
            }
            // A hotel's main photo is its first picture; a destination's, the first picture of a hotel in it (the id is
            // the last path segment that names one, as a size may follow it).
            for (int i = segments.length - 1; i >= 0 && image == null; i--) {
                String id = segments[i];
                for (JsonElement hotel : DataSet.list("hotels")) {
                    if (image != null || !hotel.getAsJsonObject().has("pictures")) continue;
                    if (id.equals(hotel.getAsJsonObject().get("id").getAsString()) || within(hotel.getAsJsonObject().get("destinationId").getAsString(), id)) {
                        image = DataSet.find("images", "id", hotel.getAsJsonObject().getAsJsonArray("pictures").get(0).getAsString());
                    }
                }
            }
            // A tour operator's logo (<its id>-logo): a plain placeholder, as the map.
            String last = segments[segments.length - 1];
            if (image == null && last.endsWith("-logo") && BookingRoutes.isTourOperator(last.substring(0, last.length() - "-logo".length()))) {
                return new Response(200, "image/png", png(side(WIDTH, request.path, 200), side(HEIGHT, request.path, 100), LOGO_COLOR));
            }
            if (image == null) return Response.error(404, "no such image: " + request.path);
            return new Response(200, "image/png", png(side(WIDTH, request.path, 400), side(HEIGHT, request.path, 300),
                Color.decode(image.get("color").getAsString())));
        });
        // The static map: a plain placeholder of the asked size (size=WxH).
        StubBackend.route("GET", ".*/privacy-shield-maps/static/.*", request -> {
            String[] size = String.valueOf(request.param("size")).split("x");
            return new Response(200, "image/png", size.length == 2
                ? png(Math.min(MAX_SIDE, Integer.parseInt(size[0])), Math.min(MAX_SIDE, Integer.parseInt(size[1])), MAP_COLOR)
                : png(400, 300, MAP_COLOR));
        });
    }

    /** Whether the destination of the given id is the ancestor or the destination itself. */
    private static boolean within(String destinationId, String ancestorId) {
        for (JsonObject d = DataSet.find("destinations", "id", destinationId); d != null;
                d = d.has("parentId") ? DataSet.find("destinations", "id", d.get("parentId").getAsString()) : null) {
            if (d.get("id").getAsString().equals(ancestorId)) return true;
        }
        return false;
    }

    private static int side(Pattern pattern, String path, int fallback) {
        Matcher matcher = pattern.matcher(path);
        return matcher.find() ? Math.max(1, Math.min(MAX_SIDE, Integer.parseInt(matcher.group(1)))) : fallback;
    }

    static byte[] png(int width, int height, Color color) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        var graphics = image.createGraphics();
        graphics.setColor(color);
        graphics.fillRect(0, 0, width, height);
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
