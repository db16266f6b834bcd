/*
 * Signs in through the real login screen against StandInServer. Tapping way_tv switches to the
 * account form, whose fragment is found by tag; the account and password are typed and login_tv
 * submits. The test idles the main looper until AppState.user carries the member id 10086 from the
 * server's answer, then checks the Account/Login request was made and that UserService saved the
 * returned nickname.
 */
package com.lansator.api.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.usercenter.UserLoginActivity;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.service.UserService;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** the account sign-in screen signs in through AccountApi and keeps the member the server returns. */
@RunWith(RobolectricTestRunner.class)
public class AccountApiTest {

    /**
     * Ends the screens Ui started so they do not outlive this test.
     */
    @After
    public void closeScreens() {
        Ui.closeAll();
    }

    @Test
    public void passwordSignInKeepsTheServersMember() throws Exception {
        StandInServer.startOnce();
        UserLoginActivity login = Ui.start(UserLoginActivity.class, null);
        login.findViewById(R.id.way_tv).performClick();
        // Idling lets the fragment switch complete before the fragment is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        View form = login.getSupportFragmentManager().findFragmentByTag("AccountLoginFragment").getView();
        ((EditText) form.findViewById(R.id.account_edt)).setText("qiumi9527");
        ((EditText) form.findViewById(R.id.code_edt)).setText("secret");
        form.findViewById(R.id.login_tv).performClick();

        // Up to 500 tries; it stops as soon as the member id matches, and the asserts below fail
        // if it never does.
        for (int i = 0; i < 500 && !"10086".equals(AppState.user.getMemberId()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(StandInServer.requests().toString().contains("POST api.scoresite.example/Account/Login"));
        assertEquals("10086", AppState.user.getMemberId());
        assertEquals("球迷9527", UserService.getInstance().getUser(MyApplication.getInstance()).getNickName());
    }
}
