/*
 * Football product page: an ad banner, a ranking list and four tabbed product lists under a
 * collapsing app bar, all inside a pull-to-refresh layout. onCreate builds the loading-state
 * helper and an ExpertPresenter set to type "1". onCreateView inflates through that helper and
 * binds the views. onLazyLoad wires listeners, adapters and tabs, then starts the presenter, which
 * calls back into the show and hide methods. A label shows the current tab's type and is kept in
 * step by page swipes and popup choices. Pull-to-refresh is allowed only while the app bar is
 * fully expanded and the current tab can pull down.
 */
package com.lansator.bst.biz.product.football;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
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
import butterknife.Unbinder;

import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.product.expert.AdvertiseBannerAdapter;
import com.lansator.bst.biz.product.expert.ExpertContract;
import com.lansator.bst.biz.product.expert.ExpertPresenter;
import com.lansator.bst.biz.product.expert.header.ExpertRankItemDelegate;
import com.lansator.bst.biz.product.expert.list.SportsProductListFragment;
import com.lansator.course.model.product.expert.RaidersModle;
import com.lansator.bst.model.product.expert.ProductExpertModel;
import com.lansator.bst.model.product.expert.SingleNewCount;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.fragment.Refreshable;
import com.lansator.sportsapp.model.AdvertiseItem;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.ProfileNavigator;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.lansator.sportsapp.widget.autoRecyclerView.RecyclerViewCircleIndicator;
import com.lansator.sportsapp.widget.chart2.StatelessFragmentAdapter;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 足球产品页
 */
public class ProductFootballFragment extends BaseFragment implements LoadingStateView.OnRetryListener,
        ExpertContract.ExpertView, AdvertiseBannerAdapter.OnBannerClickListener, RefreshLayout.OnRefreshListener,
        RefreshLayout.ChildScrollUpCallback, AppBarLayout.OnOffsetChangedListener, TypePopupHelper.TypeSelectListener{
    //广告相关
    @BindView(R.id.ad_rv)
    LooperPageRecyclerView mAdRv;
    @BindView(R.id.ad_indicator_rv)
    RecyclerViewCircleIndicator mAdIndicatorRv;
    @BindView(R.id.ad_layout)
    FrameLayout mAdLayout;

    @BindView(R.id.rank_rv)
    RecyclerView mRankRv;

    //头部
    @BindView(R.id.head_ll)
    LinearLayout mHeadLl;

    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;

    @BindView(R.id.bar_layout)
    AppBarLayout mBarLayout;

    @BindView(R.id.content_vp)
    ViewPager mContentVp;

    //大神榜Adapter
    private MultiTypeAdapter rankAdapter;

    //Tab适配器
    private StatelessFragmentAdapter tabAdapter;

    //Presenter
    private ExpertContract.Presenter presenter;

    //下拉刷新
    @BindView(R.id.refresh_layout)
    RefreshLayout mRefreshLayout;

    //大神榜 数据
    private List<RaidersModle> winTopList;
    private List<RaidersModle> buyTopList;

    //状态切换助手
    private LoadingStateView statusHelper;

    /**
     * Set in onCreateView and released and nulled in onDestroyView, so unbind runs at most once
     * per view.
     */
    private Unbinder unbinder;

    //竞彩类型
    @BindView(R.id.type_tv)
    TextView mTypeTv;

    /**
     * Opens a fresh type popup under the label with this fragment as listener, so a choice comes
     * back through onTypeSelected.
     */
    @OnClick(R.id.type_tv)
    public void OnClick(View view) {
        TypePopupHelper.showTypePopup(getContext(), view, this);
    }

    @Override
    public void onRetry() {
        // Called from the error view's retry action and re-runs the same start the first load
        // used.
        presenter.start();
    }

    // 判断列表是否滑动到顶部
    private boolean isAtTop() {
        // Stays true when there are no tabs or the current page is not Refreshable, so then only
        // the app bar decides.
        boolean result = true;
        if (tabAdapter != null && tabAdapter.getCount() != 0) {
            Fragment fragment = tabAdapter.getFragments().get(mContentVp.getCurrentItem());
            if (fragment instanceof Refreshable) {
                result = ((Refreshable) fragment).canPullDown();
            }
        }
        // The offset is 0 when the bar is fully expanded and negative once it collapses, so a
        // value such as -120 blocks the pull.
        return appBarOffset >= 0 && result;
    }

    /**
     * Starts at 0, meaning expanded, until onOffsetChanged first reports a value.
     */
    private int appBarOffset = 0;

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // The refresh layout asks canChildScrollUp before it starts a pull, and that answer
        // depends on the offset recorded by the listener added below.
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnChildScrollUpCallback(this);
        mRefreshLayout.setInterceptHorizontalScroll(true);
        mBarLayout.addOnOffsetChangedListener(this);

        rankAdapter = new MultiTypeAdapter(false, null);

        mRankRv.setLayoutManager(new LinearLayoutManager(getContext()));
        rankAdapter.delegateManager.addDelegate(new ExpertRankItemDelegate());
        mRankRv.setAdapter(rankAdapter);

        // Tabs are built before start so tabAdapter exists by the time the presenter's callbacks
        // or a refresh arrive.
        setupTabs();
        presenter.start();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built here because onCreateView inflates the layout through this helper, and the
        // presenter reports errors through it.
        statusHelper = new LoadingStateView.Builder(getContext()).build();
        statusHelper.setRetryListener(this);

        //初始化Presenter
        presenter = new ExpertPresenter(this, 1);
        // Sets the initial type to "1", which matches the label the popup maps to "1".
        presenter.selectType("1");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating through the helper lets showContent and showError switch between the page and
        // the error view.
        View view = statusHelper.inflateView(R.layout.fragment_product_football);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        // Checked first so unregister is skipped when the fragment never registered with EventBus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        appBarOffset = verticalOffset;
    }

    /**
     * 更新竞彩类型文案
     */
    final void updateTypeText() {
        // Maps "2" and "1" to the two label texts. Any other type leaves the label as it was, and
        // nothing happens before the tabs exist.
        if (tabAdapter != null && tabAdapter.getCount() != 0) {
            SportsProductListFragment f = (SportsProductListFragment) tabAdapter.getFragments().get(mContentVp.getCurrentItem());
            String type = f.getType();
            if(TextUtils.equals(type, "2")){
                mTypeTv.setText("竞彩");
            } else if(TextUtils.equals(type, "1")){
                mTypeTv.setText("临场");
            }
        }
    }

    @Override
    public void onTypeSelected(String type) {
        // Only the visible tab gets the new type, and each tab keeps its own, so the label is
        // refreshed from that tab afterwards.
        if (tabAdapter != null && tabAdapter.getCount() != 0) {
            SportsProductListFragment f = (SportsProductListFragment) tabAdapter.getFragments().get(mContentVp.getCurrentItem());
            f.setType(type);
            updateTypeText();
        }
    }

    @Override
    public void onRefresh() {
        // Reloads the header data first. Then it reloads only the visible tab, and returns early
        // if the tabs are not set up or the index is past the list.
        presenter.loadData();

        if (tabAdapter == null) {
            return;
        }
        List<Fragment> fragments = tabAdapter.getFragments();
        if (mContentVp.getCurrentItem() >= fragments.size()){
            return;
        }
        Fragment fragment = fragments.get(mContentVp.getCurrentItem());
        if (fragment instanceof Refreshable) {
            ((Refreshable) fragment).onLoadData();
        }
    }

    // MARK: - 显示UI
    @Override
    public void hideRefresh() {
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showError(String msg) {
        statusHelper.showError();
    }

    @Override
    public void showExperts(ProductExpertModel model) {
        // Replaces the rank list with a single item that carries both top lists.
        statusHelper.showContent();

        winTopList = model.getWinTop();
        buyTopList = model.getBuyTop();

        rankAdapter.clear();
        rankAdapter.addItem(new ExpertRankItemDelegate.ExpertRankData(winTopList, buyTopList));
    }

    @Override
    public void showNewCount(SingleNewCount count) {}

    // MARK: - 广告
    @Override
    public void showAdvertises(List<AdvertiseItem> advertises) {
        // With an empty list the whole banner area is hidden and the pager is left untouched.
        if (advertises.size() == 0) {
            mAdLayout.setVisibility(View.GONE);
        } else {
            mAdLayout.setVisibility(View.VISIBLE);

            showAdvertises2(advertises);
        }
    }

    private void showAdvertises2(List<AdvertiseItem> advertises) {
        // The first ad's size sets the height for the whole carousel.
        AdvertiseItem advertiseItem = advertises.get(0);
        int height;
        if (advertiseItem.getFWIDTH() > 0) {
            // The height keeps the ad's aspect ratio at screen width: with a width of 1080, FWIDTH
            // 750 and FHEIGHT 300, 1080*300/750 gives 432 (integer division).
            height = ScreenUtil.getScreenWidth(getActivity()) * advertiseItem.getFHEIGHT() / (advertiseItem.getFWIDTH());
        } else {
            // When FWIDTH is not positive the division is skipped and a third of the screen width
            // is used, for example 1080/3 = 360.
            height = ScreenUtil.getScreenWidth(getActivity()) / 3;
        }

        //调整轮播区域的高度
        ViewGroup.LayoutParams layoutParams = mAdLayout.getLayoutParams();
        layoutParams.height = height;
        mAdLayout.setLayoutParams(layoutParams);

        mAdRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        AdvertiseBannerAdapter adapter = new AdvertiseBannerAdapter(getActivity(), advertises, this);
        mAdRv.setAdapter(adapter);
        // The indicator is given the real item count so it can map looping positions to dots.
        mAdIndicatorRv.attachToLooperRecycler(advertises.size(), mAdRv);
    }

    @Override
    public void setPresenter(ExpertContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public BaseFragment getLoadingView() {
        return this;
    }

    @Override
    public void onBannerClick(AdvertiseItem advertiseItem) {
        // Empty or missing URLs make the click do nothing.
        if (!TextUtils.isEmpty(advertiseItem.getFURL()))
            ProfileNavigator.openUrl(getActivity(), advertiseItem.getFURL());
    }

    private void setupTabs() {
        tabAdapter = new StatelessFragmentAdapter(getChildFragmentManager());
        // Four tabs share the first argument "0" and differ by the second, from "0" to "3".
        tabAdapter.addFragment(SportsProductListFragment.newSportsInstance("0", "0"), "全部");
        tabAdapter.addFragment(SportsProductListFragment.newSportsInstance("0", "1"), "金牌");
        tabAdapter.addFragment(SportsProductListFragment.newSportsInstance("0", "2"), "大联赛");
        tabAdapter.addFragment(SportsProductListFragment.newSportsInstance("0", "3"), "小联赛");

        mContentVp.setAdapter(tabAdapter);
        mTabLayout.setupWithViewPager(mContentVp);

        // A limit of 4 with four pages keeps every tab fragment alive, so each tab's type and
        // loaded data survive swipes.
        mContentVp.setOffscreenPageLimit(4);
        mContentVp.addOnPageChangeListener(new FootballPageListener(this));
    }

    @Override
    public boolean canChildScrollUp(RefreshLayout parent, View child) {
        // Returns the inverse of isAtTop, because the refresh layout only starts a pull when the
        // child cannot scroll up.
        return !isAtTop();
    }
}
