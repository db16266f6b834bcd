/*
 * Opens the home tab activity for channel 36 and waits for the first AI row's time. It then opens
 * the date popup on the list fragment and picks 03-02. It checks that the list reloads with that
 * day's row, that the filter label shows the date and that the last getAiList request carried type
 * 20. Touching the new row must start AIInfoActivity with match id 7201.
 */
package com.lansator.bst.biz.homepage.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.lansator.bst.BstJobs;
import com.lansator.bst.biz.homepage.ai.detail.AIInfoActivity;
import com.lansator.bstapplib.R;
import com.lansator.testutil.Ui;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * AI recommendations (home channel 36): the list (VIP api/match/getAiList) is filtered by the
 * date picked from api/match/getAiSelect, and a row opens the match's AI page.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeAIFragmentTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void listFollowsThePickedDateAndARowOpensItsAIPage() throws Exception {
        StandInServer.startOnce();
        final HomeTabActivity page = BstJobs.start(HomeTabActivity.class,
                HomeTabActivity.createIntent(RuntimeEnvironment.getApplication(), "36", "AI推介"));
        BstJobs.waitForText(page, "2026-03-01 19:30");
        final HomeAIListFragment list = BstJobs.find(page.getSupportFragmentManager(), HomeAIListFragment.class);
        // the date choice opens once the filters (a request of their own) are in
        Ui.waitFor(() -> {
            // The click is repeated on each poll, because one made before the filters arrive opens
            // nothing.
            list.getView().findViewById(R.id.date_fl).performClick();
            // Runs queued main-looper work, so a popup opened by the click exists before it is
            // looked for.
            Ui.idle(0);
            return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null;
        });
        // The day is picked by its text in the latest popup's view.
        assertTrue(Ui.click(BstJobs.popup(), "03-02"));
        BstJobs.waitForText(page, "2026-03-02 19:30");
        assertEquals("03-02", ((android.widget.TextView) list.getView().findViewById(R.id.date_filter_tv)).getText().toString());
        assertEquals("20", StandInServer.lastParams("vip.scoresite.example/api/match/getAiList").get("type"));

        assertTrue(Ui.click(list.getView(), "2026-03-02 19:30"));
        // Only the started intent is checked; the AI page itself is not launched.
        Intent info = Ui.nextStarted(page);
        assertEquals(AIInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("7201", info.getStringExtra(AIInfoActivity.EXTRA_MATCH_ID));
    }
}
