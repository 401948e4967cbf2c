/*
 * Holds app settings and message texts from the server, which Gson fills from JSON by matching
 * each @SerializedName key to a public field. The nested "messages" object becomes a
 * ServerToastMessages. Every value, even counts, times and the expiry, arrives as a String, so
 * callers must parse numbers themselves. A key missing from the JSON leaves its field null. The
 * getters and setters only read and write the same public fields, which Gson sets directly.
 */
package in.lormeren.android.tamilapp.variablecontrolfromserver.model;

import com.google.gson.annotations.SerializedName;

public class AppMessages {

    /**
     * Each key string must match the server JSON exactly; a field can be renamed safely, but
     * changing a key breaks the mapping.
     */
    @SerializedName("server_conn_fail")
    public String serverConnectionFail;
    @SerializedName("conn_break")
    public String serverConnectionBreak;
    /**
     * The three keys starting "snw_50s" fill three separate fields; only their suffixes tell them
     * apart.
     */
    @SerializedName("snw_50s")
    public String slowConnectionDetected;
    @SerializedName("snw_50s_cache")
    public String needBetterConnectivity;
    @SerializedName("snw_50s_local")
    public String loadingText;
    /**
     * The counts arrive as text, so parse them before use and expect null if the server omits the
     * key.
     */
    @SerializedName("loadmore_count")
    public String loadMoreCount;
    @SerializedName("loadmore_count_local")
    public String loadMoreCountLocal;
    @SerializedName("appdata_expiry")
    public String appdataExpiry;
    /**
     * splash_time and server_conn_time are also text; parsing and any unit handling are left to
     * callers.
     */
    @SerializedName("splash_time")
    public String splashTime;
    @SerializedName("server_conn_time")
    public String serverConnectTime;
    @SerializedName("settings_label")
    public String settingsLable;
    @SerializedName("readmore_label")
    public String readMoreLable;
    @SerializedName("mn_subtitle")
    public String mnSubtitle;
    /**
     * The key "rid" fills serverId, so the key and field names differ here.
     */
    @SerializedName("rid")
    public String serverId;
    @SerializedName("app_id")
    public String appId;
    @SerializedName("lang_id")
    public String languageId;
    /**
     * Gson builds this object from the nested "messages" JSON, using the key mappings in
     * ServerToastMessages.
     */
    @SerializedName("messages")
    public ServerToastMessages messages;
    @SerializedName("updated_date")
    public String updatedDate;
    /**
     * msg_version fills mesgVersion as text, so any version comparison must parse it first.
     */
    @SerializedName("msg_version")
    public String mesgVersion;

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getServerConnectionFail() {
        return serverConnectionFail;
    }

    public void setServerConnectionFail(String serverConnectionFail) {
        this.serverConnectionFail = serverConnectionFail;
    }

    public String getServerConnectionBreak() {
        return serverConnectionBreak;
    }

    public void setServerConnectionBreak(String serverConnectionBreak) {
        this.serverConnectionBreak = serverConnectionBreak;
    }

    public String getSlowConnectionDetected() {
        return slowConnectionDetected;
    }

    public void setSlowConnectionDetected(String slowConnectionDetected) {
        this.slowConnectionDetected = slowConnectionDetected;
    }

    public String getNeedBetterConnectivity() {
        return needBetterConnectivity;
    }

    public void setNeedBetterConnectivity(String needBetterConnectivity) {
        this.needBetterConnectivity = needBetterConnectivity;
    }

    public String getLoadingText() {
        return loadingText;
    }

    public void setLoadingText(String loadingText) {
        this.loadingText = loadingText;
    }

    public String getLoadMoreCount() {
        return loadMoreCount;
    }

    public void setLoadMoreCount(String loadMoreCount) {
        this.loadMoreCount = loadMoreCount;
    }

    public String getLoadMoreCountLocal() {
        return loadMoreCountLocal;
    }

    public void setLoadMoreCountLocal(String loadMoreCountLocal) {
        this.loadMoreCountLocal = loadMoreCountLocal;
    }

    public String getSplashTime() {
        return splashTime;
    }

    public void setSplashTime(String splashTime) {
        this.splashTime = splashTime;
    }

    public String getAppdataExpiry() {
        return appdataExpiry;
    }

    public void setAppdataExpiry(String appdataExpiry) {
        this.appdataExpiry = appdataExpiry;
    }

    public String getServerConnectTime() {
        return serverConnectTime;
    }

    public void setServerConnectTime(String serverConnectTime) {
        this.serverConnectTime = serverConnectTime;
    }

    public String getSettingsLable() {
        return settingsLable;
    }

    public void setSettingsLable(String settingsLable) {
        this.settingsLable = settingsLable;
    }

    public String getReadMoreLable() {
        return readMoreLable;
    }

    public void setReadMoreLable(String readMoreLable) {
        this.readMoreLable = readMoreLable;
    }

    public String getMnSubtitle() {
        return mnSubtitle;
    }

    public void setMnSubtitle(String mnSubtitle) {
        this.mnSubtitle = mnSubtitle;
    }

    public String getMesgVersion() {
        return mesgVersion;
    }

    public void setMesgVersion(String mesgVersion) {
        this.mesgVersion = mesgVersion;
    }

    public String getLanguageId() {
        return languageId;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public ServerToastMessages getMessages() {
        return messages;
    }

    public void setMessages(ServerToastMessages messages) {
        this.messages = messages;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }
}
