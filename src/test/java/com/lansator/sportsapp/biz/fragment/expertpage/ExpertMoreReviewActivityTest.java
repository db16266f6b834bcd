/*
 * Opens the expert's replay list the way the expert page's 更多 does, with an intent carrying
 * expertId "42" and int expertType 2. It then waits until the page shows that expert's first page,
 * once signed in and once signed out. StandInServer answers the page's requests and records their
 * parameters, which the first test reads back.
 */
package com.lansator.sportsapp.biz.fragment.expertpage;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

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
public class ExpertMoreReviewActivityTest {

    /**
     * Closes every page BstJobs started and clears the signed-in user, so the next test begins
     * with no screens and signed out.
     */
    @After
    public void closeScreens() {
        BstJobs.closeAll();
        AppState.user = null;
    }

    /** The expert's more replays (精彩发布), opened as the expert page's 更多 opens them, list the expert's first page at once. */
    @Test
    public void theExpertsReplaysLoadOnOpen() throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        ExpertMoreReviewActivity page = BstJobs.start(ExpertMoreReviewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExpertMoreReviewActivity.class)
                        .putExtra("expertId", "42").putExtra("expertType", 2));
        BstJobs.waitForText(page, "专家42 精彩发布 第1页");
        // The int extra 2 must reach Live/GetMediaList as the string "2", so the expert type given
        // in the intent is passed on to the request.
        assertEquals("2", StandInServer.lastParams("Live/GetMediaList").get("expertType"));
    }

    /** They load as well for a reader who has not signed in. */
    @Test
    public void theReplaysLoadWithoutSigningIn() throws Exception {
        StandInServer.startOnce();
        // Cleared here as well as after each test, so this case holds whatever test ran before it.
        AppState.user = null;
        ExpertMoreReviewActivity page = BstJobs.start(ExpertMoreReviewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExpertMoreReviewActivity.class)
                        .putExtra("expertId", "42").putExtra("expertType", 2));
        BstJobs.waitForText(page, "专家42 精彩发布 第1页");
    }
}
