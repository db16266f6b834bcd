/*
 * Fragment for a master user's page: a header with the user's profile and stats above a tabbed
 * pager of analysis lists, all inside a pull-to-refresh layout. onCreate builds the loading-state
 * view and API client and reads masterId, onCreateView inflates and binds the views, and
 * onLazyLoad wires the listeners, fills the pager with two MasterAnalysisListFragment pages and
 * requests the user detail. MasterUserInfoCallback returns results through viewFactory and
 * showUserInfo. The app bar's offset and the current tab's canPullDown together decide whether a
 * pull starts a refresh. A refresh reloads the header and the visible list.
 */
package com.lansator.bst.biz.master.user;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bst.api.master.MasterServerApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.master.item.MasterUserHolder;
import com.lansator.bst.model.master.MasterAnalysisUserInfo;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.fragment.Refreshable;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.widget.PagerSlidingTabStrip;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.lansator.sportsapp.widget.chart2.StatelessFragmentAdapter;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link MasterUserFragment#newInstance} factory method to
 * create an instance of this fragment.
 * <p>
 * 大神用户页
 */
public class MasterUserFragment extends BaseFragment implements
        LoadingStateView.OnRetryListener, RefreshLayout.OnRefreshListener,
        RefreshLayout.ChildScrollUpCallback, AppBarLayout.OnOffsetChangedListener {
    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.header_ll)
    LinearLayout mHeaderLl;
    @BindView(R.id.count_ll)
    LinearLayout mCountLl;
    @BindView(R.id.count_tv)
    TextView mCountTv;
    @BindView(R.id.count_title_tv)
    TextView mCountTitleTv;
    @BindView(R.id.status_ll)
    LinearLayout mStatusLl;
    @BindView(R.id.status_tv)
    TextView mStatusTv;
    @BindView(R.id.status_title_tv)
    TextView mStatusTitleTv;
    @BindView(R.id.win_rate_ll)
    LinearLayout mWinRateLl;
    @BindView(R.id.win_rate_tv)
    TextView mWinRateTv;
    @BindView(R.id.win_rate_title_tv)
    TextView mWinRateTitleTv;
    @BindView(R.id.record_title_fl)
    FrameLayout mRecordTitleFl;
    @BindView(R.id.pager_indicator)
    PagerSlidingTabStrip mPagerIndicator;
    @BindView(R.id.content_vp)
    ViewPager mContentVp;
    @BindView(R.id.refresh_layout)
    RefreshLayout mRefreshLayout;

    LoadingStateView viewFactory;
    private MasterServerApi api;
    private String masterId = "";
    private MasterUserHolder holder;
    private StatelessFragmentAdapter pagerAdapter;
    /**
     * The latest offset reported by the app bar. Following AppBarLayout's convention, it is 0 when
     * fully expanded and negative once scrolled up.
     */
    private int verticalOffset;

    /**
     * A retry from the full-screen error reloads only the user detail, because each list page has
     * its own retry.
     */
    @Override
    public void onRetry() {
        loadData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewFactory = new LoadingStateView.Builder(getContext()).build();
        viewFactory.setRetryListener(this);
        api = new MasterServerApi(getContext());
        if (getArguments() != null) {
            masterId = getArguments().getString(MasterUserActivity.EXTRA_ID);
        }
    }

    /**
     * Needs the views bound in onCreateView, because it registers listeners on mRefreshLayout and
     * mAppBarLayout and attaches the pager.
     */
    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnChildScrollUpCallback(this);
        mAppBarLayout.addOnOffsetChangedListener(this);
        // The pager pages use this fragment's child fragment manager. isListAtTop and onRefresh
        // find the visible page by indexing this adapter's fragment list with the pager's current
        // item.
        pagerAdapter = new StatelessFragmentAdapter(getChildFragmentManager());
        pagerAdapter.addFragment(MasterAnalysisListFragment.newInstance(masterId, ""), "");
        pagerAdapter.addFragment(MasterAnalysisListFragment.newInstance(masterId, ""), "");
        mContentVp.setAdapter(pagerAdapter);
        mPagerIndicator.setViewPager(mContentVp);
        loadData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = viewFactory.inflateView(R.layout.fragment_master_user);
        ButterKnife.bind(MasterUserFragment.this, view);
        // The holder is built from the same view as the ButterKnife bindings, and showUserInfo
        // later fills it with the profile data.
        holder = new MasterUserHolder(view, getChildFragmentManager());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        api.dispose();
    }

    /**
     * 加载数据
     */
    private void loadData() {
        api.getUserDetail(masterId, new MasterUserInfoCallback(MasterUserFragment.this));
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        this.verticalOffset = verticalOffset;
    }

    /**
     * RefreshLayout calls this before taking over a pull gesture. Returning true lets the content
     * scroll instead of starting a refresh.
     */
    @Override
    public boolean canChildScrollUp(RefreshLayout parent, View child) {
        return !isListAtTop();
    }

    private boolean isListAtTop() {
        boolean isListAtTop = false;
        // With no pages yet, only the app bar offset decides.
        if (pagerAdapter == null || pagerAdapter.getCount() == 0) {
            isListAtTop = true;
        } else {
            Fragment fragment = pagerAdapter.getFragments().get(mContentVp.getCurrentItem());
            // A page that does not implement Refreshable is treated as being at its top.
            if (fragment instanceof Refreshable) {
                isListAtTop = ((Refreshable) fragment).canPullDown();
            } else {
                isListAtTop = true;
            }
        }
        // A refresh is allowed only when the app bar is fully expanded and the visible list is at
        // its top. For example, an offset of -40 blocks a refresh even when the list is at its
        // top.
        return verticalOffset >= 0 && isListAtTop;
    }

    /**
     * Only the header and the current tab are reloaded. The other tab keeps its rows, and the
     * spinner is stopped by MasterUserInfoCallback, not by the list load.
     */
    @Override
    public void onRefresh() {
        loadData();
        if (pagerAdapter != null) {
            Fragment fragment = pagerAdapter.getFragments().get(mContentVp.getCurrentItem());
            if (fragment instanceof Refreshable) {
                ((Refreshable) fragment).onLoadData();
            }
        }
    }

    public static MasterUserFragment newInstance(String masterId) {
        Bundle args = new Bundle();
        args.putString(MasterUserActivity.EXTRA_ID, masterId);
        MasterUserFragment fragment = new MasterUserFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 显示用户信息
     */
    void showUserInfo(MasterAnalysisUserInfo data) {
        holder.bindUserInfo(data);
        // Each stat row is hidden when its value is empty. Otherwise it shows its value and its
        // title together, so a title never appears without its value.
        if (TextUtils.isEmpty(data.getWinCount())) {
            mCountLl.setVisibility(View.GONE);
        } else {
            mCountLl.setVisibility(View.VISIBLE);
            mCountTv.setText(data.getWinCount());
            mCountTitleTv.setText(data.getWinCountTitle());
        }

        if (TextUtils.isEmpty(data.getWinStatus())) {
            mStatusLl.setVisibility(View.GONE);
        } else {
            mStatusLl.setVisibility(View.VISIBLE);
            mStatusTv.setText(data.getWinStatus());
            mStatusTitleTv.setText(data.getWinStatusTitle());
        }
        if (TextUtils.isEmpty(data.getWinRate())) {
            mWinRateLl.setVisibility(View.GONE);
        } else {
            mWinRateLl.setVisibility(View.VISIBLE);
            mWinRateTv.setText(data.getWinRate());
            mWinRateTitleTv.setText(data.getWinRateTitle());
        }


    }
}
