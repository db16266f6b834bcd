package com.lansator.bst.biz.login;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.lansator.bst.BstJobs;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.home.HomeActivity;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.ThirdPlatformInfo;
import com.lansator.testutil.Ui;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * K9: a third-party sign-in that the server asks to verify the phone (status -7) opens the phone
 * check with the platform's ids; the SMS code signs the member in with them and goes home.
 */
@RunWith(RobolectricTestRunner.class)
public class VerifyPhoneActivityTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
        AppState.user = null;
    }

    @Test
    public void theCodeSignsInWithThePlatformsIds() throws Exception {
        StandInServer.startOnce();
        Intent asLoginOpensIt = new Intent(RuntimeEnvironment.getApplication(), VerifyPhoneActivity.class)
                .putExtra("third_platform_info", new ThirdPlatformInfo("微信球迷", "wx-open-1", "wx-union-1", "2", ""));
        final VerifyPhoneActivity verify = BstJobs.start(VerifyPhoneActivity.class, asLoginOpensIt);
        Ui.type(verify, R.id.username_et, "13712345679");
        Ui.click(verify, R.id.verify_code_tv);
        Ui.toast();
        assertEquals("13712345679", StandInServer.lastParams("MobileVerify/GetVerifyCode").get("mobile"));

        Ui.type(verify, R.id.verify_code_et, "2468");
        Ui.click(verify, R.id.ok_tv);
        Ui.waitFor(() -> verify.isFinishing());
        Map<String, String> login = StandInServer.lastParams("Account/LoginThird");
        assertEquals("wx-open-1", login.get("openId"));
        assertEquals("2468", login.get("verifycode"));
        assertEquals("13712345679", login.get("mobile"));
        assertEquals("10088", AppState.user.getUserId());
        assertEquals(HomeActivity.class.getName(), Ui.nextStarted(verify).getComponent().getClassName());
    }
}
