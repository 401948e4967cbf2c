// Part of the news server that stands in for the app's backend (see NewsServer):
// answers alerts (the alert setting) and servertexts.
package newsserver;

import com.google.gson.JsonObject;

import java.util.HashMap;

/** The alert setting, kept per installation, and the server texts by language. */
final class SettingsEndpoints {

    static void register(NewsServer server) {
        // alerts?alert=1|0 keeps the installation's choice; the app only logs the answer.
        server.route("alerts", request -> {
            String installId = request.param("installid");
            String alert = request.param("alert");
            boolean valid = !installId.isEmpty() && (alert.equals("1") || alert.equals("0"));
            if (valid) {
                synchronized (server.data.installs) {
                    server.data.installs.computeIfAbsent(installId, id -> new HashMap<>()).put("alert", alert);
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("status", valid ? "true" : "false");
            answer.addProperty("alert", alert);
            return answer;
        });

        // servertexts: the texts of the request's language (English when the file has none for
        // it), as VariableControlFromServer reads them.
        server.route("servertexts", request -> {
            JsonObject file = server.data.file("servertexts").getAsJsonObject();
            JsonObject texts = file.getAsJsonObject("texts");
            String lang = texts.has(request.param("lang")) ? request.param("lang") : "1";
            JsonObject messages = texts.getAsJsonObject(lang).deepCopy();
            messages.addProperty("app_id", file.get("app_id").getAsString());
            messages.addProperty("lang_id", lang);
            messages.addProperty("updated_date", file.get("updated_date").getAsString());
            messages.addProperty("msg_version", file.get("msg_version").getAsString());
            JsonObject answer = new JsonObject();
            answer.add("appMessages", messages);
            return answer;
        });
    }
}
