/*
 * Plays a YouTube video whose value arrives in the "video_url" intent extra, inside a
 * YouTubePlayerView hosted by this activity. onCreate sets the layout and then calls initView,
 * which reads the extra, starts player initialization with this activity as listener and wires the
 * close image to finish the activity. When the player reports success, the stored string is
 * loaded. A failure is only logged.
 */
package in.lormeren.android.tamilapp.articlereader.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.google.android.youtube.player.YouTubePlayerView;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

import in.lormeren.android.tamilapp.R;

/**
 * 
 * Plays a YouTube video passed in the "video_url" extra
 * 
 */
public class VideoPlayerActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {
	YouTubePlayerView playerView;
	/**
	 * Written in initView before initialize is called, then read in onInitializationSuccess, so
	 * the extra must be read first.
	 */
	String getURL="";
	ImageView closeImageView;

	Intent intent;

	Handler handler;

	int duration = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_video_player);
		initView();
	}

	/**
	 * Must run after setContentView, or findViewById cannot find the player and close views.
	 */
	public void initView() {
		try {
			intent = getIntent();
			getURL = intent.getStringExtra("video_url");
			handler = new Handler();
			Log.d("VideoPlay ", getURL);
			playerView = (YouTubePlayerView) findViewById(R.id.youtube_view);
			// Initialization is asynchronous: the result comes back through one of the two
			// listener callbacks below.
			playerView.initialize("YOUR_YOUTUBE_API_KEY", this);
			closeImageView = (ImageView)findViewById(R.id.close_img);
			closeImageView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
				finish();
				}
			});
		}catch (Exception e){
			// Any setup failure is logged and the activity stays open without a working player.
			e.printStackTrace();
			Log.e("VideoPlay ", "error  "+e);
		}
	}

	@Override
	public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult errorResult) {
		Log.d("VideoPlay ", "Video failure ");
	}

	@Override
	public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
		Log.d("VideoPlay sucess ", getURL);
		player.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
		// loadVideo takes a YouTube video ID and starts playing it once it loads.
		player.loadVideo(getURL);
		Log.d("Videoplayer load ", "" + duration);
	}

	/**
	 * When run, it posts itself again after duration milliseconds and then finishes the activity.
	 */
	private Runnable mUpdateTimeTask = new Runnable() {
		@Override
		public void run() {
			try {
				handler.postDelayed(this, duration);
				finish();
			} catch (Exception e) {

			}
		}
	};
}
