package com.lansator.bst.biz.attention;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lansator.bst.BstJobs;
import com.lansator.bst.biz.product.rank.ExpertRankActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.PreferenceHelper;
import com.lansator.sportsapp.model.IsShowData;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.service.UserService;
import com.lansator.sportsapp.widget.MultipleStatusView;
import com.lansator.testutil.Ui;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** My follows and my followed masters, the 达人 tab that the 达人 switch adds. */
@RunWith(RobolectricTestRunner.class)
public class UserAttentionActivityTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
        PreferenceHelper.putString(IsShowData.class.getName(), null);
    }

    private UserAttentionActivity open(int tab) {
        UserAttentionActivity page = BstJobs.start(UserAttentionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserAttentionActivity.class));
        ((ViewPager) page.findViewById(R.id.view_pager)).setCurrentItem(tab);
        Ui.idle(0);
        return page;
    }

    /** Follows the first experts of 专家排行 (老周看球, then 球探阿强) by their + 关注. */
    private static void followOnTheExpertRank(int experts) throws Exception {
        ExpertRankActivity ranks = BstJobs.start(ExpertRankActivity.class, new Intent(RuntimeEnvironment.getApplication(), ExpertRankActivity.class));
        BstJobs.waitForText(ranks, "球探阿强");
        for (int i = 0; i < experts; i++) {
            ShadowToast.reset();
            Ui.touch(ranks, "+ 关注");
            assertEquals("关注成功", Ui.toast());
        }
    }

    /** the tabs list what I follow; the 专家 tab lists the experts I followed on 专家排行, another member's and a visitor's none. */
    @Test
    public void theExpertsTabListsMyExperts() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("630");
        followOnTheExpertRank(1);
        UserAttentionActivity page = open(2);
        String shown = BstJobs.waitForText(page, "老周看球");
        assertTrue(shown, shown.contains("我的关注") && shown.contains("产品\n赛事\n专家\n") && shown.contains("近10中8"));
        assertEquals("630", StandInServer.lastParams("Expert/GetMyAttentionList").get("memberId"));

        for (String other : new String[] {"25104", "0"}) {
            BstJobs.closeAll();
            if (other.equals("0")) {
                UserService.getInstance().clearUser(RuntimeEnvironment.getApplication(), new User());   // a visitor
            } else {
                BstJobs.login(other);
            }
            final UserAttentionActivity his = open(2);
            final NewExpertAttentionFragment experts = BstJobs.find(his.getSupportFragmentManager(), NewExpertAttentionFragment.class);
            Ui.waitFor(() -> ((MultipleStatusView) experts.getView().findViewById(R.id.multipleStatusView)).getViewStatus() == MultipleStatusView.STATUS_EMPTY);
            assertEquals(other, StandInServer.lastParams("Expert/GetMyAttentionList").get("memberId"));
            assertFalse(Ui.texts(BstJobs.layout(his)).contains("老周看球"));
        }
    }

    /** the page turned (made again, as a rotation makes it) shows its tabs once, not a second page over the first. */
    @Test
    public void aTurnedPageShowsItsTabsOnce() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("630");
        ActivityController<UserAttentionActivity> page = BstJobs.controller(UserAttentionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserAttentionActivity.class));
        page.recreate();
        Ui.idle(0);
        String shown = Ui.texts(BstJobs.layout(page.get()));
        int tabs = shown.indexOf("产品\n赛事\n专家\n");
        assertTrue(shown, tabs >= 0 && tabs == shown.lastIndexOf("产品\n赛事\n专家\n"));
    }

    /**
     * 取消 on the last followed expert's row empties the 专家 tab (暂无关注专家, his row no longer shown), as does the
     * tab reopened; once he is followed again, a pull lists him again.
     */
    @Test
    public void theLastCancelEmptiesTheExpertsTab() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("10851");
        followOnTheExpertRank(1);
        UserAttentionActivity page = BstJobs.start(UserAttentionActivity.class, new Intent(RuntimeEnvironment.getApplication(), UserAttentionActivity.class));
        Ui.touch(page, "专家");
        Ui.settle(page);   // the pager slides to the tab
        BstJobs.waitForText(page, "老周看球");
        View experts = BstJobs.find(page.getSupportFragmentManager(), NewExpertAttentionFragment.class).getView();
        ShadowToast.reset();
        Ui.touch(page, experts, "取消");
        assertEquals("已取消关注", Ui.toast());
        String shown = BstJobs.waitForText(page, "暂无关注专家");
        assertFalse(shown, shown.contains("老周看球") || shown.contains("近10中8"));

        BstJobs.closeAll();
        page = BstJobs.start(UserAttentionActivity.class, new Intent(RuntimeEnvironment.getApplication(), UserAttentionActivity.class));
        Ui.touch(page, "专家");
        Ui.settle(page);
        BstJobs.waitForText(page, "暂无关注专家");
        followOnTheExpertRank(1);
        int y = Ui.top(Ui.find(BstJobs.layout(page), "暂无关注专家"));
        Ui.drag(page.getWindow().getDecorView(), 540, y, 540, y + 600);   // a finger drawn 600 px down the empty tab
        shown = BstJobs.waitForText(page, "老周看球");
        assertFalse(shown, shown.contains("暂无关注专家"));
    }

    /** a tap on each followed expert's name opens his own page (every page named 李教练; the row's box beside the name took the tap). */
    @Test
    public void eachExpertOpensHisOwnPage() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("632");
        followOnTheExpertRank(2);
        UserAttentionActivity page = open(2);
        BstJobs.waitForText(page, "球探阿强");
        for (String name : new String[] {"老周看球", "球探阿强"}) {
            assertTrue(Ui.click(BstJobs.layout(page), name));   // a tap on his name, inside the row
            com.lansator.bst.biz.expert.detail.ExpertDetailActivity expert = BstJobs.start(
                    com.lansator.bst.biz.expert.detail.ExpertDetailActivity.class, Ui.nextStarted(page));
            BstJobs.waitForText(expert, "前职业球员");
            assertEquals(name, Ui.text(expert, R.id.name_tv));
        }
    }

    /** a master followed on the rank list is listed on the 达人 tab (the 达人 switch on); 取消关注 unfollows him and the reloaded list drops him. */
    @Test
    public void theMastersTabUnfollowsAMaster() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("631");
        com.lansator.bst.biz.master.rank.MasterRankActivity rank = BstJobs.start(com.lansator.bst.biz.master.rank.MasterRankActivity.class, BstJobs.route("/group/8100"));
        BstJobs.waitForText(rank, "达人小林");
        ((RecyclerView) rank.findViewById(R.id.list_rv)).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.subscribe_tv).performClick();
        BstJobs.waitForText(rank, "取消");
        org.robolectric.shadows.ShadowToast.reset();
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication())
                .saveObject(new com.google.gson.Gson().fromJson("{\"isShowKing\":true}", IsShowData.class));
        UserAttentionActivity page = open(3);
        String shown = BstJobs.waitForText(page, "达人小林");
        assertTrue(shown, shown.contains("近10中6"));

        final MasterAttentionFragment masters = BstJobs.find(page.getSupportFragmentManager(), MasterAttentionFragment.class);
        RecyclerView list = masters.getView().findViewById(R.id.list_rv);
        assertTrue(Ui.click(list.findViewHolderForAdapterPosition(0).itemView, "取消关注"));
        assertEquals("取消成功", Ui.toast());
        Map<String, String> unfollow = StandInServer.lastParams("Expert/SetAttention");
        assertEquals("802", unfollow.get("expertId"));
        assertEquals("0", unfollow.get("type"));
        Ui.waitFor(() -> Ui.texts(masters.getView()).contains("暂无关注达人"));
    }

    /**
     * 赛事: after the member's last removal (关注比赛) of a match starred on 比分 › 即时, the tab shows 暂无关注赛事 and
     * none of his rows (the header 进行中的赛事 and the row stayed); a new star, pulled in, lists it again; reopened empty,
     * the tab shows its empty state.
     */
    @Test
    public void theMatchesTabShowsItsEmptyStateAfterTheLastRemoval() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("10812");
        android.app.Activity scores = BstJobs.start(com.lansator.bst.biz.homepage.ai.HomeTabActivity.class,
                com.lansator.bst.biz.homepage.ai.HomeTabActivity.createIntent(RuntimeEnvironment.getApplication(), "24", "比分"));
        BstJobs.waitForText(scores, "皇家马德里");
        star(scores, "阿森纳");
        UserAttentionActivity page = openMatches();
        BstJobs.waitForText(page, "阿森纳");
        Ui.touch(page, "关注比赛");
        String shown = emptyMatches(page);
        assertFalse(shown, shown.contains("阿森纳") || shown.contains("进行中的赛事"));

        star(scores, "皇家马德里");
        View empty = Ui.shownWith(Ui.layout(page), "暂无关注赛事");
        Ui.drag(page.getWindow().getDecorView(), 540, Ui.top(empty), 540, Ui.top(empty) + 800);   // a pull
        shown = BstJobs.waitForText(page, "皇家马德里");
        assertFalse(shown, shown.contains("暂无关注赛事"));
        Ui.touch(page, "关注比赛");
        emptyMatches(page);

        page.finish();
        emptyMatches(openMatches());
    }

    /** Stars the match of the team on the score page by the 关注 of its row. */
    private static void star(android.app.Activity scores, String team) throws Exception {
        View row = Ui.shownWith(Ui.layout(scores), team);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        ShadowToast.reset();
        Ui.touch(scores, row, "关注");
        assertEquals("关注成功", Ui.toast());
    }

    /** 我的关注 as 我的 opens it, on 赛事 touched in its tabs. */
    private static UserAttentionActivity openMatches() {
        UserAttentionActivity page = BstJobs.start(UserAttentionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserAttentionActivity.class));
        Ui.touch(page, "赛事");
        Ui.settle(page);   // the pager scrolls to 赛事
        return page;
    }

    /** Waits for the 赛事 tab's empty answer and gives what the page shows then, its empty state among it. */
    private static String emptyMatches(UserAttentionActivity page) throws Exception {
        final AttentionMatchFragment matches = BstJobs.find(page.getSupportFragmentManager(), AttentionMatchFragment.class);
        Ui.waitFor(() -> matches.multipleStatusView.getViewStatus() == MultipleStatusView.STATUS_EMPTY);
        String shown = Ui.texts(Ui.layout(page));
        assertTrue(shown, Ui.shownWith(Ui.layout(page), "暂无关注赛事") != null);
        return shown;
    }
}
