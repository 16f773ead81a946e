/*
 * Drives LirikActivity and WebActivity under Robolectric against the app's bundled song catalogue,
 * which the @Before step loads into AssetListLoader's static state before any screen opens. Each
 * test opens the lyric screen with an "id" extra, presses its buttons, and checks the action bar
 * title, the lyric text, the ad requests and the intents started.
 */
package com.ixnonix.marisela;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LirikActivityTest {

    @Before
    public void loadCatalogue() {
        // Fills the loader's static catalogue again before each test, since every test opens a
        // screen by id.
        new AssetListLoader(RuntimeEnvironment.getApplication());
    }

    private static LirikActivity open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LirikActivity.class);
        // setup() runs create, start and resume, so the returned screen is already showing.
        return Robolectric.buildActivity(LirikActivity.class, intent.putExtra("id", id)).setup().get();
    }

    private static void assertShows(LirikActivity lirik, String title, String firstLine) {
        assertEquals(title, lirik.getActionBar().getTitle().toString());
        // The lyric text must begin with the whole first line and its newline, so a longer line
        // with the same start does not pass.
        assertTrue(((TextView) lirik.findViewById(R.id.show_lirik)).getText().toString().startsWith(firstLine + "\n"));
    }

    @Test
    public void lyricsShownAndSteppedToBothEnds() {
        LirikActivity lirik = open("1");
        assertShows(lirik, "River of Lights", "Lanterns drifting down the stream");
        assertNotNull(((AdView) lirik.findViewById(R.id.adView)).getRequest());

        // From id 1, one rewind reaches the first song and the second must stay there, so
        // rewinding is expected to stop at the start instead of wrapping to the last title.
        lirik.findViewById(R.id.btn_rewind).performClick();
        lirik.findViewById(R.id.btn_rewind).performClick();
        assertShows(lirik, "Morning Road", "Wake up, the sun is on the road");

        // Three forwards from the first song reach the fourth and last title, so the fourth press
        // must leave it in place.
        for (int i = 0; i < 4; i++) {
            lirik.findViewById(R.id.btn_forward).performClick();
        }
        assertShows(lirik, "Last Train Home", "Station clock is ticking slow");
    }

    @Test
    public void videoSearchesTheTitle() {
        LirikActivity lirik = open("2");
        lirik.findViewById(R.id.btn_video).performClick();
        Intent video = shadowOf(lirik).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        // The space in the title is sent percent-encoded as %20.
        assertEquals("https://www.youtube.com/results?search_query=Paper%20Boats", video.getData().toString());
    }

    @Test
    public void playOpensTheListenSearch() {
        LirikActivity lirik = open("3");
        lirik.findViewById(R.id.btn_play).performClick();
        Intent play = shadowOf(lirik).getNextStartedActivity();
        // The intent the lyric screen started is handed to WebActivity, as the system would
        // deliver it.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, play).setup().get();
        WebView page = web.findViewById(R.id.webView);
        assertEquals("https://soundcloud.com/search?q=Song%20Lyrics%20-%20Last%20Train%20Home", shadowOf(page).getLastLoadedUrl());
        assertNotNull(((AdView) web.findViewById(R.id.adView)).getRequest());

        // With no intent the page loads the search for the prefix alone, so the title part comes
        // only from the intent.
        web = Robolectric.buildActivity(WebActivity.class).setup().get();
        page = web.findViewById(R.id.webView);
        assertEquals("https://soundcloud.com/search?q=Song%20Lyrics", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void upArrowClosesLyricsAndListen() {
        Activity[] screens = {open("0"), Robolectric.buildActivity(WebActivity.class).setup().get()};
        for (Activity screen : screens) {
            assertFalse(screen.isFinishing());
            // android.R.id.home is the id the up arrow reports, and clicking it must finish each
            // screen.
            shadowOf(screen).clickMenuItem(android.R.id.home);
            assertTrue(screen.isFinishing());
        }
    }
}
