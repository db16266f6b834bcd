/*
 * Drives home's 消息 tab through a route sent to a running home screen, then checks the customer
 * service row and the chat its tap starts. Member 647 is logged in and home comes from a
 * controller, whose newIntent delivers the route; the test waits for the row's text, clicks it and
 * inspects only the started intent, without starting the chat itself.
 */
package com.lansator.bst.biz.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lansator.bst.BstJobs;
import com.lansator.bst.biz.message.chat.MessageChatActivity;
import com.lansator.sportsapp.biz.home.HomeActivity;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

/** home's 消息 tab (page code 50000) lists the customer service (api.php/online/getAllCustomer); a tap opens its chat. */
@RunWith(RobolectricTestRunner.class)
public class MessageIndexFragmentTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void theServiceRowOpensItsChat() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("647");
        ActivityController<HomeActivity> home = BstJobs.controller(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        // The route reaches home as a new intent after it was created, so the tab is switched on a
        // screen that is already running.
        home.newIntent(BstJobs.route("/group/50000"));
        String shown = BstJobs.waitForText(home.get(), "在线客服");
        assertTrue(shown, shown.contains("在线客服\n购买与账户问题\n"));

        assertTrue(Ui.click(BstJobs.layout(home.get()), "在线客服"));
        Intent chat = Ui.nextStarted(home.get());
        assertEquals(MessageChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("kf100", chat.getStringExtra(MessageChatActivity.CUSTOMER_ID_KEY));
    }
}
