/*
 * Expandable list for a score card: each group is a header title, and each child is a row built
 * from a map of column keys to text. getChildView lays a row out in one of two shapes. Total and
 * Extras rows use a wide right-aligned fourth column and hide columns five to seven, while other
 * rows show all seven columns. Rows marked red in SECOND_COLUMN get a red first column with an
 * asterisk, rows titled Batsman or Bowler get a grey header background, and EIGTH_COLUMN supplies
 * the dismissal text on the first twelve rows. Group views show the title with an arrow and a
 * colour that follow the expanded state.
 */
package in.lormeren.android.tamilapp.sports.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import in.lormeren.android.tamilapp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ScoreCardListAdapter extends BaseExpandableListAdapter {
    boolean StopOutBy = false;
    private Context _context;
    private List<String> _listDataHeader; // header titles
    // child data: header title to its rows, each row a map of column key to text
    private HashMap<String, ArrayList<HashMap<String, String>>> _listDataChild;

    /**
     * Obtained once in the constructor and reused by getGroupView.
     */
    private LayoutInflater mLayoutInflater;

    public ScoreCardListAdapter(Context context, List<String> listDataHeader, HashMap<String, ArrayList<HashMap<String, String>>> listChildData) {
        this._context = context;
        this._listDataHeader = listDataHeader;
        this._listDataChild = listChildData;
        mLayoutInflater = (LayoutInflater) _context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        // Looks up the group's title, then the row list stored under that title; a title with no
        // entry in the map makes this throw.
        return this._listDataChild.get(this._listDataHeader.get(groupPosition))
                .get(childPosititon);
    }
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions and hasStableIds returns false, so they carry no identity across
        // data changes.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        ViewHolderItem viewHolder;
        // A row view is inflated only when none is recycled; the ViewHolderItem stored in its tag
        // then spares repeated findViewById calls.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            viewHolder = new ViewHolderItem();
            convertView = infalInflater.inflate(R.layout.colmn_row, null);

            viewHolder.TextFirst = (TextView) convertView.findViewById(R.id.TextFirst);
            viewHolder.TextSecond = (TextView) convertView.findViewById(R.id.TextSecond);
            viewHolder.TextThird = (TextView) convertView.findViewById(R.id.TextThird);
            viewHolder.TextFourth = (TextView) convertView.findViewById(R.id.TextFourth);
            viewHolder.TextFifth = (TextView) convertView.findViewById(R.id.TextFifth);
            viewHolder.TextSixth = (TextView) convertView.findViewById(R.id.TextSixth);
            viewHolder.TextSeventh = (TextView) convertView.findViewById(R.id.TextSeventh);
            viewHolder.outBY = (TextView) convertView.findViewById(R.id.outby);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolderItem) convertView.getTag();
        }

        // Every row map must hold FIRST_COLUMN and SECOND_COLUMN, because a missing key gives null
        // and equalsIgnoreCase then throws. Total and Extras rows give TextFirst weight 1 and
        // TextFourth weight 2.5, so the fourth column takes the room of the hidden fifth to
        // seventh columns.
        if (_listDataChild.get(_listDataHeader.get(groupPosition)).get(childPosition).get("FIRST_COLUMN").equalsIgnoreCase("Total") || _listDataChild.get(_listDataHeader.get(groupPosition)).get(childPosition).get("FIRST_COLUMN").equalsIgnoreCase("Extras")) {
            LinearLayout.LayoutParams parameters = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
            parameters.weight = 1.0f;
            LinearLayout.LayoutParams extras_parameters = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
            extras_parameters.weight = 2.5f;
            extras_parameters.rightMargin = 5;

            viewHolder.TextFirst.setLayoutParams(parameters);
            viewHolder.TextFourth.setLayoutParams(extras_parameters);
            viewHolder.TextFourth.setGravity(Gravity.RIGHT);


            viewHolder.TextFifth.setVisibility(View.GONE);
            viewHolder.TextSixth.setVisibility(View.GONE);
            viewHolder.TextSeventh.setVisibility(View.GONE);

        } else {
            // A recycled view may come from a Total or Extras row, so this branch restores
            // visibility, the weights 3.5 and 1, and centre gravity.
            viewHolder.TextFifth.setVisibility(View.VISIBLE);
            viewHolder.TextSixth.setVisibility(View.VISIBLE);
            viewHolder.TextSeventh.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams parameters = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
            parameters.weight = 3.5f;
            LinearLayout.LayoutParams extras_parameters = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
            extras_parameters.weight = 1.0f;

            viewHolder.TextFirst.setLayoutParams(parameters);
            viewHolder.TextFourth.setLayoutParams(extras_parameters);
            viewHolder.TextFourth.setGravity(Gravity.CENTER);

        }


        // A "red" marker turns the first column red with an asterisk; the else branch resets the
        // colour to black because recycled views keep the last colour set.
        if (_listDataChild.get(_listDataHeader.get(groupPosition)).get(childPosition).get("SECOND_COLUMN").equalsIgnoreCase("red")) {
            viewHolder.TextFirst.setTextColor(_context.getResources().getColor(R.color.red));
            viewHolder.TextFirst.setText(_listDataChild.get(_listDataHeader.get(groupPosition)).get(childPosition).get("FIRST_COLUMN") + "*");
        } else {
            viewHolder.TextFirst.setTextColor(_context.getResources().getColor(R.color.black));
            viewHolder.TextFirst.setText(_listDataChild.get(_listDataHeader.get(groupPosition)).get(childPosition).get("FIRST_COLUMN"));
        }
        // For red rows the second column is cleared.
        if (_listDataChild.get(_listDataHeader.get(groupPosition)).get(childPosition).get("SECOND_COLUMN").equalsIgnoreCase("red")) {
            viewHolder.TextSecond.setText("");
        }
        viewHolder.TextThird.setText(_listDataChild.get(_listDataHeader.get(groupPosition)).get(childPosition).get("THIRD_COLUMN"));
        viewHolder.TextFourth.setText(_listDataChild.get(_listDataHeader.get(groupPosition)).get(childPosition).get("FOURTH_COLUMN"));
        viewHolder.TextFifth.setText(_listDataChild.get(_listDataHeader.get(groupPosition)).get(childPosition).get("FIFTH_COLUMN"));
        viewHolder.TextSixth.setText(_listDataChild.get(_listDataHeader.get(groupPosition)).get(childPosition).get("SIXTH_COLUMN"));
        viewHolder.TextSeventh.setText(_listDataChild.get(_listDataHeader.get(groupPosition)).get(childPosition).get("SEVENTH_COLUMN"));


        RelativeLayout relativeLayout = (RelativeLayout) convertView.findViewById(R.id.list_row_relative_layout);
        // The check compares the text already shown, so a red-marked row, whose text ends in an
        // asterisk, never matches. Header rows get a grey background, all others white.
        if (viewHolder.TextFirst.getText().equals("Batsman") || viewHolder.TextFirst.getText().equals("Bowler")) {
            relativeLayout.setBackgroundColor(Color.parseColor("#e2e2e2"));
        } else {
            relativeLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }


        // The dismissal line is hidden on header rows and on positions 12 and up. For positions 0
        // to 11 it shows only when EIGTH_COLUMN is non-empty, so that key must be present on those
        // rows.
        if (viewHolder.TextFirst.getText().equals("Batsman") || viewHolder.TextFirst.getText().equals("Bowler") || childPosition > 11) {
            viewHolder.outBY.setVisibility(View.GONE);

        } else {

            if (!_listDataChild.get(_listDataHeader.get(groupPosition)).get(childPosition).get("EIGTH_COLUMN").equalsIgnoreCase("")) {
                viewHolder.outBY.setVisibility(View.VISIBLE);

                viewHolder.outBY.setText(_listDataChild.get(_listDataHeader.get(groupPosition)).get(childPosition).get("EIGTH_COLUMN"));
            } else {
                viewHolder.outBY.setVisibility(View.GONE);

            }
        }


        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return this._listDataChild.get(this._listDataHeader.get(groupPosition))
                .size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this._listDataHeader.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        // The group count is the header list size; each header needs a matching entry in the child
        // map for getChildrenCount and getChild.
        return this._listDataHeader.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        View v = convertView;

        if (convertView == null) {
            // Inflate a new view hierarchy from the specified xml resource.
            v = mLayoutInflater.inflate(R.layout.sample_activity_list_group_item, parent, false);
        }

        // Get the group title for the current position and set the text on the list view group.
        String item = this._listDataHeader.get(groupPosition);
        ((TextView) v.findViewById(R.id.sample_activity_list_group_item_text)).setText(item);

        // Set the indicator (arrow icon) image depending on whether the current group is expanded or not.
        ImageView groupIndicator = (ImageView) v.findViewById(R.id.sample_activity_list_group_expanded_image);
        groupIndicator.setImageResource(isExpanded ? R.drawable.arrow_up : R.drawable.arrow_down);

        // Change the background color depending on whether the current group is expanded or not.
        RelativeLayout groupBg = (RelativeLayout) v.findViewById(R.id.sample_activity_list_group_item_background);
        if (isExpanded) {
            groupBg.setBackgroundColor(Color.parseColor("#3F51B5"));
        } else {
            groupBg.setBackgroundColor(Color.parseColor("#666666"));
        }
        return v;

    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Caches a child row's TextViews in the row's tag.
     */
    static class ViewHolderItem {
        TextView TextFirst, TextSecond, TextThird, TextFourth, TextFifth, TextSixth, TextSeventh, outBY;

    }

}
