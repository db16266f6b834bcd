/*
 * Shows a two-page pager. It reads the match id and type from the intent extras, but when
 * IntentExtras reports params, those replace them. The free flag always comes from the boolean
 * extra. The AI fragment gets its arguments in a Bundle, and the analyses list is built from the
 * match id and the flag. AIInfoPageListener watches page changes, and SetPageRunnable is posted
 * only for free launches.
 */
package com.lansator.bst.biz.homepage.ai.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bst.biz.match.tj.TjListFragment;
import com.lansator.bstapplib.R;
import com.lansator.common.util.IntentExtras;
import com.lansator.sportsapp.biz.matchscorepage.actuary.MatchActuaryAnalyzeFragment;
import com.lansator.sportsapp.util.ToolbarHelper;
import com.lansator.sportsapp.widget.PagerSlidingTabStrip;
import com.lansator.sportsapp.widget.chart2.StatelessFragmentAdapter;

/**
 * AI推介详细页 (page 1800): one match's AI analysis of the given AI type, and the experts'
 * analyses of the match; opened as free it starts on the analyses.
 */
public class AIInfoActivity extends BaseActivity {
    public static final String EXTRA_MATCH_ID = "matchId";
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_FREE = "free";

    ViewPager mContentVp;

    /**
     * free defaults to false.
     */
    public static Intent newIntent(Context context, String matchId, String type) {
        return newIntent(context, matchId, type, false);
    }

    public static Intent newIntent(Context context, String matchId, String type, boolean free) {
        Intent intent = new Intent(context, AIInfoActivity.class);
        intent.putExtra(EXTRA_MATCH_ID, matchId);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_FREE, free);
        return intent;
    }

    /**
     * Both createIntent overloads only forward to newIntent, so the two names build identical
     * intents.
     */
    public static Intent createIntent(Context context, String matchId, String type) {
        return newIntent(context, matchId, type, false);
    }

    public static Intent createIntent(Context context, String matchId, String type, boolean free) {
        return newIntent(context, matchId, type, free);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ai_info);
        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        new ToolbarHelper(this, toolbar, true).setTitle("AI推介");

        Intent intent = getIntent();
        String matchId = intent.getStringExtra(EXTRA_MATCH_ID);
        String type = intent.getStringExtra(EXTRA_TYPE);
        boolean free = intent.getBooleanExtra(EXTRA_FREE, false);
        IntentExtras extras = new IntentExtras(intent);
        // With params present, both values are taken from them and become "" when absent, even if
        // the extras held a value.
        if (extras.hasParams()) {
            matchId = extras.getString(EXTRA_MATCH_ID, "");
            type = extras.getString(EXTRA_TYPE, "");
        }

        Bundle aiArgs = new Bundle();
        aiArgs.putString("params_match_id", matchId);
        aiArgs.putString("ai_type", type);
        // The fragment reads free as an int, 1 or 0, not as a boolean.
        aiArgs.putInt(MatchActuaryAnalyzeFragment.KEY_FREE, free ? 1 : 0);
        MatchActuaryAnalyzeFragment aiFragment = new MatchActuaryAnalyzeFragment();
        aiFragment.setArguments(aiArgs);

        StatelessFragmentAdapter pagerAdapter = new StatelessFragmentAdapter(getSupportFragmentManager());
        // The order of addFragment sets the page order: the AI analysis is page 0 and the experts'
        // analyses are page 1.
        pagerAdapter.addFragment(aiFragment, "AI推介");
        pagerAdapter.addFragment(TjListFragment.newInstance(matchId, free), "专家推荐");
        mContentVp = (ViewPager) findViewById(R.id.content_vp);
        mContentVp.setAdapter(pagerAdapter);
        ((PagerSlidingTabStrip) findViewById(R.id.tab_strip)).setViewPager(mContentVp);
        mContentVp.addOnPageChangeListener(new AIInfoPageListener(this, pagerAdapter));
        if (free) {
            // The page change is posted, so it runs on a later pass of the main thread, after
            // onCreate has finished setting up the pager and the tab strip.
            mContentVp.post(new SetPageRunnable(this));
        }
    }

    /**
     * Returns the activity itself as the Context.
     */
    Context getContext() {
        return this;
    }
}
