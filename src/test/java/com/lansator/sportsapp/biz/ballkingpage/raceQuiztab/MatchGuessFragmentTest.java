package com.lansator.sportsapp.biz.ballkingpage.raceQuiztab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.ballkingpage.askQuiz.GuessDetailActivity;
import com.lansator.sportsapp.biz.ballkingpage.askQuiz.MatchGuessActivity;
import com.lansator.testutil.Ui;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/**
 * a match row of the ball-king home's 赛事竞猜 tab (handicap and big/small side by side) opens the match's
 * guess detail. The tab is created as the ball-king homes create it; the homes that host it belong to older screens.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchGuessFragmentTest {

    @After
    public void closeScreens() {
        Ui.closeAll();
    }

    @Test
    public void aMatchRowOpensItsGuessDetail() throws Exception {
        StandInServer.startOnce();
        final FragmentActivity home = Ui.start(FragmentActivity.class, new Intent(RuntimeEnvironment.getApplication(), FragmentActivity.class));
        MatchGuessFragment tab = new MatchGuessFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        tab.setUserVisibleHint(true);   // as the home's pager does for its current page
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return Ui.texts(Ui.layout(home)).contains("曼联");
            }
        });
        assertTrue(Ui.clickListening(Ui.layout(home), R.id.match_guess_content_layout));
        Intent detail = Ui.nextStarted(home);
        assertEquals(GuessDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("9001", detail.getStringExtra("matchid"));
    }

    /** A match row shows its big/small odds beside its handicap, also when its company lists two handicap lines. */
    @Test
    public void aMatchRowShowsItsBigSmallOdds() throws Exception {
        FragmentActivity home = openTab();
        String shown = Ui.texts(Ui.layout(home));
        assertTrue(shown, shown.contains("大0.85") && shown.contains("小0.95"));
    }

    /** The tab's 竞猜 filter offers the server's bet types (niu/getmenu); 大小球 opens the guesses of that type. */
    @Test
    public void theBetTypeFilterOpensTheChosenType() throws Exception {
        FragmentActivity home = openTab();
        Ui.quiet("niu/getmenu");
        assertTrue(Ui.click(Ui.layout(home), "竞猜"));
        assertTrue(Ui.click(com.lansator.bst.BstJobs.popup(), "大小球"));
        Intent opened = Ui.nextStarted(home);
        assertEquals(MatchGuessActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(5, opened.getIntExtra(MatchGuessActivity.PARAMS_TYPE, 0));
    }

    /** Opens the tab as the first case does and waits for its match. */
    private static FragmentActivity openTab() throws Exception {
        StandInServer.startOnce();
        final FragmentActivity home = Ui.start(FragmentActivity.class, new Intent(RuntimeEnvironment.getApplication(), FragmentActivity.class));
        MatchGuessFragment tab = new MatchGuessFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        tab.setUserVisibleHint(true);
        Ui.waitFor(() -> Ui.texts(Ui.layout(home)).contains("曼联"));
        return home;
    }

    /** A stake on the guess detail's match (its handicap's home odds) is sent titled with the match and both teams. */
    @Test
    public void aStakeIsTitledWithBothTeams() throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        final GuessDetailActivity detail = Ui.start(GuessDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GuessDetailActivity.class).putExtra("matchid", "9001"));
        Ui.waitFor(() -> Ui.texts(Ui.layout(detail)).contains("主0.95"));
        Ui.layout(detail).findViewById(R.id.asia_host_odds_tv).performClick();
        Ui.idle(0);
        final android.view.View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Ui.waitFor(() -> Ui.texts(sheet).contains("1000"));   // the member's stakes (BallKing/GetBetScore) are in
        Ui.click(sheet, "100");   // the first of them
        sheet.findViewById(R.id.bet_commit_btn).performClick();
        Ui.waitFor(() -> StandInServer.lastParams("BallKing/SubmitGuess") != null);
        java.util.Map<String, String> bet = StandInServer.lastParams("BallKing/SubmitGuess");
        // matchId,home,homeId,away,awayId,close,concede,guest
        String[] title = bet.get("title").split(",");
        assertEquals("9001 曼联 切尔西 切尔西", title[0] + " " + title[1] + " " + title[3] + " " + title[7]);
        assertEquals("6 100", bet.get("type") + " " + bet.get("score"));
    }
}
