package com.lansator.bst.biz.homepage.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lansator.bst.BstJobs;
import com.lansator.sportsapp.biz.home.HomeActivity;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** Odds index: home's 指数 module (type 11) opens OddsActivity, whose page holds the odds tabs with the live odds. */
@RunWith(RobolectricTestRunner.class)
public class OddsActivityTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void theOddsModuleShowsTheLiveOdds() throws Exception {
        StandInServer.startOnce();
        HomeActivity home = BstJobs.start(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        BstJobs.waitForText(home, "赔率指数");
        assertTrue(Ui.click(BstJobs.layout(home), "赔率指数"));
        // The tap is not followed into a running activity; the intent home started is read back,
        // checked, and reused to start the odds page, so that page gets whatever extras home put
        // in it.
        Intent opened = Ui.nextStarted(home);
        assertEquals(OddsActivity.class.getName(), opened.getComponent().getClassName());

        OddsActivity odds = BstJobs.start(OddsActivity.class, opened);
        String shown = BstJobs.waitForText(odds, "埃弗顿");
        // Both tab labels must sit on adjacent lines, and the odds row must keep its two-space
        // spacing.
        assertTrue(shown, shown.contains("即时指数\n变盘指数\n") && shown.contains("0.90  半球  0.96"));
    }
}
