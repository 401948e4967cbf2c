package in.lormeren.android.tamilapp.util;

/**
 * Element type of the cached ad list (SharedPrefUtil.getAdCache). No field of it is read.
 */
public class CampaignAd {
}
