/*
 * Checks that the route /group/2400, opened through UrlRouter by a signed-in member, starts
 * ConsumeListActivity, and that its web view loads AppState.consumeListUrl with the member's k and
 * u query values and a serial parameter.
 */
package com.lansator.sportsapp.biz.homemenupage.consumelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lansator.router.UrlRouter;
import com.lansator.sportsapp.core.AppState;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** the consumption records page of route 2400. */
@RunWith(RobolectricTestRunner.class)
public class ConsumeListActivityTest {

    @After
    public void closeScreens() {
        Ui.closeAll();
        // Clears the signed-in member so the next test does not start as this one's member.
        AppState.user = null;
    }

    /** The signed-in member's records page loads with the member's credential and id. */
    @Test
    public void recordsPageLoadsForTheMember() throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        // The route is opened through the router rather than by starting the activity directly, so
        // the route-to-activity mapping is under test as well.
        assertTrue(UrlRouter.getInstance().open("/group/2400"));
        // The intent the router fired is read back from the application and then started by hand
        // below, since the activity it names is not created on its own.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ConsumeListActivity.class.getName(), intent.getComponent().getClassName());
        ConsumeListActivity records = Ui.start(ConsumeListActivity.class, intent);
        String url = shadowOf(records.webView).getLastLoadedUrl();
        // Only the prefix is fixed, because the serial value is not checked; for the member signed
        // in here the prefix ends in k=cer-10086&u=10086&serial=.
        assertTrue(url, url.startsWith(AppState.consumeListUrl + "?k=cer-10086&u=10086&serial="));
    }
}
