/*
 * Persists the app's settings and cached content as static setter/getter pairs over the default
 * SharedPreferences of whatever Context is passed. Each setter writes one key, either with commit,
 * which writes synchronously on the calling thread, or with apply, falling back to commit where
 * apply throws NoSuchMethodError. Each getter returns a fixed default when its key is absent. JSON
 * content (channels, live scores, stocks, gold rate, home page, ads) is stored as the raw string
 * handed to the setter and parsed with Gson on every read, so the setter's string must have the
 * shape the getter parses. The class holds no state: the preferences file is the only shared
 * state, and a setter and its getter must agree on both key and value type.
 */
package in.lormeren.android.tamilapp.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.lormeren.android.tamilapp.categorylisting.model.CricketLiveScoreModel;
import in.lormeren.android.tamilapp.categorylisting.model.GoldRateModel;
import in.lormeren.android.tamilapp.categorylisting.model.StockExchangeModel;
import in.lormeren.android.tamilapp.home.model.HomepageModel;
import in.lormeren.android.tamilapp.languageselection.model.LanguageSelectionModel;

import java.util.ArrayList;

/**
 * Only static members, so callers need no instance. Every method fetches the preferences again,
 * and getDefaultSharedPreferences resolves to the same per-app file whatever Context is passed, so
 * an Activity and a Service see the same values.
 */
public class SharedPrefUtil {

    /**
     * Keys into the shared preferences file. Each getter reads with a typed call such as getInt or
     * getBoolean, and SharedPreferences throws ClassCastException if the key was last written with
     * another type. Each key must therefore keep one value type, and renaming a key strands the
     * data already stored under the old name.
     */
    public static final String KEY_LANGUAGE = "languageSel";
    public static final String KEY_SESSION = "sessionid";
    public static final String KEY_INSTALL = "installid";
    public static final String KEY_USERID = "userid";
    public static final String KEY_CHANNELS = "channels";
    public static final String KEY_LIVEMATCH = "livematch";
    public static final String KEY_LASTENTRYID = "lastentryid";
    public static final String KEY_LATESTCOUNT = "latestcount";
    public static final String KEY_LIVE = "live";
    public static final String KEY_AD = "ad";
    public static final String KEY_LIST_COUNT = "listcount";
    public static final String KEY_STOCK = "stock";
    public static final String KEY_GOLD = "gold";
    public static final String KEY_HOME = "homepage";
    public static final String KEY_IN_CATEGORY_SELECTION = "category_selection";
    public static final String KEY_LAST_SELECTION = "KEY_LAST_SELECTION";
    public static final String KEY_LAST_SELECTION_OUTER_MENU = "key_last_selection_outer_menu";
    public static final String KEY_SLIDE_COUNT = "slidecount";
    public static final String KEY_RESPONSE = "responsestate";
    public static final String KEY_DATE = "date";
    public static final String KEY_LATITUDE ="latitude";
    public static final String KEY_LONGITUDE="longitude";
    public static final String SHARE_ASK_STATUS="share_ask_status";
    public static final String KEY_DEVICE_WIDTH = "device_width";
    public static final String KEY_DEVICE_HEIGHT = "device_height";
    /**
     * Private keys, reachable only through the accessor methods of this class, so other code
     * cannot read or write these entries directly.
     */
    private static final String KEY_PRIMARY_EMAIL="email";
    private static final String KEY_PUSH_ID="pushID";
    private static final String KEY_JSON_CHANNELS="time_stamp";
    private static final String KEY_SCORE_CARD_ID="scorecard";
    private static final String KEY_INNINGS_ID="innings_id";
    private static final String KEY_START_OVER="startover";
    private static final String KEY_SELECTED_FONT="selected_font";
    private static final String KEY_ALERT="alert";
    private static final String KEY_ALERT_SOUND="sound";
    /**
     * Boolean flag read by isPushIdSent and written by changePushIDSentStatus. It is stored apart
     * from the push ID string that setPushID writes, so the flag and the ID can disagree until a
     * caller updates both.
     */
    public static final String PREF_KEY_PUSH_ID_STATUS="is_push_id_sent";
    public static final String APP_VERSION="version";
    public static final String DOWNLOAD_ASK_STATUS="download_ask_status";
    public static final String KEY_CATEGORY="category";

    /**
     * Writes with commit, which blocks until the value is on disk; the getter then sees it
     * straight away in this process.
     */
    public static void setVersion(Context context, String value) {
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(APP_VERSION, value);
        edit.commit();

    }
    public static String getVersion(Context context) {
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        // Returns the string "0" when no version has been stored, so callers compare it as text,
        // not as a number.
        String session = prefs.getString(APP_VERSION,"0");
        return session;
    }


    /**
     * Integer entry, separate from the boolean KEY_CATEGORY entry written by setCategory; the two
     * must not be confused, because their value types differ.
     */
    public static void setKeyInCategorySelection(Context context, int value) {
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putInt(KEY_IN_CATEGORY_SELECTION, value);
        edit.commit();

    }

    public static int getKeyincategorySelection(Context context) {
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        // Returns 0 until setKeyInCategorySelection has run, so a stored 0 cannot be told apart
        // from an unset value.
        int session = prefs.getInt(KEY_IN_CATEGORY_SELECTION, 0);
        return session;
    }

    public static void setDeviceHeight(Context context, int value) {
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putInt(KEY_DEVICE_HEIGHT, value);
        edit.commit();

    }

    /**
     * Until setDeviceHeight has stored a measured value, the fixed fallback 1440 is returned
     * instead of 0, so layout code that divides by it gets no zero.
     */
    public static int getDeviceHeight(Context context) {
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        int session = prefs.getInt(KEY_DEVICE_HEIGHT, 1440);
        return session;
    }

    public static void setDeviceWidth(Context context, int value) {
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putInt(KEY_DEVICE_WIDTH, value);
        edit.commit();

    }

    /**
     * Returns the fixed fallback 720 until setDeviceWidth has run. It pairs with getDeviceHeight,
     * and only a real measurement stored through both setters replaces both fallbacks.
     */
    public static int getDeviceWIdth(Context context) {
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        int session = prefs.getInt(KEY_DEVICE_WIDTH,720);
        return session;
    }

    public static void setAlert(Context context, boolean value) {
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean(KEY_ALERT, value);
        edit.commit();

    }

    public static boolean getAlert(Context context) {
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        // Alerts count as enabled (true) until setAlert(false) is stored.
        boolean session = prefs.getBoolean(KEY_ALERT,true);
        return session;
    }

    public static void setCategory(Context context, boolean value) {
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean(KEY_CATEGORY, value);
        edit.commit();

    }

    /**
     * Returns false until setCategory stores true.
     */
    public static boolean getCategory(Context context) {
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        boolean session = prefs.getBoolean(KEY_CATEGORY,false);
        return session;
    }

    /**
     * Stores the string exactly as given and does not check it. A malformed string is only
     * detected later, when getChannels parses it and Gson throws JsonSyntaxException.
     */
    public static void setChannels(Context context, String value) {
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(KEY_CHANNELS, value);
        edit.commit();

    }

    /**
     * The stored string is parsed as a JSON array of Channel, so setChannels must be given such an
     * array. When nothing is stored, an empty array is what reaches Gson.
     */
    public static ArrayList<LanguageSelectionModel.Channel> getChannels(Context context) {
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        String session = prefs.getString(KEY_CHANNELS, "[]");
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the element type at runtime. Without it, Gson
        // would fill the list with generic maps instead of Channel objects.
        ArrayList<LanguageSelectionModel.Channel> cricketLiveScoreModels = gson.fromJson(session, new TypeToken<ArrayList<LanguageSelectionModel.Channel>>() {}.getType());
        return cricketLiveScoreModels;
    }


    /**
     * apply updates the in-memory map at once and writes to disk in the background. On platforms
     * without apply the call throws NoSuchMethodError, which is caught here so the value is still
     * saved through a synchronous commit.
     */
    public static void setLongitude(Context context, float longitude) {
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putFloat(KEY_LONGITUDE, longitude);
        try {
            edit.apply();
        }
        catch(NoSuchMethodError e){
            edit.commit();
            e.printStackTrace();
        }

    }

    public static float getLongitude(Context context) {
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        // A fixed fallback coordinate is returned until setLongitude has stored one, and callers
        // cannot tell it from a saved reading.
        float session = prefs.getFloat(KEY_LONGITUDE, 77.6042f);
        return session;
    }

    /**
     * Same apply-then-commit fallback as setLongitude. Latitude and longitude are written by
     * separate calls, so a reader between the two calls can see one new and one old coordinate.
     */
    public static void setLatitude(Context context, float latitude) {
       SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putFloat(KEY_LATITUDE, latitude);
        try {
            edit.apply();
        }
        catch(NoSuchMethodError e){
            edit.commit();
            e.printStackTrace();
        }

    }

    public static float getLatitude(Context context) {
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        // A fixed fallback coordinate is returned until setLatitude has stored one, matching the
        // fallback in getLongitude.
        float session = prefs.getFloat(KEY_LATITUDE,12.996619f);
        return session;

    }

    /**
     * Written here and read back by getInstallationId under the same KEY_INSTALL entry.
     */
    public static void setInstallId(Context context, String value) {
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(KEY_INSTALL, value);
        edit.commit();

    }

    /**
     * Synchronous commit, so getSessionId returns the new value as soon as this call returns.
     */
    public static void setSessionId(Context context, String value) {
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(KEY_SESSION, value);
        edit.commit();

    }

    /**
     * Stores the chosen font's position with the apply-then-commit fallback; getFontType reads it
     * back.
     */
    public static void setFontType(Context context, int position){
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putInt(KEY_SELECTED_FONT, position);
        try {
            edit.apply();
        }
        catch(NoSuchMethodError e){
            edit.commit();
            e.printStackTrace();
        }
    }
    public static int getFontType(Context context){
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        // Defaults to position 1, not 0, so a first launch picks the entry at index 1 of whatever
        // font list the caller indexes.
        int fontPosition=prefs.getInt(KEY_SELECTED_FONT,1);
        return fontPosition;
    }

    public static String getSessionId(Context context) {
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        // An empty string means no session has been stored; callers detect absence by checking for
        // emptiness, not for null.
        String session = prefs.getString(KEY_SESSION, "");
        return session;
    }

    public static String getInstallationId(Context context) {
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        // Returns an empty string until setInstallId has run.
        String session = prefs.getString(KEY_INSTALL, "");
        return session;
    }

    public static void setUserId(Context context, String value) {
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(KEY_USERID, value);
        edit.commit();

    }

    public static String getUserId(Context context) {
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        // Returns an empty string until setUserId has run.
        String session = prefs.getString(KEY_USERID, "");
        return session;
    }

    /**
     * Written with apply, so the disk write may still be pending when this returns, although
     * GetPrimaryEmail already sees the new value in memory.
     */
    public static void setPrimaryEmail(Context context, String value) {
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(KEY_PRIMARY_EMAIL, value);
        try {
            edit.apply();
        }
        catch(NoSuchMethodError e){
       edit.commit();
       e.printStackTrace();
        }


    }

    public static String GetPrimaryEmail(Context context) {
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        // Returns an empty string when no email has been stored.
        String email = prefs.getString(KEY_PRIMARY_EMAIL,"");
        return email;
    }

    /**
     * The stored value is a language id string. getCurrentLanguage maps the ids "1" to "8" to
     * names, and any other value falls through to English.
     */
    public static void setLanguage(Context context, String value) {
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(KEY_LANGUAGE, value);
        try {
            edit.apply();
        }
        catch(NoSuchMethodError e){
            edit.commit();
            e.printStackTrace();
        }

    }

    public static String getLanguage(Context context) {
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        // The default empty string matches no case in getCurrentLanguage, so a user who never
        // picked a language is reported as English.
        String session = prefs.getString(KEY_LANGUAGE, "");
        return session;
    }

    /**
     * Saves one ordered channel list per language id, joining the entries with "-" into a single
     * string. The reader splits the string back apart, so entries must not contain "-" themselves.
     */
    public static void setSelectLanguageBasedChannelOrderList(Context context,ArrayList<String> list,String langId) {
        StringBuilder builder=new StringBuilder();
        for(String value:list){
            // Each value is followed by a dash, including the last one: ["12","4"] becomes
            // "12-4-".
            builder.append(value+"-");
        }
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = prefs.edit();
        // The key is built per language, so langId "6" writes to "selectLanguagechannelOrder6" and
        // orders saved for different languages do not overwrite each other.
        edit.putString("selectLanguagechannelOrder"+langId, builder.toString());
        try {
            edit.apply();
        }
        catch(NoSuchMethodError e){
            edit.commit();
            e.printStackTrace();
        }
    }

    public static String[] getSelectLanguageBasedChannelOrderList(Context context,String langId) {
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        // A null default lets callers tell a language that never had an order saved (null is
        // returned) from one that did.
        String session = prefs.getString("selectLanguagechannelOrder"+langId, null);
        if(session!=null) {
            // String.split drops trailing empty strings, so "12-4-" gives ["12","4"] without an
            // empty last entry. A saved empty list is stored as "" and comes back as a one-element
            // array holding "".
            String[] array = session.split("\\-");
            return array;
        }
        return null;
    }

    public static void setLiveMatch(Context context, boolean value) {
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean(KEY_LIVEMATCH, value);
        edit.commit();

    }

    /**
     * Returns false until setLiveMatch stores true.
     */
    public static boolean getLivematch(Context context) {
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        boolean session = prefs.getBoolean(KEY_LIVEMATCH, false);
        return session;
    }

    public static void setLastEntryID(Context context, String value) {
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(KEY_LASTENTRYID, value);
        edit.commit();

    }

    public static String getLastEntryID(Context context) {
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        // Returns the string "0" until an entry ID is stored, so callers comparing IDs must handle
        // the "0" placeholder.
        String session = prefs.getString(KEY_LASTENTRYID, "0");
        return session;
    }

    public static void setLatestCount(Context context, String value) {
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(KEY_LATESTCOUNT, value);
        edit.commit();

    }

    public static String getLatestCount(Context context) {
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        // The count is kept as a string with default "0"; callers parse it themselves if they need
        // a number.
        String session = prefs.getString(KEY_LATESTCOUNT, "0");
        return session;
    }

    /**
     * The ID is written with apply, but whether it has been sent is tracked only by the separate
     * flag set through changePushIDSentStatus.
     */
    public static void setPushID(Context context, String value) {
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(KEY_PUSH_ID, value);
        try {
            edit.apply();
        }
        catch(NoSuchMethodError e){
            edit.commit();
            e.printStackTrace();
        }
    }

    public static void setResponseState(Context context, String value) {
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(KEY_RESPONSE, value);
        edit.commit();

    }

    public static String getResponseState(Context context) {
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        // Defaults to the text "TRUE", not a boolean, so callers must compare strings with the
        // same case that setResponseState writes.
        String session = prefs.getString(KEY_RESPONSE, "TRUE");
        return session;
    }

    /**
     * Stores the raw JSON string; getLiveScore parses it as an array each time it is read, so a
     * non-array string fails on read, not here.
     */
    public static void setLiveScore(Context context, String value) {
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(KEY_LIVE, value);
        edit.commit();

    }

    /**
     * The stored string is parsed as a JSON array of CricketLiveScoreModel. When nothing is
     * stored, an empty array is what reaches Gson.
     */
    public static ArrayList<CricketLiveScoreModel> getLiveScore(Context context) {
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        String session = prefs.getString(KEY_LIVE, "[]");
        Gson gson = new Gson();
        ArrayList<CricketLiveScoreModel> cricketLiveScoreModels = gson.fromJson(session, new TypeToken<ArrayList<CricketLiveScoreModel>>() {
        }.getType());
        return cricketLiveScoreModels;
    }


    /**
     * Stores the raw JSON string for getStockExchange to parse as an array.
     */
    public static void setStockExchange(Context context, String value) {
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(KEY_STOCK, value);
        edit.commit();

    }

    /**
     * The stored string is parsed as a JSON array of StockExchangeModel. When nothing is stored,
     * an empty array is what reaches Gson.
     */
    public static ArrayList<StockExchangeModel> getStockExchange(Context context) {
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        String session = prefs.getString(KEY_STOCK, "[]");
        Gson gson = new Gson();
        ArrayList<StockExchangeModel> stockExchangeModels = gson.fromJson(session, new TypeToken<ArrayList<StockExchangeModel>>() {}.getType());
        return stockExchangeModels;
    }


    /**
     * Stores the raw JSON text of a single object, not an array, because getGoldRate parses one
     * GoldRateModel.
     */
    public static void setGoldRate(Context context, String value) {
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(KEY_GOLD, value);
        edit.commit();

    }

    /**
     * Unlike the list getters, this one defaults to null instead of "[]". Gson returns null for
     * null input, so callers get null when no gold rate has been cached and must check for it.
     */
    public static GoldRateModel getGoldRate(Context context) {
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        String session = prefs.getString(KEY_GOLD, null);
        Gson gson = new Gson();
        GoldRateModel goldRateModel = gson.fromJson(session, new TypeToken<GoldRateModel>() {}.getType());
        return goldRateModel;
    }

    /**
     * Stores the raw JSON text of a single object, which getHomePage parses as one HomepageModel.
     */
    public static void setHomePage(Context context, String value) {
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(KEY_HOME, value);
        edit.commit();

    }

    /**
     * Parses a single HomepageModel object from the string stored by setHomePage. When nothing is
     * stored, null is returned.
     */
    public static HomepageModel getHomePage(Context context) {
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        String session = prefs.getString(KEY_HOME, null);
        Gson gson = new Gson();
        HomepageModel homepageModels = gson.fromJson(session, new TypeToken<HomepageModel>() {}.getType());
        return homepageModels;
    }

    /**
     * Uses the literal key "tabPosition" rather than a constant; setSportsPagePosition and
     * getSportsPagePosition must keep the same spelling.
     */
    public static void setSportsPagePosition(Context context, int value) {
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putInt("tabPosition", value);
        edit.commit();

    }
    public static int getSportsPagePosition(Context context) {
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        // Defaults to tab index 1 until setSportsPagePosition has run.
        int position = prefs.getInt("tabPosition", 1);
        return position;
    }
    /**
     * Defaults to -1, which lies outside any valid index, so callers can tell that no outer-menu
     * selection exists.
     */
    public static int getLastSlectionPositionInOuterMenu(Context context) {
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        // After clearLastSlectionPositionInOuterMenu removes the key, this read falls back to -1
        // again.
        int position = prefs.getInt(KEY_LAST_SELECTION_OUTER_MENU, -1);
        return position;
    }

    /**
     * Written with the apply-then-commit fallback, so a read right after this call already sees
     * the new index in memory.
     */
    public static void setLastSlectionPositionInOuterMenu(Context context, int value) {
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putInt(KEY_LAST_SELECTION_OUTER_MENU, value);
        try {
            edit.apply();
        }
        catch(NoSuchMethodError e){
            edit.commit();
            e.printStackTrace();
        }
    }
    /**
     * Deletes the key instead of writing a sentinel value, so the getter's -1 default applies
     * again afterwards.
     */
    public static void clearLastSlectionPositionInOuterMenu(Context context) {
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = prefs.edit();
        edit.remove(KEY_LAST_SELECTION_OUTER_MENU).commit();
        try {
            edit.apply();
        }
        catch(NoSuchMethodError e){
            edit.commit();
            e.printStackTrace();
        }
    }

    /**
     * Uses a different key from the outer-menu selection; the two positions are kept
     * independently.
     */
    public static void setLastSlectionPosition(Context context, int value) {
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putInt(KEY_LAST_SELECTION, value);
        try {
            edit.apply();
        }
        catch(NoSuchMethodError e){
            edit.commit();
            e.printStackTrace();
        }
    }

    public static int getLastSlectionPosition(Context context) {
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        // Defaults to 0, the first index, so unlike the outer-menu getter an unset value cannot be
        // told apart from a real selection of item 0.
        int position = prefs.getInt(KEY_LAST_SELECTION, 0);
        return position;
    }

    public static void setScorecardId(Context context,String value){
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY_SCORE_CARD_ID,value);
        editor.commit();
    }

    public static String getScorecardId(Context context){
        SharedPreferences preferences=PreferenceManager
                .getDefaultSharedPreferences(context);
        // Returns null when no scorecard ID has been stored, so callers must check for null before
        // using it.
        return preferences.getString(KEY_SCORE_CARD_ID,null);
    }

    public static void setInningsId(Context context,String value){
        SharedPreferences preferences=PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit=preferences.edit();
        edit.putString(KEY_INNINGS_ID,value);
        edit.commit();
    }

    public static String getInningsId(Context context){
        SharedPreferences preferences=PreferenceManager
                .getDefaultSharedPreferences(context);
        // Defaults to innings "1" until setInningsId has stored another value.
        return preferences.getString(KEY_INNINGS_ID,"1");
    }

    public static void setStartOver(Context context,String value){
        SharedPreferences preferences=PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit =preferences.edit();
        edit.putString(KEY_START_OVER,value);
        edit.commit();
    }

    public static String getStartOver(Context context){
        SharedPreferences preferences=PreferenceManager.getDefaultSharedPreferences(context);
        // Defaults to over "1" until setStartOver has stored another value.
        return  preferences.getString(KEY_START_OVER,"1");

    }


    public static String getPushID(Context context) {
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        // Returns an empty string until setPushID has run.
        String pushID = prefs.getString(KEY_PUSH_ID, "");
        return pushID;
    }

    /**
     * Stores raw text under the "time_stamp" key. This entry is separate from the KEY_CHANNELS
     * entry that setChannels and getChannels use.
     */
    public static void setJsonChannels(Context context, String value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(KEY_JSON_CHANNELS, value);
try {
    edit.apply();
}
        catch(NoSuchMethodError e){
            edit.commit();
            e.printStackTrace();
        }

    }

    /**
     * Synchronous commit; getAlertSoundOff reads the same KEY_ALERT_SOUND entry.
     */
    public static void setAlertSoundOff(Context context,boolean value){
        SharedPreferences preferences=PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor=preferences.edit();
        editor.putBoolean(KEY_ALERT_SOUND,value);
        editor.commit();
    }

    public static boolean getAlertSoundOff(Context context){
        SharedPreferences preferences=PreferenceManager.getDefaultSharedPreferences(context);
        // Returns true until setAlertSoundOff stores another value.
        return preferences.getBoolean(KEY_ALERT_SOUND,true);
    }

    public static String getJsonChannels(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Returns the stored text without parsing, or an empty string when nothing has been
        // stored.
        String value = prefs.getString(KEY_JSON_CHANNELS, "");
        return value;
    }

    public static boolean isPushIdSent(Context context){
         SharedPreferences preferences=PreferenceManager.getDefaultSharedPreferences(context);
        // Returns false until changePushIDSentStatus(true) has been called.
        boolean status=preferences.getBoolean(PREF_KEY_PUSH_ID_STATUS,false);
        return status;
    }

    public static void changePushIDSentStatus(Context context,boolean status){
        SharedPreferences preferences=PreferenceManager.getDefaultSharedPreferences(context);
         SharedPreferences.Editor editor=preferences.edit();
        editor.putBoolean(PREF_KEY_PUSH_ID_STATUS,status);
        editor.commit();
    }

    /**
     * Maps the stored language id to a display name. For example, "6" gives "Tamil". An empty or
     * unrecognised id matches no case and keeps the initial "English".
     */
    public static String getCurrentLanguage(Context context){
        String language="English";
        switch (getLanguage(context)){
            case "1":
                language= "English";
                break;
            case "2":
                language= "Hindi";
                break;
            case "3":
                language= "Kannada";
                break;
            case "4":
                language= "telugu";
                break;
            case "5":
                language= "Malayalam";
                break;
            case "6":
                language= "Tamil";
                break;
            case "7":
                language= "Gujarati";
                break;
            case "8":
                language= "Bengali";
                break;
        }
        return language;
    }

    /**
     * Synchronous commit; getListCount returns 0 until this has run.
     */
    public static void setListCount(Context context, int count) {
        SharedPreferences preferences=PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor=preferences.edit();
        editor.putInt(KEY_LIST_COUNT,count);
        editor.commit();
    }

    public static  int getListCount(Context context){
        SharedPreferences preferences=PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getInt(KEY_LIST_COUNT,0);
    }

    /**
     * Stores the raw JSON string; getAdCache parses it as an array of CampaignAd on every read.
     */
    public static void setAdCache(Context context,String cache){
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(KEY_AD, cache);
        edit.commit();
    }

    /**
     * The stored string is parsed as a JSON array of CampaignAd. When nothing is stored, an
     * empty array is what reaches Gson.
     */
    public static ArrayList<CampaignAd> getAdCache(Context context){
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        String session = prefs.getString(KEY_AD, "[]");
        Gson gson = new Gson();
        ArrayList<CampaignAd> campaignAds = gson.fromJson(session, new TypeToken<ArrayList<CampaignAd>>() {
        }.getType());
        return campaignAds;
    }

    /**
     * Stores the date as text, exactly as given; getDate hands it back unchanged.
     */
    public static void setDate(Context context, String date){
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(KEY_DATE, date);
        edit.commit();
    }

    public static String getDate(Context context){
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        // The placeholder "0000-00-00" is returned until setDate has run, so it differs from any
        // date that is actually stored.
        String date = prefs.getString(KEY_DATE, "0000-00-00");
        return date;
    }

    /**
     * Synchronous commit; getAskStatus returns false until this stores true.
     */
    public static void setAskStatus(Context context, boolean value) {
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean(SHARE_ASK_STATUS, value);
        edit.commit();

    }

    public static boolean getAskStatus(Context context) {
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        boolean session = prefs.getBoolean(SHARE_ASK_STATUS, false);
        return session;
    }
    /**
     * Stored independently of SHARE_ASK_STATUS, so the share prompt and the download prompt are
     * tracked separately.
     */
    public static void setDownloadAskStatus(Context context, boolean value) {
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean(DOWNLOAD_ASK_STATUS, value);
        edit.commit();

    }

    public static boolean getDownloadAskStatus(Context context) {
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        // Returns false until setDownloadAskStatus stores true.
        boolean session = prefs.getBoolean(DOWNLOAD_ASK_STATUS, false);
        return session;
    }

}
