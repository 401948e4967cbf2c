package in.lormeren.android.tamilapp.photos.model;

/**
 * One photo of an album grid. PhotoGrid fills it by hand from the keys photoID, title, imageURL,
 * featuredImg and shareURL of each "photoStrip" entry; it is not parsed by Gson. All values are
 * Strings, and photoCount is always "0" for grid items.
 */
public class PhotoListDataModel {
    String photoId;
    String title;
    String photoCount;
    String imageUrl;
    String featuredImageUrl;
    String shareUrl;

    public void setPhotoId(String photoId) {
        this.photoId = photoId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPhotoCount(String photoCount) {
        this.photoCount = photoCount;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setFeaturedImageUrl(String featuredImageUrl) {
        this.featuredImageUrl = featuredImageUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
