/*
 * Drives the league filter screen under Robolectric. Each test builds the activity for one day and
 * polls the main looper until the server's leagues arrive. It then taps rows of the tag and league
 * lists and clicks the done view while this instance is subscribed on the default EventBus, so the
 * posted LeagueFilterData lands in a field. Registration brackets only the done click, so anything
 * posted while loading is not captured. clickRow lays a list out before asking for a holder,
 * because an unlaid RecyclerView has none to click.
 */
package com.lansator.sportsapp.biz.homepage.score.leaguFileter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.evbus.LeagueFilterData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.lansator.testutil.Ui;

import standin.StandInServer;

/**
 * the league filter loads the day's leagues from the server (stand-in data file), a type tag
 * narrows the grid, a tapped league is ticked and 完成 posts the chosen ids and closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class NewLeagueFilterActivityTest {
    /**
     * Set by onFilter on the posting thread and null until the done click posts, so a missing post
     * fails as a NullPointerException at the id check.
     */
    private LeagueFilterData posted;

    @Subscribe
    public void onFilter(LeagueFilterData data) {
        posted = data;
    }

    @Test
    public void pickedLeagueOfATagIsPostedOnDone() throws Exception {
        StandInServer.startOnce();
        ActivityController<NewLeagueFilterActivity> controller = Robolectric.buildActivity(NewLeagueFilterActivity.class,
                NewLeagueFilterActivity.createDateIntent(RuntimeEnvironment.getApplication(), "2024-05-01"));
        controller.get().setTheme(R.style.AppTheme_NoActionBar);
        NewLeagueFilterActivity activity = controller.setup().get();
        // Up to 1000 rounds of idling the main looper and sleeping 10 ms, about ten seconds in
        // all, so queued main-thread work such as a loaded answer runs; the loop stops as soon as
        // the list fills.
        for (int i = 0; i < 1000 && activity.allLeagues.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(4, activity.allLeagues.size());
        assertEquals(3, activity.tags.size());

        // 亚洲 keeps the two leagues whose type holds 3.
        clickRow(activity.AllRecyclerView, 2);
        assertEquals(2, activity.visibleLeagues.size());
        assertEquals("中超", activity.visibleLeagues.get(0).getName());
        // This is the only tick, so the done click should post just its id, 60.
        clickRow(activity.mRecyclerView, 0);
        assertTrue(activity.visibleLeagues.get(0).isSelected());

        // Subscribing only around the click keeps this instance off the bus at other times, and
        // finally unregisters it even if the click throws.
        EventBus.getDefault().register(this);
        try {
            activity.findViewById(R.id.new_league_complete_tv).performClick();
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals("60", posted.getLeagueIds());
        assertTrue(activity.isFinishing());
    }

    /**
     * A league ticked among the hot ones is posted on 完成 though no daily league is ticked; one ticked and
     * unticked again stays unticked when a tag is chosen afterwards.
     */
    @Test
    public void pickedHotLeagueIsPostedOnDone() throws Exception {
        StandInServer.startOnce();
        ActivityController<NewLeagueFilterActivity> controller = Robolectric.buildActivity(NewLeagueFilterActivity.class,
                NewLeagueFilterActivity.createDateIntent(RuntimeEnvironment.getApplication(), "2024-05-01"));
        controller.get().setTheme(R.style.AppTheme_NoActionBar);
        NewLeagueFilterActivity activity = controller.setup().get();
        for (int i = 0; i < 1000 && activity.hotLeagues.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // 中超 is tapped twice, ticked then unticked, so only 英超 stays ticked; the view is laid out
        // again before each tap so the grid's rows can be found by their text.
        for (String hot : new String[] {"英超", "中超", "中超"}) {
            Ui.layout(activity);
            Ui.tap(activity.HotRecyclerView, hot);
        }
        Ui.layout(activity);
        // Choosing a tag after the untick must not tick 中超 again, so the post below carries a
        // single id.
        Ui.tap(activity.AllRecyclerView, "亚洲");

        EventBus.getDefault().register(this);
        try {
            activity.findViewById(R.id.new_league_complete_tv).performClick();
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals("36", posted.getLeagueIds());
    }

    /**
     * Idles first so pending adapter updates land, and lays the list out at a fixed 1000 by 4000
     * so the row exists; idles again so work posted by the click runs before the caller checks
     * state.
     */
    private static void clickRow(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
