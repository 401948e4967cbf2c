/*
 * Checks the in-app link viewer under Robolectric. Launched with a hyperlink_url extra, it loads
 * that URL with JavaScript enabled. Its progress bar follows the WebChromeClient's progress
 * callbacks, and clicking the toolbar's button finishes it. The test calls the chrome client
 * itself, because the shadow WebView only records the URL it was asked to load and reports no
 * progress.
 */
package in.lormeren.android.tamilapp;

import static in.lormeren.android.tamilapp.AppTesting.app;
import static in.lormeren.android.tamilapp.AppTesting.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HyperlinkOpenerTest {

    @Test
    public void loadsTheLinkWithAProgressBarAndUpCloses() {
        String link = "http://www.newsportal.example/india/story-1.html";
        HyperlinkOpener opener = launch(new Intent(app(), HyperlinkOpener.class).putExtra("hyperlink_url", link));
        WebView web = opener.findViewById(R.id.hyperlink_webview);
        ProgressBar bar = opener.findViewById(R.id.progressBar);
        assertEquals(link, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());

        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        // At 40 the bar must show that value and stay visible. At 100 it must be GONE rather than
        // only invisible.
        chrome.onProgressChanged(web, 40);
        assertEquals(40, bar.getProgress());
        assertEquals(View.VISIBLE, bar.getVisibility());
        chrome.onProgressChanged(web, 100);
        assertEquals(View.GONE, bar.getVisibility());

        Toolbar toolbar = opener.findViewById(R.id.toolbar);
        // The navigation button is found by type, not by id. Every ImageButton child of the
        // toolbar is clicked, so the assertion only proves that one of them finishes the activity.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(opener.isFinishing());
    }
}
