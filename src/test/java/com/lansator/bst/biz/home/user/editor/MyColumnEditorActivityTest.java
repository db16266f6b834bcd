/*
 * Opens the column editor as a signed-in user, waits for its columns to load, then taps 完成 without
 * changing anything. It checks that the activity finishes with RESULT_OK. It also checks that the
 * editColumn POST carried the selected ids and the unselected id as comma-joined strings.
 */
package com.lansator.bst.biz.home.user.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.lansator.bst.BstJobs;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.service.UserService;
import com.lansator.testutil.Ui;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** my apps editor lists my and the other columns; 完成 sends both id lists and returns RESULT_OK. */
@RunWith(RobolectricTestRunner.class)
public class MyColumnEditorActivityTest {

    /**
     * Clears the user with an empty User after each test, so this test's login does not carry into
     * later ones.
     */
    @After
    public void closeAndSignOut() {
        BstJobs.closeAll();
        UserService.getInstance().clearUser(MyApplication.getInstance(), new User());
    }

    @Test
    public void editorSavesBothListsAndReturnsOk() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("622");
        final MyColumnEditorActivity editor = BstJobs.start(MyColumnEditorActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyColumnEditorActivity.class));
        // One title is waited for and two more checked, so both lists have come before 完成 is
        // tapped.
        String shown = BstJobs.waitForText(editor, "我的红包");
        assertTrue(shown, shown.contains("我的订单") && shown.contains("我的关注"));

        assertTrue(Ui.click(editor.getWindow().getDecorView(), "完成"));
        // Polled rather than asserted once, so a finish that comes after the click's own work
        // still passes.
        Ui.waitFor(() -> editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        // This key includes the method, and selected keeps the order 2, 38, 9, 8 rather than a
        // sorted one, so the order matters.
        Map<String, String> sent = StandInServer.lastParams("POST vip.scoresite.example/api/user/editColumn");
        assertEquals("2,38,9,8", sent.get("selected"));
        assertEquals("10", sent.get("noselect"));
    }
}
