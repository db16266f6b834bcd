/*
 * Robolectric tests open GuessDetailActivity for match 9001 between two named teams, as a 赛事竞猜 row
 * opens it. They check the match's questions with their answers, that each talent opens his own
 * profile, and that a tapped answer is bet with the first stake level. Each case signs in and
 * waits for a text that appears only after loading.
 */
package com.lansator.sportsapp.biz.ballkingpage.askQuiz;

import static org.junit.Assert.assertTrue;

import com.lansator.bst.BstJobs;
import com.lansator.sportsapp.core.AppState;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class GuessDetailActivityTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
        AppState.user = null;
    }

    /** a match's guess detail, opened as its 赛事竞猜 row opens it, shows the match's 疯狂竞猜 questions with their answers, then its talents. */
    @Test
    public void theMatchsQuestionsAreShown() throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        GuessDetailActivity page = BstJobs.start(GuessDetailActivity.class,
                GuessDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "曼联", "切尔西", "9001"));
        String shown = BstJobs.waitForText(page, "高手推荐");
        // The texts are joined with newlines in layout order, so 疯狂竞猜 must be followed directly by
        // the match's question.
        assertTrue(shown, shown.contains("疯狂竞猜\n比赛9001：全场总进球数大于2.5吗？"));
        // An answer's label, odds and share stand on consecutive lines.
        assertTrue(shown, shown.contains("大于2.5\n1.90\n60%"));
    }

    /** the page's talents open their own profiles (every member read 球王老李). */
    @Test
    public void eachTalentOpensHisOwnProfile() throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        GuessDetailActivity page = BstJobs.start(GuessDetailActivity.class,
                GuessDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "曼联", "切尔西", "9001"));
        BstJobs.waitForText(page, "球王乙");
        // Both talents are tapped in turn, and each tap must start a profile screen showing that
        // same name.
        for (String name : new String[] {"球王甲", "球王乙"}) {
            assertTrue(Ui.click(BstJobs.layout(page), name));
            BstJobs.waitForText(BstJobs.start(com.lansator.sportsapp.biz.bstpage.CattleManProductInfoActivity.class, Ui.nextStarted(page)), name);
        }
    }

    /** a tapped answer opens the bet sheet with the member's stake levels; 竞猜 bets the first level on it. */
    @Test
    public void aTappedAnswerIsBetWithTheOfferedStake() throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        GuessDetailActivity page = BstJobs.start(GuessDetailActivity.class,
                GuessDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "曼联", "切尔西", "9001"));
        BstJobs.waitForText(page, "高手推荐");
        assertTrue(Ui.click(BstJobs.layout(page), "大于2.5"));
        // The bet sheet is a MatchGuessBetDialog; the stake and commit views sit in its dialog
        // window's decor view.
        final android.view.View sheet = ((android.support.v4.app.DialogFragment) BstJobs.find(page.getSupportFragmentManager(),
                com.lansator.sportsapp.biz.ballkingpage.dialog.MatchGuessBetDialog.class)).getDialog().getWindow().getDecorView();
        // The stake levels load after the sheet opens, so the first level is polled until it reads
        // 100.
        Ui.waitFor(() -> "100".contentEquals(((android.widget.TextView) sheet.findViewById(com.lansator.bstapplib.R.id.match_guess_bet_score1_tv)).getText()));
        sheet.findViewById(com.lansator.bstapplib.R.id.match_guess_bet_commit_btn).performClick();
        org.junit.Assert.assertEquals("下注成功，投入100积分", Ui.toast());
        // The bet request must carry that first level, 100, as its score.
        org.junit.Assert.assertEquals("100", StandInServer.lastParams("BallKing/Bet").get("score"));
    }
}
