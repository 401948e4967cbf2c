package in.lormeren.android.tamilapp.Notifications.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

import in.lormeren.android.tamilapp.R;

/**
 * Holds the views of one notification list row so binding does not repeat findViewById. The fields
 * are static, so they always point at the views of the row most recently passed to the
 * constructor.
 */
public class NotificationHolder extends RecyclerView.ViewHolder {
    public static RelativeLayout listBg;
    public static TextView title, tvDisplayNotifyTime;
    public static NetworkImageView thumbImage;
    public static LinearLayout linearIcons;
    public static ImageView imgFType, imgVideo, imgAudio;

    public NotificationHolder(View itemView) {
        super(itemView);
        listBg = (RelativeLayout) itemView.findViewById(R.id.relative_list_item);
        title = (TextView) itemView.findViewById(R.id.tv_title);
        tvDisplayNotifyTime = (TextView) itemView.findViewById(R.id.textView_notify_time);
        thumbImage = (NetworkImageView) itemView.findViewById(R.id.image_category);
        linearIcons = (LinearLayout) itemView.findViewById(R.id.linear_push_feature_icons);
        imgFType = (ImageView) itemView.findViewById(R.id.image_small_icons_notification);
        imgVideo = (ImageView) itemView.findViewById(R.id.image_small_icons_notification_video);
        imgAudio = (ImageView) itemView.findViewById(R.id.image_small_icons_notification_audio);
    }
}
