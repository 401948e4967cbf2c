/*
 * Caches the app's articles, cricket fixtures and results, push notifications and one
 * server-supplied settings row in a local SQLite file, and rebuilds model objects from it. Writers
 * turn models into ContentValues, storing nested lists as Gson JSON text turned into bytes in BLOB
 * columns, and readers parse those bytes back into lists. Per-channel bookkeeping values
 * (articlestatus, loadedall, currenttime, oldlatest, backuptime) sit as columns on each article
 * row: UPDATEs write them across a channel's rows, and getters read them back from whichever row
 * the cursor ends on. The shared sqLiteDatabase field is the connection: openConnection sets it
 * and closeConnection closes the helper behind it, so each query runs against whatever the last
 * open produced.
 */
package in.lormeren.android.tamilapp.Database.dbhelper;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.lormeren.android.tamilapp.Notifications.Model.PNModel;
import in.lormeren.android.tamilapp.categorylisting.model.ArticleModel;
import in.lormeren.android.tamilapp.categorylisting.model.ArticleSynopsisModel;
import in.lormeren.android.tamilapp.categorylisting.model.AudioModel;
import in.lormeren.android.tamilapp.categorylisting.model.CricketFixtureModel;
import in.lormeren.android.tamilapp.categorylisting.model.CricketResultModel;
import in.lormeren.android.tamilapp.categorylisting.model.GoldRateModel;
import in.lormeren.android.tamilapp.categorylisting.model.PhotoFeatureModel;
import in.lormeren.android.tamilapp.categorylisting.model.RecommendedModel;
import in.lormeren.android.tamilapp.categorylisting.model.StockExchangeModel;
import in.lormeren.android.tamilapp.categorylisting.model.TeamArrayModel;
import in.lormeren.android.tamilapp.categorylisting.model.VideoModel;
import in.lormeren.android.tamilapp.home.activity.HomePageActivity;
import in.lormeren.android.tamilapp.util.SharedPrefUtil;
import in.lormeren.android.tamilapp.util.Util;
import in.lormeren.android.tamilapp.variablecontrolfromserver.model.AppMessages;
import in.lormeren.android.tamilapp.variablecontrolfromserver.model.ServerToastMessages;
import in.lormeren.android.tamilapp.variablecontrolfromserver.model.VariableControlFromServer;

import java.lang.reflect.Type;
import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

/**
 * Wraps the app's single SQLite file with five tables. Most methods open the connection themselves
 * and close the helper in a finally block, so a call leaves no connection open.
 * getVariableControlFromServer behaves differently, as noted on it.
 */
public class ArticleDatabase {

    /**
     * Used to build the helper, to reach SharedPrefUtil for the last entry ID, live scores, stock
     * and gold data, to check the network before deletes, and to start HomePageActivity when
     * counting rows fails.
     */
    Context context;


    /**
     * Assigned by openConnection and read by every query method; it still references the database
     * object after closeConnection, so a method that queries without opening first only works
     * while an earlier open is still in effect.
     */
    SQLiteDatabase sqLiteDatabase;

    ArticleDatabaseHelper articleDatabaseHelper;

    /**
     * After insertArticleIntoDB it holds the publish date of the last synopsis it handled; the
     * string form of this value is what the pubDate column receives.
     */
    public Date publishTime;

    /**
     * Written into articlestatus for each newly inserted article; updateStatus and
     * updateStatusToOld later move rows between statuses, and getPublishTime and getEntryIdNewOld
     * select rows whose status is "old" or "new_old".
     */
    public String artStatus = "new";

    public ArticleDatabase(Context context) {
        this.context = context;
        // Creating the helper does not touch the file; the file is created or opened on the first
        // getWritableDatabase call inside openConnection.
        articleDatabaseHelper = new ArticleDatabaseHelper(context);


    }

    private static final String DATABASE_NAME = "Lormeren_DB";
    /**
     * Raising this number makes the helper call onUpgrade, which drops every table and recreates
     * it empty.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String ARTICLE_TABLE = "article";
    private static final String SPORTS_FIXTURE = "sportsfixture";
    private static final String SPORTS_RESULT = "sportsresult";
    private static final String VARIABLE_CONTROL_FROM_SERVER = "variablecontrol";
    private static final String NOTIFICATION = "notification";

    /**
     * Kept across calls to insertsqlVariableControlFromServer, so a call whose messages are null
     * stores the JSON left by an earlier call, or the empty string if there was none.
     */
    String serverMessages = "";


    /**
     * Returns this so a call can be chained. A failure is only logged, leaving sqLiteDatabase at
     * its previous value, which is null before the first successful open, so the query that
     * follows would then throw.
     */
    public ArticleDatabase openConnection() {

        try {
            // The first call creates the file and runs onCreate; while the database stays open,
            // later calls return the same cached object, so several openConnection calls before
            // one closeConnection share one connection.
            sqLiteDatabase = articleDatabaseHelper.getWritableDatabase();
        } catch (SQLException e) {
            Crashlytics.logException(e);
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
        return this;
    }

    public void closeConnection() {
        // Closing the helper closes the database it handed out; the next openConnection reopens
        // the same file.
        articleDatabaseHelper.close();
    }

    /**
     * Static, so it keeps no reference to an outer instance; each ArticleDatabase builds its own
     * helper on the same file name and version.
     */
    public static class ArticleDatabaseHelper extends SQLiteOpenHelper {


        public ArticleDatabaseHelper(Context context) {
            // A null cursor factory gives the default cursor type.
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }


        @Override
        public void onCreate(SQLiteDatabase db) {
            // The NOT NULL UNIQUE entryID is what makes insertOrThrow reject a repeated article.
            // recommended, videoSrc, audioSrc and photoFeature hold JSON as bytes. currenttime,
            // loadedall, oldlatest and backuptime are not written on insert, so they start as NULL
            // until the update methods fill them for a whole channel.
            db.execSQL("CREATE TABLE " + ARTICLE_TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "channelID TEXT ," +
                    "channelName TEXT," +
                    "entryID TEXT not null unique," +
                    "entryTitle TEXT," +
                    "imageURL TEXT," +
                    "htmlText TEXT," +
                    "RawContent TEXT," +
                    "brandSource TEXT," +
                    "commentCount TEXT," +
                    "commentSource TEXT," +
                    "recommended BLOB," +
                    "videoSrc BLOB," +
                    "audioSrc BLOB," +
                    "featureType TEXT," +
                    "raw_content_flag TEXT," +
                    "pubDate TEXT," +
                    "currenttime TEXT," +
                    "webURL TEXT," +
                    "tags TEXT," +
                    "author TEXT," +
                    "publishDate TEXT," +
                    "photoFeature BLOB," +
                    "entryPublishTime TEXT," +
                    "articlestatus TEXT," +
                    "loadedall TEXT," +
                    "oldlatest TEXT," +
                    "backuptime TEXT " +
                    ");");


            // entryID is unique, so each fixture is stored once however often the feed repeats it.
            db.execSQL("CREATE TABLE " + SPORTS_FIXTURE + "(id INTEGER PRIMARY KEY AUTOINCREMENT ,entryID TEXT not null unique ,entryTitle TEXT , " +
                    "venue TEXT , matchTime TEXT , matchType TEXT)");

            // The unique key scorecardID receives the result's entryID; teamArray holds the teams
            // as JSON bytes.
            db.execSQL("CREATE TABLE " + SPORTS_RESULT + "(id INTEGER PRIMARY KEY AUTOINCREMENT ,scorecardID TEXT not null unique ,matchTime TEXT , " +
                    "venueName TEXT , matchResult TEXT , mom TEXT , matchType TEXT , teamArray BLOB)");

            // entryid is unique per notification.
            db.execSQL("CREATE TABLE " + NOTIFICATION + "(id INTEGER PRIMARY KEY AUTOINCREMENT ,entryid TEXT not null unique ,readstatus TEXT , " +
                    "timestamp TEXT , entryType TEXT , image TEXT , message TEXT , dataPath TEXT , featureType TEXT, " +
                    "countstatus TEXT) ");

            // app_id is unique, so the table holds one row per app ID; messages holds
            // ServerToastMessages as JSON bytes.
            db.execSQL("CREATE TABLE " + VARIABLE_CONTROL_FROM_SERVER + "(id INTEGER PRIMARY KEY AUTOINCREMENT ,app_id TEXT not null unique ,server_conn_fail TEXT , " +
                    "conn_break TEXT , snw_50s TEXT , snw_50s_cache TEXT , snw_50s_local TEXT , splash_time TEXT , loadmore_count TEXT , loadmore_count_local TEXT , splashTime TEXT , appdata_expiry TEXT ," +
                    " server_conn_time TEXT , settings_label TEXT , readmore_label TEXT , mn_subtitle TEXT , msg_version TEXT , lang_id TEXT, updated_date TEXT, messages BLOB) ");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Any version change drops all five tables before onCreate rebuilds them, so cached
            // articles, notifications and server settings are all lost whatever the old and new
            // versions are.
            db.execSQL("drop table if exists " + ARTICLE_TABLE);
            db.execSQL("drop table if exists " + SPORTS_FIXTURE);
            db.execSQL("drop table if exists " + SPORTS_RESULT);
            db.execSQL("drop table if exists " + NOTIFICATION);
            db.execSQL("drop table if exists " + VARIABLE_CONTROL_FROM_SERVER);
            onCreate(db);
        }
    }

    /**
     * The first four are per-synopsis scratch values for insertArticleIntoDB; they are reset to
     * the empty string after each synopsis so one entry's media JSON is not stored with the next.
     */
    String jsonArrayRecommn = "";
    String jsonAudioSrc = "";
    String jsonVideoSrc = "";
    String jsonPhotoFeature = "";
    String jsonAd = "";


    /******************************************************************
     * INSERTING THE ARTICLES OF A CHANNEL INTO ARTICLE TABLE
     ******************************************************************/
    public int insertArticleIntoDB(ArticleModel articleModelObj) {

        // Counts only rows that actually reach the article table; fixtures, results and skipped
        // duplicates add nothing, so the return value is the number of new articles.
        int counter = 0;
        Gson gson = new Gson();

        // For channel ID "101", compared ignoring case, the fixtures and results carried by the
        // model go to their own tables before the articles; a null channel ID throws here.
        if (articleModelObj.getChannelID().equalsIgnoreCase("101")) {

            //inserting cricket fixture and result into its respective tables
            ArrayList<CricketFixtureModel> cricketFixtureModelArrayList = articleModelObj.getFixturesArray();


            // A null fixtures list throws here, outside any try, so the exception reaches the
            // caller and no articles are inserted; the same holds for a null results list below.
            for (CricketFixtureModel cricketFixtureModel : cricketFixtureModelArrayList) {
                String entryID = cricketFixtureModel.getEntryID();
                String entryTitle = cricketFixtureModel.getEntryTitle();
                String venue = cricketFixtureModel.getVenue();
                String matchTime = cricketFixtureModel.getMatchTime();
                String matchType = cricketFixtureModel.getMatchType();

                ContentValues contentValues = new ContentValues();

                contentValues.put("entryID", entryID);
                contentValues.put("entryTitle", entryTitle);
                contentValues.put("venue", venue);
                contentValues.put("matchTime", matchTime);
                contentValues.put("matchType", matchType);

                // Reopening on every pass hands back the same cached database; the helper is
                // closed only in the finally at the end of the article step.
                openConnection();
                try {
                    // A fixture whose entryID is already stored raises SQLiteConstraintException,
                    // which is ignored, so the stored row keeps its old values.
                    sqLiteDatabase.insertOrThrow(SPORTS_FIXTURE, null, contentValues);
                } catch (SQLiteConstraintException e) {
                }

            }

            String scorecardId;
            String venueName;
            String matchResult;
            String mom;
            String matchType;
            String jsonTeamArray = "";

            ArrayList<CricketResultModel> crktResultArr = articleModelObj.getResultArray();

            for (CricketResultModel cricketResultModel : crktResultArr) {

                // A result without teams stores no teams, not the previous result's.
                jsonTeamArray = "";
                scorecardId = cricketResultModel.getEntryID();
                venueName = cricketResultModel.getVenueName();
                matchResult = cricketResultModel.getMatchResult();
                mom = cricketResultModel.getMom();
                matchType = cricketResultModel.getMatchType();


                ArrayList<TeamArrayModel> strArrayList = cricketResultModel.getTeamArray();

                // Only a non-null, non-empty team list is serialized; otherwise the empty string
                // is stored as zero bytes, which getArticlesFromDB later reads back as a null team
                // list.
                if (strArrayList != null) {
                    if (strArrayList.size() != 0) {
                        jsonTeamArray = gson.toJson(strArrayList);
                    }


                }
                ContentValues cv = new ContentValues();

                cv.put("scorecardID", scorecardId);
                cv.put("venueName", venueName);
                cv.put("matchResult", matchResult);
                cv.put("mom", mom);
                cv.put("matchType", matchType);
                // getBytes uses the platform default charset, matching the new String(bytes) used
                // when reading back.
                cv.put("teamArray", jsonTeamArray.getBytes());

                openConnection();
                try {
                    // As with fixtures, a scorecardID already stored makes this insert fail
                    // silently and the stored result stays unchanged.
                    sqLiteDatabase.insertOrThrow(SPORTS_RESULT, null, cv);
                } catch (SQLiteConstraintException e) {
                }


            }

        }


        // From here everything runs inside the try, so any exception other than a duplicate ends
        // the loop early and the method returns the count reached so far.
        openConnection();
        try {

            ArrayList<ArticleSynopsisModel> articleSynopsisModelArr = articleModelObj
                    .getSynopsisArray();
            // A duplicate entryID makes insertOrThrow throw SQLiteConstraintException. That synopsis
            // is skipped (neither inserted nor counted), and the loop goes on with the next one.
            for (ArticleSynopsisModel model : articleSynopsisModelArr) {
                ArrayList<RecommendedModel> recommendedModelArr = model
                        .getRecommended();
                ArrayList<AudioModel> audiosrcModelArr = model
                        .getAudioSrc();
                ArrayList<VideoModel> videoModelArr = model
                        .getVideoSrc();
                ArrayList<PhotoFeatureModel> photoFeatureModelArr = model.getPhotoFeature();

                // Each media list is serialized only when non-null and non-empty; otherwise its
                // field keeps the empty string set at the end of the previous pass, and zero bytes
                // are stored.
                if (recommendedModelArr != null) {

                    if (recommendedModelArr.size() != 0) {
                        jsonArrayRecommn = gson.toJson(recommendedModelArr);

                    }


                }

                if (audiosrcModelArr != null) {
                    if (audiosrcModelArr.size() != 0) {
                        jsonAudioSrc = gson.toJson(audiosrcModelArr);

                    }

                }
                if (videoModelArr != null) {
                    if (videoModelArr.size() != 0) {
                        jsonVideoSrc = gson.toJson(videoModelArr);

                    }


                }

                if (photoFeatureModelArr != null) {
                    if (photoFeatureModelArr.size() != 0) {
                        jsonPhotoFeature = gson.toJson(photoFeatureModelArr);
                    }

                }



                // entryPublishTime is read as whole seconds and multiplied by 1000 for the
                // millisecond-based Date, so "60" becomes 60000 ms; a null or non-numeric value
                // throws NumberFormatException, which the outer catch takes, stopping the loop at
                // this synopsis.
                long timeStampLong = Long.parseLong(model.getEntryPublishTime());
                Date Current_Date = new Date(timeStampLong * 1000);

                publishTime = Current_Date;

                ContentValues cv = new ContentValues();

                cv.put("channelID",
                        articleModelObj.getChannelID());
                cv.put("channelName",
                        articleModelObj.getChannelName());
                cv.put("entryID", model.getEntryID());
                cv.put("entryTitle", model.getEntryTitle());
                cv.put("imageURL", model.getImageURL());
                cv.put("htmlText", model.getHtmlText());
                cv.put("RawContent", model.getRawContent());
                cv.put("brandSource", model.getBrandSource());
                cv.put("raw_content_flag", model.getRaw_content_flag());
                cv.put("commentCount", model.getCommentCount());

                cv.put("commentSource", model.getCommentSource());
                cv.put("recommended", jsonArrayRecommn.getBytes());
                cv.put("videoSrc", jsonVideoSrc.getBytes());
                cv.put("audioSrc", jsonAudioSrc.getBytes());
                cv.put("featureType", model.getFeatureType());
                // java.sql.Date prints as yyyy-mm-dd in the default time zone, so pubDate can be
                // compared as text with SQLite's date('now', ...) strings in deleteOldArticles and
                // updateStatusToOld.
                cv.put("pubDate", publishTime + "");
                cv.put("webURL", model.getWebURL());
                cv.put("tags", model.getTags());

                cv.put("author", model.getAuthor());
                cv.put("publishDate", model.getPubDate());
                cv.put("photoFeature", jsonPhotoFeature.getBytes());
                cv.put("entryPublishTime", model.getEntryPublishTime());
                // Every new row starts with the value in artStatus, "new" unless a caller changed
                // the field.
                cv.put("articlestatus", artStatus);

                try {
                    // insertOrThrow, unlike insert, turns a duplicate entryID into an exception,
                    // which lets the two lines after it run only for a real insert.
                    sqLiteDatabase.insertOrThrow(ARTICLE_TABLE, null, cv);

                    String currentId = model.getEntryID();
                    // Only a successful insert updates the stored last entry ID, so after the loop
                    // it holds the entry ID of the last synopsis that was newly inserted.
                    SharedPrefUtil.setLastEntryID(context, currentId);
                    counter++;
                } catch (SQLiteConstraintException e) {
                }

                // Reset after every synopsis, inserted or skipped, so a later synopsis with empty
                // lists stores empty bytes rather than this one's JSON.
                jsonPhotoFeature = "";
                jsonVideoSrc = "";
                jsonAudioSrc = "";
                jsonArrayRecommn = "";

            }

        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {

            // This one close also covers the cricket inserts above, since they used the same
            // cached database.
            closeConnection();
        }

        return counter;

    }


    //Separate method for inserting Variable Control From Server

    public void insertsqlVariableControlFromServer(VariableControlFromServer variableControlFromServer) {
        Gson gson = new Gson();
        ContentValues cv = new ContentValues();

        // getAppMessagesList is read twice; if it returns null, a NullPointerException is thrown
        // before anything is written.
        ServerToastMessages serverToastMessages = variableControlFromServer.getAppMessagesList().getMessages();
        AppMessages appMessages = variableControlFromServer.getAppMessagesList();

        // Null messages leave serverMessages at its earlier value instead of clearing it.
        if (serverToastMessages != null) {
            serverMessages = gson.toJson(serverToastMessages);
        }

        cv.put("app_id", appMessages.getAppId());

        cv.put("server_conn_fail", appMessages.getServerConnectionFail());
        cv.put("conn_break", appMessages.getServerConnectionBreak());
        cv.put("snw_50s", appMessages.getSlowConnectionDetected());
        cv.put("snw_50s_cache", appMessages.getNeedBetterConnectivity());
        cv.put("snw_50s_local", appMessages.getLoadingText());
        cv.put("loadmore_count", appMessages.getLoadMoreCount());
        cv.put("loadmore_count_local", appMessages.getLoadMoreCountLocal());
        cv.put("splash_time", appMessages.getSplashTime());
        cv.put("appdata_expiry", appMessages.getAppdataExpiry());
        cv.put("server_conn_time", appMessages.getServerConnectTime());
        cv.put("settings_label", appMessages.getSettingsLable());
        cv.put("readmore_label", appMessages.getReadMoreLable());
        cv.put("mn_subtitle", appMessages.getMnSubtitle());
        cv.put("msg_version", appMessages.getMesgVersion());
        cv.put("lang_id", appMessages.getLanguageId());

        // Stored as JSON bytes; getVariableControlFromServer turns them back into
        // ServerToastMessages.
        cv.put("messages", serverMessages.getBytes());
        cv.put("updated_date", appMessages.getUpdatedDate());

        Log.d("LormeRen", "getUpdatedDate-----------"+appMessages.getUpdatedDate());

        openConnection();
        try {
            // A second insert for an app_id already stored throws a constraint error that is
            // ignored, so the first stored row stays as it was and newer server values are not
            // written.
            sqLiteDatabase.insertOrThrow(VARIABLE_CONTROL_FROM_SERVER, null, cv);
        } catch (SQLiteConstraintException e) {

        } finally {
            closeConnection();
        }

    }



    /**
     * Uses sqLiteDatabase as it stands, without opening or closing, so the caller must call
     * openConnection first and closeConnection afterwards. Every row is copied into the same
     * AppMessages, so with several rows the last one read wins; with no rows a fresh empty
     * AppMessages is returned.
     */
    public AppMessages getVariableControlFromServer() {

        Gson gson = new Gson();
        String messages;
        AppMessages appmessages = new AppMessages();

        Cursor cursor = sqLiteDatabase.rawQuery(
                "select * from " + VARIABLE_CONTROL_FROM_SERVER , null);

        if (cursor.moveToFirst()) {

            do {

                appmessages.setAppId(cursor.getString(cursor
                        .getColumnIndex("app_id")));

                appmessages.setServerConnectionFail(cursor.getString(cursor
                        .getColumnIndex("server_conn_fail")));

                appmessages.setServerConnectionBreak(cursor.getString(cursor
                        .getColumnIndex("conn_break")));


                appmessages.setSlowConnectionDetected(cursor.getString(cursor
                        .getColumnIndex("snw_50s")));

                appmessages.setNeedBetterConnectivity(cursor.getString(cursor
                        .getColumnIndex("snw_50s_cache")));

                appmessages.setLoadingText(cursor.getString(cursor
                        .getColumnIndex("snw_50s_local")));

                appmessages.setLoadMoreCount(cursor.getString(cursor
                        .getColumnIndex("loadmore_count")));

                appmessages.setLoadMoreCountLocal(cursor.getString(cursor
                        .getColumnIndex("loadmore_count_local")));

                appmessages.setSplashTime(cursor.getString(cursor
                        .getColumnIndex("splash_time")));

                appmessages.setAppdataExpiry(cursor.getString(cursor
                        .getColumnIndex("appdata_expiry")));

                appmessages.setServerConnectTime(cursor.getString(cursor
                        .getColumnIndex("server_conn_time")));

                appmessages.setSettingsLable(cursor.getString(cursor
                        .getColumnIndex("settings_label")));

                appmessages.setReadMoreLable(cursor.getString(cursor
                        .getColumnIndex("readmore_label")));

                appmessages.setMnSubtitle(cursor.getString(cursor
                        .getColumnIndex("mn_subtitle")));


                appmessages.setMesgVersion(cursor.getString(cursor
                        .getColumnIndex("msg_version")));

                appmessages.setLanguageId(cursor.getString(cursor
                        .getColumnIndex("lang_id")));

                appmessages.setUpdatedDate(cursor.getString(cursor
                        .getColumnIndex("updated_date")));

                byte[] byteArray = cursor.getBlob(cursor.getColumnIndex("messages"));
                // Empty bytes become an empty string, for which Gson returns null, so setMessages
                // then receives null.
                messages = new String(byteArray);
                Type type = new TypeToken<ServerToastMessages>() {
                }.getType();

                ServerToastMessages serverToastMessages = gson.fromJson(messages, type);


                appmessages.setMessages(serverToastMessages);


            } while (cursor.moveToNext());
        }
        cursor.close();

        return appmessages;

    }


    /**
     * To get the articles from the database
     */
    public ArrayList<ArticleModel> getArticlesFromDB(String channelID) {

        // Yields one ArticleModel per article row of the channel, newest first, but all of them
        // share one synopsis list that ends up holding every row: three rows give three
        // ArticleModels, each pointing at the same three-item list.
        ArrayList<ArticleModel> articleModels = new ArrayList<ArticleModel>();

        ArrayList<ArticleSynopsisModel> articleSynopsisModels = new ArrayList<ArticleSynopsisModel>();
        // Filled only for channel "101" and shared by every returned model.
        ArrayList<CricketFixtureModel> cricketFixtureArrayList = new ArrayList<CricketFixtureModel>();
        ArrayList<CricketResultModel> crickrsultarraylist = new ArrayList<CricketResultModel>();


        Gson gson = new Gson();

        openConnection();

        try {

            if (channelID.equalsIgnoreCase("101")) {

                // All fixtures and results are read, since these tables have no channel column.
                String fixtureSQLQuery = "select * from " + SPORTS_FIXTURE;
                Cursor cursorFixatureQuery = sqLiteDatabase.rawQuery(fixtureSQLQuery, null);

                if (cursorFixatureQuery.moveToFirst()) {

                    do {

                        CricketFixtureModel cricketFixtureModel = new CricketFixtureModel();

                        cricketFixtureModel.setEntryID(cursorFixatureQuery.getString(cursorFixatureQuery
                                .getColumnIndex("entryID")));

                        cricketFixtureModel.setEntryTitle(cursorFixatureQuery.getString(cursorFixatureQuery
                                .getColumnIndex("entryTitle")));

                        cricketFixtureModel.setVenue(cursorFixatureQuery.getString(cursorFixatureQuery
                                .getColumnIndex("venue")));

                        cricketFixtureModel.setMatchTime(cursorFixatureQuery.getString(cursorFixatureQuery
                                .getColumnIndex("matchTime")));

                        cricketFixtureModel.setMatchType(cursorFixatureQuery.getString(cursorFixatureQuery
                                .getColumnIndex("matchType")));

                        cricketFixtureArrayList.add(cricketFixtureModel);

                    } while (cursorFixatureQuery.moveToNext());
                }
                cursorFixatureQuery.close();

                String resultSQLQuery = "select * from " + SPORTS_RESULT;
                Cursor cursorresultQuery = sqLiteDatabase.rawQuery(resultSQLQuery, null);

                if (cursorresultQuery.moveToFirst()) {

                    do {

                        CricketResultModel cricketResultModel = new CricketResultModel();

                        cricketResultModel.setEntryID(cursorresultQuery.getString(cursorresultQuery
                                .getColumnIndex("scorecardID")));

                        cricketResultModel.setVenueName(cursorresultQuery.getString(cursorresultQuery
                                .getColumnIndex("venueName")));

                        cricketResultModel.setMatchResult(cursorresultQuery.getString(cursorresultQuery
                                .getColumnIndex("matchResult")));

                        cricketResultModel.setMom(cursorresultQuery.getString(cursorresultQuery
                                .getColumnIndex("mom")));

                        cricketResultModel.setMatchType(cursorresultQuery.getString(cursorresultQuery
                                .getColumnIndex("matchType")));

                        // A result stored without teams holds zero bytes, so Gson yields null and
                        // the result gets a null team list.
                        byte[] byteArray = cursorresultQuery.getBlob(cursorresultQuery.getColumnIndex("teamArray"));

                        String jsonString = new String(byteArray);
                        Type type = new TypeToken<List<TeamArrayModel>>() {
                        }.getType();

                        // Gson builds an ArrayList for a List type, which is why the result can be
                        // assigned to ArrayList.
                        ArrayList<TeamArrayModel> teamArrayList = gson.fromJson(jsonString, type);

                        cricketResultModel.setTeamArray(teamArrayList);

                        crickrsultarraylist.add(cricketResultModel);

                    } while (cursorresultQuery.moveToNext());
                }
                cursorresultQuery.close();

            }

            // Casting to NUMERIC sorts publish times as numbers, so in descending order "1000"
            // comes before "900"; compared as text, "900" would come first.
            String sQuery = "select * from " + ARTICLE_TABLE + " where  channelID=?" +
                    "  ORDER BY CAST(entryPublishTime AS NUMERIC) DESC";

            Cursor cursor1 = sqLiteDatabase.rawQuery(sQuery, new String[]{channelID});

            if (cursor1.moveToFirst()) {

                do {

                    // Only the listing fields are copied; getFullArticlesFromDB also reads author,
                    // comments, tags and the JSON columns.
                    ArticleSynopsisModel articleSynopsisModel = new ArticleSynopsisModel();

                    articleSynopsisModel.setEntryID(cursor1.getString(cursor1
                            .getColumnIndex("entryID")));

                    articleSynopsisModel.setEntryTitle(cursor1.getString(cursor1
                            .getColumnIndex("entryTitle")));

                    articleSynopsisModel.setImageURL(cursor1.getString(cursor1
                            .getColumnIndex("imageURL")));

                    articleSynopsisModel.setHtmlText(cursor1.getString(cursor1
                            .getColumnIndex("htmlText")));

                    articleSynopsisModel.setRawContent(cursor1.getString(cursor1
                            .getColumnIndex("RawContent")));

                    articleSynopsisModel.setFeatureType(cursor1.getString(cursor1
                            .getColumnIndex("featureType")));

                    articleSynopsisModel.setRaw_content_flag(cursor1.getString(cursor1
                            .getColumnIndex("raw_content_flag")));

                    articleSynopsisModel.setEntryPublishTime(cursor1.getString(cursor1
                            .getColumnIndex("entryPublishTime")));
                    articleSynopsisModel.setWebURL(cursor1.getString(cursor1
                            .getColumnIndex("webURL")));


                    articleSynopsisModels.add(articleSynopsisModel);


                    ArticleModel articleModel = new ArticleModel();

                    articleModel.setChannelID(cursor1.getString(cursor1
                            .getColumnIndex("channelID")));
                    articleModel.setChannelName(cursor1.getString(cursor1
                            .getColumnIndex("channelName")));

                    // The same list object goes to every model and keeps growing as later rows are
                    // added.
                    articleModel.setSynopsisArray(articleSynopsisModels);

                    if (channelID.equalsIgnoreCase("101")) {
                        articleModel.setFixturesArray(cricketFixtureArrayList);
                        articleModel.setResultArray(crickrsultarraylist);

                        // Live scores come from SharedPrefUtil, not this database, and are read
                        // again for each row.
                        articleModel.setLiveScoresArray(SharedPrefUtil.getLiveScore(context)); // getting live score from shared preference
                    }
                    if (channelID.equalsIgnoreCase("107")) {
                        ArrayList<StockExchangeModel> stockArray = SharedPrefUtil.getStockExchange(context);
                        // An empty stock list leaves the model's market array unset; a null list
                        // would throw here, and the catch below would return the models built so
                        // far.
                        if (stockArray.size() != 0) {
                            articleModel.setLiveMarketArray(stockArray); // getting stock exchange from shared preference
                        }
                        GoldRateModel goldRateModel = SharedPrefUtil.getGoldRate(context);
                        // The gold rate is attached only when one is stored.
                        if (goldRateModel != null) {
                            articleModel.setGoldRate(goldRateModel);  // getting gold rate from shared preference
                        }

                    }


                    articleModels.add(articleModel);

                } while (cursor1.moveToNext());

            }
            cursor1.close();
        } catch (Exception ex) {

            ex.printStackTrace();
            // Errors are logged, and the models built before the failure are returned, possibly
            // none.
            Crashlytics.logException(ex);
        } finally {
            closeConnection();
        }

        return articleModels;
    }


    public ArrayList<ArticleModel> getFullArticlesFromDB(String channelID) {

        // Same row order and shared-list shape as getArticlesFromDB, but each synopsis also gets
        // comment, author and tag fields plus its four JSON columns decoded; no cricket, stock or
        // gold data is attached for any channel.
        ArrayList<ArticleModel> articleModels = new ArrayList<ArticleModel>();

        ArrayList<ArticleSynopsisModel> articleSynopsisModels = new ArrayList<ArticleSynopsisModel>();

        Gson gson = new Gson();

        openConnection();

        try {

            String sQuery = "select * from " + ARTICLE_TABLE + " where channelID=?" +
                    "  ORDER BY CAST(entryPublishTime AS NUMERIC) DESC";
            Cursor cursor1 = sqLiteDatabase.rawQuery(sQuery, new String[]{channelID});

            if (cursor1.moveToFirst()) {

                do {


                    ArticleSynopsisModel articleSynopsisModel = new ArticleSynopsisModel();

                    articleSynopsisModel.setEntryID(cursor1.getString(cursor1
                            .getColumnIndex("entryID")));


                    articleSynopsisModel.setEntryTitle(cursor1.getString(cursor1
                            .getColumnIndex("entryTitle")));


                    articleSynopsisModel.setHtmlText(cursor1.getString(cursor1
                            .getColumnIndex("htmlText")));


                    articleSynopsisModel.setRawContent(cursor1.getString(cursor1
                            .getColumnIndex("RawContent")));

                    articleSynopsisModel.setPubDate(cursor1.getString(cursor1.getColumnIndex("publishDate")));

                    articleSynopsisModel.setBrandSource(cursor1.getString(cursor1.getColumnIndex("brandSource")));

                    articleSynopsisModel.setCommentCount(cursor1.getString(cursor1.getColumnIndex("commentCount")));

                    articleSynopsisModel.setAuthor(cursor1.getString(cursor1.getColumnIndex("author")));

                    articleSynopsisModel.setCommentSource(cursor1.getString(cursor1
                            .getColumnIndex("commentSource")));

                    articleSynopsisModel.setWebURL(cursor1.getString(cursor1
                            .getColumnIndex("webURL")));
                    articleSynopsisModel.setTags(cursor1.getString(cursor1
                            .getColumnIndex("tags")));

                    // A column stored as zero bytes, because the list was empty at insert time,
                    // decodes to an empty string, for which Gson returns null, so the setter
                    // receives null rather than an empty list.
                    byte[] recommendBytes = cursor1.getBlob(cursor1.getColumnIndex("recommended"));
                    String jsonStringRecommend = new String(recommendBytes);
                    Type type = new TypeToken<ArrayList<RecommendedModel>>() {
                    }.getType();

                    ArrayList<RecommendedModel> recommendedModelsObj = gson.fromJson(jsonStringRecommend, type);

                    articleSynopsisModel.setRecommended(recommendedModelsObj);


                    byte[] audioSrcBytes = cursor1.getBlob(cursor1.getColumnIndex("audioSrc"));

                    String jsonstringAudioSrc = new String(audioSrcBytes);
                    Type type1 = new TypeToken<ArrayList<AudioModel>>() {
                    }.getType();

                    ArrayList<AudioModel> audioModelerArrayList = gson.fromJson(jsonstringAudioSrc, type1);

                    articleSynopsisModel.setAudioSrc(audioModelerArrayList);

                    byte[] videoSrcBytes = cursor1.getBlob(cursor1.getColumnIndex("videoSrc"));
                    String jsonStringVideo = new String(videoSrcBytes);
                    Type type3 = new TypeToken<ArrayList<VideoModel>>() {
                    }.getType();

                    ArrayList<VideoModel> videoSrcObj = gson.fromJson(jsonStringVideo, type3);

                    articleSynopsisModel.setVideoSrc(videoSrcObj);

                    byte[] photoFeatureBytes = cursor1.getBlob(cursor1.getColumnIndex("photoFeature"));
                    String jsonStringPhotoFeature = new String(photoFeatureBytes);

                    Type type4 = new TypeToken<List<PhotoFeatureModel>>() {
                    }.getType();

                    // The List type token still yields an ArrayList from Gson, so this assignment
                    // holds.
                    ArrayList<PhotoFeatureModel> photoFeatureModelArrayList = gson.fromJson(jsonStringPhotoFeature, type4);
                    articleSynopsisModel.setPhotoFeature(photoFeatureModelArrayList);


                    articleSynopsisModels.add(articleSynopsisModel);


                    ArticleModel articleModel = new ArticleModel();

                    articleModel.setChannelID(cursor1.getString(cursor1
                            .getColumnIndex("channelID")));
                    articleModel.setChannelName(cursor1.getString(cursor1
                            .getColumnIndex("channelName")));

                    articleModel.setSynopsisArray(articleSynopsisModels);

                    articleModels.add(articleModel);

                } while (cursor1.moveToNext());

            }
            cursor1.close();
        } catch (Exception e) {

        } finally {
            // Any exception is swallowed silently, and the models built so far are returned.
            closeConnection();
        }

        return articleModels;
    }


    public String getPublishTime(String channelId) {


        // Returns the entryPublishTime of the first "old" row the query yields, in SQLite's order
        // since there is no ORDER BY; "0" when the channel has no such row or the query fails.
        ArrayList<String> publishTime = new ArrayList<String>();
        openConnection();
        String publishTimeSqlQuery;
        try {

            publishTimeSqlQuery = "select entryPublishTime " + " from " + ARTICLE_TABLE + " where  channelID=?" + " AND" +
                    " articlestatus='old'";

            Cursor cursor = sqLiteDatabase.rawQuery(
                    publishTimeSqlQuery, new String[]{channelId});
            if (cursor.moveToFirst()) {

                do {
                    publishTime.add(cursor.getString(cursor
                            .getColumnIndex("entryPublishTime")));
                } while (cursor.moveToNext());
            }

        } catch (Exception ex) {


        } finally {
            closeConnection();
        }

        if (publishTime.size() > 0) {
            return publishTime.get(0);
        } else {
            return "0";
        }
    }

    public List<String> getAllEntryIdList(String channelID) {
        // Stays null if the query throws before the list is created; a channel without rows gives
        // an empty list instead.
        List<String> entryIdList = null;
        openConnection();
        String entryIdSqlQuery;
        try {

            entryIdSqlQuery = "select entryId" + " from " + ARTICLE_TABLE + " where channelID=?";


            Cursor cursor = sqLiteDatabase.rawQuery(entryIdSqlQuery, new String[]{channelID});

            entryIdList = new ArrayList<String>();

            if (cursor.moveToFirst()) {
                do {


                    // Column 0 is the only one selected; "entryId" in the query matches entryID
                    // because SQLite column names ignore case.
                    entryIdList.add(cursor.getString(0));

                } while (cursor.moveToNext());
            }


        } catch (Exception e) {

        } finally {
            closeConnection();
        }
        return entryIdList;
    }

    public String getEntryId(String channelId) {
        String entryIdSqlQuery;
        // The loop overwrites this on every row, so the method returns the entryID of the last row
        // SQLite yields, or null with no rows or on error.
        String entryIDPublishTime = null;
        openConnection();
        try {
            entryIdSqlQuery = "select entryID " + " from " + ARTICLE_TABLE + " where  channelID=?";
            Cursor cursor = sqLiteDatabase.rawQuery(
                    entryIdSqlQuery, new String[]{channelId});
            if (cursor.moveToFirst()) {

                do {

                    entryIDPublishTime = cursor.getString(cursor
                            .getColumnIndex("entryID"));


                } while (cursor.moveToNext());
            }

        } catch (Exception e) {

        } finally {
            closeConnection();
        }
        return entryIDPublishTime;
    }

    public String getLatestEntryId(String channelId) {
        String entryIdSqlQuery;
        // Takes only the first row the query yields, with no ORDER BY; null when the channel has
        // no rows or the query fails.
        String entryIDPublishTime = null;

        openConnection();
        try {
            entryIdSqlQuery = "select entryID " + " from " + ARTICLE_TABLE + " where  channelID=?";
            Cursor cursor = sqLiteDatabase.rawQuery(
                    entryIdSqlQuery, new String[]{channelId});
            if (cursor.moveToFirst()) {
                entryIDPublishTime = cursor.getString(cursor
                        .getColumnIndex("entryID"));

                Log.d("ONEIN", "Listingdb is empty" + entryIDPublishTime);
            }

        } catch (Exception e) {

        } finally {
            closeConnection();
        }
        return entryIDPublishTime;
    }

    public String getEntryIdNewOld(String channelId) {
        String entryIdSqlQuery;
        // Holds the entryID of the last "new_old" row read, or null if the channel has none or the
        // query fails.
        String entryIDPublishTime = null;
        openConnection();
        try {

            entryIdSqlQuery = "select entryID " + " from " + ARTICLE_TABLE + " where  channelID=?" + " AND" +
                    " articlestatus='new_old'";
            Cursor cursor = sqLiteDatabase.rawQuery(
                    entryIdSqlQuery, new String[]{channelId});
            if (cursor.moveToFirst()) {

                do {
                    entryIDPublishTime = cursor.getString(cursor
                            .getColumnIndex("entryID"));


                } while (cursor.moveToNext());
            }
        } catch (Exception e) {

        } finally {
            closeConnection();
        }
        return entryIDPublishTime;
    }


    /******************************************************************
     * DELETING TABLE CONTENTS
     ******************************************************************/

    /**
     * To delete the articles of a particular channel
     */
    public boolean deleteArticleTable(String channelID) {

        // Returns true even when no row matched; false only when the delete throws.
        openConnection();
        try {
            openConnection();


            sqLiteDatabase.delete(ARTICLE_TABLE, "channelID = ?", new String[]{channelID});

        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        } finally {
            closeConnection();
        }

        return true;
    }

    /**
     * To delete old articles of a particular channel
     */

    public boolean deleteOldArticles(String channelId) {

        try {
            openConnection();

            // Without a network connection nothing is deleted, so the cache stays available
            // offline; the method still returns true.
            if (Util.isNetworkAvailable(context)) {
                // pubDate is yyyy-mm-dd text and date('now','-2 day') gives the same shape in UTC,
                // so the text comparison removes rows dated before the day two days ago.
                sqLiteDatabase.delete(ARTICLE_TABLE, "pubDate <  date('now'," +
                        "'-2 day') AND channelID = ?", new String[]{channelId});
            }


        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        } finally {
            closeConnection();
        }

        return true;
    }

    /* To check whether the article table has rows for a channel */

    public boolean isTableExists(String channelId) {

        // Stays 0 when the query fails, so the method then returns false.
        int numRows = 0;
        try {

            String strArticleCount = "SELECT COUNT(*) AS NumberOfRows FROM " + ARTICLE_TABLE + " where channelID=?";

            openConnection();

            Cursor cursor = sqLiteDatabase.rawQuery(strArticleCount, new String[]{channelId});

            if (cursor.moveToFirst()) {

                // COUNT(*) always yields one row, so moveToFirst succeeds and a channel without
                // articles reads as 0.
                numRows = cursor.getInt(cursor.getColumnIndex("NumberOfRows"));

            }
            cursor.close();

            closeConnection();

            Log.d("DebugCrash", "StatusF1" + numRows);
        } catch (Exception e) {

            e.printStackTrace();
            // On failure the helper is closed, HomePageActivity is started from the stored
            // context, and the method returns false unless the count was already read.
            closeConnection();

            Intent intent = new Intent(context, HomePageActivity.class);
            context.startActivity(intent);
        }


        return (numRows > 0);

    }


    public void updateStatus(String oldStatus, String newStatus, String channelId) {

        // Moves every row of the channel that has oldStatus to newStatus and leaves rows in other
        // statuses alone; for example the arguments "new", "old" and a channel ID turn that
        // channel's new rows old.
        openConnection();

        ArrayList<String> articleStatus = new ArrayList<>();

        String updateStatusSQLQuery = "UPDATE " + ARTICLE_TABLE + " SET articlestatus=? WHERE " +
                "articlestatus=? AND channelID=?";

        // the UPDATE only runs once the cursor is moved
        Cursor cursor = sqLiteDatabase.rawQuery(updateStatusSQLQuery, new String[]{newStatus, oldStatus, channelId});


        if (cursor.moveToFirst()) {

            do {

                String a = cursor.getString(cursor
                        .getColumnIndex("articlestatus"));

                articleStatus.add(a);

            } while (cursor.moveToNext());
        }

        closeConnection();

    }

    public void updateStatusToOld(String oldStatus, String newStatus, String channelId) {

        openConnection();

        ArrayList<String> articleStatus = new ArrayList<>();

        // Only rows whose pubDate text sorts before date('now'), today's date in UTC, are moved,
        // so rows dated today keep oldStatus.
        String updateStatusSQLQuery = "UPDATE " + ARTICLE_TABLE + " SET articlestatus=? WHERE " +
                "articlestatus=?" + " AND pubDate < date('now') AND channelID=?";

        // As in updateStatus, the UPDATE takes effect when moveToFirst steps the cursor; no
        // exception is caught here.
        Cursor cursor = sqLiteDatabase.rawQuery(updateStatusSQLQuery, new String[]{newStatus, oldStatus, channelId});


        if (cursor.moveToFirst()) {

            do {

                String a = cursor.getString(cursor
                        .getColumnIndex("articlestatus"));

                articleStatus.add(a);

            } while (cursor.moveToNext());
        }

        closeConnection();

    }

    public void updateLoadedAll(String loaded, String channelId) {

        openConnection();

        ArrayList<String> loadedAll = new ArrayList<>();

        // Writes the same value onto every existing row of the channel; rows inserted later start
        // with NULL in this column.
        String updateStatusSQLQuery = "UPDATE " + ARTICLE_TABLE + " SET loadedall=? WHERE " +
                "channelID=?";

        Cursor cursor = sqLiteDatabase.rawQuery(updateStatusSQLQuery, new String[]{loaded, channelId});


        if (cursor.moveToFirst()) {

            do {

                String a = cursor.getString(cursor
                        .getColumnIndex("loadedall"));

                loadedAll.add(a);

            } while (cursor.moveToNext());
        }

        closeConnection();

    }

    public void updateCurrentTime(String currentTime, String channelId) {

        openConnection();

        ArrayList<String> currentTimeArray = new ArrayList<>();

        // Like updateLoadedAll, this sets one value on every current row of the channel;
        // getCurrentTime reads it back.
        String updateStatusSQLQuery = "UPDATE " + ARTICLE_TABLE + " SET currenttime=? WHERE " +
                "channelID=?";

        Cursor cursor = sqLiteDatabase.rawQuery(updateStatusSQLQuery, new String[]{currentTime, channelId});


        if (cursor.moveToFirst()) {

            do {

                String a = cursor.getString(cursor
                        .getColumnIndex("currenttime"));

                currentTimeArray.add(a);

            } while (cursor.moveToNext());
        }

        closeConnection();

    }

    public void updateOldLatest(String oldLatest, String channelId) {

        openConnection();

        ArrayList<String> oldLatestArray = new ArrayList<>();

        // Sets oldlatest on all current rows of the channel; getoldLatest reads it back from the
        // last row.
        String updateStatusSQLQuery = "UPDATE " + ARTICLE_TABLE + " SET oldlatest=? WHERE " +
                "channelID=?";

        Cursor cursor = sqLiteDatabase.rawQuery(updateStatusSQLQuery, new String[]{oldLatest, channelId});


        if (cursor.moveToFirst()) {

            do {

                String a = cursor.getString(cursor
                        .getColumnIndex("oldlatest"));

                oldLatestArray.add(a);

            } while (cursor.moveToNext());
        }

        closeConnection();

    }

    public void updateBackupTime(String backupTime, String channelId) {

        openConnection();

        ArrayList<String> backupTimeArray = new ArrayList<>();

        // Sets backuptime on all current rows of the channel; getBackupTime reads it back from the
        // last row.
        String updateStatusSQLQuery = "UPDATE " + ARTICLE_TABLE + " SET backuptime=? WHERE " +
                "channelID=?";

        Cursor cursor = sqLiteDatabase.rawQuery(updateStatusSQLQuery, new String[]{backupTime, channelId});


        if (cursor.moveToFirst()) {

            do {

                String a = cursor.getString(cursor
                        .getColumnIndex("backuptime"));

                backupTimeArray.add(a);

            } while (cursor.moveToNext());
        }

        closeConnection();

    }

    public String getCurrentTime(String channelId) {
        String currentSqlQuery;
        // "0" is returned only when the channel has no rows or the query fails; otherwise the last
        // row's value, which is null if that row was inserted after the last updateCurrentTime.
        String entryIDPublishTime = "0";
        openConnection();
        try {
            currentSqlQuery = "select currenttime " + " from " + ARTICLE_TABLE + " where  channelID=?";

            Cursor cursor = sqLiteDatabase.rawQuery(
                    currentSqlQuery, new String[]{channelId});

            if (cursor.moveToFirst()) {
                do {
                    entryIDPublishTime = cursor.getString(cursor
                            .getColumnIndex("currenttime"));


                } while (cursor.moveToNext());
            }
            Log.d("database", "cuttime" + entryIDPublishTime + "pp" + channelId);
        } catch (Exception e) {

        } finally {
            closeConnection();
        }
        return entryIDPublishTime;
    }

    public String getoldLatest(String channelId) {
        String oldLatestSqlQery;
        // Same rule as getCurrentTime: "0" only with no rows or on error, else the last row's
        // value, possibly null.
        String oldLatestTime = "0";
        openConnection();
        try {
            oldLatestSqlQery = "select oldlatest " + " from " + ARTICLE_TABLE + " where  channelID=?";
            Cursor cursor = sqLiteDatabase.rawQuery(
                    oldLatestSqlQery, new String[]{channelId});
            if (cursor.moveToFirst()) {
                do {
                    oldLatestTime = cursor.getString(cursor
                            .getColumnIndex("oldlatest"));


                } while (cursor.moveToNext());
            }
        } catch (Exception e) {

        } finally {
            closeConnection();
        }
        return oldLatestTime;
    }

    public String getBackupTime(String channelId) {
        String backupTimeSqlQuery;
        // "0" only with no rows or on error; otherwise the last row's backuptime, which may be
        // null.
        String backupTime = "0";
        openConnection();
        try {
            backupTimeSqlQuery = "select backuptime " + " from " + ARTICLE_TABLE + " where  channelID=?";
            Cursor cursor = sqLiteDatabase.rawQuery(
                    backupTimeSqlQuery, new String[]{channelId});
            if (cursor.moveToFirst()) {
                do {
                    backupTime = cursor.getString(cursor
                            .getColumnIndex("backuptime"));


                } while (cursor.moveToNext());
            }
        } catch (Exception e) {

        } finally {
            closeConnection();
        }
        return backupTime;
    }

    public String getLoadedAll(String channelId) {
        String loadedallSqlQuery;
        // "0" only with no rows or on error; otherwise the last row's loadedall, which may be
        // null.
        String loaded = "0";
        openConnection();
        try {
            loadedallSqlQuery = "select loadedall " + " from " + ARTICLE_TABLE + " where  channelID=?";
            Cursor cursor = sqLiteDatabase.rawQuery(
                    loadedallSqlQuery, new String[]{channelId});
            if (cursor.moveToFirst()) {
                do {
                    loaded = cursor.getString(cursor
                            .getColumnIndex("loadedall"));


                } while (cursor.moveToNext());
            }
        } catch (Exception e) {

        } finally {
            closeConnection();
        }
        return loaded;
    }

    public boolean deleteArticlesDate() {

        try {
            openConnection();

            // Deletes only with a network connection, removing rows whose pubDate text equals
            // either fixed day string; it returns true whether or not any row matched.
            if (Util.isNetworkAvailable(context)) {
                sqLiteDatabase.delete(ARTICLE_TABLE, "pubDate = '2016-08-24'", null);
                sqLiteDatabase.delete(ARTICLE_TABLE, "pubDate = '2016-08-23'", null);
                System.out.print("deleted");
            }


        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        } finally {
            closeConnection();
        }

        return true;
    }


    /**
     * To delete contents of a cricket tables
     */
    public boolean deleteCricketTable() {

        openConnection();
        try {
            openConnection();

            // A where clause of "1" matches every row, and passing it instead of null makes delete
            // report how many rows were removed.
            sqLiteDatabase.delete(SPORTS_RESULT, "1", null);
            sqLiteDatabase.delete(SPORTS_FIXTURE, "1", null);


        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        } finally {
            closeConnection();
        }

        return true;
    }

    public boolean deleteAllTable() {

        openConnection();
        try {
            openConnection();

            // Empties the cricket and article tables; notifications and the server settings row
            // are kept.
            sqLiteDatabase.delete(SPORTS_RESULT, "1", null);
            sqLiteDatabase.delete(SPORTS_FIXTURE, "1", null);
            sqLiteDatabase.delete(ARTICLE_TABLE, "1", null);


        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        } finally {
            closeConnection();
        }

        return true;
    }

    public void insertNotificationsIntoDB(PNModel pnModel) {

        ContentValues cv = new ContentValues();

        cv.put("entryid", pnModel.getEntryid());
        cv.put("message", pnModel.getMessage());
        cv.put("image", pnModel.getImage());
        cv.put("featureType", pnModel.getFeatureType());
        cv.put("countstatus", pnModel.getCount_status());
        cv.put("readstatus", pnModel.getRead_status());
        cv.put("timestamp", pnModel.getTimeStamp());
        cv.put("dataPath", pnModel.getDataPath());


        openConnection();
        try {
            // A repeated entryid is ignored, so the stored notification keeps its read and count
            // status.
            sqLiteDatabase.insertOrThrow(NOTIFICATION, null, cv);
        } catch (SQLiteConstraintException e) {

        } finally {
            closeConnection();
        }


    }

    /**
     * Marks the stored notification of this entry as read.
     */
    public void updateReadStatus(String entryid) {
        ContentValues cv = new ContentValues();
        // Stores the text "true"; an entryid with no stored row changes nothing, and since there
        // is no catch, a failure reaches the caller after the helper is closed.
        cv.put("readstatus", "true");
        openConnection();
        try {
            sqLiteDatabase.update(NOTIFICATION, cv, "entryid=?", new String[]{entryid});
        } finally {
            closeConnection();
        }
    }

    public int RowCount() {
        int numRows = 0;

        openConnection();

        if (sqLiteDatabase != null) {
            // Counts by loading every notification row and taking getCount; an empty table gives
            // 0.
            String strRowCount = "SELECT  * FROM " + NOTIFICATION;
            Cursor cursor = sqLiteDatabase.rawQuery(strRowCount, null);

            if (cursor.getCount() > 0) {
                numRows = cursor.getCount();
            } else
                numRows = 0;
            cursor.close();
        }
        if (sqLiteDatabase != null) {
            // Closes the database object directly instead of the helper; the next openConnection
            // reopens it because the helper does not hand back a closed database.
            sqLiteDatabase.close();
        }

        return numRows;


    }

    public void deleteFirstRow() {
        openConnection();


        // With no ORDER BY, the row deleted is whichever row SQLite returns first, matched by its
        // id read as text; an empty table deletes nothing.
        Cursor cursor = sqLiteDatabase.query(NOTIFICATION, null,
                null, null, null, null, null);


        if (cursor.moveToFirst()) {

            String entryid = cursor.getString(cursor
                    .getColumnIndex("id"));


            sqLiteDatabase.delete(NOTIFICATION, "id=?"
                    , new String[]{entryid});

        }
        cursor.close();

        closeConnection();
    }

    /**
     * To get the PNModel from the database
     */

    public ArrayList<PNModel> getNotification() {

        // Every notification is returned, read and unread alike; the id and entryType columns are
        // not copied into PNModel.
        ArrayList<PNModel> pnModels = new ArrayList<PNModel>();

        // Rows come in whatever order SQLite yields.
        openConnection();

        Cursor cursor = sqLiteDatabase.rawQuery(
                "select * from " + NOTIFICATION, null);

        if (cursor.moveToFirst()) {

            do {

                PNModel pn = new PNModel();

                pn.setEntryid(cursor.getString(cursor
                        .getColumnIndex("entryid")));

                pn.setMessage(cursor.getString(cursor
                        .getColumnIndex("message")));

                pn.setImage(cursor.getString(cursor
                        .getColumnIndex("image")));

                pn.setFeatureType(cursor.getString(cursor
                        .getColumnIndex("featureType")));

                pn.setRead_status(cursor.getString(cursor
                        .getColumnIndex("readstatus")));

                pn.setCount_status(cursor.getString(cursor
                        .getColumnIndex("countstatus")));

                pn.setTimeStamp(cursor.getString(cursor
                        .getColumnIndex("timestamp")));

                pn.setDataPath(cursor.getString(cursor
                        .getColumnIndex("dataPath")));


                pnModels.add(pn);

            } while (cursor.moveToNext());
        }
        cursor.close();
        closeConnection();

        return pnModels;
    }


}
