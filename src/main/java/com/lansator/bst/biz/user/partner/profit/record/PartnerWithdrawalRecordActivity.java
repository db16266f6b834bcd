/*
 * Hosts the withdrawal-record list. It sets the shared container layout and gives the toolbar a
 * fixed title through ToolbarHelper. It then adds a PartnerWithdrawalRecordFragment into
 * container_layout, and that fragment does all the loading and display.
 */
package com.lansator.bst.biz.user.partner.profit.record;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ToolbarHelper;

/**
 * 达人 提现记录展示Activity
 */

public class PartnerWithdrawalRecordActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_layout);

        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);

        ToolbarHelper toolbarHelper = new ToolbarHelper(this, toolbar, true);
        toolbarHelper.setTitle("\u6211\u7684\u63d0\u53d6\u8bb0\u5f55");

        // Adds the fragment only on a fresh start. After recreation the fragment manager restores
        // the existing fragment, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container_layout, new PartnerWithdrawalRecordFragment()).commitAllowingStateLoss();
        }
    }
}
