package com.lansator.sportsapp.biz.actuarypage.bigindextab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.lansator.sportsapp.biz.homepage.score.ScoreTabFragmentTest;
import com.lansator.bst.BstJobs;
import com.lansator.bst.biz.homepage.odds.BigOddsActivity;
import com.lansator.bst.biz.match.MatchInfoActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.actuarypage.activity.FilterTimeActivity;
import com.lansator.testutil.Ui;

import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** the big-order odds of 大指数 and a match's big-odds change page (stand-in Match/GetBigOdds, GetBigOddsDetail). */
@RunWith(RobolectricTestRunner.class)
public class BigOddsTest {

    @After
    public void closeScreens() {
        Ui.closeAll();
    }

    /** The big-odds list of 大指数, loaded. */
    private static BigOddsActivity openBigOdds() throws Exception {
        final BigOddsActivity big = Ui.start(BigOddsActivity.class, new Intent(RuntimeEnvironment.getApplication(), BigOddsActivity.class));
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return Ui.texts(Ui.layout(big)).contains("阿森纳");
            }
        });
        return big;
    }

    /** A match's header, tapped on its home team, opens its change page. */
    private static Intent openMatch(BigOddsActivity big) throws Exception {
        assertTrue(Ui.click(Ui.layout(big), "阿森纳"));
        return Ui.nextStarted(big);
    }

    /** 大指数 lists each match's company with its range under the offers; a match opens its change page. */
    @Test
    public void bigOddsListOpensAMatchsChanges() throws Exception {
        StandInServer.startOnce();
        BigOddsActivity big = openBigOdds();
        String page = Ui.texts(big.getWindow().getDecorView());
        assertTrue(page, page.contains("03-01 20:00\n英超\n阿森纳\nVS\n埃弗顿\n") && page.contains("幅度\n0.05\n半球\n-0.05\n")
                && page.contains("单场大额指数  5V\n全部大额指数  20V\n"));
        Intent compare = openMatch(big);
        assertEquals(BigOddsCompareActivity.class.getName(), compare.getComponent().getClassName());
    }

    /**
     * the change page heads with the match (at its top, above the companies, with 返回 and 比赛详情), lists the
     * companies and asks for that match's changes; 比赛详情 opens the match and 返回 closes the page.
     */
    @Test
    public void changePageShowsTheMatchAndItsCompanies() throws Exception {
        StandInServer.startOnce();
        final BigOddsCompareActivity compare = Ui.start(BigOddsCompareActivity.class, openMatch(openBigOdds()));
        assertEquals("03-01 20:00\n英超\n阿森纳VS埃弗顿\n", Ui.text(compare, R.id.title_time_tv) + "\n" + Ui.text(compare, R.id.title_name_tv)
                + "\n" + Ui.text(compare, R.id.title_match_tv) + "\n");
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return Ui.texts(Ui.layout(compare).findViewById(R.id.left_recycler_view)).contains("皇冠");
            }
        });
        Map<String, String> sent = StandInServer.lastParams("Match/GetBigOddsDetail");
        assertEquals("880101", sent.get("matchId"));
        assertEquals("1", sent.get("type"));
        assertTrue(Ui.texts(compare.findViewById(R.id.left_recycler_view)).startsWith("澳门\n皇冠\n"));
        View root = Ui.layout(compare);
        for (String word : new String[] {"返回", "03-01 20:00", "英超", "阿森纳VS埃弗顿", "比赛详情"}) {
            assertTrue(word, Ui.top(Ui.shownWith(root, word)) < Ui.top(compare.findViewById(R.id.left_recycler_view)));
        }
        Ui.touch(compare, "比赛详情");
        Intent match = Ui.nextStarted(compare);
        assertEquals(MatchInfoActivity.class.getName(), match.getComponent().getClassName());
        Ui.touch(compare, "返回");
        assertTrue(compare.isFinishing());
    }

    /** 时间筛选 offers the odds times; the picked one comes back to 大指数, which reloads for that time. */
    @Test
    public void timeFilterReloadsForThePickedTime() throws Exception {
        StandInServer.startOnce();
        BigOddsActivity big = openBigOdds();
        Ui.click(big, R.id.filter_tv);
        assertTrue(Ui.click(BstJobs.popup(), "时间筛选"));
        Intent asked = Ui.nextStarted(big);
        final FilterTimeActivity time = Ui.start(FilterTimeActivity.class, asked);
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return Ui.texts(Ui.layout(time)).contains("赛前2小时");
            }
        });
        assertTrue(Ui.click(Ui.layout(time), "赛前2小时"));
        Ui.click(time, R.id.positive_tv);
        shadowOf(big).receiveResult(asked, shadowOf(time).getResultCode(), shadowOf(time).getResultIntent());
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "120".equals(StandInServer.lastParams("Match/GetBigOdds").get("lastMin"));
            }
        });
    }

    /** 筛选 sorts the list by league (orderType 2), then by time (orderType 1), reloading it each time. */
    @Test
    public void filterMenuSortsByLeagueAndByTime() throws Exception {
        StandInServer.startOnce();
        BigOddsActivity big = openBigOdds();
        for (final String[] sort : new String[][] {{"按联赛排序", "2"}, {"按时间排序", "1"}}) {
            Ui.tap(Ui.layout(big), "筛选");
            Ui.tap(BstJobs.popup(), sort[0]);
            Ui.waitFor(() -> sort[1].equals(StandInServer.lastParams("Match/GetBigOdds").get("orderType")));
        }
    }

    /**
     * 菜单, touched at the list's lower end corner, slides its categories up over the list, where they show whole;
     * 大联赛 (1), touched there, reloads the list with it.
     */
    @Test
    public void menuCategoryReloadsTheList() throws Exception {
        StandInServer.startOnce();
        BigOddsActivity big = openBigOdds();
        View menu = big.findViewById(R.id.filter_menu_fl);
        ScoreTabFragmentTest.touchBigLeagues(big, menu);
        Ui.waitFor(() -> "1".equals(StandInServer.lastParams("Match/GetBigOdds").get("isBig")));
    }

    /** a type tab (大小球) asks the first page of its odds and shows them in place of the last type's. */
    @Test
    public void typeTabShowsItsOwnFirstPage() throws Exception {
        StandInServer.startOnce();
        final BigOddsActivity big = openBigOdds();
        assertEquals("1", StandInServer.lastParams("Match/GetBigOdds").get("pageIndex"));
        assertTrue(Ui.click(Ui.layout(big), "大小球"));
        final BigOddsFragment list = BstJobs.find(big.getSupportFragmentManager(), BigOddsFragment.class);
        Ui.waitFor(() -> list.getChildFragmentManager().getFragments().isEmpty());   // its loading dialog, gone with the answer
        assertEquals("1", StandInServer.lastParams("Match/GetBigOdds").get("pageIndex"));
        assertEquals(1, Ui.texts(Ui.layout(big)).split("阿森纳", -1).length - 1);
    }
}
