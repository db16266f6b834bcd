/*
 * Two tests. The first prepares the start-image state by running HomeActivity with
 * READ_PHONE_STATE granted and isfirstopen set to 1. It waits until a BstActivity is stored in
 * preferences and its start image is in ImageLoader's disk cache. A fresh SplashActivity is then
 * launched to check the image tap, the stopped countdown and the move to home after the page
 * returns. The second test fills MatchScoresManager with an old and a current followed match and
 * checks that starting the splash removes only the old one.
 */
package com.lansator.sportsapp.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.lansator.bst.widget.webview.CommonWebActivity;
import com.lansator.bstapplib.R;
import com.lansator.course.model.scoreIndex.MatchScoresItem;
import com.lansator.database.MatchScoresManager;
import com.lansator.sportsapp.biz.home.HomeActivity;
import com.lansator.sportsapp.core.PreferenceHelper;
import com.lansator.sportsapp.model.BstActivity;
import com.lansator.testutil.Ui;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Date;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** the start image of the splash opens its ad page; the start drops expired followed matches. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @After
    public void closeScreens() {
        Ui.closeAll();
    }

    /**
     * Home keeps the server's start info and image; on the next launch, beside 跳过, a tap on the image opens its
     * page with its title, the countdown stops, and home follows once the page is closed.
     */
    @Test
    public void startImageOpensItsPageAndHomeFollowsOnReturn() throws Exception {
        StandInServer.startOnce();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).putInt("isfirstopen", 1);
        Ui.start(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        // Three seconds of scheduler time pass first, then the condition is polled.
        Ui.idle(3000);
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                BstActivity info = PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).getObject(BstActivity.class);
                // Both conditions must hold: the info is saved, and the image stored under its
                // getStartImg URL is in the disk cache.
                return info != null && ImageLoader.getInstance().getDiskCache().get(info.getStartImg()) != null;
            }
        });
        // Home is closed so the splash below starts as a new launch.
        Ui.closeAll();

        final SplashActivity splash = Ui.start(SplashActivity.class, null);
        // Each poll advances 10 ms, until the countdown text reads (3), so the tap below lands
        // while the countdown is running.
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                Ui.idle(10);
                return Ui.text(splash, R.id.second_tv).equals("(3)");
            }
        });
        assertEquals("跳过", Ui.text(splash, R.id.skip_tv));
        // Ui.click returns true only if a view matching 启动图 was found and clicked.
        assertTrue(Ui.click(splash.getWindow().getDecorView(), "启动图"));
        Intent page = shadowOf(splash).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://m.scoresite.example/act/season", page.getStringExtra(CommonWebActivity.KEY_URL));
        assertEquals("新赛季", page.getStringExtra(CommonWebActivity.KEY_TITLE));
        // After five seconds no activity may have been started; if the countdown had kept running
        // after the tap, home would have been started in that time.
        Ui.idle(5000);
        assertNull(shadowOf(splash).getNextStartedActivity());
        // The page's return, with RESULT_OK, is what lets the splash go on to home.
        shadowOf(splash).receiveResult(page, Activity.RESULT_OK, null);
        Ui.idle(200);
        assertEquals(HomeActivity.class.getName(), Ui.nextStarted(splash).getComponent().getClassName());
    }

    /** A followed match is dropped at the start two days after its own; a match of today stays. */
    @Test
    public void startDropsFollowedMatchesPastTwoDays() throws Exception {
        StandInServer.startOnce();
        MatchScoresManager follows = MatchScoresManager.getInstance(RuntimeEnvironment.getApplication());
        MatchScoresItem old = new MatchScoresItem();
        old.setMatchId(9101);
        // Set three days before now, beyond the two-day limit, so this match must be dropped; the
        // L makes the millisecond product long arithmetic.
        old.setMatchTime(new Date(System.currentTimeMillis() - 3L * 24 * 60 * 60 * 1000));
        MatchScoresItem today = new MatchScoresItem();
        today.setMatchId(9102);
        today.setMatchTime(new Date());
        follows.insert(old);
        follows.insert(today);

        // The checks follow right after the start, so the expired match must already be deleted by
        // the time the splash has started.
        Ui.start(SplashActivity.class, null);
        assertFalse(follows.exists(9101));
        assertTrue(follows.exists(9102));
        // The kept match is deleted so it does not remain in the database for other tests; 9101
        // was already removed by the splash.
        follows.deleteByMatchId(9102);
    }
}
