package com.lansator.course.biz.user.editor;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.lansator.course.R;
import com.lansator.course.base.BaseActivity;
import com.lansator.sportsapp.util.ToolbarHelper;

/**
 * 我的应用编辑Activity
 */

public class MyColumnEditorActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_layout);
        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        ToolbarHelper toolbarHelper = new ToolbarHelper(this, toolbar, true);
        toolbarHelper.setTitle("我的应用编辑");
        // Held as final so the toolbar's "完成" button calls submit on this same fragment instance.
        MyColumnEditorFragment found = (MyColumnEditorFragment) getSupportFragmentManager().findFragmentById(R.id.container_layout);
        final MyColumnEditorFragment fragment = found != null ? found : new MyColumnEditorFragment();
        // Committing with state loss allowed means the add does not throw if the activity state
        // was already saved. A restored fragment is kept, not added again.
        if (found == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container_layout, fragment).commitAllowingStateLoss();
        }
        toolbarHelper.addTextAction("完成", 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.submit();
            }
        });
    }
}
