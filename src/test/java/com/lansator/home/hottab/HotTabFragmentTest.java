package com.lansator.home.hottab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.lansator.bst.BstJobs;
import com.lansator.bst.biz.homepage.ai.HomeTabActivity;
import com.lansator.bst.biz.match.MatchInfoActivity;
import com.lansator.bst.biz.product.analysis.detail.AnalysisDetailActivity;
import com.lansator.bstapplib.R;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * the hot channel (home id 46) heads its football products with the hot matches (VIP
 * api/match/getAttentionMatch), a match opening its products tab (VIP api/Webservice/getTjByMatchId) on a page
 * that names it, its products naming it too; its 专家 page
 * lists the experts (VIP api/expert/getList) and follows one (Expert/SetAttention); each of its analyses
 * (VIP api/webservice/getTjList) opens its own page.
 */
@RunWith(RobolectricTestRunner.class)
public class HotTabFragmentTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void hotMatchesHeadTheProductsAndAnExpertIsFollowed() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("651");
        HomeTabActivity hot = BstJobs.start(HomeTabActivity.class,
                HomeTabActivity.createIntent(RuntimeEnvironment.getApplication(), "46", "热门"));
        String shown = BstJobs.waitForText(hot, "切尔西");
        assertTrue(shown, shown.contains("未开始\n英超\n阿森纳\n切尔西\n19:30\n"));
        // each match opens a page that names it, with its time and league and no score (every page named 阿森纳 VS 埃弗顿, 1:0)
        for (String[] row : new String[][] {{"阿森纳", "切尔西", "英超", "19:30"}, {"皇马", "巴萨", "西甲", "21:00"}}) {
            assertTrue(Ui.click(BstJobs.layout(hot), row[0]));
            Intent match = Ui.nextStarted(hot);
            assertEquals(MatchInfoActivity.class.getName(), match.getComponent().getClassName());
            MatchInfoActivity page = BstJobs.start(MatchInfoActivity.class, match);
            shown = BstJobs.waitForText(page, row[0] + " VS " + row[1]);
            assertTrue(shown, shown.contains(" " + row[3] + "\n" + row[2] + "\n" + row[0] + "\n" + row[1] + "\n"));
            // its products tab lists the match's own products (every match listed 曼联vs切尔西's), each opening a page naming it
            String product = row[0] + "vs" + row[1] + " 大小球推荐";
            shown = BstJobs.waitForText(page, product);
            assertTrue(shown, shown.contains(row[0] + "vs" + row[1] + " 让球推荐") && shown.contains("今天 " + row[3]));
            assertTrue(Ui.click(BstJobs.layout(page), product));
            shown = BstJobs.waitForText(BstJobs.start(AnalysisDetailActivity.class, Ui.nextStarted(page)), product);
            assertTrue(shown, shown.contains("老周看球 英超盘口专家") && shown.contains("38V 立即购买"));
        }

        ((ViewPager) hot.findViewById(R.id.content_vp)).setCurrentItem(3, false);
        BstJobs.waitForText(hot, "专注英超十年");
        ShadowToast.reset();
        assertTrue(Ui.clickListening(BstJobs.layout(hot), R.id.attention_iv));
        assertEquals("关注成功", Ui.toast());
        assertEquals("701", StandInServer.lastParams("Expert/SetAttention").get("expertId"));
        assertEquals("1", StandInServer.lastParams("Expert/SetAttention").get("type"));
    }

    /** Each analysis of the hot channel opens a page that names it (they opened 曼联vs切尔西 让球推荐). */
    @Test
    public void eachAnalysisOpensItsOwnPage() throws Exception {
        StandInServer.startOnce();
        HomeTabActivity hot = BstJobs.start(HomeTabActivity.class,
                HomeTabActivity.createIntent(RuntimeEnvironment.getApplication(), "46", "热门"));
        BstJobs.waitForText(hot, "第1页 西甲焦点战");
        for (String[] row : new String[][] {{"第1页 周末英超推介", "老周看球", "18V"}, {"第1页 西甲焦点战", "球探阿强", "28V"}}) {
            assertTrue(Ui.click(BstJobs.layout(hot), row[0]));
            String shown = BstJobs.waitForText(BstJobs.start(AnalysisDetailActivity.class, Ui.nextStarted(hot)), row[0]);
            assertTrue(shown, shown.contains(row[1] + " 英超盘口专家") && shown.contains(row[2] + " 立即购买"));
        }
    }
}
