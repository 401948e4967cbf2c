// Part of the news server that stands in for the app's backend (see NewsServer):
// answers article (one article by id) and deeplink (an article by its web URL).
package newsserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The single reader's article by entry id, and a deep link by the article's web URL
 * (Articles.webUrl, http or https). Both answer an ArticleModel: status "TRUE", the article's
 * channel and a synopsisArray holding the one article; an unknown id or URL is status "FALSE".
 */
final class ReaderEndpoints {

    static void register(NewsServer server) {
        server.route("article", request -> article(server, request, Articles.byId(server, request.param("entryid"))));
        server.route("deeplink", request -> article(server, request, byWebUrl(server, request.param("url"))));
    }

    private static JsonObject byWebUrl(NewsServer server, String url) {
        for (JsonObject article : Articles.all(server)) {
            if (Articles.webUrl(article).equals(url.replaceFirst("^https:", "http:"))) {
                return article;
            }
        }
        return null;
    }

    private static JsonElement article(NewsServer server, NewsServer.Request request, JsonObject article) {
        JsonObject answer = new JsonObject();
        if (article == null) {
            answer.addProperty("status", "FALSE");
            return answer;
        }
        String channelId = article.get("channelID").getAsString();
        answer.addProperty("status", "TRUE");
        answer.addProperty("channelID", channelId);
        answer.addProperty("channelName", ListingEndpoints.channelName(server, channelId));
        JsonArray synopses = new JsonArray();
        synopses.add(Articles.synopsis(server, request, article));
        answer.add("synopsisArray", synopses);
        return answer;
    }
}
