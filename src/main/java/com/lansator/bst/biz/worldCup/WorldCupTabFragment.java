/*
 * Builds this section's top-level tab pager from a tab list sent by the server. On first lazy
 * load, and on retry, the server API is asked for tabs through a TabListCallback. addTabs turns
 * each known type code into a page fragment, attaches the adapter and tab strip, and swaps the
 * loading view for content. Only after tabs exist does it post a SwitchPageRunnable and subscribe
 * to the event bus, so page-switch events are handled only once the pager has an adapter;
 * onDestroy drops that subscription.
 */
package com.lansator.bst.biz.worldCup;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.bst.api.worldCup.WorldCupServerApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.worldCup.analysis.WorldCupAnalysisFragment;
import com.lansator.bst.model.worldCup.WorldCupTabItem;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.SwitchPageAction;
import com.lansator.sportsapp.service.EventRouter;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.widget.PagerSlidingTabStrip;
import com.lansator.sportsapp.widget.chart2.FragmentTabAdapter;
import com.lansator.sportsapp.widget.chart2.StatelessFragmentAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description : 世界杯tab页
 */

public class WorldCupTabFragment extends BaseFragment implements LoadingStateView.OnRetryListener {
    /**
     * Package-private, so helper classes in this package, such as the callbacks and runnables
     * created here, can reach the views and the tab count.
     */
    PagerSlidingTabStrip tabStrip;
    ViewPager viewPager;
    private WorldCupServerApi serverApi;
    LoadingStateView pageState;

    int tabCount=0;

    private void loadTabs() {
        serverApi.getTabList(new TabListCallback(this));
    }

    @Override
    public void onRetry() {
        loadTabs();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        loadTabs();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate because onCreateView wraps the pager in it; its retry listener
        // routes back to onRetry, which asks for the tabs again.
        pageState = new LoadingStateView.Builder(getContext()).build();
        pageState.setRetryListener(this);
        serverApi = new WorldCupServerApi(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_world_cup_tab, container, false);
        tabStrip = (PagerSlidingTabStrip) view.findViewById(R.id.tab_strip);
        viewPager = (ViewPager) view.findViewById(R.id.content_vp);
        pageState.wrapView(viewPager);

        return view;
    }

    /**
     * Types "1", "2" and "3" each map to one page, other types are skipped, and a repeated type
     * adds a repeated page. For example, types ["3", "9"] yield a single page, "最新分析".
     */
    final void addTabs(List<WorldCupTabItem> data) {
        FragmentTabAdapter adapter = new StatelessFragmentAdapter(getChildFragmentManager());
        for (WorldCupTabItem tab : data) {
            switch (tab.getType()) {
                case "1":
                    adapter.addFragment(new WorldCupFragment(), "亚洲杯热点");
                    break;
                case "2":
                    adapter.addFragment(new WorldCupStrategyFragment(), "亚洲杯攻略");
                    break;
                case "3":
                    adapter.addFragment(new WorldCupAnalysisFragment(), "最新分析");
                    break;
            }
        }
        // No recognised type means no pages, so the error view with retry is shown instead of an
        // empty pager.
        if(adapter.getCount()==0)
            pageState.showError();
        else {
            tabCount = adapter.getCount();
            viewPager.setAdapter(adapter);
            // The limit equals the page count, so every tab stays alive while switching; with 3
            // tabs, both neighbours of any page are kept.
            viewPager.setOffscreenPageLimit(adapter.getCount());
            tabStrip.setViewPager(viewPager);
            pageState.showContent();
            // Queued on the view's message queue, so it runs after the adapter and tab strip have
            // been attached.
            viewPager.post(new SwitchPageRunnable(this));
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration only happens after a successful addTabs, so it is checked before
        // unregistering.
        if(EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * The event's fields are never read; it only makes EventRouter deliver a switch for this class
     * through PageSwitchListener.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchPage(SwitchPageAction action){
        EventRouter.getInstance().handle(WorldCupTabFragment.class,new PageSwitchListener(this));
    }
}
