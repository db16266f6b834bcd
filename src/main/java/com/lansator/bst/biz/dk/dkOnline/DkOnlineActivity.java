/*
 * Hosts DkOnlineFragment in the shared common layout, below a toolbar titled through
 * ToolbarHelper.
 */
package com.lansator.bst.biz.dk.dkOnline;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ToolbarHelper;

/**
 * 大咖在线: the live rooms page (activity type 1185), around DkOnlineFragment.
 */
public class DkOnlineActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_layout);

        Toolbar toolbar = findViewById(R.id.tool_bar);
        ToolbarHelper helper = new ToolbarHelper(this, toolbar, true);
        helper.setTitle("大咖在线");

        // Added only on first creation; after a recreate the FragmentManager restores the fragment
        // that is already there, and adding again would stack a second copy.
        // commitAllowingStateLoss lets the commit go through even if state has already been saved.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container_layout, new DkOnlineFragment())
                    .commitAllowingStateLoss();
        }
    }
}
