package com.lansator.sportsapp.biz.ballkingpage.askQuiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.AppState;
import com.lansator.testutil.Ui;

import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MatchGuessActivityTest {

    @After
    public void closeScreens() {
        Ui.closeAll();
        AppState.user = null;
    }

    /**
     * the guess screen, opened as the game pages open it, lists the server's matches with their handicap odds;
     * a pick of the home side with the first offered stake places the bet with that match, side, odds and stake.
     */
    @Test
    public void aPickedMatchIsBetWithTheChosenStake() throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        final MatchGuessActivity page = Ui.start(MatchGuessActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MatchGuessActivity.class));
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                ((RecyclerView) page.findViewById(R.id.match_guess_recyclerView)).scrollToPosition(2); // the match, under the header and the date
                return Ui.texts(Ui.layout(page)).contains("主队0.95") && "100".equals(Ui.text(page, R.id.match_guess_bet_score_tv))
                        && "亚盘".equals(Ui.text(page, R.id.match_guess_lottery_tv));
            }
        });
        View root = Ui.layout(page);
        assertTrue(Ui.texts(root).contains("英超 19:55截止\n曼联\n"));
        assertTrue(Ui.clickListening(root, R.id.item_right_odds_tv));
        Ui.click(page, R.id.match_guess_bet_commit_btn);
        assertEquals("投注成功，100积分", Ui.toast());
        Map<String, String> bet = StandInServer.lastParams("Webservice/BetV6");
        assertEquals("9001,曼联,11,切尔西,12,1765900,0.5,1,0.95,澳门", bet.get("matchData"));
        assertEquals("100", bet.get("score"));
        assertEquals("6", bet.get("type"));
        assertEquals("10086", bet.get("memberId"));
    }

    /** 筛选 opens the league filter, whose 返回 stands at its top, above the league grid, and closes it. */
    @Test
    public void filterOpensWithItsBackAtTheTop() throws Exception {
        StandInServer.startOnce();
        MatchGuessActivity page = Ui.start(MatchGuessActivity.class, new Intent(RuntimeEnvironment.getApplication(), MatchGuessActivity.class));
        Ui.touch(page, "筛选");
        MatchGuessFilterActivity filter = Ui.start(MatchGuessFilterActivity.class, Ui.nextStarted(page));
        assertTrue(Ui.top(Ui.shownWith(Ui.layout(filter), "返回")) < Ui.top(filter.recyclerView));
        Ui.touch(filter, "返回");
        assertTrue(filter.isFinishing());
    }
}
