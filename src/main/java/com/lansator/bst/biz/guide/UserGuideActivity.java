/*
 * Hosts UserGuideFragment under a toolbar with a "skip" text action that closes the screen. It
 * calls AppPreferences.setUserShowLabels on every create, before the fragment is added.
 */
package com.lansator.bst.biz.guide;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.AppPreferences;
import com.lansator.sportsapp.util.ToolbarHelper;

public class UserGuideActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_layout);

        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        ToolbarHelper toolbarHelper = new ToolbarHelper(this, toolbar, false);

        AppPreferences.setUserShowLabels(this);

        toolbarHelper.addTextAction("跳过", 0, new FinishClickListener(this));
        if (savedInstanceState == null) {
            // Added only on first creation, because a recreated activity gets its fragment
            // restored.
            getSupportFragmentManager().beginTransaction().add(R.id.container_layout, new UserGuideFragment()).commitAllowingStateLoss();
        }
    }
}
