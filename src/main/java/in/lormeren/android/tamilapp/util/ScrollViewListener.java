/*
 * Callback receiving a ScrollViewExt with its new and previous x and y positions.
 */
package in.lormeren.android.tamilapp.util;

public interface ScrollViewListener 
{
	void onScrollChanged(ScrollViewExt scrollView, int x, int y, int oldx, int oldy);
}
