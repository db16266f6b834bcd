/*
 * Hosts CouponListFragment under a titled toolbar and defines the keys used to pass a price in and
 * a chosen coupon id back. The price is read from the launching intent and may be overridden
 * through IntentExtras. A non-empty price adds the no-coupon toolbar action, and the same value
 * goes to the fragment, which then runs in select mode.
 */
package com.lansator.bst.biz.user.coupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.common.util.IntentExtras;
import com.lansator.sportsapp.util.ToolbarHelper;

public class UserCouponActivity extends BaseActivity {
    /**
     * Id sent back by NoCouponClickListener when the user declines to use a coupon.
     */
    public static final String NO_COUPON_ID = "-1";
    public static String resultKey = "";
    public static String extraKey = "price";

    /**
     * A non-empty price puts the screen into select mode; a null or empty one gives the plain
     * coupon list.
     */
    public static Intent newIntent(Context context, String price) {
        Intent intent = new Intent(context, UserCouponActivity.class);
        intent.putExtra(extraKey, price);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_layout);

        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        ToolbarHelper toolbarHelper = new ToolbarHelper(this, toolbar, true);
        toolbarHelper.setTitle("优惠券");

        Intent intent = getIntent();
        // A price found in IntentExtras overrides the plain extra. If that key is absent there,
        // the plain extra is kept.
        String price = intent.hasExtra(extraKey) ? intent.getStringExtra(extraKey) : "";
        IntentExtras extras = new IntentExtras(intent);
        if (extras.hasParams()) {
            price = extras.getString(extraKey, price);
        }

        // The "no coupon" action is added whenever price is non-empty.
        if (!TextUtils.isEmpty(price)) {
            toolbarHelper.addTextAction("不使用优惠券", 0, new NoCouponClickListener(this));
        }
        // Added only on first creation; after recreation the fragment manager restores the
        // existing fragment, so adding again would stack a second list.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container_layout, CouponListFragment.newInstance(price))
                    .commitAllowingStateLoss();
        }
    }
}
