package com.lansator.bst.biz.master.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lansator.bst.BstJobs;
import com.lansator.testutil.Ui;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/**
 * Master match detail (F3, route 8200): the linked match's header (APP match/GetSimpleMatchById.mvc)
 * shows and its analysis tab asks for the masters' analyses of that match (VIP api/niu/getMasterMatchTj).
 */
@RunWith(RobolectricTestRunner.class)
public class MasterMatchDetailActivityTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void headerAndAnalysesOfTheLinkedMatch() throws Exception {
        StandInServer.startOnce();
        MasterMatchDetailActivity match = BstJobs.start(MasterMatchDetailActivity.class,
                BstJobs.route("/group/8200/{\"match_id\":\"7301\"}"));
        String shown = BstJobs.waitForText(match, "切尔西");
        assertTrue(shown, shown.contains("英超") && shown.contains("曼联") && shown.contains("-0.5"));
        assertEquals("7301", StandInServer.lastParams("GET app.scoresite.example/match/GetSimpleMatchById.mvc").get("matchId"));
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return StandInServer.requests().contains(
                        "GET vip.scoresite.example/api/niu/getMasterMatchTj -> vip.scoresite.example/api/niu/getMasterMatchTj.json");
            }
        });
        assertEquals("7301", StandInServer.lastParams("GET vip.scoresite.example/api/niu/getMasterMatchTj").get("matchId"));
    }
}
