/*
 * Hosts one MatchInfoFragment in a shared container layout and keeps the toolbar title in step
 * with it. setupFragment reads the match id, tab id, free flag, simple flag and AI type from the
 * intent, lets IntentExtras params replace the two ids, and adds a new fragment only when none is
 * already in the container. The newIntent overloads chain down to the five-argument form, filling
 * in tabId "", isFree false and simple true.
 */
package com.lansator.course.biz.match;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.lansator.course.R;
import com.lansator.course.base.BaseActivity;
import com.lansator.sportsapp.util.ToolbarHelper;
import com.lansator.common.util.IntentExtras;

public class MatchInfoActivity extends BaseActivity {

    /**
     * Tab type ids as strings; MatchInfoFragment.onTitleClick uses TAB_TYPE_5, which its
     * switchTabFragment maps to MatchParamsFragment.
     */
    public static final String TAB_TYPE_1 = "1";
    public static final String TAB_TYPE_5 = "5";
    public static final String TAB_TYPE_6 = "6";
    public static final String TAB_TYPE_7 = "7";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_layout);
        setupFragment();
    }

    private void setupFragment() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        final ToolbarHelper toolbarHelper = new ToolbarHelper(this, toolbar, true);
        // Initial title, replaced once the fragment reports the team names through the listener
        // set below.
        toolbarHelper.setTitle("主队 VS 客队");
        String matchId = getIntent().getStringExtra("matchId");
        String tabId = getIntent().getStringExtra("tabId");
        boolean isFree = getIntent().getBooleanExtra("isFree", false);
        boolean simple = getIntent().getBooleanExtra("simple", true);
        String aiType = getIntent().getStringExtra("ai_type");
        IntentExtras extras = new IntentExtras(getIntent());
        // Params override only the ids; a missing key yields "" rather than keeping the plain
        // extra.
        if (extras.hasParams()) {
            matchId = extras.getString("matchId", "");
            tabId = extras.getString("tabId", "");
        }
        // After recreation the fragment manager has already restored the fragment into the
        // container, so reusing it avoids stacking a second copy.
        boolean restored = getSupportFragmentManager().findFragmentById(R.id.container_layout) instanceof MatchInfoFragment;
        MatchInfoFragment fragment = restored
                ? (MatchInfoFragment) getSupportFragmentManager().findFragmentById(R.id.container_layout)
                : MatchInfoFragment.newInstance(matchId, tabId, isFree, simple, aiType);
        if (!restored) {
            getSupportFragmentManager().beginTransaction().add(R.id.container_layout, fragment).commitAllowingStateLoss();
        }
        // Set on both new and restored fragments, because a restored instance is freshly
        // constructed and its listener field starts null.
        fragment.setTitleChangeListener(new MatchInfoFragment.OnTitleChangeListener() {
            @Override
            public void onTitleChanged(String title) {
                toolbarHelper.setTitle(title);
            }
        });
    }

    public static Intent newIntent(Context context, String matchId, String tabId) {
        return newIntent(context, matchId, tabId, false);
    }

    public static Intent newIntent(Context context, String matchId) {
        return newIntent(context, matchId, "");
    }

    public static Intent newIntent(Context context, String matchId, String tabId, boolean isFree) {
        return newIntent(context, matchId, tabId, isFree, true);
    }

    public static Intent newIntent(Context context, String matchId, String tabId, boolean isFree, boolean simple) {
        Intent intent = new Intent(context, MatchInfoActivity.class);
        intent.putExtra("matchId", matchId);
        intent.putExtra("tabId", tabId);
        intent.putExtra("isFree", isFree);
        intent.putExtra("simple", simple);
        return intent;
    }
}
