/*
 * Holds the "ballInfo" string array. The getter returns the same array instance, so a write into
 * it alters this object.
 */
package in.lormeren.android.tamilapp.sports.model;

import com.google.gson.annotations.SerializedName;

public class RecentOver {
    @SerializedName("ballInfo")
    private String[] ballInfo;

    public String[] getBallInfo() {
        return ballInfo;
    }

    public void setBallInfo(String[] ballInfo) {
        this.ballInfo = ballInfo;
    }
}
