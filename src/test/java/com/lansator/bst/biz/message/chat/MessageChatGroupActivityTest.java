package com.lansator.bst.biz.message.chat;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.lansator.bst.BstJobs;
import com.lansator.bst.biz.message.group.MessageGroupActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.AppState;
import com.lansator.testutil.Ui;

import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** A group chat as the group list (交流群) opens it: what a member sends there is kept and shows in its history when it opens again. */
@RunWith(RobolectricTestRunner.class)
public class MessageChatGroupActivityTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
        EMClient.getInstance().logout(true);
        AppState.user = null;
    }

    @Test
    public void sentMessageShowsInTheHistoryOnTheNextOpen() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("10086");
        // home signs the member into the chat service (HxChatController.loginChat)
        EMClient.getInstance().login("10086", "secret", new EMCallBack() {
            public void onSuccess() { }
            public void onError(int code, String error) { }
            public void onProgress(int progress, String status) { }
        });
        MessageGroupActivity groups = BstJobs.start(MessageGroupActivity.class, new Intent(RuntimeEnvironment.getApplication(), MessageGroupActivity.class));
        BstJobs.waitForText(groups, "1号英超交流群");
        Ui.click(BstJobs.layout(groups), "1号英超交流群");
        Intent open = Ui.nextStarted(groups);
        assertEquals("grp-101", open.getStringExtra(MessageChatGroupActivity.EXTRA_GROUP_ID));
        MessageChatGroupActivity chat = BstJobs.start(MessageChatGroupActivity.class, open);
        ((TextView) chat.findViewById(R.id.input_edt)).setText("今晚主队必胜");
        chat.findViewById(R.id.send_tv).performClick();
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                Map<String, String> kept = StandInServer.lastParams("im/addMsg/");
                return kept != null && "grp-101".equals(kept.get("to"));
            }
        });
        BstJobs.closeAll();

        MessageChatGroupActivity again = BstJobs.start(MessageChatGroupActivity.class, open);
        BstJobs.waitForText(again, "今晚主队必胜");
    }
}
