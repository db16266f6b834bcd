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
        String shown = BstJobs.waitForText(plus, "皇马vs巴萨 大小球推荐");
        assertTrue(shown, shown.matches("(?s).*曼联\n切尔西\n.*皇马\n巴萨\n.*Plus精选推介\n会员专享价\n曼联vs切尔西 让球推荐\n.*"));
    }
}
