/*
 * Hosts the group message screen: it sets the shared container layout, titles the toolbar and, on
 * first creation only, adds a MessageGroupFragment to container_layout.
 */
package com.lansator.bst.biz.message.group;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ToolbarHelper;

public class MessageGroupActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_layout);
        Toolbar mToolBar = (Toolbar) findViewById(R.id.tool_bar);
        new ToolbarHelper(this, mToolBar, true).setTitle("交流群");
        // The fragment is added only when there is no saved state, because a recreated activity
        // restores it and adding it again would stack a second copy.
        if (savedInstanceState == null) getSupportFragmentManager().beginTransaction().add(R.id.container_layout,new MessageGroupFragment()).commitAllowingStateLoss();
    }
}
