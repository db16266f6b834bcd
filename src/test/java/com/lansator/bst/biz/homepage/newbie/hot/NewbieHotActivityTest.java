/*
 * Opens NewbieHotActivity with a plain explicit intent once StandInServer is started, waits until
 * the free section's title shows, and checks that same text for the claim button, a team name and
 * a hot analysis title. BstJobs.closeAll runs after each test.
 */
package com.lansator.bst.biz.homepage.newbie.hot;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lansator.bst.BstJobs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** Newbie hot page (新手必热, VIP api/tiro/getExplosive): its free section, AI matches and hot analyses show. */
@RunWith(RobolectricTestRunner.class)
public class NewbieHotActivityTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void thePageShowsItsFreeSectionAndAiMatches() throws Exception {
        StandInServer.startOnce();
        NewbieHotActivity hot = BstJobs.start(NewbieHotActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewbieHotActivity.class));
        // The text waitForText returns is kept, so the three checks below all read the screen as
        // it stood when the title first appeared.
        String shown = BstJobs.waitForText(hot, "阿森纳vs埃弗顿 新手免费");
        assertTrue(shown, shown.contains("免费领取"));
        assertTrue(shown, shown.contains("皇马"));
        assertTrue(shown, shown.contains("曼联vs切尔西 让球推荐"));
    }
}
