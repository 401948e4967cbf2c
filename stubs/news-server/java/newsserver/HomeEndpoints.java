// Part of the news server that stands in for the app's backend (see NewsServer):
// answers home (the home page with its live score, market, photo and movie blocks) and live (the polls).
package newsserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The home page's special blocks and the live updates (HomepageModel).
 * home: StartEndpoints.homePage plus, in the blocks of the channels sent: 101 liveMatchFlag and
 * liveScoresArray (the live matches of data/cricket.json), 107 liveMarketArray (the indices of
 * data/market.json as one market's stocks), 129 the albums of data/photos.json and 110 the newest
 * movies of data/movies.json as synopses (130 already holds its articles).
 * live?type=cricket|market: liveUpdatesArray[0] holds the 101 block's liveScoresArray or the
 * 107 block's liveMarketArray.
 * A live match moves on by one ball at every cricket poll: the server counts the polls, and the
 * batting side of each live match has played that many balls more than data/cricket.json says
 * (runs and wickets from BALLS, in turn). When the chase is over (target passed, all out, or the
 * last ball bowled; a Test innings after one over) the next poll starts it again from the file's
 * score. Likewise each market poll moves every index by the next step of MOVES (per cent of its
 * price, added to the file's change), in a cycle that comes back to the file's values. The home
 * page, like the score card answers (SportsEndpoints), shows the values of the polls so far,
 * without counting itself as one.
 */
final class HomeEndpoints {

    /** Runs of successive balls; -1 is a wicket. */
    private static final int[] BALLS = {1, 0, 4, 1, 0, 2, 6, 0, 1, -1, 0, 1, 2, 0, 4, 1};

    /** Per cent moves of an index at successive market polls. */
    private static final double[] MOVES = {0, 0.05, -0.03, 0.08, -0.02, 0.04, -0.06, 0.01};

    static void register(NewsServer server) {
        AtomicInteger cricketPolls = server.data.cricketPolls;
        AtomicInteger marketPolls = new AtomicInteger();
        server.route("home", request -> {
            JsonObject page = StartEndpoints.homePage(server, request);
            JsonObject sports = StartEndpoints.block(page, "101");
            if (sports != null) {
                addLiveScores(server, sports, cricketPolls.get());
            }
            JsonObject business = StartEndpoints.block(page, "107");
            if (business != null) {
                business.add("liveMarketArray", markets(server, marketPolls.get()));
            }
            JsonObject photos = StartEndpoints.block(page, "129");
            if (photos != null) {
                photos.add("synopsisArray", albums(server, request, photos));
            }
            JsonObject movies = StartEndpoints.block(page, "110");
            if (movies != null) {
                movies.add("synopsisArray", movies(server, request, movies));
            }
            return page;
        });
        server.route("live", request -> {
            JsonObject update = new JsonObject();
            if (request.param("type").equals("cricket")) {
                update.addProperty("channelID", "101");
                addLiveScores(server, update, cricketPolls.incrementAndGet());
            } else if (request.param("type").equals("market")) {
                update.addProperty("channelID", "107");
                update.add("liveMarketArray", markets(server, marketPolls.incrementAndGet()));
            }
            JsonArray updates = new JsonArray();
            updates.add(update);
            JsonObject answer = new JsonObject();
            answer.addProperty("status", "true");
            answer.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000L));
            answer.add("liveUpdatesArray", updates);
            return answer;
        });
    }

    /** liveMatchFlag and liveScoresArray (HomepageModel.Cricket) of the live matches after this many polls. */
    private static void addLiveScores(NewsServer server, JsonObject block, int polls) {
        JsonArray scores = new JsonArray();
        for (JsonElement element : server.data.file("cricket").getAsJsonObject().getAsJsonArray("matches")) {
            JsonObject match = element.getAsJsonObject();
            if (str(match, "state").equals("live")) {
                scores.add(liveScore(match, polls));
            }
        }
        block.addProperty("liveMatchFlag", scores.size() > 0);
        block.add("liveScoresArray", scores);
    }

    static JsonObject liveScore(JsonObject match, int polls) {
        JsonArray teams = match.getAsJsonArray("teams");
        JsonObject first = teams.get(0).getAsJsonObject();
        JsonObject second = teams.get(1).getAsJsonObject();
        JsonObject chasing = str(first, "teamID").equals(str(match, "battingTeamID")) ? first : second;
        JsonObject other = chasing == first ? second : first;
        String inning = chasing.has("inning2Score") ? "inning2Score" : "inning1Score";
        int[] start = numbers(str(chasing, inning), str(chasing, "overs"));
        String type = str(match, "matchType");
        int maxBalls = type.equals("T20") ? 120 : type.equals("ODI") ? 300 : Integer.MAX_VALUE;
        int target = maxBalls == Integer.MAX_VALUE ? Integer.MAX_VALUE : total(other) - total(chasing) + start[0] + 1;

        // Every state of the chase from the file's score to its end (at most one over more for a
        // Test); the polls walk through them and start again after the last.
        int lastBall = maxBalls == Integer.MAX_VALUE ? start[2] + 6 : maxBalls;
        List<int[]> states = new ArrayList<>();
        int[] state = start;
        states.add(state);
        while (state[0] < target && state[1] < 10 && state[2] < lastBall) {
            int ball = BALLS[(states.size() - 1) % BALLS.length];
            state = new int[] {state[0] + Math.max(ball, 0), state[1] + (ball < 0 ? 1 : 0), state[2] + 1};
            states.add(state);
        }
        int[] now = states.get(polls % states.size());
        int runs = now[0];
        int wickets = now[1];

        JsonObject cricket = new JsonObject();
        cricket.addProperty("entryID", str(match, "scorecardID"));
        cricket.addProperty("entryTitle", str(match, "title"));
        cricket.addProperty("entryType", "cricket");
        cricket.addProperty("htmlDesc", "");
        cricket.addProperty("expiryStatus", "0");
        cricket.addProperty("dateInfo", str(match, "dateInfo"));
        cricket.addProperty("extraInfo", str(match, "venueName"));
        cricket.addProperty("Day", str(match, "day"));
        cricket.addProperty("matchType", type);
        String name = str(chasing, "teamName");
        cricket.addProperty("additionalText", maxBalls == Integer.MAX_VALUE ? str(match, "additionalText")
                : runs >= target ? name + " won by " + (10 - wickets) + " wickets"
                : wickets >= 10 || now[2] >= maxBalls ? str(other, "teamName") + " won by " + (target - 1 - runs) + " runs"
                : name + " need " + (target - runs) + " runs in " + (maxBalls - now[2]) + " balls");
        JsonObject live = chasing.deepCopy();
        live.addProperty(inning, runs + "/" + wickets);
        live.addProperty("overs", now[2] / 6 + "." + now[2] % 6);
        cricket.add("firstBating", bating(first == chasing ? live : first, first == chasing ? inning : ""));
        cricket.add("secondBating", bating(second == chasing ? live : second, second == chasing ? inning : ""));
        return cricket;
    }

    /** HomepageModel.Bating of a side: its latest innings carries the overs. */
    private static JsonObject bating(JsonObject team, String currentPlaying) {
        String latest = team.has("inning2Score") ? "inning2Score" : "inning1Score";
        int[] score = numbers(str(team, latest), str(team, "overs"));
        JsonObject bating = new JsonObject();
        bating.addProperty("name", str(team, "teamName"));
        bating.addProperty("runs", String.valueOf(score[0]));
        bating.addProperty("wicket", String.valueOf(score[1]));
        bating.addProperty("over", str(team, "overs"));
        bating.addProperty("currentPlaying", currentPlaying);
        bating.addProperty("inning1Score", str(team, "inning1Score") + (latest.equals("inning1Score") ? " (" + str(team, "overs") + " ov)" : ""));
        bating.addProperty("inning2Score", team.has("inning2Score") ? str(team, "inning2Score") + " (" + str(team, "overs") + " ov)" : "");
        return bating;
    }

    /** Runs of both innings of a side. */
    private static int total(JsonObject team) {
        return numbers(str(team, "inning1Score"), "0")[0] + numbers(str(team, "inning2Score"), "0")[0];
    }

    /** runs, wickets and balls of "runs/wickets" and "overs.balls" ("" is 0; no wickets given is all out). */
    private static int[] numbers(String score, String overs) {
        String[] runsWickets = score.isEmpty() ? new String[] {"0", "0"} : score.split("/");
        String[] oversBalls = overs.isEmpty() ? new String[] {"0"} : overs.split("\\.");
        int balls = Integer.parseInt(oversBalls[0]) * 6 + (oversBalls.length > 1 ? Integer.parseInt(oversBalls[1]) : 0);
        return new int[] {Integer.parseInt(runsWickets[0]), runsWickets.length > 1 ? Integer.parseInt(runsWickets[1]) : 10, balls};
    }

    /** HomepageModel.LiveMarket of the indices after this many polls: one market, a stock per index. */
    private static JsonArray markets(NewsServer server, int polls) {
        JsonObject data = server.data.file("market").getAsJsonObject();
        long now = System.currentTimeMillis() / 1000L;
        long time = 0;
        JsonArray stocks = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("indices")) {
            JsonObject index = element.getAsJsonObject();
            double price = Double.parseDouble(str(index, "price").replace(",", ""));
            double move = Math.round(price * MOVES[polls % MOVES.length]) / 100.0;
            double change = Double.parseDouble(str(index, "change")) + move;
            long published = polls == 0 ? now - index.get("minutesAgo").getAsLong() * 60L : now;
            time = Math.max(time, published);
            JsonObject stock = new JsonObject();
            stock.add("entryID", index.get("entryID"));
            stock.add("entryTitle", index.get("name"));
            stock.addProperty("entryImgURL", "");
            stock.addProperty("entryPublishTime", String.valueOf(published));
            stock.addProperty("stockLevel", change >= 0 ? "High" : "Low");
            stock.addProperty("stockPrice", String.format(Locale.ENGLISH, "%,.2f", price + move));
            stock.addProperty("stockChange", String.format(Locale.ENGLISH, "%+.2f", change));
            stock.addProperty("stockPercentChange", String.format(Locale.ENGLISH, "%+.2f%%", change * 100 / (price + move - change)));
            stock.addProperty("expiryStatus", "0");
            stocks.add(stock);
        }
        JsonObject market = new JsonObject();
        market.addProperty("channelId", "107");
        market.add("channelName", data.get("channelName"));
        market.addProperty("entryPublishTime", String.valueOf(time));
        market.add("stocksArray", stocks);
        JsonArray markets = new JsonArray();
        markets.add(market);
        return markets;
    }

    /** The block's channel albums as synopses: the entry id is the album id PhotoGrid opens. */
    private static JsonArray albums(NewsServer server, NewsServer.Request request, JsonObject block) {
        JsonArray synopses = new JsonArray();
        for (JsonObject album : server.data.objects("photos")) {
            if (album.get("channelID").getAsString().equals(str(block, "channelID"))) {
                String id = album.get("albumID").getAsString();
                JsonObject synopsis = synopsis(block, id, album.get("title").getAsString(), "9",
                        request.image("album-" + id + "_120x80") + "?size=small");
                synopsis.addProperty("entryWebURL", "http://www.newsapp.example/photos/" + id + ".html");
                synopses.add(synopsis);
            }
        }
        return synopses;
    }

    /** The block's channel newest movies as synopses: a row opens the review of the movie's entry id. */
    private static JsonArray movies(NewsServer server, NewsServer.Request request, JsonObject block) {
        JsonArray synopses = new JsonArray();
        for (JsonObject movie : server.data.objects("movies")) {
            if (movie.get("channelID").getAsString().equals(str(block, "channelID")) && synopses.size() < StartEndpoints.BLOCK_COUNT) {
                String id = movie.get("entryID").getAsString();
                JsonObject synopsis = synopsis(block, id, movie.get("title").getAsString(), "10", request.image("movie-" + id));
                synopsis.add("entryWebURL", movie.get("shareURL"));
                synopses.add(synopsis);
            }
        }
        return synopses;
    }

    private static JsonObject synopsis(JsonObject block, String id, String title, String type, String image) {
        JsonObject synopsis = new JsonObject();
        synopsis.addProperty("entryID", id);
        synopsis.addProperty("entryTitle", title);
        synopsis.addProperty("entryType", type);
        synopsis.addProperty("entryImgURL", image);
        synopsis.addProperty("entryPublishTime", String.valueOf(System.currentTimeMillis() / 1000L));
        synopsis.add("channelID", block.get("channelID"));
        synopsis.add("channelName", block.get("channelName"));
        synopsis.add("channelEngName", block.get("channelEngName"));
        synopsis.addProperty("expiryStatus", "0");
        synopsis.addProperty("featureType", "1");
        return synopsis;
    }

    private static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
