// Stand-in for the YouTube Android Player API's YouTubeInitializationResult: the type of the failure
// callback's argument; the stand-in player view always succeeds, so it has no values.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
}
