package com.lansator.sportsapp.biz.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.lansator.bstapplib.R;
import com.lansator.router.UrlRouter;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.testutil.Ui;

import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** C6: registering through route 5002 (stand-in SMS code and Account/Register). */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @After
    public void closeScreens() {
        Ui.closeAll();
        AppState.user = null;
    }

    /**
     * The code counts down from 59 s; the new account is signed in and the screen closes with OK. 获取验证码 and 注册 are
     * touched where the screen shows them (the course's form, in the same layout, stands below).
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
        assertEquals("新用户10087", AppState.user.getNickName());
        Map<String, String> sent = StandInServer.lastParams("Account/Register");
        assertNotNull(sent.get("info"));
    }
}
