/*
 * Robolectric test of the live room's prop list for a signed-in user in chat room 88. openProps
 * taps 道具 and waits until the list fragment is added. First the free 鲜花 is sent, and the list
 * closes. Then a reopened list's paid 跑车 is refused with a toast. closeScreens also clears
 * AppState.user, so the signed-in user does not carry into another test.
 */
package com.lansator.bst.biz.dk.liveroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lansator.bst.BstJobs;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.dklivechatpage.DKLiveActivity;
import com.lansator.sportsapp.core.AppState;
import com.lansator.testutil.Ui;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * the live room's prop button lists the props (live/GetPropList); a picked free prop is sent to the
 * room (live/BuyLive) and the list closes, while a paid one is refused for want of V coins.
 */
@RunWith(RobolectricTestRunner.class)
public class PropListFragmentTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
        AppState.user = null;
    }

    @Test
    public void aFreePropIsSentAndAPaidOneRefused() throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        DKLiveActivity room = BstJobs.start(DKLiveActivity.class, BstJobs.route("/group/7001/{\"chatRoomId\":88}"));
        BstJobs.waitForText(room, "英超焦点战 阿森纳VS切尔西");

        final PropListFragment props = openProps(room);
        View sheet = props.getDialog().getWindow().getDecorView();
        String shown = Ui.texts(sheet);
        // startsWith also fixes the order: the free prop comes first, then the paid one at 10 V
        // coins.
        assertTrue(shown, shown.startsWith("鲜花\n免费\n跑车\n10V币\n"));
        Ui.click(sheet, "鲜花");
        Ui.clickListening(sheet, R.id.send_btn);
        // Removing or no longer added both count as closed, since the dismissal may not have
        // finished when this check runs.
        Ui.waitFor(() -> props.isRemoving() || !props.isAdded());
        Map<String, String> sent = StandInServer.lastParams("live/BuyLive");
        // The kept BuyLive request must carry propId 1 for 鲜花 and num 1 for a single prop.
        assertEquals("1", sent.get("propId"));
        assertEquals("1", sent.get("num"));

        sheet = openProps(room).getDialog().getWindow().getDecorView();
        Ui.click(sheet, "跑车");
        // Resetting the toasts first means the toast read next comes from this send and not from
        // an earlier one.
        ShadowToast.reset();
        Ui.clickListening(sheet, R.id.send_btn);
        assertEquals("V币不足，请先充值", Ui.toast());
        // The paid prop's request still reaches the server, with propId 2, and the toast above
        // tells of the refusal.
        assertEquals("2", StandInServer.lastParams("live/BuyLive").get("propId"));
    }

    /**
     * Taps 道具 and waits until the prop list is added under its class name as tag, then returns it
     * so the caller can read its dialog's decor view. It is called once for each opening, because
     * the first list closes after its send.
     */
    private static PropListFragment openProps(DKLiveActivity room) throws Exception {
        Ui.tap(Ui.layout(room), "道具");
        Ui.waitFor(() -> room.getSupportFragmentManager().findFragmentByTag(PropListFragment.class.getName()) != null);
        PropListFragment props = (PropListFragment) room.getSupportFragmentManager()
                .findFragmentByTag(PropListFragment.class.getName());
        Ui.window(props.getDialog());
        return props;
    }
}
