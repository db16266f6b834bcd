/*
 * Shows the chat room tab fragment in its own layout, titling this activity's toolbar and asking
 * the fragment to keep its toolbar hidden.
 */
package com.lansator.bst.biz.dk.newDKTab;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ToolbarHelper;

/**
 * 大咖聊
 */
public class NewDKTabActivity extends BaseActivity {

    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_new_dk_tab);

        toolbar= (Toolbar) findViewById(R.id.tool_bar_view);
        new ToolbarHelper(this,toolbar,true).setTitle("大咖聊");
        // Only a first creation adds the fragment, since a recreated activity gets the saved one
        // back.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container_layout, NewDKTabFragment.newInstance(false))
                    .commit();
        }
    }
}
