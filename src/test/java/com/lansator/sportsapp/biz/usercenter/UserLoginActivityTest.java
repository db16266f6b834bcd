package com.lansator.sportsapp.biz.usercenter;

import static com.lansator.testutil.Ui.tap;
import static com.lansator.testutil.Ui.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lansator.bst.biz.login.VerifyPhoneActivity;
import com.lansator.bst.biz.product.detail.ShopBindService;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.home.HomeActivity;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.core.PreferenceHelper;
import com.lansator.testutil.Ui;
import com.umeng.socialize.UMShareAPI;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** the login screen, its account and phone tabs, and a platform account's sign-up from there. */
@RunWith(RobolectricTestRunner.class)
public class UserLoginActivityTest {

    @After
    public void closeScreens() {
        Ui.closeAll();
        AppState.user = null;
    }

    /** account and password log in, the user is kept and the screen closes. */
    @Test
    public void accountLoginKeepsTheUserAndCloses() throws Exception {
        StandInServer.startOnce();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        final UserLoginActivity login = Ui.start(UserLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserLoginActivity.class));
        tap(login.getWindow().getDecorView(), "账号登录");
        assertEquals("手机号登录", Ui.text(login, R.id.way_tv));
        View tab = accountTab(login);
        ((TextView) tab.findViewById(R.id.account_edt)).setText("qiumi9527");
        ((TextView) tab.findViewById(R.id.code_edt)).setText("secret");
        tap(tab, "登录");
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return login.isFinishing();
            }
        });
        assertTrue(LoginChecker.isLogin());
        assertEquals("球迷9527", AppState.user.getNickName());
        PreferenceHelper prefs = PreferenceHelper.getInstance(login);
        assertEquals("qiumi9527", prefs.getString("username"));
        assertNotEquals("secret", prefs.getString("password"));
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ShopBindService.class.getName(), service.getComponent().getClassName());
    }

    /** the account login page opened for a result hands its caller RESULT_OK and the login flag once signed in. */
    @Test
    public void accountLoginForAResultReturnsTheLoginFlag() throws Exception {
        StandInServer.startOnce();
        final LoginActivity3 login = Ui.start(LoginActivity3.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity3.class));
        Ui.type(login, R.id.et_username, "qiumi9527");
        Ui.type(login, R.id.et_password, "secret");
        Ui.click(login, R.id.btn_login);   // the layout's first 登录 is the course login's
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return login.isFinishing();
            }
        });
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertTrue(shadowOf(login).getResultIntent().getBooleanExtra("login_finish", false));
    }

    /**
     * the phone gets a code, and the code signs the phone's member in and the screen closes: a number no member
     * holds becomes a new member, whom the next sign-in (the number filled in) finds again; 10086's number signs 10086 in.
     */
    @Test
    public void phoneCodeLoginSignsInAndCloses() throws Exception {
        StandInServer.startOnce();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        codeSignIn(Ui.start(UserLoginActivity.class, null), "13912345678");
        assertEquals("13912345678", StandInServer.lastParams("MobileVerify/GetVerifyCode").get("mobile"));
        assertEquals("2468", StandInServer.lastParams("MobileCodeLogin").get("code"));
        assertEquals("13912345678", AppState.user.getNickName());
        String member = AppState.user.getMemberId();

        AppState.user = null;   // signed out
        UserLoginActivity next = Ui.start(UserLoginActivity.class, null);
        assertEquals("13912345678", ((TextView) phoneTab(next).findViewById(R.id.phone_edt)).getText().toString());
        codeSignIn(next, "13912345678");
        assertEquals(member, AppState.user.getMemberId());

        AppState.user = null;
        codeSignIn(Ui.start(UserLoginActivity.class, null), "13800009527");
        assertEquals("10086 球迷9527", AppState.user.getMemberId() + " " + AppState.user.getNickName());
    }

    /** One-key sign-in, its permissions granted, reaches the carrier's answer (unavailable here) without a crash. */
    @Test
    public void oneKeySignInAnswersWithoutACrash() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UserLoginActivity login = Ui.start(UserLoginActivity.class, null);
        tap(phoneTab(login), "一键登录");
        assertEquals("一键登录失败，请检查数据是否开启，或者使用短信验证码登录", Ui.toast());
    }

    /**
     * An Alipay sign-in sends the platform's user to the third-party sign-in, which asks for the phone of an account no
     * member holds.
     */
    @Test
    public void alipaySignInPostsToTheThirdPartyLogin() throws Exception {
        StandInServer.startOnce();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        com.alipay.sdk.app.AuthTask.setAnswer("9000", "success=true&result_code=200&auth_code=A7");
        try {
            UserLoginActivity login = Ui.start(UserLoginActivity.class, null);
            tap(phoneTab(login), "支付宝");
            assertEquals(VerifyPhoneActivity.class.getName(), Ui.nextStarted(login).getComponent().getClassName());
        } finally {
            com.alipay.sdk.app.AuthTask.setAnswer("6001", "");
        }
        assertEquals("ALIPAY", StandInServer.lastParams("Account/LoginThird").get("authType"));
        assertEquals("2088A7", StandInServer.lastParams("Account/LoginThird").get("openId"));
    }

    /**
     * 微博 and QQ send the platform's user to the third-party sign-in, which asks for the phone of an account no member
     * holds; QQ's phone, which no member holds either, gets a password and signs up a new member (home), whom QQ then
     * signs in straight, and his number by code too (home then keeps him).
     */
    @Test
    public void qqSignUpVerifiesThePhoneSetsAPasswordAndThenSignsInStraight() throws Exception {
        StandInServer.startOnce();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Map<String, String> user = new HashMap<>();
        user.put("access_token", "T5");
        user.put("openid", "QQ-new-5");
        user.put("id", "WB5");
        user.put("screen_name", "平台用户5");
        user.put("profile_image_url", "http://wx.img.scoresite.example/img/head.png");
        UMShareAPI.setAnswer(user);
        try {
            UserLoginActivity login = Ui.start(UserLoginActivity.class, null);
            tap(phoneTab(login), "微博");
            assertEquals(VerifyPhoneActivity.class.getName(), Ui.nextStarted(login).getComponent().getClassName());
            assertEquals("SINA", StandInServer.lastParams("Account/LoginThird").get("authType"));
            assertEquals("WB5", StandInServer.lastParams("Account/LoginThird").get("openId"));

            Intent home = qqSignUp(login, "13700137005");
            assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
            assertEquals("QQ-new-5", StandInServer.lastParams("Account/LoginThirdBind").get("openId"));
            String member = MyApplication.getCurrentUser().getMemberId();
            homeReadsTheAccount(home);
            assertEquals(member + " 13700137005", MyApplication.getCurrentUser().getMemberId() + " "
                    + MyApplication.getCurrentUser().getMobile());

            AppState.user = null;   // signed out
            final UserLoginActivity again = Ui.start(UserLoginActivity.class, null);
            tap(phoneTab(again), "QQ");
            waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    return again.isFinishing();
                }
            });
            assertEquals(member, AppState.user.getMemberId());
            assertEquals("13700137005", AppState.user.getMobile());

            // his number signs him in by code too, and home then keeps him
            AppState.user = null;
            codeSignIn(Ui.start(UserLoginActivity.class, null), "13700137005");
            assertEquals(member, AppState.user.getMemberId());
            homeReadsTheAccount(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
            assertEquals(member + " 13700137005", MyApplication.getCurrentUser().getMemberId() + " "
                    + MyApplication.getCurrentUser().getMobile());
        } finally {
            UMShareAPI.setAnswer(null);
        }
    }

    /** An empty account is named on its field and nothing is sent. */
    @Test
    public void emptyAccountIsRefusedBeforeSending() throws Exception {
        UserLoginActivity login = Ui.start(UserLoginActivity.class, null);
        tap(login.getWindow().getDecorView(), "账号登录");
        View tab = accountTab(login);
        ((TextView) tab.findViewById(R.id.code_edt)).setText("secret");
        tap(tab, "登录");
        assertNotNull(((TextView) tab.findViewById(R.id.account_edt)).getError());
        assertNull(((TextView) tab.findViewById(R.id.code_edt)).getError());
        assertTrue(!login.isFinishing() && !LoginChecker.isLogin());
    }

    /** Types the number on the phone tab, touches 获取验证码, types the code and touches 登录; the screen closes. */
    public static void codeSignIn(final UserLoginActivity login, final String number) throws Exception {
        View tab = phoneTab(login);
        ((TextView) tab.findViewById(R.id.phone_edt)).setText(number);
        final int sent = Ui.answered("MobileVerify/GetVerifyCode");
        Ui.touch(login, tab, "获取验证码");
        waitFor(() -> Ui.answered("MobileVerify/GetVerifyCode") > sent
                && ("验证码已发送至" + number).equals(ShadowToast.getTextOfLatestToast()));
        ((TextView) tab.findViewById(R.id.code_edt)).setText("2468");
        Ui.touch(login, tab, "登录");
        waitFor(() -> login.isFinishing());
    }

    /** QQ on the phone tab opens the phone page: the number, its code and a password sign up a new member; home, to start. */
    public static Intent qqSignUp(UserLoginActivity login, String number) throws Exception {
        tap(phoneTab(login), "QQ");
        VerifyPhoneActivity verify = Ui.start(VerifyPhoneActivity.class, Ui.nextStarted(login));
        Ui.type(verify, R.id.username_et, number);
        tap(verify.getWindow().getDecorView(), "获取验证码");
        Ui.toast();
        Ui.type(verify, R.id.verify_code_et, "2468");
        tap(verify.getWindow().getDecorView(), "确定");
        ThirdPlatformRegisterActivity register = Ui.start(ThirdPlatformRegisterActivity.class, Ui.nextStarted(verify));
        Ui.type(register, R.id.password_et, "secret1");
        Ui.type(register, R.id.confirm_password_et, "secret1");
        tap(register.getWindow().getDecorView(), "下一步");
        return Ui.nextStarted(register);
    }

    /** Starts home, which reads the member's account again (Account/GetAccountInfo) and keeps him. */
    public static HomeActivity homeReadsTheAccount(Intent intent) throws Exception {
        final int asked = Ui.answered("Account/GetAccountInfo");
        HomeActivity home = Ui.start(HomeActivity.class, intent);
        waitFor(() -> Ui.answered("Account/GetAccountInfo") > asked);
        Ui.quiet("Account/GetAccountInfo");
        return home;
    }

    /** The tab a click on the mode label shows (the phone tab stays in the tree, hidden). */
    public static View accountTab(UserLoginActivity login) {
        return login.getSupportFragmentManager().findFragmentByTag(AccountLoginFragment.class.getSimpleName()).getView();
    }

    /** The tab the login screen opens on. */
    private static View phoneTab(UserLoginActivity login) {
        return login.getSupportFragmentManager().findFragmentByTag(PhoneLoginFragment.class.getSimpleName()).getView();
    }
}
