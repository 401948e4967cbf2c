/*
 * Binds a JSON object with keys "E", "home", "W", "extraText", "R", "M", "active", "O" and a
 * nested "playerInfo" through Gson's @SerializedName, exposing each through a getter and setter.
 * Absent keys leave their fields null. The class does not implement Serializable.
 */
package in.lormeren.android.tamilapp.sports.model;

import com.google.gson.annotations.SerializedName;

public class Bowl1 {

    /**
     * Every scalar is kept as a String, so a caller needing a number must parse it and must allow
     * for null.
     */
    @SerializedName("E")
    private String E;
    @SerializedName("home")
    private String home;
    @SerializedName("W")
    private String W;
    @SerializedName("extraText")
    private String extraText;
    @SerializedName("R")
    private String R;
    @SerializedName("M")
    private String M;
    @SerializedName("active")
    private String active;
    @SerializedName("O")
    private String O;
    /**
     * Gson creates this nested PlayerInfo from key "playerInfo", or leaves it null.
     */
    @SerializedName("playerInfo")
    private PlayerInfo playerInfo;

    public String getE() {
        return E;
    }

    /**
     * Parameter e is stored in the uppercase field E, which Gson binds to key "E".
     */
    public void setE(String e) {
        this.E = e;
    }

    public String getHome() {
        return home;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public String getR() {
        return R;
    }

    public void setR(String r) {
        this.R = r;
    }

    public String getW() {
        return W;
    }

    public void setW(String w) {
        this.W = w;
    }

    public String getExtraText() {
        return extraText;
    }

    public void setExtraText(String extraText) {
        this.extraText = extraText;
    }

    public String getM() {
        return M;
    }

    public void setM(String m) {
        this.M = m;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getO() {
        return O;
    }

    /**
     * Parameter o is stored in field O, bound to key "O".
     */
    public void setO(String o) {
        this.O = o;
    }

    public PlayerInfo getPlayerInfo() {
        return playerInfo;
    }

    public void setPlayerInfo(PlayerInfo playerInfo) {
        this.playerInfo = playerInfo;
    }

}
