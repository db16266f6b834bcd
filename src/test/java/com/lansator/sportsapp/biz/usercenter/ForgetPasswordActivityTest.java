package com.lansator.sportsapp.biz.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.lansator.bstapplib.R;
import com.lansator.testutil.Ui;

import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** 忘记密码 of the account login tab (stand-in MobileVerify/GetVerifyCode, Account/ResetPassword). */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {

    @After
    public void closeScreens() {
        Ui.closeAll();
    }

    private static ForgetPasswordActivity openFromLogin() throws Exception {
        UserLoginActivity login = Ui.start(UserLoginActivity.class, null);
        Ui.tap(login.getWindow().getDecorView(), "账号登录");
        Ui.tap(UserLoginActivityTest.accountTab(login), "忘记密码");
        // Asserting the target class first makes a wrong navigation fail here instead of inside
        // the reset screen.
        Intent next = Ui.nextStarted(login);
        assertEquals(ForgetPasswordActivity.class.getName(), next.getComponent().getClassName());
        return Ui.start(ForgetPasswordActivity.class, next);
    }

    /**
     * Finds the view by its shown word anywhere in the window.
     */
    private static void tap(ForgetPasswordActivity reset, String word) {
        Ui.tap(reset.getWindow().getDecorView(), word);
    }

    /** The code is sent to the phone and counts down; the new password is set and the screen closes. */
    @Test
    public void codeThenNewPasswordResetsAndCloses() throws Exception {
        StandInServer.startOnce();
        final ForgetPasswordActivity reset = openFromLogin();
        Ui.type(reset, R.id.et_phone, "13800138000");
        tap(reset, "获取验证码");
        // The code request is answered asynchronously, so the test waits until the screen's
        // isCounting flag turns on.
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return reset.isCounting;
            }
        });
        assertEquals("13800138000", StandInServer.lastParams("MobileVerify/GetVerifyCode").get("mobile"));
        // One idle second lets the countdown tick, so the label shows remaining seconds ending in
        // 秒.
        Ui.idle(1000);
        assertTrue(Ui.text(reset, R.id.tv_getverifycode), Ui.text(reset, R.id.tv_getverifycode).endsWith("秒"));
        Ui.type(reset, R.id.et_Codes, "2468");
        Ui.type(reset, R.id.et_password, "newpass1");
        tap(reset, "确定");
        assertEquals("13800138000的密码已重置", Ui.toast());
        assertTrue(reset.isFinishing());
        Map<String, String> sent = StandInServer.lastParams("Account/ResetPassword");
        assertEquals("2468", sent.get("verifycode"));
        assertEquals("newpass1", sent.get("password"));
    }

    /** A bad number and a short password are named on their fields, and nothing is sent. */
    @Test
    public void badFieldsAreRefusedBeforeSending() throws Exception {
        ForgetPasswordActivity reset = openFromLogin();
        // Requests recorded so far; the last assertion compares against this count to prove
        // neither tap sent anything.
        int sent = StandInServer.requests().size();
        // A five-digit number is refused, so 获取验证码 only sets an error on the phone field.
        Ui.type(reset, R.id.et_phone, "12345");
        tap(reset, "获取验证码");
        assertNotNull(((EditText) reset.findViewById(R.id.et_phone)).getError());
        Ui.type(reset, R.id.et_phone, "13800138000");
        Ui.type(reset, R.id.et_Codes, "2468");
        Ui.type(reset, R.id.et_password, "abc");
        tap(reset, "确定");
        assertNotNull(((EditText) reset.findViewById(R.id.et_password)).getError());
        // The code field holds 2468 and gets no error, so only the three-letter password is
        // refused.
        assertNull(((EditText) reset.findViewById(R.id.et_Codes)).getError());
        assertFalse(reset.isCounting || reset.isFinishing());
        assertEquals(sent, StandInServer.requests().size());
    }
}
