package in.lormeren.android.tamilapp.util;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import in.lormeren.android.tamilapp.R;

/**
 * Shared image options and the YouTube id lookup for video embeds.
 */
public class Constants {

    public static DisplayImageOptions options = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.article_loading)
            .showImageOnFail(R.drawable.article_loading)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .build();

    private static final Pattern YOUTUBE_ID = Pattern.compile("(?:youtube\\.com/embed/|youtube\\.com/v/|[?&]v=|youtu\\.be/)([\\w-]+)");

    /**
     * The YouTube video id of an embed source ("…/embed/ID", "…watch?v=ID", "youtu.be/ID"), or
     * the source unchanged when it holds none.
     */
    public static String getSRC(String embedSrc) {
        Matcher matcher = YOUTUBE_ID.matcher(embedSrc);
        return matcher.find() ? matcher.group(1) : embedSrc;
    }
}
