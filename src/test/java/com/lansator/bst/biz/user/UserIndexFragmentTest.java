package com.lansator.bst.biz.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.lansator.bst.BstJobs;
import com.lansator.bst.biz.dk.newDKTab.NewDKTabActivity;
import com.lansator.bst.biz.home.user.editor.MyColumnEditorActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.AppState;
import com.lansator.testutil.Ui;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import standin.StandInServer;

/**
 * my centre shows the server's balance rows and columns (api/user/getMyV9); a column opens its screen; 更多 edits the
 * columns (api/user/editColumn type 1), which it and the editor (api/user/getColumns) read for the member.
 */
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
        AppCompatActivity home = myCentre();
        String shown = BstJobs.waitForText(home, "大咖聊");
        assertTrue(shown, shown.contains("V币") && shown.contains("优惠券"));

        assertTrue(Ui.click(BstJobs.layout(home), "大咖聊"));
        assertEquals(NewDKTabActivity.class.getName(), Ui.nextStarted(home).getComponent().getClassName());
    }

    /** A guest's centre shows its columns and zero balances; loading them sends him to no login screen. */
    @Test
    public void aGuestSeesHisCentreWithoutALoginScreen() throws Exception {
        StandInServer.startOnce();
        AppState.user = null;
        AppCompatActivity home = myCentre();
        BstJobs.waitForText(home, "大咖聊");
        assertEquals("0", ((TextView) home.findViewById(R.id.v_coin_tv)).getText().toString());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /**
     * 更多 opens the column editor, where a member moves 我的订单 out and 我的红包 in and touches 完成: my centre shows
     * his columns, and the reopened editor holds them (its 完成 sends them); another member's centre shows the defaults.
     */
    @Test
    public void myColumnsAreTheOnesIChose() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("27105");
        AppCompatActivity home = myCentre();
        BstJobs.waitForText(home, "我的订单");
        Ui.touch(home, "更多");
        ShadowActivity.IntentForResult edit = shadowOf(home).getNextStartedActivityForResult();
        final MyColumnEditorActivity editor = BstJobs.start(MyColumnEditorActivity.class, edit.intent);
        BstJobs.waitForText(editor, "我的红包");
        Ui.touch(editor, "我的订单");
        Ui.touch(editor, "我的红包");
        Ui.touch(editor, "完成");
        Ui.waitFor(() -> editor.isFinishing());
        shadowOf(home).receiveResult(edit.intent, shadowOf(editor).getResultCode(), null);
        String shown = BstJobs.waitForText(home, "我的红包");
        assertTrue(shown, shown.contains("大咖聊") && !shown.contains("我的订单"));

        Ui.touch(home, "更多");
        final MyColumnEditorActivity again = BstJobs.start(MyColumnEditorActivity.class,
                shadowOf(home).getNextStartedActivityForResult().intent);
        BstJobs.waitForText(again, "我的红包");
        Ui.touch(again, "完成");
        Ui.waitFor(() -> again.isFinishing());
        Map<String, String> sent = StandInServer.lastParams("POST vip.scoresite.example/api/user/editColumn");
        assertEquals("2,38,8,10 9", sent.get("selected") + " " + sent.get("noselect"));

        host.pause().stop().destroy();
        BstJobs.login("27106");
        shown = BstJobs.waitForText(myCentre(), "我的订单");
        assertTrue(shown, shown.contains("我的关注") && !shown.contains("我的红包"));
    }

    /** My centre, hosted as the home tabs host it: in an activity whose theme leaves the bar to the page's toolbar. */
    private AppCompatActivity myCentre() {
        host = Robolectric.buildActivity(AppCompatActivity.class);
        host.get().setTheme(R.style.AppTheme_NoActionBar);
        host.setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new UserIndexFragment()).commitNow();
        return host.get();
    }
}
