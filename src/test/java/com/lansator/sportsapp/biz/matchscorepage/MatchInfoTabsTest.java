package com.lansator.sportsapp.biz.matchscorepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.lansator.bst.biz.match.MatchInfoActivity;
import com.lansator.bst.biz.product.analysis.pay.SelectSinglePayDialog;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.User;
import com.lansator.testutil.Ui;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * the tabs of a match's detail page (bst MatchInfoActivity, opened at the tab the server
 * marks for the asked one) that the sports app fills: analysis (8), actuary (7) and guess (6); and
 * the top row's 球经 (2), 指数 (3) and 赛况 (4), tapped on the page a match row opens.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchInfoTabsTest {


    @Before
    public void startServer() throws Exception {
        StandInServer.startOnce();
    }

    @After
    public void signOut() {
        Ui.closeAll();
        AppState.user = null;
    }

    /** standings, meetings, injuries, recent and coming matches load; a side's toggle reloads its own. */
    @Test
    public void analysisShowsFiveSectionsAndTheTeamToggleSwitchesSides() throws Exception {
        final FragmentActivity page = open("8");
        waitForRows(page, R.id.future_recycler_view, "热刺");
        // each section has its own request: wait for every answer before reading the rows
        waitForRows(page, R.id.rank_recycler_view, "阿森纳");
        waitForRows(page, R.id.his_recycler_view, "埃弗顿");
        waitForRows(page, R.id.injured_home_recycler_view, "萨卡");
        waitForRows(page, R.id.injured_away_recycler_view, "皮克福德");
        waitForRows(page, R.id.recent_recycler_view, "利物浦");   // the away side's, checked at first
        assertTrue(rows(page, R.id.rank_recycler_view).contains("阿森纳\n总\n30\n22\n5\n3\n70\n25\n45\n71\n1\n73%"));
        assertTrue(rows(page, R.id.his_recycler_view).startsWith("阿森纳\n埃弗顿\n2胜(67%)\n0平(0%)\n1负(33%)"));
        assertEquals("萨卡(前锋)  (伤)\n两周后\n", rows(page, R.id.injured_home_recycler_view));
        assertEquals("皮克福德(门将)  (停赛)\n下一轮\n", rows(page, R.id.injured_away_recycler_view));

        final Object futures = ((android.support.v7.widget.RecyclerView) page.findViewById(R.id.future_recycler_view)).getAdapter();
        page.findViewById(R.id.recent_home_team_rb).performClick();
        waitForRows(page, R.id.recent_recycler_view, "切尔西");
        // the home side's coming matches are asked again: their answer (a new list adapter) lands before the away
        // side is picked
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return ((android.support.v7.widget.RecyclerView) page.findViewById(R.id.future_recycler_view)).getAdapter() != futures;
            }
        });
        page.findViewById(R.id.recent_visit_team_rb).performClick();
        waitForRows(page, R.id.recent_recycler_view, "利物浦");
        waitForRows(page, R.id.future_recycler_view, "狼队");
        assertEquals("away", StandInServer.lastParams("game/gameTeamHistory").get("team_type"));

        // meetings at this ground only
        page.findViewById(R.id.his_box).performClick();
        assertTrue(rows(page, R.id.his_recycler_view).startsWith("阿森纳\n埃弗顿\n1胜(100%)"));
    }

    /**
     * A hot match's 分析 names its own teams in the standings, meetings and coming matches (every match read 阿森纳's),
     * and lists its own teams' injuries or none (皇家马德里's listed 萨卡 and 皮克福德).
     */
    @Test
    public void eachMatchsAnalysisNamesItsOwnTeams() throws Exception {
        com.lansator.bst.biz.match.hotList.HotMatchListActivity list = com.lansator.bst.BstJobs.start(
                com.lansator.bst.biz.match.hotList.HotMatchListActivity.class, com.lansator.bst.BstJobs.route("/group/3600"));
        com.lansator.bst.BstJobs.waitForText(list, "比利亚雷亚尔");
        for (String[] match : new String[][] {{"阿森纳", "埃弗顿", "萨卡"}, {"皇家马德里", "比利亚雷亚尔", null}}) {
            Ui.tap(com.lansator.bst.BstJobs.layout(list), match[0]);
            FragmentActivity page = com.lansator.bst.BstJobs.start(MatchInfoActivity.class, Ui.nextStarted(list));
            com.lansator.bst.BstJobs.waitForText(page, "分析");
            Ui.tap(com.lansator.bst.BstJobs.layout(page), "分析");
            waitForRows(page, R.id.rank_recycler_view, match[0] + "\n");
            waitForRows(page, R.id.rank_recycler_view, match[1] + "\n");
            waitForRows(page, R.id.his_recycler_view, match[0] + "\n" + match[1] + "\n");
            waitForRows(page, R.id.future_recycler_view, match[0]);
            if (match[2] != null) {
                waitForRows(page, R.id.injured_home_recycler_view, match[2]);
            } else {
                Ui.waitFor(() -> page.findViewById(R.id.injured_title_ll).getVisibility() == View.GONE);
                assertEquals("", rows(page, R.id.injured_home_recycler_view) + rows(page, R.id.injured_away_recycler_view));
            }
        }
    }

    /** unbought actuary data shows the odds tables under the offers, each table by its strip; buying one asks how to pay. */
    @Test
    public void actuaryShowsTablesBehindTheFeeAndBuyingAsksHowToPay() throws Exception {
        signIn();
        final FragmentActivity page = open("7");
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return Ui.texts(Ui.layout(page)).contains("本场精算  8");
            }
        });
        String shown = Ui.texts(page.findViewById(R.id.container_layout));
        assertTrue(shown, shown.contains("开通精算后可查看本场的完整数据\n本场精算  8\n精算月卡  88\n"));
        assertTrue(shown, shown.contains("竞彩\n1.85\n3.40\n4.10\n亚盘\n0.92\n半球\n0.96"));
        // the table strip under them, touched, shows its second table (让球) in place of the first (胜平负)
        Ui.touch(page, actuary(page).getView(), "推荐");
        Ui.idle(300);
        shown = Ui.texts(page.findViewById(R.id.table_layout));
        assertTrue(shown, shown.contains("让球") && !shown.contains("胜平负"));

        Ui.click(page.findViewById(R.id.container_layout), "本场精算  8");
        DialogFragment confirm = (DialogFragment) actuary(page).getChildFragmentManager().getFragments().get(0);
        assertTrue(Ui.texts(confirm.getDialog().getWindow().getDecorView()).contains("开通本场精算，需支付8V币"));
        Ui.click(confirm.getDialog().getWindow().getDecorView(), "购买");
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return page.getSupportFragmentManager().findFragmentByTag(SelectSinglePayDialog.class.getName()) != null;
            }
        });
        assertEquals("1", StandInServer.lastParams("BuyMatchVipInfoV612").get("type"));
    }

    /** 球经 (tab 2): each match's own ball-pass rows. */
    @Test
    public void ballPassTabListsTheMatchsRows() throws Exception {
        waitForShown(fromRow("880101", "球经"), "阿森纳VS埃弗顿 赛前球经：阿森纳近5场不败");
        waitForShown(fromRow("880103", "球经"), "德甲 拜仁慕尼黑VS霍芬海姆 伤停与首发预测");
    }

    /** 指数 (tab 3): 亚盘, 欧赔 and 大小球 show their own odds of the match; the detail shows each company's moves. */
    @Test
    public void oddsTabShowsEachTypesOddsAndEachCompanysMoves() throws Exception {
        FragmentActivity page = fromRow("880101", "指数");
        waitForShown(page, "澳门\n初\n即\n0.90\n0.86\n半球/一球\n受平手/半球\n0.98\n1.02\n");
        Ui.tap(page.getWindow().getDecorView(), "欧赔");
        waitForShown(page, "主胜\n平局\n客胜\n澳门\n初\n即\n1.72\n1.25\n3.60\n4.80\n4.50\n11.00\n");
        Ui.tap(page.getWindow().getDecorView(), "大小球");
        waitForShown(page, "澳门\n初\n即\n0.92\n1.05\n2.5\n1.5/2\n0.96\n0.83\n");

        Ui.tap(page.getWindow().getDecorView(), "指数详情");
        FragmentActivity detail = (FragmentActivity) Ui.start(com.lansator.course.biz.score.detail.index.detail.MatchOddsListActivity.class,
                Ui.nextStarted(page));
        String macau = waitForShown(detail, "1.05\n1.5/2\n0.83\n65'");
        Ui.tap(detail.getWindow().getDecorView(), "立博");
        String ladbrokes = waitForShown(detail, "0.98\n1.5/2\n0.9\n40'");
        assertTrue(ladbrokes, !ladbrokes.contains("65'"));
        assertTrue(macau, !macau.contains("40'"));

        waitForShown(fromRow("880103", "指数"), "澳门\n初\n即\n0.85\n1.10\n一球半\n平手\n1.03\n0.78\n");
    }

    /** 赛况 (tab 4): the match's events, both sides' line-ups and its live odds, as the screen shows them. */
    @Test
    public void resultTabShowsEventsLineUpsAndLiveOdds() throws Exception {
        FragmentActivity page = fromRow("880101", "赛况");
        waitForShown(page, "特罗萨德");
        Ui.tap(page.getWindow().getDecorView(), "阵容");
        // the pitch shows both sides' shirt numbers (five a line at most), the rows below it their players' names
        waitForShown(page, "4-3-3\n4-4-2\n1\n2\n3\n4\n5\n6\n7\n8\n9\n10\n11\n10\n11\n6\n7\n8\n9\n2\n3\n4\n5\n1\n");
        waitForShown(page, "首发\n1\n拉亚\n弗吉尼亚\n1\n2\n怀特\n帕特森\n2\n3\n萨利巴\n");
        Ui.tap(page.getWindow().getDecorView(), "即时指数");
        // under the 变盘精算 offer (unbought), each company's live odds: minute, score, opening and current odds
        waitForShown(page, "澳门\n65'\n1-0\n0.90\n半球/一球\n0.98\n0.86\n受平手/半球\n1.02\n23'\n");
        waitForShown(page, "立博\n24'\n1-0\n0.88\n半球\n1.00\n0.91\n平手/半球\n0.97\n");

        page = fromRow("880103", "赛况");
        waitForShown(page, "韦格霍斯特");
        Ui.tap(page.getWindow().getDecorView(), "阵容");
        waitForShown(page, "4-5-1\n3-5-2\n");
        waitForShown(page, "首发\n1\n诺伊尔\n鲍曼\n1\n");
        Ui.tap(page.getWindow().getDecorView(), "即时指数");
        waitForShown(page, "澳门\n88'\n2-2\n");
    }

    /** 赛况 › 即时指数 of a match with no live odds (880102) shows the 变盘精算 offer, whose touch opens its buy sheet. */
    @Test
    public void theLiveOddsOfferOpensItsBuySheet() throws Exception {
        final FragmentActivity page = Ui.start(MatchInfoActivity.class,
                MatchInfoActivity.createIntentWithTab(RuntimeEnvironment.getApplication(), "880102", "5"));
        waitForShown(page, "让球推荐");   // the page opens at 推荐 once its tabs and score are in
        Ui.touch(page, "赛况");
        waitForShown(page, "即时指数");
        Ui.touch(page, "即时指数");
        Ui.waitFor(() -> Ui.layout(page).findViewById(R.id.buy_ll) != null && page.findViewById(R.id.buy_ll).isShown());
        Ui.touch(page, "变盘精算");
        assertTrue(Ui.texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("开通变盘精算，需支付18V币"));
    }

    /** The match's page as its row in the score list opens it (at 推荐, the match has tips), at the tab tapped. */
    private static FragmentActivity fromRow(String match, final String tab) throws Exception {
        final FragmentActivity page = Ui.start(MatchInfoActivity.class,
                MatchInfoActivity.createIntentWithTab(RuntimeEnvironment.getApplication(), match, "5"));
        waitForShown(page, tab);
        Ui.tap(page.getWindow().getDecorView(), tab);
        return page;
    }

    /** Waits for the page to show the text and gives what it shows. */
    private static String waitForShown(final FragmentActivity page, final String text) throws Exception {
        final String[] shown = new String[1];
        try {
            Ui.waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    shown[0] = Ui.texts(Ui.layout(page));
                    return shown[0].contains(text);
                }
            });
        } catch (AssertionError e) {
            throw new AssertionError(text + " is not shown in:\n" + shown[0], e);
        }
        return shown[0];
    }

    private static Fragment actuary(FragmentActivity page) {
        return page.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().get(0);
    }

    private static FragmentActivity open(String tab) {
        return Ui.start(MatchInfoActivity.class,
                MatchInfoActivity.createIntentWithTab(RuntimeEnvironment.getApplication(), "880101", tab));
    }

    /** A section's rows, laid out at full length (the page gives each list a share of the screen). */
    private static String rows(FragmentActivity page, int list) {
        View view = page.findViewById(list);
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 6000);
        return Ui.texts(view);
    }

    private static void waitForRows(final FragmentActivity page, final int list, final String text) throws Exception {
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return page.findViewById(list) != null && rows(page, list).contains(text);
            }
        });
    }

    private static void signIn() {
        User member = new User();
        member.setUserId("10086");
        AppState.user = member;
    }
}
