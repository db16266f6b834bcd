/*
 * Hosts the partner invite screen: it sets the shared container layout, titles the toolbar 邀请好友
 * through ToolbarHelper, and places a PartnerInviteFragment in the container.
 */
package com.lansator.bst.biz.user.partner.invite;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ToolbarHelper;

/**
 * Description : 火伴邀请
 */
public class PartnerInviteActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_layout);

        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);

        new ToolbarHelper(this, toolbar, true).setTitle("邀请好友");

        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the earlier fragment and adding again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container_layout, new PartnerInviteFragment())
                    .commitAllowingStateLoss();
        }
    }
}
