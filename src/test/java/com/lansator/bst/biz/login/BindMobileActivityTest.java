/*
 * Drives the mobile-binding screen end to end against StandInServer: the test types a number, asks
 * for a code, types the code and confirms, then checks the screen's result code and the parameters
 * each request carried. The teardown undoes the shared state the test leaves behind.
 */
package com.lansator.bst.biz.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.lansator.bst.BstJobs;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.AppState;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** binding a mobile before paying sends a code to the typed number, and the code binds it and closes with RESULT_OK. */
@RunWith(RobolectricTestRunner.class)
public class BindMobileActivityTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
        // AppState.user is static, so clearing it keeps the member signed in by this test from
        // carrying into the next test in the same process.
        AppState.user = null;
    }

    @Test
    public void theCodeBindsTheTypedNumber() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("629");
        final BindMobileActivity bind = BstJobs.start(BindMobileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BindMobileActivity.class));
        Ui.type(bind, R.id.phone_et, "13712345678");
        Ui.click(bind, R.id.verify_code_tv);
        Ui.toast();
        assertEquals("13712345678", StandInServer.lastParams("MobileVerify/GetVerifyCode").get("mobile"));

        Ui.type(bind, R.id.verify_code_et, "1357");
        Ui.click(bind, R.id.positive_tv);
        // Confirming finishes the screen asynchronously, so the result code is read only once
        // isFinishing turns true.
        Ui.waitFor(() -> bind.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
        // The bind goes through Account/UpdateUserInfo, carrying both the code typed second and
        // the number typed first.
        assertEquals("1357", StandInServer.lastParams("Account/UpdateUserInfo").get("code"));
        assertEquals("13712345678", StandInServer.lastParams("Account/UpdateUserInfo").get("mobile"));
    }
}
