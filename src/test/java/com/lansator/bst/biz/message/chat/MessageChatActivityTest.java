package com.lansator.bst.biz.message.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentManager;

import com.lansator.bst.BstJobs;
import com.lansator.bst.biz.message.chat.product.ChatSelectProductActivity;
import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.bstapplib.R;
import com.lansator.testutil.Ui;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

/**
 * the customer chat, as my centre's service column opens it, shows its customer (api.php/online/getCustomers);
 * a sent text goes out over the chat, is kept by the server (api.php/chat/add) and is in the history
 * (api.php/chat/all) when the chat opens again.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageChatActivityTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void aSentTextIsShownKeptAndInTheHistory() throws Exception {
        final MessageChatActivity chat = openChat("641");
        Ui.type(chat, R.id.input_edt, "我想订阅方案");
        Ui.click(chat, R.id.send_tv);
        Ui.waitFor(() -> StandInServer.lastParams("api.php/chat/add") != null);
        Map<String, String> kept = StandInServer.lastParams("api.php/chat/add");
        assertEquals("kf100", kept.get("touid"));
        assertTrue(kept.get("content"), kept.get("content").contains("\"msg\":\"我想订阅方案\""));
        String shown = BstJobs.waitForText(chat, "我想订阅方案");
        assertEquals("", Ui.text(chat, R.id.input_edt));
        assertTrue(shown, shown.contains("球迷641\n我想订阅方案"));

        MessageChatActivity again = BstJobs.start(MessageChatActivity.class,
                MessageChatActivity.createIntent(RuntimeEnvironment.getApplication(), "0", ""));
        BstJobs.waitForText(again, "我想订阅方案");
    }

    /** a product picked in 选择产品 goes out as a product message, shows its name and opens that product. */
    @Test
    public void aPickedProductIsSentAndOpens() throws Exception {
        MessageChatActivity chat = openChat("642");
        Ui.tap(BstJobs.layout(chat), "选择产品");
        Intent pick = Ui.nextStarted(chat);
        ChatSelectProductActivity select = BstJobs.start(ChatSelectProductActivity.class, pick);
        BstJobs.waitForText(select, "李教练精选514");
        assertTrue(Ui.click(BstJobs.layout(select), "李教练精选514"));
        assertTrue(Ui.click(BstJobs.layout(select), "发送"));
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        BstJobs.waitForText(chat, "李教练精选514");
        // the server's copy (api.php/chat/add) goes out once the chat has shown the message
        Ui.waitFor(() -> String.valueOf(StandInServer.lastParams("api.php/chat/add")).contains("\"id\":\"514\""));
        assertTrue(Ui.click(BstJobs.layout(chat), "李教练精选514"));
        assertEquals("514", Ui.nextStarted(chat).getStringExtra(BstProductDetailActivity.PRODUCT_ID_EXTRA));
    }

    /** The chat, turned with the phone, stays one chat. */
    @Test
    public void aTurnedChatStaysOneChat() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("646");
        BstJobs.chatLogin("646");
        ActivityController<MessageChatActivity> turned = BstJobs.controller(MessageChatActivity.class,
                MessageChatActivity.createIntent(RuntimeEnvironment.getApplication(), "0", ""));
        BstJobs.waitForText(turned.get(), "常见问题");
        String shown = BstJobs.waitForText(turned.recreate().get(), "选择产品");
        assertEquals(shown, shown.indexOf("选择产品"), shown.lastIndexOf("选择产品"));
    }

    /** Opens the customer chat for the member, once its greeting (online/getAutoMsg) and loading dialog are done. */
    private static MessageChatActivity openChat(String member) throws Exception {
        StandInServer.startOnce();
        BstJobs.login(member);
        BstJobs.chatLogin(member);
        final int before = StandInServer.requests().size();
        final MessageChatActivity chat = BstJobs.start(MessageChatActivity.class,
                MessageChatActivity.createIntent(RuntimeEnvironment.getApplication(), "0", ""));
        BstJobs.waitForText(chat, "常见问题");
        // the chat greets the member (online/getAutoMsg) behind its loading dialog, which the member waits out
        final FragmentManager pages = BstJobs.find(chat.getSupportFragmentManager(), MessageChatFragment.class).getChildFragmentManager();
        Ui.waitFor(() -> Ui.answeredSince(before).toString().contains("online/getAutoMsg")
                && (pages.findFragmentByTag("loading") == null || !pages.findFragmentByTag("loading").isAdded()));
        return chat;
    }
}
