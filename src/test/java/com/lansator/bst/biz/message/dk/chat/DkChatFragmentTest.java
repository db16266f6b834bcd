package com.lansator.bst.biz.message.dk.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lansator.bst.BstJobs;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.home.HomeActivity;
import com.lansator.sportsapp.core.AppState;
import com.lansator.testutil.Ui;

import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.StandInServer;

/** 大咖聊's 大咖直播: a member's message goes to the server's big-shot group and shows in the chat. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class DkChatFragmentTest {

    @After
    public void closeScreens() {
        Ui.closeAll();
        AppState.user = null;
    }

    @Test
    public void aMessageIsSentToTheGroupAndShown() throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        final HomeActivity home = Ui.start(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        assertTrue(Ui.click(home.getWindow().getDecorView(), "大咖聊"));
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                DkChatFragment chat = BstJobs.find(home.getSupportFragmentManager(), DkChatFragment.class);
                return chat != null && chat.getView().findViewById(R.id.login_tip_ll).getVisibility() == View.GONE;
            }
        });
        final DkChatFragment chat = BstJobs.find(home.getSupportFragmentManager(), DkChatFragment.class);
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                Ui.idle(100); // home signs the member in to chat once it has his account; the chat loads its history
                return com.hyphenate.chat.EMClient.getInstance().isConnected()
                        && StandInServer.requests().toString().contains("im/getHxHisMsg/0/dk-group-1/1/20 -> ");
            }
        });
        Thread.sleep(200); // the history is read off the main thread before new messages are listened for
        Ui.idle(0);

        ((TextView) chat.getView().findViewById(R.id.input_edt)).setText("主队必胜");
        chat.getView().findViewById(R.id.send_tv).performClick();
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return Ui.texts(BstJobs.layout(home)).contains("球迷9527\n主队必胜");
            }
        });
        Map<String, String> sent = StandInServer.lastParams("im/addMsg/");
        assertEquals("dk-group-1", sent.get("to"));
        assertEquals("1", sent.get("chatRoomId"));
    }
}
