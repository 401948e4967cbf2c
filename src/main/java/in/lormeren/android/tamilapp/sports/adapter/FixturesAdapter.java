/*
 * Shows a list of cricket fixtures, one card per entry in the MoreFixturesModel's fixture list. On
 * each bind the adapter flattens the whole fixture list into parallel string lists, then reads
 * position i from them to fill the card's match type, team title, venue line and time line. The
 * time line joins three renderings of one epoch-second value: GMT with a previous-day marker, the
 * device's local zone, and IST. getItemCount sizes the list from the model, and a missing list
 * gives zero rows plus a toast.
 */
package in.lormeren.android.tamilapp.sports.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import in.lormeren.android.tamilapp.R;
import in.lormeren.android.tamilapp.home.activity.HomePageActivity;
import in.lormeren.android.tamilapp.sports.holder.ViewHolderFixture;
import in.lormeren.android.tamilapp.sports.model.FixtureList;
import in.lormeren.android.tamilapp.sports.model.MoreFixturesModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class FixturesAdapter extends RecyclerView.Adapter<ViewHolderFixture> {
    Context mContext;
    MoreFixturesModel moreFixturesModels;

    public FixturesAdapter(Context mContext, MoreFixturesModel moreFixturesModels) {
        this.mContext = mContext;
        this.moreFixturesModels = moreFixturesModels;
    }

    /**
     * Parallel lists indexed by fixture position; all six are appended together in
     * onBindViewHolder, so index i refers to the same fixture in every list.
     */
    ArrayList<String> matchType = new ArrayList<String>();
    ArrayList<String> teamName = new ArrayList<String>();
    ArrayList<String> venuDetails = new ArrayList<String>();
    ArrayList<String> matchTime = new ArrayList<String>();
    ArrayList<String> matchStartedDate = new ArrayList<String>();
    ArrayList<String> timeStamp = new ArrayList<String>();


    @Override
    public ViewHolderFixture onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cardview_fixtures, viewGroup, false);
        return new ViewHolderFixture(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolderFixture viewHolderFixture, int i) {
        // Every bind appends the full fixture list again, so these lists grow with each call;
        // earlier entries never move, so index i still reads the fixture added on the first pass.
        for (FixtureList schedule : moreFixturesModels.getFixtureLIst()) {
            matchType.add(schedule.getFixtureEntry().getMatchType());
            teamName.add(schedule.getFixtureEntry().getEntryTitle());
            venuDetails.add(schedule.getVenueName());
            matchTime.add(schedule.getFixtureTime());
            matchStartedDate.add(schedule.getMatchstartdate());
            // getFixtureTime must parse as a long count of seconds; a non-numeric value throws
            // NumberFormatException here, outside the try below. For 72000 on a device set to GMT
            // in English, the entry reads "20:00  GMT (Previous Day)  |   08:00 PM local |   01:30
            // IST ".
            timeStamp.add(getGMT(Long.parseLong(schedule.getFixtureTime())) + "  |   " + getLocalTime(Long.parseLong(schedule.getFixtureTime())) + " |   " +
                    getIST(Long.parseLong(schedule.getFixtureTime())) + " ");
        }
        // Any failure while filling the card, such as a position past the end of a list, prints
        // the trace and opens HomePageActivity instead.
        try {
            viewHolderFixture.fixtureMatchtype.setText(matchType.get(i));
            viewHolderFixture.fixturesTeamName.setText(teamName.get(i));
            // getDay returns an empty string when the date does not parse, which leaves only the
            // separators around it.
            viewHolderFixture.fixturesVenueDetails.setText(venuDetails.get(i) + "," + getDay(matchStartedDate.get(i)) + " , " + matchStartedDate.get(i));
            viewHolderFixture.fixturesTime.setText(timeStamp.get(i));
            viewHolderFixture.setIsRecyclable(false);
        } catch (Exception e) {
             e.printStackTrace();
            mContext.startActivity(new Intent(mContext, HomePageActivity.class));
        }
    }

    @Override
    public int getItemCount() {
        int itemCount = 0;
        // If the model's list is null, size() throws; the catch shows a toast and the adapter
        // reports zero rows.
        try {
            itemCount = moreFixturesModels.getFixtureLIst().size();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mContext, " No Fixures availabe.", Toast.LENGTH_SHORT).show();
        }
        return itemCount;

    }


    /**
     * Method used to convert the time stamp to GMT
     **/
    public static String getGMT(long timeStamp) {
        // The trailing space in the pattern carries into the output, so the result has two spaces
        // before "GMT".
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm ");
        // The input is in seconds, while Date takes milliseconds.
        Date dLocal = new Date(timeStamp * 1000);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        String date = dateFormat.format(dLocal);

        //Added Previous days text if GMT time is greater than IST
        Date dIst = new Date(timeStamp * 1000);
        // Formats the same instant in IST so the hours can be compared. IST is five and a half
        // hours ahead, so a GMT hour larger than the IST hour means IST has already passed
        // midnight. For 72000 seconds GMT shows 20:00 and IST shows 01:30 on the next day; 20 > 1,
        // so "(Previous Day)" is appended.
        dateFormat.setTimeZone(TimeZone.getTimeZone("IST"));
        String istTime = dateFormat.format(dIst);
        // The hour is always the first two characters because HH pads to two digits.
        int valGmt = Integer.parseInt(date.substring(0, 2));
        int valIst = Integer.parseInt(istTime.substring(0, 2));

        String resultGMT = date + " GMT";
        if (valGmt > valIst) {
            resultGMT += " (Previous Day)";
        }

        return resultGMT;
    }

    /**
     * Method used to convert the time stamp to Local time
     **/
    public static String getLocalTime(long timeStamp) {
        // No time zone is set, so the device's default zone and locale apply; 72000 on a GMT
        // device in English gives "08:00 PM local".
        SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm a");
        Date dLocal = new Date(timeStamp * 1000);

        String date = dateFormat.format(dLocal);

        return date + " local";
    }

    /**
     * Method used to convert the time stamp to IST
     **/
    public static String getIST(long timeStamp) {
        // 72000 seconds formats as "01:30 IST".
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
        dateFormat.setTimeZone(TimeZone.getTimeZone("IST"));

        Date dLocal = new Date(timeStamp * 1000);
        String date = dateFormat.format(dLocal);

        return date + " IST";
    }

    /**
     * Method used to get the Day of the given date string
     **/
    public String getDay(String matchDate) {
        // matchDate must look like "05-Jan-2020". Month names are parsed as English. A
        // null date becomes the text "null", fails to parse, and yields "".
        String date = "dd-MMM-yyyy";
        SimpleDateFormat format = new SimpleDateFormat(date, Locale.ENGLISH);
        String dayOfTheWeek = "";
        try {
            Date currentDate = format.parse("" + matchDate);
            // The day name uses the device's default locale, for example "Sunday" for 05-Jan-2020
            // in English.
            SimpleDateFormat simpledateformat = new SimpleDateFormat("EEEE");
            dayOfTheWeek = simpledateformat.format(currentDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dayOfTheWeek;

    }
}
