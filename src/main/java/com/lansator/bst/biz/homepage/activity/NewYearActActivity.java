/*
 * Hosts the New Year activity screen: it sets a common layout with a titled toolbar and places a
 * NewYearActFragment in the container.
 */
package com.lansator.bst.biz.homepage.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ToolbarHelper;

public class NewYearActActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_common_layout);

        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);

        new ToolbarHelper(this, toolbar, true).setTitle("新春活动");

        // Adds the fragment only on first creation. After a recreate the fragment manager restores
        // it, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container_layout, new NewYearActFragment()).commitAllowingStateLoss();
        }

    }
}
