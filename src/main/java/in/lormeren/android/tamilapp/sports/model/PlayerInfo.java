package in.lormeren.android.tamilapp.sports.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The player named in a batting or bowling row. Serializable, because it sits inside the
 * Serializable batting and bowling rows. personPhoto is the URL of the player's picture; every
 * field stays null when its key is missing.
 */
public class PlayerInfo implements Serializable {

    @SerializedName("personID")
    private String personID;
    @SerializedName("personName")
    private String personName;
    @SerializedName("personPhoto")
    private String personPhoto;

    public String getPersonID() {
        return personID;
    }

    public String getPersonName() {
        return personName;
    }

    public String getPersonPhoto() {
        return personPhoto;
    }
}
