package com.lansator.bst.biz.homepage.vipWorld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lansator.bst.BstJobs;
import com.lansator.bst.biz.product.analysis.detail.AnalysisDetailActivity;
import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.bst.biz.homepage.vipWorld.media.VipWorldMediaActivity;
import com.lansator.bst.biz.homepage.vipWorld.tjList.VipWorldChoiceTjActivity;
import com.lansator.bst.biz.homepage.vipWorld.tjList.VipWorldLimitActivity;
import com.lansator.bst.biz.homepage.vipWorld.report.VipReportDialogFragment;
import com.lansator.bstapplib.R;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/**
 * VIP world (route 1107): the first tab lists the server's sections in their order, the tickets, privileges,
 * recommended products, the media with its audio, the picks with their 亚盘 analysis, the VIP services, the
 * refund picks, the time-limited offers and the AI picks (VIP api/vip/getVipWorldV2).
 */
@RunWith(RobolectricTestRunner.class)
public class VipWorldActivityTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void firstTabShowsEverySection() throws Exception {
        StandInServer.startOnce();
        VipWorldActivity world = BstJobs.start(VipWorldActivity.class, BstJobs.route("/group/1107"));
        BstJobs.waitForText(world, "会员特权");
        // at phone size the list takes the page below the tabs, and shows the sections as it is scrolled
        android.support.v7.widget.RecyclerView list = Ui.layout(world).findViewById(com.lansator.bstapplib.R.id.list_rv);
        assertTrue(list.getHeight() + " px", list.getHeight() > 1500);
        StringBuilder shown = new StringBuilder(Ui.texts(list));
        while (list.canScrollVertically(1)) {
            list.scrollBy(0, 1200);
            Ui.layout(world);
            shown.append(Ui.texts(list));
        }
        assertTrue(shown.toString(), shown.toString().matches("(?s).*VIP专享券\n.*会员特权\n会员价\n.*会员推荐\n.*英超盘口专家\n.*15V币\n"
                + ".*媒体精选\n名家观点每日更新\n英超第1轮前瞻\n.*会员精选\n.*曼联vs切尔西 让球推荐\n.*会员服务\n专属客服\n"
                + "不中退款\n.*西甲焦点战 大小球\n.*限时特价\n.*意甲焦点 让球推荐\n.*曼联\n切尔西\n6V币\n.*"));
    }

    /** 会员推荐's product opens a page that names and describes it as its row does (it read 李教练精选513). */
    @Test
    public void aRecommendedProductOpensItsOwnPage() throws Exception {
        StandInServer.startOnce();
        VipWorldActivity world = BstJobs.start(VipWorldActivity.class, BstJobs.route("/group/1107"));
        BstJobs.waitForText(world, "会员特权");
        section(world, "会员推荐");
        Ui.touch(world, "英超盘口专家");
        String page = BstJobs.waitForText(BstJobs.start(BstProductDetailActivity.class, Ui.nextStarted(world)), "\n专注英超亚盘\n");
        assertTrue(page, page.contains("\n英超盘口专家\n"));
    }

    /** The media section's 更多 opens the VIP media list, which lists the chosen media (BOLE news.php getMediaChoice). */
    @Test
    public void theMediaSectionsMoreListsTheMedia() throws Exception {
        StandInServer.startOnce();
        VipWorldActivity world = BstJobs.start(VipWorldActivity.class, BstJobs.route("/group/1107"));
        BstJobs.waitForText(world, "会员特权");
        section(world, "媒体精选").findViewById(R.id.more_tv).performClick();
        Intent opened = Ui.nextStarted(world);
        assertEquals(VipWorldMediaActivity.class.getName(), opened.getComponent().getClassName());

        VipWorldMediaActivity media = BstJobs.start(VipWorldMediaActivity.class, opened);
        String shown = BstJobs.waitForText(media, "名家说球：英超争冠形势");
        assertTrue(shown, shown.contains("名家电台：西甲焦点战"));
        assertEquals("getMediaChoice", StandInServer.lastParams("bole.livesite.example/news.php").get("a"));
    }

    /**
     * 会员精选's 更多, touched in its section, opens the VIP picks, which list from the top of their page (their list stood
     * below the page, under another list's empty frame); a touch on a pick opens it.
     */
    @Test
    public void thePicksSectionsMoreListsPicksThatOpenByTouch() throws Exception {
        StandInServer.startOnce();
        VipWorldActivity world = BstJobs.start(VipWorldActivity.class, BstJobs.route("/group/1107"));
        BstJobs.waitForText(world, "会员特权");
        Ui.touch(world, section(world, "会员精选"), "更多");
        VipWorldChoiceTjActivity picks = BstJobs.start(VipWorldChoiceTjActivity.class, Ui.nextStarted(world));
        BstJobs.waitForText(picks, "周三001 胜平负推荐");
        int[] at = new int[2];
        Ui.shownWith(Ui.layout(picks), "周三001 胜平负推荐").getLocationInWindow(at);
        assertTrue(at[1] + " px", at[1] < 960);   // in the upper half of the screen, as the page opens
        Ui.touch(picks, "周三001 胜平负推荐");
        assertEquals(AnalysisDetailActivity.class.getName(), Ui.nextStarted(picks).getComponent().getClassName());
    }

    /** The picks' first page, which has more pages, is topped with the advertisements (they came only on a list of one page). */
    @Test
    public void thePicksOfManyPagesShowTheAdvertisements() throws Exception {
        StandInServer.startOnce();
        VipWorldActivity world = BstJobs.start(VipWorldActivity.class, BstJobs.route("/group/1107"));
        BstJobs.waitForText(world, "会员特权");
        Ui.touch(world, section(world, "会员精选"), "更多");
        VipWorldChoiceTjActivity picks = BstJobs.start(VipWorldChoiceTjActivity.class, Ui.nextStarted(world));
        BstJobs.waitForText(picks, "周三001 胜平负推荐");
        Ui.waitFor(() -> Ui.layout(picks).findViewById(R.id.ad_rv) != null);
    }

    /** 限时特价's countdown shows its hours, minutes and seconds in its section and on the page its 更多 opens (they read empty). */
    @Test
    public void theLimitedOffersShowTheirCountdown() throws Exception {
        StandInServer.startOnce();
        VipWorldActivity world = BstJobs.start(VipWorldActivity.class, BstJobs.route("/group/1107"));
        BstJobs.waitForText(world, "会员特权");
        View limit = section(world, "限时特价");
        assertTrue(countdown(limit), countdown(limit).matches("\\d{2,}:\\d{2}:\\d{2}"));
        Ui.touch(world, limit, "更多");
        VipWorldLimitActivity page = BstJobs.start(VipWorldLimitActivity.class, Ui.nextStarted(world));
        BstJobs.waitForText(page, "意甲焦点 让球推荐");
        assertTrue(countdown(Ui.layout(page)), countdown(Ui.layout(page)).matches("\\d{2,}:\\d{2}:\\d{2}"));
    }

    private static String countdown(View view) {
        return ((TextView) view.findViewById(R.id.hour_tv)).getText() + ":" + ((TextView) view.findViewById(R.id.min_tv)).getText()
                + ":" + ((TextView) view.findViewById(R.id.second_tv)).getText();
    }

    /** The 会员专栏 column 会员报告 (id 5) shows the member's report (VIP api/vip/getUserReport) in its dialog. */
    @Test
    public void theReportColumnShowsTheMembersReport() throws Exception {
        StandInServer.startOnce();
        VipWorldActivity world = BstJobs.start(VipWorldActivity.class, BstJobs.route("/group/1107"));
        BstJobs.waitForText(world, "会员特权");
        columnIcons(BstJobs.layout(world)).getChildAt(1).performClick();   // the row of column icons: 每日精选, 会员报告
        Ui.waitFor(() -> {
            VipReportDialogFragment report = BstJobs.find(world.getSupportFragmentManager(), VipReportDialogFragment.class);
            return report != null && report.getView() != null && Ui.texts(report.getView()).contains("你近30天偏好英超与亚盘推介");
        });
    }

    /** The 会员专栏 row: the list whose items are the columns' bare icons. */
    private static android.view.ViewGroup columnIcons(View view) {
        if (view.getClass() == android.support.v7.widget.RecyclerView.class && ((android.view.ViewGroup) view).getChildAt(0) instanceof android.widget.ImageView) {
            return (android.view.ViewGroup) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            android.view.ViewGroup found = columnIcons(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The home's section titled {@code title}, scrolled to as a user scrolls the list down to it. */
    private static View section(VipWorldActivity world, String title) {
        android.support.v7.widget.RecyclerView list = Ui.layout(world).findViewById(R.id.list_rv);
        while (Ui.find(list, title) == null && list.canScrollVertically(1)) {
            list.scrollBy(0, 1200);
            Ui.layout(world);
        }
        return (View) Ui.find(list, title).getParent();
    }
}
