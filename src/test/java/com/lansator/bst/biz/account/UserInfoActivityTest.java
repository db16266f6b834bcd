package com.lansator.bst.biz.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lansator.bst.BstJobs;
import com.lansator.bst.biz.login.VerifyPhoneActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.home.HomeActivity;
import com.lansator.sportsapp.biz.usercenter.UserLoginActivity;
import com.lansator.sportsapp.biz.usercenter.UserLoginActivityTest;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.testutil.Ui;
import com.umeng.socialize.UMShareAPI;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** my profile, opened by its page code, shows my info from the server; 保存 sends it back and says so. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
        Ui.closeAll();
        AppState.user = null;
        UMShareAPI.setAnswer(null);
        // 10086 as later tests know him, as the stand-in starts him
        StandInServer.seed();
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

    /**
     * What a member changes on his profile (the drawer's 头像 opens it) is kept: the nickname (its dialog), sex, birthday
     * (its wheels), occupation and intro (their pages), and 保存; the page reopened reads them, the drawer (home's account
     * read) and his next sign-in his new name. So for a new member and for 10086, whose new number then signs him in
     * by code, the old one not.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // the birthday's wheels measure their items by the font
    public void profileChangesAreKeptForTheMember() throws Exception {
        StandInServer.startOnce();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        keepsTheChanges("13722009901", "13722009901", "新球迷", 2001, 11, 30, "只看德比");
        // a new number on his profile: the answer, which the app keeps as him, has his name
        UserInfoActivity profile = openProfile("新球迷");
        changeNumber(profile, "13722009901", "13722009902");
        assertEquals("新球迷", MyApplication.getCurrentUser().getNickName());
        keepsTheChanges("13800009527", "球迷9527", "老球迷", 1988, 7, 15, "只看国家德比");

        // his password sign-in (the account tab) reads it too
        Ui.touch(openProfile("老球迷"), "退出登录");
        UserLoginActivity login = BstJobs.start(UserLoginActivity.class, null);
        Ui.touch(login, "账号登录");
        View tab = UserLoginActivityTest.accountTab(login);
        ((TextView) tab.findViewById(R.id.account_edt)).setText("qiumi9527");
        ((TextView) tab.findViewById(R.id.code_edt)).setText("secret");
        Ui.touch(login, tab, "登录");
        Ui.waitFor(() -> login.isFinishing());
        assertEquals("10086 老球迷", AppState.user.getMemberId() + " " + AppState.user.getNickName());
        profile = openProfile("老球迷");
        changeNumber(profile, "13800009527", "13722009903");
        Ui.touch(profile, "退出登录");
        UserLoginActivityTest.codeSignIn(BstJobs.start(UserLoginActivity.class, null), "13722009903");
        assertEquals("10086 老球迷", AppState.user.getMemberId() + " " + AppState.user.getNickName());
        AppState.user = null;
        UserLoginActivityTest.codeSignIn(BstJobs.start(UserLoginActivity.class, null), "13800009527");
        assertNotEquals("10086", AppState.user.getMemberId());
    }

    private static void keepsTheChanges(String number, String name, String newName, int year, int month, int day,
            String intro) throws Exception {
        UserLoginActivityTest.codeSignIn(BstJobs.start(UserLoginActivity.class, null), number);
        UserInfoActivity profile = openProfile(name);
        rename(profile, name, newName);
        assertEquals(number + " " + newName, MyApplication.getCurrentUser().getMobile() + " "
                + MyApplication.getCurrentUser().getNickName());   // the answer is his own record, which the app keeps
        Ui.touch(profile, "男");
        Ui.touch(Ui.window(BstJobs.find(profile.getSupportFragmentManager(), SelectSexDialog.class).getDialog()), "女");
        Ui.touch(profile, "1990-01-01");
        View wheels = Ui.window(BstJobs.find(profile.getSupportFragmentManager(), SelectBirthdayDialog.class).getDialog());
        turn(wheels, R.id.year_wheel, year - SelectBirthdayDialog.FIRST_YEAR);
        turn(wheels, R.id.month_wheel, month - 1);
        turn(wheels, R.id.day_wheel, day - 1);
        Ui.touch(wheels, "确定");
        Ui.touch(profile, "教师");
        Intent asked = Ui.nextStarted(profile);
        SelectPositionActivity job = BstJobs.start(SelectPositionActivity.class, asked);
        Ui.touch(job, "学生");
        shadowOf(profile).receiveResult(asked, shadowOf(job).getResultCode(), shadowOf(job).getResultIntent());
        Ui.touch(profile, "爱看英超");
        asked = Ui.nextStarted(profile);
        SimpleIntroActivity page = BstJobs.start(SimpleIntroActivity.class, asked);
        Ui.type(page, R.id.intro_et, intro);
        Ui.touch(page, "保存");
        shadowOf(profile).receiveResult(asked, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        ShadowToast.reset();
        Ui.touch(profile, "保存");
        assertEquals("修改成功", Ui.toast());
        profile.onBackPressed();

        profile = openProfile(newName);
        String shown = BstJobs.waitForText(profile, intro);
        String birthday = String.format("%d-%02d-%02d", year, month, day);
        assertTrue(shown, shown.contains("女") && shown.contains(birthday) && shown.contains("学生"));
        Ui.touch(profile, "退出登录");
        UserLoginActivityTest.codeSignIn(BstJobs.start(UserLoginActivity.class, null), number);
        assertEquals(newName, AppState.user.getNickName());
    }

    /**
     * A new QQ member (his phone page's number, its code, a password), named on his profile, changes his number there
     * and signs out: his next QQ sign-in goes straight in with the new number and his name, as a code sign-in with it
     * does; the old number's code sign-in is not him.
     */
    @Test
    public void aQqMembersNewNumberSignsHimInAgain() throws Exception {
        StandInServer.startOnce();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Map<String, String> qq = new HashMap<>();
        qq.put("access_token", "T102");
        qq.put("openid", "QQ-new-102");
        qq.put("screen_name", "平台用户102");
        UMShareAPI.setAnswer(qq);
        UserLoginActivityTest.homeReadsTheAccount(UserLoginActivityTest.qqSignUp(BstJobs.start(UserLoginActivity.class, null),
                "13722240011"));
        String member = MyApplication.getCurrentUser().getMemberId();
        UserInfoActivity profile = openProfile("13722240011");
        rename(profile, "13722240011", "阿超");
        changeNumber(profile, "13722240011", "13722240012");
        Ui.touch(profile, "退出登录");

        UserLoginActivity again = BstJobs.start(UserLoginActivity.class, null);
        Ui.touch(again, "QQ");
        Ui.waitFor(() -> again.isFinishing());
        assertEquals(member + " 阿超 13722240012", AppState.user.getMemberId() + " " + AppState.user.getNickName() + " "
                + AppState.user.getMobile());
        AppState.user = null;
        UserLoginActivityTest.codeSignIn(BstJobs.start(UserLoginActivity.class, null), "13722240012");
        assertEquals(member + " 阿超", AppState.user.getMemberId() + " " + AppState.user.getNickName());
        AppState.user = null;
        UserLoginActivityTest.codeSignIn(BstJobs.start(UserLoginActivity.class, null), "13722240011");
        assertNotEquals(member, AppState.user.getMemberId());
    }

    /**
     * A member without a number (the older QQ account QQ-10088, signed in by QQ, who leaves the phone page it opens)
     * finds the empty 手机 row of his profile by its word: it opens the phone dialog.
     */
    @Test
    public void anEmptyNumberRowIsFoundByItsWord() throws Exception {
        StandInServer.startOnce();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.Group.PHONE);
        Map<String, String> qq = new HashMap<>();
        qq.put("access_token", "T108");
        qq.put("openid", "QQ-10088");
        qq.put("screen_name", "平台用户88");
        UMShareAPI.setAnswer(qq);
        UserLoginActivity login = BstJobs.start(UserLoginActivity.class, null);
        Ui.touch(login, "QQ");
        assertEquals(VerifyPhoneActivity.class.getName(), Ui.nextStarted(login).getComponent().getClassName());
        UserInfoActivity profile = openProfile("球迷10088");
        assertEquals("", Ui.text(profile, R.id.mobile_tv));
        Ui.touch(profile, "手机");
        assertTrue(BstJobs.find(profile.getSupportFragmentManager(), UpdateMobileDialog.class).getDialog().isShowing());
    }

    /**
     * A number another member holds is refused on the phone dialog (修改失败, it stays open): his reopened profile reads
     * his own number, and the holder's code sign-in still finds the holder.
     */
    @Test
    public void aNumberAnotherMemberHoldsIsRefused() throws Exception {
        StandInServer.startOnce();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UserLoginActivityTest.codeSignIn(BstJobs.start(UserLoginActivity.class, null), "13722009921");
        String holder = AppState.user.getMemberId();
        AppState.user = null;
        UserLoginActivityTest.codeSignIn(BstJobs.start(UserLoginActivity.class, null), "13722009922");
        UserInfoActivity profile = openProfile("13722009922");
        Ui.touch(profile, "13722009922");
        android.app.Dialog phone = BstJobs.find(profile.getSupportFragmentManager(), UpdateMobileDialog.class).getDialog();
        ((TextView) phone.findViewById(R.id.phone_et)).setText("13722009921");
        Ui.touch(Ui.window(phone), "获取验证码");
        Ui.toast();
        ((TextView) phone.findViewById(R.id.verify_code_et)).setText("1357");
        ShadowToast.reset();
        Ui.touch(Ui.window(phone), "确定");
        assertEquals("修改失败", Ui.toast());
        assertTrue(phone.isShowing());
        phone.dismiss();
        profile.onBackPressed();
        Ui.touch(openProfile("13722009922"), "退出登录");
        UserLoginActivityTest.codeSignIn(BstJobs.start(UserLoginActivity.class, null), "13722009921");
        assertEquals(holder, AppState.user.getMemberId());
    }

    /** His number opens the phone dialog: the new number, its code and 确定 change it, and the app keeps the answer. */
    public static void changeNumber(UserInfoActivity profile, String number, String newNumber) throws Exception {
        Ui.touch(profile, number);
        android.app.Dialog phone = BstJobs.find(profile.getSupportFragmentManager(), UpdateMobileDialog.class).getDialog();
        ((TextView) phone.findViewById(R.id.phone_et)).setText(newNumber);
        Ui.touch(Ui.window(phone), "获取验证码");
        Ui.toast();
        ((TextView) phone.findViewById(R.id.verify_code_et)).setText("1357");
        Ui.touch(Ui.window(phone), "确定");
        Ui.waitFor(() -> newNumber.equals(MyApplication.getCurrentUser().getMobile()));
    }

    /** Home, its account read done, and the drawer its 头像 opens, which shows the member's name; its 头像: his profile. */
    public static UserInfoActivity openProfile(String name) throws Exception {
        HomeActivity home = UserLoginActivityTest.homeReadsTheAccount(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        Ui.touch(home, "头像");
        Ui.settle(home);
        View menu = home.getSupportFragmentManager().findFragmentById(R.id.menu_fragment_container).getView();
        assertEquals(name, ((TextView) menu.findViewById(R.id.name_tv)).getText().toString());
        Ui.touch(home, menu, "头像");
        UserInfoActivity profile = BstJobs.start(UserInfoActivity.class, Ui.nextStarted(home));
        BstJobs.waitForText(profile, name);
        return profile;
    }

    /** The shown name opens the nickname dialog, which sends the new one; the page shows it. */
    public static void rename(UserInfoActivity profile, String name, String newName) throws Exception {
        Ui.touch(profile, profile.findViewById(R.id.nickname_ll), name);
        android.app.Dialog dialog = BstJobs.find(profile.getSupportFragmentManager(), UpdateNicknameDialog.class).getDialog();
        ((TextView) dialog.findViewById(R.id.content)).setText(newName);
        Ui.touch(Ui.window(dialog), "确定");
        BstJobs.waitForText(profile, newName);
    }

    /** Drags the wheel up, four items a drag at most, from its first item by the items given. */
    private static void turn(View window, int wheel, int items) {
        View shown = window.findViewById(wheel);
        int[] at = new int[2];
        shown.getLocationInWindow(at);
        float x = at[0] + shown.getWidth() / 2f;
        float item = shown.getHeight() / 5f;
        float bottom = at[1] + item * 4.5f;
        for (int left = items; left > 0; left -= 4) {
            Ui.drag(window, x, bottom, x, bottom - Math.min(4, left) * item);
        }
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
