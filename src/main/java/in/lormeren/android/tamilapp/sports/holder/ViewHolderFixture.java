package in.lormeren.android.tamilapp.sports.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import in.lormeren.android.tamilapp.R;

public class ViewHolderFixture extends RecyclerView.ViewHolder {

    /**
     * Per instance, so these views always belong to the row of this fixture holder and are
     * not shared with other instances.
     */
    public TextView fixturesTeamName, fixturesVenueDetails, fixturesTime,fixtureMatchtype;


    public ViewHolderFixture(View itemView) {
        super(itemView);
        fixtureMatchtype = (TextView) itemView.findViewById(R.id.fixture_matchtype);
        fixturesTeamName = (TextView) itemView.findViewById(R.id.fixtures_teamName);
        fixturesVenueDetails = (TextView) itemView.findViewById(R.id.fixtures_venueDetails);
        fixturesTime = (TextView) itemView.findViewById(R.id.fixtures_time);


    }


}
