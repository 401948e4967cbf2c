/*
 * Maps the language IDs in LanguageID to font assets. getFontFamliy returns an asset-relative
 * path, which HTMLContentGenerator1 puts into an @font-face rule for HTML content. getFontTypeFace
 * loads a Typeface from the assets for native views. changeFonts walks a view tree and applies one
 * Typeface to its text views. An unknown ID falls back to the English font in both lookups.
 */
package in.lormeren.android.tamilapp.util;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class FontFamily
{
    public static final String FONT_FAMILY_ENGLISH = "fonts/OpenSans-Regular.ttf";
    public static final String FONT_FAMILY_TAMIL = "fonts/uiniversal_indian.ttf";
    public static final String FONT_FAMILY_HINDI = "fonts/uiniversal_indian.ttf";
    public static final String FONT_FAMILY_KANNADA = "fonts/font-kannada-webview.ttf";
    public static final String FONT_FAMILY_TELUGU = "fonts/telugu.ttf";
    public static final String FONT_FAMILY_BENGALI = "fonts/AponaLohit.ttf";
    public static final String FONT_FAMILY_MARATHI = "fonts/uiniversal_indian.ttf";
    public static final String FONT_FAMILY_GUJARATHI = "fonts/gujarati.ttf";
    public static final String FONT_FAMILY_MALAYALAM = "fonts/system_font_malayalam.ttf";
    // Native views font family
    public static final String FONT_FAMILY_ENGLISH_NATIVE_VIEW = "fonts/OpenSans-Regular.ttf";
    /**
     * Of this group, getFontTypeFace reads only the Marathi entry; the other languages load the
     * web-content paths above.
     */
    public static final String FONT_FAMILY_TAMIL_NATIVE_VIEW = "fonts/uiniversal_indian.ttf";
    public static final String FONT_FAMILY_HINDI_NATIVE_VIEW = "fonts/uiniversal_indian.ttf";
    public static final String FONT_FAMILY_KANNADA_NATIVE_VIEW = "fonts/uiniversal_indian.ttf";
    public static final String FONT_FAMILY_TELUGU_NATIVE_VIEW = "fonts/telugu.ttf";
    public static final String FONT_FAMILY_BENGALI_NATIVE_VIEW = "fonts/AponaLohit.ttf";
    public static final String FONT_FAMILY_MARATHI_NATIVE_VIEW = "fonts/MarathiLekhani.ttf";
    public static final String FONT_FAMILY_GUJARATHI_NATIVE_VIEW = "fonts/gujarati.ttf";
    public static final String FONT_FAMILY_MALAYALAM_NATIVE_VIEW = "fonts/system_font_malayalam.ttf";

    /**
     * Returns the font family asset path for the selected language,
     * falling back to the English font.
     */


    public static String getFontFamliy(int languageID) {
        String fontType = null;
        // For example, 6 (LANGUAGE_TAMIL) gives fonts/uiniversal_indian.ttf, while 0 or 10 falls
        // to the default and gives the English path.
        switch (languageID) {
            case LanguageID.LANGUAGE_ENGLISH:
                fontType = FONT_FAMILY_ENGLISH;
                break;
            case LanguageID.LANGUAGE_HINDI:
                fontType = FONT_FAMILY_HINDI;
                break;
            case LanguageID.LANGUAGE_KANNADA:
                fontType = FONT_FAMILY_KANNADA;
                break;
            case LanguageID.LANGUAGE_TELUNGU:
                fontType = FONT_FAMILY_TELUGU;
                break;
            case LanguageID.LANGUAGE_MALAYALAM:
                fontType = FONT_FAMILY_MALAYALAM;
                break;
            case LanguageID.LANGUAGE_MARATHI:
                fontType = FONT_FAMILY_MARATHI;
                break;
            case LanguageID.LANGUAGE_TAMIL:
                fontType = FONT_FAMILY_TAMIL;
                break;
            case LanguageID.LANGUAGE_GUJARTI:
                fontType = FONT_FAMILY_GUJARATHI;
                break;
            case LanguageID.LANGUAGE_BENGALI:
                fontType = FONT_FAMILY_BENGALI;
                break;
            default:
                fontType = FONT_FAMILY_ENGLISH;
                break;
        }
        return fontType;
    }


    /**
     * Each call reads the font file from assets again and builds a new Typeface; no instance is
     * reused between calls.
     */
    public static Typeface getFontTypeFace(Context context, int languageId) {
        Typeface type = null;
        switch (languageId) {
            case LanguageID.LANGUAGE_ENGLISH:
                type = Typeface.createFromAsset(context.getAssets(), FONT_FAMILY_ENGLISH);
                break;
            case LanguageID.LANGUAGE_TAMIL:
                type = Typeface.createFromAsset(context.getAssets(), FONT_FAMILY_TAMIL);
                break;
            case LanguageID.LANGUAGE_HINDI:
                type = Typeface.createFromAsset(context.getAssets(), FONT_FAMILY_HINDI);
                break;
            case LanguageID.LANGUAGE_KANNADA:
                // Kannada loads the FONT_FAMILY_HINDI path here, not FONT_FAMILY_KANNADA as
                // getFontFamliy does, so native views and HTML content use different Kannada
                // files.
                type = Typeface.createFromAsset(context.getAssets(), FONT_FAMILY_HINDI);
                break;
            case LanguageID.LANGUAGE_TELUNGU:
                type = Typeface.createFromAsset(context.getAssets(), FONT_FAMILY_TELUGU);
                break;
            case LanguageID.LANGUAGE_MALAYALAM:
                type = Typeface.createFromAsset(context.getAssets(), FONT_FAMILY_MALAYALAM);
                break;
            case LanguageID.LANGUAGE_GUJARTI:
                type = Typeface.createFromAsset(context.getAssets(), FONT_FAMILY_GUJARATHI);
                break;
            case LanguageID.LANGUAGE_BENGALI:
                type = Typeface.createFromAsset(context.getAssets(), FONT_FAMILY_BENGALI);
                break;
            case LanguageID.LANGUAGE_MARATHI:
                // Marathi is the one case that takes its native-view path, MarathiLekhani.ttf,
                // rather than the shared Indian font used in HTML.
                type = Typeface.createFromAsset(context.getAssets(), FONT_FAMILY_MARATHI_NATIVE_VIEW);
                break;
            default:
                type = Typeface.createFromAsset(context.getAssets(), FONT_FAMILY_ENGLISH);
                break;
        }
        return type;
    }

    /**
     * Loads the English font regardless of the selected language.
     */
    public static Typeface getDefaultEnglishFont(Context context) {
        return Typeface.createFromAsset(context.getAssets(), FONT_FAMILY_ENGLISH);
    }

    /**
     * Only children are visited, not root itself; any child that is a ViewGroup is handled by a
     * recursive call, so nested layouts of any depth are reached.
     */
    public static void changeFonts(ViewGroup root, Typeface tf) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View v = root.getChildAt(i);
            // EditText and Button both extend TextView, so both get the typeface through the first
            // two branches; the Button test is reached only by views that are not TextViews.
            if (v instanceof EditText)
                ((EditText) v).setTypeface(tf);
            else if (v instanceof TextView)
                ((TextView) v).setTypeface(tf);
            else if (v instanceof Button)
                ((Button) v).setTypeface(tf);
            else if (v instanceof ViewGroup)
                changeFonts((ViewGroup) v, tf);
        }
    }
}
