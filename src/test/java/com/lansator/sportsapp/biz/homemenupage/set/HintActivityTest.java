/*
 * Exercises HintActivity in the two modes picked by EXTRA_CONTEXT_SET: 1 shows the alert switches
 * and language, 2 shows SMS delivery per product and per group. Each test starts StandInServer,
 * signs a member in, opens the page and waits on text that the server's answer fills in. It then
 * acts and reads back both the screen and the last parameters StandInServer got for an endpoint.
 * Several tests reopen the page or switch member to show that settings are kept per member on the
 * server, not in the view. Two tests remove the records they saved so later tests see the starting
 * state.
 */
package com.lansator.sportsapp.biz.homemenupage.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import ch.ielse.view.SwitchView;

import com.lansator.bst.BstJobs;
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
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/** the alert settings the drawer's 设置 opens and the SMS delivery page (stand-in UserCenter/GetSetInfo and SetInfo, Product/GetProductSetInfoV620 and UpdateConfig). */
@RunWith(RobolectricTestRunner.class)
public class HintActivityTest {

    @After
    public void closeScreens() {
        Ui.closeAll();
        // Signs the member out so each test begins signed out and signs in on its own.
        AppState.user = null;
    }

    /** The switches mirror the member's server settings; a tap on one sends its type and new state. */
    @Test
    public void switchesMirrorTheServerAndATapIsSaved() throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        HintActivity hint = Ui.start(HintActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                HintActivity.class).putExtra(HintActivity.EXTRA_CONTEXT_SET, 1));
        final View page = hint.getWindow().getDecorView();
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // receiveCount reading 3 serves as the sign that the settings answer has been
                // applied, so the switch states below are the server's, not the layout's defaults.
                return "3".equals(((TextView) page.findViewById(R.id.receiveCount)).getText().toString());
            }
        });
        assertTrue(switchOf(page, R.id.voice_switch).isOpened());
        assertTrue(switchOf(page, R.id.goal_switch_view).isOpened());
        // This switch starts off, which is why the tap below must send status 1 and leave it on.
        assertFalse(switchOf(page, R.id.macth_switch_view).isOpened());
        assertFalse(switchOf(page, R.id.no_disturb_switch_view).isOpened());
        assertEquals("简体", ((TextView) page.findViewById(R.id.language_tv)).getText().toString());

        SwitchView onlyFollowed = switchOf(page, R.id.macth_switch_view);
        long now = SystemClock.uptimeMillis();
        // The tap is sent as raw down and up touch events at point (1,1) inside the switch, with
        // the same timestamp on both.
        onlyFollowed.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        onlyFollowed.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        assertEquals("设置成功", Ui.toast());
        Map<String, String> sent = StandInServer.lastParams("UserCenter/SetInfo");
        // Type 3 identifies this switch. Status 1 is its new state, moving from off to on.
        assertEquals("3", sent.get("type"));
        assertEquals("1", sent.get("status"));
        assertTrue(onlyFollowed.isOpened());
    }

    /** 语言设置 offers 简体 and 繁体 in its popup; each, tapped, is sent as the member's language (type 5), not another's. */
    @Test
    public void theLanguagePopupOffersBothScriptsAndSendsEach() throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        HintActivity hint = Ui.start(HintActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                HintActivity.class).putExtra(HintActivity.EXTRA_CONTEXT_SET, 1));
        String[] scripts = {"简体", "繁体"};
        // The index into scripts is also the status value expected on the wire: 简体 sends 0 and 繁体
        // sends 1.
        for (int status = 0; status < scripts.length; status++) {
            Ui.click(hint, R.id.set_language);
            // The popup is taken fresh on each pass, because every click on set_language opens a
            // new one.
            View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            assertEquals("简体\n繁体\n", Ui.texts(popup));
            assertTrue(Ui.click(popup, scripts[status]));
            final String sent = String.valueOf(status);
            // lastParams can be null before any SetInfo call, so it is checked first. Matching
            // type 5 and the expected status keeps an earlier call from satisfying the wait.
            Ui.waitFor(() -> StandInServer.lastParams("UserCenter/SetInfo") != null
                    && "5".equals(StandInServer.lastParams("UserCenter/SetInfo").get("type"))
                    && sent.equals(StandInServer.lastParams("UserCenter/SetInfo").get("status")));
        }
        // The loop left 10086 on 繁体 (status 1), so 20914 still reading 简体 shows that the language
        // is kept per member.
        BstJobs.login("20914"); // another member's language is his own
        final HintActivity his = Ui.start(HintActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                HintActivity.class).putExtra(HintActivity.EXTRA_CONTEXT_SET, 1));
        // Waits for the settings answer before reading language_tv, just as the first test does.
        Ui.waitFor(() -> "3".equals(((TextView) his.findViewById(R.id.receiveCount)).getText().toString()));
        assertEquals("简体", ((TextView) his.findViewById(R.id.language_tv)).getText().toString());
    }

    /** 手机短信 lists the products; a product's SMS delivery, confirmed, is sent and is on when the page opens again. */
    @Test
    public void aProductsSmsDeliveryIsTurnedOn() throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        final HintActivity hint = Ui.start(HintActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                HintActivity.class).putExtra(HintActivity.EXTRA_CONTEXT_SET, 2));
        // smsBox returns null until 稳胆推荐 is laid out, so the wait covers the product and group
        // names before the box is looked up.
        Ui.waitFor(() -> Ui.texts(Ui.layout(hint)).contains("竞彩推介") && Ui.texts(Ui.layout(hint)).contains("稳胆推荐")
                && Ui.texts(Ui.layout(hint)).contains("金牌稳胆计划"));
        CompoundButton box = smsBox(Ui.layout(hint));
        assertFalse(box.isChecked());
        // The click is limited to the parent of the 稳胆推荐 text, so it ticks that row's 短信接收 and not
        // another row's.
        assertTrue(Ui.click((View) Ui.find(Ui.layout(hint), "稳胆推荐").getParent(), "短信接收"));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(Ui.texts(confirm.getWindow().getDecorView()).contains("开启推介短信提醒功能？"));
        assertTrue(Ui.click(confirm.getWindow().getDecorView(), "确定"));
        // Waits for an UpdateConfig call that carries smsType, not for just any UpdateConfig call.
        Ui.waitFor(() -> StandInServer.lastParams("Product/UpdateConfig") != null && StandInServer.lastParams("Product/UpdateConfig").containsKey("smsType"));
        Map<String, String> sent = StandInServer.lastParams("Product/UpdateConfig");
        // 301 is the product behind the 稳胆推荐 row, and smsType 0 is what the confirmed tick sends.
        assertEquals("301", sent.get("productId"));
        assertEquals("0", sent.get("smsType"));
        // Closes everything and opens the page again, so the ticked box must come from the server
        // and not from the old view.
        Ui.closeAll();
        final HintActivity again = Ui.start(HintActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                HintActivity.class).putExtra(HintActivity.EXTRA_CONTEXT_SET, 2));
        Ui.waitFor(() -> smsBox(Ui.layout(again)) != null && smsBox(Ui.layout(again)).isChecked());
    }

    /** a member without a phone ticks a product's 短信接收: the number, its code asked for and typed, goes with the code. */
    @Test
    public void aProductsSmsDeliveryBindsTheNumberWithItsTypedCode() throws Exception {
        StandInServer.startOnce();
        // This member is given no mobile, so confirming the tick leads to the number-binding
        // dialog instead of saving directly.
        BstJobs.login("10088").setMobile("");
        final HintActivity hint = Ui.start(HintActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                HintActivity.class).putExtra(HintActivity.EXTRA_CONTEXT_SET, 2));
        Ui.waitFor(() -> Ui.texts(Ui.layout(hint)).contains("稳胆推荐"));
        assertTrue(Ui.click((View) Ui.find(Ui.layout(hint), "稳胆推荐").getParent(), "短信接收"));
        assertTrue(Ui.click(Ui.window(ShadowDialog.getLatestDialog()), "确定"));
        // After 确定, the newest dialog is the binding form holding et_phone and et_code.
        View bind = Ui.window(ShadowDialog.getLatestDialog());
        ((TextView) bind.findViewById(R.id.et_phone)).setText("13700002222");
        // A code is requested for the typed number before the code is entered and 确定关联 is pressed.
        Ui.touch(bind, "获取验证码");
        Ui.toast();
        ((TextView) bind.findViewById(R.id.et_code)).setText("4321");
        Ui.touch(bind, "确定关联");
        // The bind is done once the signed-in member's mobile equals the typed number.
        Ui.waitFor(() -> "13700002222".equals(AppState.user.getMobile()));   // bound: 关联成功
        // The sent code is read before the saved records are removed, and it is asserted only
        // afterwards, so the removal runs even if the code is wrong.
        String code = StandInServer.lastParams("Account/UpdateUserInfo").get("code");
        // Removes the account and binding records saved for 10088, so the member has no phone
        // again in later tests.
        StandInServer.saved("sportsAccounts").removeIf(member -> "10088".equals(member.get("_id")));   // without a phone again
        StandInServer.saved("sportsBound").removeIf(member -> "10088".equals(member.get("memberId")));
        assertEquals("4321", code);
    }

    /** a group's 短信接收 (金牌稳胆计划), ticked, reads ticked when the page opens again, and unticked for another member. */
    @Test
    public void aGroupsSmsBoxIsKeptForTheMember() throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        final HintActivity hint = openSms();
        final CompoundButton box = groupBox(hint);
        assertFalse(box.isChecked());
        Ui.touch(hint, (View) box.getParent(), "短信接收");
        // Requiring a different box instance means the wait ends only after the row is drawn again
        // with the server's answer, not on the tapped box's own toggle.
        Ui.waitFor(() -> groupBox(hint) != box && groupBox(hint).isChecked());   // answered: the row drawn again
        // 51 is the id sent for the 金牌稳胆计划 group.
        assertEquals("51", StandInServer.lastParams("TjGroup/SetAndCancelReceive").get("groupId"));
        Ui.closeAll();
        assertTrue(groupBox(openSms()).isChecked());
        Ui.closeAll();
        BstJobs.login("20915");
        // 20915 sees the group unticked, so the tick is kept for 10086 only.
        assertFalse(groupBox(openSms()).isChecked());
        // Removes 10086's saved group receipt so the box starts unticked in later tests.
        StandInServer.saved("tjGroupReceives").removeIf(kept -> "10086".equals(kept.get("memberId")));
    }

    /** 手机短信 (the SMS page) with its group 金牌稳胆计划 shown. */
    private static HintActivity openSms() throws Exception {
        // Mode 2 opens the SMS page, and the wait holds until the group row is listed, so groupBox
        // can find it.
        final HintActivity hint = Ui.start(HintActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                HintActivity.class).putExtra(HintActivity.EXTRA_CONTEXT_SET, 2));
        Ui.waitFor(() -> Ui.find(Ui.layout(hint), "金牌稳胆计划") != null);
        return hint;
    }

    /** The 短信接收 box of the group 金牌稳胆计划. */
    private static CompoundButton groupBox(HintActivity hint) {
        // The group row uses subscribe_box_two, while product rows use subscribe_box, so the id is
        // looked up in the row that holds the group's name.
        return (CompoundButton) ((View) Ui.find(Ui.layout(hint), "金牌稳胆计划").getParent()).findViewById(R.id.subscribe_box_two);
    }

    /** The SMS box of the row showing 稳胆推荐. */
    private static CompoundButton smsBox(View view) {
        // Depth-first search: a TextView reading 稳胆推荐 returns its parent's subscribe_box, and the
        // first match found is the one returned.
        if (view instanceof TextView && "稳胆推荐".equals(((TextView) view).getText().toString())) {
            return (CompoundButton) ((View) view.getParent()).findViewById(R.id.subscribe_box);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                CompoundButton box = smsBox(((android.view.ViewGroup) view).getChildAt(i));
                if (box != null) {
                    return box;
                }
            }
        }
        // Returns null when no 稳胆推荐 text is in the tree, which the wait in
        // aProductsSmsDeliveryIsTurnedOn checks for before reading isChecked.
        return null;
    }

    private static SwitchView switchOf(View page, int id) {
        // Every id passed here must belong to a SwitchView, or the cast fails.
        return (SwitchView) page.findViewById(id);
    }
}
