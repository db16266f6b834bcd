/*
 * Drives one live broadcast end to end under Robolectric. A saved user and a chat login come
 * first; then the live form starts BasePublishDemo with the intent it builds. The test checks the
 * stream name, the room id taken from the posted media, the chat messages ChatRecordStore records
 * and the requests StandInServer logs. Network and chat work finish off the main thread, so each
 * check polls through waitFor, which advances the main looper between tries. The steps depend on
 * each other: the start message and room id exist only after mediaModel arrives, and the close
 * dialog only after btnCloseRecord is tapped.
 */
package com.evvevel.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.evvevel.CreateLiveActivity;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.lansator.bstapplib.R;
import com.lansator.im.ChatRecordStore;
import com.lansator.sportsapp.model.socket.MessageData;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.service.UserService;
import com.lansator.testutil.Ui;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/**
 * after the 3-2-1 countdown the stream starts, the live is posted and its room opened; stopping reports the end.
 * the live's chat messages go out as group messages of the app's shape and are saved to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class BasePublishDemoTest {

    /**
     * Runs after each test so the screens Ui started are ended before the next test.
     */
    @After
    public void closeScreens() {
        Ui.closeAll();
    }

    /**
     * Polls the condition up to 600 times, advancing the main looper's clock by 50 ms on each try,
     * which bounds the wait at about 30 s of looper time; a condition still false at the end fails
     * through the final assertTrue.
     */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 600 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            // idleFor only runs tasks queued on the main thread; the real sleep gives other
            // threads time to post their results.
            Thread.sleep(10);
        }
        assertTrue(condition.call());
    }

    @Test
    public void liveIsPostedOnceStreamingStartsAndStopReportsItsEnd() throws Exception {
        StandInServer.startOnce();
        User user = new User();
        user.setUserId("323");
        user.setNickName("老王");
        // The user is saved before any screen starts, because the stream name and owner name
        // checked below are read from this user (id 323 gives "live_323").
        UserService.getInstance().saveUser(MyApplication.getInstance(), user);
        EMClient.getInstance().init(MyApplication.getInstance(), new EMOptions());
        ChatRecordStore.getInstance().init();
        // The login result is not awaited; the later waits on chat records cover it.
        EMClient.getInstance().login("323", "secret", new EMCallBack() {
            public void onSuccess() { }
            public void onError(int code, String error) { }
            public void onProgress(int progress, String status) { }
        });
        // the live form, sharing to no channel, hands the broadcast on
        CreateLiveActivity form = Ui.start(CreateLiveActivity.class,
                new Intent().putExtra("isExpert", 0).putExtra("mediaKey", 1));
        ((EditText) form.findViewById(R.id.tv_title)).setText("今晚德比");
        form.findViewById(R.id.iv_weixin).performClick();
        // actionStart takes a view argument that it is given here as null.
        form.actionStart(null);
        // The form's started intent is taken from its shadow and used to start the live screen
        // itself.
        final BasePublishDemo live = Ui.start(BasePublishDemo.class, shadowOf(form).getNextStartedActivity());
        final String stream = live.config.getStreamName();
        assertEquals("live_323", stream);
        assertEquals("老王", live.tvOwnerName.getText().toString());

        // the stream's chat group is told the live started
        waitFor(() -> live.mediaModel != null && ChatRecordStore.getNewestChatMsg(stream) != null);
        // The room id is not known in advance; it is filled from the id of the media record the
        // server answered with.
        assertEquals(live.mediaModel.getData().getId(), live.config.getRoomId());
        assertEquals("开始直播了!", ChatRecordStore.getNewestChatMsg(stream).getMsg());
        // the heart sends a sign message to the live room
        live.tvBtLike.performClick();
        final String room = live.config.getRoomId();
        // The heart goes to the room's group, not to the stream's group that got the start
        // message.
        waitFor(() -> ChatRecordStore.getNewestChatMsg(room) != null);
        MessageData heart = ChatRecordStore.getNewestChatMsg(room);
        assertEquals(AppState.typeIdOne, heart.getExtData().getSign());
        assertEquals("老王", heart.getFromuser());
        // The id must be "M-", firstTabIndex, user id 323, the room, then a 13-digit and a 4-digit
        // number; passing the id as the message shows the actual value if the match fails.
        assertTrue(heart.getMsg_id(), heart.getMsg_id().matches("M-" + AppState.firstTabIndex + "-323-" + room + "-\\d{13}-\\d{4}"));
        // Sending the heart also saves it to the server through the addMsg request.
        waitFor(() -> StandInServer.requests().toString().contains("POST data.scoresite.example/api/im/addMsg/ -> "));
        // While live, the back key is consumed (onKeyDown returns true) rather than leaving the
        // screen.
        assertTrue(live.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));

        live.btnCloseRecord.performClick();
        // The close button opens a confirm dialog; btn_pos confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        // The finish view shows at once, without waiting for the server.
        assertEquals(View.VISIBLE, live.liveFinishContainer.getVisibility());
        // The end is reported twice: an UpdateMedia request and a new chat message on the stream's
        // group.
        waitFor(() -> StandInServer.requests().toString().contains("POST api.scoresite.example/Live/UpdateMedia")
                && "中断直播".equals(ChatRecordStore.getNewestChatMsg(stream).getMsg()));
    }
}
