package com.lansator.bst.biz.homescore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.lansator.bst.BstJobs;
import com.lansator.bst.biz.match.MatchInfoActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.homepage.score.ScoreTabFragment;
import com.lansator.sportsapp.biz.homepage.score.ScoreTabFragmentTest;
import com.lansator.testutil.Ui;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** Live scores (home module 3): the score tabs show, the live one with its matches and scores. */
@RunWith(RobolectricTestRunner.class)
public class HomeScoreActivityTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void scoreTabsShowTheLiveMatches() throws Exception {
        StandInServer.startOnce();
        // as the home module grid starts it
        final HomeScoreActivity scores = BstJobs.start(HomeScoreActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeScoreActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        BstJobs.waitForText(scores, "阿森纳\n埃弗顿\n");
        String texts = Ui.texts(Ui.layout(scores));
        assertTrue(texts, texts.startsWith("比分\n即时\n完场\n赛程\n关注\n"));
        assertTrue(texts, texts.contains("1-0\n"));
    }

    /**
     * The scores take the whole page below the toolbar (PopupUtil's menu and photo words stood under them), starting
     * right under the tabs with the float menu's 菜单 at the page's lower edge: the third match, touched where it shows
     * without a swipe, opens its match.
     */
    @Test
    public void scoresFillThePageAndTheThirdMatchOpens() throws Exception {
        StandInServer.startOnce();
        final HomeScoreActivity scores = BstJobs.start(HomeScoreActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeScoreActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        BstJobs.waitForText(scores, "拜仁慕尼黑\n");
        View screen = Ui.layout(scores);
        String texts = Ui.texts(screen);
        assertFalse(texts, texts.matches("(?s).*(创建直播|取消|拍照|相册|音频).*"));
        View page = scores.findViewById(R.id.container_layout);
        int[] at = new int[2];
        page.getLocationInWindow(at);
        assertEquals(1920, at[1] + page.getHeight());
        ScoreTabFragmentTest.scoresUnderTheTabsWithTheMenuAtTheLowerEdge(scores,
                BstJobs.find(scores.getSupportFragmentManager(), ScoreTabFragment.class));

        Ui.touch(screen, "拜仁慕尼黑");
        Intent match = Ui.nextStarted(scores);
        assertEquals(MatchInfoActivity.class.getName(), match.getComponent().getClassName());
        assertEquals("880103", match.getStringExtra("matchId"));
    }
}
