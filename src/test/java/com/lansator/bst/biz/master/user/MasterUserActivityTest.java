/*
 * Opens master 801's page through the activity's newIntent and checks that the profile and the
 * analysis requests both carry id 801; with member 621 signed in, touching 关注 sends a follow for
 * expert 801 and turns the button to 取消. A second test, with no sign-in, lays the page out and
 * measures the record's trend dots.
 */
package com.lansator.bst.biz.master.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lansator.bst.BstJobs;
import com.lansator.testutil.Ui;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * A master's page (route 8400; opened by a ranking row): his profile and record (VIP
 * api/niu/getMasterUserDetail) and his analyses (VIP api/niu/getMasterUserTjList); following him
 * (POST Expert/SetAttention) turns the button to 取消.
 */
@RunWith(RobolectricTestRunner.class)
public class MasterUserActivityTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void profileAnalysesAndFollow() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("621");
        MasterUserActivity master = BstJobs.start(MasterUserActivity.class,
                MasterUserActivity.newIntent(RuntimeEnvironment.getApplication(), "801"));
        String shown = BstJobs.waitForText(master, "达人阿强");
        // 5连红 and 80% come from the profile request, and 关注 shows that member 621 does not follow
        // him yet.
        assertTrue(shown, shown.contains("5连红") && shown.contains("80%") && shown.contains("关注"));
        assertEquals("801", StandInServer.lastParams("GET vip.scoresite.example/api/niu/getMasterUserDetail").get("id"));
        // The analyses come from a request of their own, so they are awaited apart from the
        // profile.
        BstJobs.waitForText(master, "曼联主场不败");
        assertEquals("801", StandInServer.lastParams("GET vip.scoresite.example/api/niu/getMasterUserTjList").get("id"));

        Ui.waitForPictures(master);   // his head, above 关注
        Ui.touch(master, "关注");
        BstJobs.waitForText(master, "取消");
        Map<String, String> sent = StandInServer.lastParams("POST api.scoresite.example/Expert/SetAttention");
        assertEquals("801", sent.get("expertId"));
        // As on the ranking, the follow sends expertId 801 with type 1.
        assertEquals("1", sent.get("type"));
    }

    /** His record's results show as dots, one a result (they were drawn 0 px wide). */
    @Test
    public void recordShowsItsResultsAsDots() throws Exception {
        StandInServer.startOnce();
        MasterUserActivity master = BstJobs.start(MasterUserActivity.class,
                MasterUserActivity.newIntent(RuntimeEnvironment.getApplication(), "801"));
        BstJobs.waitForText(master, "达人阿强");
        // Views have zero width until a layout pass, so the page is laid out before the dots are
        // measured.
        Ui.layout(master);
        android.view.ViewGroup trend = master.findViewById(com.lansator.bstapplib.R.id.trend_view);
        // Three dots are checked, one for each result in the record, and each must be visible and
        // wider than 0 px.
        for (int i = 0; i < 3; i++) {
            assertTrue(trend.getChildAt(i).isShown() && trend.getChildAt(i).getWidth() > 0);
        }
    }
}
