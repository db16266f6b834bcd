package com.lansator.bst.biz.home.plus;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lansator.bst.BstJobs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * VIP plus (home module 36): the page shows the offer, the AI picks of the server's matches and the
 * members' analyses (VIP api/plus/getIndex).
 */
@RunWith(RobolectricTestRunner.class)
public class VipPlusActivityTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void showsTheAiPicksAndTheAnalyses() throws Exception {
        StandInServer.startOnce();
        VipPlusActivity plus = BstJobs.start(VipPlusActivity.class, new Intent(RuntimeEnvironment.getApplication(), VipPlusActivity.class));
        String shown = BstJobs.waitForText(plus, "德甲 拜仁vs多特 大小球推荐");
        assertTrue(shown, shown.matches("(?s).*阿森纳\n.*埃弗顿\n.*皇家马德里\n.*比利亚雷亚尔\n.*会员专享推介\n.*"));
    }
}
