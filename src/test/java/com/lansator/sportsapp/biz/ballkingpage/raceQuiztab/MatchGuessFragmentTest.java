package com.lansator.sportsapp.biz.ballkingpage.raceQuiztab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.ballkingpage.askQuiz.GuessDetailActivity;
import com.lansator.testutil.Ui;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * L4: a match row of the ball-king home's 赛事竞猜 tab (handicap and big/small side by side) opens the match's
 * guess detail. The tab is created as the ball-king homes create it; the homes that host it belong to older screens.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchGuessFragmentTest {

    @After
    public void closeScreens() {
        Ui.closeAll();
    }

    @Test
    public void aMatchRowOpensItsGuessDetail() throws Exception {
        StandInServer.startOnce();
        final FragmentActivity home = Ui.start(FragmentActivity.class, new Intent(RuntimeEnvironment.getApplication(), FragmentActivity.class));
        MatchGuessFragment tab = new MatchGuessFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        tab.setUserVisibleHint(true);   // as the home's pager does for its current page
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return Ui.texts(Ui.layout(home)).contains("曼联");
            }
        });
        assertTrue(Ui.clickListening(Ui.layout(home), R.id.match_guess_content_layout));
        Intent detail = Ui.nextStarted(home);
        assertEquals(GuessDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("9001", detail.getStringExtra("matchid"));
    }
}
