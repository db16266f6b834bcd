/*
 * Builds a tab strip, a hidden retry text and a pager in code. On lazy load it asks the server for
 * the sport tabs and makes one HomeAnalysisFragment per tab, or shows the retry text when the
 * request fails. TabSwitchEvent arrives on the EventBus, registered in onCreate and unregistered
 * in onDestroy, but the target tab is read from EventDispatcher. showTabs stores the tab list and
 * adapter that onTabEvent and getTabCount read, then calls onTabEvent itself so a switch waiting
 * from before the load is applied.
 */
package com.lansator.course.biz.main.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansator.api.ApiCallback;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.base.BaseFragment;
import com.lansator.course.api.home.HomeServerApi;
import com.lansator.course.biz.main.home.analysis.HomeAnalysisFragment;
import com.lansator.course.common.event.EventDispatcher;
import com.lansator.course.common.event.TabSwitchEvent;
import com.lansator.course.model.home.HomeTabItem;
import com.lansator.course.widget.adapter.TabPagerAdapter;
import com.lansator.sportsapp.widget.PagerSlidingTabStrip;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * The 首页 tab: one page per sport that the server lists, each the course home of that sport.
 * A tab switch asked through the ActionDispatcher before the tabs exist applies once they do.
 */
public class HomeFragment extends BaseFragment {

    private PagerSlidingTabStrip tabStrip;
    private ViewPager contentPager;
    private TextView emptyView;
    /**
     * Null until the first successful load; onTabEvent and getTabCount treat null as no tabs.
     */
    private TabPagerAdapter pagerAdapter;
    /**
     * Same order as the adapter's pages, so a list index is a pager position.
     */
    private List<HomeTabItem> tabs;
    private HomeServerApi serverApi;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        serverApi = new HomeServerApi(getContext());
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        tabStrip = new PagerSlidingTabStrip(inflater.getContext());
        root.addView(tabStrip, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        emptyView = new TextView(inflater.getContext());
        emptyView.setText("加载失败，点击重试");
        emptyView.setVisibility(View.GONE);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the text sends the same request again.
                loadTabs();
            }
        });
        root.addView(emptyView);
        contentPager = new ViewPager(inflater.getContext());
        contentPager.setId(View.generateViewId());
        root.addView(contentPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    @Override
    public void onLazyLoad() {
        loadTabs();
    }

    private void loadTabs() {
        serverApi.getHomeTabs(new ApiCallback<List<HomeTabItem>>() {
            @Override
            public void onResponse(ApiRequestResponse2<List<HomeTabItem>> response) {
                // A response after the view is destroyed must not touch the views.
                if (getView() == null) {
                    return;
                }
                // An empty but non-null list counts as success and gives a pager with no pages.
                if (response.hasError() || response.getData() == null) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    showTabs(response.getData());
                }
            }
        });
    }

    private void showTabs(List<HomeTabItem> tabs) {
        this.tabs = tabs;
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        for (HomeTabItem item : tabs) {
            pagerAdapter.addFragment(HomeAnalysisFragment.newFirstTypeInstance(item.getSports(), item.getBanner()), item.getName());
        }
        contentPager.setAdapter(pagerAdapter);
        // Keeps every page alive off screen; Math.max keeps the limit at least 1, so 3 tabs give 3
        // and 0 tabs give 1.
        contentPager.setOffscreenPageLimit(Math.max(1, pagerAdapter.getCount()));
        tabStrip.setViewPager(contentPager);
        // A null event skips the resumed check, so a switch stored before the tabs existed is
        // applied now.
        onTabEvent(null);
    }

    public int getTabCount() {
        // 0 before the tabs have loaded.
        return pagerAdapter == null ? 0 : pagerAdapter.getCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabEvent(TabSwitchEvent event) {
        // a home behind another screen leaves the switch to the home that opens
        if (pagerAdapter == null || event != null && !isResumed()) {
            // && binds tighter than ||: this leaves when there are no tabs yet, or when a real
            // event comes while not resumed; with tabs and a null event it goes on.
            return;
        }
        // The event argument is never read past the null check; the switch comes from
        // EventDispatcher's callback, looked up with this class.
        EventDispatcher.getInstance().dispatch(getClass(), new EventDispatcher.EventCallback() {
            @Override
            public void onEvent(TabSwitchEvent tabEvent) {
                // the asked index is a sport code (HomeTabItem.SPORT_*): the page of that sport opens
                for (int i = 0; i < tabs.size(); i++) {
                    // Compared as text, so index 2 opens a tab whose getSports is "2"; the loop
                    // does not stop at a match, so with duplicate sports the last matching tab is
                    // shown.
                    if (String.valueOf(tabEvent.getTabIndex()).equals(tabs.get(i).getSports())) {
                        contentPager.setCurrentItem(i);
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // The api is destroyed after the bus registration ends and before super.onDestroy.
        serverApi.destroy();
        super.onDestroy();
    }
}
