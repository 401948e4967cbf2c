// Replacement for the fgelv library's FloatingGroupExpandableListView (own code, written from the
// app's calls): an ExpandableListView that, while the rows of an expanded group are scrolled under
// the top edge, draws that group's header over the top of the list. The next group's header pushes
// it up; each time it is drawn, the listener gets the header view and its offset (0, or negative
// while being pushed up). The floating header is drawn only: touches reach the rows beneath it.
package com.diegocarloslima.fgelv.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

public class FloatingGroupExpandableListView extends ExpandableListView {

    public interface OnScrollFloatingGroupListener {

        void onScrollFloatingGroupListener(View floatingGroupView, int scrollY);
    }

    private OnScrollFloatingGroupListener onScrollFloatingGroupListener;
    private View floatingGroupView;

    public FloatingGroupExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollFloatingGroupListener(OnScrollFloatingGroupListener listener) {
        onScrollFloatingGroupListener = listener;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        ExpandableListAdapter adapter = getExpandableListAdapter();
        if (adapter == null || getChildCount() == 0) {
            return;
        }
        int first = getFirstVisiblePosition();
        long packed = getExpandableListPosition(first);
        int type = getPackedPositionType(packed);
        if (type == PACKED_POSITION_TYPE_NULL) {
            // A header or footer view is at the top.
            return;
        }
        int group = getPackedPositionGroup(packed);
        int top = getPaddingTop();
        if (!isGroupExpanded(group) || (type == PACKED_POSITION_TYPE_GROUP && getChildAt(0).getTop() >= top)) {
            return;
        }

        floatingGroupView = adapter.getGroupView(group, true, floatingGroupView, this);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        ViewGroup.LayoutParams params = floatingGroupView.getLayoutParams();
        if (params == null) {
            // As for the list's own rows: a view without layout params gets the list's defaults.
            params = generateDefaultLayoutParams();
            floatingGroupView.setLayoutParams(params);
        }
        int heightSpec = params.height > 0
                ? MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        floatingGroupView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightSpec);
        int height = floatingGroupView.getMeasuredHeight();
        floatingGroupView.layout(0, 0, width, height);

        int scrollY = 0;
        if (group + 1 < adapter.getGroupCount()) {
            int index = getFlatListPosition(getPackedPositionForGroup(group + 1)) - first;
            if (index >= 0 && index < getChildCount()) {
                int nextTop = getChildAt(index).getTop();
                if (nextTop < top + height) {
                    scrollY = nextTop - top - height;
                }
            }
        }
        if (onScrollFloatingGroupListener != null) {
            onScrollFloatingGroupListener.onScrollFloatingGroupListener(floatingGroupView, scrollY);
        }

        int saved = canvas.save();
        canvas.clipRect(getPaddingLeft(), top, getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        canvas.translate(getPaddingLeft(), top + scrollY);
        floatingGroupView.draw(canvas);
        canvas.restoreToCount(saved);
    }
}
