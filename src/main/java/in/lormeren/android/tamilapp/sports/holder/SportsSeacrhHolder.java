/*
 * Holds the title, image and container views of one sports search result row. The constructor
 * looks each up once by id. An adapter can then set text, load the image through Volley's
 * NetworkImageView and attach listeners to the layout without repeated lookups.
 */
package in.lormeren.android.tamilapp.sports.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

import in.lormeren.android.tamilapp.R;

public class SportsSeacrhHolder extends RecyclerView.ViewHolder {
    public TextView sportsTextView;
    public NetworkImageView sportsImageView;
    public RelativeLayout sportsSearchLayout;
    public SportsSeacrhHolder(View v) {
        super(v);
        sportsImageView = (NetworkImageView) v.findViewById(R.id.sports_image_search);
        sportsTextView = (TextView) v.findViewById(R.id.sports_search_title);
        sportsSearchLayout = (RelativeLayout) v.findViewById(R.id.relative_sports_search);



    }
}
