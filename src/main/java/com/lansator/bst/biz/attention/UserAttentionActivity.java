package com.lansator.bst.biz.attention;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ToolbarHelper;

public class UserAttentionActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_layout);
        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        new ToolbarHelper(this, toolbar, true).setTitle("我的关注");
        // A new fragment is added only on a fresh onCreate. commitAllowingStateLoss lets the commit go
        // through even after the state has been saved.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container_layout, new UserAttentionFragment()).commitAllowingStateLoss();
        }
    }
}
