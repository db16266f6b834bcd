package com.lansator.bst.biz.dk.newDKTab;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lansator.bst.BstJobs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** 大咖聊 lists the server's live rooms and its activities (api.php/getChatRoomAndActivity). */
@RunWith(RobolectricTestRunner.class)
public class NewDKTabActivityTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void theRoomsAndActivitiesList() throws Exception {
        StandInServer.startOnce();
        NewDKTabActivity rooms = BstJobs.start(NewDKTabActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewDKTabActivity.class));
        String shown = BstJobs.waitForText(rooms, "竞猜活动");
        // The index check puts the room 王导聊球 before 精彩活动, so the rooms are listed above the
        // activities.
        assertTrue(shown, shown.contains("正在直播") && shown.contains("李教练直播间") && shown.contains("王导聊球")
                && shown.indexOf("王导聊球") < shown.indexOf("精彩活动"));
    }
}
