package com.lansator.bst.biz.product.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.lansator.bst.BstJobs;
import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.bst.biz.product.rank.list.ExpertRankKindFragment;
import com.lansator.testutil.Ui;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * Expert ranks (home module 30): each kind lists the server's experts (VIP api/expert/getExpertList); following
 * one (Expert/SetAttention) is kept, so the list shows him followed when the page opens again. Each kind's second tab
 * lists its profit ranking (api/expert/getExpertRank).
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

        // his row opens his own product's page (it opened 李教练精选513)
        Ui.touch(again, "老周看球");
        BstJobs.waitForText(BstJobs.start(BstProductDetailActivity.class, Ui.nextStarted(again)), "\n老周看球精选\n");
    }

    /** Each kind's 盈利 tab (the rate kind 竞彩 names it 周盈利率) asks for the kind's profit ranking and lists it. */
    @Test
    public void theProfitTabListsEachKindsRanking() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("643");
        final ExpertRankActivity ranks = BstJobs.start(ExpertRankActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExpertRankActivity.class));
        BstJobs.waitForText(ranks, "老周看球\n周胜率70%");
        for (final String[] kind : new String[][] {{"亚盘", "1", "盈利", "1"}, {"竞彩", "2", "周盈利率", "2"}, {"篮球", "3", "盈利", "1"}}) {
            assertTrue(kind[0], Ui.click(BstJobs.layout(ranks), kind[0]));
            Fragment shown = null;
            for (Fragment page : ranks.getSupportFragmentManager().getFragments()) {
                shown = page instanceof ExpertRankKindFragment && page.getUserVisibleHint() ? page : shown;
            }
            final View page = shown.getView();
            assertTrue(kind[2], Ui.click(page, kind[2]));
            Ui.waitFor(() -> {
                Map<String, String> asked = StandInServer.lastParams("api/expert/getExpertRank");
                BstJobs.layout(ranks);
                return asked != null && kind[1].equals(asked.get("kind")) && kind[3].equals(asked.get("type"))
                        && Ui.texts(page).contains("老周看球\n近10中8");
            });
            if (kind[0].equals("篮球")) {   // a ranked expert's row opens his own product's page (it opened 李教练精选516)
                Ui.settle(ranks);   // the pager slides to the kind
                Ui.touch(ranks, page, "意甲小王");
                String opened = BstJobs.waitForText(BstJobs.start(BstProductDetailActivity.class, Ui.nextStarted(ranks)), "\n意甲小王\n");
                assertTrue(opened, opened.contains("\n意甲大小球\n"));
            }
        }
    }
}
