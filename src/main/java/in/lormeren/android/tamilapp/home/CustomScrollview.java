/*
 * A ScrollView whose scrolling can be switched off at runtime through setEnableScrolling. While
 * the flag is false, both touch handlers return false without calling the ScrollView code. The
 * view then neither intercepts touches from its children nor consumes touches itself. The flag
 * starts true, so by default the view behaves as a normal ScrollView.
 */
package in.lormeren.android.tamilapp.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class CustomScrollview extends ScrollView {
    public CustomScrollview(Context context) {
        super(context);
    }

    public CustomScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // true if we can scroll (not locked)
    // false if we cannot scroll (locked)
    private boolean enableScrolling = true;

    public boolean isEnableScrolling() {
        return enableScrolling;
    }

    public void setEnableScrolling(boolean enableScrolling) {
        this.enableScrolling = enableScrolling;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The flag is read on every event, so a change takes effect from the next touch event
        // onward.
        if (isEnableScrolling()) {
            return super.onInterceptTouchEvent(ev);
        } else {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isEnableScrolling())
            return super.onTouchEvent(ev);
        else
            return false;
    }

}
