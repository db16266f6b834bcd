/*
 * Builds and hosts the featured-recommendation screen. newIntent packs a type and a title as
 * extras, and onCreate reads them back, shows the title in the toolbar and adds one
 * VipWorldChoiceTjListFragment for that type into the container.
 */
package com.lansator.bst.biz.homepage.vipWorld.tjList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ToolbarHelper;

/**
 * 简介：精选推荐列表
 */
public class VipWorldChoiceTjActivity extends BaseActivity {
    
    /**
     * The "type" and "title" keys must match the ones read back in onCreate.
     */
    public static Intent newIntent(Context context, int type, String title) {
        Intent intent = new Intent(context, VipWorldChoiceTjActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        return intent;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_layout);
        
        Toolbar toolbar = findViewById(R.id.tool_bar);
        ToolbarHelper helper = new ToolbarHelper(this, toolbar, true);
        
        // When no type extra was sent, 1 is used.
        int type = getIntent().getIntExtra("type", 1);
        helper.setTitle(getIntent().getStringExtra("title"));
        // Adds the fragment only on a fresh start, because after recreation the fragment manager
        // restores the earlier fragment and adding again would stack a second list.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container_layout, VipWorldChoiceTjListFragment.newInstance(type)).commitAllowingStateLoss();
        }
    }
}
