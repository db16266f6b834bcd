package com.lansator.bst.biz.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.AppCompatActivity;

import com.lansator.bst.BstJobs;
import com.lansator.bst.biz.dk.newDKTab.NewDKTabActivity;
import com.lansator.bstapplib.R;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

/** K1: my centre shows the server's balance rows and columns (api/user/getMyV9); a column opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class UserIndexFragmentTest {

    private ActivityController<AppCompatActivity> host;

    @After
    public void closeScreens() {
        BstJobs.closeAll();
        host.pause().stop().destroy();
    }

    @Test
    public void myCentreShowsItsColumnsAndAColumnOpensItsScreen() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("634");
        // hosted as the home tabs host it: in an activity whose theme leaves the bar to the page's toolbar
        host = Robolectric.buildActivity(AppCompatActivity.class);
        host.get().setTheme(R.style.AppTheme_NoActionBar);
        host.setup();
        AppCompatActivity home = host.get();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new UserIndexFragment()).commitNow();
        String shown = BstJobs.waitForText(home, "大咖聊");
        assertTrue(shown, shown.contains("V币") && shown.contains("优惠券"));

        assertTrue(Ui.click(BstJobs.layout(home), "大咖聊"));
        assertEquals(NewDKTabActivity.class.getName(), Ui.nextStarted(home).getComponent().getClassName());
    }
}
