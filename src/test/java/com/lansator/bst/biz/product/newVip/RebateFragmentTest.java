package com.lansator.bst.biz.product.newVip;

import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;

import com.lansator.bst.BstJobs;
import com.lansator.bst.biz.product.detail.GuideActivity;
import com.lansator.bstapplib.R;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** VIP 返利 page (RebateFragment, VIP api/vip/getIndex): a member sees the month's rebate above the VIP products. */
@RunWith(RobolectricTestRunner.class)
public class RebateFragmentTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void theRebateShowsAboveTheProducts() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("10086");
        FragmentActivity host = BstJobs.start(FragmentActivity.class, null);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new RebateFragment()).commitNow();
        String shown = BstJobs.waitForText(host, "李教练精选514");
        assertTrue(shown, shown.indexOf("本月已返利0V") >= 0 && shown.indexOf("本月已返利0V") < shown.indexOf("李教练精选513"));
    }

    /** A member's first visit opens the VIP guide over the page; a tap on its picture closes it. */
    @Test
    public void theFirstVisitShowsTheGuideUntilTapped() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("10086");
        FragmentActivity host = BstJobs.start(FragmentActivity.class, null);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new RebateFragment()).commitNow();
        GuideActivity guide = BstJobs.start(GuideActivity.class, Ui.nextStarted(host));
        Ui.click(guide, R.id.img_guide);
        assertTrue(guide.isFinishing());
    }
}
