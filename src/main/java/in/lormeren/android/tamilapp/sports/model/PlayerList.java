/*
 * Wraps two lists parsed from the "bowlers" and "batters" keys. The getters return the stored list
 * itself, so a caller that adds or removes entries changes this model. The setters swap in a new
 * list reference.
 */
package in.lormeren.android.tamilapp.sports.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PlayerList implements Serializable {

    @SerializedName("bowlers")
    private ArrayList<Bowlers> bowlers;
    @SerializedName("batters")
    private ArrayList<Batters> batters;

    public ArrayList<Bowlers> getBowlers() {
        return bowlers;
    }

    public void setBowlers(ArrayList<Bowlers> bowlers) {
        this.bowlers = bowlers;
    }

    public ArrayList<Batters> getBatters() {
        return batters;
    }

    public void setBatters(ArrayList<Batters> batters) {
        this.batters = batters;
    }
}
