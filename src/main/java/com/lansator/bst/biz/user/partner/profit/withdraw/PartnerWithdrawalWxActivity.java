/*
 * Hosts PartnerWechatWithdrawalFragment in the shared container layout under a fixed toolbar
 * title; the fragment does the page's work.
 */
package com.lansator.bst.biz.user.partner.profit.withdraw;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ToolbarHelper;

/**
 * 达人 提现到微信 页面
 */

public class PartnerWithdrawalWxActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_layout);

        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);

        ToolbarHelper toolbarHelper = new ToolbarHelper(this, toolbar, true);
        toolbarHelper.setTitle("\u63d0\u73b0\u5230\u5fae\u4fe1");

        // Guarded like the other host activities: on recreation the fragment manager restores the
        // fragment, so it is added only on first creation.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container_layout, new PartnerWechatWithdrawalFragment()).commitAllowingStateLoss();
        }
    }
}
