/*
 * Hosts the invited-users list: it sets the shared container layout, titles the toolbar and places
 * an InviteUserListFragment in the container.
 */
package com.lansator.bst.biz.share.invitation.user;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ToolbarHelper;

/**
 * 成功邀请者列表页
 */
public class ShareInviterListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_layout);

        Toolbar toolbar = findViewById(R.id.tool_bar);
        ToolbarHelper toolbarHelper = new ToolbarHelper(this, toolbar,true);
        toolbarHelper.setTitle("查看成功邀请的用户");

        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing fragment, and adding again would stack a second one.
        // commitAllowingStateLoss lets the commit run even after state has been saved.
        if (savedInstanceState == null) {
            InviteUserListFragment fragment = new InviteUserListFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.container_layout, fragment).commitAllowingStateLoss();
        }
    }
}
