/*
 * Drives the first-run label guide end to end under Robolectric for a signed-in user. A submit
 * with nothing picked is refused with a toast and the guide stays open. A submit after three picks
 * finishes it and stores the ids in AppPreferences. The ShopBindService intent the guide started
 * is then run by hand, after the shadow location manager has permissions and a last known network
 * fix. Its requests to StandInServer are checked for the saved label ids and for the coordinates
 * and shop id of the bind request.
 */
package com.lansator.bst.biz.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import com.lansator.bst.BstJobs;
import com.lansator.bst.biz.product.detail.ShopBindService;
import com.lansator.sportsapp.util.AppPreferences;
import com.lansator.testutil.Ui;

import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * Pick interests on first run: the label guide (VIP api/index/getGuide) keeps the chosen ball,
 * expert and play labels and closes; the shop-bind service it starts saves them (api/index/saveLabel)
 * and binds the user to a shop near his location (lottery/bindShop).
 */
@RunWith(RobolectricTestRunner.class)
public class UserGuideActivityTest {

    /**
     * Runs after each test whatever its outcome, so screens left open by a failed assertion are
     * closed as well.
     */
    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void chosenLabelsAreSavedAndTheUserIsBoundToANearShop() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("602");
        final UserGuideActivity guide = BstJobs.start(UserGuideActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserGuideActivity.class));
        final View root = guide.getWindow().getDecorView();
        // Waiting for the expert-type heading means the guide's labels have been shown, so the
        // clicks below have views to find.
        BstJobs.waitForText(guide, "关注的专家类型 (可多选)");
        // nothing chosen: nothing is kept
        Ui.click(root, "提交");
        // Ui.toast reads the latest toast, which here is the prompt shown instead of keeping an
        // empty choice.
        assertEquals("请至少选择一个", Ui.toast());
        assertFalse(guide.isFinishing());

        // The layout's texts are the assertion message, so a failed click reports what the screen
        // actually showed.
        assertTrue(Ui.texts(Ui.layout(guide)), Ui.click(root, "足球"));
        assertTrue(Ui.click(root, "亚盘"));
        assertTrue(Ui.click(root, "串关"));
        Ui.click(root, "提交");
        assertTrue(guide.isFinishing());
        // Each id is followed by a comma, so three picks give three commas, the last one included.
        assertEquals("1,12,22,", AppPreferences.getUserLabels(guide));

        LocationManager locations = (LocationManager) guide.getSystemService(Context.LOCATION_SERVICE);
        // Granted and enabled before the service is created, so the fix set below is what the
        // service can read.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // The fix is latitude 22.5 and longitude 114.0, which the bind request must later carry as
        // the strings "22.5" and "114.0".
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(22.5);
        here.setLongitude(114.0);
        shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        // Robolectric records startService calls instead of running them, so the guide's intent is
        // taken from its shadow.
        Intent service = shadowOf(guide).getNextStartedService();
        assertEquals(ShopBindService.class.getName(), service.getComponent().getClassName());
        // The service is built from that same intent and driven through create and startCommand by
        // hand, with flags 0 and start id 1.
        Robolectric.buildService(ShopBindService.class, service).create().startCommand(0, 1);
        // saveLabel is read below without a wait of its own, so it must already be recorded once
        // bindShop is.
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return StandInServer.lastParams("api.livesite.example/api.php/lottery/bindShop") != null;
            }
        });
        assertEquals("1,12,22,", StandInServer.lastParams("vip.scoresite.example/api/index/saveLabel").get("labelIds"));
        Map<String, String> bind = StandInServer.lastParams("api.livesite.example/api.php/lottery/bindShop");
        assertEquals("114.0", bind.get("lng"));
        assertEquals("22.5", bind.get("lat"));
        assertEquals("0", bind.get("shopId"));
    }
}
