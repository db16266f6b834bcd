/*
 * Opens the coach detail screen: it reads a sports value and an expert id from the launching
 * intent and hosts a CoachDetailFragment built from them in the common layout's container. Callers
 * build the intent with newIntent.
 */
package com.lansator.course.biz.course.coach;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.lansator.course.R;
import com.lansator.common.util.IntentExtras;
import com.lansator.course.base.BaseActivity;
import com.lansator.sportsapp.util.ToolbarHelper;

/**
 * 教练详情页
 */
public class CoachDetailActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_common_layout);

        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        new ToolbarHelper(this, toolbar, true).setTitle("教练详情");

        Intent intent = getIntent();
        String sports = "", expertId = "";
        // Plain extras are used only when both keys are present; if either is missing, both values
        // stay empty strings.
        if (intent.hasExtra("sports") && intent.hasExtra("expertId")) {
            sports = intent.getStringExtra("sports");
            expertId = intent.getStringExtra("expertId");
        }

        // Values read through IntentExtras replace the plain extras whenever it reports params,
        // with an empty string as the fallback for each key.
        IntentExtras extras = new IntentExtras(intent);
        if (extras.hasParams()) {
            sports = extras.getString("sports", "");
            expertId = extras.getString("expertId", "");
        }

        // On recreation the fragment manager restores the earlier fragment, so adding only on a
        // fresh start keeps a second copy out of the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container_layout, CoachDetailFragment.newInstance(expertId, sports))
                    .commitAllowingStateLoss();
        }

    }

    /**
     * Stores both values as plain extras, so onCreate takes them through its first branch.
     */
    public static Intent newIntent(Context context, String sports, String expertId) {
        Intent intent = new Intent(context, CoachDetailActivity.class);
        intent.putExtra("sports", sports);
        intent.putExtra("expertId", expertId);
        return intent;
    }
}
