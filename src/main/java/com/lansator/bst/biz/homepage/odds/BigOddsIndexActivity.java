/*
 * Screen that hosts an OddsIndexFragment, which holds the two odds tabs, under a toolbar titled
 * "指数".
 */
package com.lansator.bst.biz.homepage.odds;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ToolbarHelper;

/**
 * 指数（即时指数、变盘指数）
 */
public class BigOddsIndexActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The shared layout must provide both tool_bar and container_layout, which are looked up
        // below.
        setContentView(R.layout.activity_common_layout);
        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        new ToolbarHelper(this, toolbar, true).setTitle("指数");

        // A new OddsIndexFragment is added only on first creation; afterwards it is restored.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container_layout, new OddsIndexFragment())
                    .commit();
        }
    }
}
