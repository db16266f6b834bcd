package com.lansator.bst.biz.message.dk;

import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;

import com.lansator.bst.BstJobs;
import com.lansator.bstapplib.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/**
 * The 大咖聊天室 bottom tab (created by its class, as the home tabs are): a member sees the chat
 * group's page with the room's messages on screen (CHAT api.php/online/getGroup and getGroupDetail, DATA im/getHxHisMsg).
 */
@RunWith(RobolectricTestRunner.class)
public class MessageDkGroupFragmentTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void theChatShowsTheRoomsMessages() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("651");
        FragmentActivity host = BstJobs.start(FragmentActivity.class, null);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MessageDkGroupFragment()).commitNow();
        BstJobs.waitForText(host, "欢迎来到直播间，今晚英超焦点战一起聊");
        BstJobs.waitForText(host, "大咖直播间\n球迷交流，专家在线\n文明发言，禁止广告"); // the group, named as online/getGroup names it; its own answer may come later
        // the chat page fills the tab below its state frame, not 0 px of it
        assertTrue(BstJobs.layout(host).findViewById(R.id.container_fl).getHeight() > 0);
    }
}
