/*
 * Opens the small-stake products screen through BstJobs.route, checks that the returned intent
 * targets LotterySmallInvestActivity, starts it and waits until the laid-out page shows a product
 * name. It then reads the recycler's texts, asserting that the header text comes before the
 * product and that one row's three texts sit next to each other in order. The @After hook closes
 * the screens the test started.
 */
package com.lansator.sportsapp.biz.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lansator.bst.BstJobs;
import com.lansator.testutil.Ui;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** route 2900 opens the small-stake products: the server's header row, then a row a product. */
@RunWith(RobolectricTestRunner.class)
public class LotterySmallInvestActivityTest {

    @After
    public void closeScreens() {
        Ui.closeAll();
    }

    @Test
    public void routeShowsTheHeaderAndTheProducts() throws Exception {
        StandInServer.startOnce();
        Intent link = BstJobs.route("/group/2900");
        assertEquals(LotterySmallInvestActivity.class.getName(), link.getComponent().getClassName());
        final LotterySmallInvestActivity page = Ui.start(LotterySmallInvestActivity.class, link);
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return Ui.texts(Ui.layout(page)).contains("竞彩二串一");
            }
        });
        String shown = Ui.texts(page.recyclerView);
        assertTrue(shown, shown.indexOf("小额跟投，稳中求胜") < shown.indexOf("竞彩二串一"));
        assertTrue(shown, shown.contains("周末精选两场\n老张说球\n近10中8"));
    }
}
