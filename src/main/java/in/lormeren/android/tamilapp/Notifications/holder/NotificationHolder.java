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
 * belong to each holder, so they point at the views of the row passed to its own
 * constructor.
 */
public class NotificationHolder extends RecyclerView.ViewHolder {
    public RelativeLayout listBg;
    public TextView title, tvDisplayNotifyTime;
    public NetworkImageView thumbImage;
    public LinearLayout linearIcons;
    public ImageView imgFType, imgVideo, imgAudio;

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
