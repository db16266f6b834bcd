package com.lansator.sportsapp.biz.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import com.lansator.sportsapp.biz.SplashActivity;
import com.lansator.sportsapp.biz.usercenter.RegisterActivity;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.service.JPushReceiver;
import com.lansator.testutil.Ui;

import java.util.concurrent.Callable;

import cn.jpush.android.api.JPushInterface;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/** A7, A15: the home shell's update check and opened pushes. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @After
    public void closeScreens() {
        Ui.closeAll();
    }

    private static HomeActivity startHome() {
        return Ui.start(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
    }

    /** A7: on start, home asks for the app version and offers the server's version with its notes; 取消 closes the offer. */
    @Test
    public void homeOffersTheServersVersion() throws Exception {
        StandInServer.startOnce();
        startHome();
        final Dialog[] offer = new Dialog[1];
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                    if (Ui.texts(dialog.getWindow().getDecorView()).equals("新版本1.0上线\n取消\n确定\n修复已知问题\n")) {
                        offer[0] = dialog;
                    }
                }
                return offer[0] != null;
            }
        });
        assertTrue(Ui.click(offer[0].getWindow().getDecorView(), "取消"));
        assertFalse(offer[0].isShowing());
    }

    /**
     * A15: an opened notification of a killed app starts the splash, and home opens its link once;
     * with home running, the link opens at once.
     */
    @Test
    public void openedPushOpensItsLink() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Bundle extras = new Bundle();
        extras.putString(JPushInterface.EXTRA_EXTRA, "{\"url\":\"/group/5002\"}");
        Intent opened = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).putExtras(extras);
        new JPushReceiver().onReceive(app, opened);
        assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        HomeActivity home = startHome();
        assertEquals(RegisterActivity.class.getName(), Ui.nextStarted(home).getComponent().getClassName());
        assertEquals("", AppState.lastKeyword);

        new JPushReceiver().onReceive(app, opened);
        assertEquals(RegisterActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
