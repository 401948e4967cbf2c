/*
 * Turns each kind of news-server call into a complete GET URL string. Every public method names a
 * path segment and its own name-value pairs, then hands them to buildUrl. buildUrl prefixes the
 * server_base_url resource, adds the shared identity and language parameters read from
 * SharedPrefUtil, and appends the extra pairs after them. Several methods read their values from
 * stored preferences rather than from arguments, so those preferences must be written before the
 * URL is built.
 */
package in.lormeren.android.tamilapp.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import in.lormeren.android.tamilapp.R;

/**
 * Builds the GET URL of every news-server request. The server's address is the string resource
 * server_base_url. Each URL carries the request key from EncryptionKey, the ids stored at install
 * time and the chosen language, then the request's own parameters.
 */
public class ServerRequestHandler {

    /**
     * The path is joined straight onto the base string, so any slash between them has to come from
     * server_base_url, and Uri.Builder encodes every query value. For example,
     * createLanguageSelectionRequest(context, 3) yields the base plus "language", then the key,
     * installid, sessionid, userid and lang parameters, and finally langid=3.
     */
    private static String buildUrl(Context context, String path, String... params) {
        Uri.Builder builder = Uri.parse(context.getString(R.string.server_base_url) + path).buildUpon()
                .appendQueryParameter("key", EncryptionKey.createKey())
                .appendQueryParameter("installid", SharedPrefUtil.getInstallationId(context))
                .appendQueryParameter("sessionid", SharedPrefUtil.getSessionId(context))
                .appendQueryParameter("userid", SharedPrefUtil.getUserId(context))
                .appendQueryParameter("lang", SharedPrefUtil.getLanguage(context));
        // params holds name, value pairs.
        for (int i = 0; i < params.length; i += 2) {
            // An odd number of params throws ArrayIndexOutOfBoundsException here, because the last
            // name has no value at params[i + 1].
            builder.appendQueryParameter(params[i], params[i + 1]);
        }
        return builder.build().toString();
    }

    public static String createNewInstallRequest(Context context, String gsfId, String deviceId) {
        // Besides the two device ids passed in, the install request sends the stored primary email
        // as a third pair.
        return buildUrl(context, "newinstall", "gsfid", gsfId, "deviceid", deviceId,
                "email", SharedPrefUtil.GetPrimaryEmail(context));
    }

    public static String createUpdateforUIDRequest(Context context) {
        return buildUrl(context, "userid");
    }

    public static String createLanguageSelectionRequest(Context context, int languageId) {
        return buildUrl(context, "language", "langid", String.valueOf(languageId));
    }

    public static String createVariableControlfromServerRequest(Context context) {
        return buildUrl(context, "servertexts");
    }

    /**
     * The home page is assembled from the channels the user chose for the current language, in
     * the stored order.
     */
    public static String createHomepageRequest(Context context) {
        // The order list is looked up for the current language, so a change of lang changes which
        // channels are requested.
        String[] order = SharedPrefUtil.getSelectLanguageBasedChannelOrderList(context, SharedPrefUtil.getLanguage(context));
        // A null order sends channels with an empty value, while {"102", "103"} becomes
        // channels=102-103.
        return buildUrl(context, "home", "channels", order == null ? "" : TextUtils.join("-", order));
    }

    public static String createManageAlertsRequest(Context context, boolean alertsOn) {
        // The flag is sent as 1 or 0, not as true or false.
        return buildUrl(context, "alerts", "alert", alertsOn ? "1" : "0");
    }

    public static String createGcmRequest(Context context, String gcmToken) {
        return buildUrl(context, "pushtoken", "token", gcmToken);
    }

    /**
     * A channel's articles: the newest page when the stored last entry id is "0", otherwise the
     * page after that entry. The latest count is the newest entry id the app already holds.
     */
    public static String createCategoryLatestArticleRequest(Context context, String channelId) {
        // Both paging values come from preferences, not arguments, so the caller must store the
        // channel's last entry id and latest count before building this URL.
        return buildUrl(context, "articles", "channel", channelId,
                "lastentryid", SharedPrefUtil.getLastEntryID(context),
                "latestcount", SharedPrefUtil.getLatestCount(context));
    }

    public static String createSingleArticleRequest(Context context, String entryId, String channelId, String dataPath) {
        return buildUrl(context, "article", "entryid", entryId, "channel", channelId, "datapath", dataPath);
    }

    public static String createDeeplinkingRequest(Context context, String deepLinkUrl) {
        return buildUrl(context, "deeplink", "url", deepLinkUrl);
    }

    public static String createSearchRequest(Context context, String searchTerm, String channelId) {
        return buildUrl(context, "search", "q", searchTerm, "channel", channelId);
    }

    /**
     * kind is "cricket" or "market".
     */
    public static String createLiveRequest(Context context, String kind) {
        return buildUrl(context, "live", "type", kind);
    }

    public static String createMoneyRequest(Context context, String entryId) {
        return buildUrl(context, "money", "entryid", entryId);
    }

    public static String createBallByBallRequest(Context context) {
        // The scorecard and innings ids are read from preferences, so the same call builds a
        // different URL once those values are changed.
        return buildUrl(context, "ballbyball", "scorecard", SharedPrefUtil.getScorecardId(context),
                "innings", SharedPrefUtil.getInningsId(context));
    }

    public static String createScoreCardRequest(Context context) {
        return buildUrl(context, "scorecard", "scorecard", SharedPrefUtil.getScorecardId(context));
    }

    public static String createCommentryRequest(Context context) {
        // Commentary sends the same scorecard and innings pair as ball-by-ball, plus the stored
        // start over.
        return buildUrl(context, "commentary", "scorecard", SharedPrefUtil.getScorecardId(context),
                "innings", SharedPrefUtil.getInningsId(context), "startover", SharedPrefUtil.getStartOver(context));
    }

    public static String CreateSportsRankJson(Context context) {
        return buildUrl(context, "rankings");
    }

    public static String createMoreFixturesRequest(Context context) {
        return buildUrl(context, "fixtures");
    }

    public static String createMoreResultsRequest(Context context) {
        return buildUrl(context, "results");
    }

    public static String MovieListJson(Context context, String channelId, String fromPage) {
        return buildUrl(context, "movies", "channel", channelId, "frompage", fromPage);
    }

    public static String createMovieSearch(Context context, String searchTerm, String channelId) {
        return buildUrl(context, "moviesearch", "q", searchTerm, "channel", channelId);
    }

    public static String movieReviewRequest(Context context, String entryId) {
        return buildUrl(context, "moviereview", "entryid", entryId);
    }

    public static String photoListRequest(Context context, String action, String channelId) {
        // The album list and the album grid share the photos path and are told apart only by
        // action and by the grid's extra count, start and album pairs.
        return buildUrl(context, "photos", "action", action, "channel", channelId);
    }

    public static String photoGridRequest(Context context, String action, String count, String start, String albumId) {
        return buildUrl(context, "photos", "action", action, "count", count, "start", start, "album", albumId);
    }
}
