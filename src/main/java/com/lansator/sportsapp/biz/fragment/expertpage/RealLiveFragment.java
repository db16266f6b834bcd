/*
 * Expert live screen: a pull-to-refresh SpringView around an app bar holding an advertisement
 * banner, and a TabLayout over a ViewPager of expert tab fragments. onActivityCreated first looks
 * up the views and wires the spring, scroll guard and app bar offset listeners. It then requests
 * the banner ads, whose response fills slidingPlayView asynchronously, and builds the tabs. Each
 * tab fragment gets this fragment as its ActionListener, and canChildScrollUp defers to the
 * current tab's isAllowed.
 */
package com.lansator.sportsapp.biz.fragment.expertpage;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ab.http.AbHttpUtil;
import com.ab.view.sliding.AbSlidingPlayView;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.ask.fragment.InviteAskFragment;
import com.lansator.sportsapp.biz.fragment.GoodWaveFM;
import com.lansator.sportsapp.biz.onlinepage.fragment.ChatListFragment;
import com.lansator.sportsapp.biz.onlinepage.videotab.ExpertPageTabFM;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.ExpertTypeAndTopIC;
import com.lansator.sportsapp.model.ExpertsLiveList;
import com.lansator.sportsapp.model.IsShowData;
import com.lansator.sportsapp.pull.SpringFooterView;
import com.lansator.sportsapp.pull.SpringHeaderView;
import com.lansator.sportsapp.pull.SpringView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description :专家直播界面
 */
@Deprecated
public class RealLiveFragment extends BaseFragment implements ExpertBaseFragment.ActionListener {

    private SpringView springView;
    private AppBarLayout appBarLayout;
    /**
     * Package-visible so AdvertiseResponseListener can resize and fill the banner.
     */
    AbSlidingPlayView slidingPlayView;
    TabLayout tabLayout;
    ViewPager viewPager;

    private RealLivePagerAdapter pagerAdapter;

    private View mView;

    List<ExpertTypeAndTopIC> expertTopList = new ArrayList<>();

    /**
     * Pages in tab order; tabTitles holds each page's title at the same index, so both lists must
     * be filled together.
     */
    List<ExpertBaseFragment> tabFragments = new ArrayList<>();
    private List<String> tabTitles = new ArrayList<>();

    int selectedTab = 0;

    public RealLiveFragment() {
        // Required empty public constructor
    }

    /**
     * Serves pages directly from tabFragments, so the fragments created in setupTabs are the ones
     * shown, looked up by index.
     */
    private class RealLivePagerAdapter extends FragmentStatePagerAdapter {

        public RealLivePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tabFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Every element must be a support Fragment or this cast throws.
            return (Fragment) tabFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }

        @Override
        public Parcelable saveState() {
            return super.saveState();
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
            // Saved state is intentionally not restored.
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_real_live, container, false);
        return mView;
    }

    /**
     * initViews must run first: setupTabs needs viewPager and tabLayout, and the ad response
     * writes to slidingPlayView.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        loadAdvertise();
        setupTabs();
    }

    private void initViews() {
        this.springView = (SpringView) mView.findViewById(R.id.real_live_spring_view);
        this.appBarLayout = (AppBarLayout) mView.findViewById(R.id.real_live_bar_layout);
        this.slidingPlayView = (AbSlidingPlayView) mView.findViewById(R.id.real_live_sliding_view);
        this.tabLayout = (TabLayout) mView.findViewById(R.id.real_live_tab_layout);
        this.viewPager = (ViewPager) mView.findViewById(R.id.real_live_content_pager);
        this.springView.setType(SpringView.SpringType.FOLLOW);
        this.springView.setFooter(new SpringFooterView(getActivity()));
        this.springView.setHeader(new SpringHeaderView(getActivity()));
        this.springView.setContentScrollable(new ScrollGuardListener(this));
        // The scroll guard, refresh listener and offset listener each receive this fragment.
        this.springView.setListener(new ExpertPageRefreshListener(this));

        this.appBarLayout.addOnOffsetChangedListener(new ExpertPageOffsetListener(this));
    }

    private void loadAdvertise() {
        // A detached fragment sends no request, so no later response writes into its banner.
        if (this.isDetached()) return;
        String url = ApiUrls.advertiseUrl + ("?app=3&type=8");
        AppLog.logInfo("aaa", "点播的广告的广告" + url);
        // A new AbHttpUtil with the activity as context is made per call; the result arrives in
        // AdvertiseResponseListener.onSuccess.
        AbHttpUtil mAbHttpUtil = new AbHttpUtil<>(getActivity());
        mAbHttpUtil.get(url, new AdvertiseResponseListener(this));
    }

    private void loadExpertHeader() {
        String url = ApiUrls.liveExpertAndTypeUrl + ("?memberId=" + AppState.getUserId()) + "&num=0";
        AppLog.logInfo("aaa", "专家头部URL:" + url);
        new AbHttpUtil<>(getActivity())
                .get(url, new ExpertPageDataResponseListener(this), ExpertsLiveList.class);
    }

    /**
     * Returns the current tab's isAllowed answer; if the pager index is not inside the list, e.g.
     * no tabs yet with size 0 and item 0, it returns true.
     */
    final boolean canChildScrollUp() {
        if (tabFragments.size() > viewPager.getCurrentItem())
            return tabFragments.get(viewPager.getCurrentItem()).isAllowed();
        return true;
    }

    private void setupTabs() {
        // The adapter reads tabFragments and tabTitles when asked, so creating it before filling
        // them is fine; both lists are cleared so a second call does not duplicate tabs.
        pagerAdapter = new RealLivePagerAdapter(getChildFragmentManager());
        tabFragments.clear();
        tabTitles.clear();

        // 聊天室
        ExpertBaseFragment chatFragment = new ChatListFragment();
        tabFragments.add(chatFragment);
        // Each tab gets this fragment as its ActionListener, so a tab can end the pull refresh
        // through onAction.
        chatFragment.setListener(this);
        tabTitles.add("大咖聊天室");

        // 约问大咖
        ExpertBaseFragment callFragment = new InviteAskFragment();
        callFragment.setListener(this);
        tabFragments.add(callFragment);
        tabTitles.add("约问大咖");

        // 视频推介
        ExpertPageTabFM fm = new ExpertPageTabFM();
        Bundle bundle = new Bundle();
        // ExpertPageTabFM reads typeId 1 from its arguments.
        bundle.putInt("typeId", 1);
        fm.setArguments(bundle);
        fm.setListener(this);

        tabFragments.add(fm);
        tabTitles.add("视频推介");

        IsShowData data = AppState.showData;
        // The fourth tab is added only when AppState.showData is loaded and isShowActivity is
        // true, so the page count is 3 or 4.
        if(data != null && data.isShowActivity()) {
            // 菠萝圈
            ExpertBaseFragment goodWaveFM = new GoodWaveFM();
            tabFragments.add(goodWaveFM);
            goodWaveFM.setListener(this);
            tabTitles.add("菠萝圈");
        }

        // The adapter is attached after all tabs are added so getCount sees the final size;
        // setupWithViewPager then creates one tab per page titled by getPageTitle.
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        // The off-screen limit equals the page count, e.g. 4 with four tabs, so every tab fragment
        // stays loaded instead of off-screen pages being torn down.
        this.viewPager.setOffscreenPageLimit(this.pagerAdapter.getCount());

    }

    @Override
    public void onAction() {
        // ActionListener callback from the tab fragments; stops the SpringView's refresh
        // animation.
        this.springView.finishRefresh();
    }
}
