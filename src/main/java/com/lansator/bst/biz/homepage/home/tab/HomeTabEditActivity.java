/*
 * Hosts the tab-editing fragment in a shared layout under a toolbar and connects the toolbar's
 * text action to that fragment's save. On first creation it adds a new fragment to the container.
 * After recreation it reuses the fragment the fragment manager restored, so the save action
 * targets the fragment actually on screen.
 */
package com.lansator.bst.biz.homepage.home.tab;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ToolbarHelper;

/**
 * Describe:首页频道页面
 */
public class HomeTabEditActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_layout);

        Toolbar toolbar = findViewById(R.id.tool_bar);
        ToolbarHelper toolbarHelper = new ToolbarHelper(this, toolbar, true);

        // The lookup runs first because a recreated activity already has the restored fragment in
        // the container, and adding another would stack a second copy over it.
        HomeTabEditFragment fragment = (HomeTabEditFragment) getSupportFragmentManager().findFragmentById(R.id.container_layout);
        boolean isNewFragment = fragment == null;
        if (isNewFragment) {
            fragment = new HomeTabEditFragment();
        }
        toolbarHelper.setTitle("频道定制");
        if (isNewFragment) {
            getSupportFragmentManager().beginTransaction().add(R.id.container_layout, fragment).commitAllowingStateLoss();
        }
        // The listener gets the same instance that was found or added above.
        toolbarHelper.addTextAction("完成", 0, new SaveClickListener(this, fragment));
    }

}
