package com.lansator.bst.biz.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
}
