package in.lormeren.android.tamilapp.util;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The "loading" dialog shown while a server request runs. Callers use only the Dialog API
 * (show, hide, isShowing).
 */
public class CustomeProgressDialog extends ProgressDialog {

    public CustomeProgressDialog(Context context) {
        super(context);
        setMessage("Loading...");
    }
}
