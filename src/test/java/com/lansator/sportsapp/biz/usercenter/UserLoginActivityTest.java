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
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lansator.bst.biz.product.detail.ShopBindService;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.LoginChecker;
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

import standin.StandInServer;

/** C1-C3: the login screen, its account and phone tabs. */
@RunWith(RobolectricTestRunner.class)
public class UserLoginActivityTest {

    @After
    public void closeScreens() {
        Ui.closeAll();
        AppState.user = null;
    }

    /** C1: account and password log in, the user is kept and the screen closes. */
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

    /** C2: the phone gets a code, and the code signs the phone's member in and the screen closes; the next sign-in has the number filled in. */
    @Test
    public void phoneCodeLoginSignsInAndCloses() throws Exception {
        StandInServer.startOnce();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        final UserLoginActivity login = Ui.start(UserLoginActivity.class, null);
        View tab = phoneTab(login);
        ((TextView) tab.findViewById(R.id.phone_edt)).setText("13912345678");
        tap(tab, "获取验证码");
        assertEquals("验证码已发送至13912345678", Ui.toast());
        assertEquals("13912345678", StandInServer.lastParams("MobileVerify/GetVerifyCode").get("mobile"));
        ((TextView) tab.findViewById(R.id.code_edt)).setText("2468");
        tap(tab, "登录");
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return login.isFinishing();
            }
        });
        assertEquals("2468", StandInServer.lastParams("MobileCodeLogin").get("code"));
        assertEquals("13912345678", AppState.user.getNickName());

        UserLoginActivity next = Ui.start(UserLoginActivity.class, null);
        View nextTab = phoneTab(next);
        assertEquals("13912345678", ((TextView) nextTab.findViewById(R.id.phone_edt)).getText().toString());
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

    /** An Alipay sign-in sends the platform's user to the third-party sign-in and signs the member in. */
    @Test
    public void alipaySignInPostsToTheThirdPartyLogin() throws Exception {
        StandInServer.startOnce();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        com.alipay.sdk.app.AuthTask.setAnswer("9000", "success=true&result_code=200&auth_code=A7");
        try {
            final UserLoginActivity login = Ui.start(UserLoginActivity.class, null);
            tap(phoneTab(login), "支付宝");
            waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    return login.isFinishing();
                }
            });
        } finally {
            com.alipay.sdk.app.AuthTask.setAnswer("6001", "");
        }
        assertEquals("ALIPAY", StandInServer.lastParams("Account/LoginThird").get("authType"));
        assertEquals("2088A7", StandInServer.lastParams("Account/LoginThird").get("openId"));
        assertEquals("支付宝用户A7", AppState.user.getNickName());
    }

    /** QQ and 微博 sign in with the platform's user through the third-party sign-in (QQ's union id is out of reach here). */
    @Test
    public void qqAndWeiboSignInPostToTheThirdPartyLogin() throws Exception {
        StandInServer.startOnce();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Map<String, String> user = new HashMap<>();
        user.put("access_token", "T5");
        user.put("openid", "QQ5");
        user.put("id", "WB5");
        user.put("screen_name", "平台用户5");
        user.put("profile_image_url", "http://wx.img.scoresite.example/img/head.png");
        UMShareAPI.setAnswer(user);
        try {
            for (String platform : new String[]{"QQ", "微博"}) {
                final UserLoginActivity login = Ui.start(UserLoginActivity.class, null);
                tap(phoneTab(login), platform);
                waitFor(new Callable<Boolean>() {
                    public Boolean call() {
                        return login.isFinishing();
                    }
                });
                Map<String, String> sent = StandInServer.lastParams("Account/LoginThird");
                assertEquals(platform.equals("QQ") ? "QQ" : "SINA", sent.get("authType"));
                assertEquals(platform.equals("QQ") ? "QQ5" : "WB5", sent.get("openId"));
                assertEquals("平台用户5", AppState.user.getNickName());
                AppState.user = null;
            }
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

    /** The tab a click on the mode label shows (the phone tab stays in the tree, hidden). */
    static View accountTab(UserLoginActivity login) {
        return login.getSupportFragmentManager().findFragmentByTag(AccountLoginFragment.class.getSimpleName()).getView();
    }

    /** The tab the login screen opens on. */
    private static View phoneTab(UserLoginActivity login) {
        return login.getSupportFragmentManager().findFragmentByTag(PhoneLoginFragment.class.getSimpleName()).getView();
    }
}
