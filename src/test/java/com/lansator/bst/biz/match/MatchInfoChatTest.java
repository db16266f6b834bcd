package com.lansator.bst.biz.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.lansator.bst.BstJobs;
import com.lansator.bst.biz.dk.liveroom.chat.ChatListFragment;
import com.lansator.bstapplib.R;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** A match's page (route 3100): its 聊球 tab (tab 1), the match's chat room with its input bar, and its teams' support. */
@RunWith(RobolectricTestRunner.class)
public class MatchInfoChatTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    /** Two messages typed in the 聊球 tab's input bar are sent to the match's room and show in its chat, newest first. */
    @Test
    public void theChatTabSendsTwoMessagesThatShow() throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        BstJobs.chatLogin("9527");
        final MatchInfoActivity match = BstJobs.start(MatchInfoActivity.class,
                BstJobs.route("/group/3100/{\"matchId\":\"3001\",\"tabId\":\"1\"}"));
        Ui.waitFor(() -> BstJobs.find(match.getSupportFragmentManager(), ChatListFragment.class) != null);
        ChatListFragment chat = BstJobs.find(match.getSupportFragmentManager(), ChatListFragment.class);
        // the room's history shows first (the chat takes new messages once it has read it)
        Ui.waitFor(() -> Ui.layout(match) != null && Ui.texts(chat.getView()).contains("阿森纳主场迎埃弗顿，大家看好谁？"));
        // the page's input bar, in which it builds the chat's editor (shouldHideInput)
        EditText input = BstJobs.find(match.getSupportFragmentManager(), MatchInfoFragment.class).mChatInputLayout
                .findViewById(R.id.dk_chat_room_edit_edt);
        for (String text : new String[] {"曼联必胜", "再进一个"}) {
            input.setText(text);
            input.onEditorAction(EditorInfo.IME_ACTION_SEND);
            Ui.waitFor(() -> Ui.layout(match) != null && Ui.texts(chat.getView()).contains(text));
        }
        String shown = Ui.texts(chat.getView());
        assertTrue(shown, shown.indexOf("再进一个") < shown.indexOf("曼联必胜"));
    }

    /** Each team's picture at the top of the page supports its team (teamSupport.mvc), whose count grows. */
    @Test
    public void eachTeamPictureSupportsItsTeam() throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        final MatchInfoActivity match = BstJobs.start(MatchInfoActivity.class,
                BstJobs.route("/group/3100/{\"matchId\":\"3001\",\"tabId\":\"1\"}"));
        Ui.waitFor(() -> "60".equals(Ui.text(match, R.id.host_like_tv)));
        Ui.tap(Ui.layout(match), "支持主队");
        Ui.waitFor(() -> "61".equals(Ui.text(match, R.id.host_like_tv)));
        assertEquals("501", StandInServer.lastParams("match/teamSupport.mvc").get("teamId"));
        Ui.tap(Ui.layout(match), "支持客队");
        Ui.waitFor(() -> "41".equals(Ui.text(match, R.id.against_like_tv)));
        assertEquals("502", StandInServer.lastParams("match/teamSupport.mvc").get("teamId"));
    }
}
