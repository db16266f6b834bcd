/*
 * Entry to the data section. On lazy load it asks HomeDataSApi for the league menu. When
 * onLeagueListLoaded receives the list, it builds one HomePageDataTabFragment per league in a
 * ViewPager, with matching tabs. The leagues list is shared: the callback refills it and
 * setupViewPager reads it. EventBus registration follows the view's life, and the API created in
 * onCreate is disposed together with the view.
 */
package com.lansator.sportsapp.biz.homepage.data;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bst.api.product.homedata.HomeDataSApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.module.data.home.HomeDataModel;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.model.DataIndexTopsModel;
import com.lansator.sportsapp.model.evbus.NotificationData;
import com.lansator.sportsapp.widget.chart2.FragmentTabAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomePageDataFragment extends BaseFragment implements HomeDataModel.OnLeagueListListener {
    View rootView;
    /*------------- View -------------*/
    @BindView(R.id.ViewPager_data)
    ViewPager ViewPager_data;
    @BindView(R.id.tablayout)
    TabLayout tablayout;


    /**
     * Rebuilt on every setupViewPager call, so each league load replaces all tab pages.
     */
    FragmentTabAdapter pagerAdapter;

    private HomeDataSApi api;
    /**
     * Refilled by onLeagueListLoaded. Its order sets the order of the pages and tabs.
     */
    ArrayList<DataIndexTopsModel.DataEntity.LeagueListEntity> leagues = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dataindex_activity, container, false);
        ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);
        return rootView;
    }

    /**
     * 设置又View Pager
     */
    final void setupViewPager() {
        pagerAdapter = new FragmentTabAdapter(getChildFragmentManager());

        for (int i = 0; i < leagues.size(); i++) {
            DataIndexTopsModel.DataEntity.LeagueListEntity leagueEntry = leagues.get(i);
            HomePageDataTabFragment fragment = HomePageDataTabFragment.newInstance(leagueEntry, leagueEntry.getName());
            //这根据leagues的数量添加不同名字的fragment
            pagerAdapter.addFragment(fragment, leagues.get(i).getName());
        }

        ViewPager_data.setAdapter(pagerAdapter);
        // Keeps every league page except the current one alive off-screen. With 3 leagues the
        // limit is 2. With one league or none the value is 0 or -1, which ViewPager raises to its
        // minimum of 1.
        ViewPager_data.setOffscreenPageLimit(leagues.size() - 1);

        // The tab row's measured width is compared with MyApplication.screenWidth. A narrower row
        // uses fixed tabs and a wider one scrolls. If the row has not been measured yet its width
        // reads 0, which picks fixed mode.
        if (tablayout.getMeasuredWidth() < MyApplication.screenWidth) {
            tablayout.setTabMode(TabLayout.MODE_FIXED);
        } else {
            tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }

        // Must come after setAdapter, because TabLayout builds its tabs from the pager's current
        // adapter.
        tablayout.setupWithViewPager(ViewPager_data);
        ViewPager_data.setCurrentItem(0);

        ViewPager_data.addOnPageChangeListener(new HomePageDataPageListener(this));
    }

    private void loadLeagues() {
        // The call is asynchronous. The result comes back through LeagueListCallback, which holds
        // this fragment.
        api.loadStatisticMenu(new LeagueListCallback(this));
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        loadLeagues();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API needs a context, which is available from onCreate on. onDestroyView disposes it.
        api = new HomeDataSApi(getContext());
    }

    @Override
    public void onDestroyView() {
        // Unregistering here pairs with the register in onCreateView, which keeps the subscription
        // tied to the view's life.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
        api.dispose();
        AppLog.logInfo("HomePageDataFragment", "onDestroyView");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationData(NotificationData notificationData) {
        AppLog.logInfo("aaaa", "notificationData()>>>>" + notificationData);
    }

    @Override
    public void onLeagueListLoaded(boolean success, String msg, DataIndexTopsModel model) {
        // A failure or missing data leaves the current leagues and pages untouched. On success the
        // list is replaced rather than appended, and then the pager is rebuilt.
        if (success && model.getData() != null && model.getData().getLeagueList() != null) {
            leagues.clear();
            leagues.addAll(model.getData().getLeagueList());
            setupViewPager();
        }
    }
}
