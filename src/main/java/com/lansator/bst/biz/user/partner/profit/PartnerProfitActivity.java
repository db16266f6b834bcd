/*
 * Hosts the partner earnings screen: it uses the shared container layout, titles the toolbar
 * 我的邀请奖励 and adds a PartnerProfitFragment.
 */
package com.lansator.bst.biz.user.partner.profit;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ToolbarHelper;

public class PartnerProfitActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_layout);

        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);

        new ToolbarHelper(this, toolbar, true).setTitle("我的邀请奖励");

        // Skipped on recreation, because the fragment manager then restores the existing fragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container_layout, new PartnerProfitFragment())
                    .commitAllowingStateLoss();
        }
    }
}
