package com.lansator.bst.biz.home.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lansator.bst.BstJobs;
import com.lansator.bst.biz.home.plus.buy.VipPlusBuyActivity;
import com.lansator.bst.biz.product.analysis.detail.AnalysisDetailActivity;
import com.lansator.bstapplib.R;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * VIP plus (home module 36): the page shows the offer, the AI picks of the server's matches and the
 * members' analyses (VIP api/plus/getIndex); 开通 opens the plans (api/plus/getApply) with their days.
 */
@RunWith(RobolectricTestRunner.class)
public class VipPlusActivityTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void showsTheAiPicksAndTheAnalyses() throws Exception {
        StandInServer.startOnce();
        VipPlusActivity plus = BstJobs.start(VipPlusActivity.class, new Intent(RuntimeEnvironment.getApplication(), VipPlusActivity.class));
        String shown = BstJobs.waitForText(plus, "皇马vs巴萨 大小球推荐");
        assertTrue(shown, shown.matches("(?s).*曼联\n切尔西\n.*皇马\n巴萨\n.*Plus精选推介\n会员专享价\n曼联vs切尔西 让球推荐\n.*"));

        // a signed-in member's 开通 opens the plans, each of its days
        BstJobs.login("641");
        Ui.tap(BstJobs.layout(plus), "开通");
        Intent buy = Ui.nextStarted(plus);
        assertEquals(VipPlusBuyActivity.class.getName(), buy.getComponent().getClassName());
        String plans = BstJobs.waitForText(BstJobs.start(VipPlusBuyActivity.class, buy), "365天");
        assertTrue(plans, plans.contains("30天\n") && plans.contains("90天\n") && !plans.contains("天天"));
    }

    /** Each analysis opens its own page, with its title, expert and price (every page read 曼联vs切尔西 by 老周看球). */
    @Test
    public void eachAnalysisOpensItsOwnPage() throws Exception {
        StandInServer.startOnce();
        VipPlusActivity plus = BstJobs.start(VipPlusActivity.class, new Intent(RuntimeEnvironment.getApplication(), VipPlusActivity.class));
        BstJobs.waitForText(plus, "皇马vs巴萨 大小球推荐");
        for (String[] row : new String[][] {{"曼联vs切尔西 让球推荐", "老周看球", "18V"}, {"皇马vs巴萨 大小球推荐", "球探阿强", "28V"}}) {
            assertTrue(Ui.click(BstJobs.layout(plus), row[0]));
            String shown = BstJobs.waitForText(BstJobs.start(AnalysisDetailActivity.class, Ui.nextStarted(plus)), row[0]);
            assertTrue(shown, shown.contains(row[1] + " 英超盘口专家") && shown.contains(row[2] + " 立即购买"));
        }
    }
}
