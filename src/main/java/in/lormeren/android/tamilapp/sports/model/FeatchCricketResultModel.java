package in.lormeren.android.tamilapp.sports.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The more-results response: a status and the finished matches. resultArray is null when the key
 * is missing.
 */
public class FeatchCricketResultModel {

    @SerializedName("status")
    private String status;
    @SerializedName("resultArray")
    private ArrayList<ResultArray> resultArray;

    public ArrayList<ResultArray> getResultArray() {
        return resultArray;
    }
}
