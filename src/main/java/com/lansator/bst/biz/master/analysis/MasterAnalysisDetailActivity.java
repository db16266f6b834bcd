/*
 * Hosts the analysis detail fragment under a toolbar, takes the match id from the intent, and adds
 * the fragment on first creation only.
 */
package com.lansator.bst.biz.master.analysis;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.common.util.IntentExtras;
import com.lansator.sportsapp.util.ToolbarHelper;

public class MasterAnalysisDetailActivity extends BaseActivity {

    /**
     * Builds an intent that carries the match id under the fragment's argument key, the same key
     * onCreate reads back.
     */
    public static Intent newIntent(Context context, String matchId) {
        Intent intent = new Intent(context, MasterAnalysisDetailActivity.class);
        intent.putExtra(MasterAnalysisDetailFragment.ARG_ID, matchId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_layout);
        Toolbar toolbar = findViewById(R.id.tool_bar);
        ToolbarHelper helper = new ToolbarHelper(this, toolbar, true);
        helper.setTitle("");
        Intent intent = getIntent();
        String matchId = "";
        if (intent.hasExtra(MasterAnalysisDetailFragment.ARG_ID)) {
            matchId = intent.getStringExtra(MasterAnalysisDetailFragment.ARG_ID);
        }
        IntentExtras extras = new IntentExtras(intent);
        // When IntentExtras reports params, an id read from them replaces the extra, defaulting to
        // "0".
        if (extras.hasParams()) {
            String id = extras.getString("", "0");
            matchId = id;
        }
        // On recreation the fragment manager restores the old fragment, so adding again would
        // duplicate it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container_layout, MasterAnalysisDetailFragment.newInstance(matchId))
                    .commitAllowingStateLoss();
        }
    }
}
