/*
 * Binds one JSON object with Gson: eight String fields plus a nested PlayerInfo, each filled from
 * the key named in its @SerializedName and left null when that key is absent. Getters and setters
 * only read and write the fields. This class does not implement Serializable.
 */
package in.lormeren.android.tamilapp.sports.model;

import com.google.gson.annotations.SerializedName;

public class BattingOne {

    /**
     * Gson matches keys case-sensitively, so "B", "R" and "SR" must arrive in uppercase to fill
     * these fields.
     */
    @SerializedName("B")
    private String B;
    @SerializedName("R")
    private String R;
    @SerializedName("active")
    private String active;
    @SerializedName("extraText")
    private String extraText;
    @SerializedName("home")
    private String home;
    @SerializedName("SR")
    private String SR;
    @SerializedName("fours")
    private String fours;
    /**
     * Filled as a nested PlayerInfo object from key "playerInfo"; null when the key is missing.
     */
    @SerializedName("playerInfo")
    private PlayerInfo playerInfo;
    @SerializedName("sixes")
    private String sixes;

    public String getHome() {
        return home;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public String getExtraText() {
        return extraText;
    }

    public void setExtraText(String extraText) {
        this.extraText = extraText;
    }

    public String getB() {
        return B;
    }

    /**
     * The lowercase parameter b writes the uppercase field B, the one Gson reads from key "B".
     */
    public void setB(String b) {
        this.B = b;
    }

    public String getFours() {
        return fours;
    }

    public void setFours(String fours) {
        this.fours = fours;
    }

    public String getR() {
        return R;
    }

    public void setR(String r) {
        this.R = r;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getSixes() {
        return sixes;
    }

    public void setSixes(String sixes) {
        this.sixes = sixes;
    }

    public String getSR() {
        return SR;
    }

    /**
     * Parameter sR writes field SR, which is bound to key "SR".
     */
    public void setSR(String sR) {
        this.SR = sR;
    }

    public PlayerInfo getPlayerInfo() {
        return playerInfo;
    }

    public void setPlayerInfo(PlayerInfo playerInfo) {
        this.playerInfo = playerInfo;
    }
}
