package in.lormeren.android.tamilapp.sports.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The batting side of an innings ("batTeam"). Serializable, because Innings is.
 */
public class BatTeam implements Serializable {

    @SerializedName("teamName")
    private String teamName;

    public String getTeamName() {
        return teamName;
    }
}
