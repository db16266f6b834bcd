/*
 * Robolectric test for member 645 that starts on the 大咖聊 tab screen. A click on 活动聊天 starts the
 * activity chat screen, which is then started by hand from that intent. The test checks the chat's
 * activities request and that the banners sit above the list. A banner click then starts the live
 * room for chat room 88.
 */
package com.lansator.bst.biz.dk.activityChat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lansator.bst.BstJobs;
import com.lansator.bst.biz.dk.newDKTab.NewDKTabActivity;
import com.lansator.sportsapp.biz.dklivechatpage.DKLiveActivity;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * on 大咖聊 an activity's 活动聊天 label opens the activity chat, which shows the live banners
 * (api.php/Dakaliao/getDkchattop) above the activities (api.php/activitys/getlist); a banner opens its live room.
 */
@RunWith(RobolectricTestRunner.class)
public class DkActChatActivityTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void theLabelOpensTheActivityChatWhoseBannerOpensItsRoom() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("645");
        NewDKTabActivity rooms = BstJobs.start(NewDKTabActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewDKTabActivity.class));
        BstJobs.waitForText(rooms, "活动聊天");
        assertTrue(Ui.click(BstJobs.layout(rooms), "活动聊天"));
        // The application only records the started intent and does not run it, so the next step
        // starts the chat screen from it.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DkActChatActivity.class.getName(), opened.getComponent().getClassName());

        DkActChatActivity chat = BstJobs.start(DkActChatActivity.class, opened);
        String shown = BstJobs.waitForText(chat, "周末英超竞猜聊天");
        // typeId 1184 reaches the activities request through the extras of the intent that the
        // label started.
        assertEquals("1184", StandInServer.lastParams("activitys/getlist").get("typeId"));
        // The banner title must come before the first activity entry, which shows that the banners
        // lie above the list.
        assertTrue(shown, shown.indexOf("英超焦点战 阿森纳VS切尔西") < shown.indexOf("活动聊天\n周末英超竞猜聊天"));

        assertTrue(Ui.click(BstJobs.layout(chat), "英超焦点战 阿森纳VS切尔西"));
        Intent room = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DKLiveActivity.class.getName(), room.getComponent().getClassName());
        // 0 is the default when the extra is missing, so a missing room id fails against 88.
        assertEquals(88L, room.getLongExtra(DKLiveActivity.EXTRA_CHAT_ROOM_ID, 0));
    }
}
