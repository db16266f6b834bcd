/*
 * Sets up a screen with a toolbar that has an empty title and a container into which a
 * HotProductFragment is placed on first creation.
 */
package com.lansator.bst.biz.product.hot;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ToolbarHelper;

public class HotProductActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_layout);

        Toolbar toolbar = findViewById(R.id.tool_bar);
        ToolbarHelper helper = new ToolbarHelper(this, toolbar, true);
        helper.setTitle("");

        // On recreation the fragment manager restores the fragment already in the container, so
        // adding another here would stack a duplicate.
        if (savedInstanceState != null) return;
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container_layout, new HotProductFragment())
                .commitAllowingStateLoss();
    }

}
