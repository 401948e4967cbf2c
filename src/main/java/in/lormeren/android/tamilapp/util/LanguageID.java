package in.lormeren.android.tamilapp.util;

public class LanguageID
{
    /*
     * Used to change the font family according to the Language selected
     */
    public static final int LANGUAGE_ENGLISH = 1;
    public static final int LANGUAGE_TAMIL = 6;
    public static final int LANGUAGE_HINDI = 2;
    public static final int LANGUAGE_KANNADA = 3;
    public static final int LANGUAGE_TELUNGU = 4;
    public static final int LANGUAGE_BENGALI = 8;
    public static final int LANGUAGE_MARATHI = 9;
    public static final int LANGUAGE_GUJARTI = 7;
    public static final int LANGUAGE_MALAYALAM = 5;
}
