package com.lansator.sportsapp.biz;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.lansator.sportsapp.core.AppState;
import com.lansator.testutil.Ui;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** The old main shell refreshes the member's account figures once when told to (isTraced). */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void closeScreens() {
        Ui.closeAll();
        AppState.user = null;
    }

    private static int accountInfoRequests() {
        int n = 0;
        for (String request : StandInServer.requests()) {
            if (request.contains("Account/GetAccountInfo")) n++;
        }
        return n;
    }

    @Test
    public void theAccountFiguresAreAskedForOnce() throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        final int before = accountInfoRequests();
        AppState.isTraced = true;
        Ui.start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return accountInfoRequests() > before;
            }
        });
        for (int i = 0; i < 10; i++) {
            Ui.idle(100); // an answer that asked again would show as a further request
        }
        assertEquals(before + 1, accountInfoRequests());
    }
}
