// Part of the news server that stands in for the app's backend (see NewsServer):
// its data files and the state it keeps between answers (installations, live polls).
package newsserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The server's data files (stubs/news-server/data, on the test class path under news-server/),
 * read once, the state it keeps per installation and the live cricket polls answered.
 */
public final class NewsData {

    private final Map<String, JsonElement> files = new HashMap<>();

    /** Installation id to its kept values (sessionId, userId, pushToken, alert ...). */
    public final Map<String, Map<String, String>> installs = new HashMap<>();

    /** Cricket polls answered so far: where the live matches stand in every answer (HomeEndpoints). */
    public final AtomicInteger cricketPolls = new AtomicInteger();

    /** The parsed data file news-server/<name>.json. */
    public synchronized JsonElement file(String name) {
        return files.computeIfAbsent(name, key -> {
            try (InputStream in = NewsData.class.getResourceAsStream("/news-server/" + key + ".json")) {
                if (in == null) {
                    throw new IllegalStateException("no data file " + key + ".json");
                }
                return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** The objects of a data file that holds a JSON array, copied so an answer may change them. */
    public List<JsonObject> objects(String name) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : file(name).getAsJsonArray()) {
            list.add(element.getAsJsonObject().deepCopy());
        }
        return list;
    }

    public static JsonArray array(Iterable<? extends JsonElement> elements) {
        JsonArray array = new JsonArray();
        for (JsonElement element : elements) {
            array.add(element);
        }
        return array;
    }
}
