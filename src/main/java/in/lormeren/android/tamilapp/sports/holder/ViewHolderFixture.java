package in.lormeren.android.tamilapp.sports.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import in.lormeren.android.tamilapp.R;

public class ViewHolderFixture extends RecyclerView.ViewHolder {

    /**
     * Static, so these views always belong to the most recently constructed fixture holder and are
     * shared by all instances.
     */
    public static TextView fixturesTeamName, fixturesVenueDetails, fixturesTime,fixtureMatchtype;


    public ViewHolderFixture(View itemView) {
        super(itemView);
        fixtureMatchtype = (TextView) itemView.findViewById(R.id.fixture_matchtype);
        fixturesTeamName = (TextView) itemView.findViewById(R.id.fixtures_teamName);
        fixturesVenueDetails = (TextView) itemView.findViewById(R.id.fixtures_venueDetails);
        fixturesTime = (TextView) itemView.findViewById(R.id.fixtures_time);


    }


}
