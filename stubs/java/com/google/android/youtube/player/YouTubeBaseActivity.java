// Stand-in for the YouTube Android Player API's YouTubeBaseActivity: the Activity base class of
// screens that hold a YouTubePlayerView; it adds nothing to android.app.Activity here.
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
