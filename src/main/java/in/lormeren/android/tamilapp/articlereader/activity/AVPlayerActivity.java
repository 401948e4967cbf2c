/*
 * Plays an embedded video or social-media post in a full-screen WebView. onCreate reads the
 * "video_url" extra, which holds HTML markup rather than a plain URL, and prepends a script tag
 * when the markup mentions Instagram or Twitter. It loads the result as an HTML document and shows
 * a progress dialog while the page loads. Closing or going back loads a blank page before the
 * activity finishes.
 */
package in.lormeren.android.tamilapp.articlereader.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import in.lormeren.android.tamilapp.R;

public class AVPlayerActivity extends AppCompatActivity {

    WebView avWebView;
    ImageView closeImageView;
    Bundle mBundle;
    ProgressDialog progressDialog;
    /**
     * Both script tags are put in front of the embed markup so that the provider's embed script
     * runs inside the loaded HTML.
     */
    String prefix = "<script async src ='http://platform.twitter.com/widgets.js' charset='utf-8'></script>";
    String insta = "<script async defer src='http://platform.instagram.com/en_US/embeds.js'></script>";
    String video_url = "";
    String videoSRC = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_avplayer);
        closeImageView = (ImageView) findViewById(R.id.av_close_img);
        avWebView = (WebView) findViewById(R.id.av_webview);

        mBundle = getIntent().getExtras();
        if (mBundle != null) {
            try {
                // A missing "video_url" extra gives null, so the contains call below throws; the
                // catch at the end of this block handles it and leaves the WebView empty.
                video_url = mBundle.getString("video_url");
                Log.d("AVPlayer" + " url ", video_url);
                // Instagram is tested first, so markup that mentions both providers gets only the
                // Instagram script; markup that mentions neither is loaded unchanged.
                if (video_url.contains("instagram")) {
                    videoSRC = insta + video_url;

                } else if (video_url.contains("twitter")) {
                    videoSRC = prefix + video_url;

                } else {
                    videoSRC = video_url;
                }
                Log.d("AVPlayer" + "  ", "else out working");

                // The dialog cannot be cancelled by the user; only the progress callback below
                // dismisses it, once loading reaches 100.
                progressDialog = new ProgressDialog(AVPlayerActivity.this);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setCancelable(false);

                Log.w("DEBUG", videoSRC);
                avWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
                // This second call replaces the state set just above, so the plugin state that
                // stays in effect is ON_DEMAND.
                avWebView.getSettings().setPluginState(WebSettings.PluginState.ON_DEMAND);
                avWebView.setWebViewClient(new WebViewClient());
                avWebView.getSettings().setJavaScriptEnabled(true);
                // loadData treats videoSRC as the page content itself, which is why the extra has
                // to carry markup and not an address.
                avWebView.loadData(videoSRC, "text/html", "utf-8");

                avWebView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView view, int progress) {

                        // Each callback resets the bar to 0 and then adds the reported value, so
                        // the bar shows the latest progress; for example, 40 gives 40.
                        progressDialog.show();
                        progressDialog.setProgress(0);
                        AVPlayerActivity.this.setProgress(progress * 1000);

                        progressDialog.incrementProgressBy(progress);

                        if (progress == 100 && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                Log.w("AVPlayer err ", e.getMessage());
            }
        }

        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank page replaces the embed so the media stops before the activity finishes.
                avWebView.loadUrl("about:blank");
                finish();
            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Loading a blank page here stops embedded playback in the same way as the close button.
        avWebView.loadUrl("about:blank");
        finish();
    }
}
