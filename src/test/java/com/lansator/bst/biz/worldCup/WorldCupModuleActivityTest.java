/*
 * Starts the module page for MODULE_CATEGORY_191 and waits for that column's headline. It then
 * checks that the news.php request carried category 191, which ties the constant to the request
 * parameter.
 */
package com.lansator.bst.biz.worldCup;

import static org.junit.Assert.assertEquals;

import com.lansator.bst.BstJobs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** a World Cup module page opened for the 191 column lists that column's news (BOLE getWorldCupNews, category 191). */
@RunWith(RobolectricTestRunner.class)
public class WorldCupModuleActivityTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void theColumnModuleListsItsNews() throws Exception {
        StandInServer.startOnce();
        WorldCupModuleActivity page = BstJobs.start(WorldCupModuleActivity.class, WorldCupModuleActivity.createIntent(
                RuntimeEnvironment.getApplication(), WorldCupModuleActivity.MODULE_CATEGORY_191));
        BstJobs.waitForText(page, "世界杯专栏191：小组赛前瞻");
        // Only the last news.php request is read, so this checks the request that produced the
        // headline above.
        assertEquals("191", StandInServer.lastParams("bole.livesite.example/news.php").get("category"));
    }
}
