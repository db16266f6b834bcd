/*
 * Robolectric test that drives the coupon picker against the test server. It signs in member 623
 * and starts the screen with the price 38, then waits for the coupon rows. It checks the request
 * and the hidden redeem box, clicks a row's status view and reads the result the activity set.
 * closeScreens runs after each test so that no started screen carries over into the next one.
 */
package com.lansator.bst.biz.user.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lansator.bst.BstJobs;
import com.lansator.bstapplib.R;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * My coupons as the pay options' picker: started with the order's price, the list (VIP
 * api/user/getMyCoupon) hides the redeem box, a used coupon can't be picked, and a usable one is
 * returned to the caller with RESULT_OK.
 */
@RunWith(RobolectricTestRunner.class)
public class UserCouponActivityTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void pickerReturnsTheTappedUsableCoupon() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("623");
        UserCouponActivity coupons = BstJobs.start(UserCouponActivity.class,
                UserCouponActivity.newIntent(RuntimeEnvironment.getApplication(), "38"));
        // waitForText returns the screen's text, and the next assertion reuses it as its failure
        // message, so a failed check prints what was shown.
        String shown = BstJobs.waitForText(coupons, "满50减10");
        assertTrue(shown, shown.contains("不使用优惠券") && shown.contains("已使用"));
        // The price given to newIntent must reach the getMyCoupon request unchanged, as its price
        // parameter "38".
        assertEquals("38", StandInServer.lastParams("GET vip.scoresite.example/api/user/getMyCoupon").get("price"));
        assertEquals(View.GONE, coupons.findViewById(R.id.promo_ll).getVisibility());

        RecyclerView list = coupons.findViewById(R.id.list_rv);
        // Row 1 is the used coupon; its status view being disabled is what keeps it from being
        // picked.
        assertFalse(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.status_tv).isEnabled());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.status_tv).performClick();
        // The finish and result checks come only after Ui.idle(0), so work queued by the click has
        // its turn first.
        Ui.idle(0);
        assertTrue(coupons.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(coupons).getResultCode());
        // The extra under resultKey carries the tapped row 0's value, "901"; a picker result
        // without it would fail here even with RESULT_OK set.
        assertEquals("901", shadowOf(coupons).getResultIntent().getStringExtra(UserCouponActivity.resultKey));
    }
}
