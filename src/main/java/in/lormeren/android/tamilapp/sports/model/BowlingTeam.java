/*
 * Binds the same nine JSON keys as Bowl1 plus two more, "NB" and "wd", for eleven Gson-filled
 * fields in all. Each field is set from the key in its @SerializedName and left null when that key
 * is missing; getters and setters only read and write them. The class does not implement
 * Serializable.
 */
package in.lormeren.android.tamilapp.sports.model;

import com.google.gson.annotations.SerializedName;

public class BowlingTeam {

    /**
     * All scalar values are Strings, so any arithmetic on them needs parsing by the caller, with
     * null handled for absent keys.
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
     * Nested object built by Gson from "playerInfo", or null when absent.
     */
    @SerializedName("playerInfo")
    private PlayerInfo playerInfo;
    /**
     * Bound to uppercase "NB", while the next field uses lowercase "wd"; Gson matches
     * case-sensitively, so the JSON must use exactly these spellings.
     */
    @SerializedName("NB")
    private String NB;
    @SerializedName("wd")
    private String wd;

    public String getE() {
        return E;
    }

    public void setE(String e) {
        this.E = e;
    }

    public String getHome() {
        return home;
    }

    public void setHome(String home) {
        this.home = home;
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

    public String getR() {
        return R;
    }

    public void setR(String r) {
        this.R = r;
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

    public void setO(String o) {
        this.O = o;
    }

    public PlayerInfo getPlayerInfo() {
        return playerInfo;
    }

    public void setPlayerInfo(PlayerInfo playerInfo) {
        this.playerInfo = playerInfo;
    }

    public String getNB() {
        return NB;
    }

    /**
     * Parameter nB is stored in the uppercase field NB, bound to key "NB".
     */
    public void setNB(String nB) {
        this.NB = nB;
    }

    public String getWd() {
        return wd;
    }

    /**
     * Stores into field wd, which Gson fills from key "wd".
     */
    public void setWd(String wd) {
        this.wd = wd;
    }

}
