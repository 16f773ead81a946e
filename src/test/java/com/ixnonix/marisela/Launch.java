package com.ixnonix.marisela;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric and prints the titles the song list shows:
 * mvn -B -q test -Dtest=Launch (kept out of the plain test run).
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws InterruptedException {
        // Uses SongListTest's helpers, so it goes through the same splash and load wait as the
        // tests.
        MainActivity main = SongListTest.launch();
        SongListTest.waitForList(main);
        for (String title : SongListTest.rowTitles(main)) {
            System.out.println(title);
        }
    }
}
