/*
 * Holds four sub-objects that Gson fills from the JSON keys "bat1", "bat2", "bowl1" and "bowl2".
 * Each has a plain getter and setter. A key missing from the response leaves its field null, so
 * callers check a field before using it.
 */
package in.lormeren.android.tamilapp.sports.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MiniScoreBoard implements Serializable {

    @SerializedName("bat1")
    private Bat1 bat1;

    @SerializedName("bat2")
    private Bat2 bat2;

    @SerializedName("bowl1")
    private Bowl1 bowl1;

    @SerializedName("bowl2")
    private Bowl2 bowl2;

    public Bat2 getBat2() {
        return bat2;
    }

    public void setBat2(Bat2 bat2) {
        this.bat2 = bat2;
    }

    public Bat1 getBat1() {
        return bat1;
    }

    public void setBat1(Bat1 bat1) {
        this.bat1 = bat1;
    }

    public Bowl1 getBowl1() {
        return bowl1;
    }

    public void setBowl1(Bowl1 bowl1) {
        this.bowl1 = bowl1;
    }


    public Bowl2 getBowl2() {
        return bowl2;
    }

    public void setBowl2(Bowl2 bowl2) {
        this.bowl2 = bowl2;
    }
}
