package com.lansator.sportsapp.biz.homepage.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lansator.bst.biz.homepage.ai.HomeTabActivity;
import com.lansator.testutil.Ui;

import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * The data channel (home id 26): a tab per league of the server's statistics menu; a league opens
 * on its first type: 英超 on 积分 (its standings), 西甲 on 赛程 (its matches of its first date, whose date opens the
 * picker of its dates).
 */
@RunWith(RobolectricTestRunner.class)
public class HomePageDataFragmentTest {

    @After
    public void closeScreens() {
        Ui.closeAll();
    }

    @Test
    public void leaguesGetTabsAndShowTheirStandingsAndSchedule() throws Exception {
        StandInServer.startOnce();
        final HomeTabActivity page = Ui.start(HomeTabActivity.class,
                HomeTabActivity.createIntent(RuntimeEnvironment.getApplication(), "26", "数据"));
        waitForText(page, "阿森纳");
        String shown = Ui.texts(Ui.layout(page));
        assertTrue(shown, shown.contains("英超\n西甲"));
        assertTrue(shown, shown.contains("曼城"));

        assertTrue(Ui.click(Ui.layout(page), "西甲"));
        waitForText(page, "巴塞罗那");
        Map<String, String> sent = StandInServer.lastParams("GetMatchListForLeague.mvc");
        assertEquals("8", sent.get("leagueId"));
        assertEquals("2024-05-18", sent.get("date"));

        // the schedule's date, over its first row, opens the picker of the league's dates
        Ui.tap(Ui.layout(page), "2024-05-18");
        android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(picker != null && picker.isShowing());
        View dates = Ui.window(picker);
        assertTrue(Ui.texts(dates), Ui.texts(dates).contains("2024-05-18\n2024-05-25"));
    }

    /** A standings row opens its own team's page, with the team's row (every team read 阿森纳). */
    @Test
    public void eachStandingsRowOpensItsOwnTeam() throws Exception {
        StandInServer.startOnce();
        final HomeTabActivity page = Ui.start(HomeTabActivity.class,
                HomeTabActivity.createIntent(RuntimeEnvironment.getApplication(), "26", "数据"));
        waitForText(page, "埃弗顿");
        for (final String[] row : new String[][] {{"曼城", "英超\n69\n2\n21\n6\n3\n"}, {"埃弗顿", "英超\n38\n12\n10\n8\n12\n"}}) {
            assertTrue(Ui.click(Ui.layout(page), row[0]));
            final ballTeamDetailActivity team = Ui.start(ballTeamDetailActivity.class, Ui.nextStarted(page));
            Ui.waitFor(() -> Ui.texts(Ui.layout(team)).startsWith(row[0] + "\n赛程\n"));
            assertTrue(Ui.texts(Ui.layout(team)), Ui.texts(Ui.layout(team)).contains(row[1]));
        }
    }

    /** A team tapped in 西甲's schedule or 英超's standings opens a page naming it, its coach, ground and players (every team read 阿森纳's). */
    @Test
    public void eachTeamsPageNamesItsCoachAndPlayers() throws Exception {
        StandInServer.startOnce();
        final HomeTabActivity page = Ui.start(HomeTabActivity.class,
                HomeTabActivity.createIntent(RuntimeEnvironment.getApplication(), "26", "数据"));
        waitForText(page, "埃弗顿");
        for (final String[] team : new String[][] {{"英超", "埃弗顿", "戴奇", "利物浦", "皮克福德"}, {"西甲", "塞维利亚", "加西亚·皮门塔", "塞维利亚", "恩-内斯里"}}) {
            Ui.tap(Ui.layout(page), team[0]);
            waitForText(page, team[1]);
            Ui.tap(Ui.layout(page), team[1]);
            final ballTeamDetailActivity club = Ui.start(ballTeamDetailActivity.class, Ui.nextStarted(page));
            Ui.waitFor(() -> Ui.texts(Ui.layout(club)).contains("主教练:" + team[2]));
            String shown = Ui.texts(Ui.layout(club));
            assertTrue(shown, shown.startsWith(team[1] + "\n赛程\n") && shown.contains("球队主场:" + team[3]));
            Ui.tap(Ui.layout(club), "球员");
            Ui.waitFor(() -> Ui.texts(Ui.layout(club)).contains(team[4]));
        }
    }

    /**
     * Teams the stand-in holds no coach or players for (曼城 in 英超's standings, 巴塞罗那 in 西甲's schedule) show
     * none, and a team's schedule lists its own matches (every team read 阿森纳's coach and players, and 曼城 vs 曼城).
     */
    @Test
    public void teamsShowTheirOwnMatchesAndNoOtherTeamsCoachOrPlayers() throws Exception {
        StandInServer.startOnce();
        final HomeTabActivity page = Ui.start(HomeTabActivity.class,
                HomeTabActivity.createIntent(RuntimeEnvironment.getApplication(), "26", "数据"));
        waitForText(page, "曼城");
        for (final String[] team : new String[][] {{"英超", "曼城", "503", ""}, {"西甲", "巴塞罗那", "601", "西甲\n巴塞罗那\n塞维利亚\n"}}) {
            Ui.touch(page, team[0]);
            waitForText(page, team[1]);
            Ui.settle(page); // the league's page slides in
            Ui.touch(page, team[1]);
            final ballTeamDetailActivity club = Ui.start(ballTeamDetailActivity.class, Ui.nextStarted(page));
            Ui.waitFor(() -> Ui.texts(Ui.layout(club)).startsWith(team[1] + "\n赛程\n"));
            String shown = Ui.texts(Ui.layout(club));
            assertTrue(shown, shown.contains(team[3]) && !shown.contains("主教练") && !shown.contains("球队主场") && !shown.contains(team[1] + "\n" + team[1] + "\n"));
            Ui.touch(club, "球员");
            Ui.waitFor(() -> team[2].equals(StandInServer.lastParams("GetTeamPlayer.mvc").get("teamid")));
            Thread.sleep(300);
            Ui.idle(0);
            assertFalse(Ui.texts(Ui.layout(club)), Ui.texts(Ui.layout(club)).matches("(?s).*(门将|后卫|前锋|教练).*"));
        }
    }

    private static void waitForText(final HomeTabActivity page, final String text) throws Exception {
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return Ui.texts(Ui.layout(page)).contains(text);
            }
        });
    }
}
