/*
 * Shows one image per language and starts the language selection request for the one tapped. Each
 * view id maps to a fixed code passed to LanguageSelectionVolleyRequest.execute: english 1, hindi
 * 2, kannada 3, telugu 4, malayalam 5, tamil 6, gujarathi 7 and bengali 8. Tapping the language
 * whose code matches the stored one only shows a toast. Without a network, a tap shows a different
 * toast and sends nothing. onCreate must call initView before initData, because initData attaches
 * listeners to the views that initView looks up.
 */
package in.lormeren.android.tamilapp.languageselection.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;

import in.lormeren.android.tamilapp.R;
import in.lormeren.android.tamilapp.languageselection.webservices.LanguageSelectionVolleyRequest;
import in.lormeren.android.tamilapp.util.SharedPrefUtil;
import in.lormeren.android.tamilapp.util.Util;

/**
 * This class is to set selection language
 */
public class LanguageSelectonActivity extends AppCompatActivity implements View.OnClickListener{
    /**
     * The eight language images looked up in initView; each one also acts as the button for its
     * language.
     */
    ImageView bengalImg,kannadaImg,engImg,gujImg,hinImg,malImg,tamilImg,telImg;
    /**
     * App Indexing client: built in initView, connected in onStart and disconnected in onStop.
     */
    private GoogleApiClient client;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.language_selection_activity);
        initView();
        initData();
    }
    /**
     * Looks up every language image by id. findViewById returns null for an id missing from
     * language_selection_activity, and initData would then fail when it sets the listener.
     */
    private void initView(){
        client  = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();

        engImg = (ImageView)findViewById(R.id.english);
        hinImg = (ImageView)findViewById(R.id.hindi);
        kannadaImg = (ImageView)findViewById(R.id.kannada);
        telImg = (ImageView)findViewById(R.id.telugu);
        malImg = (ImageView)findViewById(R.id.malayalam);
        tamilImg = (ImageView)findViewById(R.id.tamil);
        bengalImg = (ImageView)findViewById(R.id.bengali);
        gujImg = (ImageView)findViewById(R.id.gujarathi);


    }
    private void initData(){
        // A single listener, this activity, serves all eight images, and onClick tells them apart
        // by view id.
        engImg.setOnClickListener(this);
        hinImg.setOnClickListener(this);
        kannadaImg.setOnClickListener(this);
        telImg.setOnClickListener(this);
        malImg.setOnClickListener(this);
        tamilImg.setOnClickListener(this);
        bengalImg.setOnClickListener(this);
        gujImg.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each case follows the same pattern: compare the stored language with the case's code as
        // text, then either show a toast or send the request. Example: with "6" stored, tapping
        // tamil only shows the toast, while tapping hindi sends execute(2). Adding a language
        // needs a new image, a listener in initData and a case here with its own code.
        switch(view.getId()){
            case R.id.english:
                // The comparison is between strings, so the stored value must be the plain digits,
                // such as "1", for the already-selected check to match.
                if (SharedPrefUtil.getLanguage(LanguageSelectonActivity.this).equals("1"))
                {
                    Util.showToast(LanguageSelectonActivity.this,"You have already selected this language");
                }
                else {
                    if (Util.isNetworkAvailable(this)) {
                        // The request stores the code once the server has answered with the
                        // channels, so a failed request leaves the flag free to tap again.
                        LanguageSelectionVolleyRequest languageSelectionVolleyRequest = new LanguageSelectionVolleyRequest(this);
                        languageSelectionVolleyRequest.execute(1);

                    } else {
                        Util.showToast(this, "Network disconnected or slow, please try again later");
                    }
                }


                break;
            // Bengali sends code 8 and gujarathi below sends 7, so the order of these cases does
            // not follow the order of the codes.
            case R.id.bengali:
                if (SharedPrefUtil.getLanguage(LanguageSelectonActivity.this).equals("8"))
                {
                    Util.showToast(LanguageSelectonActivity.this,"You have already selected this language");
                }
                else {
                    if (Util.isNetworkAvailable(this)) {
                        LanguageSelectionVolleyRequest languageSelectionVolleyRequest = new LanguageSelectionVolleyRequest(this);
                        languageSelectionVolleyRequest.execute(8);

                    } else {
                        Util.showToast(this, "Network disconnected or slow, please try again later");
                    }
                }
                break;
            case R.id.gujarathi:
                if (SharedPrefUtil.getLanguage(LanguageSelectonActivity.this).equals("7"))
                {
                    Util.showToast(LanguageSelectonActivity.this,"You have already selected this language");
                }
                else {
                    if (Util.isNetworkAvailable(this)) {
                        LanguageSelectionVolleyRequest languageSelectionVolleyRequest = new LanguageSelectionVolleyRequest(this);
                        languageSelectionVolleyRequest.execute(7);

                    } else {
                        Util.showToast(this, "Network disconnected or slow, please try again later");
                    }
                }
                break;
            // Hindi sends code 2; the blank line inside its else branch does not change the flow.
            case R.id.hindi:
                if (SharedPrefUtil.getLanguage(LanguageSelectonActivity.this).equals("2"))
                {
                    Util.showToast(LanguageSelectonActivity.this,"You have already selected this language");
                }
                else {

                    if (Util.isNetworkAvailable(this)) {
                        LanguageSelectionVolleyRequest languageSelectionVolleyRequest = new LanguageSelectionVolleyRequest(this);
                        languageSelectionVolleyRequest.execute(2);

                    } else {
                        Util.showToast(this, "Network disconnected or slow, please try again later");
                    }
                }
                break;
            // Kannada sends code 3, and telugu, the last case, sends 4.
            case R.id.kannada:
                if (SharedPrefUtil.getLanguage(LanguageSelectonActivity.this).equals("3"))
                {
                    Util.showToast(LanguageSelectonActivity.this,"You have already selected this language");
                }
                else {
                    if (Util.isNetworkAvailable(this)) {
                        LanguageSelectionVolleyRequest languageSelectionVolleyRequest = new LanguageSelectionVolleyRequest(this);
                        languageSelectionVolleyRequest.execute(3);

                    } else {
                        Util.showToast(this, "Network disconnected or slow, please try again later");
                    }
                }
                break;
            // Malayalam sends code 5.
            case R.id.malayalam:
                if (SharedPrefUtil.getLanguage(LanguageSelectonActivity.this).equals("5"))
                {
                    Util.showToast(LanguageSelectonActivity.this,"You have already selected this language");
                }
                else {
                    if (Util.isNetworkAvailable(this)) {
                        LanguageSelectionVolleyRequest languageSelectionVolleyRequest = new LanguageSelectionVolleyRequest(this);
                        languageSelectionVolleyRequest.execute(5);

                    } else {
                        Util.showToast(this, "Network disconnected or slow, please try again later");
                    }
                }

                break;
            // Tamil sends code 6. Each tap builds a new request object, so quick repeated taps
            // each start their own execute call.
            case R.id.tamil:
                if (SharedPrefUtil.getLanguage(LanguageSelectonActivity.this).equals("6"))
                {
                    Util.showToast(LanguageSelectonActivity.this,"You have already selected this language");
                }
                else {
                    if (Util.isNetworkAvailable(this)) {
                        LanguageSelectionVolleyRequest languageSelectionVolleyRequest = new LanguageSelectionVolleyRequest(this);
                        languageSelectionVolleyRequest.execute(6);

                    } else {
                        Util.showToast(this, "Network disconnected or slow, please try again later");
                    }
                }
                break;
            case R.id.telugu:
                if (SharedPrefUtil.getLanguage(LanguageSelectonActivity.this).equals("4"))
                {
                    Util.showToast(LanguageSelectonActivity.this,"You have already selected this language");
                }
                else {
                    if (Util.isNetworkAvailable(this)) {
                        LanguageSelectionVolleyRequest languageSelectionVolleyRequest = new LanguageSelectionVolleyRequest(this);
                        languageSelectionVolleyRequest.execute(4);

                    } else {
                        Util.showToast(this, "Network disconnected or slow, please try again later");
                    }
                }
                break;


        }
    }
    @Override
    protected void onStart() {
        super.onStart();
        // The client is connected before the view action starts. onStop rebuilds the same title
        // and URIs so that its end call matches this start.
        client.connect();
        Action viewAction = Action.newAction(
                Action.TYPE_VIEW,
                "LanguageSelectionActivity Page",
                Uri.parse("http://www.newsportal.example/"),
                Uri.parse("android-app://in.lormeren.android.tamilapp/http/www.newsportal.example/india/")
        );
        AppIndex.AppIndexApi.start(client, viewAction);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Action viewAction = Action.newAction(
                Action.TYPE_VIEW,
                "LanguageSelectionActivity Page",
                Uri.parse("http://www.newsportal.example/"),
                Uri.parse("android-app://in.lormeren.android.tamilapp/http/www.newsportal.example/india/")
        );
        // The action is ended while the client is still connected, which is why end comes before
        // disconnect.
        AppIndex.AppIndexApi.end(client, viewAction);
        client.disconnect();
    }
}
