/*
 * Robolectric test of the discovery index fragment for signed-in member 633. Once the columns
 * load, a click on 每日签到 shows the sign dialog. Its get button then signs today: it toasts the
 * reward, removes the dialog and sends memberId 633 to api/user/signTask.
 */
package com.lansator.bst.biz.discovery.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.lansator.bst.BstJobs;
import com.lansator.bst.biz.discovery.sign.DiscoverySignDialogFragment;
import com.lansator.bstapplib.R;
import com.lansator.discovery.home.DiscoveryFragment;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** The 视频/发现 tab lists its server columns; the sign column opens the sign tasks, and signing signs today. */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryIndexFragmentTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void theSignColumnSignsToday() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("633");
        FragmentActivity host = BstJobs.start(FragmentActivity.class, null);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new DiscoveryIndexFragment()).commitNow();
        String shown = BstJobs.waitForText(host, "玩游戏");
        assertTrue(shown, shown.contains("每日签到"));

        assertTrue(Ui.click(BstJobs.layout(host), "每日签到"));
        // The sign dialog is looked up under the tag "sign" in the DiscoveryFragment's child
        // fragment manager, not in the host's own manager.
        final DiscoverySignDialogFragment sign = (DiscoverySignDialogFragment) BstJobs.find(host.getSupportFragmentManager(),
                DiscoveryFragment.class).getChildFragmentManager().findFragmentByTag("sign");
        // The dialog has its own window, so its texts are read from that window's decor view.
        final View panel = sign.getDialog().getWindow().getDecorView();
        // Waiting for 6菠萝 lets the sign tasks load before the first-day entry, 第1天 with 5菠萝, is
        // checked.
        Ui.waitFor(() -> Ui.texts(panel).contains("6菠萝"));
        assertTrue(Ui.texts(panel), Ui.texts(panel).contains("第1天\n5菠萝"));

        // performClick runs the button's listener directly. The toast, the dialog's removal and
        // the request are all checked right after it.
        panel.findViewById(R.id.get_tv).performClick();
        assertEquals("签到成功，获得5菠萝", Ui.toast());
        assertFalse(sign.isAdded());
        assertEquals("633", StandInServer.lastParams("api/user/signTask").get("memberId"));
    }
}
