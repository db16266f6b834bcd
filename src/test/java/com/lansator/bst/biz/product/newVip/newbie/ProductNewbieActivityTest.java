/*
 * Opens ProductNewbieActivity through route /group/1700 and checks that its first list shows a
 * known entry together with its expert's name.
 */
package com.lansator.bst.biz.product.newVip.newbie;

import static org.junit.Assert.assertTrue;

import com.lansator.bst.BstJobs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/**
 * Newbie product area (route 1700): the first analyses list (api/webservice/getTjList) shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductNewbieActivityTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void theAreaShowsItsFirstList() throws Exception {
        StandInServer.startOnce();
        ProductNewbieActivity area = BstJobs.start(ProductNewbieActivity.class, BstJobs.route("/group/1700"));
        // The screen text returned once this title appears is the text that the next assertion
        // searches for the expert's name.
        String shown = BstJobs.waitForText(area, "第1页 周末英超推介");
        assertTrue(shown, shown.contains("老周看球"));
    }
}
