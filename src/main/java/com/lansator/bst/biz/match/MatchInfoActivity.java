/*
 * Shows one match in a single MatchInfoFragment under a toolbar, using an Intent built by the
 * static factories. The factories call down to createIntentFull, each one filling in a default.
 * initContent reads those extras back, hands them to the fragment, and routes the fragment's title
 * changes to the toolbar. The tab constants are the ids the fragment's tab switch matches on.
 */
package com.lansator.bst.biz.match;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.common.util.IntentExtras;
import com.lansator.sportsapp.util.ToolbarHelper;

/**
 * 赛事详情
 */
public class MatchInfoActivity extends BaseActivity {

    /**
     * These are strings because they are compared with the string ids that tab entities and intent
     * extras carry.
     */
    public static final String TAB_CHAT = "1";
    public static final String TAB_FREE = "5";
    public static final String TAB_GUESS = "6";
    public static final String TAB_ACTUARY = "7";

    /**
     * Opens on the given tab as not free; createIntentFree then supplies simple = true.
     */
    public static Intent createIntentWithTab(Context context, String matchId, String tabId) {
        return createIntentFree(context, matchId, tabId, false);
    }

    private void initContent() {
        Toolbar toolbar = findViewById(R.id.tool_bar);
        final ToolbarHelper toolbarHelper = new ToolbarHelper(this, toolbar, true);
        toolbarHelper.setTitle("主队 VS 客队");

        String matchId, tabId;
        // These extras use the same keys the fragment reads. None of the factories here write
        // ai_type, so it can be null, and the fragment's argument read then falls back to "0".
        boolean isFree = getIntent().getBooleanExtra("isFree", false);
        boolean simple = getIntent().getBooleanExtra("simple", true);
        String aiType = getIntent().getStringExtra("ai_type");

        IntentExtras extras = new IntentExtras(getIntent());
        // If IntentExtras reports params, the ids are read through it with an empty default.
        // Otherwise they come from plain extras, which are null when absent.
        if (extras.hasParams()) {
            matchId = extras.getString(MatchInfoFragment.ARG_MATCH_ID, "");
            tabId = extras.getString(MatchInfoFragment.ARG_TAB_ID, "");
        } else {
            matchId = getIntent().getStringExtra(MatchInfoFragment.ARG_MATCH_ID);
            tabId = getIntent().getStringExtra(MatchInfoFragment.ARG_TAB_ID);
        }

        // After recreation the fragment manager has already restored the old fragment into the
        // container. Reusing it avoids adding a second one. The title listener is set in both
        // cases because it must use this activity's toolbar.
        boolean restored = getSupportFragmentManager().findFragmentById(R.id.container_layout) instanceof MatchInfoFragment;
        MatchInfoFragment fragment = restored
                ? (MatchInfoFragment) getSupportFragmentManager().findFragmentById(R.id.container_layout)
                : MatchInfoFragment.newInstance(matchId, tabId, isFree, simple, aiType);
        if (!restored) {
            getSupportFragmentManager().beginTransaction().add(R.id.container_layout, fragment).commitAllowingStateLoss();
        }
        fragment.setTitleListener(new MatchInfoCallback(this, toolbarHelper));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_common_layout);

        initContent();
    }

    /**
     * Uses an empty tab id, which is passed through to the presenter unchanged.
     */
    public static Intent createIntent(Context context, String matchId) {
        return createIntentWithTab(context, matchId, "");
    }

    /**
     * 跳转赛事详情
     */
    public static Intent createIntentFree(Context context, String matchId, String tabId, boolean isFree) {
        return createIntentFull(context, matchId, tabId, isFree, true);
    }

    /**
     * 跳转赛事详情
     */
    public static Intent createIntentFull(Context context,
                                          String mid,
                                          String tabId,
                                          boolean isFree,
                                          boolean simple) {
        Intent intent = new Intent(context, MatchInfoActivity.class);
        intent.putExtra(MatchInfoFragment.ARG_MATCH_ID, mid)
                .putExtra(MatchInfoFragment.ARG_TAB_ID, tabId)
                .putExtra(MatchInfoFragment.ARG_IS_FREE, isFree)
                .putExtra(MatchInfoFragment.ARG_SIMPLE, simple);
        return intent;
    }
}
