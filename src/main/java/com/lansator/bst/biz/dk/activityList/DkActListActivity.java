/*
 * Hosts the activity list screen: it sets a toolbar with a fixed title and adds a list fragment
 * for the type id passed in the intent.
 */
package com.lansator.bst.biz.dk.activityList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ToolbarHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * <p>
 * Describe 彩讯列表
 */
public class DkActListActivity extends BaseActivity {

    private static final String EXTRA_ID = "id";

    @Retention(RetentionPolicy.SOURCE)
    public @interface ACTIVITY_ID {
    }

    /**
     * Builds the launch intent; the id becomes the fragment's type id argument.
     */
    public static Intent newIntent(Context context, String id) {
        Intent intent = new Intent(context, DkActListActivity.class);
        intent.putExtra(EXTRA_ID, id);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_layout);

        Toolbar toolbar = findViewById(R.id.tool_bar);
        ToolbarHelper helper = new ToolbarHelper(this, toolbar, true);
        helper.setTitle("活动");

        String id = getIntent().getStringExtra(EXTRA_ID);
        // Only a fresh start adds the fragment, since after recreation the fragment manager
        // restores the one already added and adding again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container_layout, DkActFragment.newInstance(id))
                    .commitAllowingStateLoss();
        }
    }
}
