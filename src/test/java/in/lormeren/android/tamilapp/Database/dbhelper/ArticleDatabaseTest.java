/*
 * Robolectric tests that write listing pages into ArticleDatabase and read back the ordered
 * entries, the per-row status changes, the per-channel marks, and the cricket fixtures and
 * results. page() builds a server-style page from JSON and can be reused by other tests, while
 * ids() flattens a stored page to its entry ids for comparison.
 */
package in.lormeren.android.tamilapp.Database.dbhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import in.lormeren.android.tamilapp.categorylisting.model.ArticleModel;
import in.lormeren.android.tamilapp.categorylisting.model.ArticleSynopsisModel;
import in.lormeren.android.tamilapp.categorylisting.model.CricketResultModel;
import in.lormeren.android.tamilapp.util.SharedPrefUtil;

@RunWith(RobolectricTestRunner.class)
public class ArticleDatabaseTest {

    private final ArticleDatabase database = new ArticleDatabase(RuntimeEnvironment.getApplication());

    /** A listing page as the server sends it: entry ids with their publish times (seconds). */
    public static ArticleModel page(String channelId, String extra, String... idsAndTimes) {
        // Each id-time pair becomes one synopsis object. For example, page("103", "", "9",
        // "1700000400") parses
        // {"status":"TRUE","channelID":"103","synopsisArray":[{"entryID":"9","entryTitle":"Title
        // 9","entryPublishTime":"1700000400"}]}.
        StringBuilder synopses = new StringBuilder();
        for (int i = 0; i < idsAndTimes.length; i += 2) {
            synopses.append(i == 0 ? "" : ",").append("{\"entryID\":\"").append(idsAndTimes[i])
                    .append("\",\"entryTitle\":\"Title ").append(idsAndTimes[i])
                    .append("\",\"entryPublishTime\":\"").append(idsAndTimes[i + 1]).append("\"}");
        }
        // extra is spliced in just before synopsisArray, so it must be empty or end with a comma.
        return new Gson().fromJson("{\"status\":\"TRUE\",\"channelID\":\"" + channelId + "\"," + extra
                + "\"synopsisArray\":[" + synopses + "]}", ArticleModel.class);
    }

    static List<String> ids(ArticleModel model) {
        List<String> ids = new ArrayList<>();
        for (ArticleSynopsisModel synopsis : model.getSynopsisArray()) {
            ids.add(synopsis.getEntryID());
        }
        return ids;
    }

    @Test
    public void storesPagesAndReadsTheChannelNewestFirst() {
        assertFalse(database.isTableExists("102"));
        // A channel's table exists only after its first page is stored, and this insert reports
        // three stored rows.
        assertEquals(3, database.insertArticleIntoDB(page("102", "", "1", "1700000300", "2", "1700000200", "3", "1700000100")));
        // The next page repeats an entry already stored; the entries after it are stored too.
        database.insertArticleIntoDB(page("102", "", "4", "1700000050", "3", "1700000100", "5", "1700000010"));
        database.insertArticleIntoDB(page("103", "", "9", "1700000400"));

        assertTrue(database.isTableExists("102"));
        // Entry 3 comes back once, not twice, and the five ids follow the publish times from
        // 1700000300 down to 1700000010.
        assertEquals(List.of("1", "2", "3", "4", "5"), ids(database.getArticlesFromDB("102").get(0)));
        // The load-more anchors: the first row stored and the last.
        assertEquals("1", database.getLatestEntryId("102"));
        assertEquals("5", database.getEntryId("102"));
    }

    @Test
    public void articleStatusesAndTheChannelMarksAreStored() {
        database.insertArticleIntoDB(page("102", "", "1", "1700000300", "2", "1700000200"));
        database.insertArticleIntoDB(page("103", "", "9", "1700000400"));
        // Rows are stored as "new"; those published before today turn "old", then "new_old".
        database.updateStatusToOld("new", "old", "102");
        // After the new-to-old update, the publish time read for the channel is 1700000300, the
        // time of row 1.
        assertEquals("1700000300", database.getPublishTime("102"));
        database.updateStatus("old", "new_old", "102");
        // With both rows now new_old, the id read back is 2, the later of the two stored rows.
        assertEquals("2", database.getEntryIdNewOld("102"));
        // Once every row is new_old the publish time reads "0", the same as channel 103, whose
        // rows were never moved.
        assertEquals("0", database.getPublishTime("102"));
        assertEquals("0", database.getPublishTime("103"));

        database.updateLoadedAll("1", "102");
        database.updateOldLatest("1700000300", "102");
        database.updateBackupTime("1700000500", "102");
        assertEquals("1", database.getLoadedAll("102"));
        assertEquals("1700000300", database.getoldLatest("102"));
        assertEquals("1700000500", database.getBackupTime("102"));
        // A mark that was never set reads null, unlike the publish time, which read "0" for the
        // same channel.
        assertNull(database.getLoadedAll("103"));
    }

    @Test
    public void storesEachCricketResultWithItsOwnTeams() {
        // The listing stores the live scores of a channel 101 answer before its page.
        SharedPrefUtil.setLiveScore(RuntimeEnvironment.getApplication(), "[]");
        database.insertArticleIntoDB(page("101", "\"fixturesArray\":[{\"entryID\":\"9101\",\"entryTitle\":\"Next match\"}],"
                + "\"resultArray\":[{\"scorecardID\":\"9002\",\"teamArray\":[{\"teamName\":\"India\"},{\"teamName\":\"England\"}]},"
                + "{\"scorecardID\":\"9003\",\"matchResult\":\"Abandoned\"}],", "7", "1700000000"));

        // The fixtures and results come back from the database alongside the single synopsis.
        ArticleModel stored = database.getArticlesFromDB("101").get(0);
        assertEquals("Next match", stored.getFixturesArray().get(0).getEntryTitle());
        CricketResultModel first = stored.getResultArray().get(0);
        CricketResultModel second = stored.getResultArray().get(1);
        assertEquals("England", first.getTeamArray().get(1).getTeamName());
        assertEquals("Abandoned", second.getMatchResult());
        // The second result has no teamArray in its JSON and reads back null, so teams are not
        // carried over from the first result.
        assertNull(second.getTeamArray());
    }
}
