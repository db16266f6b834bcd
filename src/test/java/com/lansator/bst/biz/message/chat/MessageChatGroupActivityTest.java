package com.lansator.bst.biz.message.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.hyphenate.chat.EMClient;
import com.lansator.bst.BstJobs;
import com.lansator.bstapplib.R;
import com.lansator.testutil.Ui;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * a group chat, opened by its link, shows the group (api.php/online/getGroupDetail) and its online
 * experts; a sent text is shown and kept (im/addMsg), and is in the group's history (im/getHxHisMsg) when
 * the chat opens again; the group's activity banner receives its red packet.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageChatGroupActivityTest {
    private static final String LINK = "/page/" + MessageChatGroupActivity.class.getName()
            + "/{\"group_id\":\"g1\",\"room_id\":\"r1\",\"title\":\"英超群\"}";

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void aSentTextIsShownAndKeptAndTheRedPacketIsReceived() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("643");
        BstJobs.chatLogin("643");
        MessageChatGroupActivity group = BstJobs.start(MessageChatGroupActivity.class, BstJobs.route(LINK));
        BstJobs.waitForText(group, "球迷交流群1");   // the group (named as the group list names it), its experts and its history come apart
        String shown = BstJobs.waitForText(group, "李教练");
        assertTrue(shown, shown.startsWith("英超群\n球迷交流群1\n"));
        BstJobs.waitForText(group, "欢迎来到直播间");   // the history is in; the chat takes new messages from then on

        Ui.type(group, R.id.input_edt, "今晚看好主队");
        Ui.touch(group, "发送");
        shown = BstJobs.waitForText(group, "今晚看好主队");
        assertTrue(shown, shown.contains("球迷643\n今晚看好主队"));
        Ui.waitFor(() -> StandInServer.lastParams("im/addMsg/") != null && "g1".equals(StandInServer.lastParams("im/addMsg/").get("to")));

        Ui.click(group, R.id.act_ll);
        assertEquals("恭喜您领取到群红包1.88元", Ui.toast());
        assertEquals("g1", StandInServer.lastParams("receiveRedpackInGroup2019").get("groupId"));

        BstJobs.waitForText(BstJobs.start(MessageChatGroupActivity.class, BstJobs.route(LINK)), "今晚看好主队");
    }

    /** a text the chat refuses (the member is not signed in to it) is not kept, and the chat's error is shown. */
    @Test
    public void aRefusedTextShowsTheChatsError() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("644");
        EMClient.getInstance().logout(true);
        MessageChatGroupActivity group = BstJobs.start(MessageChatGroupActivity.class, BstJobs.route(LINK));
        BstJobs.waitForText(group, "李教练");
        ShadowToast.reset();
        Ui.type(group, R.id.input_edt, "有人吗");
        Ui.click(group, R.id.send_tv);
        assertEquals("发送失败", Ui.toast());
        assertFalse(StandInServer.requests().toString(), String.valueOf(StandInServer.lastParams("im/addMsg/")).contains("有人吗"));
    }

    /** A recorded voice goes to the group as a voice message (uploaded, then im/addMsg) and shows as one. */
    @Test
    public void aRecordedVoiceIsSentAsAVoiceMessage() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("645");
        BstJobs.chatLogin("645");
        MessageChatGroupActivity group = BstJobs.start(MessageChatGroupActivity.class, BstJobs.route(LINK));
        BstJobs.waitForText(group, "欢迎来到直播间");
        File voice = new File(RuntimeEnvironment.getApplication().getCacheDir(), "group-voice.wav");
        Files.write(voice.toPath(), new byte[]{'R', 'I', 'F', 'F', 0, 0, 0, 0});
        BstJobs.find(group.getSupportFragmentManager(), MessageChatFragment.class).onAudioRecordFinished(2f, voice.getPath());
        BstJobs.waitForText(group, "球迷645\n[语音]");
        Ui.waitFor(() -> String.valueOf(StandInServer.lastParams("im/addMsg/")).contains("to=g1"));
    }
}
