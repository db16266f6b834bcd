/*
 * Opens the message list through a route whose JSON carries type 1 and a title, then checks what
 * the list shows once its messages arrive. Each test starts the server once and logs in member 627
 * before opening the screen. closeScreens runs after each test so the next one begins with no
 * screens open.
 */
package com.lansator.bst.biz.message.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lansator.bst.BstJobs;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

/** the message list, opened by its page code with a type and title, lists that type's messages from page 1. */
@RunWith(RobolectricTestRunner.class)
public class MessageListActivityTest {

    @After
    public void closeScreens() {
        // Runs after every test, failed ones included, so a screen left open cannot affect the
        // next test.
        BstJobs.closeAll();
    }

    @Test
    public void theRouteListsTheTypesMessages() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("627");
        MessageListActivity list = BstJobs.start(MessageListActivity.class,
                BstJobs.route("/group/6100/{\"type\":\"1\",\"title\":\"系统消息\"}"));
        // waitForText returns the whole screen text once the message shows, so the later asserts
        // can read the title and the row from it.
        String shown = BstJobs.waitForText(list, "您关注的专家发布了新方案");
        assertTrue(shown, shown.contains("系统消息"));
        // The row's lines come in order: type name, 第1页, message, then its time, which shows the
        // list asked for page 1.
        assertTrue(shown, shown.contains("系统通知\n第1页\n您关注的专家发布了新方案\n12-16 09:00"));
    }

    @Test
    public void turningTheScreenKeepsOneList() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("627");
        ActivityController<MessageListActivity> list = BstJobs.controller(MessageListActivity.class,
                BstJobs.route("/group/6100/{\"type\":\"1\",\"title\":\"系统消息\"}"));
        BstJobs.waitForText(list.get(), "您关注的专家发布了新方案");
        // recreate destroys and rebuilds the activity as a rotation does, and list.get() then
        // returns the new instance, so the wait reads the rebuilt screen.
        list.recreate();
        BstJobs.waitForText(list.get(), "您关注的专家发布了新方案");
        Ui.quiet("api/message/getMsg");
        String shown = Ui.texts(BstJobs.layout(list.get()));
        // split with limit -1 keeps trailing empty pieces, so pieces minus one counts occurrences
        // exactly. One copy gives two pieces, while a list loaded twice would give three and fail.
        assertEquals(shown, 1, shown.split("您关注的专家发布了新方案", -1).length - 1);
    }
}
