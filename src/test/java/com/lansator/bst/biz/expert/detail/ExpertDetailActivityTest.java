package com.lansator.bst.biz.expert.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lansator.bst.BstJobs;
import com.lansator.bst.biz.product.analysis.detail.AnalysisDetailActivity;
import com.lansator.bstapplib.R;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/**
 * An expert's detail (D5, route 2500): the header and tabs show (VIP api/expert/getDetailV8), the
 * 提问区 tab his questions (api/question/getIndex); the follow button follows him (POST Expert/SetAttention), the server keeps it for the next visit, and
 * a second tap unfollows.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpertDetailActivityTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void headerShowsAndTheFollowIsKeptAndUndone() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("605");
        ExpertDetailActivity detail = BstJobs.start(ExpertDetailActivity.class, BstJobs.route("/group/2500/{\"ProductId\":\"231\"}"));
        String shown = BstJobs.waitForText(detail, "前职业球员，专注英超与西甲");
        assertEquals(true, shown.contains("最新推介\n专家产品\n提问区\n"));
        // the questions tab shows the questions asked of him
        assertEquals(true, Ui.click(BstJobs.layout(detail), "提问区"));
        BstJobs.waitForText(detail, "周末英超哪场比赛最值得关注？");
        assertEquals("+ 关注", Ui.text(detail, R.id.attention_tv));

        Ui.click(detail, R.id.attention_tv);
        BstJobs.waitForText(detail, "已关注");
        assertEquals("231", StandInServer.lastParams("POST api.scoresite.example/Expert/SetAttention").get("expertId"));

        ExpertDetailActivity again = BstJobs.start(ExpertDetailActivity.class, BstJobs.route("/group/2500/{\"ProductId\":\"231\"}"));
        BstJobs.waitForText(again, "已关注");
        Ui.click(again, R.id.attention_tv);
        BstJobs.waitForText(again, "+ 关注");
        assertEquals("0", StandInServer.lastParams("POST api.scoresite.example/Expert/SetAttention").get("type"));
    }

    /**
     * The tab pages take the page below the tabs, down to its lower end (the pager had 295 px, beside the course
     * expert page's empty pull frame and list): 最新推介's pick, touched where it shows, opens it.
     */
    @Test
    public void theTabPagesFillThePageAndAPickOpensByTouch() throws Exception {
        StandInServer.startOnce();
        ExpertDetailActivity detail = BstJobs.start(ExpertDetailActivity.class, BstJobs.route("/group/2500/{\"ProductId\":\"231\"}"));
        BstJobs.waitForText(detail, "英超 阿森纳vs埃弗顿 让球推荐");
        View pager = Ui.layout(detail).findViewById(R.id.content_vp);
        int[] at = new int[2];
        pager.getLocationInWindow(at);
        assertTrue(at[1] + pager.getHeight() + " px", at[1] + pager.getHeight() > 1850);
        Ui.touch(detail, "英超 阿森纳vs埃弗顿 让球推荐");
        assertEquals(AnalysisDetailActivity.class.getName(), Ui.nextStarted(detail).getComponent().getClassName());
    }
}
