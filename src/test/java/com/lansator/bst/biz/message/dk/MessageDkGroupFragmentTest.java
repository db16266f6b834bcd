package com.lansator.bst.biz.message.dk;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;

import com.lansator.bst.BstJobs;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.testutil.Ui;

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

    /** A first load that fails (no network) shows the retry text; touched once the network is back, it shows the chat with no layer over it. */
    @Test
    public void aRetryAfterAFailedLoadShowsTheChat() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("652");
        FragmentActivity host = BstJobs.start(FragmentActivity.class, null);
        String chatApiBase = ApiUrls.chatApiBase;
        ApiUrls.chatApiBase = "http://api.livesite.example:81/api.php/";   // nothing listens there: the request can't connect
        try {
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MessageDkGroupFragment()).commitNow();
            BstJobs.waitForText(host, "加载失败，点击重试");
        } finally {
            ApiUrls.chatApiBase = chatApiBase;
        }
        Ui.touch(host, "加载失败，点击重试");
        BstJobs.waitForText(host, "欢迎来到直播间，今晚英超焦点战一起聊");
        ViewGroup frame = (ViewGroup) host.findViewById(R.id.container_fl).getParent();
        for (int i = 1; i < frame.getChildCount(); i++) {
            assertFalse(frame.getChildAt(i).toString(), frame.getChildAt(i).isShown());
        }
    }
}
