/*
 * Hosts the hot product schedule screen: it sets the shared layout, titles the toolbar and places
 * a HomeHotMatchFragment in container_layout.
 */
package com.lansator.bst.biz.homepage.hotProduct.match;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ToolbarHelper;

/**
 * 热门产品赛程界面
 */

public class HomeHotMatchActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_common_layout);

        Toolbar toolbar = findViewById(R.id.tool_bar);
        new ToolbarHelper(this,toolbar,true).setTitle("赛程");

        // Only on a fresh start; after recreation the fragment manager restores the earlier
        // fragment, and adding another would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container_layout, new HomeHotMatchFragment()).commitAllowingStateLoss();
        }
    }
}
