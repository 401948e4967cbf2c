/*
 * Maps the JSON of one movie's detail page for Gson. It covers the top-level status, source,
 * canonical URL, certificate, synopsis, review, critic and user ratings, release and genre, plus a
 * short movie header and lists of videos, directors, photos, cast, producers and music directors.
 * Cast, producer and music director entries each wrap a personData object, while director entries
 * hold the person fields directly, so the two shapes need different classes. The model and every
 * nested class implement Serializable so a filled model can be written by Java serialization as
 * one object graph, and the two members that are not serializable are transient.
 */
package in.lormeren.android.tamilapp.movies.model;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

public class MovieReviewModel implements Serializable {


    /**
     * The key movieShort holds the header object with ID, title and poster. The field stays null
     * when the key is absent.
     */
    @SerializedName("movieShort")
    MovieShort movieShort;

    @SerializedName("status")
    String status;

    /**
     * The JSON key source lands in csSource, and the getter and setter use that Java name, not the
     * key.
     */
    @SerializedName("source")
    String csSource;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCsSource() {
        return csSource;
    }

    public void setCsSource(String csSource) {
        this.csSource = csSource;
    }

    public MovieShort getMovieShort() {
        return movieShort;
    }

    public void setMovieShort(MovieShort movieShort) {
        this.movieShort = movieShort;
    }

    /**
     * Like every nested class here, this is a non-static inner class, so each instance holds a
     * hidden reference to its enclosing MovieReviewModel, and Java serialization writes that outer
     * object along with it.
     */
    public class MovieShort implements Serializable {
        @SerializedName("movieID")
        String mMovieId;

        @SerializedName("title")
        String mTitle;

        @SerializedName("poster")
        String mPoster;

        public String getmMovieId() {
            return mMovieId;
        }

        public void setmMovieId(String mMovieId) {
            this.mMovieId = mMovieId;
        }

        public String getmTitle() {
            return mTitle;
        }

        public void setmTitle(String mTitle) {
            this.mTitle = mTitle;
        }

        public String getmPoster() {
            return mPoster;
        }

        public void setmPoster(String mPoster) {
            this.mPoster = mPoster;
        }
    }

    /**
     * When the model is built through its constructor, this list starts empty rather than null. A
     * setter call, or Gson when the key is present, replaces the whole list.
     */
    @SerializedName("videos")
    public ArrayList<Videos> videos= new ArrayList<Videos>();

    public ArrayList<Videos> getVideos() {
        return videos;
    }

    public void setVideos(ArrayList<Videos> videos) {
        this.videos = videos;
    }

    public class Videos implements Serializable {

        /**
         * The keys title and imageURL also appear in MovieShort and PhotoStrip. Gson resolves each
         * key within the object that class maps, so they never clash.
         */
        @SerializedName("title")
        String vTitle;

        @SerializedName("videoID")
        String vVideoId;

        @SerializedName("imageURL")
        String vImageUlr;

        @SerializedName("entryType")
        String vEntryType;

        public String getvVideoId() {
            return vVideoId;
        }

        public void setvVideoId(String vVideoId) {
            this.vVideoId = vVideoId;
        }

        public String getvTitle() {
            return vTitle;
        }

        public void setvTitle(String vTitle) {
            this.vTitle = vTitle;
        }

        public String getvImageUlr() {
            return vImageUlr;
        }

        public void setvImageUlr(String vImageUlr) {
            this.vImageUlr = vImageUlr;
        }

        public String getvEntryType() {
            return vEntryType;
        }

        public void setvEntryType(String vEntryType) {
            this.vEntryType = vEntryType;
        }
    }

    @SerializedName("directors")
    public ArrayList<Directors> directors= new ArrayList<Directors>();

    public ArrayList<Directors> getDirectors() {
        return directors;
    }

    public void setDirectors(ArrayList<Directors> directors) {
        this.directors = directors;
    }

    /**
     * Director entries carry personID, personName and personPhoto directly, with no personData
     * wrapper, unlike Cast, Producer and MusicDirector.
     */
    public class Directors implements Serializable {
        @SerializedName("personID")
        String csPersonId;

        @SerializedName("personName")
        String csPersonname;

        @SerializedName("personPhoto")
        String csPersonPhoto;

        public String getCsPersonId() {
            return csPersonId;
        }

        public void setCsPersonId(String csPersonId) {
            this.csPersonId = csPersonId;
        }

        public String getCsPersonname() {
            return csPersonname;
        }

        public void setCsPersonname(String csPersonname) {
            this.csPersonname = csPersonname;
        }

        public String getCsPersonPhoto() {
            return csPersonPhoto;
        }

        public void setCsPersonPhoto(String csPersonPhoto) {
            this.csPersonPhoto = csPersonPhoto;
        }
    }

    /**
     * Each photo entry carries its own photoID, title, imageURL and shareURL. The list follows the
     * same empty-start rule as videos.
     */
    @SerializedName("photoStrip")
    public ArrayList<PhotoStrip> photoStrips= new ArrayList<PhotoStrip>();

    public ArrayList<PhotoStrip> getPhotoStrips() {
        return photoStrips;
    }

    public void setPhotoStrips(ArrayList<PhotoStrip> photoStrips) {
        this.photoStrips = photoStrips;
    }

    public class PhotoStrip implements Serializable {

        @SerializedName("photoID")
        String mPhotoId;

        @SerializedName("title")
        String mPhotoTitle;

        @SerializedName("imageURL")
        String mImageUrl;

        @SerializedName("shareURL")
        String mShareUrl;

        public String getmPhotoId() {
            return mPhotoId;
        }

        public void setmPhotoId(String mPhotoId) {
            this.mPhotoId = mPhotoId;
        }

        public String getmPhotoTitle() {
            return mPhotoTitle;
        }

        public void setmPhotoTitle(String mPhotoTitle) {
            this.mPhotoTitle = mPhotoTitle;
        }

        public String getmImageUrl() {
            return mImageUrl;
        }

        public void setmImageUrl(String mImageUrl) {
            this.mImageUrl = mImageUrl;
        }

        public String getmShareUrl() {
            return mShareUrl;
        }

        public void setmShareUrl(String mShareUrl) {
            this.mShareUrl = mShareUrl;
        }
    }


    /**
     * Each cast entry is a Cast wrapper whose personData object holds the person. Reach a name
     * with getCasts().get(i).getCsCast().getmPersonName(), which throws NullPointerException if
     * that entry lacks personData.
     */
    @SerializedName("cast" )
    public ArrayList<Cast> casts = new ArrayList<Cast>();

    public ArrayList<Cast> getCasts() {
        return casts;
    }

    public void setCasts(ArrayList<Cast> casts) {
        this.casts = casts;
    }

    /**
     * Holds the person fields for a cast member. ProducerPersonData and MusicPersonData map the
     * same three keys under other field names.
     */
    public class PersonData implements Serializable {
        @SerializedName("personID")
        String mPersonID;

        @SerializedName("personName")
        String mPersonName;

        @SerializedName("personPhoto")
        String mPersonPhoto;

        public String getmPersonID() {
            return mPersonID;
        }

        public void setmPersonID(String mPersonID) {
            this.mPersonID = mPersonID;
        }

        public String getmPersonName() {
            return mPersonName;
        }

        public void setmPersonName(String mPersonName) {
            this.mPersonName = mPersonName;
        }

        public String getmPersonPhoto() {
            return mPersonPhoto;
        }

        public void setmPersonPhoto(String mPersonPhoto) {
            this.mPersonPhoto = mPersonPhoto;
        }
    }

    /**
     * Wraps the personData object; getCsCast returns null when an entry has no personData key.
     */
    public class Cast implements Serializable {
        @SerializedName("personData")
        PersonData csCast;

        public PersonData getCsCast() {
            return csCast;
        }

        public void setCsCast(PersonData csCast) {
            this.csCast = csCast;
        }
    }

    /**
     * Unlike the four lists above, ProducerData has no initializer, so getProducerData() returns
     * null until it is set or filled.
     */
    @SerializedName("producer"  )
    ArrayList<Producer> ProducerData;

    public ArrayList<Producer> getProducerData() {
        return ProducerData;
    }

    public void setProducerData(ArrayList<Producer> producerData) {
        ProducerData = producerData;
    }

    public class ProducerPersonData implements Serializable {
        @SerializedName("personID")
        String psPersonId;

        @SerializedName("personName")
        String psPersonName;

        @SerializedName("personPhoto")
        String pspersonImage;

        public String getPsPersonId() {
            return psPersonId;
        }

        public void setPsPersonId(String psPersonId) {
            this.psPersonId = psPersonId;
        }

        public String getPsPersonName() {
            return psPersonName;
        }

        public void setPsPersonName(String psPersonName) {
            this.psPersonName = psPersonName;
        }

        public String getPspersonImage() {
            return pspersonImage;
        }

        public void setPspersonImage(String pspersonImage) {
            this.pspersonImage = pspersonImage;
        }
    }
    /**
     * Has the same wrapper shape as Cast, typed to ProducerPersonData, whose photo key personPhoto
     * lands in pspersonImage.
     */
    public class Producer implements Serializable {
        @SerializedName("personData")
        ProducerPersonData producerPersonData;

        public ProducerPersonData getProducerPersonData() {
            return producerPersonData;
        }

        public void setProducerPersonData(ProducerPersonData producerPersonData) {
            this.producerPersonData = producerPersonData;
        }
    }

    /**
     * The JSON key is all lower case, musicdirectors. Like ProducerData, this list starts null.
     */
    @SerializedName("musicdirectors"  )
    ArrayList<MusicDirector> musicDirectors;

    public ArrayList<MusicDirector> getMusicDirectors() {
        return musicDirectors;
    }

    public void setMusicDirectors(ArrayList<MusicDirector> musicDirectors) {
        this.musicDirectors = musicDirectors;
    }

    public class MusicPersonData implements Serializable {
        @SerializedName("personID")
        String msPersonId;

        @SerializedName("personName")
        String msPersonName;

        @SerializedName("personPhoto")
        String msPersonPhoto;

        public String getMsPersonId() {
            return msPersonId;
        }

        public void setMsPersonId(String msPersonId) {
            this.msPersonId = msPersonId;
        }

        public String getMsPersonName() {
            return msPersonName;
        }

        public void setMsPersonName(String msPersonName) {
            this.msPersonName = msPersonName;
        }

        public String getMsPersonPhoto() {
            return msPersonPhoto;
        }

        public void setMsPersonPhoto(String msPersonPhoto) {
            this.msPersonPhoto = msPersonPhoto;
        }
    }
    public  class MusicDirector implements Serializable {
        @SerializedName("personData")
        MusicPersonData musicPersonData;

        public MusicPersonData getMusicPersonData() {
            return musicPersonData;
        }

        public void setMusicPersonData(MusicPersonData musicPersonData) {
            this.musicPersonData = musicPersonData;
        }
    }

    /**
     * The canonical key maps to mCananicalUrl, and its getter and setter keep that spelling.
     */
    @SerializedName("canonical"  )
    String mCananicalUrl;

    public String getmCananicalUrl() {
        return mCananicalUrl;
    }

    public void setmCananicalUrl(String mCananicalUrl) {
        this.mCananicalUrl = mCananicalUrl;
    }

    @SerializedName("certificate"  )
    String mCertificate;

    public String getmCertificate() {
        return mCertificate;
    }

    public void setmCertificate(String mCertificate) {
        this.mCertificate = mCertificate;
    }

    @SerializedName("synopsis"  )
    String mSynopsis;

    public String getmSynopsis() {
        return mSynopsis;
    }

    public void setmSynopsis(String mSynopsis) {
        this.mSynopsis = mSynopsis;
    }

    @SerializedName("review" )
    String mReview;

    public String getmReview() {
        return mReview;
    }

    public void setmReview(String mReview) {
        this.mReview = mReview;
    }

    /**
     * Both ratings are kept as strings exactly as received. A caller needing a number must parse
     * them and handle null or malformed text.
     */
    @SerializedName("criticRating")
    String mCriticRating;
    public String getmCriticRating() {
        return mCriticRating;
    }

    public void setmCriticRating(String mCriticRating) {
        this.mCriticRating = mCriticRating;
    }

    @SerializedName("userRating"  )
    String mUserRating;

    public String getmUserRating() {
        return mUserRating;
    }

    public void setmUserRating(String mUserRating) {
        this.mUserRating = mUserRating;
    }

    @SerializedName("release"  )
    String mRelease;

    public String getmRelease() {
        return mRelease;
    }

    public void setmRelease(String mRelease) {
        this.mRelease = mRelease;
    }

    @SerializedName("genre"  )
    String mGenre;

    public String getmGenre() {
        return mGenre;
    }

    public void setmGenre(String mGenre) {
        this.mGenre = mGenre;
    }

    /**
     * transient keeps this JSONObject out of Java serialization, which it would otherwise break
     * since JSONObject is not Serializable. Gson skips transient fields by default, so after
     * either kind of deserialization the field is null until set.
     */
    transient JSONObject mJsonObject;

    public JSONObject getmJsonObject() {
        return mJsonObject;
    }

    public void setmJsonObject(JSONObject mJsonObject) {
        this.mJsonObject = mJsonObject;
    }

    /**
     * The Context is transient for the same reason. A model that has been serialized and read back
     * has no Context until setmContext is called.
     */
    transient Context mContext;

    public Context getmContext() {
        return mContext;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * This is the only constructor and it takes a Context. Since no constructor takes no
     * arguments, code that creates a model directly must supply one.
     */
    public MovieReviewModel(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * movieID has no SerializedName, getter or setter, and no code in this class reads or writes
     * it.
     */
    String movieID;
}
