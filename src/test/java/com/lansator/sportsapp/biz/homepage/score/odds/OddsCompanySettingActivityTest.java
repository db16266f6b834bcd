/*
 * Checks the odds company picker reached through the router path /group/3200. The intent the
 * router starts is caught by Robolectric and launched with Ui.start. The test waits until the
 * laid-out texts begin with the expected names, taps one in the full grid and sends back. The
 * instance is subscribed to the default EventBus before opening, so the MatchOddsEvBus posted on
 * closing lands in chosen. The @After hook closes opened screens and unregisters only while still
 * registered, so a failed test leaves no subscriber behind.
 */
package com.lansator.sportsapp.biz.homepage.score.odds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.lansator.bstapplib.R;
import com.lansator.router.UrlRouter;
import com.lansator.sportsapp.model.evbus.MatchOddsEvBus;
import com.lansator.testutil.Ui;

import java.util.concurrent.Callable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** the odds (return-rate) company picker of route 3200 (stand-in match/FindOddsCompanyList.mvc). */
@RunWith(RobolectricTestRunner.class)
public class OddsCompanySettingActivityTest {
    private MatchOddsEvBus chosen;

    @After
    public void closeScreens() {
        Ui.closeAll();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void onChosen(MatchOddsEvBus event) {
        chosen = event;
    }

    /** The full and hot grids show the server's companies; a tapped one is posted when the screen closes. */
    @Test
    public void tappedCompanyIsPostedOnClose() throws Exception {
        StandInServer.startOnce();
        EventBus.getDefault().register(this);
        // getNextStartedActivity pops the intent this route started, and the next line checks that
        // it targets the picker.
        assertTrue(UrlRouter.getInstance().open("/group/3200"));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OddsCompanySettingActivity.class.getName(), intent.getComponent().getClassName());
        final OddsCompanySettingActivity picker = Ui.start(OddsCompanySettingActivity.class, intent);
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The prefix runs through the first grid's names into the second, which is why 皇冠
                // appears twice; it fails if a grid is empty or reordered.
                return Ui.texts(Ui.layout(picker)).startsWith("澳门\n皇冠\n立博\n皇冠\n");
            }
        });
        View all = picker.findViewById(R.id.gv_oddscompany);
        assertTrue(Ui.click(all, "立博"));
        // Back goes straight to onKeyDown, and chosen is read right after, so the choice must be
        // posted while the key is handled.
        picker.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(picker.isFinishing());
        assertEquals("8", chosen.getCid());
        assertEquals("立博", chosen.getName());
    }
}
