/*
 * Shows a tab strip over a view pager whose pages come from a server-loaded list of top tabs.
 * onLazyLoad creates the loader and adapter, shows the loading state and requests the tabs.
 * onTopTabLoaded switches the status view to error, empty or content, and setupTabs builds a page
 * for each usable tab, recording where each known tab id landed. SwitchPageHandler reads those
 * recorded positions to serve switch-page requests, and PageSelectListener reads the tabs list to
 * log page changes. The retry click reuses the loader, so it relies on onLazyLoad having run
 * first.
 */
package com.lansator.bst.biz.product;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ab.util.AbViewUtil;
import com.lansator.bst.api.homepage.home.HomeCallbacks;
import com.lansator.bst.api.homepage.home.HomeDataLoader;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.lotteryStore.LotteryStoreFragment;
import com.lansator.bst.biz.product.basket.ProductBasketballFragment;
import com.lansator.bst.biz.product.expert.ExpertFragment;
import com.lansator.bst.biz.product.football.ProductFootballFragment;
import com.lansator.bst.biz.product.newVip.newbie.ProductNewbieFragment;
import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.bst.model.home.homepage.HomeTopTab;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.ballkingpage.fragment.WebViewFragment;
import com.lansator.sportsapp.biz.guide.GuidePresenter;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.model.SwitchPageAction;
import com.lansator.sportsapp.service.EventRouter;
import com.lansator.sportsapp.util.ProfileNavigator;
import com.lansator.sportsapp.widget.MultipleStatusView;
import com.lansator.sportsapp.widget.chart2.StatelessFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 产品中心（名家推介）
 */
public class ProductFragment extends BaseFragment implements HomeCallbacks.TopTabListener, View.OnClickListener {

    /**
     * Server tab ids that map to built-in pages; a tab with any other id and no url gets no page
     * in setupTabs.
     */
    private static final int TAB_ID_EXPERT_FIRST = 1;
    private static final int TAB_ID_EXPERT_SECOND = 2;
    private static final int TAB_ID_LOTTERY_STORE = 3;
    private static final int TAB_ID_NEWBIE = 4;
    private static final int TAB_ID_FOOTBALL = 6;
    private static final int TAB_ID_BASKETBALL = 7;

    /**
     * Pager positions of the built-in tabs, read by SwitchPageHandler; these starting values stay
     * in place for any tab the server list does not include.
     */
    int        expertFirstIndex  = 0;
    int        expertSecondIndex = 1;
    int        lotteryStoreIndex = 2;
    int        newbieIndex       = 3;
    int        footballIndex     = 1;
    int        basketballIndex   = 2;
    /**
     * Tabs that actually received a page, in page order, so entry i matches pager position i; null
     * until the first successful load.
     */
    List<HomeTopTab> tabs;
    @BindView(R.id.tab_layout)
    TabLayout                 mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager                 mViewPager;
    @BindView(R.id.product_multiple_view)
    MultipleStatusView        mProductMultipleView;
    /**
     * Created in onLazyLoad, then cleared and refilled on each successful tab load.
     */
    StatelessFragmentAdapter  pagerAdapter;
    private GuidePresenter    tabHelper;
    private HomeDataLoader    homeDataLoader;

    public ProductFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so it exists before setupTabs calls loadGuideWindow.
        tabHelper = new GuidePresenter(getActivity(), getChildFragmentManager(), "4");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        homeDataLoader = new HomeDataLoader(getContext());
        mProductMultipleView.setOnRetryClickListener(this);
        mProductMultipleView.showLoading();
        homeDataLoader.loadTopTabs(this, this);
        pagerAdapter = new StatelessFragmentAdapter(getChildFragmentManager());
        mViewPager.addOnPageChangeListener(new PageSelectListener(this));
        // Converts a fixed width of 280dp to pixels for the tab strip when the app config asks for
        // it.
        if (AppConfig.fixedTabWidth) {
            mTabLayout.getLayoutParams().width = AbViewUtil.dip2px(getContext(),280);
        }
    }

    @Override
    public void onClick(View v) {
        // The retry click comes from the status view's error text and repeats the same tab
        // request.
        if (v.getId() == R.id.default_load_error_text) {
            mProductMultipleView.showLoading();
            homeDataLoader.loadTopTabs(this, this);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        getActivity().getWindow().getDecorView().findViewById(R.id.status_bar_view);
    }

    @Override
    public void onTopTabLoaded(boolean isSuc, List<HomeTopTab> result) {
        if (isSuc) {
            // An empty success shows the empty state instead of building a pager with no pages.
            if (result.size() == 0) {
                mProductMultipleView.showEmpty();
            } else {
                setupTabs(result);
            }
        } else {
            mProductMultipleView.showError();
        }
    }

    /**
     * Rebuilds the whole pager from the server tabs: web tabs and known ids get pages, other ids
     * are dropped, and the default tab becomes the starting page.
     */
    private void setupTabs(List<HomeTopTab> result) {
        tabs = new ArrayList<>();
        mProductMultipleView.showContent();
        pagerAdapter.clear();
        int setPage = 0;
        for (int i = 0; i < result.size(); i++) {
            HomeTopTab tab = result.get(i);
            // Uses the number of pages added so far rather than i, because skipped tabs leave no
            // page; for ids [1, 9, 3], 9 is skipped and the lottery store tab gets page 1.
            int page = tabs.size();
            boolean isLocalTab = false;
            boolean needSetPage = tab.isDefault();
            // Any tab with a non-empty url becomes a web page whatever its id, and none of the
            // recorded positions is updated for it.
            if (!TextUtils.isEmpty(tab.getUrl())) {
                isLocalTab = true;
            }
            if (isLocalTab) {
                String url = tab.getUrl();
                pagerAdapter.addFragment(WebViewFragment.newInstance(url, true), tab.getName());
            } else {
                switch (tab.getId()) {
                    case TAB_ID_EXPERT_FIRST:
                        expertFirstIndex = page;
                        pagerAdapter.addFragment(ExpertFragment.newInstance(0, String.valueOf(tab.getId())), tab.getName());
                        break;
                    case TAB_ID_EXPERT_SECOND:
                        expertSecondIndex = page;
                        pagerAdapter.addFragment(ExpertFragment.newInstance(1, String.valueOf(tab.getId())), tab.getName());
                        break;
                    case TAB_ID_LOTTERY_STORE:
                        lotteryStoreIndex = page;
                        pagerAdapter.addFragment(LotteryStoreFragment.newInstance(true), tab.getName());
                        break;
                    case TAB_ID_NEWBIE:
                        newbieIndex = page;
                        pagerAdapter.addFragment(new ProductNewbieFragment(), tab.getName());
                        break;
                    case TAB_ID_FOOTBALL:
                        footballIndex = page;
                        pagerAdapter.addFragment(new ProductFootballFragment(), tab.getName());
                        break;
                    case TAB_ID_BASKETBALL:
                        basketballIndex = page;
                        pagerAdapter.addFragment(new ProductBasketballFragment(), tab.getName());
                        break;
                    // Skips both the default check and tabs.add, so tabs stays aligned with the
                    // adapter's pages.
                    default:
                        continue;
                }
            }
            // If several tabs are marked default the last one wins; with none, page 0 is used.
            if (needSetPage) {
                setPage = page;
            }
            tabs.add(tab);
        }
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // Keeps every page alive off screen, so switching tabs does not recreate fragments.
        mViewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        // Called directly to register the EventRouter handler; the null action is not read.
        onSwitchPage(null);
        // Subscribes onSwitchPage to SwitchPageAction events on the main thread; onDestroyView
        // removes the subscription.
        EventBus.getDefault().register(this);
        // Posted to the pager's message queue, so the default page is selected on a later
        // main-thread pass after setupTabs returns.
        mViewPager.post(new SetPageRunnable(this, setPage));
        tabHelper.loadGuideWindow(true, 2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchPage(SwitchPageAction action) {
        EventRouter.getInstance().register(ProductFragment.class, new SwitchPageHandler(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Checked first because registration only happens after a successful tab load.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @OnClick(R.id.service_iv)
    public void onViewClicked() {
        ProfileNavigator.openCustomerService(getActivity());

        // Logs the click on the top-right customer service icon.
        StatisticsManager.logEvent(getContext(),"20109","名家推介-点击右上角客服");
    }
}
