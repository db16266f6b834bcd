package com.lansator.sportsapp.biz.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.router.UrlRouter;
import com.lansator.sportsapp.biz.home.HomeActivity;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.testutil.Ui;

import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** registering through route 5002 (stand-in SMS code and Account/Register). */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @After
    public void closeScreens() {
        Ui.closeAll();
        AppState.user = null;
    }

    /**
     * The code counts down from 59 s; the new account is signed in and the screen closes with OK. 获取验证码 and 注册 are
     * touched where the screen shows them (the course's form, in the same layout, stands below). The new member is kept
     * by his number under his own id: home keeps him, its drawer shows him, and his number signs in by code as him.
     */
    @Test
    public void registerCountsDownThenSignsTheNewMemberIn() throws Exception {
        StandInServer.startOnce();
        assertTrue(UrlRouter.getInstance().open("/group/5002"));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), intent.getComponent().getClassName());
        final RegisterActivity register = Ui.start(RegisterActivity.class, intent);
        // the hidden title bar holds its own 返回: the first shown is the screen's
        assertEquals(register.findViewById(R.id.back_iv), Ui.shownWith(Ui.layout(register), "返回"));
        Ui.type(register, R.id.et_username, "13900139000");
        Ui.touch(register, "获取验证码");
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                Ui.idle(1000);
                return Ui.text(register, R.id.tv_getverifycode).endsWith("秒");
            }
        });
        assertEquals("验证码已发送至13900139000", Ui.toast());
        Ui.type(register, R.id.et_Codes, "1357");
        Ui.type(register, R.id.et_password, "secret1");
        Ui.type(register, R.id.et_qrpassword, "secret1");
        Ui.touch(register, "注册");
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return register.isFinishing();
            }
        });
        assertEquals("注册成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
        assertTrue(LoginChecker.isLogin());
        Map<String, String> sent = StandInServer.lastParams("Account/Register");
        assertNotNull(sent.get("info"));
        // the app keeps the new member with his number under his own id
        final String member = MyApplication.getCurrentUser().getMemberId();
        assertEquals("13900139000 13900139000", MyApplication.getCurrentUser().getMobile() + " " + AppState.user.getNickName());
        assertFalse(member, member.matches("10086|10087"));

        // home, as the app starts it, reads his account again (Account/GetAccountInfo) and keeps him; its drawer shows him
        HomeActivity home = UserLoginActivityTest.homeReadsTheAccount(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        assertEquals(member + " 13900139000", MyApplication.getCurrentUser().getMemberId() + " "
                + MyApplication.getCurrentUser().getMobile());
        Ui.touch(home, "头像");
        Ui.settle(home);
        View menu = home.getSupportFragmentManager().findFragmentById(R.id.menu_fragment_container).getView();
        assertEquals("13900139000 ID:" + member, ((TextView) menu.findViewById(R.id.name_tv)).getText() + " "
                + ((TextView) menu.findViewById(R.id.id_tv)).getText());

        // signed out, his number signs in by code as him, and home keeps him
        AppState.user = null;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        final int before = Ui.answered("Account/GetAccountInfo");
        UserLoginActivityTest.codeSignIn(Ui.start(UserLoginActivity.class, null), "13900139000");
        Ui.waitFor(() -> Ui.answered("Account/GetAccountInfo") > before);
        Ui.quiet("Account/GetAccountInfo");
        assertEquals(member + " 13900139000", AppState.user.getMemberId() + " " + AppState.user.getMobile());
    }

    /** 获取验证码, touched again while it counts down, sends no second code, and the countdown goes on. */
    @Test
    public void theCountingCodeButtonSendsNoSecondCode() throws Exception {
        StandInServer.startOnce();
        assertTrue(UrlRouter.getInstance().open("/group/5002"));
        final RegisterActivity register = Ui.start(RegisterActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Ui.type(register, R.id.et_username, "13900139001");
        Ui.touch(register, "获取验证码");
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                Ui.idle(1000);
                return Ui.text(register, R.id.tv_getverifycode).endsWith("秒");
            }
        });
        int sent = Ui.quiet("MobileVerify/GetVerifyCodeRegister");
        Ui.idle(5000);
        String left = Ui.text(register, R.id.tv_getverifycode);
        Ui.touch(register, left);
        assertEquals(sent, Ui.quiet("MobileVerify/GetVerifyCodeRegister"));
        Ui.idle(1000);
        String now = Ui.text(register, R.id.tv_getverifycode);
        assertTrue(left + " then " + now, Integer.parseInt(now.replace("秒", "")) < Integer.parseInt(left.replace("秒", "")));
    }
}
