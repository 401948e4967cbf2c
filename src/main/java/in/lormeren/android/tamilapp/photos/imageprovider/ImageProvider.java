package in.lormeren.android.tamilapp.photos.imageprovider;

/**
 * Only held as an unassigned field by PhotoSlideAdapter; nothing calls into it, so it has no
 * members.
 */
public class ImageProvider {
}
