/*
 * Runs only the base AppCompatActivity creation; no layout is set and nothing else happens.
 */
package in.lormeren.android.tamilapp.settings.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class ManageAlertsActivity extends AppCompatActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
