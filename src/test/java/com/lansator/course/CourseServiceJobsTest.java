package com.lansator.course;

import static com.lansator.course.CourseTestKit.start;
import static com.lansator.course.CourseTestKit.tap;
import static com.lansator.course.CourseTestKit.texts;
import static com.lansator.course.CourseTestKit.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import com.lansator.course.biz.account.ShopBindService;
import com.lansator.course.biz.free.column.detail.ColumnDetailActivity;
import com.lansator.course.biz.match.MatchInfoActivity;
import com.lansator.course.biz.product.scheme.BuyTogetherDetailsActivity;
import com.lansator.course.biz.score.detail.MatchScoreActivity;
import com.lansator.course.biz.user.attention.UserAttentionActivity;
import com.lansator.testutil.Ui;

import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.IntentServiceController;

import standin.StandInServer;

/** Course jobs: the joint-buy scheme, the match score page (its odds and 推介 rows), match info and follow, followed experts and shop binding after sign-in (a service without a screen). */
@RunWith(RobolectricTestRunner.class)
public class CourseServiceJobsTest {

    @After
    public void signOut() {
        CourseTestKit.closeScreens();
        CourseTestKit.signOut();
    }

    /** a signed-in member with no shop sends the phone's location and the stored shop id "0" to Home/BindShop. */
    @Test
    public void memberWithoutShopSendsTheLocationToBindOne() throws Exception {
        StandInServer.startOnce();
        CourseTestKit.signIn();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(22.54);
        here.setLongitude(114.05);
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);

        IntentServiceController<ShopBindService> service = Robolectric.buildIntentService(ShopBindService.class,
                new Intent(app, ShopBindService.class)).create().handleIntent();
        CourseTestKit.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return StandInServer.requests().toString().contains("Home/BindShop");
            }
        });
        Map<String, String> sent = StandInServer.lastParams("Home/BindShop");
        assertEquals("22.54 114.05 0", sent.get("memberID") + " " + sent.get("userName") + " " + sent.get("phoneNum"));
        service.destroy();
    }

    /** the followed experts list the member's experts (王教练, followed on his page); 取消关注 on one sends its expert id to Expert/CancelAttention. */
    @Test
    public void followedExpertsListAndCancelAFollow() throws Exception {
        CourseTestKit.signIn();
        com.lansator.course.biz.product.expert.ExpertDetailActivity expert = start(com.lansator.course.biz.product.expert.ExpertDetailActivity.class,
                com.lansator.course.biz.product.expert.ExpertDetailActivity.newIntent(RuntimeEnvironment.getApplication(), "501"));
        waitForText(expert.getWindow().getDecorView(), "+ 关注");
        tap(expert.findViewById(R.id.attention_tv));
        waitForText(expert.getWindow().getDecorView(), "已关注");
        UserAttentionActivity page = start(UserAttentionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserAttentionActivity.class));
        View root = page.getWindow().getDecorView();
        waitForText(root, "会员30001关注的专家");
        assertTrue(texts(root), texts(root).contains("王教练") && texts(root).contains("专家") && texts(root).contains("赛事"));

        android.support.v7.widget.RecyclerView list = page.findViewById(R.id.ExpertAttention);
        final int loads = StandInServer.requests().toString().split("Expert/GetAttentionList").length;
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.expert_cancel_tv));
        CourseTestKit.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // the list reloads once the cancel is answered
                return StandInServer.requests().toString().split("Expert/GetAttentionList").length > loads;
            }
        });
        assertEquals("501", StandInServer.lastParams("Expert/CancelAttention").get("expertId"));
    }

    /**
     * 我的关注's 赛事 rows open their own match's page (every page read 曼联 VS 切尔西); a pull on the rows and a
     * touch on 关注联赛 each ask the list again, and its answer lists both rows still (the tab went empty on a reload).
     */
    @Test
    public void followedMatchesOpenTheirOwnPages() throws Exception {
        CourseTestKit.signIn();
        UserAttentionActivity page = start(UserAttentionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserAttentionActivity.class));
        View root = page.getWindow().getDecorView();
        waitForText(root, "赛事");
        CourseTestKit.click(root, "赛事");
        waitForText(root, "皇马   :   巴萨");
        Ui.settle(page);   // the pager slides to the tab
        for (int reload = 0; reload < 2; reload++) {
            int loads = Ui.quiet("Match/GetAttentionMatchList ->");
            if (reload == 0) {
                int top = Ui.top(Ui.shownWith(Ui.layout(page), "阿森纳   :   切尔西"));
                Ui.drag(root, 540, top, 540, top + 800);   // a pull on the rows
            } else {
                Ui.touch(page, "关注联赛");
            }
            assertEquals(loads + 1, Ui.quiet("Match/GetAttentionMatchList ->"));
            assertTrue(texts(root), texts(Ui.layout(page)).contains("阿森纳   :   切尔西") && texts(root).contains("皇马   :   巴萨"));
        }
        for (String[] match : new String[][] {{"阿森纳", "切尔西"}, {"皇马", "巴萨"}}) {
            CourseTestKit.click(root, match[0] + "   :   " + match[1]);
            waitForText(start(MatchInfoActivity.class, CourseTestKit.next(page)).getWindow().getDecorView(), match[0] + " VS " + match[1]);
        }
    }

    /** a joint-buy scheme shows its issue, expert, unit price and shop; 认购 sends one share, which the balance may not pay: the refusal shows. */
    @Test
    public void schemeDetailShowsTheSchemeAndRefusesABuyFromTheBalance() throws Exception {
        CourseTestKit.signIn();
        final BuyTogetherDetailsActivity page = start(BuyTogetherDetailsActivity.class,
                BuyTogetherDetailsActivity.newIntent(RuntimeEnvironment.getApplication(), "9001"));
        View root = page.getWindow().getDecorView();
        waitForText(root, "第18期");
        assertTrue(texts(root), texts(root).contains("王教练") && texts(root).contains("5元") && texts(root).contains("福田彩店"));
        assertEquals("9001", StandInServer.lastParams("Scheme/GetSchemeDetail").get("schemeCode"));

        tap(page.findViewById(R.id.joint_buy_tv));
        CourseTestKit.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return page.getSupportFragmentManager().findFragmentByTag("dialog") != null;
            }
        });
        Map<String, String> sent = StandInServer.lastParams("Scheme/JointBuy");
        assertEquals("9001 1 30001", sent.get("schemeId") + " " + sent.get("count") + " " + sent.get("memberId"));
        CourseTestKit.idle();
        View dialog = ((android.support.v4.app.DialogFragment) page.getSupportFragmentManager().findFragmentByTag("dialog")).getView();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.insufficient_tv).getVisibility());
        assertEquals("余额不足，请先充值", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** 增加 picks two shares of the scheme; 认购 then sends those two, not one more (nor more on a second tap). */
    @Test
    public void schemeDetailBuysThePickedShares() throws Exception {
        CourseTestKit.signIn();
        final BuyTogetherDetailsActivity page = start(BuyTogetherDetailsActivity.class,
                BuyTogetherDetailsActivity.newIntent(RuntimeEnvironment.getApplication(), "9001"));
        View root = page.getWindow().getDecorView();
        waitForText(root, "第18期");
        Ui.tap(root, "增加");
        for (int i = 0; i < 2; i++) {
            final int before = Ui.answered("Scheme/JointBuy");
            Ui.tap(root, "购买");
            CourseTestKit.waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    return Ui.answered("Scheme/JointBuy") > before;
                }
            });
            assertEquals("2", StandInServer.lastParams("Scheme/JointBuy").get("count"));
        }
    }

    /** a followed match's page shows both teams, the score and the league; the follow icon sends Attention and turns on. */
    @Test
    public void matchInfoShowsTheScoreAndFollowsTheMatch() throws Exception {
        CourseTestKit.signIn();
        MatchInfoActivity page = start(MatchInfoActivity.class, MatchInfoActivity.newIntent(RuntimeEnvironment.getApplication(), "3001"));
        View root = page.getWindow().getDecorView();
        waitForText(root, "切尔西");
        assertTrue(texts(root), texts(root).contains("阿森纳") && texts(root).contains("英超") && texts(root).contains("2\n1"));
        assertEquals("3001", StandInServer.lastParams("MatchScore/GetMatchScore").get("mid"));

        final View follow = page.findViewById(R.id.attention_iv);
        tap(follow);
        CourseTestKit.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return follow.isSelected();
            }
        });
        Map<String, String> sent = StandInServer.lastParams("MatchScore/SetAttention");
        assertEquals("Attention 3001 3", sent.get("action") + " " + sent.get("mid") + " " + sent.get("type"));
    }

    /**
     * a column's 对阵 line (西甲: 皇马VS巴萨), touched, opens its match's score page, which shows the teams, score,
     * half-time score, time and league in its header at the top, under 返回 and above the four tabs; 赛况 touched shows
     * its page (事件, ...) on the screen under the tabs.
     */
    @Test
    public void matchScorePageShowsTheHeaderAndTabs() throws Exception {
        ColumnDetailActivity column = start(ColumnDetailActivity.class, ColumnDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "502"));
        waitForText(column.getWindow().getDecorView(), "西甲: 皇马VS巴萨");
        Ui.touch(column, "西甲: 皇马VS巴萨");
        MatchScoreActivity page = start(MatchScoreActivity.class, Ui.nextStarted(column));
        View root = page.getWindow().getDecorView();
        waitForText(root, "2026-12-16 20:00 西甲");
        String shown = texts(root);
        assertTrue(shown, shown.contains("皇马") && shown.contains("巴萨") && shown.contains("赛况") && shown.contains("推介"));
        assertEquals("3002", StandInServer.lastParams("MatchScore/GetMatchScore").get("mid"));

        Ui.layout(page);
        View header = page.findViewById(R.id.match_score_header_layout);
        int[] head = new int[2], tabs = new int[2], events = new int[2];
        header.getLocationInWindow(head);
        page.findViewById(R.id.match_score_tab_layout).getLocationInWindow(tabs);
        assertTrue(head[1] + " " + tabs[1] + " " + texts(header), head[1] <= page.findViewById(R.id.match_score_back_iv).getBottom()
                && head[1] + header.getHeight() <= tabs[1] && Ui.shownWith(header, "皇马") != null && Ui.shownWith(header, "巴萨") != null
                && Ui.shownWith(header, ":") != null && Ui.shownWith(header, "(半场 1 : 0)") != null);
        Ui.touch(page, "赛况");
        Ui.settle(page);
        Ui.shownWith(root, "事件").getLocationInWindow(events);
        assertTrue(events[0] + "," + events[1], events[0] >= 0 && events[0] < 1080 && events[1] > tabs[1] && events[1] < 1920);
    }

    /** the page's 分析 tab loads the match's analysis when it is opened (its injuries). */
    @Test
    public void matchScorePageAnalysisTabLoads() throws Exception {
        MatchScoreActivity page = start(MatchScoreActivity.class, MatchScoreActivity.createIntent(RuntimeEnvironment.getApplication(), "3001"));
        View root = page.getWindow().getDecorView();
        waitForText(root, "2026-12-16 20:00 英超");
        CourseTestKit.click(root, "分析");
        waitForText(com.lansator.bst.BstJobs.find(page.getSupportFragmentManager(),
                com.lansator.course.biz.score.MatchResultAnalysisFragment.class).getView(), "萨卡(前锋)");
        assertEquals("3001", StandInServer.lastParams("Match/GetInjuryInfo").get("gameId"));
    }

    /** a product row of the 推介 tab, touched, opens the course's 登录 when signed out and that product's course page when signed in. */
    @Test
    public void matchScorePagePromotionRowOpensTheProduct() throws Exception {
        MatchScoreActivity page = start(MatchScoreActivity.class, MatchScoreActivity.createIntent(RuntimeEnvironment.getApplication(), "3001"));
        waitForText(page.getWindow().getDecorView(), "2026-12-16 20:00 英超");
        Ui.touch(page, "推介");
        Ui.settle(page);
        Ui.waitFor(() -> Ui.shownWith(Ui.layout(page), "李教练亚盘") != null);
        Ui.touch(page, "李教练亚盘");
        assertEquals(com.lansator.course.biz.account.LoginActivity.class.getName(), Ui.nextStarted(page).getComponent().getClassName());
        CourseTestKit.signIn();
        Ui.touch(page, "李教练亚盘");
        Intent product = Ui.nextStarted(page);
        assertEquals(com.lansator.course.biz.product.detail.BstProductDetailActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("7001", product.getStringExtra(com.lansator.course.biz.product.detail.BstProductDetailActivity.KEY_PRODUCT_ID));
    }

    /** the 指数 tab's 欧赔 odds columns and trend chart options read the outcomes; 客胜 picks the away line. */
    @Test
    public void matchScorePageOddsReadTheirOutcomes() throws Exception {
        final MatchScoreActivity page = start(MatchScoreActivity.class, MatchScoreActivity.createIntent(RuntimeEnvironment.getApplication(), "3001"));
        waitForText(page.getWindow().getDecorView(), "2026-12-16 20:00 英超");
        Ui.tap(Ui.layout(page), "指数");
        Ui.waitFor(() -> Ui.find(Ui.layout(page), "欧赔") != null);
        Ui.tap(Ui.layout(page), "欧赔");
        Ui.waitFor(() -> texts(Ui.layout(page)).contains("主胜\n平局\n客胜\n主胜\n平局\n客胜\n"));
        Ui.tap(Ui.layout(page), "客胜");
        assertTrue(Ui.find(Ui.layout(page), "客胜").isSelected());
    }
}
