/*
 * Maps the stored font scale choice, the stored language code and the screen to integer text sizes
 * for titles and body text. getFontScaleType reads the scale (1 to 4) from the app_data
 * preferences and falls back to a default that depends on the language; setFontScaleType writes
 * it. getFontSizeTitle and getFontSizeSubtitle first pick phone or tablet tables with
 * isTabletDevice. They then split on pixelDensity (250 on phones, 180 on tablets) to choose
 * _Density or plain entries, and finally switch on scale type and language code. Any unhandled
 * scale type or language code yields 0, while channel item size and line spacing depend only on
 * the tablet check.
 */
package in.lormeren.android.tamilapp.util;

import android.content.Context;
import android.content.res.Configuration;

public class FontDimensions {

	/**
	 * Scale type values stored under the font_scale_type key. Both size getters switch on exactly
	 * these four values, so a stored value outside 1 to 4 makes them return 0.
	 */
	public static final int FONT_SMALL = 1;

	public static final int FONT_MEDIUM = 2;

	public static final int FONT_LARGE = 3;

	public static final int FONT_XLARGE = 4;

	/**
	 * Preferences file holding the scale type. getFontScaleType and setFontScaleType both open it
	 * with MODE_PRIVATE, so they read and write the same entry.
	 */
	private static final String SHARED_PREF_NAME = "app_data";

	private static final String SHARED_PREF_KEY_SELECTED_FONT_SIZE = "font_size";
	
	private static final String SHARED_PREF_KEY_SELECTED_TITLE_FONT_SIZE = "title_font_size";

	/**
	 * Key for the scale type. It is absent until setFontScaleType first runs, and until then
	 * getFontScaleType returns its language-dependent default.
	 */
	private static final String SHARED_PREF_KEY_SELECTED_FONT_SCALE_TYPE = "font_scale_type";

	// mobile font size

	public static final int MOBILE_FONT_SIZE_SMALL_HINDI = 14;

	/**
	 * Each size comes as a plain entry and a _Density twin. On phones both size getters take the
	 * _Density twin when densityDpi is 250 or less and the plain entry above that, so this pair
	 * gives 16 at 240 dpi and 14 at 320 dpi.
	 */
	public static final int MOBILE_FONT_SIZE_SMALL_HINDI_Density = 16;

	public static final int MOBILE_FONT_SIZE_MEDIUM_HINDI = 17;

	public static final int MOBILE_FONT_SIZE_MEDIUM_HINDI_Density = 19;

	public static final int MOBILE_FONT_SIZE_LARGE_HINDI = 20;

	public static final int MOBILE_FONT_SIZE_LARGE_HINDI_Density = 22;

	public static final int MOBILE_FONT_SIZE_EXTRA_LARGE_HINDI = 22;

	public static final int MOBILE_FONT_SIZE_EXTRA_LARGE_HINDI_Density = 24;

	public static final int MOBILE_FONT_SIZE_SMALL_ENGLISH = 14;

	public static final int MOBILE_FONT_SIZE_SMALL_ENGLISH_Density = 16;

	public static final int MOBILE_FONT_SIZE_MEDIUM_ENGLISH = 17;

	public static final int MOBILE_FONT_SIZE_MEDIUM_ENGLISH_Density = 19;

	public static final int MOBILE_FONT_SIZE_LARGE_ENGLISH = 20;

	public static final int MOBILE_FONT_SIZE_LARGE_ENGLISH_Density = 22;

	public static final int MOBILE_FONT_SIZE_EXTRA_LARGE_ENGLISH = 22;

	public static final int MOBILE_FONT_SIZE_EXTRA_LARGE_ENGLISH_Density = 24;

	public static final int MOBILE_FONT_SIZE_SMALL_TAMIL = 16;

	/**
	 * Unlike the Hindi and English rows, the Tamil _Density entries are equal to or smaller than
	 * the plain ones (14 against 16 here), so a lower-density phone shows Tamil body text smaller,
	 * not larger.
	 */
	public static final int MOBILE_FONT_SIZE_SMALL_TAMIL_Density = 14;

	public static final int MOBILE_FONT_SIZE_MEDIUM_TAMIL = 18;

	public static final int MOBILE_FONT_SIZE_MEDIUM_TAMIL_Density = 16;

	public static final int MOBILE_FONT_SIZE_LARGE_TAMIL = 20;

	public static final int MOBILE_FONT_SIZE_LARGE_TAMIL_Density = 18;

	public static final int MOBILE_FONT_SIZE_EXTRA_LARGE_TAMIL = 22;

	public static final int MOBILE_FONT_SIZE_EXTRA_LARGE_TAMIL_Density = 22;

	public static final int MOBILE_FONT_SIZE_SMALL_TELUNGU = 18;

	/**
	 * Same inversion as Tamil, only wider: code 4 at small scale gives 14 on a 240 dpi phone and
	 * 18 on a 320 dpi one.
	 */
	public static final int MOBILE_FONT_SIZE_SMALL_TELUNGU_Density = 14;

	public static final int MOBILE_FONT_SIZE_MEDIUM_TELUNGU = 20;

	public static final int MOBILE_FONT_SIZE_MEDIUM_TELUNGU_Density = 16;

	public static final int MOBILE_FONT_SIZE_LARGE_TELUNGU = 22;

	public static final int MOBILE_FONT_SIZE_LARGE_TELUNGU_Density = 18;

	public static final int MOBILE_FONT_SIZE_EXTRA_LARGE_TELUNGU = 24;

	public static final int MOBILE_FONT_SIZE_EXTRA_LARGE_TELUNGU_Density = 20;

	public static final int MOBILE_FONT_SIZE_SMALL_MALAYALAM = 14;

	/**
	 * Malayalam body _Density entries sit 3 above the plain ones at every scale, so small scale is
	 * 17 on a 240 dpi phone and 14 on a 320 dpi one.
	 */
	public static final int MOBILE_FONT_SIZE_SMALL_MALAYALAM_Density = 17;

	public static final int MOBILE_FONT_SIZE_MEDIUM_MALAYALAM = 16;

	public static final int MOBILE_FONT_SIZE_MEDIUM_MALAYALAM_Density = 19;

	public static final int MOBILE_FONT_SIZE_LARGE_MALAYALAM = 18;

	public static final int MOBILE_FONT_SIZE_LARGE_MALAYALAM_Density = 21;

	public static final int MOBILE_FONT_SIZE_EXTRA_LARGE_MALAYALAM = 20;

	public static final int MOBILE_FONT_SIZE_EXTRA_LARGE_MALAYALAM_Density = 23;

	public static final int MOBILE_FONT_SIZE_SMALL_KANNADA = 14;

	public static final int MOBILE_FONT_SIZE_SMALL_KANNADA_Density = 16;

	public static final int MOBILE_FONT_SIZE_MEDIUM_KANNADA = 16;

	public static final int MOBILE_FONT_SIZE_MEDIUM_KANNADA_Density = 18;

	public static final int MOBILE_FONT_SIZE_LARGE_KANNADA = 18;

	public static final int MOBILE_FONT_SIZE_LARGE_KANNADA_Density = 20;

	public static final int MOBILE_FONT_SIZE_EXTRA_LARGE_KANNADA = 20;

	public static final int MOBILE_FONT_SIZE_EXTRA_LARGE_KANNADA_Density = 22;

	public static final int MOBILE_FONT_SIZE_SMALL_BENGALI = 12;

	public static final int MOBILE_FONT_SIZE_SMALL_BENGALI_Density = 14;

	public static final int MOBILE_FONT_SIZE_MEDIUM_BENGALI = 15;

	public static final int MOBILE_FONT_SIZE_MEDIUM_BENGALI_Density = 17;

	public static final int MOBILE_FONT_SIZE_LARGE_BENGALI = 18;

	public static final int MOBILE_FONT_SIZE_LARGE_BENGALI_Density = 20;

	public static final int MOBILE_FONT_SIZE_EXTRA_LARGE_BENGALI = 20;

	public static final int MOBILE_FONT_SIZE_EXTRA_LARGE_BENGALI_Density = 22;

	public static final int MOBILE_FONT_SIZE_SMALL_GUJARATI = 14;

	public static final int MOBILE_FONT_SIZE_SMALL_GUJARATI_Density = 16;

	public static final int MOBILE_FONT_SIZE_MEDIUM_GUJARATI = 17;

	public static final int MOBILE_FONT_SIZE_MEDIUM_GUJARATI_Density = 19;

	public static final int MOBILE_FONT_SIZE_LARGE_GUJARATI = 20;

	public static final int MOBILE_FONT_SIZE_LARGE_GUJARATI_Density = 22;

	public static final int MOBILE_FONT_SIZE_EXTRA_LARGE_GUJARATI = 22;

	public static final int MOBILE_FONT_SIZE_EXTRA_LARGE_GUJARATI_Density = 24;

	public static final int MOBILE_FONT_SIZE_SMALL_MARATHI = 14;

	/**
	 * Marathi plain and _Density entries match at small, medium and large scale; only extra large
	 * differs, where the _Density twin is 21 against 22, so density barely changes Marathi body
	 * text.
	 */
	public static final int MOBILE_FONT_SIZE_SMALL_MARATHI_Density = 14;

	public static final int MOBILE_FONT_SIZE_MEDIUM_MARATHI = 17;

	public static final int MOBILE_FONT_SIZE_MEDIUM_MARATHI_Density = 17;

	public static final int MOBILE_FONT_SIZE_LARGE_MARATHI = 20;

	public static final int MOBILE_FONT_SIZE_LARGE_MARATHI_Density = 20;

	public static final int MOBILE_FONT_SIZE_EXTRA_LARGE_MARATHI = 22;

	public static final int MOBILE_FONT_SIZE_EXTRA_LARGE_MARATHI_Density = 21;

	// mobile title font Size 
	
	public static final int MOBILE_TITLE_FONT_SIZE_SMALL_KANNADA = 16;

	/**
	 * Title entries use the same plain and _Density pairing and are read only by getFontSizeTitle.
	 * Example: code 3 at small scale gives 18 on a 240 dpi phone and 16 on a 320 dpi phone.
	 */
	public static final int MOBILE_TITLE_FONT_SIZE_SMALL_KANNADA_Density = 18;

	public static final int MOBILE_TITLE_FONT_SIZE_MEDIUM_KANNADA = 18;

	public static final int MOBILE_TITLE_FONT_SIZE_MEDIUM_KANNADA_Density = 20;

	public static final int MOBILE_TITLE_FONT_SIZE_LARGE_KANNADA = 20;

	public static final int MOBILE_TITLE_FONT_SIZE_LARGE_KANNADA_Density = 22;

	public static final int MOBILE_TITLE_FONT_SIZE_EXTRA_LARGE_KANNADA = 24;

	public static final int MOBILE_TITLE_FONT_SIZE_EXTRA_LARGE_KANNADA_Density = 26;
	
	/**
	 * Phone titles for code 8 come from these Bengali entries, whereas getFontSizeSubtitle answers
	 * code 8 with the English body entries on phones.
	 */
	public static final int MOBILE_TITLE_FONT_SIZE_SMALL_BENGALI = 16;

	public static final int MOBILE_TITLE_FONT_SIZE_SMALL_BENGALI_Density = 18;

	public static final int MOBILE_TITLE_FONT_SIZE_MEDIUM_BENGALI = 19;

	public static final int MOBILE_TITLE_FONT_SIZE_MEDIUM_BENGALI_Density = 21;

	public static final int MOBILE_TITLE_FONT_SIZE_LARGE_BENGALI = 21;

	public static final int MOBILE_TITLE_FONT_SIZE_LARGE_BENGALI_Density =24 ;

	public static final int MOBILE_TITLE_FONT_SIZE_EXTRA_LARGE_BENGALI = 23;

	public static final int MOBILE_TITLE_FONT_SIZE_EXTRA_LARGE_BENGALI_Density = 27;
	
	public static final int MOBILE_TITLE_FONT_SIZE_SMALL_ENGLISH = 18;

	public static final int MOBILE_TITLE_FONT_SIZE_SMALL_ENGLISH_Density = 20;

	public static final int MOBILE_TITLE_FONT_SIZE_MEDIUM_ENGLISH = 21;

	public static final int MOBILE_TITLE_FONT_SIZE_MEDIUM_ENGLISH_Density = 23;

	public static final int MOBILE_TITLE_FONT_SIZE_LARGE_ENGLISH = 23;

	public static final int MOBILE_TITLE_FONT_SIZE_LARGE_ENGLISH_Density = 26;

	public static final int MOBILE_TITLE_FONT_SIZE_EXTRA_LARGE_ENGLISH = 25;

	public static final int MOBILE_TITLE_FONT_SIZE_EXTRA_LARGE_ENGLISH_Density = 29;
	
	public static final int MOBILE_TITLE_FONT_SIZE_SMALL_MALAYALAM = 16;

	public static final int MOBILE_TITLE_FONT_SIZE_SMALL_MALAYALAM_Density = 19;

	public static final int MOBILE_TITLE_FONT_SIZE_MEDIUM_MALAYALAM = 18;

	public static final int MOBILE_TITLE_FONT_SIZE_MEDIUM_MALAYALAM_Density = 21;

	public static final int MOBILE_TITLE_FONT_SIZE_LARGE_MALAYALAM = 20;

	public static final int MOBILE_TITLE_FONT_SIZE_LARGE_MALAYALAM_Density = 23;

	public static final int MOBILE_TITLE_FONT_SIZE_EXTRA_LARGE_MALAYALAM = 22;

	public static final int MOBILE_TITLE_FONT_SIZE_EXTRA_LARGE_MALAYALAM_Density = 25;
	
	public static final int MOBILE_TITLE_FONT_SIZE_SMALL_TAMIL = 17;

	public static final int MOBILE_TITLE_FONT_SIZE_SMALL_TAMIL_Density = 17;

	public static final int MOBILE_TITLE_FONT_SIZE_MEDIUM_TAMIL = 19;

	public static final int MOBILE_TITLE_FONT_SIZE_MEDIUM_TAMIL_Density = 19;

	public static final int MOBILE_TITLE_FONT_SIZE_LARGE_TAMIL = 21;

	public static final int MOBILE_TITLE_FONT_SIZE_LARGE_TAMIL_Density = 21;

	public static final int MOBILE_TITLE_FONT_SIZE_EXTRA_LARGE_TAMIL = 23;

	/**
	 * Tamil title pairs are equal except at extra large, where the _Density twin is 24 against 23,
	 * so Tamil titles hardly change with density.
	 */
	public static final int MOBILE_TITLE_FONT_SIZE_EXTRA_LARGE_TAMIL_Density = 24;
	
	public static final int MOBILE_TITLE_FONT_SIZE_SMALL_TELUNGU = 22;

	/**
	 * For code 4 titles the _Density entry is the smaller one, by 6 at small, medium and large
	 * scale and by 4 at extra large, the widest gap among the phone title pairs.
	 */
	public static final int MOBILE_TITLE_FONT_SIZE_SMALL_TELUNGU_Density = 16;

	public static final int MOBILE_TITLE_FONT_SIZE_MEDIUM_TELUNGU = 24;

	public static final int MOBILE_TITLE_FONT_SIZE_MEDIUM_TELUNGU_Density = 18;

	public static final int MOBILE_TITLE_FONT_SIZE_LARGE_TELUNGU = 26;

	public static final int MOBILE_TITLE_FONT_SIZE_LARGE_TELUNGU_Density = 20;

	public static final int MOBILE_TITLE_FONT_SIZE_EXTRA_LARGE_TELUNGU = 28;

	public static final int MOBILE_TITLE_FONT_SIZE_EXTRA_LARGE_TELUNGU_Density = 24;
	
	public static final int MOBILE_TITLE_FONT_SIZE_SMALL_HINDI = 18;

	public static final int MOBILE_TITLE_FONT_SIZE_SMALL_HINDI_Density = 20;

	public static final int MOBILE_TITLE_FONT_SIZE_MEDIUM_HINDI = 21;

	public static final int MOBILE_TITLE_FONT_SIZE_MEDIUM_HINDI_Density = 23;

	public static final int MOBILE_TITLE_FONT_SIZE_LARGE_HINDI = 23;

	public static final int MOBILE_TITLE_FONT_SIZE_LARGE_HINDI_Density = 26;

	public static final int MOBILE_TITLE_FONT_SIZE_EXTRA_LARGE_HINDI = 25;

	public static final int MOBILE_TITLE_FONT_SIZE_EXTRA_LARGE_HINDI_Density = 29;
	
	public static final int MOBILE_TITLE_FONT_SIZE_SMALL_MARATHI = 16;

	public static final int MOBILE_TITLE_FONT_SIZE_SMALL_MARATHI_Density = 17;

	public static final int MOBILE_TITLE_FONT_SIZE_MEDIUM_MARATHI = 19;

	public static final int MOBILE_TITLE_FONT_SIZE_MEDIUM_MARATHI_Density = 20;

	public static final int MOBILE_TITLE_FONT_SIZE_LARGE_MARATHI = 21;

	public static final int MOBILE_TITLE_FONT_SIZE_LARGE_MARATHI_Density = 22;

	public static final int MOBILE_TITLE_FONT_SIZE_EXTRA_LARGE_MARATHI = 23;

	public static final int MOBILE_TITLE_FONT_SIZE_EXTRA_LARGE_MARATHI_Density = 26;
	
	public static final int MOBILE_TITLE_FONT_SIZE_SMALL_GUJARATI = 18;

	public static final int MOBILE_TITLE_FONT_SIZE_SMALL_GUJARATI_Density = 20;

	public static final int MOBILE_TITLE_FONT_SIZE_MEDIUM_GUJARATI = 21;

	public static final int MOBILE_TITLE_FONT_SIZE_MEDIUM_GUJARATI_Density = 23;

	public static final int MOBILE_TITLE_FONT_SIZE_LARGE_GUJARATI = 23;

	public static final int MOBILE_TITLE_FONT_SIZE_LARGE_GUJARATI_Density = 26;

	public static final int MOBILE_TITLE_FONT_SIZE_EXTRA_LARGE_GUJARATI = 25;

	public static final int MOBILE_TITLE_FONT_SIZE_EXTRA_LARGE_GUJARATI_Density = 29;
	
	// mobile font line spacing

	public static final int LINE_SPACE_MOBILE = 20;

	/**
	 * Fixed phone channel item size, used together with LINE_SPACE_MOBILE (20) above. Unlike the
	 * tables, these ignore language, scale type and density.
	 */
	public static final int FONT_SIZE_CHANNEL_ITEM_MOB = 18;

	// tablet font size

	public static final int TAB_FONT_SIZE_SMALL_ENGLISH = 19;

	/**
	 * Tablet body entries use the same pairing, but the density split is 180 dpi instead of 250,
	 * and here every _Density twin is larger than its plain entry, by 2 to 5.
	 */
	public static final int TAB_FONT_SIZE_SMALL_ENGLISH_Density = 22;

	public static final int TAB_FONT_SIZE_MEDIUM_ENGLISH = 21;

	public static final int TAB_FONT_SIZE_MEDIUM_ENGLISH_Density = 24;

	public static final int TAB_FONT_SIZE_LARGE_ENGLISH = 24;

	public static final int TAB_FONT_SIZE_LARGE_ENGLISH_Density = 27;

	public static final int TAB_FONT_SIZE_EXTRA_LARGE_ENGLISH = 27;

	public static final int TAB_FONT_SIZE_EXTRA_LARGE_ENGLISH_Density = 30;

	public static final int TAB_FONT_SIZE_SMALL_HINDI = 19;

	public static final int TAB_FONT_SIZE_SMALL_HINDI_Density = 22;

	public static final int TAB_FONT_SIZE_MEDIUM_HINDI = 21;

	public static final int TAB_FONT_SIZE_MEDIUM_HINDI_Density = 24;

	public static final int TAB_FONT_SIZE_LARGE_HINDI = 24;

	public static final int TAB_FONT_SIZE_LARGE_HINDI_Density = 27;

	public static final int TAB_FONT_SIZE_EXTRA_LARGE_HINDI = 27;

	public static final int TAB_FONT_SIZE_EXTRA_LARGE_HINDI_Density = 30;

	public static final int TAB_FONT_SIZE_SMALL_TAMIL = 20;

	public static final int TAB_FONT_SIZE_SMALL_TAMIL_Density = 23;

	public static final int TAB_FONT_SIZE_MEDIUM_TAMIL = 22;

	public static final int TAB_FONT_SIZE_MEDIUM_TAMIL_Density = 25;

	public static final int TAB_FONT_SIZE_LARGE_TAMIL = 24;

	public static final int TAB_FONT_SIZE_LARGE_TAMIL_Density = 27;

	public static final int TAB_FONT_SIZE_EXTRA_LARGE_TAMIL = 26;

	public static final int TAB_FONT_SIZE_EXTRA_LARGE_TAMIL_Density = 29;

	public static final int TAB_FONT_SIZE_SMALL_TELUNGU = 20;

	public static final int TAB_FONT_SIZE_SMALL_TELUNGU_Density = 23;

	public static final int TAB_FONT_SIZE_MEDIUM_TELUNGU = 22;

	public static final int TAB_FONT_SIZE_MEDIUM_TELUNGU_Density = 25;

	public static final int TAB_FONT_SIZE_LARGE_TELUNGU = 25;

	public static final int TAB_FONT_SIZE_LARGE_TELUNGU_Density = 30;

	public static final int TAB_FONT_SIZE_EXTRA_LARGE_TELUNGU = 28;

	public static final int TAB_FONT_SIZE_EXTRA_LARGE_TELUNGU_Density = 31;

	public static final int TAB_FONT_SIZE_SMALL_MALAYALAM = 20;

	public static final int TAB_FONT_SIZE_SMALL_MALAYALAM_Density = 23;

	public static final int TAB_FONT_SIZE_MEDIUM_MALAYALAM = 22;

	public static final int TAB_FONT_SIZE_MEDIUM_MALAYALAM_Density = 25;

	public static final int TAB_FONT_SIZE_LARGE_MALAYALAM = 24;

	public static final int TAB_FONT_SIZE_LARGE_MALAYALAM_Density = 27;

	public static final int TAB_FONT_SIZE_EXTRA_LARGE_MALAYALAM = 28;

	public static final int TAB_FONT_SIZE_EXTRA_LARGE_MALAYALAM_Density = 31;

	public static final int TAB_FONT_SIZE_SMALL_KANNADA = 22;

	public static final int TAB_FONT_SIZE_SMALL_KANNADA_Density = 25;

	public static final int TAB_FONT_SIZE_MEDIUM_KANNADA = 24;

	public static final int TAB_FONT_SIZE_MEDIUM_KANNADA_Density = 27;

	public static final int TAB_FONT_SIZE_LARGE_KANNADA = 27;

	public static final int TAB_FONT_SIZE_LARGE_KANNADA_Density = 30;

	public static final int TAB_FONT_SIZE_EXTRA_LARGE_KANNADA = 29;

	public static final int TAB_FONT_SIZE_EXTRA_LARGE_KANNADA_Density = 32;

	/**
	 * Bengali tablet body entries come in one form only, with no _Density twin. For code 8 on a
	 * tablet both getters return the English entries, so large scale at 240 dpi gives 24.
	 */
	public static final int TAB_FONT_SIZE_SMALL_BENGALI = 17;

	public static final int TAB_FONT_SIZE_MEDIUM_BENGALI = 19;

	public static final int TAB_FONT_SIZE_LARGE_BENGALI = 22;

	public static final int TAB_FONT_SIZE_EXTRA_LARGE_BENGALI = 25;

	public static final int TAB_FONT_SIZE_SMALL_GUJARATI = 19;

	public static final int TAB_FONT_SIZE_SMALL_GUJARATI_Density = 22;

	public static final int TAB_FONT_SIZE_MEDIUM_GUJARATI = 21;

	public static final int TAB_FONT_SIZE_MEDIUM_GUJARATI_Density = 24;

	public static final int TAB_FONT_SIZE_LARGE_GUJARATI = 24;

	public static final int TAB_FONT_SIZE_LARGE_GUJARATI_Density = 27;

	public static final int TAB_FONT_SIZE_EXTRA_LARGE_GUJARATI = 27;

	public static final int TAB_FONT_SIZE_EXTRA_LARGE_GUJARATI_Density = 30;

	public static final int TAB_FONT_SIZE_SMALL_MARATHI = 17;

	public static final int TAB_FONT_SIZE_SMALL_MARATHI_Density = 19;

	public static final int TAB_FONT_SIZE_MEDIUM_MARATHI = 19;

	public static final int TAB_FONT_SIZE_MEDIUM_MARATHI_Density = 21;

	public static final int TAB_FONT_SIZE_LARGE_MARATHI = 20;

	public static final int TAB_FONT_SIZE_LARGE_MARATHI_Density = 24;

	public static final int TAB_FONT_SIZE_EXTRA_LARGE_MARATHI = 24;

	public static final int TAB_FONT_SIZE_EXTRA_LARGE_MARATHI_Density = 27;
	
	
	//TAB TITLE FONT SIZE
	
	public static final int TAB_TITLE_FONT_SIZE_SMALL_ENGLISH = 26;

	/**
	 * Tablet title pairs, read by getFontSizeTitle. The _Density twin is taken at 180 dpi or below
	 * and is 2 to 5 above its plain entry.
	 */
	public static final int TAB_TITLE_FONT_SIZE_SMALL_ENGLISH_Density = 29;

	public static final int TAB_TITLE_FONT_SIZE_MEDIUM_ENGLISH = 28;

	public static final int TAB_TITLE_FONT_SIZE_MEDIUM_ENGLISH_Density = 31;

	public static final int TAB_TITLE_FONT_SIZE_LARGE_ENGLISH = 30;

	public static final int TAB_TITLE_FONT_SIZE_LARGE_ENGLISH_Density = 33;

	public static final int TAB_TITLE_FONT_SIZE_EXTRA_LARGE_ENGLISH = 32;

	public static final int TAB_TITLE_FONT_SIZE_EXTRA_LARGE_ENGLISH_Density = 35;

	public static final int TAB_TITLE_FONT_SIZE_SMALL_HINDI = 26;

	public static final int TAB_TITLE_FONT_SIZE_SMALL_HINDI_Density = 29;

	public static final int TAB_TITLE_FONT_SIZE_MEDIUM_HINDI = 28;

	public static final int TAB_TITLE_FONT_SIZE_MEDIUM_HINDI_Density = 31;

	public static final int TAB_TITLE_FONT_SIZE_LARGE_HINDI = 30;

	public static final int TAB_TITLE_FONT_SIZE_LARGE_HINDI_Density = 33;

	public static final int TAB_TITLE_FONT_SIZE_EXTRA_LARGE_HINDI = 32;

	public static final int TAB_TITLE_FONT_SIZE_EXTRA_LARGE_HINDI_Density = 35;

	public static final int TAB_TITLE_FONT_SIZE_SMALL_TAMIL = 24;

	public static final int TAB_TITLE_FONT_SIZE_SMALL_TAMIL_Density = 27;

	public static final int TAB_TITLE_FONT_SIZE_MEDIUM_TAMIL = 26;

	public static final int TAB_TITLE_FONT_SIZE_MEDIUM_TAMIL_Density = 29;

	public static final int TAB_TITLE_FONT_SIZE_LARGE_TAMIL = 28;

	public static final int TAB_TITLE_FONT_SIZE_LARGE_TAMIL_Density = 31;

	public static final int TAB_TITLE_FONT_SIZE_EXTRA_LARGE_TAMIL = 30;

	public static final int TAB_TITLE_FONT_SIZE_EXTRA_LARGE_TAMIL_Density = 33;

	public static final int TAB_TITLE_FONT_SIZE_SMALL_TELUNGU = 27;

	public static final int TAB_TITLE_FONT_SIZE_SMALL_TELUNGU_Density = 30;

	public static final int TAB_TITLE_FONT_SIZE_MEDIUM_TELUNGU = 32;

	public static final int TAB_TITLE_FONT_SIZE_MEDIUM_TELUNGU_Density = 35;

	public static final int TAB_TITLE_FONT_SIZE_LARGE_TELUNGU = 34;

	public static final int TAB_TITLE_FONT_SIZE_LARGE_TELUNGU_Density = 37;

	public static final int TAB_TITLE_FONT_SIZE_EXTRA_LARGE_TELUNGU = 38;

	public static final int TAB_TITLE_FONT_SIZE_EXTRA_LARGE_TELUNGU_Density = 41;

	public static final int TAB_TITLE_FONT_SIZE_SMALL_MALAYALAM = 24;

	public static final int TAB_TITLE_FONT_SIZE_SMALL_MALAYALAM_Density = 27;

	public static final int TAB_TITLE_FONT_SIZE_MEDIUM_MALAYALAM = 26;

	public static final int TAB_TITLE_FONT_SIZE_MEDIUM_MALAYALAM_Density = 29;

	public static final int TAB_TITLE_FONT_SIZE_LARGE_MALAYALAM = 28;

	public static final int TAB_TITLE_FONT_SIZE_LARGE_MALAYALAM_Density = 31;

	public static final int TAB_TITLE_FONT_SIZE_EXTRA_LARGE_MALAYALAM = 31;

	public static final int TAB_TITLE_FONT_SIZE_EXTRA_LARGE_MALAYALAM_Density = 34;

	public static final int TAB_TITLE_FONT_SIZE_SMALL_KANNADA = 25;

	public static final int TAB_TITLE_FONT_SIZE_SMALL_KANNADA_Density = 28;

	public static final int TAB_TITLE_FONT_SIZE_MEDIUM_KANNADA = 29;

	public static final int TAB_TITLE_FONT_SIZE_MEDIUM_KANNADA_Density = 32;

	public static final int TAB_TITLE_FONT_SIZE_LARGE_KANNADA = 30;

	public static final int TAB_TITLE_FONT_SIZE_LARGE_KANNADA_Density = 35;

	public static final int TAB_TITLE_FONT_SIZE_EXTRA_LARGE_KANNADA = 34;

	public static final int TAB_TITLE_FONT_SIZE_EXTRA_LARGE_KANNADA_Density = 37;

	/**
	 * These single Bengali title entries also have no _Density twin. The tablet branch of
	 * getFontSizeTitle answers code 8 with the English entries, so large scale on a 160 dpi tablet
	 * gives 33.
	 */
	public static final int TAB_TITLE_FONT_SIZE_SMALL_BENGALI = 24;

	public static final int TAB_TITLE_FONT_SIZE_MEDIUM_BENGALI = 26;

	public static final int TAB_TITLE_FONT_SIZE_LARGE_BENGALI = 28;

	public static final int TAB_TITLE_FONT_SIZE_EXTRA_LARGE_BENGALI = 30;

	public static final int TAB_TITLE_FONT_SIZE_SMALL_GUJARATI = 26;

	public static final int TAB_TITLE_FONT_SIZE_SMALL_GUJARATI_Density = 29;

	public static final int TAB_TITLE_FONT_SIZE_MEDIUM_GUJARATI = 28;

	public static final int TAB_TITLE_FONT_SIZE_MEDIUM_GUJARATI_Density = 31;

	public static final int TAB_TITLE_FONT_SIZE_LARGE_GUJARATI = 30;

	public static final int TAB_TITLE_FONT_SIZE_LARGE_GUJARATI_Density = 33;

	public static final int TAB_TITLE_FONT_SIZE_EXTRA_LARGE_GUJARATI = 32;

	public static final int TAB_TITLE_FONT_SIZE_EXTRA_LARGE_GUJARATI_Density = 35;

	public static final int TAB_TITLE_FONT_SIZE_SMALL_MARATHI = 24;

	public static final int TAB_TITLE_FONT_SIZE_SMALL_MARATHI_Density = 26;

	public static final int TAB_TITLE_FONT_SIZE_MEDIUM_MARATHI = 26;

	public static final int TAB_TITLE_FONT_SIZE_MEDIUM_MARATHI_Density = 28;

	public static final int TAB_TITLE_FONT_SIZE_LARGE_MARATHI = 28;

	public static final int TAB_TITLE_FONT_SIZE_LARGE_MARATHI_Density = 30;

	public static final int TAB_TITLE_FONT_SIZE_EXTRA_LARGE_MARATHI = 30;

	public static final int TAB_TITLE_FONT_SIZE_EXTRA_LARGE_MARATHI_Density = 32;
	
	
	// tablet font size line spacing

	public static final int LINE_SPACE_TABLET = 25;

	/**
	 * Fixed tablet channel item size, paired with LINE_SPACE_TABLET (25) above.
	 * getChennelItemFontSise and getChannelItemLineSpace pick these whenever isTabletDevice is
	 * true.
	 */
	public static final int FONT_SIZE_CHANNEL_ITEM_TAB = 23;

	/**
	 * Returns the stored scale type, or a default when none has been saved: FONT_SMALL for
	 * language code 1 and FONT_XLARGE for every other code. A stored value is returned as it is,
	 * with no range check.
	 */
	public static int getFontScaleType(Context context) {
		// The language comes back as a string that must hold a decimal integer. Integer.parseInt
		// throws NumberFormatException for null or non-numeric text, so the language has to be
		// saved before any size getter runs.
		String language = SharedPrefUtil.getLanguage(context);
		int selectedLang = Integer.parseInt(language);

		// The language only affects the default. Once setFontScaleType has stored a value, both
		// branches return that value. Example: with nothing stored, code 1 gives 1 (small) and
		// code 6 gives 4 (extra large).
		if (selectedLang == 1) {

			// getInt returns its second argument only when the key is missing from the app_data
			// file.
			return context.getSharedPreferences(SHARED_PREF_NAME,
					Context.MODE_PRIVATE).getInt(
					SHARED_PREF_KEY_SELECTED_FONT_SCALE_TYPE, FONT_SMALL);

		} else {

			return context.getSharedPreferences(SHARED_PREF_NAME,
					Context.MODE_PRIVATE).getInt(
					SHARED_PREF_KEY_SELECTED_FONT_SCALE_TYPE, FONT_XLARGE);
		}

	}

	/**
	 * Stores the scale type that getFontScaleType reads back, and through it both size getters.
	 * commit() writes to disk synchronously on the calling thread. There is no range check, so
	 * only values 1 to 4 lead to non-zero sizes.
	 */
	public static void setFontScaleType(Context context, int fontScaleType) {
		context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
				.edit()
				.putInt(SHARED_PREF_KEY_SELECTED_FONT_SCALE_TYPE, fontScaleType)
				.commit();
	}

	// mobile font size

	// Font scale type 1,2,3,4

	public static int getFontSizeTitle(Context context) {
		// Resolves the title size in three steps: device class from isTabletDevice, then the
		// density split from pixelDensity to choose _Density or plain entries, then scale type and
		// language code. Examples: phone at 240 dpi, scale 2, code 6 gives 19; phone at 320 dpi,
		// scale 4, code 4 gives 28; tablet at 240 dpi, scale 1, code 5 gives 24.
		int fontType = getFontScaleType(context);

		// The language string is read and parsed again here, separately from getFontScaleType, so
		// both reads must parse for the method to return.
		String language = SharedPrefUtil.getLanguage(context);

		int selectedLang = Integer.parseInt(language);

		// Phones take the MOBILE_TITLE tables and tablets the TAB_TITLE tables, and the density
		// threshold inside each differs.
		if (!isTabletDevice(context)) {
			// At 250 or below, which covers the 120, 160 and 240 dpi buckets, the _Density entries
			// apply. Anything higher, such as 280 or 320, takes the plain entries in the else
			// branch.
			if (pixelDensity(context) <= 250) {

				// Outer switch on scale type, inner switch on language code. Every inner case
				// returns, so the break statements run only when the code is unmatched, and
				// control then ends at the final return 0.
				switch (fontType) {
				case FONT_SMALL:

					// Codes pick the entries named English (1), Hindi (2), Kannada (3), TELUNGU
					// (4), Malayalam (5), Tamil (6), Gujarati (7), Bengali (8) and Marathi (9).
					// Any other code breaks out and yields 0.
					switch (selectedLang) {
					case 1:
						return MOBILE_TITLE_FONT_SIZE_SMALL_ENGLISH_Density;

					case 2:
						return MOBILE_TITLE_FONT_SIZE_SMALL_HINDI_Density;

					case 8:
						return MOBILE_TITLE_FONT_SIZE_SMALL_BENGALI_Density;
						
					case 7:
						return MOBILE_TITLE_FONT_SIZE_SMALL_GUJARATI_Density;

					case 3:
						return MOBILE_TITLE_FONT_SIZE_SMALL_KANNADA_Density;
						
					case 5:
						return MOBILE_TITLE_FONT_SIZE_SMALL_MALAYALAM_Density;
						
					case 9:
						return MOBILE_TITLE_FONT_SIZE_SMALL_MARATHI_Density;
						
					case 6:
						return MOBILE_TITLE_FONT_SIZE_SMALL_TAMIL_Density;
						
					case 4:
						return MOBILE_TITLE_FONT_SIZE_SMALL_TELUNGU_Density;

					default:
						break;
					}

					break;
				case FONT_MEDIUM:

					switch (selectedLang) {
					case 1:
						return MOBILE_TITLE_FONT_SIZE_MEDIUM_ENGLISH_Density;

					case 2:
						return MOBILE_TITLE_FONT_SIZE_MEDIUM_HINDI_Density;

					case 8:
						return MOBILE_TITLE_FONT_SIZE_MEDIUM_BENGALI_Density;
						
					case 7:
						return MOBILE_TITLE_FONT_SIZE_MEDIUM_GUJARATI_Density;

					case 3:
						return MOBILE_TITLE_FONT_SIZE_MEDIUM_KANNADA_Density;
						
					case 5:
						return MOBILE_TITLE_FONT_SIZE_MEDIUM_MALAYALAM_Density;
						
					case 9:
						return MOBILE_TITLE_FONT_SIZE_MEDIUM_MARATHI_Density;
						
					case 6:
						return MOBILE_TITLE_FONT_SIZE_MEDIUM_TAMIL_Density;
						
					case 4:
						return MOBILE_TITLE_FONT_SIZE_MEDIUM_TELUNGU_Density;

					default:
						break;
					}

					break;
				case FONT_LARGE:

					switch (selectedLang) {
					case 1:
						return MOBILE_TITLE_FONT_SIZE_LARGE_ENGLISH_Density;

					case 2:
						return MOBILE_TITLE_FONT_SIZE_LARGE_HINDI_Density;

					case 8:
						return MOBILE_TITLE_FONT_SIZE_LARGE_BENGALI_Density;
						
					case 7:
						return MOBILE_TITLE_FONT_SIZE_LARGE_GUJARATI_Density;

					case 3:
						return MOBILE_TITLE_FONT_SIZE_LARGE_KANNADA_Density;
						
					case 5:
						return MOBILE_TITLE_FONT_SIZE_LARGE_MALAYALAM_Density;
						
					case 9:
						return MOBILE_TITLE_FONT_SIZE_LARGE_MARATHI_Density;
						
					case 6:
						return MOBILE_TITLE_FONT_SIZE_LARGE_TAMIL_Density;
						
					case 4:
						return MOBILE_TITLE_FONT_SIZE_LARGE_TELUNGU_Density;

					default:
						break;
					}

					break;
				case FONT_XLARGE:

					switch (selectedLang) {
					case 1:
						return MOBILE_TITLE_FONT_SIZE_EXTRA_LARGE_ENGLISH_Density;

					case 2:
						return MOBILE_TITLE_FONT_SIZE_EXTRA_LARGE_HINDI_Density;

					case 8:
						return MOBILE_TITLE_FONT_SIZE_EXTRA_LARGE_BENGALI_Density;
						
					case 7:
						return MOBILE_TITLE_FONT_SIZE_EXTRA_LARGE_GUJARATI_Density;

					case 3:
						return MOBILE_TITLE_FONT_SIZE_EXTRA_LARGE_KANNADA_Density;
						
					case 5:
						return MOBILE_TITLE_FONT_SIZE_EXTRA_LARGE_MALAYALAM_Density;
						
					case 9:
						return MOBILE_TITLE_FONT_SIZE_EXTRA_LARGE_MARATHI_Density;
						
					case 6:
						return MOBILE_TITLE_FONT_SIZE_EXTRA_LARGE_TAMIL_Density;
						
					case 4:
						return MOBILE_TITLE_FONT_SIZE_EXTRA_LARGE_TELUNGU_Density;

					default:
						break;
					}

					break;

				// A scale type outside 1 to 4 lands here, and the method returns 0 rather than
				// throwing.
				default:
					break;
				}
			} else {
				// Phones above 250 dpi read the plain MOBILE_TITLE entries, with the same code
				// mapping as the branch above.
				switch (fontType) {
				case FONT_SMALL:

					switch (selectedLang) {
					case 1:
						// FONT_SMALL English returns the plain entry in this branch, so English
						// small titles on phones are 18 above 250 dpi.
						return MOBILE_TITLE_FONT_SIZE_SMALL_ENGLISH;

					case 2:
						return MOBILE_TITLE_FONT_SIZE_SMALL_HINDI;

					case 8:
						return MOBILE_TITLE_FONT_SIZE_SMALL_BENGALI;
						
					case 7:
						return MOBILE_TITLE_FONT_SIZE_SMALL_GUJARATI;

					case 3:
						return MOBILE_TITLE_FONT_SIZE_SMALL_KANNADA;
						
					case 5:
						return MOBILE_TITLE_FONT_SIZE_SMALL_MALAYALAM;
						
					case 9:
						return MOBILE_TITLE_FONT_SIZE_SMALL_MARATHI;
						
					case 6:
						return MOBILE_TITLE_FONT_SIZE_SMALL_TAMIL;
						
					case 4:
						return MOBILE_TITLE_FONT_SIZE_SMALL_TELUNGU;

					default:
						break;
					}
					break;

				case FONT_MEDIUM:

					switch (selectedLang) {
					case 1:
						return MOBILE_TITLE_FONT_SIZE_MEDIUM_ENGLISH;

					case 2:
						return MOBILE_TITLE_FONT_SIZE_MEDIUM_HINDI;

					case 8:
						return MOBILE_TITLE_FONT_SIZE_MEDIUM_BENGALI;
						
					case 7:
						return MOBILE_TITLE_FONT_SIZE_MEDIUM_GUJARATI;

					case 3:
						return MOBILE_TITLE_FONT_SIZE_MEDIUM_KANNADA;
						
					case 5:
						return MOBILE_TITLE_FONT_SIZE_MEDIUM_MALAYALAM;
						
					case 9:
						return MOBILE_TITLE_FONT_SIZE_MEDIUM_MARATHI;
						
					case 6:
						return MOBILE_TITLE_FONT_SIZE_MEDIUM_TAMIL;
						
					case 4:
						return MOBILE_TITLE_FONT_SIZE_MEDIUM_TELUNGU;

					default:
						break;
					}

					break;

				case FONT_LARGE:

					switch (selectedLang) {
					case 1:
						return MOBILE_TITLE_FONT_SIZE_LARGE_ENGLISH;

					case 2:
						return MOBILE_TITLE_FONT_SIZE_LARGE_HINDI;

					case 8:
						return MOBILE_TITLE_FONT_SIZE_LARGE_BENGALI;
						
					case 7:
						return MOBILE_TITLE_FONT_SIZE_LARGE_GUJARATI;

					case 3:
						return MOBILE_TITLE_FONT_SIZE_LARGE_KANNADA;
						
					case 5:
						return MOBILE_TITLE_FONT_SIZE_LARGE_MALAYALAM;
						
					case 9:
						return MOBILE_TITLE_FONT_SIZE_LARGE_MARATHI;
						
					case 6:
						return MOBILE_TITLE_FONT_SIZE_LARGE_TAMIL;
						
					case 4:
						return MOBILE_TITLE_FONT_SIZE_LARGE_TELUNGU;

					default:
						break;
					}
					break;

				case FONT_XLARGE:

					switch (selectedLang) {
					case 1:
						return MOBILE_TITLE_FONT_SIZE_EXTRA_LARGE_ENGLISH;

					case 2:
						return MOBILE_TITLE_FONT_SIZE_EXTRA_LARGE_HINDI;

					case 8:
						return MOBILE_TITLE_FONT_SIZE_EXTRA_LARGE_BENGALI;
						
					case 7:
						return MOBILE_TITLE_FONT_SIZE_EXTRA_LARGE_GUJARATI;

					case 3:
						return MOBILE_TITLE_FONT_SIZE_EXTRA_LARGE_KANNADA;
						
					case 5:
						return MOBILE_TITLE_FONT_SIZE_EXTRA_LARGE_MALAYALAM;
						
					case 9:
						return MOBILE_TITLE_FONT_SIZE_EXTRA_LARGE_MARATHI;
						
					case 6:
						return MOBILE_TITLE_FONT_SIZE_EXTRA_LARGE_TAMIL;
						
					case 4:
						return MOBILE_TITLE_FONT_SIZE_EXTRA_LARGE_TELUNGU;

					default:
						break;
					}

					break;

				default:
					break;
				}
			}
		} else {

			// Tablets split at 180 dpi, so 160 dpi takes the _Density entries, while 213 and 240
			// dpi take the plain ones.
			if (pixelDensity(context) <= 180) {
				// Neither tablet switch has a default. An unmatched scale type falls out of the
				// if/else and still reaches return 0.
				switch (fontType) {
				case FONT_SMALL:

					switch (selectedLang) {
					case 1:
						return TAB_TITLE_FONT_SIZE_SMALL_ENGLISH_Density;

					case 2:
						return TAB_TITLE_FONT_SIZE_SMALL_HINDI_Density;

					// Here code 8 returns the English tablet entry, whereas the phone branches of
					// this method return the Bengali title entries. Small scale at 160 dpi gives
					// 29.
					case 8:
						return TAB_TITLE_FONT_SIZE_SMALL_ENGLISH_Density;
					case 7:
						return TAB_TITLE_FONT_SIZE_SMALL_GUJARATI_Density;
						
					case 3:
						return TAB_TITLE_FONT_SIZE_SMALL_KANNADA_Density;

					case 5:
						return TAB_TITLE_FONT_SIZE_SMALL_MALAYALAM_Density;
						
					case 9:
						return TAB_TITLE_FONT_SIZE_SMALL_MARATHI_Density;
					case 6:
						return TAB_TITLE_FONT_SIZE_SMALL_TAMIL_Density;
						
					case 4:
						return TAB_TITLE_FONT_SIZE_SMALL_TELUNGU_Density;

					default:
						break;
					}
					break;

				case FONT_MEDIUM:

					switch (selectedLang) {
					case 1:
						return TAB_TITLE_FONT_SIZE_MEDIUM_ENGLISH_Density;

					case 2:
						return TAB_TITLE_FONT_SIZE_MEDIUM_HINDI_Density;

					case 8:
						return TAB_TITLE_FONT_SIZE_MEDIUM_ENGLISH_Density;
					case 7:
						return TAB_TITLE_FONT_SIZE_MEDIUM_GUJARATI_Density;
						
					case 3:
						return TAB_TITLE_FONT_SIZE_MEDIUM_KANNADA_Density;

					case 5:
						return TAB_TITLE_FONT_SIZE_MEDIUM_MALAYALAM_Density;
						
					case 9:
						return TAB_TITLE_FONT_SIZE_MEDIUM_MARATHI_Density;
					case 6:
						return TAB_TITLE_FONT_SIZE_MEDIUM_TAMIL_Density;
						
					case 4:
						return TAB_TITLE_FONT_SIZE_MEDIUM_TELUNGU_Density;

					default:
						break;
					}
					break;

				case FONT_LARGE:

					switch (selectedLang) {
					case 1:
						return TAB_TITLE_FONT_SIZE_LARGE_ENGLISH_Density;

					case 2:
						return TAB_TITLE_FONT_SIZE_LARGE_HINDI_Density;

					case 8:
						return TAB_TITLE_FONT_SIZE_LARGE_ENGLISH_Density;
					case 7:
						return TAB_TITLE_FONT_SIZE_LARGE_GUJARATI_Density;
						
					case 3:
						return TAB_TITLE_FONT_SIZE_LARGE_KANNADA_Density;

					case 5:
						return TAB_TITLE_FONT_SIZE_LARGE_MALAYALAM_Density;
						
					case 9:
						return TAB_TITLE_FONT_SIZE_LARGE_MARATHI_Density;
					case 6:
						return TAB_TITLE_FONT_SIZE_LARGE_TAMIL_Density;
						
					case 4:
						return TAB_TITLE_FONT_SIZE_LARGE_TELUNGU_Density;

					default:
						break;
					}
					break;

				case FONT_XLARGE:

					switch (selectedLang) {
					case 1:
						return TAB_TITLE_FONT_SIZE_EXTRA_LARGE_ENGLISH_Density;

					case 2:
						return TAB_TITLE_FONT_SIZE_EXTRA_LARGE_HINDI_Density;

					case 8:
						return TAB_TITLE_FONT_SIZE_EXTRA_LARGE_ENGLISH_Density;
					case 7:
						return TAB_TITLE_FONT_SIZE_EXTRA_LARGE_GUJARATI_Density;
						
					case 3:
						return TAB_TITLE_FONT_SIZE_EXTRA_LARGE_KANNADA_Density;

					case 5:
						return TAB_TITLE_FONT_SIZE_EXTRA_LARGE_MALAYALAM_Density;
						
					case 9:
						return TAB_TITLE_FONT_SIZE_EXTRA_LARGE_MARATHI_Density;
					case 6:
						return TAB_TITLE_FONT_SIZE_EXTRA_LARGE_TAMIL_Density;
						
					case 4:
						return TAB_TITLE_FONT_SIZE_EXTRA_LARGE_TELUNGU_Density;

					default:
						break;
					}

					break;

				}
			} else {
				// Tablets above 180 dpi read the plain TAB_TITLE entries. Example: scale 3 with
				// code 8 gives the English entry, 30.
				switch (fontType) {
				case FONT_SMALL:

					switch (selectedLang) {
					case 1:
						return TAB_TITLE_FONT_SIZE_SMALL_ENGLISH;

					case 2:
						return TAB_TITLE_FONT_SIZE_SMALL_HINDI;

					case 8:
						return TAB_TITLE_FONT_SIZE_SMALL_ENGLISH;
					case 7:
						return TAB_TITLE_FONT_SIZE_SMALL_GUJARATI;
						
					case 3:
						return TAB_TITLE_FONT_SIZE_SMALL_KANNADA;

					case 5:
						return TAB_TITLE_FONT_SIZE_SMALL_MALAYALAM;
						
					case 9:
						return TAB_TITLE_FONT_SIZE_SMALL_MARATHI;
					case 6:
						return TAB_TITLE_FONT_SIZE_SMALL_TAMIL;
						
					case 4:
						return TAB_TITLE_FONT_SIZE_SMALL_TELUNGU;

					default:
						break;
					}
					break;

				case FONT_MEDIUM:

					switch (selectedLang) {
					case 1:
						return TAB_TITLE_FONT_SIZE_MEDIUM_ENGLISH;

					case 2:
						return TAB_TITLE_FONT_SIZE_MEDIUM_HINDI;

					case 8:
						return TAB_TITLE_FONT_SIZE_MEDIUM_ENGLISH;
					case 7:
						return TAB_TITLE_FONT_SIZE_MEDIUM_GUJARATI;
						
					case 3:
						return TAB_TITLE_FONT_SIZE_MEDIUM_KANNADA;

					case 5:
						return TAB_TITLE_FONT_SIZE_MEDIUM_MALAYALAM;
						
					case 9:
						return TAB_TITLE_FONT_SIZE_MEDIUM_MARATHI;
					case 6:
						return TAB_TITLE_FONT_SIZE_MEDIUM_TAMIL;
						
					case 4:
						return TAB_TITLE_FONT_SIZE_MEDIUM_TELUNGU;

					default:
						break;
					}
					break;

				case FONT_LARGE:

					switch (selectedLang) {
					case 1:
						return TAB_TITLE_FONT_SIZE_LARGE_ENGLISH;

					case 2:
						return TAB_TITLE_FONT_SIZE_LARGE_HINDI;

					case 8:
						return TAB_TITLE_FONT_SIZE_LARGE_ENGLISH;
					case 7:
						return TAB_TITLE_FONT_SIZE_LARGE_GUJARATI;
						
					case 3:
						return TAB_TITLE_FONT_SIZE_LARGE_KANNADA;

					case 5:
						return TAB_TITLE_FONT_SIZE_LARGE_MALAYALAM;
						
					case 9:
						return TAB_TITLE_FONT_SIZE_LARGE_MARATHI;
					case 6:
						return TAB_TITLE_FONT_SIZE_LARGE_TAMIL;
						
					case 4:
						return TAB_TITLE_FONT_SIZE_LARGE_TELUNGU;

					default:
						break;
					}
					break;

				case FONT_XLARGE:

					switch (selectedLang) {
					case 1:
						return TAB_TITLE_FONT_SIZE_EXTRA_LARGE_ENGLISH;

					case 2:
						return TAB_TITLE_FONT_SIZE_EXTRA_LARGE_HINDI;

					case 8:
						return TAB_TITLE_FONT_SIZE_EXTRA_LARGE_ENGLISH;
					case 7:
						return TAB_TITLE_FONT_SIZE_EXTRA_LARGE_GUJARATI;
						
					case 3:
						return TAB_TITLE_FONT_SIZE_EXTRA_LARGE_KANNADA;

					case 5:
						return TAB_TITLE_FONT_SIZE_EXTRA_LARGE_MALAYALAM;
						
					case 9:
						return TAB_TITLE_FONT_SIZE_EXTRA_LARGE_MARATHI;
					case 6:
						return TAB_TITLE_FONT_SIZE_EXTRA_LARGE_TAMIL;
						
					case 4:
						return TAB_TITLE_FONT_SIZE_EXTRA_LARGE_TELUNGU;

					default:
						break;
					}

					break;

				}
			}

		}

		// Reached only when the scale type is outside 1 to 4 or the language code is outside 1 to
		// 9. Callers get 0 and no error.
		return 0;
	}

	/**
	 * Same structure and thresholds as getFontSizeTitle, but reading the MOBILE_FONT_SIZE and
	 * TAB_FONT_SIZE body tables, and code 8 returns English entries on both phones and tablets.
	 * Examples: phone at 160 dpi, scale 3, code 9 gives 20; tablet at 240 dpi, scale 4, code 3
	 * gives 29.
	 */
	public static int getFontSizeSubtitle(Context context) {
		// The scale type is read first. With nothing stored, code 1 gets small sizes and any other
		// code gets extra large, so code 6 on a 240 dpi phone gives
		// MOBILE_FONT_SIZE_EXTRA_LARGE_TAMIL_Density, 22.
		int fontType = getFontScaleType(context);

		String language = SharedPrefUtil.getLanguage(context);

		int selectedLang = Integer.parseInt(language);

		if (!isTabletDevice(context)) {
			// This is the same 250 dpi split as for titles, so a phone's title and body text
			// switch between plain and _Density together.
			if (pixelDensity(context) <= 250) {
				switch (fontType) {
				case FONT_SMALL:

					switch (selectedLang) {
					case 1:
						// FONT_SMALL English returns the _Density entry in this low-density
						// branch, giving 16.
						return MOBILE_FONT_SIZE_SMALL_ENGLISH_Density;

					case 2:
						return MOBILE_FONT_SIZE_SMALL_HINDI_Density;

					// Code 8 maps to the English body entry on phones too, so small body text for
					// code 8 at 240 dpi is 16, the same as code 1.
					case 8:
						return MOBILE_FONT_SIZE_SMALL_ENGLISH_Density;
						
					case 7:
						return MOBILE_FONT_SIZE_SMALL_GUJARATI_Density;

					case 3:
						return MOBILE_FONT_SIZE_SMALL_KANNADA_Density;
						
					case 5:
						return MOBILE_FONT_SIZE_SMALL_MALAYALAM_Density;
						
					case 9:
						return MOBILE_FONT_SIZE_SMALL_MARATHI_Density;
						
					case 6:
						return MOBILE_FONT_SIZE_SMALL_TAMIL_Density;
						
					case 4:
						return MOBILE_FONT_SIZE_SMALL_TELUNGU_Density;

					default:
						break;
					}

					break;
				case FONT_MEDIUM:

					switch (selectedLang) {
					case 1:
						return MOBILE_FONT_SIZE_MEDIUM_ENGLISH_Density;

					case 2:
						return MOBILE_FONT_SIZE_MEDIUM_HINDI_Density;

					case 8:
						return MOBILE_FONT_SIZE_MEDIUM_ENGLISH_Density;
						
					case 7:
						return MOBILE_FONT_SIZE_MEDIUM_GUJARATI_Density;

					case 3:
						return MOBILE_FONT_SIZE_MEDIUM_KANNADA_Density;
						
					case 5:
						return MOBILE_FONT_SIZE_MEDIUM_MALAYALAM_Density;
						
					case 9:
						return MOBILE_FONT_SIZE_MEDIUM_MARATHI_Density;
						
					case 6:
						return MOBILE_FONT_SIZE_MEDIUM_TAMIL_Density;
						
					case 4:
						return MOBILE_FONT_SIZE_MEDIUM_TELUNGU_Density;

					default:
						break;
					}

					break;
				case FONT_LARGE:

					switch (selectedLang) {
					case 1:
						return MOBILE_FONT_SIZE_LARGE_ENGLISH_Density;

					case 2:
						return MOBILE_FONT_SIZE_LARGE_HINDI_Density;

					case 8:
						return MOBILE_FONT_SIZE_LARGE_ENGLISH_Density;
						
					case 7:
						return MOBILE_FONT_SIZE_LARGE_GUJARATI_Density;

					case 3:
						return MOBILE_FONT_SIZE_LARGE_KANNADA_Density;
						
					case 5:
						return MOBILE_FONT_SIZE_LARGE_MALAYALAM_Density;
						
					case 9:
						return MOBILE_FONT_SIZE_LARGE_MARATHI_Density;
						
					case 6:
						return MOBILE_FONT_SIZE_LARGE_TAMIL_Density;
						
					case 4:
						return MOBILE_FONT_SIZE_LARGE_TELUNGU_Density;

					default:
						break;
					}

					break;
				case FONT_XLARGE:

					switch (selectedLang) {
					case 1:
						return MOBILE_FONT_SIZE_EXTRA_LARGE_ENGLISH_Density;

					case 2:
						return MOBILE_FONT_SIZE_EXTRA_LARGE_HINDI_Density;

					case 8:
						return MOBILE_FONT_SIZE_EXTRA_LARGE_ENGLISH_Density;
						
					case 7:
						return MOBILE_FONT_SIZE_EXTRA_LARGE_GUJARATI_Density;

					case 3:
						return MOBILE_FONT_SIZE_EXTRA_LARGE_KANNADA_Density;
						
					case 5:
						return MOBILE_FONT_SIZE_EXTRA_LARGE_MALAYALAM_Density;
						
					case 9:
						return MOBILE_FONT_SIZE_EXTRA_LARGE_MARATHI_Density;
						
					case 6:
						return MOBILE_FONT_SIZE_EXTRA_LARGE_TAMIL_Density;
						
					case 4:
						return MOBILE_FONT_SIZE_EXTRA_LARGE_TELUNGU_Density;

					default:
						break;
					}

					break;

				default:
					break;
				}
			} else {
				// Above 250 dpi the plain entries apply. For codes 4 and 6 these are larger than
				// the _Density ones, so their body text grows on denser phones: code 4 at medium
				// is 20 here against 16 at 240 dpi.
				switch (fontType) {
				case FONT_SMALL:

					switch (selectedLang) {
					case 1:
						return MOBILE_FONT_SIZE_SMALL_ENGLISH;

					case 2:
						return MOBILE_FONT_SIZE_SMALL_HINDI;

					case 8:
						return MOBILE_FONT_SIZE_SMALL_ENGLISH;
						
					case 7:
						return MOBILE_FONT_SIZE_SMALL_GUJARATI;

					case 3:
						return MOBILE_FONT_SIZE_SMALL_KANNADA;
						
					case 5:
						return MOBILE_FONT_SIZE_SMALL_MALAYALAM;
						
					case 9:
						return MOBILE_FONT_SIZE_SMALL_MARATHI;
						
					case 6:
						return MOBILE_FONT_SIZE_SMALL_TAMIL;
						
					case 4:
						return MOBILE_FONT_SIZE_SMALL_TELUNGU;

					default:
						break;
					}
					break;

				case FONT_MEDIUM:

					switch (selectedLang) {
					case 1:
						return MOBILE_FONT_SIZE_MEDIUM_ENGLISH;

					case 2:
						return MOBILE_FONT_SIZE_MEDIUM_HINDI;

					case 8:
						return MOBILE_FONT_SIZE_MEDIUM_ENGLISH;
						
					case 7:
						return MOBILE_FONT_SIZE_MEDIUM_GUJARATI;

					case 3:
						return MOBILE_FONT_SIZE_MEDIUM_KANNADA;
						
					case 5:
						return MOBILE_FONT_SIZE_MEDIUM_MALAYALAM;
						
					case 9:
						return MOBILE_FONT_SIZE_MEDIUM_MARATHI;
						
					case 6:
						return MOBILE_FONT_SIZE_MEDIUM_TAMIL;
						
					case 4:
						return MOBILE_FONT_SIZE_MEDIUM_TELUNGU;

					default:
						break;
					}

					break;

				case FONT_LARGE:

					switch (selectedLang) {
					case 1:
						return MOBILE_FONT_SIZE_LARGE_ENGLISH;

					case 2:
						return MOBILE_FONT_SIZE_LARGE_HINDI;

					case 8:
						return MOBILE_FONT_SIZE_LARGE_ENGLISH;
						
					case 7:
						return MOBILE_FONT_SIZE_LARGE_GUJARATI;

					case 3:
						return MOBILE_FONT_SIZE_LARGE_KANNADA;
						
					case 5:
						return MOBILE_FONT_SIZE_LARGE_MALAYALAM;
						
					case 9:
						return MOBILE_FONT_SIZE_LARGE_MARATHI;
						
					case 6:
						return MOBILE_FONT_SIZE_LARGE_TAMIL;
						
					case 4:
						return MOBILE_FONT_SIZE_LARGE_TELUNGU;

					default:
						break;
					}
					break;

				case FONT_XLARGE:

					switch (selectedLang) {
					case 1:
						return MOBILE_FONT_SIZE_EXTRA_LARGE_ENGLISH;

					case 2:
						return MOBILE_FONT_SIZE_EXTRA_LARGE_HINDI;

					case 8:
						return MOBILE_FONT_SIZE_EXTRA_LARGE_ENGLISH;
						
					case 7:
						return MOBILE_FONT_SIZE_EXTRA_LARGE_GUJARATI;

					case 3:
						return MOBILE_FONT_SIZE_EXTRA_LARGE_KANNADA;
						
					case 5:
						return MOBILE_FONT_SIZE_EXTRA_LARGE_MALAYALAM;
						
					case 9:
						return MOBILE_FONT_SIZE_EXTRA_LARGE_MARATHI;
						
					case 6:
						return MOBILE_FONT_SIZE_EXTRA_LARGE_TAMIL;
						
					case 4:
						return MOBILE_FONT_SIZE_EXTRA_LARGE_TELUNGU;

					default:
						break;
					}

					break;

				default:
					break;
				}
			}
		} else {

			// Tablet body text splits at 180 dpi, matching getFontSizeTitle, so titles and body
			// switch together. Example: scale 2 with code 7 gives 24 at 160 dpi and 21 at 240 dpi.
			if (pixelDensity(context) <= 180) {
				// There is no default case here either, so an unmatched scale type reaches return
				// 0 after the if/else.
				switch (fontType) {
				case FONT_SMALL:

					switch (selectedLang) {
					case 1:
						return TAB_FONT_SIZE_SMALL_ENGLISH_Density;

					case 2:
						return TAB_FONT_SIZE_SMALL_HINDI_Density;

					// Code 8 returns the English tablet entry, so at small scale and 160 dpi it
					// matches code 1 at 22.
					case 8:
						return TAB_FONT_SIZE_SMALL_ENGLISH_Density;
					case 7:
						return TAB_FONT_SIZE_SMALL_GUJARATI_Density;
						
					case 3:
						return TAB_FONT_SIZE_SMALL_KANNADA_Density;

					case 5:
						return TAB_FONT_SIZE_SMALL_MALAYALAM_Density;
						
					case 9:
						return TAB_FONT_SIZE_SMALL_MARATHI_Density;
					case 6:
						return TAB_FONT_SIZE_SMALL_TAMIL_Density;
						
					case 4:
						return TAB_FONT_SIZE_SMALL_TELUNGU_Density;

					default:
						break;
					}
					break;

				case FONT_MEDIUM:

					switch (selectedLang) {
					case 1:
						return TAB_FONT_SIZE_MEDIUM_ENGLISH_Density;

					case 2:
						return TAB_FONT_SIZE_MEDIUM_HINDI_Density;

					case 8:
						return TAB_FONT_SIZE_MEDIUM_ENGLISH_Density;
					case 7:
						return TAB_FONT_SIZE_MEDIUM_GUJARATI_Density;
						
					case 3:
						return TAB_FONT_SIZE_MEDIUM_KANNADA_Density;

					case 5:
						return TAB_FONT_SIZE_MEDIUM_MALAYALAM_Density;
						
					case 9:
						return TAB_FONT_SIZE_MEDIUM_MARATHI_Density;
					case 6:
						return TAB_FONT_SIZE_MEDIUM_TAMIL_Density;
						
					case 4:
						return TAB_FONT_SIZE_MEDIUM_TELUNGU_Density;

					default:
						break;
					}
					break;

				case FONT_LARGE:

					switch (selectedLang) {
					case 1:
						return TAB_FONT_SIZE_LARGE_ENGLISH_Density;

					case 2:
						return TAB_FONT_SIZE_LARGE_HINDI_Density;

					case 8:
						return TAB_FONT_SIZE_LARGE_ENGLISH_Density;
					case 7:
						return TAB_FONT_SIZE_LARGE_GUJARATI_Density;
						
					case 3:
						return TAB_FONT_SIZE_LARGE_KANNADA_Density;

					case 5:
						return TAB_FONT_SIZE_LARGE_MALAYALAM_Density;
						
					case 9:
						return TAB_FONT_SIZE_LARGE_MARATHI_Density;
					case 6:
						return TAB_FONT_SIZE_LARGE_TAMIL_Density;
						
					case 4:
						return TAB_FONT_SIZE_LARGE_TELUNGU_Density;

					default:
						break;
					}
					break;

				case FONT_XLARGE:

					switch (selectedLang) {
					case 1:
						return TAB_FONT_SIZE_EXTRA_LARGE_ENGLISH_Density;

					case 2:
						return TAB_FONT_SIZE_EXTRA_LARGE_HINDI_Density;

					case 8:
						return TAB_FONT_SIZE_EXTRA_LARGE_ENGLISH_Density;
					case 7:
						return TAB_FONT_SIZE_EXTRA_LARGE_GUJARATI_Density;
						
					case 3:
						return TAB_FONT_SIZE_EXTRA_LARGE_KANNADA_Density;

					case 5:
						return TAB_FONT_SIZE_EXTRA_LARGE_MALAYALAM_Density;
						
					case 9:
						return TAB_FONT_SIZE_EXTRA_LARGE_MARATHI_Density;
					case 6:
						return TAB_FONT_SIZE_EXTRA_LARGE_TAMIL_Density;
						
					case 4:
						return TAB_FONT_SIZE_EXTRA_LARGE_TELUNGU_Density;

					default:
						break;
					}

					break;

				}
			} else {
				// Plain tablet body entries apply above 180 dpi. Example: scale 3 with code 4
				// gives 25.
				switch (fontType) {
				case FONT_SMALL:

					switch (selectedLang) {
					case 1:
						return TAB_FONT_SIZE_SMALL_ENGLISH;

					case 2:
						return TAB_FONT_SIZE_SMALL_HINDI;

					case 8:
						return TAB_FONT_SIZE_SMALL_ENGLISH;
					case 7:
						return TAB_FONT_SIZE_SMALL_GUJARATI;
						
					case 3:
						return TAB_FONT_SIZE_SMALL_KANNADA;

					case 5:
						return TAB_FONT_SIZE_SMALL_MALAYALAM;
						
					case 9:
						return TAB_FONT_SIZE_SMALL_MARATHI;
					case 6:
						return TAB_FONT_SIZE_SMALL_TAMIL;
						
					case 4:
						return TAB_FONT_SIZE_SMALL_TELUNGU;

					default:
						break;
					}
					break;

				case FONT_MEDIUM:

					switch (selectedLang) {
					case 1:
						return TAB_FONT_SIZE_MEDIUM_ENGLISH;

					case 2:
						return TAB_FONT_SIZE_MEDIUM_HINDI;

					case 8:
						return TAB_FONT_SIZE_MEDIUM_ENGLISH;
					case 7:
						return TAB_FONT_SIZE_MEDIUM_GUJARATI;
						
					case 3:
						return TAB_FONT_SIZE_MEDIUM_KANNADA;

					case 5:
						return TAB_FONT_SIZE_MEDIUM_MALAYALAM;
						
					case 9:
						return TAB_FONT_SIZE_MEDIUM_MARATHI;
					case 6:
						return TAB_FONT_SIZE_MEDIUM_TAMIL;
						
					case 4:
						return TAB_FONT_SIZE_MEDIUM_TELUNGU;

					default:
						break;
					}
					break;

				case FONT_LARGE:

					switch (selectedLang) {
					case 1:
						return TAB_FONT_SIZE_LARGE_ENGLISH;

					case 2:
						return TAB_FONT_SIZE_LARGE_HINDI;

					case 8:
						return TAB_FONT_SIZE_LARGE_ENGLISH;
					case 7:
						return TAB_FONT_SIZE_LARGE_GUJARATI;
						
					case 3:
						return TAB_FONT_SIZE_LARGE_KANNADA;

					case 5:
						return TAB_FONT_SIZE_LARGE_MALAYALAM;
						
					case 9:
						return TAB_FONT_SIZE_LARGE_MARATHI;
					case 6:
						return TAB_FONT_SIZE_LARGE_TAMIL;
						
					case 4:
						return TAB_FONT_SIZE_LARGE_TELUNGU;

					default:
						break;
					}
					break;

				case FONT_XLARGE:

					switch (selectedLang) {
					case 1:
						return TAB_FONT_SIZE_EXTRA_LARGE_ENGLISH;

					case 2:
						return TAB_FONT_SIZE_EXTRA_LARGE_HINDI;

					case 8:
						return TAB_FONT_SIZE_EXTRA_LARGE_ENGLISH;
					case 7:
						return TAB_FONT_SIZE_EXTRA_LARGE_GUJARATI;
						
					case 3:
						return TAB_FONT_SIZE_EXTRA_LARGE_KANNADA;

					case 5:
						return TAB_FONT_SIZE_EXTRA_LARGE_MALAYALAM;
						
					case 9:
						return TAB_FONT_SIZE_EXTRA_LARGE_MARATHI;
					case 6:
						return TAB_FONT_SIZE_EXTRA_LARGE_TAMIL;
						
					case 4:
						return TAB_FONT_SIZE_EXTRA_LARGE_TELUNGU;

					default:
						break;
					}

					break;

				}
			}

		}

		// The same 0 fallback as getFontSizeTitle, for an unmatched scale type or language code.
		return 0;

	}

	/**
	 * Returns one fixed size per device class: 23 on tablets and 18 on phones. It skips the
	 * language, scale and density lookups, so the stored language is not parsed and no
	 * NumberFormatException can arise here.
	 */
	public static int getChennelItemFontSise(Context context) {
		if (isTabletDevice(context)) {
			return FONT_SIZE_CHANNEL_ITEM_TAB;
		} else {
			return FONT_SIZE_CHANNEL_ITEM_MOB;
		}
	}

	/**
	 * Line spacing for channel items, 25 on tablets and 20 on phones. It uses the same
	 * isTabletDevice test as getChennelItemFontSise, so size and spacing always come from the same
	 * device class.
	 */
	public static int getChannelItemLineSpace(Context context) {
		if (isTabletDevice(context)) {
			return LINE_SPACE_TABLET;
		} else {

			return LINE_SPACE_MOBILE;
		}
	}

	/**
	 * Returns densityDpi, the bucketed density such as 160, 240 or 320, not the measured physical
	 * dpi. Both size getters compare it with 250 on phones and 180 on tablets.
	 */
	public static int pixelDensity(Context context) {
		return context.getResources().getDisplayMetrics().densityDpi;
	}

	/**
	 * Depends only on the configuration's size class, not on density or pixel dimensions. A
	 * large-class screen at 160 dpi goes to the tablet tables and the 180 split, while a
	 * normal-class screen at 160 dpi goes to the phone tables and the 250 split.
	 */
	public static boolean isTabletDevice(Context context) {
		// A screen size class of LARGE or bigger counts as a tablet.
		// screenLayout also packs flags other than the size, so the mask keeps only the size class
		// before comparing. LARGE and XLARGE count as tablets. SMALL, NORMAL and UNDEFINED count as
		// phones.
		return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;

	}

}
