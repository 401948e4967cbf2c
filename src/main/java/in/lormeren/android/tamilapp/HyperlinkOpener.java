/*
 * Activity that shows a web page in a WebView, with a toolbar whose up arrow closes it and a
 * progress bar that follows the load. onCreate inflates the layout, then initView looks up the
 * views and initData wires them. initView must come first because initData uses the fields it
 * fills. The URL comes from the "hyperlink_url" intent extra, and loading starts last, after the
 * progress client is attached.
 */
package in.lormeren.android.tamilapp;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

public class HyperlinkOpener extends AppCompatActivity {

    private WebView hyper_view;
    private String url;
    private Toolbar mToolbar;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hyperlink_openers);

        initView();
        initData();
    }

    private void initView() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        hyper_view = (WebView) findViewById(R.id.hyperlink_webview);

        progressBar = (ProgressBar) findViewById(R.id.progressBar);
    }

    private void initData() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The launching intent must carry extras, because getExtras is dereferenced directly to
        // read "hyperlink_url".
        url = getIntent().getExtras().getString("hyperlink_url");
        Log.v("", "URL CHECKING******" + url);
        hyper_view.getSettings().setJavaScriptEnabled(true);

        progressBar.setProgress(0);
        hyper_view.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {

                progressBar.setProgress(progress);
                // The bar hides at 100 and shows for any other value, so a later navigation that
                // reports under 100 shows it again.
                if (progress == 100) {
                    Log.i("prog", "%%%%%%%%%%%%%%%%%%" + progress);
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                }

            }

        });
        hyper_view.loadUrl(url);
    }

}
