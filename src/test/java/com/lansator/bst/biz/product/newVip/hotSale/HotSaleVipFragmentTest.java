/*
 * Checks that HotSaleVipFragment, added alone to a bare FragmentActivity with no member signed in,
 * lists products whose rows show the old price right before the current price.
 */
package com.lansator.bst.biz.product.newVip.hotSale;

import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;

import com.lansator.bst.BstJobs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** VIP 金牌爆品 page (HotSaleVipFragment, VIP api/group/getGoldRaiders): each product's row shows its old price, struck through, beside its price. */
@RunWith(RobolectricTestRunner.class)
public class HotSaleVipFragmentTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void eachRowShowsItsOldPriceBesideItsPrice() throws Exception {
        StandInServer.startOnce();
        FragmentActivity host = BstJobs.start(FragmentActivity.class, null);
        // commitNow adds the fragment at once, so its view exists before the wait for the product
        // name starts.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HotSaleVipFragment()).commitNow();
        String shown = BstJobs.waitForText(host, "李教练精选514");
        // With 28V币 directly followed by 18V币 on the next line, the old price comes first in the
        // row and the current price comes after it.
        assertTrue(shown, shown.contains("28V币\n18V币"));
    }
}
