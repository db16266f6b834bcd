package com.lansator.bst.biz.homepage.home.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lansator.bst.BstJobs;
import com.lansator.bst.biz.homepage.home.HomePageParentFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.home.HomeActivity;
import com.lansator.testutil.Ui;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import standin.StandInServer;

/**
 * Customise the home channels (B2): the home's channel button opens the editor (VIP
 * api/index/getAllTabs); a tapped channel joins the chosen ones, 完成 saves them in order
 * (POST api/user/editColumn) and the home reloads its tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabEditActivityTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void aChosenChannelIsSavedInOrderAndTheHomeReloadsItsTabs() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("603");
        HomeActivity home = BstJobs.start(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        HomePageParentFragment parent = BstJobs.find(home.getSupportFragmentManager(), HomePageParentFragment.class);
        parent.getView().findViewById(R.id.chat_room_tv).performClick();
        ShadowActivity.IntentForResult edit = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(HomeTabEditActivity.class.getName(), edit.intent.getComponent().getClassName());

        final HomeTabEditActivity editor = BstJobs.start(HomeTabEditActivity.class, edit.intent);
        final View root = editor.getWindow().getDecorView();
        BstJobs.waitForText(editor, "热门");
        assertTrue(Ui.click(root, "热门"));
        assertTrue(Ui.click(root, "完成"));
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return editor.isFinishing();
            }
        });
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        Map<String, String> sent = StandInServer.lastParams("POST vip.scoresite.example/api/user/editColumn");
        assertEquals("20,22,46", sent.get("selected"));
        assertEquals("44", sent.get("noselect"));

        int loads = Collections.frequency(StandInServer.requests(), "GET vip.scoresite.example/api/index/getTabs -> vip.scoresite.example/api/index/getTabs.json");
        shadowOf(home).receiveResult(edit.intent, Activity.RESULT_OK, null);
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return Collections.frequency(StandInServer.requests(), "GET vip.scoresite.example/api/index/getTabs -> vip.scoresite.example/api/index/getTabs.json") > loads;
            }
        });
    }
}
