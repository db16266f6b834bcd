/*
 * Shows the detail screen for one column id inside a ColumnDetailFragment. The id comes from the
 * launch intent, and the fragment is created fresh or reused from the container. The fragment
 * reference is kept in a field so that onBackPressed can ask whether video is playing.
 */
package com.lansator.course.biz.free.column.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.lansator.course.R;
import com.lansator.sportsapp.util.ActivityStack;
import com.lansator.common.util.IntentExtras;
import com.lansator.course.base.BaseActivity;
import com.lansator.sportsapp.util.ToolbarHelper;

/**
 * 资讯详情
 */

public class ColumnDetailActivity extends BaseActivity {

    public static final String PARAMS_ID = "params_id";

    private ToolbarHelper toolbarHelper;

    private ColumnDetailFragment fragment;

    public static Intent createIntent(Context context, String newsId){

        Intent intent = new Intent(context, ColumnDetailActivity.class);
        intent.putExtra(PARAMS_ID, newsId);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_layout);
        Toolbar toolbar = (Toolbar) this.findViewById(R.id.tool_bar);

        toolbarHelper = new ToolbarHelper(this, toolbar, true);

        toolbarHelper.setTitle("资讯详情");

        // The id is first read as a plain string extra. When IntentExtras reports params, its
        // PARAMS_ID value replaces the id, with "0" used if that value is absent.
        String id = getIntent().getStringExtra(PARAMS_ID);
        IntentExtras extras = new IntentExtras(getIntent());
        if (extras.hasParams()){
            id = extras.getString(PARAMS_ID,"0");
        }

        // After a recreation, the container already holds the restored fragment. Reusing it keeps
        // the field pointing at the live instance and avoids adding a duplicate.
        boolean restored = getSupportFragmentManager().findFragmentById(R.id.container_layout) instanceof ColumnDetailFragment;
        fragment = restored
                ? (ColumnDetailFragment) getSupportFragmentManager().findFragmentById(R.id.container_layout)
                : ColumnDetailFragment.newInstance(id);

        if (!restored) {
            getSupportFragmentManager().beginTransaction().add(R.id.container_layout,fragment).commitAllowingStateLoss();
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The activity is removed from the shared ActivityStack when it is destroyed, so the stack
        // holds no reference to a dead screen.
        ActivityStack.getInstance().removeActivity(this);
    }

    @Override
    public void onBackPressed() {
        if(fragment.isVideoPlaying()){
            super.onBackPressed();
        }
    }
}
