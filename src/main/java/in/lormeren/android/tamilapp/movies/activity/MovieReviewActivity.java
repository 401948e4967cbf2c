/*
 * Shows one movie's review screen. Everything it shows comes from the static
 * MovieReviewRequest.movieReviewModel, which must be filled before this activity starts. onCreate
 * calls initView to bind the views and request a banner ad, then initData. initData uses
 * initAllObjects to copy the model's lists and HTML into fields, then passes each one to a load
 * method that fills its section or hides it. Photo and video thumbnails open PhotoSlide or a video
 * player, the source text opens HyperlinkOpener, the share icon builds a plain-text chooser, and
 * the font icon opens a popup that saves a text size and resizes the visible WebViews. Screen and
 * event hits go to the application's analytics tracker throughout.
 */
package in.lormeren.android.tamilapp.movies.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TableRow;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.android.volley.toolbox.ImageLoader;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import in.lormeren.android.tamilapp.BaseApplication;
import in.lormeren.android.tamilapp.HyperlinkOpener;
import in.lormeren.android.tamilapp.R;
import in.lormeren.android.tamilapp.articlereader.activity.AVPlayerActivity;
import in.lormeren.android.tamilapp.articlereader.activity.VideoPlayerActivity;
import in.lormeren.android.tamilapp.movies.model.MovieReviewModel;
import in.lormeren.android.tamilapp.movies.webservices.MovieReviewRequest;
import in.lormeren.android.tamilapp.photos.activity.PhotoSlide;
import in.lormeren.android.tamilapp.util.Constants;
import in.lormeren.android.tamilapp.util.CustomeProgressDialog;
import in.lormeren.android.tamilapp.util.FontDimensions;
import in.lormeren.android.tamilapp.util.NetworkImageViewRequest;
import in.lormeren.android.tamilapp.util.SharedPrefUtil;
import in.lormeren.android.tamilapp.util.Util;

import java.util.ArrayList;

/**
 * Holds the bound views and the data copied from the shared model. The crew name strings are
 * appended to and never reset, so each instance is expected to be loaded once, from onCreate.
 */
public class MovieReviewActivity extends AppCompatActivity {

    /**
     * The launching intent. initView overwrites its channelName and frompage extras before
     * initData reads them.
     */
    Intent intent;
    LayoutInflater inflater;
    public static String movieEntryID = "";
    /**
     * The short part of the model, with title and poster. The source click handler reads it again
     * for its log line.
     */
    MovieReviewModel.MovieShort movies;
    String source = "";
    String URL = "";
    /**
     * Synopsis and review HTML copied from the model in initAllObjects. An empty string leaves its
     * section as the layout declares it.
     */
    String storyHTML = "", reviewHTML = "";
    ImageLoader imageLoader;
    /**
     * Newline-joined cast names built by loadActorName.
     */
    String actorsBuilder = "";
    String directorName = "";
    String musicDirectorName = "";
    String producerName = "";
    ArrayList<MovieReviewModel.Directors> directorsList;
    ArrayList<MovieReviewModel.MusicDirector> musicDirectorsList;
    ArrayList<MovieReviewModel.Cast> actorList;
    ArrayList<MovieReviewModel.Producer> producerArrayList;
    /**
     * Photo strips and videos from the model, read by loadPhotos and loadVideos to build the
     * thumbnails.
     */
    ArrayList<MovieReviewModel.PhotoStrip> moviePhotosList;
    ArrayList<MovieReviewModel.Videos> movieVideosList;
    TableRow producerRow, directorRow, musicDirectorRow;
    private TextView movieTitle, movieGenre, movieCertificate, releaseDate, caste, director, musicdirector, producer, sourceTextView;
    private RatingBar movieRatingBar;
    NetworkImageView movieImageView, actorImageView;
    public LinearLayout photoLayout, videoLayout, viewPhotoLayout, storyLayout, reviewLayout, sourceLayout;
    WebView storyWebView, reviewWebView;
    PublisherAdView mPublisherAdView;
    com.google.android.gms.ads.doubleclick.PublisherAdRequest adRequest;
    private Tracker mTracker;
    ImageView image_back, imageFont, imageShare;
    /**
     * Filled by loadPhotos with one entry per photo strip, so index i in each list belongs to the
     * same strip.
     */
    ArrayList<String> shareImageList, urlImageList, imageTitles;
    /**
     * Parallel per-strip lists that are passed whole to PhotoSlide, so the slideshow gets the full
     * album along with the tapped position.
     */
    ArrayList<String> photoURL, photoID, photoTitleList;
    /**
     * Read from the launching intent's extras in initAllObjects and added again by startActivity
     * to outgoing search intents.
     */
    String channelID = "", fromPage = "";
    String channelName = "";
    MovieReviewRequest movieReviewRequest;
    /**
     * Created in initView because initData shows it straight away and hides it once every section
     * is built.
     */
    CustomeProgressDialog mProgressDialog;
    /*********
     * MovieReviewActivity Toolbar
     ************/
    private Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The tracker must be set before initView and initData, because both send analytics
        // through it. initView runs first because initData uses the views and the intent it
        // stores.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_review);

        mTracker = ((BaseApplication) getApplication()).getDefaultTracker();
        initView();
        initData();
    }

    public void initView() {
        try {
            /**
             * Initialize the Toolbar
             */
            mToolbar = (Toolbar) findViewById(R.id.toolbar);

            inflater = getLayoutInflater();
            intent = getIntent();
            // Replaces whatever the caller passed with MoviesListActivity's static channel name
            // and origin. initData's analytics path therefore follows the list screen's current
            // state.
            intent.putExtra("channelName", MoviesListActivity.channelName);
            intent.putExtra("frompage", MoviesListActivity.fromPage);
            image_back = (ImageView) findViewById(R.id.image_back);
            imageFont = (ImageView) findViewById(R.id.image_button_fontSize);
            imageShare = (ImageView) findViewById(R.id.image_button_share);
            // Share and font icons are shown for this screen. The back icon keeps the visibility
            // the layout gives it.
            imageShare.setVisibility(View.VISIBLE);
            imageFont.setVisibility(View.VISIBLE);

            mProgressDialog = new CustomeProgressDialog(this);
            movieTitle = (TextView) findViewById(R.id.movietitle_textview);
            movieGenre = (TextView) findViewById(R.id.genre_textview);
            movieCertificate = (TextView) findViewById(R.id.certificate_textview);
            releaseDate = (TextView) findViewById(R.id.relasedate_textview);
            caste = (TextView) findViewById(R.id.movieactor_textview);
            director = (TextView) findViewById(R.id.moviedirector_textview);
            musicdirector = (TextView) findViewById(R.id.moviemusic_textview);
            producer = (TextView) findViewById(R.id.movieproducer_textview);
            sourceTextView = (TextView) findViewById(R.id.source_textview);
            movieRatingBar = (RatingBar) findViewById(R.id.movie_ratings);
            movieImageView = (NetworkImageView) findViewById(R.id.img_poster);
            producerRow = (TableRow) findViewById(R.id.movie_producer_row);
            directorRow = (TableRow) findViewById(R.id.movie_director_row);
            musicDirectorRow = (TableRow) findViewById(R.id.musicdirector_row);


            photoLayout = (LinearLayout) findViewById(R.id.movie_photo_layout);
            videoLayout = (LinearLayout) findViewById(R.id.movie_video_layout);
            viewPhotoLayout = (LinearLayout) findViewById(R.id.photo_layout);
            storyLayout = (LinearLayout) findViewById(R.id.movie_story_layout);
            reviewLayout = (LinearLayout) findViewById(R.id.movie_review_layout);
            sourceLayout = (LinearLayout) findViewById(R.id.source_layout);
            storyWebView = (WebView) findViewById(R.id.moviewstory_webview);
            reviewWebView = (WebView) findViewById(R.id.moviewreview_webview);

            // Advertisement

            mPublisherAdView = (PublisherAdView) findViewById(R.id.publisherAdViewMovieReview);
            adRequest = new com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder().build();

            // The ad view is made visible only when an ad arrives and is set to GONE on failure,
            // so a failed request takes no space in the layout.
            mPublisherAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    mPublisherAdView.setVisibility(View.VISIBLE);
                    Log.i("Ads", "onAdLoaded");

                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    Log.i("Ads", "onAdFailedToLoad");
                    mPublisherAdView.setVisibility(View.GONE);
                }

                @Override
                public void onAdOpened() {
                    Log.i("Ads", "onAdOpened");

                }

                @Override
                public void onAdLeftApplication() {
                    Log.i("Ads", "onAdLeftApplication");
                }

                @Override
                public void onAdClosed() {
                    Log.i("Ads", "onAdClosed");
                }
            });
            // The listener is set before loading starts, so no callback is missed.
            mPublisherAdView.loadAd(adRequest);

        } catch (Exception err) {
            // A failure while binding is only logged. Any view not yet bound stays null for the
            // rest of the screen's life.
            err.printStackTrace();

        }
    }

    /**
     * Order matters here. initAllObjects must fill the list and HTML fields before the load
     * methods read them, and the dialog is shown first and hidden after the sections are built.
     * The font, back and share listeners sit outside the try, so they are attached even when
     * loading throws.
     */
    public void initData() {

        try {

            showProgressDialog();

            initAllObjects();

            movies = MovieReviewRequest.movieReviewModel.getMovieShort();

            // This inner try keeps header failures local: cast, crew, media and text sections
            // still load, and any header field after the failing line keeps its layout default.
            try {

                movieTitle.setText(movies.getmTitle());
                imageLoader = NetworkImageViewRequest.getInstance(this).getImageLoader();
                // The rating arrives as text. For example "3.5" parses to 3.5f for setRating
                // below. A non-numeric value throws NumberFormatException before genre,
                // certificate and date are set.
                Float rating = Float.parseFloat(MovieReviewRequest.movieReviewModel.getmUserRating());

                movieTitle.setText(MovieReviewRequest.movieReviewModel.getMovieShort().getmTitle());
                movieGenre.setText("Genre: " + MovieReviewRequest.movieReviewModel.getmGenre());
                movieCertificate.setText("Certificate: " + MovieReviewRequest.movieReviewModel.getmCertificate());
                releaseDate.setText("Releasing Date: " + MovieReviewRequest.movieReviewModel.getmRelease());
                movieRatingBar.setRating(rating);
                Log.w("MOVIE", " img = " + movies.getmPoster());
                String posterUrl = movies.getmPoster().replace("http://", "https://");
                movieImageView.setImageUrl(posterUrl, imageLoader);

                // A frompage of "navigation" puts the channel name into the screen path, as
                // Movies/<language>/movie-reviews/<channel>/<title>; any other value leaves out
                // the channel segment. A null extra throws here and is caught, so no screen hit is
                // sent.
                if (intent.getStringExtra("frompage").equalsIgnoreCase("navigation")) {
                    Util.addGAScreenName(mTracker, "Movies/" + SharedPrefUtil.getCurrentLanguage(getApplicationContext()) + "/movie-reviews/" + intent.getStringExtra("channelName") + "/" + movies.getmTitle());
                } else {
                    Util.addGAScreenName(mTracker, "Movies/" + SharedPrefUtil.getCurrentLanguage(getApplicationContext()) + "/movie-reviews/" + movies.getmTitle());
                }

            } catch (Exception err) {
                err.printStackTrace();
                Log.w("Movie ", "ArrayList error " + err.getLocalizedMessage());
            }

            // The four crew loaders and the two media loaders each catch their own exceptions, so
            // one bad list does not stop the rest.
            loadActorName(actorList);

            loadDirector(directorsList);

            loadMusicDirector(musicDirectorsList);

            loadProducer(producerArrayList);

            loadPhotos(moviePhotosList);

            loadVideos(movieVideosList);

            // loadStory and loadReviews have no catch of their own. An exception in either ends
            // this try block and skips the source row setup below.
            loadStory(storyHTML);

            loadReviews(reviewHTML);

            hideProgressDialog();

            source = MovieReviewRequest.movieReviewModel.getCsSource();

            // A non-empty source shows its row with the text. When the source is empty, the row
            // keeps its layout visibility.
            if (source.length() > 0) {
                sourceLayout.setVisibility(View.VISIBLE);
                sourceTextView.setText(source);
            }

            sourceTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Util.isNetworkAvailable(MovieReviewActivity.this)) {
                        Util.addGAEvents(mTracker, "Source Link", "Source_Link", 0, sourceTextView.getText().toString());
                        Intent hyperLinkIntent = new Intent(MovieReviewActivity.this, HyperlinkOpener.class);
                        Log.w("Movie data ", "http://" + hyperLinkIntent + " " + movies.getmTitle());
                        hyperLinkIntent.putExtra("hyperlink_url", "http://" + sourceTextView.getText().toString());
                        startActivity(hyperLinkIntent);
                    } else
                        Util.showToast(MovieReviewActivity.this, "Network disconnected or slow, please try again later");
                }
            });

            // Has no effect when the earlier call already dismissed the dialog, because
            // hideProgressDialog checks isShowing first.
            hideProgressDialog();

        } catch (Exception err) {
            err.printStackTrace();

        }

        imageFont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFontPopUp(MovieReviewActivity.this);
            }
        });

        image_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        imageShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event label and the shared text both use the model's canonical URL. The text
                // puts the title currently on screen, that URL and an app store line on separate
                // lines.
                Util.addGAEvents(mTracker, "Share Icon", "Movie-review/Share Article", 0, MovieReviewRequest.movieReviewModel.getmCananicalUrl());
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, movieTitle.getText().toString()+"\n"+MovieReviewRequest.movieReviewModel.getmCananicalUrl()+ "\n" +
                        "via @ Lormeren News: https://play.google.com/store/apps/details?id=in.lormeren.android.tamilapp&hl=en");
                startActivity(Intent.createChooser(share, "Share Via"));
            }
        });

    }

    /**
     * Every startActivity call from this activity passes through here. Only search intents get the
     * channel id, channel name and a "moviereview" origin tag; all other intents, including the
     * share chooser, go through unchanged.
     */
    @Override
    public void startActivity(Intent intent) {
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            intent.putExtra("ChannelID", channelID);
            intent.putExtra("channelName", channelName);
            intent.putExtra("frompage", "moviereview");
        }
        super.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // finish is called before the default back handling, which also closes the activity.
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Adds one inflated thumbnail per photo strip and records each strip's id, title and image URL
     * in the parallel lists, so a tap can send the whole album and its index to PhotoSlide. An
     * empty list hides the photo section. A null list throws on size and is only logged.
     */
    public void loadPhotos(ArrayList<MovieReviewModel.PhotoStrip> moviePhotosList) {
        try {
            if (moviePhotosList.size() > 0) {
                photoLayout.setVisibility(View.VISIBLE);

                // The size check uses the parameter, but the loop reads the model's photo strips
                // directly.
                for (final MovieReviewModel.PhotoStrip photoStrip : MovieReviewRequest.movieReviewModel.getPhotoStrips()) {

                    View contentsLayout = LayoutInflater.from(this).inflate(R.layout.movie_photo_layout, null, false);

                    // Entries are appended in loop order, so each strip's slot in photoID,
                    // photoTitleList and photoURL equals its position in the model list.
                    photoID.add(photoStrip.getmPhotoId());

                    photoTitleList.add(photoStrip.getmPhotoTitle());
                    photoURL.add(photoStrip.getmImageUrl());
                    // actorImageView is reassigned on every pass. The listener below is attached
                    // to this pass's view before the next pass replaces the field, and it captures
                    // the final photoStrip for its own thumbnail.
                    actorImageView = (NetworkImageView) contentsLayout.findViewById(R.id.movie_actor_images);
                    Log.w("MOVIE", " photo = " + photoStrip.getmImageUrl());
                    actorImageView.setImageUrl(photoStrip.getmImageUrl(), imageLoader);
                    shareImageList.add(photoStrip.getmShareUrl());
                    urlImageList.add(photoStrip.getmImageUrl());
                    imageTitles.add(photoStrip.getmPhotoTitle());
                    viewPhotoLayout.addView(contentsLayout);

                    actorImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                if (Util.isNetworkAvailable(MovieReviewActivity.this)) {

                                    Log.d("MovieReview ", "view clicked " + photoStrip.getmPhotoId());
                                    Intent intent = new Intent(MovieReviewActivity.this, PhotoSlide.class);
                                    intent.putExtra("albumId", photoStrip.getmPhotoId());
                                    intent.putExtra("phototitles", photoTitleList);
                                    intent.putExtra("photoTitle", photoStrip.getmPhotoTitle());
                                    intent.putExtra("photoids", photoID);
                                    intent.putExtra("photoURL", photoURL);
                                    // The position is the strip's index in the model list. For
                                    // example, tapping the third thumbnail sends 2, which matches
                                    // its slot in the three lists sent above.
                                    intent.putExtra("position", MovieReviewRequest.movieReviewModel.getPhotoStrips().indexOf(photoStrip));
                                    startActivity(intent);
                                } else
                                    Util.showToast(MovieReviewActivity.this, "Network disconnected or slow, please try again later");
                            } catch (Exception err) {
                                err.printStackTrace();
                                Log.e("MoviePhoto load err1 ", "" + err);
                            }
                        }
                    });
                }
            } else {
                photoLayout.setVisibility(View.GONE);
            }
        } catch (Exception err) {
            Log.e("MoviePhoto load err ", "" + err);
        }
    }

    /**
     * Shows the video section and adds one thumbnail per video, using the same item layout as the
     * photos. The thumbnails are appended to viewPhotoLayout after any photo thumbnails. An empty
     * list hides the video section, and a null list is caught and logged.
     */
    public void loadVideos(ArrayList<MovieReviewModel.Videos> movieVideosList) {

        try {

            if (movieVideosList.size() > 0) {
                videoLayout.setVisibility(View.VISIBLE);

                // A local loader is fetched here instead of using the field set in initData's
                // header block, which may have stopped before assigning it.
                final ImageLoader imageLoader = NetworkImageViewRequest.getInstance(MovieReviewActivity.this).getImageLoader();
                for (final MovieReviewModel.Videos video : MovieReviewRequest.movieReviewModel.getVideos()) {

                    View contentsLayout = LayoutInflater.from(this).inflate(R.layout.movie_photo_layout, null, false);
                    actorImageView = (NetworkImageView) contentsLayout.findViewById(R.id.movie_actor_images);
                    actorImageView.setImageUrl(video.getvImageUlr(), imageLoader);
                    viewPhotoLayout.addView(contentsLayout);

                    actorImageView.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            try {
                                if (Util.isNetworkAvailable(MovieReviewActivity.this)) {

                                    // As in the article reader: a YouTube embed plays by its id in
                                    // VideoPlayerActivity, any other source in AVPlayerActivity.
                                    Intent intent;
                                    if (video.getvVideoId().contains("youtube")) {
                                        intent = new Intent(MovieReviewActivity.this, VideoPlayerActivity.class);
                                        intent.putExtra("video_url", Constants.getSRC(video.getvVideoId()));
                                    } else {
                                        intent = new Intent(MovieReviewActivity.this, AVPlayerActivity.class);
                                        intent.putExtra("video_url", video.getvVideoId());
                                    }
                                    // Both players get the same fixed channel label, whichever
                                    // list screen opened the review.
                                    intent.putExtra("channelName", "Movie Reviews");
                                    startActivity(intent);

                                } else
                                    Util.showToast(MovieReviewActivity.this, "Network disconnected or slow, please try again later");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

            } else
                videoLayout.setVisibility(View.GONE);
        } catch (Exception err) {
            Log.w("MovieVideo ", "loadVideo error " + err);
        }
    }


    /**
     * Reads the channel extras, then points six list fields and the two HTML strings at the
     * model's data. The empty lists created first for those six are replaced at once, so only the
     * photo bookkeeping lists stay as fresh empty lists for loadPhotos to fill.
     */
    public void initAllObjects() {

        channelID = intent.getStringExtra("ChannelId");
        channelName = intent.getStringExtra("ChannelName");
        fromPage = intent.getStringExtra("frompage");

        actorList = new ArrayList<>();
        directorsList = new ArrayList<>();
        musicDirectorsList = new ArrayList<>();
        producerArrayList = new ArrayList<>();
        moviePhotosList = new ArrayList<>();
        movieVideosList = new ArrayList<>();
        shareImageList = new ArrayList<>();
        urlImageList = new ArrayList<>();
        imageTitles = new ArrayList<>();
        photoURL = new ArrayList<String>();
        photoID = new ArrayList<String>();
        photoTitleList = new ArrayList<String>();
        actorList = MovieReviewRequest.movieReviewModel.getCasts();
        directorsList = MovieReviewRequest.movieReviewModel.getDirectors();
        musicDirectorsList = MovieReviewRequest.movieReviewModel.getMusicDirectors();
        producerArrayList = MovieReviewRequest.movieReviewModel.getProducerData();
        moviePhotosList = MovieReviewRequest.movieReviewModel.getPhotoStrips();
        movieVideosList = MovieReviewRequest.movieReviewModel.getVideos();
        storyHTML = MovieReviewRequest.movieReviewModel.getmSynopsis();
        reviewHTML = MovieReviewRequest.movieReviewModel.getmReview();

    }


    /**
     * Renders non-empty synopsis HTML inline as UTF-8 text/html and shows its section. A null
     * string throws here with no local catch.
     */
    public void loadStory(String storyhtml) {
        if (storyhtml.length() > 0) {
            storyLayout.setVisibility(View.VISIBLE);
            storyWebView.loadDataWithBaseURL("", storyhtml, "text/html", "utf-8", "");
        }
    }

    /**
     * Same pattern as loadStory, applied to the review HTML and its own section.
     */
    public void loadReviews(String reviewhtml) {

        if (reviewhtml.length() > 0) {
            reviewLayout.setVisibility(View.VISIBLE);

            reviewWebView.loadDataWithBaseURL("", reviewhtml, "text/html", "utf-8", "");
        }
    }

    /**
     * Joins the cast names with a newline after each one. For example "Asha" and "Ravi" give
     * "Asha\nRavi\n". Names are not trimmed, and an empty list leaves the text and row as the
     * layout declares them.
     */
    public void loadActorName(ArrayList<MovieReviewModel.Cast> actors) {

        try {

            if (actors.size() > 0) {

                for (int i = 0; i < actors.size(); i++) {
                    actorsBuilder = actorsBuilder + actors.get(i).getCsCast().getmPersonName() + "\n";
                }
                caste.setText(actorsBuilder);
            }
        } catch (Exception err) {
            Log.w("Movieactor ", "actor error " + err);
        }
    }

    /**
     * Joins the trimmed director names, each followed by a newline, and shows the row. An empty
     * list hides the row, and a null list throws and is only logged.
     */
    public void loadDirector(ArrayList<MovieReviewModel.Directors> directors) {
        try {

            if (directors.size() > 0) {

                directorRow.setVisibility(View.VISIBLE);
                for (int i = 0; i < directors.size(); i++) {
                    directorName = directorName + directors.get(i).getCsPersonname().trim() + "\n";
                }
                director.setText(directorName);
            }
            else directorRow.setVisibility(View.GONE);
        } catch (Exception err) {
            Log.w("Moviedirector ", "director error " + err);
        }
    }

    public void loadMusicDirector(ArrayList<MovieReviewModel.MusicDirector> musicDirectors) {

        try {

            // The null check is explicit here, so a missing music director list hides the row
            // instead of reaching the catch.
            if (musicDirectors != null && musicDirectors.size() > 0) {

                musicDirectorRow.setVisibility(View.VISIBLE);

                for (int i = 0; i < musicDirectors.size(); i++) {
                    musicDirectorName = musicDirectorName + musicDirectors.get(i).getMusicPersonData().getMsPersonName().trim()+ "\n";
                }
                musicdirector.setText(musicDirectorName);
            }
            else musicDirectorRow.setVisibility(View.GONE);
        } catch (Exception err) {
            Log.w("Moviemusic ", " musicDirectors error " + err);
        }
    }

    /**
     * Same pattern as loadDirector: trimmed producer names joined by newlines, and the row is
     * hidden when the list is empty.
     */
    public void loadProducer(ArrayList<MovieReviewModel.Producer> producers) {
        try {
            if (producers.size() > 0) {

                producerRow.setVisibility(View.VISIBLE);

                for (int i = 0; i < producers.size(); i++) {
                    producerName = producerName + producers.get(i).getProducerPersonData().getPsPersonName().trim() + "\n";
                }

                producer.setText(producerName);
            }
            else producerRow.setVisibility(View.GONE);
        } catch (Exception err) {
            Log.w("Movieproducer ", "producer error " + err);
        }
    }

    private void showProgressDialog() {

        // Guarded so repeated calls do not show the dialog again.
        if(!mProgressDialog.isShowing())
        {
            mProgressDialog.show();
        }
    }

    private void hideProgressDialog() {
        // Guarded so the second call in initData does nothing once the dialog is gone.
        if(mProgressDialog.isShowing()){
            mProgressDialog.dismiss();
        }
    }

    /**
     * Builds a focusable popup with four size buttons, marks the stored size, and on a tap saves
     * the new size, updates the app-wide scale and the visible WebViews, then closes.
     */
    private void showFontPopUp(final Context context) {
        Util.addGAEvents(mTracker, "Font Settings", "Font size", 0, "movie-review page");
        final LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.layout_font, null);
        final ImageView ivfontSmall = (ImageView) popupView.findViewById(R.id.ivfontSmall);
        final ImageView ivfontMedium = (ImageView) popupView.findViewById(R.id.ivfontMediium);
        final ImageView ivfontLarge = (ImageView) popupView.findViewById(R.id.ivfontLarge);
        final ImageView ivfontExLarge = (ImageView) popupView.findViewById(R.id.ivfontExtraLarge);

        final PopupWindow popup = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        int currentScreenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // The popup is 60 percent of the screen width. For example a 1080-pixel screen gives
        // (int)(0.6 * 1080) = 648 pixels.
        popup.setWidth((int) (0.6 * currentScreenWidth));
        // A background drawable together with setOutsideTouchable lets a touch outside the popup
        // close it.
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setOutsideTouchable(true);
        popup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popup.getContentView();

        // Stored types 1 to 4 map to small, medium, large and extra large. Any other value leaves
        // every button unmarked.
        int fontType = SharedPrefUtil.getFontType(context);
        if (fontType == 2) {
            ivfontMedium.setImageResource(R.drawable.font_button_selected_medium);
        } else if (fontType == 1) {
            ivfontSmall.setImageResource(R.drawable.font_button_selected_small);
        } else if (fontType == 3) {
            ivfontLarge.setImageResource(R.drawable.font_button_selected_large);
        } else if (fontType == 4) {
            ivfontExLarge.setImageResource(R.drawable.font_button_selected_xlarg);
        }

        // Tapping the size already stored just closes the popup. Otherwise the type is saved,
        // FontDimensions gets the new scale, and each section currently visible gets default font
        // size 16, the smallest of the 16, 19, 22 and 24 steps.
        ivfontSmall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SharedPrefUtil.getFontType(context) == 1) {
                    popup.dismiss();
                } else {
                    SharedPrefUtil.setFontType(context, 1);
                    FontDimensions.setFontScaleType(MovieReviewActivity.this, 1);
                    if (storyLayout.getVisibility() == View.VISIBLE)
                        storyWebView.getSettings().setDefaultFontSize(16);
                    if (reviewLayout.getVisibility() == View.VISIBLE)
                        reviewWebView.getSettings().setDefaultFontSize(16);
                    popup.dismiss();
                }

            }
        });

        // Medium is type 2 and sets visible WebViews to default font size 19.
        ivfontMedium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SharedPrefUtil.getFontType(context) == 2) {
                    popup.dismiss();
                } else {
                    SharedPrefUtil.setFontType(context, 2);
                    FontDimensions.setFontScaleType(MovieReviewActivity.this, 2);
                    if (storyLayout.getVisibility() == View.VISIBLE)
                        storyWebView.getSettings().setDefaultFontSize(19);
                    if (reviewLayout.getVisibility() == View.VISIBLE)
                        reviewWebView.getSettings().setDefaultFontSize(19);
                    popup.dismiss();
                }

            }
        });
        // Large is type 3 and sets visible WebViews to default font size 22.
        ivfontLarge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SharedPrefUtil.getFontType(context) == 3) {
                    popup.dismiss();
                } else {
                    SharedPrefUtil.setFontType(context, 3);
                    FontDimensions.setFontScaleType(MovieReviewActivity.this, 3);
                    if (storyLayout.getVisibility() == View.VISIBLE)
                        storyWebView.getSettings().setDefaultFontSize(22);
                    if (reviewLayout.getVisibility() == View.VISIBLE)
                        reviewWebView.getSettings().setDefaultFontSize(22);
                    popup.dismiss();
                }

            }
        });

        // Extra large is type 4 and sets visible WebViews to default font size 24.
        ivfontExLarge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SharedPrefUtil.getFontType(context) == 4) {
                    popup.dismiss();
                } else {
                    SharedPrefUtil.setFontType(context, 4);
                    FontDimensions.setFontScaleType(MovieReviewActivity.this, 4);
                    if (storyLayout.getVisibility() == View.VISIBLE)
                        storyWebView.getSettings().setDefaultFontSize(24);
                    if (reviewLayout.getVisibility() == View.VISIBLE)
                        reviewWebView.getSettings().setDefaultFontSize(24);
                    popup.dismiss();
                }
            }
        });

        // Anchors the popup below the font icon, 5 pixels lower, with no horizontal offset.
        popup.showAsDropDown(imageFont, 0, 5);
    }

    @Override
    protected void onDestroy() {
        // The ad view is destroyed before the activity's own teardown. The null check covers an
        // initView that failed before binding it.
        if (mPublisherAdView != null) {
            mPublisherAdView.destroy();
        }
        super.onDestroy();
    }
}
