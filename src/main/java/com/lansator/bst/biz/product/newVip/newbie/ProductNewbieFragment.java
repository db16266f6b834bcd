/*
 * Builds a page with a collapsing header of ad banners and a paged AI list, placed above a
 * three-tab pager, all inside a pull-to-refresh layout. Views are bound in onCreateView, but
 * listeners, the pager and the AI list are set up only in onLazyLoad, which then starts two
 * requests. BannerCallback and AiInfoCallback call back into showBanner and showAiList. A pull
 * reloads both requests plus the current tab if that tab is Refreshable. A pull is allowed only
 * while the app bar is fully expanded and the current tab reports it is at its top.
 */
package com.lansator.bst.biz.product.newVip.newbie;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.api.advertise.AdvertiseApi;
import com.lansator.bst.api.home.HomeMatchApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.homepage.newbie.newbie.NewbieParkListFragment;
import com.lansator.bst.biz.homepage.home.itemDelegate.ai.HomeAITjChildItemDelegate;
import com.lansator.bst.biz.product.expert.AdvertiseBannerAdapter;
import com.lansator.bst.model.home.ai.ProductAIInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.biz.fragment.Refreshable;
import com.lansator.sportsapp.biz.fragment.expertpage.ExpertBaseFragment;
import com.lansator.sportsapp.biz.home.helper.PageRouter;
import com.lansator.sportsapp.model.AdvertiseItem;
import com.lansator.sportsapp.util.ProfileNavigator;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.widget.PagerSlidingTabStrip;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.lansator.sportsapp.widget.autoRecyclerView.RecyclerViewCircleIndicator;
import com.lansator.sportsapp.widget.chart2.StatelessFragmentAdapter;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ProductNewbieFragment extends BaseFragment
        implements AdvertiseBannerAdapter.OnBannerClickListener,
        RefreshLayout.OnRefreshListener,
        AppBarLayout.OnOffsetChangedListener,
        RefreshLayout.ChildScrollUpCallback
{

    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.banner_recycler_view)
    LooperPageRecyclerView mBannerRecyclerView;
    @BindView(R.id.pager_indicator)
    PagerSlidingTabStrip mPagerIndicator;
    @BindView(R.id.content_vp)
    ViewPager mContentVp;
    @BindView(R.id.refresh_layout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.banner_indicator)
    RecyclerViewCircleIndicator mBannerIndicator;
    @BindView(R.id.banner_fl)
    FrameLayout mBannerFl;
    @BindView(R.id.ai_title_iv)
    ImageView mAiTitleIv;
    @BindView(R.id.ai_rv)
    LooperPageRecyclerView mAiRv;
    @BindView(R.id.ai_indicator_rv)
    RecyclerViewCircleIndicator mAiIndicatorRv;
    @BindView(R.id.ai_title_fl)
    FrameLayout mAiTitleFl;
    @BindView(R.id.ai_ll)
    LinearLayout mAiLl;

    /**
     * Last vertical offset reported by the app bar: 0 when fully expanded and negative as it
     * collapses; isCurrentPageAtTop reads it.
     */
    private int scrollOffset;
    private StatelessFragmentAdapter pagerAdapter;
    /**
     * Created in onCreate and disposed in onDestroyView; loadData uses it, so requests can start
     * only after onCreate.
     */
    private HomeMatchApi matchApi;
    private MultiTypeAdapter aiAdapter;

    /**
     * AiInfoCallback writes this just before calling showAiList, which reads it without a null
     * check.
     */
    ProductAIInfo aiInfo;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_newbie, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        // The refresh layout asks this fragment, through canChildScrollUp, whether a pull may
        // start.
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setInterceptHorizontalScroll(true);
        mRefreshLayout.setOnChildScrollUpCallback(this);

        mAppBarLayout.addOnOffsetChangedListener(this);

        pagerAdapter = new StatelessFragmentAdapter(getChildFragmentManager());
        pagerAdapter.addFragment(NewbieParkListFragment.newInstance("1"), "");
        pagerAdapter.addFragment(NewbieParkListFragment.newInstance("2"), "");
        pagerAdapter.addFragment(new ProductNewbieListFragment(), "");
        mContentVp.setAdapter(pagerAdapter);
        mPagerIndicator.setViewPager(mContentVp);
        mContentVp.setOffscreenPageLimit(3);

        // initAiList must run before loadData so that aiAdapter exists when AiInfoCallback reaches
        // showAiList.
        initAiList();

        loadData();
    }

    private void initAiList() {
        mAiRv.setFocusable(false);
        mAiRv.setNestedScrollingEnabled(false);
        mAiRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        aiAdapter = new AiAdapter(this, false, null);
        aiAdapter.delegateManager.addDelegate(3100, new HomeAITjChildItemDelegate());
        mAiRv.setAdapter(aiAdapter);
        // Attached with a page count of 0; showAiList sets the real count once data arrives.
        mAiIndicatorRv.attachToLooperRecycler(0, mAiRv);
    }

    private void loadData() {
        AdvertiseApi.getAdvertises(getContext(), this, "", new BannerCallback(this));
        matchApi.loadProductAi(new AiInfoCallback(this));
    }

    final void showAiList() {
        List<?> itemList = aiInfo.getList();
        if (itemList.size() == 0) {
            mAiTitleFl.setVisibility(View.GONE);
            mAiLl.setVisibility(View.GONE);
        } else {
            mAiTitleFl.setVisibility(View.VISIBLE);
            mAiLl.setVisibility(View.VISIBLE);
            ImageLoader.load(aiInfo.getIcon(), mAiTitleIv);
            // Each page shows two items; a trailing odd item is left out
            List<List<Object>> list = new ArrayList<>();
            List<?> sourceData = aiInfo.getList();
            // Example: 5 items give a loopCount of 2, so the pages hold items 0–1 and 2–3, and the
            // indicator shows 2 pages.
            int loopCount = sourceData.size() / 2;
            for (int i = 0; i < loopCount; i++) {
                List<Object> aiDatas = new ArrayList<>();
                int index = i * 2;
                aiDatas.add(sourceData.get(index));
                aiDatas.add(sourceData.get(index + 1));
                list.add(aiDatas);
            }
            this.aiAdapter.setItems(list);
            mAiIndicatorRv.setPageCount(list.size());
        }
    }

    final void showBanner(List<AdvertiseItem> itemList) {
        int bannerSize = itemList.size();
        if (bannerSize == 0) {
            mBannerFl.setVisibility(View.GONE);
        } else {
            mBannerFl.setVisibility(View.VISIBLE);
            AdvertiseItem item = itemList.get(0);
            // The height keeps the first banner's aspect ratio at full screen width. For example,
            // a 1080 px screen and a 750×300 banner give 1080*300/750 = 432 px. Multiplying before
            // dividing keeps the integer result precise. A zero width skips the resize, which
            // avoids dividing by zero and keeps the layout's own height.
            if (item.getFWIDTH() > 0) {
                int height = ScreenUtil.getScreenWidth(getActivity()) * item.getFHEIGHT() / item.getFWIDTH();
                ViewGroup.LayoutParams layoutParams = mBannerFl.getLayoutParams();
                layoutParams.height = height;
                mBannerFl.setLayoutParams(layoutParams);
            }
            // Each call sets a new layout manager and adapter, so every refresh replaces the whole
            // banner list.
            mBannerRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),
                    LinearLayoutManager.HORIZONTAL, false));
            mBannerRecyclerView.setAdapter(new AdvertiseBannerAdapter(getActivity(), itemList, this));
            mBannerIndicator.attachToLooperRecycler(itemList.size(), mBannerRecyclerView);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchApi = new HomeMatchApi(getContext());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        matchApi.dispose();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        scrollOffset = verticalOffset;
    }

    @OnClick(R.id.ai_title_fl)
    public void onViewClicked() {
        PageRouter.getInstance().openPage(19000, null);
    }

    @Override
    public void onBannerClick(AdvertiseItem item) {
        // A banner without a URL does nothing when clicked.
        if (!TextUtils.isEmpty(item.getFURL())) {
            ProfileNavigator.openUrl(getActivity(), item.getFURL());
        }
    }

    @Override
    public void onRefresh() {
        // BannerCallback stops the spinner. pagerAdapter is null until onLazyLoad has run, and the
        // current tab reloads only if it implements Refreshable.
        loadData();
        StatelessFragmentAdapter adapter = this.pagerAdapter;
        if (adapter != null) {
            Fragment fragment = adapter.getFragments().get(mContentVp.getCurrentItem());
            if (fragment instanceof Refreshable) {
                ((Refreshable) fragment).onLoadData();
            }
        }
    }

    @Override
    public boolean canChildScrollUp(RefreshLayout rfl, View v) {
        // Returning true blocks the pull gesture, so a refresh starts only when isCurrentPageAtTop
        // is true.
        return !isCurrentPageAtTop();
    }

    private boolean isCurrentPageAtTop() {
        // Defaults to true, so an empty pager, or a tab that is neither ExpertBaseFragment nor
        // Refreshable, never blocks refresh by itself; ExpertBaseFragment is checked first.
        boolean canScroll = true;
        StatelessFragmentAdapter adapter = this.pagerAdapter;
        if (adapter != null && adapter.getCount() != 0) {
            Fragment fragment = adapter.getFragments().get(mContentVp.getCurrentItem());
            if (fragment instanceof ExpertBaseFragment) {
                canScroll = ((ExpertBaseFragment) fragment).isAllowed();
            } else if (fragment instanceof Refreshable) {
                canScroll = ((Refreshable) fragment).canPullDown();
            }
        }
        // A negative offset means the app bar is partly collapsed, so refresh is held back until
        // the header is fully expanded.
        return scrollOffset >= 0 && canScroll;
    }

}
