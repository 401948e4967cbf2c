// Part of the news server that stands in for the app's backend (see NewsServer):
// answers newinstall, userid, language, pushtoken and the home page's channel blocks.
package newsserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The app's start: new install, user id, a language's channels, the push token and the home page.
 * Installations are kept in data.installs (sessionId, userId, gsfId, deviceId, email, pushToken).
 * HomeEndpoints may route "home" again, starting from homePage(...) and adding to its blocks.
 */
final class StartEndpoints {

    /** How many newest articles the "latest" block and each channel block hold. */
    static final int LATEST_COUNT = 6;
    static final int BLOCK_COUNT = 5;

    static void register(NewsServer server) {
        server.route("newinstall", request -> newInstall(server, request));
        server.route("userid", request -> userId(server, request));
        server.route("language", request -> language(server, request));
        server.route("pushtoken", request -> pushToken(server, request));
        server.route("home", request -> homePage(server, request));
    }

    /** Makes and keeps new installation, session and user ids (NewInstallRequestModel). */
    private static JsonElement newInstall(NewsServer server, NewsServer.Request request) {
        Map<String, String> install = new HashMap<>();
        String installationId = UUID.randomUUID().toString();
        synchronized (server.data.installs) {
            install.put("sessionId", UUID.randomUUID().toString());
            install.put("userId", String.valueOf(100001 + server.data.installs.size()));
            install.put("gsfId", request.param("gsfid"));
            install.put("deviceId", request.param("deviceid"));
            install.put("email", request.param("email"));
            server.data.installs.put(installationId, install);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("installationId", installationId);
        answer.addProperty("sessionId", install.get("sessionId"));
        answer.addProperty("userId", install.get("userId"));
        return answer;
    }

    /** The installation's kept state; an installation the server has not seen is kept from now on. */
    static Map<String, String> install(NewsServer server, String installationId) {
        synchronized (server.data.installs) {
            return server.data.installs.computeIfAbsent(installationId, id -> {
                Map<String, String> install = new HashMap<>();
                install.put("userId", String.valueOf(100001 + server.data.installs.size()));
                return install;
            });
        }
    }

    /** The kept user id of the installation (UpdateForUIDModel). */
    private static JsonElement userId(NewsServer server, NewsServer.Request request) {
        JsonObject answer = new JsonObject();
        answer.addProperty("userId", install(server, request.param("installid")).get("userId"));
        return answer;
    }

    /** The language's channels (LanguageSelectionModel), or status "false" for an unknown language. */
    private static JsonElement language(NewsServer server, NewsServer.Request request) {
        JsonObject data = server.data.file("channels").getAsJsonObject();
        boolean known = data.getAsJsonObject("languages").has(request.param("langid"));
        JsonArray channels = new JsonArray();
        if (known) {
            for (JsonElement channel : data.getAsJsonArray("channels")) {
                channels.add(withImages(request, channel.getAsJsonObject().deepCopy()));
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", known ? "true" : "false");
        answer.add("channels", channels);
        return answer;
    }

    private static JsonObject withImages(NewsServer.Request request, JsonObject channel) {
        channel.addProperty("channelImage", request.image(channel.get("channelImage").getAsString()));
        channel.addProperty("channelColorImage", request.image(channel.get("channelColorImage").getAsString()));
        for (JsonElement sub : channel.getAsJsonArray("subChannels")) {
            withImages(request, sub.getAsJsonObject());
        }
        return channel;
    }

    /** Keeps the installation's push token; the app checks for status "TRUE". */
    private static JsonElement pushToken(NewsServer server, NewsServer.Request request) {
        String token = request.param("token");
        Map<String, String> install = install(server, request.param("installid"));
        if (!token.isEmpty()) {
            synchronized (server.data.installs) {
                install.put("pushToken", token);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", token.isEmpty() ? "FALSE" : "TRUE");
        return answer;
    }

    /**
     * The home page (HomepageModel) for channels=a-b-c: a "latest" block with the newest articles
     * of those channels, then one block per known channel in the order sent.
     */
    static JsonObject homePage(NewsServer server, NewsServer.Request request) {
        List<JsonObject> chosen = new ArrayList<>();
        for (String id : request.param("channels").split("-")) {
            JsonObject channel = channel(server, id);
            if (channel != null) {
                chosen.add(channel);
            }
        }
        JsonArray latest = new JsonArray();
        for (JsonObject article : Articles.all(server)) {
            JsonObject channel = chosenChannel(chosen, article.get("channelID").getAsString());
            if (channel != null && latest.size() < LATEST_COUNT) {
                latest.add(synopsis(request, article, channel));
            }
        }
        JsonArray blocks = new JsonArray();
        blocks.add(block("latest", "Latest", "Latest", latest));
        for (JsonObject channel : chosen) {
            JsonArray synopses = new JsonArray();
            for (JsonObject article : Articles.ofChannel(server, channel.get("channelID").getAsString())) {
                if (synopses.size() < BLOCK_COUNT) {
                    synopses.add(synopsis(request, article, channel));
                }
            }
            blocks.add(block(channel.get("channelID").getAsString(), channel.get("langChannelName").getAsString(),
                    channel.get("channelName").getAsString(), synopses));
        }
        JsonObject page = new JsonObject();
        page.addProperty("status", "true");
        page.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000L));
        page.addProperty("msg_version", "1");
        page.add("channelContainer", blocks);
        return page;
    }

    /** The page's block of this channel id, or null. */
    static JsonObject block(JsonObject page, String channelId) {
        for (JsonElement block : page.getAsJsonArray("channelContainer")) {
            if (block.getAsJsonObject().get("channelID").getAsString().equals(channelId)) {
                return block.getAsJsonObject();
            }
        }
        return null;
    }

    /** The channel of channels.json with this id, or null. */
    static JsonObject channel(NewsServer server, String channelId) {
        for (JsonElement channel : server.data.file("channels").getAsJsonObject().getAsJsonArray("channels")) {
            if (channel.getAsJsonObject().get("channelID").getAsString().equals(channelId)) {
                return channel.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject chosenChannel(List<JsonObject> chosen, String channelId) {
        for (JsonObject channel : chosen) {
            if (channel.get("channelID").getAsString().equals(channelId)) {
                return channel;
            }
        }
        return null;
    }

    private static JsonObject block(String id, String name, String engName, JsonArray synopses) {
        JsonObject block = new JsonObject();
        block.addProperty("channelID", id);
        block.addProperty("channelName", name);
        block.addProperty("channelEngName", engName);
        block.add("synopsisArray", synopses);
        return block;
    }

    /** An article in the home page's Synopsis shape. */
    static JsonObject synopsis(NewsServer.Request request, JsonObject article, JsonObject channel) {
        JsonObject synopsis = new JsonObject();
        synopsis.add("entryID", article.get("entryID"));
        synopsis.add("entryTitle", article.get("entryTitle"));
        synopsis.add("entryType", channel.get("entryType"));
        synopsis.addProperty("entryImgURL", Articles.imageUrl(request, article));
        synopsis.addProperty("entryPublishTime", String.valueOf(Articles.publishTime(article)));
        synopsis.addProperty("entryWebURL", Articles.webUrl(article));
        synopsis.add("tags", article.get("tags"));
        synopsis.add("channelID", channel.get("channelID"));
        synopsis.add("channelName", channel.get("langChannelName"));
        synopsis.add("channelEngName", channel.get("channelName"));
        synopsis.addProperty("expiryStatus", "0");
        synopsis.add("featureType", article.get("featureType"));
        return synopsis;
    }
}
