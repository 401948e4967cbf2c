// Part of the news server that stands in for the app's backend (see NewsServer):
// the articles of data/articles.json in the shape the listing, search and reader answers send.
package newsserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The articles of data/articles.json, newest first, in the shape the app's listing and reader
 * models read (ArticleSynopsisModel). A file entry's ageMinutes sets its publish time relative to
 * now; the image, web URL, recommended items and media images are derived from the entry.
 */
final class Articles {

    private Articles() {
    }

    /** Every article, newest first. */
    static List<JsonObject> all(NewsServer server) {
        List<JsonObject> list = server.data.objects("articles");
        list.sort(Comparator.comparingInt(article -> article.get("ageMinutes").getAsInt()));
        return list;
    }

    /** The channel's articles, newest first. */
    static List<JsonObject> ofChannel(NewsServer server, String channelId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject article : all(server)) {
            if (article.get("channelID").getAsString().equals(channelId)) {
                list.add(article);
            }
        }
        return list;
    }

    static JsonObject byId(NewsServer server, String entryId) {
        for (JsonObject article : all(server)) {
            if (article.get("entryID").getAsString().equals(entryId)) {
                return article;
            }
        }
        return null;
    }

    static String webUrl(JsonObject article) {
        return "http://www.newsportal.example/news/" + article.get("entryID").getAsString() + ".html";
    }

    static long publishTime(JsonObject article) {
        return System.currentTimeMillis() / 1000L - article.get("ageMinutes").getAsLong() * 60L;
    }

    static String imageUrl(NewsServer.Request request, JsonObject article) {
        return request.image("article-" + article.get("entryID").getAsString()) + "?w=200";
    }

    /** The article in the listing and reader shape, with up to three recommended items. */
    static JsonObject synopsis(NewsServer server, NewsServer.Request request, JsonObject article) {
        JsonObject synopsis = article.deepCopy();
        synopsis.remove("ageMinutes");
        synopsis.addProperty("imageURL", imageUrl(request, article));
        synopsis.addProperty("webURL", webUrl(article));
        synopsis.addProperty("entryPublishTime", String.valueOf(publishTime(article)));
        synopsis.addProperty("commentSource", webUrl(article) + "#comments");
        // The reader takes RawContent first (empty when the body is htmlText) and every media list
        // (empty when the article has none); photo-feature items carry an image and a social-media
        // source, video and audio items a poster.
        if (!synopsis.has("RawContent")) {
            synopsis.addProperty("RawContent", "");
        }
        for (String list : new String[]{"photoFeature", "videoSrc", "audioSrc"}) {
            if (!synopsis.has(list)) {
                synopsis.add(list, new JsonArray());
            }
        }
        for (JsonElement photo : synopsis.getAsJsonArray("photoFeature")) {
            photo.getAsJsonObject().addProperty("imageURL", request.image(photo.getAsJsonObject().get("photoId").getAsString()) + "?w=100");
            photo.getAsJsonObject().addProperty("socialMediaSrc", "");
        }
        for (JsonElement video : synopsis.getAsJsonArray("videoSrc")) {
            video.getAsJsonObject().addProperty("poster", request.image(video.getAsJsonObject().get("videoID").getAsString()));
        }
        for (JsonElement audio : synopsis.getAsJsonArray("audioSrc")) {
            audio.getAsJsonObject().addProperty("poster", request.image(audio.getAsJsonObject().get("audioID").getAsString()));
        }
        JsonArray recommended = new JsonArray();
        String channelId = article.get("channelID").getAsString();
        for (JsonObject other : ofChannel(server, channelId)) {
            if (recommended.size() < 3 && !other.get("entryID").equals(article.get("entryID"))) {
                JsonObject item = new JsonObject();
                item.add("entryID", other.get("entryID"));
                item.add("entryTitle", other.get("entryTitle"));
                item.addProperty("entryImgURL", imageUrl(request, other));
                item.addProperty("channelID", channelId);
                item.addProperty("dataPath", channelId);
                recommended.add(item);
            }
        }
        synopsis.add("recommended", recommended);
        return synopsis;
    }
}
