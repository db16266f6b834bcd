/*
 * Shows the strategy page under a pull-to-refresh layout. At the top is a header with a tip row
 * and a two-column ranking that switches between two sort modes; below it, a tab strip drives a
 * ViewPager that holds two product-list pages. Setup waits for onLazyLoad, which wires the refresh
 * and app-bar listeners, creates the ranking adapter and requests the header from
 * WorldCupServerApi through a callback given this fragment. The header field then supplies the
 * ranking lists, the tip and the two link targets. A pull to refresh is allowed only when the app
 * bar is fully expanded and the current page can pull down; a refresh reloads the header and the
 * current page.
 */
package com.lansator.bst.biz.worldCup;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.api.advertise.AdvertiseApi;
import com.lansator.bst.api.worldCup.WorldCupServerApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.product.expert.AdvertiseBannerAdapter;
import com.lansator.bst.biz.product.expert.list.ProductListFragment;
import com.lansator.bst.model.worldCup.WorldCupStrategyHeader;
import com.lansator.bst.widget.webview.CommonWebActivity;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.biz.fragment.Refreshable;
import com.lansator.sportsapp.biz.fragment.expertpage.ExpertBaseFragment;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.AdvertiseItem;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.ProfileNavigator;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.util.SpanUtil;
import com.lansator.sportsapp.widget.PagerSlidingTabStrip;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.lansator.sportsapp.widget.chart2.StatelessFragmentAdapter;
import com.lansator.sportsapp.widget.autoRecyclerView.RecyclerViewCircleIndicator;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;

import java.util.List;

/**
 * 世界杯攻略
 */

public class WorldCupStrategyFragment extends BaseFragment implements
        LoadingStateView.OnRetryListener, RefreshLayout.OnRefreshListener,
        RefreshLayout.ChildScrollUpCallback, AppBarLayout.OnOffsetChangedListener,
        AdvertiseBannerAdapter.OnBannerClickListener {
    @BindView(R.id.win_rate_tv)
    TextView winRateTv;
    @BindView(R.id.sale_tv)
    TextView saleTv;
    @BindView(R.id.list_rv)
    RecyclerView listRv;
    @BindView(R.id.header_ll)
    LinearLayout headerLl;
    @BindView(R.id.pager_strip)
    PagerSlidingTabStrip pagerStrip;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.content_vp)
    ViewPager contentVp;
    @BindView(R.id.refresh_layout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.banner_recycler_view)
    LooperPageRecyclerView mBannerRecyclerView;
    @BindView(R.id.banner_indicator)
    RecyclerViewCircleIndicator mBannerIndicator;
    @BindView(R.id.banner_fl)
    FrameLayout mBannerFl;
    @BindView(R.id.header_fl)
    LinearLayout mHeaderFl;
    @BindView(R.id.more_iv)
    ImageView mMoreIv;
    @BindView(R.id.tip_ll)
    LinearLayout mTipLl;
    @BindView(R.id.tip_icon_iv)
    ImageView mTipIconIv;
    @BindView(R.id.tip_desc_tv)
    TextView mTipDescTv;

    /**
     * Built in onCreate and wrapped around the header container in onViewCreated; retrying from it
     * reloads the header.
     */
    LoadingStateView stateView;

    private MultiTypeAdapter adapter;
    /**
     * Ranking row delegate; selectSortMode sets its data type to the current sort mode before each
     * list swap.
     */
    private WorldCupStrategyHeaderID headerId;
    private StatelessFragmentAdapter pagerAdapter;

    private WorldCupServerApi serverApi;

    /**
     * Latest header from the server; it stays null until the first load, and click handling and
     * selectSortMode check for that.
     */
    WorldCupStrategyHeader header;

    /**
     * Last vertical offset reported by the app bar: 0 when it is fully expanded, negative as it
     * collapses.
     */
    private int scrollOffset;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created with the fragment rather than with the view, so onViewCreated can wrap each new
        // view in the same state view.
        stateView = new LoadingStateView.Builder(getContext()).build();
        stateView.setRetryListener(this);
        serverApi = new WorldCupServerApi(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_world_cup_strategy, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        stateView.wrapView(headerLl);
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // All of this setup waits for onLazyLoad, so adapter and headerId stay null until it runs.
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnChildScrollUpCallback(this);
        appBarLayout.addOnOffsetChangedListener(this);

        adapter = new MultiTypeAdapter(false, null);
        headerId = new WorldCupStrategyHeaderID();
        adapter.delegateManager.addDelegate(headerId);
        // Ranking entries are laid out two per row.
        listRv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        listRv.setAdapter(adapter);

        // The header request starts before the pager is built; the ranking adapter it fills
        // already exists by this point.
        loadStrategyHeader();

        pagerAdapter = new StatelessFragmentAdapter(getChildFragmentManager());

        // The two product-list pages are added in tab order, before the adapter is set on the
        // pager.
        pagerAdapter.addFragment(ProductListFragment.newFilterKindInstance("", 0, ""),
                "");
        pagerAdapter.addFragment(ProductListFragment.newFilterKindInstance("", 0, ""),
                "");

        contentVp.setAdapter(pagerAdapter);
        // The strip is given the pager only after the pager has its adapter, so the pages are
        // already known when the tabs are built.
        pagerStrip.setViewPager(contentVp);
    }

    final void requestAdvertises() {

        // The result comes back through BannerCallback, which is handed this fragment.
        AdvertiseApi.getAdvertises(getContext(), this, "", new BannerCallback(this));
    }

    final void showBanners(List<AdvertiseItem> advertiseItems) {
        // The first ad's size sets the banner height for all ads.
        AdvertiseItem item = advertiseItems.get(0);
        int height;
        // The height keeps the ad's aspect ratio at full screen width: a 1080-pixel-wide screen
        // and a 750x300 ad give 1080*300/750 = 432. With no positive width the height falls back
        // to a third of the screen width, 360 in this example, and the check also prevents a
        // division by zero.
        if (item.getFWIDTH() > 0) {
            height = ScreenUtil.getScreenWidth(getActivity()) * item.getFHEIGHT() / item.getFWIDTH();
        } else {
            height = ScreenUtil.getScreenWidth(getContext()) / 3;
        }

        ViewGroup.LayoutParams layoutParams = mBannerFl.getLayoutParams();
        layoutParams.height = height;
        mBannerFl.setLayoutParams(layoutParams);

        mBannerRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mBannerRecyclerView.setAdapter(new AdvertiseBannerAdapter(getActivity(), advertiseItems, this));
        // The indicator gets the ad count, so its dots match the pages of the looping banner.
        mBannerIndicator.attachToLooperRecycler(advertiseItems.size(), mBannerRecyclerView);
    }

    private void loadStrategyHeader() {
        serverApi.getStrategyHeader(new WorldCupStrategyCallback(this));
    }

    final void bindHeader() {
        // The ranking block is hidden only when both lists are empty; otherwise it always opens in
        // sort mode 1, even when that list is the empty one.
        if (header.getWinTop().isEmpty() && header.getConsumeTop().isEmpty()) {
            mHeaderFl.setVisibility(View.GONE);
        } else {
            mHeaderFl.setVisibility(View.VISIBLE);
            selectSortMode(1);
        }
        WorldCupStrategyHeader.TipEntity tip = header.getTip();
        if (tip == null) {
            mTipLl.setVisibility(View.GONE);
        } else {
            mTipLl.setVisibility(View.VISIBLE);
            ImageLoader.load(tip.getIcon(), mTipIconIv, R.drawable.shape_solid_gray);
            // The tip text passes through SpanUtil.highlight with the main color before it is
            // shown.
            Spanned spanned = SpanUtil.highlight(tip.getDesc(), new int[]{ContextCompat.getColor(getContext(), R.color.main_color)});
            mTipDescTv.setText(spanned);
        }
    }

    /**
     * One handler serves four views; the ids are compared in turn, and any other id is ignored.
     */
    @OnClick({R.id.win_rate_tv, R.id.sale_tv, R.id.more_iv, R.id.tip_ll})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.win_rate_tv) {
            selectSortMode(1);
        } else if (id == R.id.sale_tv) {
            selectSortMode(2);
        } else if (id == R.id.more_iv) {
            // The link opens only when the header has a non-empty more URL and
            // LoginChecker.checkLogin returns true.
            if (header != null && !TextUtils.isEmpty(header.getMore())) {
                if (LoginChecker.checkLogin(getActivity())) {
                    startActivity(CommonWebActivity.newIntent(getContext(), header.getMore()));
                }
            }
        } else if (id == R.id.tip_ll) {
            // Each link in the chain is checked, because the header or its tip may be missing.
            if (header != null && header.getTip() != null && !TextUtils.isEmpty(header.getTip().getUrl())) {
                if (LoginChecker.checkLogin(getActivity())) {
                    startActivity(CommonWebActivity.newIntent(getContext(), header.getTip().getUrl()));
                }
            }
        }
    }

    /**
     * Mode 1 selects the win-rate list and marks its label; any other value selects the consume
     * list and the sale label. A null header leaves the ranking as it is.
     */
    private void selectSortMode(int index) {
        if (header == null) return;
        headerId.setDataType(index);
        if (index == 1) {
            winRateTv.setSelected(true);
            saleTv.setSelected(false);
            adapter.setItems(header.getWinTop());
        } else {
            winRateTv.setSelected(false);
            saleTv.setSelected(true);
            adapter.setItems(header.getConsumeTop());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The server API is disposed when the view goes away, not when the fragment is destroyed.
        serverApi.dispose();
    }

    @Override
    public void onRetry() {
        loadStrategyHeader();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Stored so that isChildAtTop can read it whenever the refresh layout asks.
        scrollOffset = verticalOffset;
    }

    private boolean isChildAtTop() {
        boolean childRefreshable = true;
        // Before any page exists, the app bar alone decides.
        if (pagerAdapter != null && pagerAdapter.getCount() != 0) {
            // The pager's current index is used to pick from the adapter's fragment list.
            Fragment fragment = pagerAdapter.getFragments().get(contentVp.getCurrentItem());
            if (fragment instanceof Refreshable && !((Refreshable) fragment).canPullDown()) {
                childRefreshable = false;
            }
        }
        // A refresh is possible only when the app bar is fully expanded and the page either is not
        // Refreshable or reports that it can pull down; an offset of -20, for example, blocks it
        // whatever the page says.
        return scrollOffset >= 0 && childRefreshable;
    }

    @Override
    public void onRefresh() {
        // The header reloads even before the pager exists; the page reload below needs the
        // adapter.
        loadStrategyHeader();
        if (pagerAdapter == null) return;
        List<Fragment> fragments = pagerAdapter.getFragments();
        // Guards against an index beyond the end of the page list.
        if (contentVp.getCurrentItem() < fragments.size()) {
            Fragment fragment = fragments.get(contentVp.getCurrentItem());
            // ExpertBaseFragment is tested first, so a page that is also Refreshable gets loadData
            // and not onLoadData.
            if (fragment instanceof ExpertBaseFragment) {
                ((ExpertBaseFragment) fragment).loadData();
            } else if (fragment instanceof Refreshable) {
                ((Refreshable) fragment).onLoadData();
            }
        }
    }

    @Override
    public boolean canChildScrollUp(RefreshLayout parent, View child) {
        // The refresh layout treats a child that can scroll up as blocking the pull, so this
        // returns the opposite of the at-top check.
        return !isChildAtTop();
    }

    @Override
    public void onBannerClick(AdvertiseItem item) {
        // Ads without a target URL do nothing when tapped.
        if (!TextUtils.isEmpty(item.getFURL())) {
            ProfileNavigator.openUrl(getActivity(), item.getFURL());
        }
    }
}
