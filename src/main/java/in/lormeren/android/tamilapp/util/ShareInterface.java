package in.lormeren.android.tamilapp.util;

import android.app.Activity;
import android.widget.ImageButton;

public interface ShareInterface
{
	/**
	 * Method to invoke the Article sharing
	 */
	
	public void shareArticle();
	public void showFontPopUp(Activity context, ImageButton fontIcon);

}
