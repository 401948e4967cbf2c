// Part of the news server that stands in for the app's backend (see NewsServer):
// answers movies (a channel's list), moviesearch and moviereview.
package newsserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Movies (data/movies.json, newest first): the list of a channel, the search by title, genre or
 * cast, and one movie's review. The list has no pages: the app's frompage names the screen it
 * came from ("navigation", "home"), and the whole channel comes in one answer.
 */
final class MovieEndpoints {

    private static final DateTimeFormatter RELEASE = DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.ENGLISH);

    static void register(NewsServer server) {
        server.route("movies", request -> list(server, request));
        server.route("moviesearch", request -> search(server, request));
        server.route("moviereview", request -> review(server, request));
    }

    /** MovieListModel: one channelContainer holding the channel's movies. */
    private static JsonElement list(NewsServer server, NewsServer.Request request) {
        String channel = request.param("channel");
        JsonArray synopses = new JsonArray();
        for (JsonObject movie : server.data.objects("movies")) {
            if (movie.get("channelID").getAsString().equals(channel)) {
                synopses.add(synopsis(movie, request));
            }
        }
        if (synopses.size() == 0) {
            return status("false");
        }
        JsonObject container = new JsonObject();
        container.addProperty("channelID", channel);
        container.addProperty("channelName", channelName(server.data.file("channels").getAsJsonObject().getAsJsonArray("channels"), channel));
        container.add("synopsisArray", synopses);
        JsonObject answer = status("true");
        JsonArray containers = new JsonArray();
        containers.add(container);
        answer.add("channelContainer", containers);
        return answer;
    }

    /** MovieSearchModel: the channel's movies whose title, genre or a cast name holds q; none is status "false". */
    private static JsonElement search(NewsServer server, NewsServer.Request request) {
        String q = request.param("q").trim().toLowerCase(Locale.ROOT);
        String channel = request.param("channel");
        JsonArray synopses = new JsonArray();
        for (JsonObject movie : server.data.objects("movies")) {
            if (q.isEmpty() || !channel.isEmpty() && !movie.get("channelID").getAsString().equals(channel)) {
                continue;
            }
            List<String> fields = new ArrayList<>(strings(movie, "cast"));
            fields.add(movie.get("title").getAsString());
            fields.add(movie.get("genre").getAsString());
            for (String field : fields) {
                if (field.toLowerCase(Locale.ROOT).contains(q)) {
                    synopses.add(synopsis(movie, request));
                    break;
                }
            }
        }
        if (synopses.size() == 0) {
            return status("false");
        }
        JsonObject answer = status("true");
        answer.add("synopsisArray", synopses);
        return answer;
    }

    /** MovieReviewModel of the movie with this entry id. */
    private static JsonElement review(NewsServer server, NewsServer.Request request) {
        for (JsonObject movie : server.data.objects("movies")) {
            String id = movie.get("entryID").getAsString();
            if (!id.equals(request.param("entryid"))) {
                continue;
            }
            JsonObject answer = status("true");
            JsonObject movieShort = new JsonObject();
            movieShort.addProperty("movieID", id);
            movieShort.addProperty("title", movie.get("title").getAsString());
            movieShort.addProperty("poster", request.image("movie-" + id));
            answer.add("movieShort", movieShort);
            for (String key : new String[] {"genre", "certificate", "release", "userRating", "criticRating", "review", "source"}) {
                answer.add(key, movie.get(key));
            }
            answer.add("synopsis", movie.get("story"));
            answer.add("canonical", movie.get("shareURL"));
            JsonArray directors = new JsonArray();
            for (String name : strings(movie, "directors")) {
                directors.add(person(name, request));
            }
            answer.add("directors", directors);
            answer.add("cast", personData(strings(movie, "cast"), request));
            answer.add("musicdirectors", personData(strings(movie, "music"), request));
            answer.add("producer", personData(strings(movie, "producers"), request));
            JsonArray videos = new JsonArray();
            int n = 0;
            for (JsonElement element : movie.getAsJsonArray("videos")) {
                JsonObject video = new JsonObject();
                video.addProperty("title", element.getAsJsonObject().get("title").getAsString());
                video.addProperty("videoID", element.getAsJsonObject().get("embed").getAsString());
                video.addProperty("imageURL", request.image("video-" + id + "-" + ++n));
                video.addProperty("entryType", "video");
                videos.add(video);
            }
            answer.add("videos", videos);
            JsonArray photos = new JsonArray();
            n = 0;
            for (String title : strings(movie, "photos")) {
                JsonObject photo = new JsonObject();
                photo.addProperty("photoID", id + "-" + ++n);
                photo.addProperty("title", title);
                photo.addProperty("imageURL", request.image("movie-" + id + "-still-" + n));
                photo.addProperty("shareURL", movie.get("shareURL").getAsString() + "#still-" + n);
                photos.add(photo);
            }
            answer.add("photoStrip", photos);
            return answer;
        }
        return status("false");
    }

    /** A row of the list and of the search: the synopsisArray entry both models read. */
    private static JsonObject synopsis(JsonObject movie, NewsServer.Request request) {
        String id = movie.get("entryID").getAsString();
        JsonObject row = new JsonObject();
        row.addProperty("entryID", id);
        row.addProperty("entryType", "10");
        row.addProperty("entryTitle", movie.get("title").getAsString());
        row.addProperty("entryGenre", movie.get("genre").getAsString());
        row.addProperty("entryRating", movie.get("userRating").getAsString());
        row.addProperty("entryCast", String.join(", ", strings(movie, "cast")));
        row.addProperty("director", String.join(", ", strings(movie, "directors")));
        row.addProperty("entryImgURL", request.image("movie-" + id));
        String release = movie.get("release").getAsString();
        row.addProperty("entryReleaseDate", release);
        row.addProperty("timestamp", String.valueOf(LocalDate.parse(release, RELEASE).atStartOfDay().toEpochSecond(ZoneOffset.UTC)));
        return row;
    }

    private static JsonObject person(String name, NewsServer.Request request) {
        String slug = name.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-");
        JsonObject person = new JsonObject();
        person.addProperty("personID", slug);
        person.addProperty("personName", name);
        person.addProperty("personPhoto", request.image("person-" + slug));
        return person;
    }

    /** The [{personData: {...}}] shape of cast, music directors and producers. */
    private static JsonArray personData(List<String> names, NewsServer.Request request) {
        JsonArray array = new JsonArray();
        for (String name : names) {
            JsonObject entry = new JsonObject();
            entry.add("personData", person(name, request));
            array.add(entry);
        }
        return array;
    }

    private static List<String> strings(JsonObject movie, String key) {
        List<String> list = new ArrayList<>();
        for (JsonElement element : movie.getAsJsonArray(key)) {
            list.add(element.getAsString());
        }
        return list;
    }

    /** The name of the channel (or sub-channel) with this id in channels.json. */
    private static String channelName(JsonArray channels, String id) {
        for (JsonElement element : channels) {
            JsonObject channel = element.getAsJsonObject();
            if (channel.get("channelID").getAsString().equals(id)) {
                return channel.get("channelName").getAsString();
            }
            String sub = channelName(channel.getAsJsonArray("subChannels"), id);
            if (sub != null) {
                return sub;
            }
        }
        return null;
    }

    private static JsonObject status(String status) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        answer.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        return answer;
    }
}
