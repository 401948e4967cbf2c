/*
 * Runs VariableControlFromServerVolleyRequest with an install id and language "6" in prefs. The
 * test then reads the stored messages back from ArticleDatabase and checks they are that
 * language's texts. It also checks that the request's last step starts CategorySelectionActivity.
 */
package in.lormeren.android.tamilapp.variablecontrolfromserver.webserverrequest;

import static in.lormeren.android.tamilapp.AppTesting.nextStarted;
import static in.lormeren.android.tamilapp.AppTesting.prefs;
import static in.lormeren.android.tamilapp.AppTesting.server;
import static in.lormeren.android.tamilapp.AppTesting.settle;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import in.lormeren.android.tamilapp.Database.dbhelper.ArticleDatabase;
import in.lormeren.android.tamilapp.languageselection.activity.CategorySelectionActivity;
import in.lormeren.android.tamilapp.variablecontrolfromserver.model.AppMessages;

@RunWith(RobolectricTestRunner.class)
public class VariableControlFromServerVolleyRequestTest {

    @Test
    public void serverTextsOfTheLanguageLandInTheDatabaseAndCategoriesOpen() {
        server();
        // prefs takes key and value pairs; languageSel "6" is the language whose texts are asked
        // for, matched by the stored language id below.
        prefs("installid", "inst-8", "languageSel", "6");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        new VariableControlFromServerVolleyRequest(caller).execute();
        settle();

        // A fresh ArticleDatabase connection reads back what was written to the database, not an
        // object kept in memory.
        AppMessages stored = new ArticleDatabase(caller).openConnection().getVariableControlFromServer();
        assertEquals("6", stored.getLanguageId());
        assertEquals("அமைப்புகள்", stored.getSettingsLable());
        assertEquals("50", stored.getServerConnectTime());
        assertEquals("மேலும் செய்திகள் இல்லை", stored.getMessages().getNoMoreArticles());

        Intent categories = nextStarted();
        assertEquals(CategorySelectionActivity.class.getName(), categories.getComponent().getClassName());
        // An exact equality on the flags: CLEAR_TOP and no other flag.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, categories.getFlags());
    }
}
