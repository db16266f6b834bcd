/*
 * Starts StandInServer once, opens AddNewsModulesActivity through the /group/1400 route and waits
 * for the module list to load. It then checks which modules sit in the followed list (userAdapter)
 * and the other list (otherAdapter), and how many unselected modules NewsModulesManager keeps.
 */
package com.lansator.sportsapp.biz.homepage;

import static org.junit.Assert.assertEquals;

import com.lansator.bst.BstJobs;
import com.lansator.database.NewsModulesManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** 新闻模块 (page code 1400) lists the server's modules, followed ones above, and keeps them. */
@RunWith(RobolectricTestRunner.class)
public class AddNewsModulesActivityTest {

    @After
    public void closeScreens() {
        // Closes the screens opened through BstJobs, so no activity from this test is left for the
        // next one.
        BstJobs.closeAll();
    }

    @Test
    public void theServersModulesAreListed() throws Exception {
        StandInServer.startOnce();
        AddNewsModulesActivity page = BstJobs.start(AddNewsModulesActivity.class, BstJobs.route("/group/1400"));
        // The modules load after the page starts, so the adapters are read only once 中超 is shown.
        BstJobs.waitForText(page, "中超");
        assertEquals("头条", page.userAdapter.getItem(0).getFNAME());
        assertEquals("英超", page.userAdapter.getItem(1).getFNAME());
        assertEquals("西甲", page.otherAdapter.getItem(0).getFNAME());
        // The unselected modules must also be kept by the manager, not only shown; two are
        // expected.
        assertEquals(2, NewsModulesManager.getInstance(page).loadUnselected().size());
    }
}
