package com.lansator.bst.biz.product.logicians;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lansator.bst.BstJobs;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.dklivechatpage.DKLiveActivity;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/**
 * Logicians page (route 1105): one web tab per entry of VIP api/index/getExpertAppoint; with
 * no "more" link, "more" opens the live room the server names; 返回 and the tabs stand at the top,
 * above the pages, and 返回 closes the page.
 */
@RunWith(RobolectricTestRunner.class)
public class LogiciansActivityTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void serverTabsShowAndMoreOpensTheLiveRoomAndBackCloses() throws Exception {
        StandInServer.startOnce();
        LogiciansActivity page = BstJobs.start(LogiciansActivity.class, BstJobs.route("/group/1105"));
        BstJobs.waitForText(page, "逻辑帝\n名家约战\n");

        Ui.click(page, R.id.more_view);
        Intent more = Ui.nextStarted(page);
        assertEquals(DKLiveActivity.class.getName(), more.getComponent().getClassName());

        Ui.layout(page);
        int pagesTop = Ui.top(page.findViewById(R.id.view_pager));
        assertTrue(pagesTop + " px", pagesTop < 200);
        assertTrue(Ui.top(Ui.find(page.getWindow().getDecorView(), "返回")) < pagesTop);
        assertTrue(Ui.top(page.findViewById(R.id.tab_layout)) < pagesTop);
        Ui.touch(page, "返回");
        assertTrue(page.isFinishing());
    }
}
