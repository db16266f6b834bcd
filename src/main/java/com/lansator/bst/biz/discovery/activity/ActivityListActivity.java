/*
 * Hosts one list fragment for the activity id carried in the launching intent. newIntent builds
 * that intent, and onCreate reads the id back and adds the fragment.
 */
package com.lansator.bst.biz.discovery.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.StringDef;
import android.support.v7.widget.Toolbar;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ToolbarHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Des:活动聚合类
 * 通用的活动聚焦交互界面
 */

public class ActivityListActivity extends BaseActivity {
    //活动id
    public static final String EXTRA_ID = "";

    /**
     * With SOURCE retention this annotation is used only by lint, which limits arguments marked
     * ACTIVITY_ID to the two constants below.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({ACTIVITY_ID_2001, ACTIVITY_ID_2009})
    public @interface ACTIVITY_ID {
    }

    public static final String ACTIVITY_ID_2001 = "2001";
    public static final String ACTIVITY_ID_2009 = "2009";


    public static Intent newIntent(Context context, @ACTIVITY_ID String id) {
        Intent intent = new Intent(context, ActivityListActivity.class);
        intent.putExtra(EXTRA_ID, id);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_layout);

        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        ToolbarHelper mToolbarHelper = new ToolbarHelper(this, toolbar, true);
        mToolbarHelper.setTitle("");

        // getStringExtra returns null when the extra is absent, and the value goes to the fragment
        // unchanged.
        String id=getIntent().getStringExtra(EXTRA_ID);
        // After recreation the fragment manager restores the fragment it already holds, so adding
        // here again would stack a second copy.
        if (savedInstanceState == null) {
            // commitAllowingStateLoss does not throw if the activity state has already been saved.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container_layout,WorldCupActivityFragment.newInstance(id))
                    .commitAllowingStateLoss();
        }

    }
}
