// Part of the news server that stands in for the app's backend (see NewsServer):
// answers ballbyball, scorecard, commentary, fixtures, results and rankings.
package newsserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Cricket: the ball-by-ball, score card and commentary of one match (scorecard id, innings and
 * start over), the fixtures, the results and the ICC rankings. Match summaries come from
 * data/cricket.json, the innings of a match from data/scorecards.json (a live match's current
 * innings at the score of the live polls so far, as Home shows it), the rankings from
 * data/rankings.json. An unknown scorecard id gets status "false".
 */
final class SportsEndpoints {

    /** Overs of commentary sent back from the start over. */
    private static final int COMMENTARY_OVERS = 10;

    private SportsEndpoints() {
    }

    static void register(NewsServer server) {
        server.route("ballbyball", request -> ballByBall(new Match(server, request)));
        server.route("scorecard", request -> scorecard(new Match(server, request)));
        server.route("commentary", request -> commentary(new Match(server, request)));
        server.route("fixtures", request -> fixtures(server, request));
        server.route("results", request -> results(server));
        server.route("rankings", request -> rankings(server, request));
    }

    /**
     * The live state: both sides, the current innings' two batsmen (the not-out ones) and the two
     * bowlers last on, and the balls of its latest over. The innings parameter is not used: the
     * app sends the value its previous score card left in the preferences.
     */
    static JsonElement ballByBall(Match match) {
        if (match.summary == null) {
            return unavailable();
        }
        JsonObject answer = match.answer();
        JsonObject current = match.current();
        String batTeam = current == null ? "" : str(current, "team");
        answer.addProperty("matchType", str(match.summary, "matchType"));
        answer.addProperty("currentBatTeam", current == null ? "" : match.teamName(batTeam));
        answer.addProperty("currentBowlTeam", current == null ? "" : match.teamName(match.other(batTeam)));
        answer.addProperty("refreshInterval", "30");
        answer.addProperty("score", current == null ? "" : score(current) + " " + str(current, "overs"));
        answer.addProperty("tossInfo", str(match.detail, "toss"));
        answer.addProperty("rrInfo", current == null ? "" : "Run rate: " + twoPlaces(
                current.get("runs").getAsInt() * 6.0 / Math.max(1, balls(str(current, "overs")))));
        answer.addProperty("live", String.valueOf(match.live()));

        JsonObject playerList = new JsonObject();
        playerList.add("bowlers", new JsonArray());
        playerList.add("batters", new JsonArray());
        answer.add("playerList", playerList);

        JsonObject homeTeam = new JsonObject();
        homeTeam.addProperty("teamID", match.firstTeam);
        homeTeam.addProperty("teamName", match.teamName(match.firstTeam));
        JsonObject fixture = new JsonObject();
        fixture.addProperty("fixtureEntry", str(match.summary, "title"));
        fixture.addProperty("fixtureID", str(match.summary, "scorecardID"));
        fixture.addProperty("fixtureType", str(match.summary, "matchType"));
        fixture.addProperty("fixtureTime", "");
        fixture.addProperty("venueName", str(match.summary, "venueName"));
        fixture.addProperty("finalScore", match.live() ? match.status() : str(match.summary, "matchResult"));
        fixture.addProperty("finalScorePart3", str(match.summary, "mom").isEmpty() ? "" : "Man of the match: " + str(match.summary, "mom"));
        fixture.add("homeTeam", homeTeam);
        answer.add("fixtureData", fixture);

        JsonArray cmt = new JsonArray();
        List<JsonElement> ballInfo = new ArrayList<>();
        if (current != null) {
            List<JsonArray> batting = rows(current, "batting");
            List<JsonArray> atCrease = new ArrayList<>();
            for (JsonArray row : batting) {
                if (row.get(1).getAsString().equals("not out")) {
                    atCrease.add(row);
                }
            }
            for (int i = batting.size() - 1; atCrease.size() < 2 && i >= 0; i--) {
                if (!atCrease.contains(batting.get(i))) {
                    atCrease.add(batting.get(i));
                }
            }
            List<JsonArray> bowling = rows(current, "bowling");
            JsonObject board = new JsonObject();
            board.add("bat1", match.batsman(atCrease.get(0)));
            board.add("bat2", match.batsman(atCrease.get(1)));
            board.add("bowl1", match.bowler(bowling.get(bowling.size() - 1)));
            board.add("bowl2", match.bowler(bowling.get(bowling.size() - 2)));
            answer.add("miniScoreBoard", board);

            // The balls of the latest over, newest first; the strip lists them in playing order.
            List<JsonArray> lines = rows(current, "commentary");
            String lastOver = null;
            for (int i = lines.size() - 1; i >= 0; i--) {
                JsonArray line = lines.get(i);
                if (line.size() < 3) {
                    continue;
                }
                String over = line.get(0).getAsString().split("\\.")[0];
                if (lastOver == null) {
                    lastOver = over;
                }
                if (!over.equals(lastOver)) {
                    break;
                }
                cmt.add(match.commentLine(current, i, line));
                ballInfo.add(0, line.get(2));
            }
        }
        answer.add("cmt", cmt);
        JsonArray recentOver = new JsonArray();
        if (!ballInfo.isEmpty()) {
            JsonObject over = new JsonObject();
            over.add("ballInfo", NewsData.array(ballInfo));
            recentOver.add(over);
        }
        answer.add("recentOver", recentOver);
        return answer;
    }

    /** Every innings played, with batsmen, extras and bowlers; a live match names its current innings. */
    static JsonElement scorecard(Match match) {
        if (match.summary == null) {
            return unavailable();
        }
        JsonObject answer = match.answer();
        answer.addProperty("currentInnings", match.live() && !match.innings.isEmpty() ? String.valueOf(match.innings.size()) : "");

        JsonObject detail = new JsonObject();
        String matchType = str(match.summary, "matchType");
        detail.addProperty("ballsperover", "6");
        detail.addProperty("totalinnings", matchType.equals("Test") ? "4" : "2");
        detail.addProperty("resultSummary", str(match.summary, "matchResult"));
        detail.addProperty("matchstatus", match.status());
        detail.addProperty("groundname", str(match.summary, "venueName"));
        detail.addProperty("series", str(match.detail, "series"));
        detail.addProperty("sequence", "");
        detail.addProperty("startdate", str(match.summary, "dateInfo"));
        detail.addProperty("toss_decision", str(match.detail, "toss"));
        detail.addProperty("matchType", matchType);
        detail.addProperty("type", matchType);
        detail.addProperty("details", match.detail.has("details") ? str(match.detail, "details") : "<p></p>");
        detail.add("teamOne", match.team(match.firstTeam));
        detail.add("teamTwo", match.team(match.secondTeam));
        detail.add("teamOnePlayers", new JsonArray());
        detail.add("teamTwoPlayers", new JsonArray());
        answer.add("matchdetail", detail);

        JsonArray innings = new JsonArray();
        for (int i = 0; i < match.innings.size(); i++) {
            JsonObject played = match.innings.get(i);
            String team = str(played, "team");
            JsonObject entry = new JsonObject();
            entry.addProperty("inningNumber", String.valueOf(i + 1));
            entry.addProperty("batTeamRuns", str(played, "runs"));
            entry.addProperty("batTeamWickets", str(played, "wickets"));
            entry.addProperty("batTeamOvers", str(played, "overs"));
            entry.addProperty("batTeamSummary", match.teamName(team) + " " + score(played) + " (" + str(played, "overs") + " ov)");
            JsonObject batTeam = new JsonObject();
            batTeam.addProperty("teamID", team);
            batTeam.addProperty("teamName", match.teamName(team));
            entry.add("batTeam", batTeam);
            int extraTotal = 0;
            JsonArray extras = new JsonArray();
            for (Map.Entry<String, JsonElement> kind : played.getAsJsonObject("extras").entrySet()) {
                extraTotal += kind.getValue().getAsInt();
                JsonObject extra = new JsonObject();
                extra.addProperty("type", kind.getKey());
                extra.addProperty("runs", kind.getValue().getAsString());
                extras.add(extra);
            }
            entry.addProperty("extraTotal", String.valueOf(extraTotal));
            entry.add("extras", extras);
            entry.add("fow", new JsonArray());
            JsonArray batting = new JsonArray();
            for (JsonArray row : rows(played, "batting")) {
                batting.add(match.batsman(row));
            }
            entry.add("battingTeam", batting);
            JsonArray bowling = new JsonArray();
            for (JsonArray row : rows(played, "bowling")) {
                bowling.add(match.bowler(row));
            }
            entry.add("bowlingTeam", bowling);
            innings.add(entry);
        }
        answer.add("innings", innings);
        return answer;
    }

    /**
     * The commentary of one side's latest innings (innings "1" is the side that batted first, "2"
     * the other; anything else the current innings), newest first, from the start over back
     * COMMENTARY_OVERS overs. An over summary line carries no ball number.
     */
    static JsonElement commentary(Match match) {
        if (match.summary == null) {
            return unavailable();
        }
        JsonObject answer = match.answer();
        answer.addProperty("matchResult", str(match.summary, "matchResult"));
        String side = match.request.param("innings");
        JsonObject played = side.equals("1") || side.equals("2")
                ? match.latestOf(side.equals("1") ? match.firstTeam : match.secondTeam) : match.current();
        JsonArray cmt = new JsonArray();
        if (played != null) {
            int until;
            try {
                until = balls(match.request.param("startover"));
            } catch (RuntimeException notAnOver) {
                until = balls(str(played, "overs"));
            }
            List<JsonArray> lines = rows(played, "commentary");
            for (int i = lines.size() - 1; i >= 0; i--) {
                int ball = balls(lines.get(i).get(0).getAsString());
                if (ball <= until && ball > until - COMMENTARY_OVERS * 6) {
                    cmt.add(match.commentLine(played, i, lines.get(i)));
                }
            }
        }
        answer.add("cmt", cmt);
        return answer;
    }

    /** The matches still to come, soonest first, each at its start. */
    static JsonElement fixtures(NewsServer server, NewsServer.Request request) {
        List<JsonObject> coming = new ArrayList<>();
        for (JsonObject match : matches(server)) {
            if (str(match, "state").equals("fixture")) {
                coming.add(match);
            }
        }
        coming.sort((a, b) -> Integer.compare(a.get("startsInHours").getAsInt(), b.get("startsInHours").getAsInt()));
        SimpleDateFormat day = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
        day.setTimeZone(TimeZone.getTimeZone("GMT"));
        JsonArray list = new JsonArray();
        for (JsonObject match : coming) {
            long start = start(match);
            String id = str(match, "scorecardID");
            JsonObject entry = new JsonObject();
            entry.addProperty("matchType", str(match, "matchType"));
            entry.addProperty("entryTitle", str(match, "title"));
            entry.addProperty("entryID", id);
            entry.addProperty("entryType", "1");
            entry.addProperty("entryImgURL", request.image("fixture-" + id));
            entry.addProperty("entryPublishTime", String.valueOf(start));
            entry.addProperty("timestamp", String.valueOf(start));
            entry.addProperty("channelID", "101");
            entry.addProperty("channelName", "Sports");
            entry.addProperty("extraInfo", str(match, "venueName"));
            JsonObject fixture = new JsonObject();
            fixture.addProperty("matchstartdate", day.format(new Date(start * 1000L)));
            fixture.addProperty("fixtureTime", String.valueOf(start));
            fixture.addProperty("venueName", str(match, "venueName"));
            fixture.addProperty("upcoming", "true");
            fixture.addProperty("islive", "false");
            fixture.addProperty("completed", "false");
            fixture.addProperty("showbbb", "false");
            fixture.addProperty("fixtureID", id);
            fixture.addProperty("finalScore", "");
            fixture.addProperty("fixtureType", str(match, "matchType"));
            fixture.add("fixtureEntry", entry);
            list.add(fixture);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "true");
        answer.add("fixtureList", list);
        return answer;
    }

    /** The finished matches, in the order of cricket.json (latest first). */
    static JsonElement results(NewsServer server) {
        JsonArray results = new JsonArray();
        for (JsonObject match : matches(server)) {
            if (!str(match, "state").equals("finished")) {
                continue;
            }
            JsonObject result = new JsonObject();
            result.addProperty("scorecardID", str(match, "scorecardID"));
            result.addProperty("matchResult", str(match, "matchResult"));
            result.addProperty("venueName", str(match, "venueName"));
            result.addProperty("matchTime", str(match, "dateInfo"));
            result.addProperty("mom", str(match, "mom"));
            result.addProperty("matchType", str(match, "matchType"));
            JsonArray teams = new JsonArray();
            for (JsonElement element : match.getAsJsonArray("teams")) {
                JsonObject team = element.getAsJsonObject();
                String last = str(team, "inning2Score").isEmpty() ? "inning1Score" : "inning2Score";
                JsonObject row = new JsonObject();
                row.addProperty("teamName", str(team, "teamName"));
                row.addProperty("teamID", str(team, "teamID"));
                row.addProperty("teamScore", str(team, last) + " (" + str(team, "overs") + ")");
                row.addProperty("teamRuns", str(team, last).split("/")[0]);
                row.addProperty("inning1Score", str(team, "inning1Score"));
                row.addProperty("inning2Score", str(team, "inning2Score"));
                row.addProperty("currentPlaying", str(team, "teamID").equals(str(match, "battingTeamID")) ? last : "");
                teams.add(row);
            }
            result.add("teamArray", teams);
            results.add(result);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "true");
        answer.add("resultArray", results);
        return answer;
    }

    /** Test, ODI and T20: countries, batting, bowling and all-rounders, each ranked by rating. */
    static JsonElement rankings(NewsServer server, NewsServer.Request request) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "true");
        answer.addProperty("shareURL", "http://www.newsportal.example/cricket/icc-rankings");
        JsonArray formats = new JsonArray();
        for (Map.Entry<String, JsonElement> format : server.data.file("rankings").getAsJsonObject().entrySet()) {
            if (format.getKey().startsWith("_")) {
                continue;
            }
            formats.add(format.getKey());
            JsonObject lists = new JsonObject();
            for (Map.Entry<String, JsonElement> list : format.getValue().getAsJsonObject().entrySet()) {
                List<JsonArray> rows = new ArrayList<>();
                for (JsonElement row : list.getValue().getAsJsonArray()) {
                    rows.add(row.getAsJsonArray());
                }
                rows.sort((a, b) -> Integer.compare(b.get(b.size() - 1).getAsInt(), a.get(a.size() - 1).getAsInt()));
                boolean countries = list.getKey().equals("countries");
                JsonArray ranked = new JsonArray();
                for (int i = 0; i < rows.size(); i++) {
                    JsonArray row = rows.get(i);
                    String name = row.get(0).getAsString();
                    JsonObject entry = new JsonObject();
                    entry.addProperty("rank", String.valueOf(i + 1));
                    entry.addProperty("rating", row.get(row.size() - 1).getAsString());
                    if (countries) {
                        entry.addProperty("countryName", name);
                        entry.addProperty("countryID", slug(name));
                        entry.addProperty("imageUrl", request.image("flag-" + slug(name)));
                    } else {
                        entry.addProperty("playerName", name);
                        entry.addProperty("countryName", row.get(1).getAsString());
                        entry.addProperty("playerID", slug(name));
                        entry.addProperty("imageUrl", request.image("player-" + slug(name)));
                    }
                    ranked.add(entry);
                }
                lists.add(list.getKey(), ranked);
            }
            JsonArray wrapped = new JsonArray();
            wrapped.add(lists);
            answer.add(format.getKey(), wrapped);
        }
        answer.add("matchtype", formats);
        return answer;
    }

    /** A match of cricket.json with its innings from scorecards.json, as one request asks for it. */
    private static final class Match {
        final NewsServer.Request request;
        /** The cricket.json entry, or null when the scorecard id is unknown. */
        final JsonObject summary;
        /** A live match as the home and live answers show it after the polls so far (HomeEndpoints). */
        final JsonObject polled;
        final JsonObject detail;
        final List<JsonObject> innings = new ArrayList<>();
        /** The side that batted first (the first team listed before a ball is bowled), and the other. */
        String firstTeam = "";
        String secondTeam = "";

        Match(NewsServer server, NewsServer.Request request) {
            this.request = request;
            String id = request.param("scorecard");
            JsonObject found = null;
            for (JsonObject match : matches(server)) {
                if (str(match, "scorecardID").equals(id)) {
                    found = match;
                }
            }
            summary = found;
            JsonElement stored = server.data.file("scorecards").getAsJsonObject().get(id);
            detail = stored == null ? new JsonObject() : stored.getAsJsonObject();
            if (detail.has("innings")) {
                for (JsonElement played : detail.getAsJsonArray("innings")) {
                    innings.add(played.getAsJsonObject());
                }
            }
            if (summary != null) {
                JsonArray teams = summary.getAsJsonArray("teams");
                firstTeam = innings.isEmpty() ? str(teams.get(0).getAsJsonObject(), "teamID") : str(innings.get(0), "team");
                secondTeam = other(firstTeam);
            }
            polled = live() ? HomeEndpoints.liveScore(summary, server.data.cricketPolls.get()) : null;
            if (polled != null && !innings.isEmpty()) {
                // The current innings stands where the polls have moved it.
                JsonObject first = polled.getAsJsonObject("firstBating");
                JsonObject side = str(first, "currentPlaying").isEmpty() ? polled.getAsJsonObject("secondBating") : first;
                JsonObject current = innings.remove(innings.size() - 1).deepCopy();
                current.add("runs", side.get("runs"));
                current.add("wickets", side.get("wicket"));
                current.add("overs", side.get("over"));
                innings.add(current);
            }
        }

        boolean live() {
            return str(summary, "state").equals("live");
        }

        /** What the match stands at: the chase equation, that it has ended, or that it has not begun. */
        String status() {
            switch (str(summary, "state")) {
                case "live":
                    return str(polled, "additionalText");
                case "finished":
                    return "Match ended";
                default:
                    return "Match yet to begin";
            }
        }

        String other(String teamId) {
            for (JsonElement team : summary.getAsJsonArray("teams")) {
                String id = str(team.getAsJsonObject(), "teamID");
                if (!id.equals(teamId)) {
                    return id;
                }
            }
            return "";
        }

        String teamName(String teamId) {
            for (JsonElement team : summary.getAsJsonArray("teams")) {
                if (str(team.getAsJsonObject(), "teamID").equals(teamId)) {
                    return str(team.getAsJsonObject(), "teamName");
                }
            }
            return "";
        }

        JsonObject team(String teamId) {
            JsonObject team = new JsonObject();
            team.addProperty("teamID", teamId);
            team.addProperty("teamName", teamName(teamId));
            return team;
        }

        JsonObject current() {
            return innings.isEmpty() ? null : innings.get(innings.size() - 1);
        }

        List<JsonObject> inningsOf(String teamId) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject played : innings) {
                if (str(played, "team").equals(teamId)) {
                    list.add(played);
                }
            }
            return list;
        }

        JsonObject latestOf(String teamId) {
            List<JsonObject> list = inningsOf(teamId);
            return list.isEmpty() ? null : list.get(list.size() - 1);
        }

        /**
         * One side: its latest score as "runs/wickets overs" ("" before it bats), its innings
         * scores, and currentPlaying naming the innings of the side that batted last.
         */
        JsonObject side(String teamId) {
            List<JsonObject> played = inningsOf(teamId);
            JsonObject latest = played.isEmpty() ? null : played.get(played.size() - 1);
            JsonObject side = new JsonObject();
            side.addProperty("name", teamName(teamId));
            side.addProperty("score", latest == null ? "" : score(latest) + " " + str(latest, "overs"));
            side.addProperty("inning1Score", played.size() > 0 ? score(played.get(0)) : "");
            side.addProperty("inning2Score", played.size() > 1 ? score(played.get(1)) : "");
            side.addProperty("currentPlaying", latest != null && teamId.equals(str(summary, "battingTeamID"))
                    ? "inning" + played.size() + "Score" : "");
            return side;
        }

        /** The fields the three score card answers share. */
        JsonObject answer() {
            JsonObject answer = new JsonObject();
            answer.addProperty("status", "true");
            answer.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000L));
            answer.addProperty("day", str(summary, "day"));
            answer.addProperty("venueName", str(summary, "venueName"));
            answer.addProperty("shareURL", "http://www.newsportal.example/cricket/scorecard/" + str(summary, "scorecardID"));
            answer.add("firstBating", side(firstTeam));
            answer.add("secondBating", side(secondTeam));
            return answer;
        }

        JsonObject player(String name) {
            JsonObject player = new JsonObject();
            player.addProperty("personID", slug(name));
            player.addProperty("personName", name);
            player.addProperty("personPhoto", request.image("player-" + slug(name)));
            return player;
        }

        /** A batting row [name, dismissal, runs, balls, fours, sixes]. */
        JsonObject batsman(JsonArray row) {
            int runs = row.get(2).getAsInt();
            int faced = row.get(3).getAsInt();
            JsonObject batsman = new JsonObject();
            batsman.addProperty("R", String.valueOf(runs));
            batsman.addProperty("B", String.valueOf(faced));
            batsman.addProperty("fours", row.get(4).getAsString());
            batsman.addProperty("sixes", row.get(5).getAsString());
            batsman.addProperty("SR", twoPlaces(faced == 0 ? 0 : runs * 100.0 / faced));
            batsman.addProperty("extraText", row.get(1).getAsString());
            batsman.addProperty("active", row.get(1).getAsString().equals("not out") ? "1" : "0");
            batsman.addProperty("home", "");
            batsman.add("playerInfo", player(row.get(0).getAsString()));
            return batsman;
        }

        /** A bowling row [name, overs, maidens, runs, wickets]. */
        JsonObject bowler(JsonArray row) {
            int bowled = balls(row.get(1).getAsString());
            JsonObject bowler = new JsonObject();
            bowler.addProperty("O", row.get(1).getAsString());
            bowler.addProperty("M", row.get(2).getAsString());
            bowler.addProperty("R", row.get(3).getAsString());
            bowler.addProperty("W", row.get(4).getAsString());
            bowler.addProperty("E", twoPlaces(bowled == 0 ? 0 : row.get(3).getAsInt() * 6.0 / bowled));
            bowler.addProperty("NB", "0");
            bowler.addProperty("wd", "0");
            bowler.addProperty("home", "");
            bowler.addProperty("active", "1");
            bowler.addProperty("extraText", "");
            bowler.add("playerInfo", player(row.get(0).getAsString()));
            return bowler;
        }

        /** A commentary row as "<over.ball>-<text>", or the bare text of an over summary. */
        JsonObject commentLine(JsonObject played, int index, JsonArray line) {
            boolean ball = line.size() > 2;
            JsonObject comment = new JsonObject();
            comment.addProperty("commentID", String.valueOf((innings.indexOf(played) + 1) * 1000 + index));
            comment.addProperty("comment", ball ? line.get(0).getAsString() + "-" + line.get(1).getAsString() : line.get(1).getAsString());
            comment.addProperty("ballDesc", ball ? line.get(2).getAsString() : "");
            return comment;
        }
    }

    /** A fixture's start in Unix seconds, as every answer gives it: its startsInHours after the hour now. */
    static long start(JsonObject match) {
        return (System.currentTimeMillis() / 3600000L + match.get("startsInHours").getAsLong()) * 3600L;
    }

    static List<JsonObject> matches(NewsServer server) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement match : server.data.file("cricket").getAsJsonObject().getAsJsonArray("matches")) {
            list.add(match.getAsJsonObject());
        }
        return list;
    }

    static List<JsonArray> rows(JsonObject played, String key) {
        List<JsonArray> rows = new ArrayList<>();
        if (played.has(key)) {
            for (JsonElement row : played.getAsJsonArray(key)) {
                rows.add(row.getAsJsonArray());
            }
        }
        return rows;
    }

    static String score(JsonObject played) {
        return str(played, "runs") + "/" + str(played, "wickets");
    }

    /** "34.6" (over 34, ball 6) is ball 210 of the innings, as is "35.0". */
    static int balls(String overs) {
        String[] parts = overs.split("\\.");
        return Integer.parseInt(parts[0]) * 6 + (parts.length > 1 ? Integer.parseInt(parts[1]) : 0);
    }

    static String twoPlaces(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    static String slug(String name) {
        return name.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "");
    }

    static String str(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static JsonObject unavailable() {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "false");
        return answer;
    }
}
