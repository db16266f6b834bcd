/*
 * Hosts NewbieHotFragment in the common container layout under a toolbar set up by ToolbarHelper.
 */
package com.lansator.bst.biz.homepage.newbie.hot;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ToolbarHelper;

/**
 * Description：新手必热
 */
public class NewbieHotActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_layout);

        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        ToolbarHelper toolbarHelper = new ToolbarHelper(this, toolbar, true);
        toolbarHelper.setTitle("");

        // The fragment is added only on first creation. After a recreation the FragmentManager
        // restores the existing one, and adding again would stack a second copy in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container_layout, new NewbieHotFragment())
                    .commitAllowingStateLoss();
        }
    }
}
