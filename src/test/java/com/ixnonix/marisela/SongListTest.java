/*
 * Runs the app from Splash to the song list under Robolectric and checks the loading dialog, the
 * rows, taps on them and the exit prompt on back. launch, waitForList and rowTitles are helpers
 * that Launch also calls, in that order: rowTitles reads whatever rows exist, so waitForList must
 * first let the load finish while the main looper runs. Taps are sent as real touch events at
 * window coordinates, so the list's position and its rows' bounds decide what a tap hits.
 */
package com.ixnonix.marisela;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SongListTest {

    /**
     * The titles in list order; a row's index is also the id the lyric screen opens with, as the
     * tap test shows for "Paper Boats" at index 2.
     */
    static final List<String> TITLES = Arrays.asList("Morning Road", "River of Lights", "Paper Boats", "Last Train Home");

    /**
     * Starts Splash, lets its logo animation end and opens the song list it starts.
     */
    static MainActivity launch() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Runs the main looper two seconds ahead so Splash's delayed work runs and it finishes.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    /**
     * Waits out the list's five-second load while the main looper runs.
     */
    static void waitForList(MainActivity main) throws InterruptedException {
        // The 20-second cap in real time keeps a stuck dialog from hanging the run; once it is
        // reached the loop just ends and later assertions fail.
        long deadline = SystemClock.uptimeMillis() + 20000;
        while (MainActivity.getProgressDialog(main).isShowing() && SystemClock.uptimeMillis() < deadline) {
            // Sleeps in real time and then idles the main looper, so work posted to it by then
            // gets run.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static List<String> rowTitles(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.recycler_view);
        List<String> titles = new ArrayList<>();
        // Only rows that exist as child views are read; the RecyclerView under stubs makes one for
        // every item.
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.card_title)).getText().toString());
        }
        return titles;
    }

    @Test
    public void launchShowsLoadingThenOneRowPerTitle() throws InterruptedException {
        // Started twice, as when the app is opened again in the same process: each title still shows once.
        launch();
        MainActivity main = launch();
        ProgressDialog loading = MainActivity.getProgressDialog(main);
        assertTrue(loading.isShowing());
        assertEquals("Loading...", shadowOf(loading).getMessage().toString());
        waitForList(main);
        assertFalse(loading.isShowing());
        assertEquals(TITLES, rowTitles(main));
        // The list screen must have asked for a banner ad.
        assertNotNull(((AdView) main.findViewById(R.id.adView)).getRequest());
    }

    private static void tap(MainActivity main, float x, float y) {
        long time = SystemClock.uptimeMillis();
        // DOWN and UP at one point 50 ms apart, with no MOVE, so the list's drag tracking never
        // starts and the touch counts as a tap.
        main.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        main.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling runs any click work posted during the touch before the test checks for a started
        // activity.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tapOpensThatRowsSongAndEmptySpaceNothing() throws InterruptedException {
        MainActivity main = launch();
        waitForList(main);
        RecyclerView list = main.findViewById(R.id.recycler_view);
        int[] at = new int[2];
        list.getLocationInWindow(at);
        View lastRow = list.getChildAt(list.getChildCount() - 1);
        // A point 20 pixels below the last row must still lie inside the list, so the empty-space
        // tap lands on the list and not outside it.
        assertTrue(lastRow.getBottom() + 20 < list.getHeight());

        // getLocationInWindow gives the list's top-left in window coordinates, which the
        // activity's dispatchTouchEvent expects; row bounds are offsets from it.
        tap(main, at[0] + 10, at[1] + lastRow.getBottom() + 20);
        assertNull(shadowOf(main).getNextStartedActivity());

        View row = list.getChildAt(2);
        // Taps the middle of the third row, whose position 2 must come back as the id extra.
        tap(main, at[0] + row.getWidth() / 2f, at[1] + (row.getTop() + row.getBottom()) / 2f);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(LirikActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("2", opened.getStringExtra("id"));
    }

    @Test
    public void backAsksBeforeExitNoStaysYesLeavesWithInterstitial() throws InterruptedException {
        MainActivity main = launch();
        waitForList(main);
        InterstitialAd interstitial = MainActivity.getInterstitialAd(main);
        // One interstitial has already been shown by the time the list has loaded.
        assertEquals(1, interstitial.getShownCount());

        main.onBackPressed();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are You Sure Want to Exit ?", shadowOf(ask).getMessage().toString());
        // Choosing No closes the prompt and leaves the screen open.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ask.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
        // Choosing Yes finishes the screen and shows the interstitial a second time.
        assertEquals(2, interstitial.getShownCount());
    }
}
