/*
 * Walks a QQ sign-in through UserLoginActivity, the phone verification it leads to, and a second
 * QQ sign-in after the session is cleared. The map given to UMShareAPI.setAnswer is the QQ answer
 * for the whole test and is reset in finally, and AppState.user is cleared after each test, since
 * both are static and would otherwise carry into later tests. Assertions read the parameters the
 * server last received and the current user afterwards.
 */
package com.lansator.bst.biz.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.lansator.bst.BstJobs;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.home.HomeActivity;
import com.lansator.sportsapp.biz.usercenter.UserLoginActivity;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.service.UserService;
import com.lansator.testutil.Ui;
import com.umeng.socialize.UMShareAPI;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * a QQ sign-in that the server does not hold yet asks to verify the phone (status -7); a phone
 * that a member holds and its SMS code sign that member in with the QQ account and go home, and the
 * QQ account then signs in as him straight.
 */
@RunWith(RobolectricTestRunner.class)
public class VerifyPhoneActivityTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
        AppState.user = null;
    }

    @Test
    public void aHeldPhoneBindsThePlatformAccountToItsMember() throws Exception {
        StandInServer.startOnce();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // openid QQ9 set here is expected back later as the openId of Account/LoginThird.
        Map<String, String> qq = new HashMap<>();
        qq.put("access_token", "T9");
        qq.put("openid", "QQ9");
        qq.put("screen_name", "平台用户9");
        UMShareAPI.setAnswer(qq);
        try {
            UserLoginActivity login = Ui.start(UserLoginActivity.class, null);
            Ui.touch(login, "QQ");
            // The verify screen is started from the intent the login screen fired, so it gets
            // whatever extras the QQ answer led the login screen to put there.
            final VerifyPhoneActivity verify = BstJobs.start(VerifyPhoneActivity.class, Ui.nextStarted(login));
            Ui.type(verify, R.id.username_et, "13800009527");
            Ui.touch(verify, "获取验证码");
            Ui.toast();
            assertEquals("13800009527", StandInServer.lastParams("MobileVerify/GetVerifyCode").get("mobile"));

            Ui.type(verify, R.id.verify_code_et, "2468");
            Ui.touch(verify, "确定");
            Ui.waitFor(() -> verify.isFinishing());
            Map<String, String> bind = StandInServer.lastParams("Account/LoginThird");
            assertEquals("QQ9", bind.get("openId"));
            // The bind request carries the QQ openid together with the SMS code typed, tying the
            // QQ account to the member who holds the phone.
            assertEquals("2468", bind.get("verifycode"));
            // The signed-in member is 10086, the one holding the typed phone, rather than an
            // account named after 平台用户9.
            assertEquals("10086", MyApplication.getCurrentUser().getMemberId());
            assertEquals(HomeActivity.class.getName(), Ui.nextStarted(verify).getComponent().getClassName());

            // Clearing the user makes the second QQ touch sign in afresh; it now finishes the
            // login screen directly, with no verify step, and signs in the nickname 球迷9527.
            UserService.getInstance().clearUser(RuntimeEnvironment.getApplication(), new User());
            final UserLoginActivity again = Ui.start(UserLoginActivity.class, null);
            Ui.touch(again, "QQ");
            Ui.waitFor(() -> again.isFinishing());
            assertEquals("球迷9527", MyApplication.getCurrentUser().getNickName());
        } finally {
            // Runs even when an assertion fails, so later tests never receive this QQ answer.
            UMShareAPI.setAnswer(null);
        }
    }
}
