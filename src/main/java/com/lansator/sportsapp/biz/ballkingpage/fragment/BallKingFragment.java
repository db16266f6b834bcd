/*
 * Hosts a screen with a rolling news list above a tab strip whose ViewPager holds four child
 * fragments, all inside a pull-to-refresh layout. onCreateView binds views, builds the pager and
 * its listeners, and registers two local broadcast receivers, which onDestroyView unregisters.
 * onActivityCreated starts the advert, header-news and new-guess-status requests and the daily
 * popup check, each handing a helper listener this fragment. Child pages get this fragment as
 * their ActionListener and end the refresh through onAction.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.ab.view.sliding.AbSlidingPlayView;
import com.ab.view.viewpager.CustomViewPager;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.ballkingpage.adapter.NoticeTextAdapter;
import com.lansator.sportsapp.biz.ballkingpage.raceQuiztab.MatchGuessFragment;
import com.lansator.sportsapp.biz.ballkingpage.rankpage.fragment.BKRecommendFragment;
import com.lansator.sportsapp.biz.fragment.expertpage.ExpertBaseFragment;
import com.lansator.sportsapp.biz.guide.GuideActivity;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.PatchInfoStore;
import com.lansator.sportsapp.model.ballKing.BallRollNews;
import com.lansator.sportsapp.pull.MyPtrFrameLayout;
import com.lansator.sportsapp.util.AppPreferences;
import com.lansator.sportsapp.widget.chart2.FragmentTabAdapter;
import com.lansator.sportsapp.widget.chart2.StatelessFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class BallKingFragment extends BaseFragment implements ExpertBaseFragment.ActionListener {
    private View mView;
    /*头部滚动消息*/
    @BindView(2131427716)
    ListView mNewsLv;
    private NoticeTextAdapter newsAdapter;
    /**
     * showNews clears and refills this same instance, then calls notifyDataSetChanged on the
     * adapter it was passed to.
     */
    private List<BallRollNews.ListEntity> newsList = new ArrayList<>();
    @BindView(R.id.appbar_layout)
    AppBarLayout mBarLayout;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    CustomViewPager mContentPager;
    @BindView(R.id.tv_release_guess)
    TextView mReleaseTv;
    /**
     * guessReceiver is registered for this action on LocalBroadcastManager, so a sender must
     * broadcast it locally for it to arrive.
     */
    public static final String ACTION_NEW_GUESS = "com.bst.new.guess";
    FragmentTabAdapter pagerAdapter;
    /**
     * Kept as a field, unlike the other three pages, which exist only as local variables in
     * setupViewPager.
     */
    NewGuessFragment newGuessFragment;

    @BindView(R.id.ptr_layout)
    MyPtrFrameLayout mPtrLayout;

    /*顶部Play图*/
    @BindView(R.id.ab_slide_pay_view)
    AbSlidingPlayView mPlayView;
    /*Play图与下方内容分界线*/
    @BindView(R.id.view_play_divider)
    View mPlayDivider;

    /**
     * Dot inside the custom view of tab 2, assigned by setupTabPoint; null until onCreateView has
     * run.
     */
    View pointView;
    int appBarOffset = 0;

    /**
     * One shared instance, so removeCallbacks in showNews and onDestroyView cancels the exact
     * runnable that was posted.
     */
    private Runnable scrollNewsRunnable = new AutoScrollRunnable(this);

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_ball_king, container, false);
        // Binding must come before setupViewPager, which dereferences the bound views.
        ButterKnife.bind(this, mView);
        setupViewPager();


        //注册广播
        IntentFilter filter = new IntentFilter();
        filter.setPriority(1000);
        filter.addAction(ACTION_NEW_GUESS);
        // Registered in each onCreateView and unregistered in onDestroyView, so the receiver lives
        // as long as the view.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(guessReceiver, filter);
        //实时监听
        IntentFilter realTimeFilter = new IntentFilter();
        realTimeFilter.setPriority(1000);
        realTimeFilter.addAction("RealTimeGuessActivityBroadcast");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(realTimeReceiver, realTimeFilter);
        return mView;
    }

    /**
     * Finds the current page by pager index, which follows the addFragment order in
     * setupViewPager, and returns its isAllowed answer; pages that are not an ExpertBaseFragment
     * yield false.
     */
    final boolean isChildAtTop() {
        if (pagerAdapter.getFragments().get(mContentPager.getCurrentItem()) instanceof ExpertBaseFragment) {
            return ((ExpertBaseFragment) pagerAdapter.getFragments().get(mContentPager.getCurrentItem())).isAllowed();
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels a pending auto-scroll so it cannot fire after the view is gone; the null check
        // skips this when the list is not bound.
        if (mNewsLv != null) mNewsLv.removeCallbacks(scrollNewsRunnable);
        //广播
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(guessReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(realTimeReceiver);
    }

    //监听广播（球王争霸）
    private BroadcastReceiver guessReceiver = new BallKingGuessReceiver(this);

    private BroadcastReceiver realTimeReceiver = new BallKingCountReceiver(this);

    private void setupViewPager() {
        // The child fragment manager keeps the pages managed inside this fragment.
        pagerAdapter = new StatelessFragmentAdapter(getChildFragmentManager());
        MatchGuessFragment matchGuessFragment = new MatchGuessFragment();
        // Each page gets this fragment as its ActionListener, which lets it call onAction.
        matchGuessFragment.setListener(this);
        BKRecommendFragment mTeamRecommendFragment = new BKRecommendFragment();
        mTeamRecommendFragment.setListener(this);

        BallPromotionFragement promotionFragement = new BallPromotionFragement();
        promotionFragement.setListener(this);
        newGuessFragment = new NewGuessFragment();
        newGuessFragment.setListener(this);
        // Insertion order fixes the tab indices 0 to 3; newGuessFragment lands at index 2, which
        // setupTabPoint relies on.
        pagerAdapter.addFragment(matchGuessFragment, "赛事竞猜");
        pagerAdapter.addFragment(mTeamRecommendFragment, "红人榜");
        pagerAdapter.addFragment(newGuessFragment, "最新竞猜");
        pagerAdapter.addFragment(promotionFragement, "滚球竞猜");


        mContentPager.setAdapter(pagerAdapter);
        // Tabs are created from the adapter here, so this call must follow setAdapter and precede
        // setupTabPoint.
        mTabLayout.setupWithViewPager(mContentPager);
        newsAdapter = new NoticeTextAdapter(getContext(), newsList);
        mNewsLv.setAdapter(newsAdapter);

        // With four pages, a limit of 3 keeps every page alive: from page 0, pages 1, 2 and 3 are
        // all within reach.
        mContentPager.setOffscreenPageLimit(3);
        mReleaseTv.setOnClickListener(new BallKingGuessClickListener(this));
        mPtrLayout.setPtrHandler(new BallKingRefreshHandler(this));

        mBarLayout.addOnOffsetChangedListener(new BallKingOffsetListener(this));

        mContentPager.addOnPageChangeListener(new BallKingPageChangeListener(this));


        setupTabPoint();
    }


    /**
     * Replaces the header news with the response's list, stores each entity's getShowSp result
     * back on it, refreshes the adapter and restarts the auto-scroll; a response without data
     * leaves the current list unchanged.
     */
    void showNews(BallRollNews news) {
        if (news.getData() == null) return;
        List<BallRollNews.ListEntity> list = news.getData().getList();
        newsList.clear();
        newsList.addAll(list);
        for (BallRollNews.ListEntity listEntity : newsList) {
            listEntity.setShowSp(listEntity.getShowSp(getActivity()));
        }
        newsAdapter.notifyDataSetChanged();

        // Removing before posting keeps at most one scroll pending when news arrives again; the
        // first scroll starts 2000 ms later.
        mNewsLv.removeCallbacks(scrollNewsRunnable);
        mNewsLv.postDelayed(scrollNewsRunnable, 2000);
    }

    /**
     * Requests the header news; AbHttpUtil is created only while the activity is not finishing,
     * though the URL is logged either way.
     */
    final void loadHeaderNews() {
        String url = ApiUrls.rollNewsUrl;
        AppLog.logInfo("aaa", "球王争霸-头部滚动信息" + url);
        if (getActivity().isFinishing()) return;
        AbHttpUtil httpUtil = new AbHttpUtil(getActivity());

        httpUtil.get(url, new BallRollNewsResponseListener(this));
    }

    private void setupTabPoint() {
        // Index 2 is the page added third in setupViewPager; the tab already exists because
        // setupWithViewPager ran earlier.
        TabLayout.Tab tabAt = mTabLayout.getTabAt(2);//最新竞猜
        tabAt.setCustomView(R.layout.view_ball_king_tab_view);
        pointView = tabAt.getCustomView().findViewById(R.id.ball_king_tab_point_view);
    }

    /**
     * Asks the server about the count popup only when no time is stored (default 0) or more than
     * 24 whole hours have passed since the last popup.
     */
    public void checkDailyPopup() {
        //一天在此弹出最新竞猜的弹框，
        Long time = (Long) PatchInfoStore.get(getContext(), "date", 0L);
        // Integer division truncates to whole hours: 24 h 59 min gives 24, which fails total > 24,
        // so the request waits until 25 full hours have passed.
        long total = (System.currentTimeMillis() - time) / (1000 * 60 * 60);

        if (total > 24 || time == 0) {
            String url = ApiUrls.isShowDataUrl;
            if (getActivity().isFinishing()) return;
            AbHttpUtil httpUtil = new AbHttpUtil(getActivity());
            httpUtil.get(url, new BallKingPersonCountListener(this));
        }
    }

    public void loadAdvertisement() {
        String url = ApiUrls.advertiseUrl + "?type=" + 6 + "&node=" + AppConfig.node;
        AppLog.logInfo("aaa", "牛人推介的广告" + url);
        if (getActivity().isFinishing()) return;
        AbHttpUtil httpUtil = new AbHttpUtil(getActivity());

        httpUtil.get(url, new AdvertiseResponseListener(this));
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // All four loads call getActivity(), so they run once the activity exists; each skips its
        // request if the activity is finishing.
        loadAdvertisement();
        loadHeaderNews();
        loadNewGuessStatus();
        checkDailyPopup();
        // Starts guide screen 4 on every activity creation while the stored "BallKing" flag is
        // false, which is its default when unset.
        boolean showGuide = (boolean) PatchInfoStore.get(getContext(), "BallKing", false);
        if (!showGuide) GuideActivity.start(getContext(), 4);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onAction() {
        // Child pages call this to end the pull-to-refresh state.
        mPtrLayout.refreshComplete();
    }

    /**
     * Created on the first showNumberTips call and reused afterwards, so its button listeners are
     * attached only once.
     */
    Dialog numberTipsDialog;

    /**
     * The dialog is built on the first call. Every call sets the count text before showing it.
     */
    public void showNumberTips(int count) {
        if (numberTipsDialog == null) {
            numberTipsDialog = new Dialog(getActivity(), R.style.AlertDialogStyle);
            numberTipsDialog.setContentView(R.layout.dialog_number_tips);
            TextView tv = (TextView) numberTipsDialog.findViewById(R.id.tv_number);
            tv.setText("" + count);
            numberTipsDialog.findViewById(R.id.close_number).setOnClickListener(new BallKingDialogDismissListener(this));
            numberTipsDialog.findViewById(R.id.tv_ok).setOnClickListener(new DialogDismissClickListener(this));
            // Stores the show time under "date", the value checkDailyPopup compares against; both
            // branches do this.
            PatchInfoStore.put(getContext(), "date", System.currentTimeMillis());
            numberTipsDialog.show();
        } else {
            TextView tv = (TextView) numberTipsDialog.findViewById(R.id.tv_number);
            tv.setText("" + count);
            PatchInfoStore.put(getContext(), "date", System.currentTimeMillis());
            numberTipsDialog.show();
        }
    }

    /**
     * Sends the stored new-guess refresh time as the "time" parameter;
     * ButtonVisibilityResponseListener receives the answer.
     */
    final void loadNewGuessStatus() {
        String checkEndTime = AppPreferences.getNewGuessRefreshTime(getActivity());
        AbRequestParams params = new AbRequestParams();
        params.put("time", checkEndTime);
        String url = ApiUrls.checkNewJcUrl;
        AppLog.logInfo("aaa", "球王争霸-最新竞猜是否有新的url:" + url);
        if (getActivity().isFinishing()) return;
        AbHttpUtil httpUtil = new AbHttpUtil(getActivity());

        httpUtil.get(url, params, new ButtonVisibilityResponseListener(this));
    }
}
