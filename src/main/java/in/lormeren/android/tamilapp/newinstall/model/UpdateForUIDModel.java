package in.lormeren.android.tamilapp.newinstall.model;

import com.google.gson.annotations.SerializedName;

/**
 * Response model for the user-id request. UpdateForUIDRequest saves the user id to preferences
 * before it asks for the home page.
 */
public class UpdateForUIDModel {

    @SerializedName("userId")
    private String mUserID;

    public String getmUserID() {
        return mUserID;
    }
}
