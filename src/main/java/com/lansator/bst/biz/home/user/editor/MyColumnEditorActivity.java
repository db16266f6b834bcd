/*
 * Hosts MyColumnEditorFragment under a toolbar whose text action saves the edit. onCreate reuses
 * the fragment already in the container, as after recreation, or adds a new one, and hands that
 * instance to SaveClickListener.
 */
package com.lansator.bst.biz.home.user.editor;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ToolbarHelper;

public class MyColumnEditorActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_layout);

        Toolbar toolBar = findViewById(R.id.tool_bar);
        ToolbarHelper toolbarHelper = new ToolbarHelper(this, toolBar, true);
        toolbarHelper.setTitle("我的应用编辑");
        MyColumnEditorFragment fragment = (MyColumnEditorFragment) getSupportFragmentManager().findFragmentById(R.id.container_layout);
        // The save action below holds this same fragment instance, so the fragment must be created
        // or found first.
        if (fragment == null) {
            fragment = new MyColumnEditorFragment();
            // The commit may run later, but the listener only needs the fragment object, which
            // exists from this point.
            getSupportFragmentManager().beginTransaction().add(R.id.container_layout, fragment).commitAllowingStateLoss();
        }
        // Tapping this action calls saveColumns on the fragment passed in.
        toolbarHelper.addTextAction("完成", 0, new SaveClickListener(this, fragment));
    }

}
