package com.lansator.bst.biz.homescore;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lansator.bst.BstJobs;
import com.lansator.testutil.Ui;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** Live scores (C5, home module 3): the score tabs show, the live one with its matches and scores. */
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
}
