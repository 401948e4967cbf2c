// Part of the news server that stands in for the app's backend (see NewsServer):
// answers articles (a channel's listing), search and money (an index or the gold rate).
package newsserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A channel's article listing paged by entry id (articles), search by term and channel (search),
 * and the money page of a stock index or the gold rate (money). Channel 101's listing carries the
 * live, fixture and result cards of data/cricket.json; channel 107's carries the indices and the
 * gold entry of data/market.json.
 */
final class ListingEndpoints {

    /** Articles per listing page. */
    static final int PAGE_SIZE = 10;

    static void register(NewsServer server) {
        server.route("articles", request -> articles(server, request));
        server.route("search", request -> search(server, request));
        server.route("money", request -> money(server, request));
    }

    /**
     * lastentryid "0" asks for the newest page, any other id for the page of articles older than
     * that entry; an empty page answers status FALSE, which ends the app's paging. latestcount is
     * the newest entry id the app holds: latestArticlesExists counts the articles newer than it.
     */
    static JsonObject articles(NewsServer server, NewsServer.Request request) {
        String channelId = request.param("channel");
        List<JsonObject> channel = Articles.ofChannel(server, channelId);
        String last = request.param("lastentryid");
        // An id the channel does not hold has no page after it.
        int from = last.isEmpty() || last.equals("0") ? 0 : indexOf(channel, last) < 0 ? channel.size() : indexOf(channel, last) + 1;
        List<JsonObject> page = channel.subList(from, Math.min(from + PAGE_SIZE, channel.size()));
        int held = indexOf(channel, request.param("latestcount"));

        JsonObject answer = new JsonObject();
        answer.addProperty("status", page.isEmpty() ? "FALSE" : "TRUE");
        answer.addProperty("channelID", channelId);
        answer.addProperty("channelName", channelName(server, channelId));
        answer.addProperty("latestArticlesExists", String.valueOf(Math.max(held, 0)));
        JsonArray synopses = new JsonArray();
        for (JsonObject article : page) {
            synopses.add(Articles.synopsis(server, request, article));
        }
        answer.add("synopsisArray", synopses);
        if (!page.isEmpty() && channelId.equals("101")) {
            addCricket(server, answer);
        }
        if (!page.isEmpty() && channelId.equals("107")) {
            addMarket(server, answer);
        }
        return answer;
    }

    private static int indexOf(List<JsonObject> articles, String entryId) {
        for (int i = 0; i < articles.size(); i++) {
            if (articles.get(i).get("entryID").getAsString().equals(entryId)) {
                return i;
            }
        }
        return -1;
    }

    static String channelName(NewsServer server, String channelId) {
        for (JsonElement channel : server.data.file("channels").getAsJsonObject().getAsJsonArray("channels")) {
            if (channel.getAsJsonObject().get("channelID").getAsString().equals(channelId)) {
                return channel.getAsJsonObject().get("channelName").getAsString();
            }
        }
        return "";
    }

    /** The matches of cricket.json as live score, fixture and result cards. */
    private static void addCricket(NewsServer server, JsonObject answer) {
        JsonArray live = new JsonArray();
        JsonArray fixtures = new JsonArray();
        JsonArray results = new JsonArray();
        for (JsonElement element : server.data.file("cricket").getAsJsonObject().getAsJsonArray("matches")) {
            JsonObject match = element.getAsJsonObject();
            JsonArray teams = match.getAsJsonArray("teams");
            String state = match.get("state").getAsString();
            if (state.equals("live")) {
                JsonObject card = new JsonObject();
                card.add("entryID", match.get("scorecardID"));
                card.add("entryTitle", match.get("title"));
                card.add("matchType", match.get("matchType"));
                card.addProperty("Day", text(match, "day"));
                card.addProperty("dateInfo", text(match, "dateInfo"));
                card.addProperty("extraInfo", text(match, "venueName"));
                // The match as Home's live polls have moved it (HomeEndpoints.liveScore).
                JsonObject polled = HomeEndpoints.liveScore(match, server.data.cricketPolls.get());
                card.add("additionalText", polled.get("additionalText"));
                card.add("firstBating", batting(teams.get(0).getAsJsonObject(), polled.getAsJsonObject("firstBating")));
                card.add("secondBating", batting(teams.get(1).getAsJsonObject(), polled.getAsJsonObject("secondBating")));
                live.add(card);
            } else if (state.equals("fixture")) {
                JsonObject card = new JsonObject();
                card.add("entryID", match.get("scorecardID"));
                card.add("entryTitle", match.get("title"));
                card.add("venue", match.get("venueName"));
                card.addProperty("matchTime", indiaTime(SportsEndpoints.start(match)));
                card.add("matchType", match.get("matchType"));
                fixtures.add(card);
            } else if (state.equals("finished")) {
                JsonObject card = new JsonObject();
                card.add("venueName", match.get("venueName"));
                card.add("matchType", match.get("matchType"));
                card.add("scorecardID", match.get("scorecardID"));
                card.addProperty("mom", text(match, "mom"));
                card.addProperty("matchResult", text(match, "matchResult"));
                JsonArray teamArray = new JsonArray();
                for (JsonElement team : teams) {
                    JsonObject side = new JsonObject();
                    side.add("teamID", team.getAsJsonObject().get("teamID"));
                    side.add("teamName", team.getAsJsonObject().get("teamName"));
                    side.addProperty("inning1Score", text(team.getAsJsonObject(), "inning1Score"));
                    side.addProperty("inning2Score", text(team.getAsJsonObject(), "inning2Score"));
                    side.addProperty("currentPlaying", "");
                    teamArray.add(side);
                }
                card.add("teamArray", teamArray);
                results.add(card);
            }
        }
        answer.add("liveScoresArray", live);
        answer.add("fixturesArray", fixtures);
        answer.add("resultArray", results);
    }

    /**
     * A live side; currentPlaying names the innings the batting side is playing, "" otherwise, and
     * that innings and the overs stand where the polls have moved them (the side in liveScore).
     */
    private static JsonObject batting(JsonObject team, JsonObject polled) {
        JsonObject side = new JsonObject();
        side.add("name", team.get("teamName"));
        side.addProperty("inning1Score", text(team, "inning1Score"));
        side.addProperty("inning2Score", text(team, "inning2Score"));
        String playing = text(polled, "currentPlaying");
        side.addProperty("currentPlaying", playing);
        if (!playing.isEmpty()) {
            side.addProperty(playing, text(polled, "runs") + "/" + text(polled, "wicket"));
        }
        side.add("over", polled.get("over"));
        return side;
    }

    private static String text(JsonObject object, String key) {
        return object.has(key) ? object.get(key).getAsString() : "";
    }

    static String indiaTime(long seconds) {
        SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
        return format.format(new Date(seconds * 1000L));
    }

    private static long secondsAgo(JsonObject entry) {
        return System.currentTimeMillis() / 1000L - entry.get("minutesAgo").getAsLong() * 60L;
    }

    /** market.json's indices as one market of stocks, and its gold entry. */
    private static void addMarket(NewsServer server, JsonObject answer) {
        JsonObject market = server.data.file("market").getAsJsonObject();
        JsonArray stocks = new JsonArray();
        for (JsonElement element : market.getAsJsonArray("indices")) {
            JsonObject index = element.getAsJsonObject();
            JsonObject stock = new JsonObject();
            stock.add("entryID", index.get("entryID"));
            stock.add("entryTitle", index.get("name"));
            stock.add("stockLevel", index.get("level"));
            stock.add("stockPrice", index.get("price"));
            stock.add("stockChange", index.get("change"));
            stock.add("stockPercentChange", index.get("percentChange"));
            stock.addProperty("entryPublishTime", String.valueOf(secondsAgo(index)));
            stocks.add(stock);
        }
        JsonObject exchange = new JsonObject();
        exchange.add("channelName", market.get("channelName"));
        exchange.add("stocksArray", stocks);
        JsonArray markets = new JsonArray();
        markets.add(exchange);
        answer.add("liveMarketArray", markets);
        JsonObject gold = new JsonObject();
        gold.add("entryID", market.getAsJsonObject("goldRate").get("entryID"));
        gold.add("channelName", market.get("channelName"));
        answer.add("goldRate", gold);
    }

    /**
     * Articles whose title or body holds the term (any case), of the channel asked for, or of all
     * channels when the channel is empty or unknown (the app sends "null" when it has none).
     */
    static JsonObject search(NewsServer server, NewsServer.Request request) {
        String term = request.param("q").trim().toLowerCase(Locale.ROOT);
        String channelId = request.param("channel");
        boolean oneChannel = !channelName(server, channelId).isEmpty();
        JsonArray rows = new JsonArray();
        for (JsonObject article : Articles.all(server)) {
            String id = article.get("channelID").getAsString();
            String text = (article.get("entryTitle").getAsString() + " " + text(article, "RawContent") + " "
                    + text(article, "htmlText")).toLowerCase(Locale.ROOT);
            if (!term.isEmpty() && text.contains(term) && (!oneChannel || id.equals(channelId))) {
                JsonObject row = new JsonObject();
                row.addProperty("channelID", id);
                row.addProperty("channelName", channelName(server, id));
                row.addProperty("dataPath", id);
                row.add("entryID", article.get("entryID"));
                row.addProperty("entryImgURL", Articles.imageUrl(request, article));
                row.add("entryTitle", article.get("entryTitle"));
                row.add("featureType", article.get("featureType"));
                rows.add(row);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", rows.size() > 0 ? "TRUE" : "FALSE");
        answer.add("synopsisArray", rows);
        return answer;
    }

    /** The HTML of an index entry (the table of all indices) or of the gold entry (rates by city). */
    static JsonObject money(NewsServer server, NewsServer.Request request) {
        JsonObject market = server.data.file("market").getAsJsonObject();
        String entryId = request.param("entryid");
        StringBuilder html = new StringBuilder();
        JsonObject gold = market.getAsJsonObject("goldRate");
        if (gold.get("entryID").getAsString().equals(entryId)) {
            html.append("<html><body><h2>").append(gold.get("name").getAsString()).append("</h2><p>")
                    .append(gold.get("unit").getAsString()).append(", ").append(indiaTime(secondsAgo(gold)))
                    .append("</p><table><tr><th>City</th><th>22 carat</th><th>24 carat</th></tr>");
            for (JsonElement rate : gold.getAsJsonArray("rates")) {
                html.append("<tr><td>").append(text(rate.getAsJsonObject(), "city")).append("</td><td>")
                        .append(text(rate.getAsJsonObject(), "carat22")).append("</td><td>")
                        .append(text(rate.getAsJsonObject(), "carat24")).append("</td></tr>");
            }
        } else {
            for (JsonElement element : market.getAsJsonArray("indices")) {
                JsonObject index = element.getAsJsonObject();
                if (index.get("entryID").getAsString().equals(entryId)) {
                    html.append("<html><body><h2>").append(index.get("name").getAsString()).append("</h2><p>")
                            .append(indiaTime(secondsAgo(index)))
                            .append("</p><table><tr><th>Index</th><th>Price</th><th>Change</th><th>%</th></tr>");
                    for (JsonElement other : market.getAsJsonArray("indices")) {
                        JsonObject row = other.getAsJsonObject();
                        html.append("<tr class=\"").append(text(row, "level").toLowerCase(Locale.ROOT)).append("\"><td>")
                                .append(text(row, "name")).append("</td><td>").append(text(row, "price")).append("</td><td>")
                                .append(text(row, "change")).append("</td><td>").append(text(row, "percentChange")).append("</td></tr>");
                    }
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", html.length() > 0 ? "TRUE" : "FALSE");
        answer.addProperty("htmlText", html.length() > 0 ? html.append("</table></body></html>").toString() : "");
        return answer;
    }
}
