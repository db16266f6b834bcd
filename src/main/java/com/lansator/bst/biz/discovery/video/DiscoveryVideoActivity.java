/*
 * Hosts DiscoveryVideoFragment in the common container layout, under a toolbar with a back-enabled
 * ToolbarHelper and a fixed title.
 */
package com.lansator.bst.biz.discovery.video;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ToolbarHelper;

/**
 * Function:发现 - 视频页面
 */

public class DiscoveryVideoActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_common_layout);
        Toolbar toolbar = findViewById(R.id.tool_bar);
        ToolbarHelper helper = new ToolbarHelper(this, toolbar, true);
        helper.setTitle("\u7cbe\u5f69\u89c6\u9891");

        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container_layout, new DiscoveryVideoFragment())
                    .commitAllowingStateLoss();
        }
    }

}
