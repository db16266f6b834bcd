/*
 * Signs in, opens the balance record and waits for a recharge row, then checks the captured text
 * for the 120V, 100V and 20V amounts and a recharge time.
 */
package com.lansator.bst.biz.home.user.record;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lansator.bst.BstJobs;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.service.UserService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** my balance record shows the balance, principal and coupons in V and lists the recharges. */
@RunWith(RobolectricTestRunner.class)
public class UserOverageRecordActivityTest {

    /**
     * Signs the test user out after each test by clearing it with an empty User.
     */
    @After
    public void closeAndSignOut() {
        BstJobs.closeAll();
        UserService.getInstance().clearUser(MyApplication.getInstance(), new User());
    }

    @Test
    public void balanceAndRechargesShow() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("623");
        UserOverageRecordActivity record = BstJobs.start(UserOverageRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserOverageRecordActivity.class));
        // The figures below are checked in the same captured text, which is taken once the
        // recharge row has shown.
        String shown = BstJobs.waitForText(record, "充值100V");
        assertTrue(shown, shown.contains("120V") && shown.contains("100V") && shown.contains("20V"));
        // The time is shown to the minute, as year-month-day hour:minute.
        assertTrue(shown, shown.contains("2026-12-15 20:30"));
    }
}
