/*
 * Assembles complete HTML strings for article display. Most builders start from the same inputs:
 * the font scale type and the title and subtitle sizes from FontDimensions, plus the language
 * stored by SharedPrefUtil. getLineSpaceBodyContent and getLineSpaceH1Tag turn the scale type and
 * the tablet flag into pixel line heights. getHeaderTag combines all of this with the language's
 * font path into a head block of CSS. The getArticleContent overloads differ in which article
 * fields they wrap around the body.
 */
package in.lormeren.android.tamilapp.util;

import android.content.Context;
import android.util.Log;

public class HTMLContentGenerator1
{
    /**
     * Head block that registers a regular face from the app's assets and applies it to body text
     * with 150% line height.
     */
    private static String STYLE_REGULAR_FONT = "<head>" +
            "<style>" +
            "@font-face {" +
            "font-family: 'mahesh-regular';" +
            "src: url('file:///android_asset/fonts/mahesh-regular.otf');" +
            "font-weight: normal;" +
            "font-style: normal; " +
            "} " +
            "body {" +
            "font-family: 'mahesh-regular';" +
            "line-height: 150%" +
            "} " +
            "</style>" +
            "</head>";
    /**
     * Head block that registers a bold face and applies it to b elements.
     */
    private static String STYLE_BOLD_FONT = " <head><style>" +
            "@font-face {" +
            "font-family: 'mahesh-bold';" +
            "src: url('file:///android_assets/fonts/mahesh-bold.otf');" +
            "font-weight: bold;" +
            "font-style: normal;" +
            "} " +
            "b {" +
            "font-family: 'mahesh-bold'; " +
            "font-style:bold; " +
            "line-height: 150%" +
            "} " +
            "</style>" +
            "</head>";

    /**
     * Builds the article HTML with category, title, author line, summary and body.
     */
    public static String getArticleContent(Context context, String category, String title, String summary, String body, String author, String date) {
        String htmlString;
        // Integer.parseInt requires the stored language to be a decimal string; anything else
        // throws NumberFormatException out of this method. The subtitle size, not the title size,
        // becomes the body font size in getHeaderTag.
        int fontScaleType = FontDimensions.getFontScaleType(context);
        int lineSpace = getLineSpaceBodyContent(fontScaleType, context);
        int titleSize = FontDimensions.getFontSizeTitle(context);
        int subTitleSize = FontDimensions.getFontSizeSubtitle(context);
        int lineSpaceTitle = getLineSpaceH1Tag(fontScaleType, context);

        // If author is non-empty the byline reads "Written by: A | D"; if author is null or ""
        // only the date is written. All fields are inserted as raw markup, so any tags in summary
        // or body are rendered as HTML.
        htmlString = "<html>"
                + getHeaderTag(Integer.parseInt(SharedPrefUtil.getLanguage(context)), subTitleSize, lineSpace, titleSize, lineSpaceTitle)
                + "<body bgcolor=#ffffff>"
                + "<font color='#1A7CBF'  style='font-weight:bold;'>" + category + "</font>"
                + "<h3>" + title + "</h3>"
                + ((author != null && !author.equals("")) ? "Written by: " + author + " | " + date : date)
                + summary + body
                + "</body>"
                + "</html>";
        return htmlString;
    }

    /**
     * Method to get the Article Content
     */
    public static String getArticleContent(Context context, String category, String title, String body, String author, String date) {
        String htmlString;
        int fontScaleType = FontDimensions.getFontScaleType(context);
        int lineSpace = getLineSpaceBodyContent(fontScaleType, context);
        int titleSize = FontDimensions.getFontSizeTitle(context);
        int subTitleSize = FontDimensions.getFontSizeSubtitle(context);
        int lineSpaceTitle = getLineSpaceH1Tag(fontScaleType, context);

        // Same styling inputs as the five-field overload; category is accepted but not written to
        // the page here.
        String header = getHeaderTag(Integer.parseInt(SharedPrefUtil.getLanguage(context)), subTitleSize, lineSpace, titleSize, lineSpaceTitle);
        Log.d("Author err1 ", author + "-" + date);
        // Two line breaks separate the byline from the body, since this overload has no summary
        // between them.
        htmlString = "<html>"
                + header
                + "<body bgcolor=#ffffff>"
                + "<h3>" + title + "</h3>"
                + ((author != null && !author.equals("")) ? "Written by: " + author + " | " + date : date)
                + "</br>" + "</br>"
                + body
                + "</body>"
                + "</html>";
        return htmlString;
    }

    public static String getArticleContent(Context context, String category, String title, String body) {
        String htmlString;
        int fontScaleType = FontDimensions.getFontScaleType(context);
        int lineSpace = getLineSpaceBodyContent(fontScaleType, context);
        int titleSize = FontDimensions.getFontSizeTitle(context);
        int subTitleSize = FontDimensions.getFontSizeSubtitle(context);
        int lineSpaceTitle = getLineSpaceH1Tag(fontScaleType, context);
        // No opening body tag is written. The body text follows the head directly and is closed
        // with </body>.
        htmlString = "<html>"
                + getHeaderTag(Integer.parseInt(SharedPrefUtil.getLanguage(context)), subTitleSize, lineSpace, titleSize, lineSpaceTitle)
                + body
                + "</body>"
                + "</html>";
        return htmlString;
    }


    public static String getArticleContent(Context context, String category, String body) {
        String htmlString;
        // Logs the full body and, below, the full generated page at warning level on every call.
        Log.w("DEBUG", "BODY CONTWENT= " + body);
        int fontScaleType = FontDimensions.getFontScaleType(context);
        int lineSpace = getLineSpaceBodyContent(fontScaleType, context);
        int titleSize = FontDimensions.getFontSizeTitle(context);
        int subTitleSize = FontDimensions.getFontSizeSubtitle(context);
        int lineSpaceTitle = getLineSpaceH1Tag(fontScaleType, context);
        // Same output shape as the category/title overload: head, then the body text, then the
        // closing tags.
        htmlString = "<html>"
                + getHeaderTag(Integer.parseInt(SharedPrefUtil.getLanguage(context)), subTitleSize, lineSpace, titleSize, lineSpaceTitle)
                + body
                + "</body>"
                + "</html>";
        Log.w("DEBUG", "html CONTWENT= " + htmlString);
        return htmlString;
    }


    public static String getArticleContent(Context context, String body) {

        // No head block, so the page gets no @font-face, size or line-height rules and shows in
        // the renderer's default font.
        String htmlString = "<html>"
                + "<body bgcolor=#ffffff>"
                + body
                + "</body>"
                + "</html>";
        return htmlString;
    }

    public static String getArticleContent1(Context context, String body) {
        String htmlString;
        Log.w("DEBUG", "BODY CONTWENT= " + body);
        int fontScaleType = FontDimensions.getFontScaleType(context);
        int lineSpace = getLineSpaceBodyContent(fontScaleType, context);
        int titleSize = FontDimensions.getFontSizeTitle(context);
        int subTitleSize = FontDimensions.getFontSizeSubtitle(context);
        int lineSpaceTitle = getLineSpaceH1Tag(fontScaleType, context);
        // Unlike the two- and three-argument styled overloads, this one writes an opening body tag
        // with a white background.
        htmlString = "<html>"
                + getHeaderTag(Integer.parseInt(SharedPrefUtil.getLanguage(context)), subTitleSize, lineSpace, titleSize, lineSpaceTitle)
                + "<body bgcolor=#ffffff>"
                + body
                + "</body>"
                + "</html>";
        Log.w("DEBUG", "html CONTWENT= " + htmlString);
        return htmlString;
    }


    public static String getHeaderTag(int language, int bodyTextSize, int bodyLinespace, int titleTextSize, int titleLineSpace) {
        String head = "<head>"
                + "<style>"
                + "@font-face{"
                + "  font-family: 'ROBOTO';src: url('file:///android_asset/" + FontFamily.getFontFamliy(language) + "');"
                + "}" +
                "body{" +
                "   font-family: 'ROBOTO', Arial;line-height:" + bodyLinespace + "px;font-size:" + bodyTextSize + "px;"
                + "}"
                + "h3{ font-family: 'ROBOTO', Arial;line-height:" + titleLineSpace + "px;font-weight: 900;font-size:" + titleTextSize + "px;"
                + "}"
                + "h2{font-family: 'ROBOTO',Arial;line-height:" + bodyLinespace + "px;font-size:" + bodyTextSize + "px;font-weight: 900;"
                + "}"
                + "</style>"
                + "</head>";
        return head;
    }

    /**
     * Scale types 1 and 2 give the same spacing. Types 3 and 4 step it up, and tablets get larger
     * values at each step. Any other type, including 0, gives 20 px on both phones and tablets.
     * For example, type 3 gives 26 px on a phone and 32 px on a tablet.
     */
    public static int getLineSpaceBodyContent(int fontType, Context context) {
        int lineSpaceBodyContent = 20;
        switch (fontType) {
            case 1:
                if (FontDimensions.isTabletDevice(context))
                    lineSpaceBodyContent = 28;
                else
                    lineSpaceBodyContent = 23;
                break;
            case 2:
                if (FontDimensions.isTabletDevice(context))
                    lineSpaceBodyContent = 28;
                else
                    lineSpaceBodyContent = 23;
                break;
            case 3:
                if (FontDimensions.isTabletDevice(context))
                    lineSpaceBodyContent = 32;
                else
                    lineSpaceBodyContent = 26;
                break;
            case 4:
                if (FontDimensions.isTabletDevice(context))
                    lineSpaceBodyContent = 36;
                else
                    lineSpaceBodyContent = 29;
                break;
            default:
                lineSpaceBodyContent = 20;
                break;
        }

        return lineSpaceBodyContent;

    }

    /**
     * Its result sets the h3 line height through getHeaderTag. Title values run 1 to 2 px above
     * the body values for the same scale type, for example 28 against 26 for a type-3 phone, and
     * any other type gives 20 px.
     */
    public static int getLineSpaceH1Tag(int fontType, Context context) {
        int lineSpaceTitleContent = 20;
        switch (fontType) {
            case 1:
                if (FontDimensions.isTabletDevice(context))
                    lineSpaceTitleContent = 30;
                else
                    lineSpaceTitleContent = 24;
                break;
            case 2:
                if (FontDimensions.isTabletDevice(context))
                    lineSpaceTitleContent = 30;
                else
                    lineSpaceTitleContent = 24;
                break;
            case 3:
                if (FontDimensions.isTabletDevice(context))
                    lineSpaceTitleContent = 34;
                else
                    lineSpaceTitleContent = 28;
                break;
            case 4:
                if (FontDimensions.isTabletDevice(context))
                    lineSpaceTitleContent = 38;
                else
                    lineSpaceTitleContent = 31;
                break;
            default:
                lineSpaceTitleContent = 20;
                break;
        }
        return lineSpaceTitleContent;
    }
}
