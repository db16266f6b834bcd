package com.lansator.bst.biz.product.analysis.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lansator.bst.BstJobs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** An analysis opened by its link (route 2101) shows its title, expert and price (VIP api/Product/getTjDetail). */
@RunWith(RobolectricTestRunner.class)
public class AnalysisDetailActivityTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void theLinkedAnalysisShowsItsExpertAndPrice() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("641");
        AnalysisDetailActivity detail = BstJobs.start(AnalysisDetailActivity.class,
                BstJobs.route("/group/2101/{\"id\":\"9101\"}"));
        String shown = BstJobs.waitForText(detail, "曼联vs切尔西 让球推荐");
        assertTrue(shown, shown.contains("老周看球 英超盘口专家") && shown.contains("18V 立即购买"));
        assertEquals("9101", StandInServer.lastParams("api/Product/getTjDetail").get("webId"));
    }
}
