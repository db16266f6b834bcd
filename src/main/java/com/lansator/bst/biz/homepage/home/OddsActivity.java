/*
 * Shows a screen whose content comes entirely from the activity_home_odds layout. onCreate sets
 * that layout, hands its tool_bar to ToolbarHelper and gives the toolbar a fixed title.
 */
package com.lansator.bst.biz.homepage.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ToolbarHelper;

public class OddsActivity extends BaseActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_odds);

        Toolbar toolbar = findViewById(R.id.tool_bar);
        ToolbarHelper helper = new ToolbarHelper(this, toolbar, true);


        helper.setTitle("指数");
    }
}
