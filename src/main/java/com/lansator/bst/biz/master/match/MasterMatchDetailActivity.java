/*
 * Shows one match's header (league, time, both teams with logos and one more text) above tabbed
 * MasterAnalysisFragment pages, inside a collapsing app bar with pull-to-refresh. onCreate
 * resolves the match id from the intent, then initView wires the listeners, builds the pages and
 * sends the header request; MasterMatchDetailCallback answers with showMatchInfo or the error
 * view. The app bar offset kept in scrollOffset and the current page's canPullDown decide whether
 * a pull may start a refresh, which reloads the header and that page.
 */
package com.lansator.bst.biz.master.match;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.util.AbViewUtil;
import com.lansator.bst.api.master.MasterServerApi;
import com.lansator.bst.base.BaseActivity;
import com.lansator.bst.model.master.MasterMatchInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.common.util.IntentExtras;
import com.lansator.sportsapp.biz.fragment.Refreshable;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.ToolbarHelper;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.lansator.sportsapp.widget.chart2.StatelessFragmentAdapter;
import com.lansator.sportsapp.widget.PagerSlidingTabStrip;

/**
 * Describe:大咖赛程详情
 */

public class MasterMatchDetailActivity extends BaseActivity implements LoadingStateView.OnRetryListener, AppBarLayout.OnOffsetChangedListener, RefreshLayout.OnRefreshListener, RefreshLayout.ChildScrollUpCallback {
    public static final String EXTRA_MATCH_ID = "match_id";

    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.AppBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.header_fl)
    FrameLayout mHeaderFl;
    @BindView(R.id.refresh_layout)
    RefreshLayout mRefreshLayout;
    @BindView(2131428039)
    CollapsingToolbarLayout mCollapsingLayout;
    @BindView(R.id.league_tv)
    TextView mLeagueTv;
    @BindView(R.id.time_tv)
    TextView mTimeTv;

    @BindView(R.id.host_iv)
    ImageView mHostIv;
    @BindView(R.id.host_tv)
    TextView mHostTv;
    @BindView(R.id.away_iv)
    ImageView mAwayIv;
    @BindView(R.id.away_tv)
    TextView mAwayTv;
    @BindView(R.id.rq_tv)
    TextView mRqTv;
    @BindView(R.id.tap_strip)
    PagerSlidingTabStrip mTapStrip;
    @BindView(R.id.content_vp)
    ViewPager mContentVp;

    /**
     * Package-private for MasterMatchDetailCallback; it is attached to the header frame, so its
     * states follow the header request.
     */
    LoadingStateView loadingStateView;

    private MasterServerApi serverApi;

    private String matchId;

    private String title = "";

    /**
     * Last app bar verticalOffset: 0 when fully expanded, negative while collapsing.
     */
    private int scrollOffset;

    private StatelessFragmentAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_master_match_detail);

        ButterKnife.bind(this);

        new ToolbarHelper(this, mToolBar, true);
        loadingStateView = new LoadingStateView.Builder(this).build();
        loadingStateView.setRetryListener(this);
        loadingStateView.wrapView(mHeaderFl);

        serverApi = new MasterServerApi(this);

        // The plain extra set by newIntent is read first; if IntentExtras reports parameters, its
        // EXTRA_MATCH_ID value replaces it, falling back to an empty string rather than null.
        if (getIntent().hasExtra(EXTRA_MATCH_ID)) {
            matchId = getIntent().getStringExtra(EXTRA_MATCH_ID);
        }

        IntentExtras extras = new IntentExtras(getIntent());
        if (extras.hasParams()) {
            matchId = extras.getString(EXTRA_MATCH_ID, "");
        }

        initView();

    }

    private void initView() {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mToolBar.getLayoutParams();
        int statusBarHeight = 0;
        // Only from KITKAT on does the toolbar get a top margin equal to the status bar height;
        // below that statusBarHeight stays 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            statusBarHeight = ScreenUtil.getStatusBarHeight(this);
            params.topMargin = statusBarHeight;
            mToolBar.setLayoutParams(params);
        }
        // The trigger is the status bar height plus 72dp: a 24px bar with 72dp at density 3
        // (216px) gives 240px, which onOffsetChanged also uses as its title threshold.
        mCollapsingLayout.setScrimVisibleHeightTrigger(statusBarHeight + AbViewUtil.dip2px(this, 72));

        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnChildScrollUpCallback(this);
        mAppBarLayout.addOnOffsetChangedListener(this);

        pagerAdapter = new StatelessFragmentAdapter(getSupportFragmentManager());
        // Each page gets the same match id; the pager adapter keeps the fragment instances so
        // isAtTop and onRefresh can reach the current one by index.
        pagerAdapter.addFragment(MasterAnalysisFragment.newInstance(matchId, ""), "");
        pagerAdapter.addFragment(MasterAnalysisFragment.newInstance(matchId, ""), "");

        mContentVp.setAdapter(pagerAdapter);

        mTapStrip.setViewPager(mContentVp);

        loadMatchInfo();
    }

    /**
     * At the top only when the app bar is fully expanded (offset 0) and the current page, if
     * Refreshable, reports its list at the top; a page that is not Refreshable, or no pages at
     * all, leaves only the offset check.
     */
    private boolean isAtTop() {
        boolean isAtTop = true;
        if (pagerAdapter != null && pagerAdapter.getCount() != 0) {
            //返回当前Fragment
            Fragment fragment = pagerAdapter.getFragments().get(mContentVp.getCurrentItem());
            if (fragment instanceof Refreshable) {
                isAtTop = ((Refreshable) fragment).canPullDown();
            }
        }
        return scrollOffset >= 0 && isAtTop;
    }

    private void loadMatchInfo() {
        serverApi.getMatchInfo(matchId, new MasterMatchDetailCallback(this));
    }

    /**
     * With the 240px trigger from initView, an offset of -250 is below -240, so the title is
     * shown; at -100 the title text is cleared.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        scrollOffset = verticalOffset;
        if (verticalOffset < -mCollapsingLayout.getScrimVisibleHeightTrigger()) {
            mTitleTv.setText(title);
        } else {
            mTitleTv.setText("");
        }
    }

    /**
     * Reloads the header and, if the current page is Refreshable, that page's data; other pages
     * are not reloaded.
     */
    @Override
    public void onRefresh() {
        loadMatchInfo();

        if (pagerAdapter != null) {
            Fragment fragment = pagerAdapter.getFragments().get(mContentVp.getCurrentItem());
            if (fragment instanceof Refreshable) {
                ((Refreshable) fragment).onLoadData();
            }
        }
    }

    @Override
    public void onRetry() {
        loadMatchInfo();
    }

    /**
     * Called by MasterMatchDetailCallback on success; data must be non-null since each getter is
     * called on it, and title is kept for onOffsetChanged.
     */
    void showMatchInfo(MasterMatchInfo data) {
        title = String.format("", data.getHTeam(), data.getATeam());

        mLeagueTv.setText(data.getLeague());
        mTimeTv.setText(data.getMatchTime());
        ImageLoader.load(data.getHImg(), mHostIv);
        mHostTv.setText(data.getHTeam());
        ImageLoader.load(data.getAImg(), mAwayIv);
        mAwayTv.setText(data.getATeam());
        mRqTv.setText(data.getRp());
    }

    /**
     * RefreshLayout may start a refresh only when this returns false, that is when isAtTop holds.
     */
    @Override
    public boolean canChildScrollUp(RefreshLayout layout, View child) {
        return !isAtTop();
    }

    public static Intent newIntent(Context context, String matchId) {
        Intent intent = new Intent(context, MasterMatchDetailActivity.class);
        intent.putExtra(EXTRA_MATCH_ID, matchId);
        return intent;
    }
}
