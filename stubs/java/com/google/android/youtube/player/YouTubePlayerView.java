// Stand-in for the YouTube Android Player API's YouTubePlayerView: a view (it shows nothing) whose
// initialize posts onInitializationSuccess to the main thread with a player. The player plays
// nothing; it keeps the id of the video it was asked to load in its field videoId, and the view
// keeps that player in its field player.
package com.google.android.youtube.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    Player player;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initialize(String developerKey, final YouTubePlayer.OnInitializedListener listener) {
        player = new Player();
        final Player created = player;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationSuccess(YouTubePlayerView.this, created, false);
            }
        });
    }

    static final class Player implements YouTubePlayer {

        String videoId;

        @Override
        public void setPlayerStyle(PlayerStyle style) {
        }

        @Override
        public void loadVideo(String videoId) {
            this.videoId = videoId;
        }
    }
}
