package com.lansator.bst.biz.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.lansator.bst.BstJobs;
import com.lansator.bstapplib.R;
import com.lansator.testutil.Ui;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** K2: my profile, opened by its page code, shows my info from the server; 保存 sends it back and says so. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void theProfileShowsMyInfoAndSavesIt() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("628");
        UserInfoActivity profile = BstJobs.start(UserInfoActivity.class, BstJobs.route("/group/5008"));
        String shown = BstJobs.waitForText(profile, "球迷628");
        assertEquals("男", Ui.text(profile, R.id.sex_tv));
        assertTrue(shown, shown.contains("1990-01-01") && shown.contains("教师") && shown.contains("爱看英超"));

        ShadowToast.reset();
        Ui.touch(profile, "保存");   // the toolbar's, the one 保存 shown
        assertEquals("修改成功", Ui.toast());
        Map<String, String> sent = StandInServer.lastParams("api/account/updateUserInfo");
        assertEquals("球迷628", sent.get("nickName"));
        assertEquals("1", sent.get("sex"));
        assertEquals("教师", sent.get("occupation"));
    }

    /** The intro opens its editor. */
    @Test
    public void theIntroOpensItsEditor() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("628");
        UserInfoActivity profile = BstJobs.start(UserInfoActivity.class, BstJobs.route("/group/5008"));
        BstJobs.waitForText(profile, "爱看英超");
        Ui.tap(profile.getWindow().getDecorView(), "爱看英超");
        assertEquals(SimpleIntroActivity.class.getName(), Ui.nextStarted(profile).getComponent().getClassName());
    }

    /** A new nickname set through its dialog is the one 保存 sends afterwards. */
    @Test
    public void theNewNicknameIsKeptBySave() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("629");
        UserInfoActivity profile = BstJobs.start(UserInfoActivity.class, BstJobs.route("/group/5008"));
        BstJobs.waitForText(profile, "球迷629");
        Ui.click(profile, R.id.nickname_ll);
        android.app.Dialog rename = BstJobs.find(profile.getSupportFragmentManager(), UpdateNicknameDialog.class).getDialog();
        ((android.widget.TextView) rename.findViewById(R.id.content)).setText("老球迷");
        rename.findViewById(R.id.positive).performClick();
        BstJobs.waitForText(profile, "老球迷");
        assertEquals("老球迷", StandInServer.lastParams("Account/UpdateUserInfoV5").get("nickName"));

        Ui.takeTapsAgain();
        ShadowToast.reset();
        Ui.click(profile, R.id.user_info_save);
        assertEquals("修改成功", Ui.toast());
        assertEquals("老球迷", StandInServer.lastParams("api/account/updateUserInfo").get("nickName"));
    }

    /** The sex picker offers 男 and 女; the one picked shows and 保存 sends it (2 for 女). */
    @Test
    public void thePickedSexIsShownAndSaved() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("630");
        UserInfoActivity profile = BstJobs.start(UserInfoActivity.class, BstJobs.route("/group/5008"));
        BstJobs.waitForText(profile, "球迷630");
        Ui.click(profile, R.id.sex_ll);
        android.app.Dialog picker = BstJobs.find(profile.getSupportFragmentManager(), SelectSexDialog.class).getDialog();
        assertTrue(Ui.click(picker.getWindow().getDecorView(), "女"));
        assertEquals("女", Ui.text(profile, R.id.sex_tv));

        Ui.takeTapsAgain();
        ShadowToast.reset();
        Ui.click(profile, R.id.user_info_save);
        assertEquals("修改成功", Ui.toast());
        assertEquals("2", StandInServer.lastParams("api/account/updateUserInfo").get("sex"));
    }

    /**
     * 修改密码 opens the password page: 返回 and 提交 stand at its top above the three boxes, which each name the
     * password they take and hide it; 提交 checks the boxes, 返回 closes the page.
     */
    @Test
    public void changePasswordOpensItsPageWithItsBarOnTop() throws Exception {
        EditPassWordActivity page = openPasswordPage("631");

        android.view.View screen = Ui.layout(page);
        int boxesTop = Ui.top(page.findViewById(R.id.old_password_et));
        for (String word : new String[] {"返回", "提交"}) {
            assertTrue(word, Ui.top(Ui.shownWith(screen, word)) < boxesTop);
        }
        int[] boxes = {R.id.old_password_et, R.id.new_password_et, R.id.confirm_password_et};
        String[] hints = {"原密码", "新密码（至少6位）", "确认新密码"};
        for (int i = 0; i < boxes.length; i++) {
            EditText box = page.findViewById(boxes[i]);
            assertEquals(hints[i], String.valueOf(box.getHint()));
            assertTrue(hints[i], box.getTransformationMethod() instanceof PasswordTransformationMethod);
        }

        ShadowToast.reset();
        Ui.touch(page, "提交");
        assertEquals("请输入原密码", Ui.toast());
        Ui.touch(page, "返回");
        assertTrue(page.isFinishing());
    }

    /** A new password typed twice is sent with the old one; the page says so and closes. */
    @Test
    public void aNewPasswordIsSentAndThePageCloses() throws Exception {
        EditPassWordActivity page = openPasswordPage("632");
        Ui.type(page, R.id.old_password_et, "old123");
        Ui.type(page, R.id.new_password_et, "new456");
        Ui.type(page, R.id.confirm_password_et, "new456");

        ShadowToast.reset();
        Ui.touch(page, "提交");
        assertEquals("密码修改成功", Ui.toast());
        assertEquals("new456", StandInServer.lastParams("api/account/updatePwd").get("newPwd"));
        assertTrue(page.isFinishing());
    }

    /** The member's profile (route 5008) and, from its 修改密码, the password page. */
    private static EditPassWordActivity openPasswordPage(String member) throws Exception {
        StandInServer.startOnce();
        BstJobs.login(member);
        UserInfoActivity profile = BstJobs.start(UserInfoActivity.class, BstJobs.route("/group/5008"));
        BstJobs.waitForText(profile, "球迷" + member);
        Ui.touch(profile, "修改密码");
        return BstJobs.start(EditPassWordActivity.class, Ui.nextStarted(profile));
    }
}
