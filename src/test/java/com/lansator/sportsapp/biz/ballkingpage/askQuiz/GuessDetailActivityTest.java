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

    /** L4: a match's guess detail, opened as its 赛事竞猜 row opens it, shows the match's 疯狂竞猜 questions with their answers, then its talents. */
    @Test
    public void theMatchsQuestionsAreShown() throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        GuessDetailActivity page = BstJobs.start(GuessDetailActivity.class,
                GuessDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "曼联", "切尔西", "9001"));
        String shown = BstJobs.waitForText(page, "高手推荐");
        assertTrue(shown, shown.contains("疯狂竞猜\n比赛9001：全场总进球数大于2.5吗？"));
        assertTrue(shown, shown.contains("大于2.5\n1.90\n60%"));
    }
}
