/*
 * Starts MainActivity against StandInServer with a signed-in user and checks what it requests,
 * using the server's request log. The first test sets AppState.isTraced and checks that exactly
 * one account-info request follows. The second test opens the live page, selects its second tab
 * and taps a follow control twice, checking that type 1 and then type 0 is sent for expert 42. The
 * After hook closes screens and clears AppState.user so the sign-in does not carry into other
 * tests.
 */
package com.lansator.sportsapp.biz;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.lansator.bstapplib.R;

import com.lansator.sportsapp.core.AppState;
import com.lansator.testutil.Ui;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** The old main shell refreshes the member's account figures once when told to (isTraced). */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void closeScreens() {
        Ui.closeAll();
        AppState.user = null;
    }

    /**
     * Counts logged requests whose text contains the account-info path; it is taken before and
     * after the start to get the difference.
     */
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
        // Set before the activity is started, since the single refresh is expected to follow from
        // it.
        AppState.isTraced = true;
        Ui.start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Waits until at least one new account-info request has been logged.
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return accountInfoRequests() > before;
            }
        });
        // Ten idle rounds of 100 ms, about a second, give any second request time to be logged.
        for (int i = 0; i < 10; i++) {
            Ui.idle(100); // an answer that asked again would show as a further request
        }
        // Exactly one request more than before.
        assertEquals(before + 1, accountInfoRequests());
    }

    /** 在线 opens the live page; its 约问大咖 tab lists answered questions (首页), whose 关注 follows the replier and unfollows him. */
    @Test
    public void theLookerListFollowsAndUnfollowsAReplier() throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        final MainActivity main = Ui.start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        Ui.click(main, R.id.tv_live);
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return main.findViewById(R.id.real_live_tab_layout) != null;
            }
        });
        ((TabLayout) main.findViewById(R.id.real_live_tab_layout)).getTabAt(1).select();
        // The first tap must send type 1 and the second type 0, so the loop's order matches follow
        // then unfollow.
        for (String type : new String[] {"1", "0"}) {
            Ui.waitFor(new Callable<Boolean>() {
                // Each round waits until the question text is found in the laid-out screen.
                public Boolean call() {
                    return Ui.find(Ui.layout(main), "周末曼联能赢吗？") != null;
                }
            });
            View row = Ui.find(Ui.layout(main), "周末曼联能赢吗？");
            // Walks up from the question's text view to the first ancestor holding the follow
            // control, which is its row.
            while (row.findViewById(R.id.looker_attention_tv) == null) {
                row = (View) row.getParent();
            }
            ShadowToast.reset();
            row.findViewById(R.id.looker_attention_tv).performClick();
            Ui.toast();
            // The last SetAttention request must carry this round's type and expert id 42.
            assertEquals(type, StandInServer.lastParams("qa/SetAttention").get("type"));
            assertEquals("42", StandInServer.lastParams("qa/SetAttention").get("expertId"));
        }
    }
}
