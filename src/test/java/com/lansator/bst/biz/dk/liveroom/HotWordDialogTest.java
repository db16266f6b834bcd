package com.lansator.bst.biz.dk.liveroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lansator.bst.BstJobs;
import com.lansator.sportsapp.biz.dklivechatpage.DKLiveActivity;
import com.lansator.sportsapp.core.AppState;
import com.lansator.testutil.Ui;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/**
 * the live room's hot words (api.php/getHotWord) offer the room's set phrases; a picked one goes out
 * to the room's chat as a rich message and is kept (im/addMsg), and the list closes.
 */
@RunWith(RobolectricTestRunner.class)
public class HotWordDialogTest {

    /** The room's window is in touch mode, as a phone's is (see LiveRoomJobsTest). */
    @Before
    public void touchMode() {
        org.robolectric.shadows.ShadowInstrumentation.getInstrumentation().setInTouchMode(true);
    }

    @After
    public void closeScreens() {
        BstJobs.closeAll();
        AppState.user = null;
    }

    @Test
    public void aPickedHotWordIsSentToTheRoom() throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        BstJobs.chatLogin(AppState.user.getUserId());
        DKLiveActivity room = BstJobs.start(DKLiveActivity.class, BstJobs.route("/group/7001/{\"chatRoomId\":74}"));
        BstJobs.waitForText(room, "英超焦点战 阿森纳VS切尔西");

        Ui.touch(room, "全屏");   // a live room's player offers them in its full screen, beside its input
        Ui.touch(room, "热词");
        Ui.waitFor(() -> room.getSupportFragmentManager().findFragmentByTag(HotWordDialog.class.getName()) != null);
        HotWordDialog words = (HotWordDialog) room.getSupportFragmentManager().findFragmentByTag(HotWordDialog.class.getName());
        View list = Ui.window(words.getDialog());
        assertTrue(Ui.texts(list), Ui.texts(list).contains("主队必胜\n这球有戏\n"));

        Ui.touch(list, "这球有戏");
        Ui.waitFor(() -> StandInServer.lastParams("im/addMsg/") != null
                && StandInServer.lastParams("im/addMsg/").get("msg").contains("这球有戏"));
        Map<String, String> kept = StandInServer.lastParams("im/addMsg/");
        assertEquals("room-74", kept.get("to"));
        assertTrue(words.isRemoving() || !words.isAdded());
    }
}
