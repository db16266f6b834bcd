package com.lansator.bst.biz.home.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.lansator.bst.BstJobs;
import com.lansator.bstapplib.R;
import com.lansator.testutil.Ui;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * A match channel's 筛选 (MatchTabFragment) shows the match settings' switches by their words; a tapped switch sends
 * its setting (UserCenter/SetInfo, the type of the alert settings) and shows it switched.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeMatchFilterPopWinTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void theFilterSwitchesSendTheirSettings() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("651");
        final FragmentActivity host = BstJobs.start(FragmentActivity.class, null);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MatchTabFragment()).commitNow();
        BstJobs.waitForText(host, "筛选");
        Ui.waitFor(() -> {   // 筛选 opens once the calendar has chosen today
            assertTrue(Ui.click(BstJobs.layout(host), "筛选"));
            return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null;
        });
        final View[] pop = new View[1];
        Ui.waitFor(() -> {
            pop[0] = BstJobs.popup();
            return pop[0].findViewById(R.id.sound_iv).isSelected();   // the settings came: the goal sound is on
        });

        assertTrue(Ui.click(pop[0], "进球震动"));
        Ui.waitFor(() -> pop[0].findViewById(R.id.vibration_iv).isSelected());
        Map<String, String> sent = StandInServer.lastParams("UserCenter/SetInfo");
        assertEquals("2", sent.get("type"));
        assertEquals("1", sent.get("status"));

        assertTrue(Ui.click(pop[0], "繁体"));
        Ui.waitFor(() -> pop[0].findViewById(R.id.traditional_iv).isSelected());
        assertFalse(pop[0].findViewById(R.id.simplified_iv).isSelected());
        sent = StandInServer.lastParams("UserCenter/SetInfo");
        assertEquals("5", sent.get("type"));
        assertEquals("1", sent.get("status"));

        assertTrue(Ui.click(pop[0], "简体"));   // and back: the member's other screens read the language from the stand-in
        Ui.waitFor(() -> pop[0].findViewById(R.id.simplified_iv).isSelected() && "0".equals(StandInServer.lastParams("UserCenter/SetInfo").get("status")));
    }
}
