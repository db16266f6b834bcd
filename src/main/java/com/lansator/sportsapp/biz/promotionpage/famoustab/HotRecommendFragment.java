/*
 * Builds a promotion page with a banner area, a four-column expert grid and a four-page tabbed
 * pager, and starts its network loads once the host activity exists. onActivityCreated first runs
 * initView, which sets up the grid adapter, the app-bar offset listener, the pull-to-refresh
 * handler and the tabs, and then runs loadData. loadData starts the advert, expert-list and
 * match-count requests, each with its own listener object that receives this fragment. The two
 * ExpertBaseFragment pages call back through onAction, which ends the refresh. Countdowns held in
 * pageListeners are cancelled when the view is destroyed.
 */
package com.lansator.sportsapp.biz.promotionpage.famoustab;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ab.http.AbHttpUtil;
import com.ab.view.sliding.AbSlidingPlayView;
import com.ab.view.viewpager.CustomViewPager;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.analytics.event.BetStatistics;
import com.lansator.sportsapp.biz.ballkingpage.rankpage.activity.FinancialMenuActivity;
import com.lansator.sportsapp.biz.fragment.expertpage.ExpertBaseFragment;
import com.lansator.sportsapp.biz.product.FinancialPackageActivity;
import com.lansator.sportsapp.biz.promotionpage.famoustab.countdown.Countdown;
import com.lansator.sportsapp.biz.promotionpage.famoustab.adpter.RecommendExpertAdapter;
import com.lansator.sportsapp.biz.promotionpage.famoustab.fragment.ExpertRecommendFragment;
import com.lansator.sportsapp.biz.promotionpage.famoustab.fragment.MatchRecommendFragment;
import com.lansator.sportsapp.biz.promotionpage.famoustab.fragment.RecommendSingleFragment;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.model.ExpertsListModel;
import com.lansator.sportsapp.model.main.RedPage;
import com.lansator.sportsapp.model.recommend.RecommendPackageModel;
import com.lansator.sportsapp.pull.MyPtrFrameLayout;
import com.lansator.sportsapp.widget.chart2.FragmentTabAdapter;
import com.lansator.sportsapp.widget.chart2.StatelessFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ExpertBaseFragment.ActionListener so that the two ExpertBaseFragment pages added in
 * setupTabs can report back through onAction.
 */
public class HotRecommendFragment extends BaseFragment implements ExpertBaseFragment.ActionListener {

    /**
     * Codes for the status field, which starts at TYPE_NONE.
     */
    private static final int TYPE_NONE = 0;
    private static final int TYPE_ONE = 1;
    private static final int TYPE_TWO = 2;
    private static final int TYPE_THREE = 3;

    @BindView(R.id.hot_recommend_three_red_time_tv)
    TextView mThreeRedTimeTv;
    @BindView(R.id.hot_recommend_red_packet_layout)
    LinearLayout mRedPacketLayout;

    @BindView(R.id.recommend_ptr_layout)
    MyPtrFrameLayout mPtrLayout;
    @BindView(R.id.recommend_play_view)
    AbSlidingPlayView mPlayView;
    @BindView(R.id.recommend_expert_recycler_view)
    RecyclerView mExpertRecyclerView;
    @BindView(R.id.recommend_tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.recommend_bar_layout)
    AppBarLayout mBarLayout;
    @BindView(R.id.recommend_content_pager)
    CustomViewPager mContentPager;
    @BindView(R.id.recommend_packet_layout)
    LinearLayout mPacketLayout;

    /**
     * Keeps the value passed to setRedPage, so initView can hand it to an adapter that is created
     * only after the value was set.
     */
    private RedPage.DataBean redPage;
    RecommendExpertAdapter expertAdapter;
    /**
     * The adapter receives this same list instance, so changes to it show in the grid once the
     * adapter is notified.
     */
    List<ExpertsListModel.DataEntity> expertList = new ArrayList<>();
    List<RecommendPackageModel.DataEntity> packageList;
    FragmentTabAdapter pagerAdapter;
    /**
     * Count views inside the custom views of tabs 1 and 2, which hold the two
     * RecommendSingleFragment pages; either is null if its tab or custom view could not be built.
     */
    TextView firstTabCountTv, secondTabCountTv;
    /**
     * Read by canLeavePage: a negative value blocks leaving whatever page is showing.
     */
    int status = TYPE_NONE;
    /**
     * Every countdown held here is cancelled in onDestroyView, so none keeps running against a
     * destroyed view.
     */
    List<Countdown> pageListeners = new ArrayList<>();

    /**
     * Before the tabs exist (adapter null or empty), only status decides. After that, the current
     * page must also allow leaving if it is an ExpertBaseFragment. For example, status 0 with the
     * first page showing and its isAllowed() false returns false. Pages of other types never
     * block.
     */
    final boolean canLeavePage() {
        if (pagerAdapter == null || pagerAdapter.getCount() == 0) {
            return status >= 0;
        }
        // Looking up the page by pager position works because setupTabs adds the pages to the
        // adapter in tab order.
        Fragment fragment = pagerAdapter.getFragments().get(mContentPager.getCurrentItem());
        boolean pageCanLeave = true;
        if (fragment instanceof ExpertBaseFragment) {
            pageCanLeave = ((ExpertBaseFragment) fragment).isAllowed();
        }
        return status >= 0 && pageCanLeave;
    }

    private void initView() {

        mPacketLayout.setVisibility(View.GONE);
        //初始化 专家推荐
        mExpertRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(),4));
        // The adapter is created before setRedPage runs, so a redPage stored earlier is forwarded
        // to it here.
        expertAdapter = new RecommendExpertAdapter(getActivity(),expertList);
        setRedPage(redPage);
        mExpertRecyclerView.setAdapter(expertAdapter);
        //监听偏移操作
        mBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(this));
        //初始化刷新监听
        mPtrLayout.setPtrHandler(new HotRefreshHandler(this));

        // Tabs are built last, after the grid and listeners are ready.
        setupTabs();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView runs first so the adapter, tabs and refresh handler exist before any request is
        // started.
        initView();
        loadData();
    }

    /**
     * Starts three independent requests. Each has its own listener, so their responses may arrive
     * in any order.
     */
    final void loadData() {
        loadAd();
        loadExpertInfo();
        loadMatchInfo();
    }

    /**
     * 获取专家信息
     */
    private void loadExpertInfo() {
        // When the fragment is detached there is no activity to pass to the HTTP helper, so no
        // request is made.
        if (isDetached()) {
            return;
        }
        // Requires a current user, because its id is read straight into the query; the request
        // asks for 11 entries.
        String url = ApiUrls.expertsListUrl + "?memberId=" + MyApplication.getCurrentUser().getUserId() + "&num=" + 11;
        AppLog.logInfo("aaa", "获取专家信息" + url);
        AbHttpUtil httpUtil = new AbHttpUtil<ExpertsListModel>(getActivity());
        httpUtil.get(url, new ExpertsListResponseListener(this));
    }

    /**
     * 获取套餐信息
     */
    private void loadPackageInfo() {
        if (isDetached()) {
            return;
        }
        String url = ApiUrls.groupListUrl;
        AppLog.logInfo("aaa", "获取套餐：" + url);
        AbHttpUtil httpUtil = new AbHttpUtil<RecommendPackageModel>(getActivity());
        httpUtil.get(url, new PackageListResponseListener(this));
    }

    private void loadMatchInfo() {
        if (isDetached()) {
            return;
        }
        String url = ApiUrls.singleNewCountUrl;
        AbHttpUtil httpUtil = new AbHttpUtil<>(getActivity());
        httpUtil.get(url, new NewCountResponseListener(this));
    }

    private void setupTabs() {
        // Pages are added in tab order: the ExpertRecommendFragment, two RecommendSingleFragment
        // pages with codes "1" and "2", then the MatchRecommendFragment. Only the first and last
        // get this fragment as their listener.
        pagerAdapter = new StatelessFragmentAdapter(getChildFragmentManager());
        ExpertBaseFragment fragment = ExpertRecommendFragment.newInstance(0);
        fragment.setListener(this);
        pagerAdapter.addFragment(fragment, "金牌推介");
        RecommendSingleFragment singleFragment1 = RecommendSingleFragment.newInstance("1");
        pagerAdapter.addFragment(singleFragment1, "欧洲必点");
        RecommendSingleFragment singleFragment2 = RecommendSingleFragment.newInstance("2");
        pagerAdapter.addFragment(singleFragment2, "亚洲必点");
        ExpertBaseFragment matchFragment = new MatchRecommendFragment();
        matchFragment.setListener(this);
        pagerAdapter.addFragment(matchFragment, "赛事推介");
        // Clears any child views the pager still holds before the new adapter is attached.
        mContentPager.removeAllViews();
        mContentPager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mContentPager);
        // The offscreen limit equals the page count of 4, so each page stays alive once created
        // instead of being rebuilt on swipes.
        mContentPager.setOffscreenPageLimit(pagerAdapter.getCount());
        mContentPager.addOnPageChangeListener(new HotPageChangeListener(this));
        BetStatistics.logPageSelected(getActivity(), 1);
        // This must follow setupWithViewPager, which creates the tabs. Indices 1 and 2 are the two
        // RecommendSingleFragment pages.
        firstTabCountTv = buildTabCountView(mTabLayout.getTabAt(1));
        secondTabCountTv = buildTabCountView(mTabLayout.getTabAt(2));
    }

    /**
     * 获取广告
     */
    public void loadAd() {
        if (isDetached()) {
            return;
        }
        // The advert query asks for type 1 and the configured node.
        String url = ApiUrls.advertiseUrl + "?type=1&node=" + AppConfig.node;
        AppLog.logInfo("aaa", "专家推介的广告" + url);
        AbHttpUtil httpUtil = new AbHttpUtil<RedPage>(getActivity());
        httpUtil.get(url, new AdvertiseBannerResponseListener(this));
    }

    /**
     * Called by the expert pages. The null check covers calls that arrive after the binding has
     * cleared mPtrLayout.
     */
    @Override
    public void onAction() {
        if (mPtrLayout != null) {
            mPtrLayout.refreshComplete();
        }
    }

    /**
     * Bound to four layouts. The day-three and day-six layouts open the package screen with codes
     * "1" and "2", and the red-three layout opens the menu screen.
     */
    @OnClick({R.id.hot_recommend_day_three_layout, R.id.hot_recommend_day_six_layout, R.id.hot_recommend_red_three_layout, R.id.hot_recommend_red_packet_layout})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.hot_recommend_day_three_layout) {   //每日三场
            FinancialPackageActivity.start(getActivity(), "每日三场", "1");
        } else if (id == R.id.hot_recommend_day_six_layout) {   //每日六场
            FinancialPackageActivity.start(getActivity(), "每日六场", "2");
        } else if (id == R.id.hot_recommend_red_three_layout) {    //三红
            startActivity(new Intent(getActivity(), FinancialMenuActivity.class));
        } else if (id == R.id.hot_recommend_red_packet_layout) {    //红包，点击无操作

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_hot_recommend, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each countdown is cancelled when the view goes away; the list itself is left as it is.
        for (Countdown countdown : pageListeners) {
            countdown.cancel();
        }
    }

    /**
     * 设置免费推荐信息数据
     */
    public void setRedPage(@Nullable RedPage.DataBean redPage) {
        // The value is stored even when the adapter does not exist yet, so initView can forward it
        // later.
        this.redPage = redPage;
        if (expertAdapter != null) {
            expertAdapter.setRecommendData(redPage);
        }
    }

    /**
     * 标签名称，创建相应的view，返回其中的数量TextView
     */
    private TextView buildTabCountView(TabLayout.Tab tab) {
        // Returns null when the tab is missing or its custom view could not be inflated, so
        // callers must allow a null count view.
        if (tab != null) {
            tab.setCustomView(R.layout.view_hot_recommend_tab);
            if (tab.getCustomView() != null) {
                TextView titleTv = (TextView) tab.getCustomView().findViewById(R.id.title_tv);
                TextView countTv = (TextView) tab.getCustomView().findViewById(R.id.count_tv);
                // A custom view replaces the default tab title, so the tab's text is copied into
                // it by hand.
                titleTv.setText(tab.getText());
                return countTv;
            }
        }
        return null;
    }
}
