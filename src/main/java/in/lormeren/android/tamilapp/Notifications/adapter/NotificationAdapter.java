/*
 * RecyclerView adapter that shows notification records as rows. Each row has the message as its
 * title, icons for the feature type, a read or unread background, a formatted time, and a network
 * thumbnail loaded through the image loader from NetworkImageViewRequest. The adapter is its own
 * click listener. onBindViewHolder tags each row container with its position, and onClick reads
 * that tag back. onClick then marks the record read in the list and in ArticleDatabase, rebinds
 * the row, and opens SingleArticleReaderActivity with the record's entry id and data path.
 */
package in.lormeren.android.tamilapp.Notifications.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.toolbox.ImageLoader;

import in.lormeren.android.tamilapp.Database.dbhelper.ArticleDatabase;
import in.lormeren.android.tamilapp.Notifications.Model.PNModel;
import in.lormeren.android.tamilapp.Notifications.holder.NotificationHolder;
import in.lormeren.android.tamilapp.R;
import in.lormeren.android.tamilapp.articlereader.activity.SingleArticleReaderActivity;
import in.lormeren.android.tamilapp.util.NetworkImageViewRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationHolder> implements View.OnClickListener {

    Context mContext;
    /**
     * The list is kept by reference, so changes made to it elsewhere show up here only after a
     * notify call.
     */
    ArrayList<PNModel> notificationRecords;
    ImageLoader mImageLoader;

    public NotificationAdapter(Context mContext, ArrayList<PNModel> notificationRecord) {
        this.mContext = mContext;
        this.notificationRecords = notificationRecord;

        // Every adapter shares the image loader of the NetworkImageViewRequest singleton.
        mImageLoader = NetworkImageViewRequest.getInstance(this.mContext).getImageLoader();


    }


    @Override
    public NotificationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is inflated from activity_notification_list without attaching to the parent, as
        // RecyclerView requires.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_notification_list, parent, false);
        return new NotificationHolder(itemView);

    }


    @Override
    public void onBindViewHolder(NotificationHolder holder, int position) {
        holder.title.setText(notificationRecords.get(position).getMessage());
        String read_status = notificationRecords.get(position).getRead_status();
        PNModel pnModel = notificationRecords.get(position);
        // The tag is the position at bind time, which onClick casts back to an int index into
        // notificationRecords.
        holder.listBg.setTag(position);
        holder.listBg.setOnClickListener(this);

        // The featureType codes map to icons: "2" video, "3" audio, "4" photofeature, and "5" both
        // photofeature and video. Null or any other value leaves the icon views as inflated.
        if (pnModel.getFeatureType() != null) {
            if (pnModel.getFeatureType().equals("2")) {
                //reacting on video flagged cards
                holder.linearIcons.setVisibility(View.VISIBLE);
                holder.imgVideo.setImageResource(R.drawable.small_video_image_icon);
                holder.imgVideo.setVisibility(View.VISIBLE);

            } else if (pnModel.getFeatureType().equals("3")) {
                //reacting on audio flagged cards
                holder.linearIcons.setVisibility(View.VISIBLE);
                holder.imgAudio.setImageResource(R.drawable.small_audio_image_icon);
                holder.imgAudio.setVisibility(View.VISIBLE);
            } else if (pnModel.getFeatureType().equals("4")) {
                //reacting on photofeature flagged cards
                holder.linearIcons.setVisibility(View.VISIBLE);
                holder.imgFType.setImageResource(R.drawable.small_photofeature_icon);
                holder.imgFType.setVisibility(View.VISIBLE);
            } else if (pnModel.getFeatureType().equals("5")) {
                //reacting on photofeature and video flagged cards
                holder.linearIcons.setVisibility(View.VISIBLE);
                holder.imgFType.setImageResource(R.drawable.small_photofeature_icon);
                holder.imgVideo.setImageResource(R.drawable.small_video_image_icon);
                holder.imgFType.setVisibility(View.VISIBLE);
                holder.imgVideo.setVisibility(View.VISIBLE);
            }
        }
        if (notificationRecords != null && notificationRecords.equals("1")) {
            holder.title.setMaxLines(3);
        } else {
            holder.title.setMaxLines(2);
        }
        // read_status must be non-null. "true" gives the read colour, and any other value gives
        // the selector drawable.
        if (read_status.equals("true")) {
            holder.listBg.setBackgroundResource(R.color.list_row_read_color);
        } else {
            holder.listBg.setBackgroundResource(R.drawable.list_row_selector);
        }
        // The stamp is Unix seconds, so 1500000000 becomes 1500000000000 ms. A non-numeric string
        // throws NumberFormatException.
        long t_stamp = Long.parseLong(notificationRecords.get(position).getTimeStamp());

        // '[IST]' is quoted, so it prints as literal text while the time uses the device's default
        // zone. In UTC, 1500000000 prints as "Fri, Jul 14, 2017, 02:40 [IST]".
        SimpleDateFormat sdf = new SimpleDateFormat("E, MMM dd, yyyy, HH:mm '[IST]'");
        Date netDate = new Date(t_stamp * 1000);
        String date = sdf.format(netDate);
        holder.tvDisplayNotifyTime.setText(date);
        try {
            // Exceptions from the image request are caught and printed, so one bad URL does not
            // stop the row from binding.
            holder.thumbImage.setImageUrl(notificationRecords.get(position).getImage(), mImageLoader);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The icon branches above only ever make views visible. Making the holder non-recyclable
        // stops one record's icons from appearing on another record's row.
        holder.setIsRecyclable(false);

    }

    @Override
    public int getItemCount() {
        return notificationRecords.size();
    }

    @Override
    public void onClick(View view) {
        // Clicks are told apart by view id, and only the row container with id relative_list_item
        // acts on one.
        switch (view.getId()) {

            case R.id.relative_list_item:
                // The tag is the Integer set in onBindViewHolder, unboxed here to index the list.
                int position = (int) view.getTag();

                String sID = notificationRecords.get(position).getEntryid();
                String dataPath = notificationRecords.get(position).getDataPath();
                // The opened alert is marked read, in the list and in the database.
                notificationRecords.get(position).setRead_status("true");
                new ArticleDatabase(mContext).updateReadStatus(sID);
                // Rebinding the row switches its background to the read colour.
                notifyItemChanged(position);

                Intent singleReader = new Intent(mContext, SingleArticleReaderActivity.class);
                singleReader.putExtra("actionFrom", "gcm");
                singleReader.putExtra("entryId", sID);
                singleReader.putExtra("dataPath", dataPath);
                // showad is sent as an int, while the other extras are strings.
                singleReader.putExtra("showad", 0);
                // CLEAR_TOP reuses an existing reader activity in the task and closes the
                // activities above it.
                singleReader.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(singleReader);
                break;

        }
    }


}
