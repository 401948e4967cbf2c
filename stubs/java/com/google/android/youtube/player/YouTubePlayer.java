// Stand-in for the YouTube Android Player API's YouTubePlayer: the player interface with the
// listener, provider and style types the app uses. YouTubePlayerView hands out the implementation.
package com.google.android.youtube.player;

public interface YouTubePlayer {

    void setPlayerStyle(PlayerStyle style);

    void loadVideo(String videoId);

    interface OnInitializedListener {

        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult errorReason);
    }

    interface Provider {
    }

    enum PlayerStyle {
        DEFAULT
    }
}
