/*
 * Hosts the quick-share list screen. It inflates a shared layout, sets up the toolbar through
 * ToolbarHelper with a fixed title, and places a QuickShareFragment in the container layout, which
 * does all the loading and sharing.
 */
package com.lansator.bst.biz.user.award.share;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ToolbarHelper;

public class QuickShareActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_layout);

        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        ToolbarHelper helper = new ToolbarHelper(this, toolbar, true);
        helper.setTitle("快速分享");

        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the existing one and adding again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container_layout, new QuickShareFragment())
                    .commitAllowingStateLoss();
        }
    }
}
