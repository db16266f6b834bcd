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
 * E9-E11: the tabs of a match's detail page (bst MatchInfoActivity, opened at the tab the server
 * marks for the asked one) that the sports app fills: analysis (8), actuary (7) and guess (6).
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

    /** E9: standings, meetings, injuries, recent and coming matches load; a side's toggle reloads its own. */
    @Test
    public void analysisShowsFiveSectionsAndTheTeamToggleSwitchesSides() throws Exception {
        final FragmentActivity page = open("8");
        waitForRows(page, R.id.future_recycler_view, "热刺");
        // each section has its own request: wait for every answer before reading the rows
        waitForRows(page, R.id.rank_recycler_view, "阿森纳");
        waitForRows(page, R.id.his_recycler_view, "埃弗顿");
        waitForRows(page, R.id.injured_home_recycler_view, "萨卡");
        waitForRows(page, R.id.injured_away_recycler_view, "皮克福德");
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

    /** A hot match's 分析 names its own teams in the standings, meetings and coming matches (every match read 阿森纳's). */
    @Test
    public void eachMatchsAnalysisNamesItsOwnTeams() throws Exception {
        com.lansator.bst.biz.match.hotList.HotMatchListActivity list = com.lansator.bst.BstJobs.start(
                com.lansator.bst.biz.match.hotList.HotMatchListActivity.class, com.lansator.bst.BstJobs.route("/group/3600"));
        com.lansator.bst.BstJobs.waitForText(list, "比利亚雷亚尔");
        for (String[] match : new String[][] {{"阿森纳", "埃弗顿"}, {"皇家马德里", "比利亚雷亚尔"}}) {
            Ui.tap(com.lansator.bst.BstJobs.layout(list), match[0]);
            FragmentActivity page = com.lansator.bst.BstJobs.start(MatchInfoActivity.class, Ui.nextStarted(list));
            com.lansator.bst.BstJobs.waitForText(page, "分析");
            Ui.tap(com.lansator.bst.BstJobs.layout(page), "分析");
            waitForRows(page, R.id.rank_recycler_view, match[0] + "\n");
            waitForRows(page, R.id.rank_recycler_view, match[1] + "\n");
            waitForRows(page, R.id.his_recycler_view, match[0] + "\n" + match[1] + "\n");
            waitForRows(page, R.id.future_recycler_view, match[0]);
        }
    }

    /** E10: unbought actuary data shows the odds tables under the offers; buying one asks how to pay. */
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
