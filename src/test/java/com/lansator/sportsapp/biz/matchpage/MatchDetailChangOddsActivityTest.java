package com.lansator.sportsapp.biz.matchpage;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lansator.course.model.scoreIndex.MatchScoresItem;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** 回报率变化, opened from a company's row of a match's odds (stand-in OddsCompany/GetAllOddsCompaniesV4.mvc, odds/GetHistoryOddsByMatchIdV4.mvc). */
@RunWith(RobolectricTestRunner.class)
public class MatchDetailChangOddsActivityTest {

    @After
    public void closeScreens() {
        Ui.closeAll();
    }

    /** Each change of the company's 大小球 odds shows the home odds, the line and the away odds. */
    @Test
    public void eachChangeShowsItsLineBetweenTheOdds() throws Exception {
        StandInServer.startOnce();
        MatchScoresItem match = new MatchScoresItem();
        match.setMatchId(880101);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MatchDetailChangOddsActivity.class);
        intent.putExtra("style", "ou");
        intent.putExtra("companyid", 3);
        intent.putExtra("matchdata", match);
        final MatchDetailChangOddsActivity screen = Ui.start(MatchDetailChangOddsActivity.class, intent);
        Ui.waitFor(() -> Ui.texts(Ui.layout(screen)).contains("0.85"));
        String page = Ui.texts(Ui.layout(screen));
        assertTrue(page, page.contains("皇冠\n") && page.contains("0.85\n2.5/3\n1.01\n2024-02-28 10:00\n"));
    }
}
