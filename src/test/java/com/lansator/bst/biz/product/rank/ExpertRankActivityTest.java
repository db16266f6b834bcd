package com.lansator.bst.biz.product.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lansator.bst.BstJobs;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * Expert ranks (home module 30): each kind lists the server's experts (VIP api/expert/getExpertList); following
 * one (Expert/SetAttention) is kept, so the list shows him followed when the page opens again.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpertRankActivityTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void theExpertsShowAndAFollowIsKept() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("642");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExpertRankActivity.class);
        ExpertRankActivity ranks = BstJobs.start(ExpertRankActivity.class, intent);
        String shown = BstJobs.waitForText(ranks, "老周看球\n周胜率70%\n英超十年解盘，专注亚盘\n+ 关注");
        assertTrue(shown, shown.contains("球探阿强"));
        assertEquals("1", StandInServer.lastParams("api/expert/getExpertList").get("kind"));

        ShadowToast.reset();
        assertTrue(Ui.click(ranks.getWindow().getDecorView(), "+ 关注"));
        assertEquals("关注成功", Ui.toast());
        assertEquals("8", StandInServer.lastParams("Expert/SetAttention").get("expertId"));

        ExpertRankActivity again = BstJobs.start(ExpertRankActivity.class, intent);
        BstJobs.waitForText(again, "老周看球\n周胜率70%\n英超十年解盘，专注亚盘\n已关注");
    }
}
