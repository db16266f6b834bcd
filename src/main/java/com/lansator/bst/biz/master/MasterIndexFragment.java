/*
 * Shows the master index screen: a sized banner, a looping roll of news, two three-column rank
 * grids, a master list and a tabbed ViewPager of match lists under an AppBarLayout, all inside a
 * pull-to-refresh layout. onCreate builds the state helper and presenter, onCreateView inflates
 * and binds the views, and onLazyLoad wires listeners, adapters and tabs before presenter.start
 * asks for data. The presenter answers through onIndexLoaded and onBannersLoaded, which render or
 * hide each section. appBarOffset, updated by the AppBarLayout listener, and the current tab's
 * canPullDown decide together whether a pull may start a refresh.
 */
package com.lansator.bst.biz.master;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.master.item.MasterPeopleItemDelegate;
import com.lansator.bst.biz.master.item.RedRankHeaderDelegate;
import com.lansator.bst.biz.master.item.TextHeaderDelegate;
import com.lansator.bst.biz.master.match.MasterMatchListFragment;
import com.lansator.bst.biz.master.rank.MasterRankActivity;
import com.lansator.bst.biz.product.expert.AdvertiseBannerAdapter;
import com.lansator.bst.model.master.MasterIndexInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.util.DividerDecoration;
import com.lansator.sportsapp.biz.fragment.Refreshable;
import com.lansator.sportsapp.model.AdvertiseItem;
import com.lansator.sportsapp.util.ProfileNavigator;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.util.StateViewHelper;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.lansator.sportsapp.widget.autoRecyclerView.RecyclerViewCircleIndicator;
import com.lansator.sportsapp.widget.chart2.StatelessFragmentAdapter;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;

import java.util.List;

/**
 * 高手推荐页面
 *
 */
public class MasterIndexFragment extends BaseFragment implements
        StateViewHelper.StateViewListener,
        MasterIndexContract.View2,
        AdvertiseBannerAdapter.OnBannerClickListener,
        RefreshLayout.OnRefreshListener,
        AppBarLayout.OnOffsetChangedListener,
        RefreshLayout.ChildScrollUpCallback {

    @BindView(R.id.banner_rv)
    LooperPageRecyclerView mBannerRv;
    @BindView(R.id.banner_indicator)
    RecyclerViewCircleIndicator mBannerIndicator;
    @BindView(R.id.banner_fl)
    FrameLayout mBannerFl;
    @BindView(R.id.roll_rv)
    LooperPageRecyclerView mRollRv;
    @BindView(R.id.roll_ll)
    LinearLayout mRollLl;
    @BindView(R.id.red_name_tv)
    TextView mRedNameTv;
    @BindView(R.id.red_rv)
    RecyclerView mRedRv;
    @BindView(R.id.red_tips_tv)
    TextView mRedTipsTv;
    @BindView(R.id.red_ll)
    LinearLayout mRedLl;
    @BindView(R.id.win_name_tv)
    TextView mWinNameTv;
    @BindView(R.id.win_rv)
    RecyclerView mWinRv;
    @BindView(R.id.win_tips_tv)
    TextView mWinTipsTv;
    @BindView(R.id.win_ll)
    LinearLayout mWinLl;
    @BindView(R.id.master_more_tv)
    TextView mMasterMoreTv;
    @BindView(R.id.master_ll)
    FrameLayout mMasterLl;
    @BindView(R.id.master_rv)
    RecyclerView mMasterRv;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.content_vp)
    ViewPager mContentVp;
    @BindView(R.id.refresh_layout)
    RefreshLayout mRefreshLayout;

    /**
     * Wraps the page layout so it can switch between content and error views; its retry button
     * calls onRetry.
     */
    private StateViewHelper stateViewHelper;
    private MasterIndexContract.Presenter presenter;
    private MultiTypeAdapter rollAdapter;
    private MultiTypeAdapter redAdapter;
    private MultiTypeAdapter winAdapter;
    private MultiTypeAdapter masterAdapter;
    private StatelessFragmentAdapter pagerAdapter;
    /**
     * Last vertical offset from the AppBarLayout: 0 while fully expanded and negative once it
     * starts to collapse.
     */
    private int appBarOffset;

    /**
     * Pull-to-refresh is allowed only when the app bar is fully expanded and the current tab
     * agrees. With no pager or no tabs the tab check passes; a current page that is not
     * Refreshable also passes; otherwise its canPullDown decides. Example: appBarOffset -40 gives
     * false whatever the tab says.
     */
    private boolean isAtTop() {
        boolean tab = pagerAdapter == null || pagerAdapter.getCount() == 0;
        if (!tab) {
            Fragment currentItem = pagerAdapter.getFragments().get(mContentVp.getCurrentItem());
            tab = !(currentItem instanceof Refreshable) || ((Refreshable) currentItem).canPullDown();
        }
        return appBarOffset >= 0 && tab;
    }

    private void initMasterList() {
        mMasterRv.setLayoutManager(new LinearLayoutManager(getContext()));
        masterAdapter = new MultiTypeAdapter(false, null);
        masterAdapter.delegateManager.addDelegate(new MasterPeopleItemDelegate());
        mMasterRv.addItemDecoration(DividerDecoration.create(getContext()));
        mMasterRv.setAdapter(masterAdapter);
    }

    /**
     * 绑定广告
     */
    private void showBanner(List<AdvertiseItem> banners) {
        // Banners may arrive after the fragment is detached, and the screen-width lookup needs an
        // activity.
        if (getActivity() == null) return;

        // The first banner alone sets the frame height for all of them. onBannersLoaded calls this
        // only with a non-empty list, so get(0) is safe.
        AdvertiseItem advertiseItem = banners.get(0);
        int height;
        if (advertiseItem.getFWIDTH() > 0) {
            // Height keeps the first banner's aspect ratio at full screen width, and multiplying
            // before dividing keeps integer precision. Example: width 1080, FHEIGHT 300 and FWIDTH
            // 900 give 324000 / 900 = 360.
            int bannerHeight = (ScreenUtil.getScreenWidth(getActivity()) * advertiseItem.getFHEIGHT()) / advertiseItem.getFWIDTH();
            height = bannerHeight;
        } else {
            // Without a usable width the banner falls back to a 3:1 ratio; a 1080 screen gives
            // 360.
            height = ScreenUtil.getScreenWidth(getActivity()) / 3;
        }

        ViewGroup.LayoutParams layoutParams = mBannerFl.getLayoutParams();
        layoutParams.height = height;
        mBannerFl.setLayoutParams(layoutParams);

        mBannerRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mBannerRv.setAdapter(new AdvertiseBannerAdapter(getActivity(), banners, this));
        // The indicator is given the real banner count, so its dots match the data rather than the
        // looping recycler's positions.
        mBannerIndicator.attachToLooperRecycler(banners.size(), mBannerRv);
    }

    private void initRedList() {
        // Three columns per row; initWinList uses the same layout.
        mRedRv.setLayoutManager(new GridLayoutManager(getContext(), 3));

        redAdapter = new MultiTypeAdapter(false, null);
        redAdapter.delegateManager.addDelegate(new RedRankHeaderDelegate());
        mRedRv.setAdapter(redAdapter);
    }

    private void initRollList() {
        mRollRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // RollAdapter reports Integer.MAX_VALUE items once it holds any data, so the roll list can
        // keep scrolling; it reports 0 when empty.
        rollAdapter = new RollAdapter(this, false, null);
        rollAdapter.delegateManager.addDelegate(new TextHeaderDelegate());
        mRollRv.setAdapter(rollAdapter);
    }

    private void initWinList() {
        mWinRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        winAdapter = new MultiTypeAdapter(false, null);
        // The lh-rank grid reuses RedRankHeaderDelegate because getLhRank returns the same
        // RedRankEntity type as getRedRank.
        winAdapter.delegateManager.addDelegate(new RedRankHeaderDelegate());
        mWinRv.setAdapter(winAdapter);
    }

    @Override
    public void onRetry() {
        // Reloads from the start after the error view's retry; this is the same call that
        // onLazyLoad makes.
        presenter.start();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // Listeners and adapters are set up before presenter.start, because the load callbacks
        // write into rollAdapter, redAdapter, winAdapter and masterAdapter.
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setInterceptHorizontalScroll(true);
        mRefreshLayout.setOnChildScrollUpCallback(this);
        mAppBarLayout.addOnOffsetChangedListener(this);
        initRollList();
        initRedList();
        initWinList();
        initMasterList();

        pagerAdapter = new StatelessFragmentAdapter(getChildFragmentManager());
        // The four tabs differ only in the argument "0" to "3" passed to MasterMatchListFragment.
        pagerAdapter.addFragment(MasterMatchListFragment.newInstance("0"), "全部");
        pagerAdapter.addFragment(MasterMatchListFragment.newInstance("1"), "大联赛");
        pagerAdapter.addFragment(MasterMatchListFragment.newInstance("2"), "小联赛");
        pagerAdapter.addFragment(MasterMatchListFragment.newInstance("3"), "热门");
        mContentVp.setAdapter(pagerAdapter);
        // Keeping every page alive (four here) means switching tabs never recreates a list, so
        // onRefresh and isAtTop can use any page.
        mContentVp.setOffscreenPageLimit(pagerAdapter.getCount());
        mTabLayout.setupWithViewPager(mContentVp);

        presenter.start();
    }

    /**
     * The argument is not stored; the presenter used here is the one created in onCreate.
     */
    @Override
    public void setPresenter(MasterIndexContract.Presenter presenter) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper must exist before onCreateView, which inflates through it.
        stateViewHelper = new StateViewHelper.StateViewBuilder(getContext()).build();
        stateViewHelper.setRetryListener(this);
        presenter = new MasterIndexPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating through the helper lets it swap this layout for error or content states later.
        View view = stateViewHelper.inflateView(R.layout.fragment_master_index);

        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Stored only for isAtTop, which reads it on each pull gesture.
        appBarOffset = verticalOffset;
    }

    @Override
    public void onRefresh() {
        // A pull refreshes the index data and reloads only the visible tab, and that tab only when
        // it is Refreshable.
        presenter.refresh();

        if (pagerAdapter != null) {
            Fragment currentItem = pagerAdapter.getFragments().get(mContentVp.getCurrentItem());
            if (currentItem instanceof Refreshable) {
                ((Refreshable) currentItem).onLoadData();
            }
        }
    }

    /**
     * All three targets open the same rank screen, so the clicked view is not inspected.
     */
    @OnClick({R.id.red_ll, R.id.win_ll, R.id.master_more_tv})
    public void onViewClick(View view) {
        startActivity(new Intent(getContext(), MasterRankActivity.class));
    }

    @Override
    public void onIndexLoaded(ApiRequestResponse2<MasterIndexInfo> response) {
        // The spinner stops whether the load failed or succeeded.
        mRefreshLayout.setRefreshing(false);
        if (response.hasError()) {
            stateViewHelper.showError();
        } else {
            MasterIndexInfo data = response.getData();
            stateViewHelper.showContent();

            renderIndex(data);
        }
    }

    /**
     * 渲染
     *
     * @param data
     */
    private void renderIndex(MasterIndexInfo data) {
        // Each section is hidden when its list is empty and filled otherwise. The lists are
        // expected to be non-null, because isEmpty is called on them directly.
        List<String> rollNews = data.getRollNews();
        if (rollNews.isEmpty()) {
            mRollLl.setVisibility(View.GONE);
        } else {
            mRollLl.setVisibility(View.VISIBLE);
            rollAdapter.setItems(rollNews);
        }

        List<MasterIndexInfo.RedRankEntity> redRank = data.getRedRank();
        if (redRank.isEmpty()) {
            mRedLl.setVisibility(View.GONE);
        } else {
            mRedLl.setVisibility(View.VISIBLE);
            // The grid is unfrozen before setItems so it can lay out the new items. The posted
            // FreezeRedRunnable runs only after the work already queued, and it freezes the grid
            // again so it ignores scrolls and layout requests until the next render.
            mRedRv.setLayoutFrozen(false);
            redAdapter.setItems(redRank);
            mRedRv.post(new FreezeRedRunnable(this));
        }

        List<MasterIndexInfo.RedRankEntity> lhRank = data.getLhRank();
        if (lhRank.isEmpty()) {
            mWinLl.setVisibility(View.GONE);
        } else {
            mWinLl.setVisibility(View.VISIBLE);
            // Same unfreeze, set and refreeze order as the red grid, using FreezeWinRunnable.
            mWinRv.setLayoutFrozen(false);
            winAdapter.setItems(lhRank);
            mWinRv.post(new FreezeWinRunnable(this));
        }

        List<MasterIndexInfo.MasterEntity> master = data.getMaster();
        if (master.isEmpty()) {
            // Both the master container and its list are toggled, so neither is left showing with
            // no data.
            mMasterLl.setVisibility(View.GONE);
            mMasterRv.setVisibility(View.GONE);
        } else {
            mMasterLl.setVisibility(View.VISIBLE);
            mMasterRv.setVisibility(View.VISIBLE);
            masterAdapter.setItems(master);
        }
    }

    @Override
    public void onBannersLoaded(List<AdvertiseItem> banners) {
        // An empty list hides the banner frame, so showBanner only ever sees at least one item.
        if (banners.isEmpty()) {
            mBannerFl.setVisibility(View.GONE);
        } else {
            mBannerFl.setVisibility(View.VISIBLE);
            showBanner(banners);
        }
    }

    @Override
    public void onBannerClick(AdvertiseItem item) {
        // A banner with no URL does nothing when tapped.
        if (!TextUtils.isEmpty(item.getFURL())) {
            ProfileNavigator.openUrl(getActivity(), item.getFURL());
        }
    }

    @Override
    public boolean canChildScrollUp(RefreshLayout parent, View child) {
        // RefreshLayout treats true as "the child can still scroll up" and then will not start a
        // refresh, so isAtTop is inverted.
        boolean b = isAtTop();
        return !b;
    }
}
