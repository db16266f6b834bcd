package com.lansator.sportsapp.biz.matchpage;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.lansator.bst.BstJobs;
import com.lansator.course.model.scoreIndex.MatchScoresItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Date;

import standin.StandInServer;

/** A match's detail, opened from a row of the match lists (the match in the "matchScoresItem" bundle). */
@RunWith(RobolectricTestRunner.class)
public class MatchDetailActivityTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    /** Turned (made again from its saved state), the 回报率 tab still heads its 亚盘 and 大小球 lists with 盘口. */
    @Test
    public void aTurnedMatchKeepsItsRateLists() throws Exception {
        StandInServer.startOnce();
        MatchScoresItem match = new MatchScoresItem();
        match.setMatchId(880101);
        match.setTeamHName("阿森纳");
        match.setTeamAName("切尔西");
        match.setStatus("未");
        match.setMatchTime(new Date());
        Bundle bundle = new Bundle();
        bundle.putSerializable("matchScoresItem", match);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MatchDetailActivity.class);
        intent.putExtra("matchScoresItem", bundle);
        ActivityController<MatchDetailActivity> screen = BstJobs.controller(MatchDetailActivity.class, intent);
        BstJobs.waitForText(screen.get(), "盘口");

        MatchDetailActivity turned = screen.recreate().get();
        String shown = BstJobs.waitForText(turned, "盘口");
        assertTrue(shown, shown.contains("阿森纳") && shown.contains("大小球"));
    }
}
