package com.lansator.sportsapp.biz.usercenter;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.lansator.bst.biz.login.VerifyPhoneActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.home.HomeActivity;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.model.ThirdPlatformInfo;
import com.lansator.testutil.Ui;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** C8: finishing a WeChat sign-up with a password binds the WeChat account to a new member. */
@RunWith(RobolectricTestRunner.class)
public class ThirdPlatformRegisterActivityTest {

    @After
    public void closeScreens() {
        Ui.closeAll();
        AppState.user = null;
    }

    /** The sign-up sends the WeChat ids, signs the new member in and goes home. */
    @Test
    public void theSignUpBindsTheWechatAccountAndGoesHome() throws Exception {
        StandInServer.startOnce();
        // what the phone check does when the server asks for a sign-up (VerifyPhoneActivity.onLoginResult, status -8)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThirdPlatformRegisterActivity.class);
        intent.putExtra(VerifyPhoneActivity.THIRD_PLATFORM_INFO, new ThirdPlatformInfo("微信球迷", "wx-open-7", "wx-union-7", "WeiXin", ""));
        intent.putExtra("username", "13900139001");
        ThirdPlatformRegisterActivity register = Ui.start(ThirdPlatformRegisterActivity.class, intent);
        Ui.type(register, R.id.password_et, "secret1");
        Ui.type(register, R.id.confirm_password_et, "secret1");
        Ui.click(register, R.id.next_step_tv);
        assertEquals(HomeActivity.class.getName(), Ui.nextStarted(register).getComponent().getClassName());
        Map<String, String> sent = StandInServer.lastParams("Account/LoginThirdBind");
        assertEquals("wx-open-7", sent.get("openId"));
        assertEquals("wx-union-7", sent.get("unionId"));
        assertEquals("WeiXin", sent.get("authType"));
        assertEquals("wx_wx-open-7", MyApplication.getCurrentUser().getMemberName());
    }
}
