/*
 * Hosts the game list screen: it sets the activity_discovery_game layout and uses ToolbarHelper to
 * set up its toolbar with the title 游戏 (games).
 */
package com.lansator.bst.biz.discovery.game;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ToolbarHelper;

/**
 * 描述：发现 游戏列表
 */

public class DiscoveryGameActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discovery_game);
        Toolbar toolbar= (Toolbar) findViewById(R.id.tool_bar);
        // The helper is used only for setup here, so no reference to it is kept.
        new ToolbarHelper(this,toolbar,true)
                .setTitle("游戏");
    }
}
