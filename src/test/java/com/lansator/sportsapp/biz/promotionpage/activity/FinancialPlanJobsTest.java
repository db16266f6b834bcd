package com.lansator.sportsapp.biz.promotionpage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.bst.BstJobs;
import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.PayWebViewActivity;
import com.lansator.sportsapp.biz.ballkingpage.rankpage.activity.FinancialMenuActivity;
import com.lansator.sportsapp.biz.homemenupage.fragment.AttackFragment;
import com.lansator.sportsapp.biz.homemenupage.fragment.ClubUserinfoActivity;
import com.lansator.sportsapp.biz.homemenupage.fragment.RaidersFragment;
import com.lansator.sportsapp.biz.homemenupage.fragment.RecommendClubActivity;
import com.lansator.sportsapp.biz.product.FinancialPackageActivity;
import com.lansator.sportsapp.biz.realwin.GrabFinancialMenuDialog;
import com.lansator.bst.biz.homepage.ai.HomeTabActivity;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.widget.dialog.AlertDialog;
import com.lansator.testutil.Ui;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** The financial plans the app's links open (route 2800 and its neighbours). */
@RunWith(RobolectricTestRunner.class)
public class FinancialPlanJobsTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
        Ui.closeAll();
        AppState.user = null;
    }

    /**
     * the gold plan shows the plan, the latest pick locked until bought and the past results; a member without
     * the balance is asked to recharge, and 去充值 opens the plan's pay page for this group.
     */
    @Test
    public void goldPlanShowsItsResultsAndSendsAShortMemberToRecharge() throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        Intent intent = BstJobs.route("/group/2800");
        GoldFinancialActivity plan = BstJobs.start(GoldFinancialActivity.class, intent);
        String shown = BstJobs.waitForText(plan, "阿森纳 VS 切尔西");
        assertTrue(shown, shown.contains("黄金理财套餐\n每月稳健收益\n月收益12%"));
        assertTrue(shown, shown.contains("最新推介\n第12期推介\n购买后可查看"));
        assertTrue(shown, shown.contains("英超 12-10 20:00\n阿森纳 VS 切尔西\n主胜"));
        assertEquals("购买理财计划(588V/月)", Ui.text(plan, R.id.buy_tv));

        Ui.click(plan, R.id.buy_tv);
        Fragment dialog = BstJobs.find(plan.getSupportFragmentManager(), AlertDialog.class);
        assertTrue(Ui.texts(dialog.getView()).contains("余额不足"));
        assertTrue(Ui.click(dialog.getView(), "去充值"));
        Intent pay = Ui.nextStarted(plan);
        assertEquals(PayWebViewActivity.class.getName(), pay.getComponent().getClassName());
        assertTrue(pay.getStringExtra("url"), pay.getStringExtra("url").contains("groupId=27"));
        // the pay page shows its page under its title bar
        PayWebViewActivity payPage = Ui.start(PayWebViewActivity.class, pay);
        Ui.layout(payPage);
        View web = payPage.findViewById(R.id.web_view);
        View box = (View) web.getParent();   // the page fills its box (a WebView here keeps no frame of its own)
        int[] at = new int[2];
        box.getLocationInWindow(at);
        assertTrue(at[1] + "+" + web.getMeasuredHeight(), web.isShown() && web.getMeasuredHeight() == box.getHeight()
                && web.getMeasuredHeight() > 1000 && at[1] >= payPage.findViewById(R.id.tool_bar).getBottom()
                && at[1] + box.getHeight() <= 1920);
    }

    /** a member with the balance grabs the gold plan: 确定 sends the plan's group to TjGroup/BuyGroup and shows its answer. */
    @Test
    public void goldPlanGrabGoesToTheGroupBuy() throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        AppState.user.setSportsAccount("1000");
        GoldFinancialActivity plan = BstJobs.start(GoldFinancialActivity.class, BstJobs.route("/group/2800"));
        BstJobs.waitForText(plan, "阿森纳 VS 切尔西");
        Ui.click(plan, R.id.buy_tv);
        GrabFinancialMenuDialog grab = BstJobs.find(plan.getSupportFragmentManager(), GrabFinancialMenuDialog.class);
        grab.getView().findViewById(R.id.positive_tv).performClick();
        assertEquals("余额不足", Ui.toast());
        assertEquals("27", StandInServer.lastParams("TjGroup/BuyGroup").get("groupId"));
        assertEquals("10086", StandInServer.lastParams("TjGroup/BuyGroup").get("memberId"));
    }

    /**
     * the financial package page (route 2600, group 1 by default) heads with its group and the group's follower
     * count; 每日六场 (as the hot page opens it) heads with its own.
     */
    @Test
    public void packagePageShowsTheFollowerCount() throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        FinancialPackageActivity packages = BstJobs.start(FinancialPackageActivity.class, BstJobs.route("/group/2600"));
        String shown = BstJobs.waitForText(packages, "56关注");
        assertTrue(shown, shown.contains("每日三场\n每天精选三场\n"));
        assertEquals("1", StandInServer.lastParams("TjGroup/GetGroup").get("type"));

        FinancialPackageActivity.start(RuntimeEnvironment.getApplication(), "每日六场", "2");
        packages = BstJobs.start(FinancialPackageActivity.class, org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        shown = BstJobs.waitForText(packages, "73关注");
        assertTrue(shown, shown.contains("每日六场\n每天精选六场\n"));
    }

    /**
     * the real-record plan shows its plan, the current issue's record and its messages; 短信接收设置 switches SMS
     * on for the plan's group and then reads 已设置短信接收.
     */
    @Test
    public void realRecordPlanShowsItsIssueAndTakesTheSmsSetting() throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        final FinancialMenuActivity plan = BstJobs.start(FinancialMenuActivity.class, BstJobs.route("/group/2700"));
        String shown = BstJobs.waitForText(plan, "真实战绩第8期");
        assertTrue(shown, shown.contains("实战理财计划"));
        assertTrue(shown, shown.contains("阿森纳 VS 切尔西"));
        assertEquals("3", StandInServer.lastParams("TjGroup/GetGroup").get("type"));

        Ui.click(plan, R.id.set_msg_ll);
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "已设置短信接收".equals(Ui.text(plan, R.id.set_msg_tv));
            }
        });
        Map<String, String> sent = StandInServer.lastParams("TjGroup/SetAndCancelReceive");
        assertEquals("1", sent.get("type"));
        assertEquals("3", sent.get("groupId"));
    }

    /**
     * the club tab lists the members by rank with their win line; a member opens his report page, whose two tabs
     * show his financing tips.
     */
    @Test
    public void clubListOpensAMembersReport() throws Exception {
        StandInServer.startOnce();
        HomeTabActivity club = BstJobs.start(HomeTabActivity.class,
                HomeTabActivity.createIntent(RuntimeEnvironment.getApplication(), "34", "盈彩俱乐部"));
        String shown = BstJobs.waitForText(club, "65%  20中13");
        assertTrue(shown, shown.contains("理财达人\n"));
        assertEquals("0", StandInServer.lastParams("Product/GetUserFinancingTop").get("kind"));

        BstJobs.layout(club).findViewById(R.id.rootview).performClick();
        Intent opened = Ui.nextStarted(club);
        assertEquals("31", opened.getStringExtra(ClubUserinfoActivity.KEY_ID));
        ClubUserinfoActivity report = BstJobs.start(ClubUserinfoActivity.class, opened);
        shown = BstJobs.waitForText(report, "最近一周一共购买12场推介， 胜率");
        assertTrue(shown, shown.contains("理财达人的实战报告"));
        assertTrue(shown, shown.contains("稳赢套餐"));
        assertEquals("31", StandInServer.lastParams("Product/GetUserFinancingTopDetail").get("id"));
        // its 理财攻略 tab lists the raiders in its pull-to-refresh frame, which holds the list (no empty-frame notice)
        View raiders = BstJobs.find(report.getSupportFragmentManager(), RaidersFragment.class).getView();
        assertTrue(Ui.texts(raiders), Ui.texts(raiders).contains("稳赢套餐") && !Ui.texts(raiders).contains("PtrFrameLayout"));
        assertSame(raiders.findViewById(R.id.recyc_raiders), ((PtrFrameLayout) raiders.findViewById(R.id.mPtrFrameLayout)).getContentView());
    }

    /**
     * 盈彩俱乐部 (我的's column 38) tells under its help picture how its 理财达人 are picked; once that notice is
     * closed, a member's report opened from its list shows its title bar at the top, above its tabs: its title, the help
     * picture 规则, which tells how the report is made, and 返回, which closes the report.
     */
    @Test
    public void clubAndReportRulesShowTheirOwnNotices() throws Exception {
        RecommendClubActivity club = club();
        Ui.touch(Ui.layout(club), club.findViewById(R.id.spot_icon_help), "the toolbar's help picture");
        assertEquals("理财达人取自上一周的理财数据，逢周一更新\n", Ui.texts(BstJobs.popup()));
        closeWithBack(BstJobs.popup());

        ClubUserinfoActivity report = reportFrom(club, "理财达人");
        View screen = Ui.layout(report);
        int[] tabs = new int[2];
        report.findViewById(R.id.tab_cludinfo).getLocationInWindow(tabs);
        for (String word : new String[] {"理财达人的实战报告", "规则", "返回"}) {
            View shown = Ui.shownWith(screen, word);
            int[] at = new int[2];
            shown.getLocationInWindow(at);
            assertTrue(word + " at " + at[1], shown.getHeight() > 0 && at[1] + shown.getHeight() <= tabs[1]);
        }
        Ui.touch(report, "规则");
        assertEquals("实战报告取自上一周的理财数据\n", Ui.texts(BstJobs.popup()));
        closeWithBack(BstJobs.popup());
        Ui.touch(report, "返回");
        assertTrue(report.isFinishing());
    }

    /**
     * a member's report opens on 理财攻略, which shows under his products his tactics, grade 3 as VIP级 with its
     * sums, and their detail row (its upgrade to the next grade, 白金级), each on the screen; another member's report
     * shows his own, and his product row opens the product's page.
     */
    @Test
    public void reportRaidersShowTheTacticsAndTheirDetails() throws Exception {
        RecommendClubActivity club = club();
        // rows: 理财产品, the product, the tactics, the reserved row, the detail
        showsRaiders(reportFrom(club, "理财达人"), "VIP级", new String[][] {{}, {"稳赢套餐"},
                {"实战策略", "VIP级", "12", "8.5", "12 场总消耗", "1176V", "376V"}, {}, {"稳赢套餐", "12", "1176v", "白金级 800v", "376v"}});
        ClubUserinfoActivity report = reportFrom(club, "串关高手");
        showsRaiders(report, "会员级", new String[][] {{}, {"竞彩二串一", "每日两场串关", "重心", "近10中6"},
                {"实战策略", "会员级", "8", "6.2", "8 场总消耗", "640V", "160V"}, {}, {"竞彩二串一", "8", "640v", "VIP级 480v", "160v"}});

        Ui.touch(report, "竞彩二串一");
        Intent opened = Ui.nextStarted(report);
        assertEquals("12", opened.getStringExtra(BstProductDetailActivity.PRODUCT_ID_EXTRA));
        BstJobs.waitForText(BstJobs.start(BstProductDetailActivity.class, opened), "竞彩二串一");
    }

    /** The report's 理财攻略 rows, once its tactics read the grade, each word on the screen within the list. */
    private static void showsRaiders(ClubUserinfoActivity report, String grade, String[][] rows) throws Exception {
        BstJobs.waitForText(report, grade);
        ViewGroup list = (ViewGroup) Ui.layout(report).findViewById(R.id.recyc_raiders);
        int[] box = new int[2];
        list.getLocationInWindow(box);
        for (int row = 0; row < rows.length; row++) {
            for (String word : rows[row]) {
                View shown = Ui.shownWith(list.getChildAt(row), word);
                int[] at = new int[2];
                shown.getLocationInWindow(at);
                assertTrue(word + " at " + at[1], shown.getWidth() > 0 && shown.getHeight() > 0 && at[1] >= box[1]
                        && at[1] + shown.getHeight() <= Math.min(box[1] + list.getHeight(), 1920));
            }
        }
    }

    /** 盈彩俱乐部 opens on 最新, its members in the server's order; a touch at 最热 lists them by score, the highest first. */
    @Test
    public void clubHotTabListsTheMembersByScore() throws Exception {
        final RecommendClubActivity club = club();
        String shown = Ui.texts(Ui.layout(club));
        assertTrue(shown, shown.indexOf("理财达人\n") < shown.indexOf("串关高手\n"));
        Ui.touch(club, "最热");
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                String shown = Ui.texts(Ui.layout(club));
                return shown.indexOf("串关高手\n") >= 0 && shown.indexOf("串关高手\n") < shown.indexOf("理财达人\n");
            }
        });
        assertEquals("1", StandInServer.lastParams("Product/GetUserFinancingTop").get("kind"));
    }

    /** 盈彩俱乐部 as 我的 opens it, its list of 理财达人 shown. */
    private static RecommendClubActivity club() throws Exception {
        StandInServer.startOnce();
        RecommendClubActivity club = BstJobs.start(RecommendClubActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecommendClubActivity.class));
        BstJobs.waitForText(club, "65%  20中13");
        return club;
    }

    /** The report that a touch on the club's member opens, shown. */
    private static ClubUserinfoActivity reportFrom(RecommendClubActivity club, String member) throws Exception {
        Ui.touch(club, member);
        ClubUserinfoActivity report = BstJobs.start(ClubUserinfoActivity.class, Ui.nextStarted(club));
        BstJobs.waitForText(report, member + "的实战报告");
        return report;
    }

    /**
     * a member's report shows its two tabs across the strip below its title bar, 理财攻略 picked (its colour apart
     * from 今日出击's); a touch at 今日出击 picks it instead and turns the pager to its page, which lists what he bought
     * today and lately; another member's 今日出击 lists his own.
     */
    @Test
    public void clubReportTabsShowTheirWordsAndTurnThePages() throws Exception {
        RecommendClubActivity club = club();
        ClubUserinfoActivity report = reportFrom(club, "理财达人");
        reportTabsTurnThePages(report, BstJobs.find(report.getSupportFragmentManager(), AttackFragment.class));
        showsAttacks(report, "稳赢套餐", "10:30", "周末双雄", "2024-05-10");
        report = reportFrom(club, "串关高手");
        Ui.touch(report, "今日出击");
        Ui.settle(report);
        showsAttacks(report, "竞彩二串一", "09:45", "欧冠精选", "2024-05-08");
    }

    /** The report's 今日出击 page, turned in, lists what the member bought today and lately. */
    private static void showsAttacks(ClubUserinfoActivity report, String today, String time, String recent, String date) throws Exception {
        View page = BstJobs.find(report.getSupportFragmentManager(), AttackFragment.class).getView();
        BstJobs.waitForText(report, recent);
        String rows = Ui.texts(page);
        assertTrue(rows, rows.startsWith("今天购买过 :\n") && rows.contains(time + "\n" + today + "\n最近购买过 :\n" + date + "\n"));
        Ui.layout(report);
        for (String word : new String[] {today, recent}) {
            View shown = Ui.shownWith(page, word);
            int[] at = new int[2];
            shown.getLocationInWindow(at);
            assertTrue(word + " at " + at[0] + "," + at[1], at[0] >= 0 && at[0] < 1080 && at[1] + shown.getHeight() <= 1920);
        }
    }

    /**
     * A club report's tabs (the sports or course one): 理财攻略 and 今日出击 side by side across the strip, the picked
     * one's colour apart; a touch at 今日出击 picks it, gives 理财攻略 the other colour and scrolls its page in.
     */
    public static void reportTabsTurnThePages(Activity report, Fragment attackPage) {
        View screen = Ui.layout(report);
        TextView raiders = Ui.find(screen, "理财攻略");
        TextView attack = Ui.find(screen, "今日出击");
        assertTrue(centreX(raiders) < 540 && centreX(attack) > 540);
        int picked = raiders.getCurrentTextColor();
        int other = attack.getCurrentTextColor();
        assertNotEquals(picked, other);

        Ui.touch(screen, attack, "今日出击");
        Ui.settle(report);   // the pager scrolls to the page
        assertEquals(picked, attack.getCurrentTextColor());
        assertEquals(other, raiders.getCurrentTextColor());
        assertEquals(0, centreX(attackPage.getView()) - attackPage.getView().getWidth() / 2);
    }

    /** The x of a view's centre in its window. */
    private static int centreX(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[0] + view.getWidth() / 2;
    }

    /** Presses and releases the back key in the popup's window, as a user closes it. */
    private static void closeWithBack(View popup) {
        for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            popup.getRootView().dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK));
        }
        Ui.idle(0);
        assertFalse(org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    /** 推介发布提醒 on the package page switches the group's SMS on, and a second tap, once it shows on, off. */
    @Test
    public void packageSmsIsSwitchedOnAndOff() throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        final FinancialPackageActivity packages = BstJobs.start(FinancialPackageActivity.class, BstJobs.route("/group/2600"));
        BstJobs.waitForText(packages, "56关注");
        assertTrue(Ui.clickListening(BstJobs.layout(packages), R.id.set_msg_ll));
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return BstJobs.layout(packages).findViewById(R.id.recycler_view).findViewById(R.id.set_msg_ll).isSelected();
            }
        });
        assertEquals("1", StandInServer.lastParams("TjGroup/SetAndCancelReceive").get("type"));
        assertTrue(Ui.clickListening(BstJobs.layout(packages), R.id.set_msg_ll));
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "0".equals(StandInServer.lastParams("TjGroup/SetAndCancelReceive").get("type"));
            }
        });
        assertEquals("1", StandInServer.lastParams("TjGroup/SetAndCancelReceive").get("groupId"));
    }
}
