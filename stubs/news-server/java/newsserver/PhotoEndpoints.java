// Part of the news server that stands in for the app's backend (see NewsServer):
// answers photos (a channel's albums, an album's photos).
package newsserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * photos?action=fetchPhotos&channel: the channel's albums (PhotoListModel).
 * photos?action=fetchAlbumPhotos&count&start&album: count photos of the album from start (PhotoGrid).
 * data/photos.json is a list of albums {albumID, channelID, title, photos:[{photoID, title}]} in
 * the order shown. Image URLs are derived from
 * the ids in the forms the app rewrites: album cover image("album-<albumID>_120x80")?size=small,
 * photo image("ph-small/thumbnails_small/120x80x100/<photoID>").
 */
final class PhotoEndpoints {

    static void register(NewsServer server) {
        server.route("photos", request -> {
            String action = request.param("action");
            if (action.equals("fetchPhotos")) {
                return albums(server, request);
            }
            if (action.equals("fetchAlbumPhotos")) {
                return albumPhotos(server, request);
            }
            return status(false);
        });
    }

    private static JsonObject albums(NewsServer server, NewsServer.Request request) {
        String channelId = request.param("channel");
        JsonArray strip = new JsonArray();
        for (JsonObject album : server.data.objects("photos")) {
            if (album.get("channelID").getAsString().equals(channelId)) {
                String id = album.get("albumID").getAsString();
                JsonObject row = new JsonObject();
                row.addProperty("photoID", id);
                row.add("title", album.get("title"));
                row.addProperty("photoCount", String.valueOf(album.getAsJsonArray("photos").size()));
                row.addProperty("imageURL", request.image("album-" + id + "_120x80") + "?size=small");
                row.addProperty("featuredImg", request.image("album-" + id + "-featured"));
                row.addProperty("shareURL", "http://www.newsapp.example/photos/" + id + ".html");
                strip.add(row);
            }
        }
        JsonObject answer = status(strip.size() > 0);
        JsonArray containers = new JsonArray();
        if (strip.size() > 0) {
            JsonObject container = new JsonObject();
            container.addProperty("channelID", channelId);
            container.addProperty("channelName", channelName(server, channelId));
            container.add("photoStrip", strip);
            containers.add(container);
        }
        answer.add("channelContainer", containers);
        return answer;
    }

    private static JsonObject albumPhotos(NewsServer server, NewsServer.Request request) {
        String albumId = request.param("album");
        int start = number(request.param("start"), 0);
        int count = number(request.param("count"), Integer.MAX_VALUE);
        JsonArray strip = new JsonArray();
        for (JsonObject album : server.data.objects("photos")) {
            if (album.get("albumID").getAsString().equals(albumId)) {
                List<JsonElement> photos = album.getAsJsonArray("photos").asList();
                for (int i = start; i < photos.size() && i - start < count; i++) {
                    strip.add(photoRow(request, albumId, photos.get(i).getAsJsonObject()));
                }
            }
        }
        JsonObject answer = status(strip.size() > 0);
        answer.add("photoStrip", strip);
        return answer;
    }

    private static JsonObject photoRow(NewsServer.Request request, String albumId, JsonObject photo) {
        String id = photo.get("photoID").getAsString();
        JsonObject row = new JsonObject();
        row.addProperty("photoID", id);
        row.add("title", photo.get("title"));
        row.addProperty("imageURL", request.image("ph-small/thumbnails_small/120x80x100/" + id));
        row.addProperty("featuredImg", request.image("ph-featured/" + id));
        row.addProperty("shareURL", "http://www.newsapp.example/photos/" + albumId + "/" + id + ".html");
        return row;
    }

    private static String channelName(NewsServer server, String channelId) {
        for (JsonElement channel : server.data.file("channels").getAsJsonObject().getAsJsonArray("channels")) {
            if (channel.getAsJsonObject().get("channelID").getAsString().equals(channelId)) {
                return channel.getAsJsonObject().get("channelName").getAsString();
            }
        }
        return "";
    }

    private static int number(String value, int absent) {
        try {
            return value.isEmpty() ? absent : Math.max(0, Integer.parseInt(value));
        } catch (NumberFormatException e) {
            return absent;
        }
    }

    private static JsonObject status(boolean found) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", found ? "true" : "false");
        return answer;
    }
}
