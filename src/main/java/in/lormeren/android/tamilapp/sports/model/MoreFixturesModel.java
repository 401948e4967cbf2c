/*
 * Gson target for a response that carries a "fixtureList" array and a "status" string. No field
 * has an initializer, so either stays null when its key is absent.
 */
package in.lormeren.android.tamilapp.sports.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MoreFixturesModel {

    /**
     * The field's spelling differs from its JSON key; only the annotation decides the mapping.
     */
    @SerializedName("fixtureList")
    ArrayList<FixtureList> fixtureLIst;
    @SerializedName("status")
    String status;

    public ArrayList<FixtureList> getFixtureLIst() {
        return fixtureLIst;
    }

    public void setFixtureLIst(ArrayList<FixtureList> fixtureLIst) {
        this.fixtureLIst = fixtureLIst;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
