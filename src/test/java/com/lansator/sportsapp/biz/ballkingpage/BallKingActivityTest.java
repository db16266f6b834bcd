package com.lansator.sportsapp.biz.ballkingpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lansator.bst.biz.ballking.index.BkIndexFragment;
import com.lansator.testutil.Ui;

import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * L1: the crazy-guess screen opened from the live room's entry shows its default title, its game tab, and reports
 * 5001.
 */
@RunWith(RobolectricTestRunner.class)
public class BallKingActivityTest {

    @After
    public void closeScreens() {
        Ui.closeAll();
    }

    @Test
    public void theGameIndexIsShownAndReported() throws Exception {
        StandInServer.startOnce();
        final BallKingActivity page = Ui.start(BallKingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BallKingActivity.class));
        assertTrue(Ui.texts(Ui.layout(page)).contains("疯狂竞猜"));
        assertTrue(page.getSupportFragmentManager().findFragmentByTag("BallKingFragment")
                .getChildFragmentManager().getFragments().get(0) instanceof BkIndexFragment);
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return StandInServer.lastParams("System/GetAppConfigNew") != null;
            }
        });
        Map<String, String> sent = StandInServer.lastParams("System/GetAppConfigNew");
        assertEquals("5001", sent.get("type"));
    }
}
