package com.lansator.bst.biz.message.dk.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.lansator.bst.BstJobs;
import com.lansator.bst.biz.homescore.chat.ConfirmSendDialog;
import com.lansator.bst.biz.message.chat.product.ChatSelectProductActivity;
import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.home.HomeActivity;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.socket.ExtData;
import com.lansator.sportsapp.model.socket.MessageData;
import com.lansator.testutil.Ui;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** 大咖聊's 大咖直播: a member's message goes to the server's big-shot group and shows in the chat. */
@RunWith(RobolectricTestRunner.class)
public class DkChatFragmentTest {

    @After
    public void closeScreens() {
        Ui.closeAll();
        AppState.user = null;
    }

    /** Opens 大咖聊 for a signed-in member, once its history is in and it listens for new messages. */
    private DkChatFragment openChat() throws Exception {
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
                Ui.idle(100); // home signs the member in to chat once it has his account; the chat shows its history
                return com.hyphenate.chat.EMClient.getInstance().isConnected()
                        && Ui.texts(BstJobs.layout(home)).contains("欢迎来到直播间");
            }
        });
        Thread.sleep(200); // new messages are listened for once the history has been read off the main thread
        Ui.idle(0);
        return chat;
    }

    @Test
    public void aMessageIsSentToTheGroupAndShown() throws Exception {
        final DkChatFragment chat = openChat();
        final HomeActivity home = (HomeActivity) chat.getActivity();
        ((TextView) chat.getView().findViewById(R.id.input_edt)).setText("主队必胜");
        assertTrue(Ui.click(chat.getView(), "发送"));
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return Ui.texts(BstJobs.layout(home)).contains("球迷9527\n主队必胜");
            }
        });
        Map<String, String> sent = synced("主队必胜");
        assertEquals("dk-group-1", sent.get("to"));
        assertEquals("1", sent.get("chatRoomId"));
    }

    /** A second message sent while the first still goes out shows beside it (one spinner, shown once). */
    @Test
    public void twoSendsInARowShowBoth() throws Exception {
        final DkChatFragment chat = openChat();
        final HomeActivity home = (HomeActivity) chat.getActivity();
        ((TextView) chat.getView().findViewById(R.id.input_edt)).setText("先进一球");
        assertTrue(Ui.click(chat.getView(), "发送"));
        ((TextView) chat.getView().findViewById(R.id.input_edt)).setText("再进一球");
        assertTrue(Ui.click(chat.getView(), "发送"));
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                String shown = Ui.texts(BstJobs.layout(home));
                return shown.contains("球迷9527\n先进一球") && shown.contains("球迷9527\n再进一球");
            }
        });
    }

    /** The voice the hold-to-talk button hands on is uploaded and goes out and shows as a voice message. */
    @Test
    public void aRecordedVoiceIsSentAsAVoiceMessage() throws Exception {
        final DkChatFragment chat = openChat();
        File voice = new File(RuntimeEnvironment.getApplication().getCacheDir(), "dk-voice.wav");
        Files.write(voice.toPath(), new byte[]{'R', 'I', 'F', 'F', 0, 0, 0, 0});
        chat.onAudioRecordFinished(2f, voice.getPath());
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return Ui.texts(BstJobs.layout(chat.getActivity())).contains("球迷9527\n[语音]");
            }
        });
        ExtData shown = ((MessageData) chat.chatPresenter.getMessages().get(0)).getExtData();
        assertEquals(2, shown.getShowType());
        assertEquals("http://mediabucket.cn-gd.ufileos.example/dk-voice.wav", shown.getAudioUrl());
        assertEquals("dk-group-1", synced("dk-voice.wav").get("to"));
    }

    /** A photo taken and confirmed is uploaded and goes out as a picture. */
    @Test
    public void aConfirmedPhotoIsSentAsAPicture() throws Exception {
        final DkChatFragment chat = openChat();
        Intent taken = new Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
        chat.onActivityResult(274, Activity.RESULT_OK, taken);
        Ui.idle(100);
        ConfirmSendDialog confirm = BstJobs.find(chat.getChildFragmentManager(), ConfirmSendDialog.class);
        confirm.getView().findViewById(R.id.confirm_btn).performClick();
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                Object last = chat.chatPresenter.getMessages().isEmpty() ? null : chat.chatPresenter.getMessages().get(0);
                return last instanceof MessageData && ((MessageData) last).getExtData().getShowType() == 1;
            }
        });
        String url = ((MessageData) chat.chatPresenter.getMessages().get(0)).getExtData().getImgUrl();
        assertTrue(url, url.startsWith("http://"));
        assertEquals("dk-group-1", synced(url.substring(url.lastIndexOf('/') + 1)).get("to"));
    }

    /** A product picked in 选择产品 goes out to the group as a product message that shows its name and opens it. */
    @Test
    public void aPickedProductIsSentAndOpens() throws Exception {
        final DkChatFragment chat = openChat();
        final HomeActivity home = (HomeActivity) chat.getActivity();
        BstJobs.waitForText(home, "选择产品"); // shown once the group's detail (its own request) offers products
        assertTrue(Ui.click(chat.getView(), "选择产品"));
        Intent pick = Ui.nextStarted(home);
        ChatSelectProductActivity select = Ui.start(ChatSelectProductActivity.class, pick);
        BstJobs.waitForText(select, "李教练精选514");
        assertTrue(Ui.click(BstJobs.layout(select), "李教练精选514"));
        assertTrue(Ui.click(BstJobs.layout(select), "发送"));
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        BstJobs.waitForText(home, "球迷9527\n李教练精选514");
        assertEquals("dk-group-1", synced("李教练精选514").get("to"));
        assertTrue(Ui.click(BstJobs.layout(home), "李教练精选514"));
        assertEquals("514", Ui.nextStarted(home).getStringExtra(BstProductDetailActivity.PRODUCT_ID_EXTRA));
    }

    /** The message's copy to the server (im/addMsg), which goes out after the chat has sent and shown it. */
    private static Map<String, String> synced(final String part) throws Exception {
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                Map<String, String> sent = StandInServer.lastParams("im/addMsg/");
                return sent != null && String.valueOf(sent.get("msg")).contains(part);
            }
        });
        return StandInServer.lastParams("im/addMsg/");
    }
}
