package in.lormeren.android.tamilapp.variablecontrolfromserver.model;

import com.google.gson.annotations.SerializedName;

/**
 * Response model for the variable-control request: a wrapper around the server's AppMessages.
 * ArticleDatabase stores its contents without a null check, so the server must send the object.
 */
public class VariableControlFromServer {

    @SerializedName("appMessages")
    private AppMessages appMessagesList;

    public AppMessages getAppMessagesList() {
        return appMessagesList;
    }
}
