package com.lansator.bst.biz.user.me;

import static org.junit.Assert.assertEquals;

import android.support.v7.app.AppCompatActivity;

import com.lansator.bst.BstJobs;
import com.lansator.bst.biz.home.user.record.UserOverageRecordActivity;
import com.lansator.bstapplib.R;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

/** K1: the home tabs' 我的 shows V币 and 优惠券, and a touch on either name opens the balance record. */
@RunWith(RobolectricTestRunner.class)
public class MeIndexFragmentTest {

    private ActivityController<AppCompatActivity> host;

    @After
    public void closeScreens() {
        BstJobs.closeAll();
        host.pause().stop().destroy();
    }

    @Test
    public void tappedBalanceNamesOpenTheRecord() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("634");
        host = Robolectric.buildActivity(AppCompatActivity.class);
        host.get().setTheme(R.style.AppTheme_NoActionBar);
        host.setup();
        AppCompatActivity home = host.get();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MeIndexFragment()).commitNow();
        BstJobs.waitForText(home, "优惠券");
        Ui.waitForPictures(home);   // the member's head and the V币 and 优惠券 pictures
        for (String name : new String[] {"V币", "优惠券"}) {
            Ui.touch(home, name);
            assertEquals(UserOverageRecordActivity.class.getName(), Ui.nextStarted(home).getComponent().getClassName());
        }
    }
}
