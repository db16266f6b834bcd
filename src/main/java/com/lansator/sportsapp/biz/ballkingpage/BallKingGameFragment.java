/*
 * Hosts the ball-king game home page: a banner carousel, a news list, a paged ranking of top
 * players and a three-tab ViewPager of guess and attention pages, all inside a pull-to-refresh
 * layout with a collapsing app bar. onViewCreated wires the views, then starts three requests
 * through loadData. The home and banner results return through the DataCallbacks listener methods,
 * whose two loaded flags decide together when the loading state gives way to content. A
 * pull-to-refresh resets those flags, reloads everything and forwards the refresh to the visible
 * tab. Login and page-switch events arrive through EventBus, and header buttons open rule, task,
 * profile, guess, rank and prize-mall screens.
 */
package com.lansator.sportsapp.biz.ballkingpage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.lansator.api.data.DataCallbacks;
import com.lansator.api.callback.MatchDataRepository;
import com.lansator.common.ui.RetryListener;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.sign.NewSignActivity;
import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.bst.widget.webview.CommonWebActivity;
import com.lansator.course.R;
import com.lansator.sportsapp.adapter.BasePagerAdapter;
import com.lansator.sportsapp.biz.MyWebViewActivity;
import com.lansator.sportsapp.biz.ballkingpage.adapter.BannerAdapter;
import com.lansator.sportsapp.biz.ballkingpage.adapter.BallKingHomeAdapter;
import com.lansator.sportsapp.biz.ballkingpage.adapter.KingFlashAdapter;
import com.lansator.sportsapp.biz.ballkingpage.askQuiz.MatchGuessActivity;
import com.lansator.sportsapp.biz.ballkingpage.dialog.ExchangeScoreDialog;
import com.lansator.sportsapp.biz.ballkingpage.fragment.MyBallKingAttentionFragment;
import com.lansator.sportsapp.biz.ballkingpage.fragment.NewGuessFragment;
import com.lansator.sportsapp.biz.ballkingpage.raceQuiztab.MatchGuessFragment;
import com.lansator.sportsapp.biz.ballkingpage.rankpage.BallRankActivity;
import com.lansator.sportsapp.biz.userhomepage.NewUserCenterActivity;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.model.AdvertiseItem;
import com.lansator.sportsapp.model.SwitchPageAction;
import com.lansator.sportsapp.model.ballKing.BallKingHome;
import com.lansator.sportsapp.model.evbus.LoginEvent;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;
import com.lansator.sportsapp.service.EventRouter;
import com.lansator.sportsapp.service.LoginService;
import com.lansator.sportsapp.util.AppPreferences;
import com.lansator.sportsapp.util.PageStateManager;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.widget.PagerSlidingTabStrip;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.lansator.sportsapp.widget.autoRecyclerView.RecyclerViewCircleIndicator;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p/>
 * 游戏版块主页
 */
public class BallKingGameFragment extends BaseFragment implements RefreshLayout.OnRefreshListener,
        RefreshLayout.ChildScrollUpCallback,
        AppBarLayout.OnOffsetChangedListener, DataCallbacks.BannerListener, DataCallbacks.HomeListener {
    /**
     * Request code for the prize-mall web screen, matched in onActivityResult when that screen
     * returns.
     */
    private static final int REQUEST_PRIZE_MALL = 0x11;
    /**
     * Group size used when slicing the top-player list into carousel pages in buildTopPlayerList.
     */
    private static final int PLAYERS_PER_GROUP = 3;

    @BindView(R.id.root_fl)
    FrameLayout rootFl;
    @BindView(R.id.banner_fl)
    FrameLayout bannerFl;
    @BindView(R.id.refresh_layout)
    RefreshLayout refreshLayout;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.pineapple_tv)
    TextView pineappleTv;
    @BindView(R.id.rule_tv)
    TextView ruleTv;
    @BindView(R.id.task_tv)
    TextView taskTv;
    @BindView(R.id.self_tv)
    TextView selfTv;
    @BindView(R.id.banner_recycler_view)
    LooperPageRecyclerView bannerRv;
    @BindView(R.id.banner_indicator)
    RecyclerViewCircleIndicator bannerIndicator;
    @BindView(R.id.king_recycler_view)
    LooperPageRecyclerView kingRecyclerView;
    @BindView(R.id.player_recycler_view)
    LooperPageRecyclerView playerRecyclerView;
    @BindView(R.id.player_indicator)
    RecyclerViewCircleIndicator playerIndicator;
    @BindView(R.id.prize_mall_tv)
    TextView prizeMallTv;
    @BindView(R.id.guess_tv)
    TextView guessTv;
    @BindView(R.id.pager_indicator)
    PagerSlidingTabStrip pagerIndicator;
    @BindView(R.id.rank_tv)
    TextView rankTv;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.player_rank_ll)
    LinearLayout playerRankLl;

    /**
     * Tab titles; the array length sets the pager's page count, so it must not exceed the size of
     * fragments.
     */
    @BindArray(R.array.ball_king_game_list_title)
    String[] gameTitleList;

    /**
     * Tab pages in display order: index 0 match guess, 1 new guess, 2 attention. They are built
     * once in onCreate and reused by each adapter made in onViewCreated.
     */
    private List<Fragment> fragments;

    private MatchDataRepository loader;

    private RetryListener emptyStateCallback;

    /**
     * Last AppBarLayout offset. It is 0 when the bar is fully expanded and negative while
     * collapsed, and canChildScrollUp reads it.
     */
    private int verticalOffset;

    MatchGuessFragment matchGuessFragment;
    NewGuessFragment newGuessFragment;

    BannerAdapter bannerAdapter;
    KingFlashAdapter kingAdapter;
    BallKingHomeAdapter playerAdapter;

    /**
     * Both flags must be true before hideStateViewIfReady replaces the state view with content;
     * onRefresh clears them for each reload.
     */
    private boolean bannerLoaded;
    private boolean homeLoaded;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loader = new MatchDataRepository();
        //视图
        fragments = new ArrayList<>();
        matchGuessFragment = new MatchGuessFragment();
        newGuessFragment = new NewGuessFragment();

        fragments.add(matchGuessFragment);
        fragments.add(newGuessFragment);
        fragments.add(MyBallKingAttentionFragment.newInstance());
    }

    @
            Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @
            Nullable ViewGroup container, @
            Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(com.lansator.bstapplib.R.layout.fragment_ball_king_game, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @
            Override
    public void onDestroy() {
        super.onDestroy();
        // Registration happens in onViewCreated behind an isRegistered check, so a recreated view
        // does not register twice and this single unregister suffices.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        this.verticalOffset = verticalOffset;
    }

    @Override
    public void onRefresh() {
        // Clearing the flags first makes the page wait for both new responses before it shows
        // content again.
        bannerLoaded = false;
        homeLoaded = false;
        loadData();
        if (viewPager != null && viewPager.getAdapter() != null) {
            int currentItem = viewPager.getCurrentItem();
            if (currentItem < fragments.size() && currentItem >= 0) {
                Fragment fragment = fragments.get(currentItem);
                // Only tab pages that implement RefreshHandler take part in a pull-to-refresh;
                // they receive the same RefreshLayout so they can interact with its refresh state.
                if (fragment instanceof com.lansator.sportsapp.widget.RefreshHandler) {
                    ((com.lansator.sportsapp.widget.RefreshHandler) fragment).onRefresh(refreshLayout);
                }
            }

        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        int screenWidth = ScreenUtil.getScreenWidth(getContext());
        // The banner keeps a 2.5:1 aspect ratio from screen width, e.g. 1080 px wide gives
        // round(1080 / 2.5) = 432 px tall.
        bannerFl.getLayoutParams().height = Math.round((screenWidth / 2.5f));

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnChildScrollUpCallback(this);
        refreshLayout.setInterceptHorizontalScroll(true);
        appBarLayout.addOnOffsetChangedListener(this);

        viewPager.setAdapter(new GamePagerAdapter(getChildFragmentManager()));
        pagerIndicator.setViewPager(viewPager);

        addPageChangeListener();

        // Calls the event handler directly with the current login state so the score text is right
        // before any LoginEvent is posted.
        onLoginEvent(new LoginEvent(LoginService.getInstance().isLogin()));
        // Adapters must exist before loadData, because the load callbacks call setItems on them.
        initBannerRecycler();
        initKingRecycler();
        initPlayerRecycler();

        // The retry listener is created before loadData, because a failed home load calls
        // showEmptyView, which passes it to the state view.
        this.emptyStateCallback = new GameClickListener(this);
        clearStateView();

        // After loading starts, onSwitchPage(null) registers the page-switch listener with
        // EventRouter; the null argument is never read.
        loadData();
        //锁定到 指定页面
        onSwitchPage(null);
    }
    View redDotView;
    /**
     * Shows or hides a red dot on the second tab (index 1). The dot view is inflated once and
     * added on first show; later calls only toggle its visibility.
     */
    final void setRedDotVisible(boolean visible) {
        RelativeLayout tabLayout = pagerIndicator.getTabAt(1);
        View childAt = tabLayout.getChildAt(0);
        if (visible) {
            if (redDotView == null) {
                // Inflating against tabLayout without attaching gives the view
                // RelativeLayout.LayoutParams, which the cast in the add branch relies on.
                redDotView = LayoutInflater.from(getContext()).inflate(com.lansator.bstapplib.R.layout.view_ball_king_red_dot, tabLayout, false);
            }
            if (tabLayout.indexOfChild(redDotView) != -1) {
                redDotView.setVisibility(View.VISIBLE);
            } else {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) redDotView.getLayoutParams();
                // Aligns the dot to the right edge of the tab's first child, so that child needs a
                // view id for the rule to take effect.
                layoutParams.addRule(RelativeLayout.ALIGN_RIGHT, childAt.getId());
                tabLayout.addView(redDotView, layoutParams);
            }
        } else {
            // Hiding before the dot was ever added does nothing, since there is no view to hide.
            if (redDotView != null && tabLayout.indexOfChild(redDotView) != -1) {
                redDotView.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent e) {
        if (e.isLogin) {
            // On login the text shows the current user's bet score; on logout it falls back to
            // "0".
            pineappleTv.setText(String.valueOf(MyApplication.getCurrentUser().getBetScore()));
        } else {
            pineappleTv.setText("0");
        }
    }

    @Override
    public boolean canChildScrollUp(RefreshLayout parent, View child) {
        // Pull-to-refresh is allowed only when the app bar is fully expanded (offset 0); any
        // collapse counts as content that can still scroll up.
        return verticalOffset != 0;
    }

    @Override
    public void onBannersLoaded(int code, @
            Nullable List<AdvertiseItem> advertiseItems) {
        // Only a 404 leaves the banner counted as not loaded. Any other code, including a server
        // error, counts as done, so the content can still appear without banners.
        bannerLoaded = code != 404;
        hideStateViewIfReady();
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) playerRankLl.getLayoutParams();
        if (code == HttpURLConnection.HTTP_OK && advertiseItems != null) {
            bannerFl.setVisibility(View.VISIBLE);
            // With banners shown, the rank section gets a -12 dp top margin so it overlaps the
            // bottom of the banner; without banners the margin is reset to 0.
            lp.topMargin = -Math.round(ScreenUtil.dpToPx(getContext(), 12.0F));
            bannerAdapter.setItems(advertiseItems);
            bannerIndicator.setPageCount(advertiseItems.size());
        } else {
            lp.topMargin = 0;
            bannerFl.setVisibility(View.GONE);
        }
        playerRankLl.setLayoutParams(lp);
    }

    @Override
    public void onHomeLoaded(int code, @
            Nullable BallKingHome ballKingHome) {
        // As with banners, only a 404 keeps the page waiting; other failing codes end in the empty
        // view below.
        homeLoaded = code!=404;
        hideStateViewIfReady();
        if (code == HttpURLConnection.HTTP_OK && ballKingHome != null) {
            BallKingHome.DataBean data = ballKingHome.getData();
            kingAdapter.setItems(data.getNewslist());

            List<BallKingHome.TopPlayerList> topPlayerLists = buildTopPlayerList(data);
            playerAdapter.setItems(topPlayerLists);
            playerIndicator.setPageCount(topPlayerLists.size());
        } else {
            // Any non-200 code or null body shows the "no data" state, whose retry listener is
            // emptyStateCallback.
            showEmptyView();
        }
    }

    /**
     * Splits top players into pages of three for the player carousel, rounding the page count up.
     * For 7 players: 7 % 3 = 1, so 7 / 3 + 1 = 3 pages covering [0,3), [3,6) and [6,7), the last
     * index clamped to count. A null or empty list gives an empty result, so the indicator gets a
     * page count of 0.
     */
    @
            NonNull
    private List<BallKingHome.TopPlayerList> buildTopPlayerList(BallKingHome.DataBean data) {
        List<BallKingHome.TopPlayerList> topPlayerLists = new ArrayList<>();
        List<BallKingHome.DataBean.TopPlayerBean> topPlayer = data.getTopPlayer();
        if (topPlayer != null && !topPlayer.isEmpty()) {
            int count = topPlayer.size();
            int allGroup = count % 3 == 0 ? count / 3 : count / 3 + 1;
            for (
                    int i = 0; i < allGroup; i++) {
                BallKingHome.TopPlayerList topPlayerList = new BallKingHome.TopPlayerList();
                int startIndex = PLAYERS_PER_GROUP * i;
                int lastIndex = PLAYERS_PER_GROUP * (i + 1);
                if (lastIndex > count) {
                    lastIndex = count;
                }
                // subList returns a view backed by the response list, not a copy, so changes to
                // that list show through each page.
                topPlayerList.setList(topPlayer.subList(startIndex, lastIndex));
                topPlayerLists.add(topPlayerList);
            }
        }
        return topPlayerLists;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchPage(SwitchPageAction action) {
        // Registering on each call replaces or adds this fragment's entry in EventRouter with a
        // fresh GameSwitchPageListener; the action payload is not read here.
        EventRouter.getInstance().register(BallKingGameFragment.class, new GameSwitchPageListener(this));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Returning from the prize mall always posts sendPlaySuccess, whatever the resultCode
            // and data.
            case REQUEST_PRIZE_MALL:
                //发送 投注成功
                EventBus.getDefault().post(new sendPlaySuccess());
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.rule_tv, R.id.task_tv, R.id.self_tv, R.id.change_score_ll, R.id.prize_mall_tv, R.id.guess_tv, R.id.rank_tv})
    public void onClick(View view) {
        // Each header button logs a statistics event and opens its screen. Task, profile and guess
        // first pass LoginService.checkLogin; rules, prize mall and rank open without a login
        // check.
        switch (view.getId()) {
            case R.id.rule_tv:
                StatisticsManager.logEvent(getActivity(),"50004","球王争霸-点击规则");
                startActivity(MyWebViewActivity.createIntent(getActivity(), "球王争霸规则", "http://www.app.example/hbt/qwzb_rule.html"));
                break;
            case R.id.task_tv:
                // When checkLogin returns false, nothing is logged or started for this click.
                if (LoginService.getInstance().checkLogin(this)) {
                    StatisticsManager.logEvent(getActivity(),"50003","球王争霸-点击任务");
                    startActivity(new Intent(getActivity(), NewSignActivity.class));
                }
                break;
            case R.id.self_tv:
                if (LoginService.getInstance().checkLogin(this)) {
                    StatisticsManager.logEvent(getActivity(),"50002","球王争霸-点击我的");
                    startActivity(new Intent(getActivity(), NewUserCenterActivity.class));
                }
                break;
            case R.id.change_score_ll:
                showExchangeScoreDialog();
                break;
            case R.id.guess_tv:
                //我要竞猜
                if (LoginService.getInstance().checkLogin(this)) {
                    StatisticsManager.logEvent(getActivity(),"50009","球王争霸-点击我要竞猜");
                    startActivity(new Intent(getActivity(), MatchGuessActivity.class));
                }
                break;
            case R.id.prize_mall_tv:
                StatisticsManager.logEvent(getActivity(),"50008","球王争霸-点击商城奖品");
                // Started for a result so onActivityResult can post the play-success event when
                // the mall closes.
                startActivityForResult(CommonWebActivity.newIntent(getActivity(), buildExchangeUrl(), "奖品商城"), REQUEST_PRIZE_MALL);
                break;
            case R.id.rank_tv:
                StatisticsManager.logEvent(getActivity(),"50018","球王争霸-点击排行榜");
                startActivity(new Intent(getContext(),BallRankActivity.class));
                break;
        }
    }

    private void addPageChangeListener() {
        viewPager.addOnPageChangeListener(new GamePageChangeListener(this));
    }

    private void showExchangeScoreDialog() {
        // The exchange dialog is gated by LoginChecker rather than LoginService, and nothing
        // happens when that check fails.
        if (LoginChecker.isLogin(getActivity())) {
            ExchangeScoreDialog.newInstance(getActivity(), getChildFragmentManager());
        }
    }

    private void hideStateViewIfReady() {
        // Content replaces the state view only after both responses have set their flags, so
        // whichever arrives first leaves the state view in place.
        if (homeLoaded && bannerLoaded) {
            PageStateManager.getInstance().showContent(rootFl);
        }
    }

    /**
     * Fires the home, banner and latest-guess requests. Results come back through onHomeLoaded,
     * onBannersLoaded and BallKingStatusListener.
     */
    void loadData() {
        loadHome();
        loadBanners();
        requestLatestGuess();
    }

    private void loadHome() {
        // TAG is passed as the request tag with this fragment as the callback.
        loader.loadHome(getContext(), TAG, this);
    }

    private void loadBanners() {
        loader.loadBanners(getContext(), TAG, this);
    }

    private static final String TAG = BallKingGameFragment.class.getName();

    /**
     * Builds the prize-mall address by appending the user id to the exchange page, URL-encoding
     * the whole string as UTF-8 and passing it as the url query parameter of a login page. If
     * encoding throws, the empty string is returned.
     */
    private String buildExchangeUrl() {
        String urlOne = "http://club.app.example/v.html#!/integralExchange";
        urlOne += LoginChecker.getUserId(getActivity());
        String result = "";
        try {
            String url = URLEncoder.encode(urlOne, "utf-8");
            result = "http://club.app.example/app/login.aspx?url=" + url;
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        return result;
    }

    private void initPlayerRecycler() {
        playerAdapter = new BallKingHomeAdapter(getContext());
        playerRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        playerRecyclerView.setAdapter(playerAdapter);
        // Links the indicator to the player carousel starting at page 0; onHomeLoaded later sets
        // its page count.
        playerIndicator.attachToLooperRecycler(0, playerRecyclerView);
    }

    private void initBannerRecycler() {
        // A GameListAdapter that takes this fragment fills the banner field; onBannersLoaded
        // supplies its items and the indicator's page count.
        bannerAdapter = new GameListAdapter(this, getContext());
        bannerRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        bannerRv.setAdapter(bannerAdapter);
        bannerIndicator.attachToLooperRecycler(0, bannerRv);
    }

    private void initKingRecycler() {
        kingAdapter = new KingFlashAdapter(getContext());
        kingRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        kingRecyclerView.setAdapter(kingAdapter);
        playerIndicator.attachToLooperRecycler(0, kingRecyclerView);
    }

    /**
     * Pager adapter over the shared fragments list, with titles from gameTitleList; pagerIndicator
     * reads the titles to build its tabs.
     */
    private class GamePagerAdapter extends BasePagerAdapter {

        public GamePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return gameTitleList.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance for the position instead of creating a new fragment.
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return gameTitleList[position];
        }
    }

    private void showEmptyView() {
        // Shows the "no data" message with emptyStateCallback as the retry action.
        PageStateManager.getInstance().showState(rootFl, null, "暂无数据", emptyStateCallback);
    }

    final void clearStateView() {
        PageStateManager.getInstance().showState(rootFl, null);
    }
    /**
     * Switches tabs only when the pager has an adapter and i is within its page count;
     * out-of-range indices are ignored.
     */
    final void selectPage(int i) {
        if (viewPager != null && viewPager.getAdapter() != null) {
            int count = viewPager.getAdapter().getCount();
            if (i >= 0 && i < count) {
                viewPager.setCurrentItem(i);
            }
        }
    }

    private void requestLatestGuess() {
        // Sends the stored refresh time as the "time" parameter to the new-guess check;
        // BallKingStatusListener handles the reply with this fragment.
        String time = AppPreferences.getNewGuessRefreshTime(getActivity());
        AbRequestParams params = new AbRequestParams();
        params.put("time", time);
        String url = ApiUrls.checkNewJcUrl;
        AppLog.logInfo("aaa", "球王争霸-最新竞猜是否有新的url:" + url);

        // No request is made once the host activity is finishing.
        if (getActivity().isFinishing())
            return;

        AbHttpUtil httpUtil = new AbHttpUtil(getActivity());
        httpUtil.get(url, params, new BallKingStatusListener(this));
    }

}
