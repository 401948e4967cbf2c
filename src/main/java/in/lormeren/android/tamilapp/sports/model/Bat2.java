/*
 * Has the same nine-key shape as Bat1, with Gson filling each String field and the nested
 * PlayerInfo from the key named in its @SerializedName. It implements Serializable, so the whole
 * object, including playerInfo, can be written by Java serialization. Keys absent from the JSON
 * leave their fields null.
 */
package in.lormeren.android.tamilapp.sports.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Bat2 implements Serializable
{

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
     * Because Bat2 is Serializable, serializing an instance whose playerInfo is non-null also
     * requires PlayerInfo to implement Serializable, or Java throws NotSerializableException.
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
     * Parameter b is stored in field B, which Gson binds to key "B".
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

    public PlayerInfo getPlayerInfo() {
        return playerInfo;
    }

    public void setPlayerInfo(PlayerInfo playerInfo) {
        this.playerInfo = playerInfo;
    }

    public String getSR() {
        return SR;
    }

    /**
     * Parameter sR is stored in field SR, which is bound to key "SR".
     */
    public void setSR(String sR) {
        this.SR = sR;
    }

}
