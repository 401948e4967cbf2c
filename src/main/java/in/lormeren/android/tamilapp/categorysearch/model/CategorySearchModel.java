/*
 * Gson target for a category search response. The JSON keys status and synopsisArray fill the two
 * fields through SerializedName, and each array element becomes a CategorySearchSynopsisModel. A
 * key absent from the JSON leaves its getter returning null.
 */
package in.lormeren.android.tamilapp.categorysearch.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CategorySearchModel {

    @SerializedName(value = "status")
    String status;
    @SerializedName(value = "synopsisArray")
    ArrayList<CategorySearchSynopsisModel> synopsisArray;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ArrayList<CategorySearchSynopsisModel> getSynopsisArray() {
        return synopsisArray;
    }

    public void setSynopsisArray(ArrayList<CategorySearchSynopsisModel> synopsisArray) {
        this.synopsisArray = synopsisArray;
    }
}
