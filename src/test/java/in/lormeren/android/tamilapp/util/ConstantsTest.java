package in.lormeren.android.tamilapp.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConstantsTest {

    @Test
    public void getSrcTakesTheYouTubeIdOfAnEmbed() {
        assertEquals("xD2_Xxyfpgp", Constants.getSRC("https://www.youtube.com/embed/xD2_Xxyfpgp"));
        assertEquals("jBKyQMv-iV5", Constants.getSRC("<iframe width=\"560\" src=\"https://www.youtube.com/embed/jBKyQMv-iV5?rel=0\"></iframe>"));
        assertEquals("S6fV5rJy9kx", Constants.getSRC("https://www.youtube.com/watch?v=S6fV5rJy9kx&t=4"));
        // Another host's embed has no id: it is played as it is.
        assertEquals("https://player.videohost.example/embed/5059", Constants.getSRC("https://player.videohost.example/embed/5059"));
    }
}
