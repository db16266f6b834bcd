/*
 * Hosts the chat room tab fragment under a common layout with this activity's own titled toolbar;
 * passing false keeps the fragment's built-in toolbar hidden.
 */
package com.lansator.bst.biz.dk.newDKTab;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ToolbarHelper;

/**
 * 大咖聊列表Activity
 */

public class DkListActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_layout);

        Toolbar toolbar= (Toolbar) findViewById(R.id.tool_bar);
        new ToolbarHelper(this,toolbar,true).setTitle("大咖聊");

        // Only a fresh start adds the fragment; after recreation the fragment manager restores the
        // earlier one, so adding again would stack two.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container_layout,NewDKTabFragment.newInstance(false))
                    .commitAllowingStateLoss();
        }
    }
}
