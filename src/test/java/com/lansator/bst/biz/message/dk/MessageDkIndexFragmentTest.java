/*
 * Opens home's 大咖聊 tab by a route delivered to a running home screen, then checks that the
 * server's tabs show in the server's order and that the tab's fragment is visible. Home comes from
 * a controller so that newIntent can deliver the route after creation.
 */
package com.lansator.bst.biz.message.dk;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lansator.bst.BstJobs;
import com.lansator.sportsapp.biz.home.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

/** home's 大咖聊 tab (page code 40000) shows the server's tabs (api.php/getChatTabs) in the server's order. */
@RunWith(RobolectricTestRunner.class)
public class MessageDkIndexFragmentTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void theTabShowsTheServersTabs() throws Exception {
        StandInServer.startOnce();
        ActivityController<HomeActivity> home = BstJobs.controller(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        home.newIntent(BstJobs.route("/group/40000"));
        String shown = BstJobs.waitForText(home.get(), "精彩视频");
        // The four titles must appear one after another in this order, each ending its line, so a
        // reordered or missing tab fails.
        assertTrue(shown, shown.contains("大咖直播\n大咖聊天室\n大咖在线\n精彩视频\n"));
        assertTrue(BstJobs.find(home.get().getSupportFragmentManager(), MessageDkIndexFragment.class).isVisible());
    }
}
