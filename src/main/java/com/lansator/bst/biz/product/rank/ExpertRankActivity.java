/*
 * Reads the wanted kind from the plain int extra and lets IntentExtras override it when it has
 * params. It then builds one ExpertRankKindFragment per KINDS entry and selects the matching tab.
 * KINDS and TITLES are read with the same index, so they must keep the same length and order.
 */
package com.lansator.bst.biz.product.rank;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bst.biz.product.rank.list.ExpertRankKindFragment;
import com.lansator.bstapplib.R;
import com.lansator.common.util.IntentExtras;
import com.lansator.sportsapp.util.ToolbarHelper;
import com.lansator.sportsapp.widget.PagerSlidingTabStrip;
import com.lansator.sportsapp.widget.chart2.StatelessFragmentAdapter;

/**
 * 专家排行榜: one tab per rank kind, 亚盘 ("1"), 竞彩 ("2") and 篮球 ("3"), each an
 * {@link ExpertRankKindFragment} (all / profit / popularity lists). {@link #newIntent} opens the
 * tab of the given kind; without it the first tab shows.
 */
public class ExpertRankActivity extends BaseActivity {
    public static final String EXTRA_KIND = "kind";
    static final String[] KINDS = {"1", "2", "3"};
    static final String[] TITLES = {"亚盘", "竞彩", "篮球"};

    ViewPager mContentVp;

    public static Intent newIntent(Context context, int kind) {
        Intent intent = new Intent(context, ExpertRankActivity.class);
        intent.putExtra(EXTRA_KIND, kind);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_rank);
        new ToolbarHelper(this, (Toolbar) findViewById(R.id.tool_bar), true).setTitle("专家排行榜");

        // The default of 1 selects the first tab when no extra is present.
        int kind = getIntent().getIntExtra(EXTRA_KIND, 1);
        IntentExtras extras = new IntentExtras(getIntent());
        if (extras.hasParams()) {
            // A value from the params wins over the int extra, which stays as the fallback.
            kind = extras.getInt(EXTRA_KIND, kind);
        }

        StatelessFragmentAdapter pagerAdapter = new StatelessFragmentAdapter(getSupportFragmentManager());
        for (int i = 0; i < KINDS.length; i++) {
            pagerAdapter.addFragment(ExpertRankKindFragment.newInstance(KINDS[i]), TITLES[i]);
        }
        mContentVp = (ViewPager) findViewById(R.id.content_vp);
        mContentVp.setAdapter(pagerAdapter);
        // A limit of 3 keeps the fragment of every kind alive across tab switches.
        mContentVp.setOffscreenPageLimit(KINDS.length);
        ((PagerSlidingTabStrip) findViewById(R.id.tap_strip)).setViewPager(mContentVp);
        // The kind is 1-based, and clamping maps it into 0..2: kind 3 gives index 2, 0 or a
        // negative gives 0, and 7 gives 2. Passing false skips the scroll animation when the
        // screen opens.
        mContentVp.setCurrentItem(Math.max(0, Math.min(KINDS.length - 1, kind - 1)), false);
    }
}
