package com.lansator.bst.biz.discovery.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lansator.bst.BstJobs;
import com.lansator.bst.widget.webview.CommonWebActivity;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** the games page lists the games from page 1; a game opens its page in the in-app web view. */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryGameActivityTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void aListedGameOpensItsPage() throws Exception {
        StandInServer.startOnce();
        DiscoveryGameActivity games = BstJobs.start(DiscoveryGameActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DiscoveryGameActivity.class));
        String shown = BstJobs.waitForText(games, "点球大战");
        // The newline in the expected text sits between two adjacent pieces of the 竞猜大转盘 entry, so
        // the pieces must appear in that order with nothing between them.
        assertTrue(shown, shown.contains("游戏") && shown.contains("竞猜大转盘\n第1页 每日三次"));

        assertTrue(Ui.click(BstJobs.layout(games), "点球大战"));
        Intent web = Ui.nextStarted(games);
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://m.livesite.example/game/52", web.getStringExtra(CommonWebActivity.KEY_URL));
    }
}
