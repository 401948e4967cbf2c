package in.lormeren.android.tamilapp.newinstall.model;

import com.google.gson.annotations.SerializedName;

/**
 * Response model for the new-install request. NewInstallVolleyRequest saves the three ids to
 * preferences as soon as the response is parsed.
 */
public class NewInstallRequestModel {

    @SerializedName("installationId")
    private String mInstallationID;
    @SerializedName("sessionId")
    private String mSessionID;
    @SerializedName("userId")
    private String mUserID;

    public String getmInstallationID() {
        return mInstallationID;
    }

    public String getmSessionID() {
        return mSessionID;
    }

    public String getmUserID() {
        return mUserID;
    }
}
