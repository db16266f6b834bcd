package com.lansator.bst.biz.master.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.lansator.bst.BstJobs;
import com.lansator.bst.biz.master.analysis.MasterAnalysisDetailActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.home.HomeActivity;
import com.lansator.sportsapp.core.PreferenceHelper;
import com.lansator.sportsapp.model.IsShowData;
import com.lansator.testutil.Ui;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * Master match detail (route 8200): the linked match's header (APP match/GetSimpleMatchById.mvc)
 * shows and its analysis tab asks for the masters' analyses of that match (VIP api/niu/getMasterMatchTj).
 */
@RunWith(RobolectricTestRunner.class)
public class MasterMatchDetailActivityTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    /** 达人预测 (home's bottom tab, switched on) lists the masters' matches; a match row, tapped, opens its page, and its tip opens the tip's page. */
    @Test
    public void aMatchRowOfTheMastersTabOpensItsPageAndTip() throws Exception {
        StandInServer.startOnce();
        // the server's switches that home kept from its last start turn the tab on
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).saveObject(new Gson().fromJson("{\"isShowKing\":true}", IsShowData.class));
        final HomeActivity home = BstJobs.start(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        BstJobs.waitForText(home, "达人预测");
        assertTrue(Ui.click(home.findViewById(R.id.bottom_tab_layout), "达人预测"));
        BstJobs.waitForText(home, "皇马");
        for (String[] row : new String[][] {{"曼联", "切尔西", "英超", "7301"}, {"皇马", "巴萨", "西甲", "7302"}}) {
            assertTrue(Ui.click(BstJobs.layout(home), row[0]));
            Intent opened = Ui.nextStarted(home);
            assertEquals(MasterMatchDetailActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(row[3], opened.getStringExtra(MasterMatchDetailActivity.EXTRA_MATCH_ID));
            // its page and tip name that match (every match read 曼联–切尔西, and every tip opened 曼联主场不败)
            MasterMatchDetailActivity match = BstJobs.start(MasterMatchDetailActivity.class, opened);
            assertTrue(BstJobs.waitForText(match, row[1]).contains(row[2]));
            BstJobs.waitForText(match, row[0] + "主场不败");
            assertTrue(Ui.click(BstJobs.layout(match), row[0] + "主场不败"));
            String tip = BstJobs.waitForText(BstJobs.start(MasterAnalysisDetailActivity.class, Ui.nextStarted(match)), row[0] + "主场不败");
            assertTrue(tip, tip.contains(row[2] + " " + row[0] + "VS" + row[1]));
        }
    }

    @Test
    public void headerAndAnalysesOfTheLinkedMatch() throws Exception {
        StandInServer.startOnce();
        MasterMatchDetailActivity match = BstJobs.start(MasterMatchDetailActivity.class,
                BstJobs.route("/group/8200/{\"match_id\":\"7301\"}"));
        // the header's handicap (the analyses below name the teams too)
        String shown = BstJobs.waitForText(match, "-0.5");
        assertTrue(shown, shown.contains("英超") && shown.contains("曼联") && shown.contains("切尔西"));
        // the pull frame holds the page it refreshes (its header and tabs), in one box
        assertSame(match.findViewById(R.id.refresh_layout), ((View) match.findViewById(R.id.league_tv).getParent()).getParent());
        assertEquals("7301", StandInServer.lastParams("GET app.scoresite.example/match/GetSimpleMatchById.mvc").get("matchId"));
        // the analyses are asked for this match (an earlier page may have asked for another)
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                java.util.Map<String, String> asked = StandInServer.lastParams("GET vip.scoresite.example/api/niu/getMasterMatchTj");
                return asked != null && "7301".equals(asked.get("matchId"));
            }
        });
    }
}
