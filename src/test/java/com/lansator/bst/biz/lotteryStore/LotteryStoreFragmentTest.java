package com.lansator.bst.biz.lotteryStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import android.content.Intent;
import android.support.design.widget.TabLayout;

import com.lansator.bst.BstJobs;
import com.lansator.bst.biz.product.ProductFragment;
import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.home.HomeActivity;
import com.lansator.testutil.Ui;

import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

/**
 * Lottery store (彩票店, the 名家分析 tab's server tab id 3): its looping new-products strip, its
 * filters and its products show (VIP api/lottery/getLotteryIndex).
 */
@RunWith(RobolectricTestRunner.class)
public class LotteryStoreFragmentTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void theStoreTabShowsTheStore() throws Exception {
        StandInServer.startOnce();
        ActivityController<HomeActivity> home = BstJobs.controller(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        home.newIntent(BstJobs.route("/group/20000"));
        Ui.idle(0);
        final ProductFragment analyses = BstJobs.find(home.get().getSupportFragmentManager(), ProductFragment.class);
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return ((TabLayout) analyses.getView().findViewById(R.id.tab_layout)).getTabCount() == 4;
            }
        });
        ((TabLayout) analyses.getView().findViewById(R.id.tab_layout)).getTabAt(3).select();
        String shown = BstJobs.waitForText(home.get(), "李教练精选513 刚刚发布 周三001");
        assertTrue(shown, shown.contains("北单精选"));

        // each filter lists its own products: 竞彩 513, 北单 517, 全部 both
        Ui.settle(home.get());   // the pager slides to the store
        android.view.View store = BstJobs.find(analyses.getChildFragmentManager(), LotteryStoreFragment.class).getView();
        for (String[] filter : new String[][] {{"竞彩", "513"}, {"北单", "517"}, {"全部", "513 517"}}) {
            Ui.touch(home.get(), store, filter[0]);
            BstJobs.layout(home.get());   // a long page, so the list binds every row
            shown = Ui.texts(store);
            assertEquals(filter[0] + ":\n" + shown, filter[1], ((shown.contains("李教练精选513\n") ? "513 " : "")
                    + (shown.contains("李教练精选517\n") ? "517" : "")).trim());
        }
        // 北单's product opens a page that describes it as its row does (it read 每日1-2场竞彩推荐)
        Ui.touch(home.get(), store, "李教练精选517");
        BstJobs.waitForText(BstJobs.start(BstProductDetailActivity.class, Ui.nextStarted(home.get())), "\n北单精选\n");
    }

    /** 附近体彩店's shops open their own pages (every page read 幸运彩店(南山店)). */
    @Test
    public void eachNearbyShopOpensItsOwnPage() throws Exception {
        NearStoreActivity shops = openNearbyShops();
        BstJobs.waitForText(shops, "车公庙体彩店");
        for (String[] shop : new String[][] {{"福田中心体彩店", "深圳市福田区福华三路88号"}, {"车公庙体彩店", "深圳市福田区深南大道7002号"}}) {
            assertTrue(Ui.click(BstJobs.layout(shops), shop[0]));
            String shown = BstJobs.waitForText(BstJobs.start(com.lansator.course.biz.home.StoreDetailActivity.class, Ui.nextStarted(shops)), shop[0]);
            assertTrue(shown, shown.contains(shop[1]));
        }
    }

    /** 附近体彩店 (page code 3700) asks for the shops near the phone's location and lists them; a search lists those it names. */
    @Test
    public void nearbyShopsAreListedForTheLocation() throws Exception {
        NearStoreActivity shops = openNearbyShops();
        String shown = BstJobs.waitForText(shops, "车公庙体彩店");
        assertTrue(shown, shown.contains("福田中心体彩店\n深圳市福田区福华三路88号\n09:00-22:00\n0.3km"));
        Map<String, String> sent = StandInServer.lastParams("lottery/getByGpsMdList");
        assertEquals("22.54 114.05", sent.get("lat") + " " + sent.get("lng"));

        // a search lists the shops its word names
        android.widget.EditText search = shops.findViewById(R.id.search_store_et);
        search.setText("车公庙");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        Ui.waitFor(() -> "车公庙".equals(StandInServer.lastParams("lottery/getByGpsMdList").get("keyword"))
                && !Ui.texts(BstJobs.layout(shops)).contains("福田中心体彩店"));
        assertTrue(Ui.texts(BstJobs.layout(shops)).contains("车公庙体彩店"));
    }

    /** With the phone's location off, 附近体彩店 shows its 重试, which lists the shops once the location is on. */
    @Test
    public void aFailedLocationIsRetried() throws Exception {
        StandInServer.startOnce();
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        NearStoreActivity shops = BstJobs.start(NearStoreActivity.class, BstJobs.route("/group/3700"));
        locationOn();
        Ui.touch(shops, "重试");
        BstJobs.waitForText(shops, "车公庙体彩店");
    }

    /** 附近体彩店 as page code 3700 opens it, the phone's location known and allowed. */
    private static NearStoreActivity openNearbyShops() throws Exception {
        StandInServer.startOnce();
        locationOn();
        return BstJobs.start(NearStoreActivity.class, BstJobs.route("/group/3700"));
    }

    /** The phone's location known and allowed. */
    private static void locationOn() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(22.54);
        here.setLongitude(114.05);
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
    }
}
