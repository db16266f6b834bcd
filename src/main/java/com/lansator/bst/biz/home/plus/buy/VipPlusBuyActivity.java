/*
 * Hosts VipPlusBuyFragment under a toolbar with the same title as the VIP plus page. The fragment
 * sets this activity's result to RESULT_OK after a successful payment.
 */
package com.lansator.bst.biz.home.plus.buy;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ToolbarHelper;

public class VipPlusBuyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_common_layout);
        Toolbar toolbar = findViewById(R.id.tool_bar);
        new ToolbarHelper(this, toolbar,true).setTitle("购买会员优惠特权");

        // Only on first creation: after recreation the restored fragment is already attached, and
        // adding it again would duplicate it.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container_layout, new VipPlusBuyFragment())
                    .commitAllowingStateLoss();
        }
    }
}
