/*
 * Runs a screen that shows the user's bet score, a scrolling news list and a row of tab icons.
 * Selecting a tab swaps a child fragment in the container through FragmentSwitcher. onCreate
 * builds the switcher and the loading wrapper, and onCreateView binds the views and registers with
 * EventBus. onActivityCreated then wires the scroll and refresh callbacks, starts the advert and
 * news requests, selects the first tab and requests the tab list. Pull-to-refresh reruns those
 * requests and asks the current child, when it is an ExpertBaseFragment, to reload. Network
 * replies go to handler objects that are built with this fragment.
 */
package com.lansator.sportsapp.biz.ballkingpage.other;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ab.http.AbHttpUtil;
import com.ab.view.sliding.AbSlidingPlayView;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.MyWebViewActivity;
import com.lansator.sportsapp.biz.ballkingpage.BallKingActivity;
import com.lansator.sportsapp.biz.ballkingpage.adapter.NoticeTextAdapter;
import com.lansator.sportsapp.biz.ballkingpage.askQuiz.MatchGuessActivity;
import com.lansator.sportsapp.biz.ballkingpage.dialog.ExchangeScoreDialog;
import com.lansator.sportsapp.biz.ballkingpage.fragment.GameBkFragment;
import com.lansator.sportsapp.biz.ballkingpage.fragment.PrizeFragment;
import com.lansator.sportsapp.biz.ballkingpage.fragment.WebViewFragment;
import com.lansator.bst.biz.sign.NewSignActivity;
import com.lansator.sportsapp.biz.bstpage.redpkgpool.BallRankDialog;
import com.lansator.sportsapp.biz.fragment.expertpage.ExpertBaseFragment;
import com.lansator.sportsapp.biz.guide.GuideActivity;
import com.lansator.sportsapp.biz.homemenupage.pop.HomeMenuPopWin;
import com.lansator.sportsapp.biz.home.helper.HomeTabHolder;
import com.lansator.sportsapp.biz.score.FragmentSwitcher;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.core.PatchInfoStore;
import com.lansator.sportsapp.core.PreferenceHelper;
import com.lansator.sportsapp.model.SwitchPageAction;
import com.lansator.sportsapp.model.ballKing.BallRollNews;
import com.lansator.sportsapp.model.ballKing.GameTabInfo;
import com.lansator.sportsapp.model.evbus.HomeTabSwitchEvent;
import com.lansator.sportsapp.model.evbus.LoginEvent;
import com.lansator.sportsapp.service.EventRouter;
import com.lansator.sportsapp.service.TagHolder;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.util.ProfileNavigator;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Deprecated.
 */
@Deprecated
public class HomeGameFragment extends BaseFragment implements ExpertBaseFragment.ActionListener, RefreshLayout.OnRefreshListener, LoadingStateView.OnRetryListener {

    /**
     * Tab indices used by selectTab, and matched in refreshTabVisibility against each server tab
     * id minus one.
     */
    private static final int TAB_BK = 0;
    private static final int TAB_LNQW = 1;
    private static final int TAB_CRAZY = 2;
    private static final int TAB_PRIZE = 3;

    @BindView(R.id.home_game_score_tv)
    TextView mScoreTv;
    @BindView(R.id.home_game_score_layout)
    LinearLayout mScoreLayout;
    @BindView(R.id.home_game_play_view)
    AbSlidingPlayView mPlayView;
    @BindView(R.id.home_game_news_lv)
    ListView mNewsLv;
    @BindView(R.id.home_game_tab_bk_iv)
    ImageView mTabBkIv;
    @BindView(R.id.home_game_tab_lnqw_iv)
    ImageView mTabLnqwIv;
    @BindView(R.id.home_game_tab_crazy_iv)
    ImageView mTabCrazyIv;
    @BindView(R.id.home_game_tab_prize_iv)
    ImageView mTabPrizeIv;
    @BindView(R.id.home_game_container_layout)
    FrameLayout mContainerLayout;
    @BindView(R.id.ball_king_bar_layout)
    AppBarLayout mBarLayout;
    @BindView(R.id.refresh_layout)
    RefreshLayout mRefreshLayout;

    /**
     * Wraps the refresh layout in onCreateView and reports retries through onRetry, which reruns
     * onRefresh.
     */
    LoadingStateView loadingHelper;

    /**
     * Index of the tab on show. It starts at -1 so that the first selectTab(TAB_BK) is not dropped
     * as a repeat.
     */
    private int selectedTab = -1;
    private HomeMenuPopWin menuPopWin;
    private FragmentSwitcher fragmentSwitcher;
    /**
     * Backing list handed to the NoticeTextAdapter that bindNews creates. Each news reply clears
     * and refills it in place.
     */
    private List<BallRollNews.ListEntity> newsList = new ArrayList<>();

    /**
     * Checked by onSwitchPage, which ignores page-switch events while this is false.
     */
    boolean visibleToUser;

    private void showRechargeOrExchange() {
        if (LoginChecker.isLogin(getActivity())) {
            if (NumberUtil.toDouble(MyApplication.getCurrentUser().getOverage()) <= 0) {
                //去充值
                Intent intent = new Intent(getActivity(), MyWebViewActivity.class);
                intent.putExtra("title", "充值");
                intent.putExtra("url", AppState.user.getPayBoleUrl());

                startActivity(intent);
                //兑换
            } else {
                ExchangeScoreDialog.newInstance(getActivity(), getChildFragmentManager());
            }
        }

    }

    /**
     * Called from onActivityCreated, so the bound views and the switcher built in onCreate already
     * exist. It registers the callbacks before starting any loads.
     */
    private void initViews() {

        // Passes the app bar's vertical offset to the current child so it can turn its own refresh
        // on or off. Children of other types ignore it.
        mBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                Fragment fragment = fragmentSwitcher.getCurrentFragment();
                if (fragment != null && fragment instanceof ExpertBaseFragment) {
                    ((ExpertBaseFragment) fragment).setRefreshEnabledByOffset(verticalOffset);
                }
            }
        });
        mRefreshLayout.setOnRefreshListener(this);
        // Tells the outer RefreshLayout whether the current child's content can still scroll up. A
        // pull starts a refresh only when it cannot.
        mRefreshLayout.setOnChildScrollUpCallback(new RefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(@NonNull RefreshLayout parent, @Nullable View child) {
                Fragment currentFragment = fragmentSwitcher.getCurrentFragment();
                View contentView = currentFragment.getView();
                if (contentView == null) {
                    return false;
                }

                // A RecyclerView answers with canScrollVertically(-1), which asks whether it can
                // still move toward its top.
                if (contentView instanceof RecyclerView) {
                    return contentView.canScrollVertically(-1);
                } else if (contentView instanceof WebView) {
                    // A WebView counts as scrolled away from the top while its scrollY is above
                    // zero.
                    return contentView.getScrollY() > 0;
                } else if (contentView instanceof ViewGroup) {
                    ViewGroup vg = (ViewGroup) contentView;
                    // Scans children from the last one down to index 0. The first RecyclerView
                    // or WebView found decides the result.
                    for (int i = vg.getChildCount() - 1; i >= 0; i--) {
                        View child2 = vg.getChildAt(i);
                        if (child2 instanceof RecyclerView) {
                            RecyclerView rv = (RecyclerView) child2;
                            return rv.canScrollVertically(-1);
                        } else if (child2 instanceof WebView) {
                            return child2.getScrollY() > 0;
                        }
                    }
                    // When no RecyclerView or WebView child is found, the group's own upward
                    // scroll check decides.
                    return vg.canScrollVertically(-1);
                } else {
                    return contentView.canScrollVertically(-1);
                }
            }
        });

        // Shows the current user's bet score at setup. onLoginEvent keeps it up to date
        // afterwards.
        mScoreTv.setText(String.valueOf(MyApplication.getCurrentUser().getBetScore()));

        loadAdvert();
        loadScrollNews();
        // selectedTab is still -1 here, so this always places the first tab, which needs no login.
        selectTab(TAB_BK);
    }


    /**
     * desc:显示每日竞猜的排行榜
     */

    private void showDailyRankDialog() {
        if (LoginChecker.isLogin()) {
            // The key joins today's date as yyyy-MM-dd with the member id, so each member gets one
            // key per calendar day.
            String key = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE).format(new Date()) + AppState.user.getMemberId();
            if (PreferenceHelper.getInstance(getContext()).getInt(key) != 1) {
                // The flag is stored before the dialog is shown. Later calls on the same day skip
                // the dialog even if showing it failed.
                PreferenceHelper.getInstance(getContext()).putInt(key, 1);
                BallRankDialog ballRankDialog = new BallRankDialog();
                ballRankDialog.show2(getContext(), getChildFragmentManager());
            }
        }
    }


    private void loadScrollNews() {
        String url = ApiUrls.rollNewsUrl;
        AppLog.logInfo("aaa", "球王争霸-头部滚动信息" + url);
        // Skips the request while the host activity is finishing, so no reply arrives for a
        // closing screen.
        if (getActivity().isFinishing()) {
            return;
        }
        // The reply goes to RollNewsResponseHandler, which is built with this fragment.
        new AbHttpUtil<BallRollNews>(getActivity()).get(url,
                new RollNewsResponseHandler(this));
    }

    /**
     * Requests the tab configuration as GameTabInfo, not an image banner. GameTabResponseHandler
     * handles the reply.
     */
    private void loadBanner() {
        String url = ApiUrls.niuMenuUrl;
        if (getActivity().isFinishing()) {
            return;
        }
        new AbHttpUtil<GameTabInfo>(getActivity()).get(url,
                new GameTabResponseHandler(this));
    }

    /**
     * Moves the icon highlight and replaces the child fragment. Asking for the tab already
     * selected does nothing. Every tab except TAB_BK returns early when there is no login, and the
     * previous tab stays selected. An index outside the four constants clears all highlights and
     * records the index, but places no fragment.
     */
    final void selectTab(int index) {
        if (index == selectedTab) {
            return;
        }
        if (index != TAB_BK && !LoginChecker.isLogin(getActivity())) {
            return;
        }
        Class fragmentClass = null;
        mTabBkIv.setSelected(false);
        mTabCrazyIv.setSelected(false);
        mTabPrizeIv.setSelected(false);
        mTabLnqwIv.setSelected(false);

        Bundle b = new Bundle();
        // An empty tag falls back to the fragment's class name. The web tabs add their URL, so
        // each distinct URL gets its own fragment tag.
        String tag = "";
        switch (index) {
            case TAB_BK:
                //牛人推荐
                mTabBkIv.setSelected(true);
                fragmentClass = GameBkFragment.class;

                break;
            case TAB_LNQW:
                //连红
                mTabLnqwIv.setSelected(true);

                fragmentClass = WebViewFragment.class;

                String lnqwUrl = "http://games.example/v.html#!/activity20170331";
                // When tabList has at least two entries and the second has a non-empty URL, that
                // URL replaces the default.
                if (tabList.size() > 1) {
                    GameTabInfo.DataEntity data = tabList.get(1);
                    if (!TextUtils.isEmpty(data.getUrl())) {
                        lnqwUrl = data.getUrl();
                    }
                }
                b.putString("params_url", lnqwUrl);
                b.putBoolean("params_is_vp", false);
                tag = WebViewFragment.class.getName() + lnqwUrl;
                break;
            case TAB_CRAZY:
                //疯狂
                mTabCrazyIv.setSelected(true);
                fragmentClass = WebViewFragment.class;

                String crazyUrl = "https://games.example/app/login.aspx?url=";
                // The inner page address plus the login query parameters is URL-encoded as UTF-8
                // and added as the url parameter of the login page. UTF-8 is always available on
                // the platform, so the catch only prints a stack trace.
                try {
                    crazyUrl += URLEncoder.encode("https://games.example/v.html#!/crazyGuess" + LoginChecker.getUrlParam(getActivity()), "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                b.putString("params_url", crazyUrl);
                b.putBoolean("params_is_vp", false);
                tag = WebViewFragment.class.getName() + crazyUrl;
                break;
            case TAB_PRIZE:
                //大奖
                mTabPrizeIv.setSelected(true);
                fragmentClass = PrizeFragment.class;
                break;
        }

        // The index is recorded before the null check, so an unknown index given again counts as a
        // repeat and returns early.
        selectedTab = index;
        if (fragmentClass == null) {
            return;
        }

        if (TextUtils.isEmpty(tag)) {
            tag = fragmentClass.getName();
        }
        // FragmentSwitcher returns the fragment it placed. ExpertBaseFragment children get this
        // fragment as their listener, so they can call onAction to stop the refresh spinner.
        Fragment f = fragmentSwitcher.replaceFragment(fragmentClass, tag, b);

        if (f instanceof ExpertBaseFragment) {
            ((ExpertBaseFragment) f).setListener(this);
        }
    }

    /**
     * Hides all four icons, then shows one icon per server entry: id 1 maps to TAB_BK, id 2 to
     * TAB_LNQW, and so on. Ids outside 1 to 4 are ignored. An entry with id 1 also selects TAB_BK,
     * which does nothing when that tab is already selected.
     */
    final void refreshTabVisibility() {
        mTabBkIv.setVisibility(View.GONE);
        mTabLnqwIv.setVisibility(View.GONE);
        mTabCrazyIv.setVisibility(View.GONE);
        mTabPrizeIv.setVisibility(View.GONE);
        for (GameTabInfo.DataEntity entity : tabList) {
            switch (entity.getId() - 1) {
                case TAB_BK:
                    mTabBkIv.setVisibility(View.VISIBLE);
                    selectTab(TAB_BK);
                    break;
                case TAB_LNQW:
                    mTabLnqwIv.setVisibility(View.VISIBLE);
                    break;
                case TAB_CRAZY:
                    mTabCrazyIv.setVisibility(View.VISIBLE);
                    break;
                case TAB_PRIZE:
                    mTabPrizeIv.setVisibility(View.VISIBLE);
                    break;
            }
        }

    }

    /**
     * Server tab entries, in the order received. refreshTabVisibility reads all of them, and
     * selectTab reads the second entry's URL.
     */
    List<GameTabInfo.DataEntity> tabList = new ArrayList<>();

    @Override
    public void onRetry() {
        onRefresh();
    }

    /**
     * Builds the advert query from the configured node id. AdvertiseLoadHandler handles the reply.
     */
    public void loadAdvert() {
        String url = ApiUrls.advertiseUrl + "?type=" + 6 + "&node=" + AppConfig.nodeId;
        AppLog.logInfo("aaa", "牛人推介的广告" + url);
        if (getActivity().isFinishing()) {
            return;
        }

        new AbHttpUtil<>(getActivity()).get(url,
                new AdvertiseLoadHandler(this));
    }

    int tabIndex = 0;

    /**
     * Callback from child fragments, and the fallback at the end of onRefresh. It only ends the
     * refresh spinner.
     */
    @Override
    public void onAction() {
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Opens the guide screen while the stored BallKing flag is false or absent; the lookup
        // defaults to false.
        if (!((boolean) PatchInfoStore.getValue(getContext(), "BallKing", false))) {
            GuideActivity.start(getContext(), 4);
        }

        initViews();
        loadBanner();
    }

    /**
     * Posted on the news list by bindNews and removed in onDestroyView, so it does not run against
     * a destroyed view.
     */
    private Runnable scrollNewsTask = new AutoScrollTask(this);

    /**
     * One handler for all bound clicks, chosen by view id. Tab icons go through selectTab, which
     * requires a login for every tab except the first.
     */
    @OnClick({R.id.home_game_score_layout, R.id.home_game_red_pool_iv, R.id.home_game_red_menu_iv,
            R.id.home_game_tab_bk_iv, R.id.home_game_tab_crazy_iv, R.id.home_game_tab_prize_iv,
            R.id.home_game_tab_lnqw_iv, R.id.customer_service_image})
    public void onClick(View v) {
        int resId = v.getId();
        if (resId == R.id.customer_service_image) {
            ProfileNavigator.openCustomerService(getActivity());
        } else if (resId == R.id.home_game_score_layout) {
            showRechargeOrExchange();
        } else if (resId == R.id.home_game_red_pool_iv) {
            if (LoginChecker.isLogin(getActivity())) {
                startActivity(new Intent(getActivity(), MatchGuessActivity.class));
            }
        } else if (resId == R.id.home_game_red_menu_iv) {
            showMenu(v);
        } else if (resId == R.id.home_game_tab_bk_iv) {
            selectTab(TAB_BK);
        } else if (resId == R.id.home_game_tab_crazy_iv) {
            selectTab(TAB_CRAZY);
        } else if (resId == R.id.home_game_tab_prize_iv) {
            selectTab(TAB_PRIZE);
        } else if (resId == R.id.home_game_tab_lnqw_iv) {
            selectTab(TAB_LNQW);
        }
    }

    /**
     * The switcher is built here, before any view exists, and it uses the child fragment manager,
     * so child fragments belong to this fragment.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingHelper = new LoadingStateView.Builder(getActivity()).build();
        loadingHelper.setRetryListener(this);
        fragmentSwitcher = new FragmentSwitcher(getActivity(), getChildFragmentManager(),
                R.id.home_game_container_layout);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_game, container, false);
        // Fills the @BindView fields and attaches the @OnClick handler for this layout.
        ButterKnife.bind(this, view);
        // Puts the refresh layout inside the loading and retry state views.
        loadingHelper.wrapView(mRefreshLayout);
        // Registered here and unregistered in onDestroyView, so the subscriptions last only as
        // long as the view.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Cancels any pending news auto-scroll posted by bindNews.
        mNewsLv.removeCallbacks(scrollNewsTask);
    }

    /**
     * Reruns all three requests. An ExpertBaseFragment child reloads its own data and can end the
     * spinner through onAction. For any other child, the spinner stops right away.
     */
    @Override
    public void onRefresh() {
        loadAdvert();
        loadScrollNews();
        loadBanner();
        Fragment f = fragmentSwitcher.getCurrentFragment();
        if (f != null && f instanceof ExpertBaseFragment) {
            ((ExpertBaseFragment) f).loadData();
        } else {
            onAction();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The daily rank dialog is offered only while HomeTabHolder reports tab index 4 as
        // current.
        if (HomeTabHolder.getInstance().getTabIndex() == 4)
            showDailyRankDialog();


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabSwitch(HomeTabSwitchEvent event) {
        // Applies the same tab check on tab switches. Any exception thrown while showing the
        // dialog is swallowed.
        if (event.currentTabIndex == 4) {
            try {
                showDailyRankDialog();
            } catch (Exception e) {

            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        AppLog.logInfo("aaaa", "刷新积分来》》》");
        // A logout event shows 0 instead of reading the current user.
        if (event.isLogin) {
            mScoreTv.setText(String.valueOf(MyApplication.getCurrentUser().getBetScore()));
        } else {
            mScoreTv.setText("0");
        }

    }

    /**
     * The popup is built once and then reused, so the item list reflects whether TagHolder had a
     * tag at first open. The items are Mine, Sign-in, an optional article item when a tag exists,
     * and Rules, so Rules sits at index 3 with the optional item and at index 2 without it. Every
     * item does nothing when no user is logged in.
     */
    private void showMenu(View v) {
        boolean hasPrize = LoginChecker.isLogin() ? MyApplication.getCurrentUser().isHasPrize() : false;
        if (menuPopWin == null) {
            HomeMenuPopWin.Builder builder = new HomeMenuPopWin.Builder(getActivity()).addItem("我的").addItem("签到", hasPrize);
            final boolean hasTagItem = !TextUtils.isEmpty(TagHolder.getInstance().getTag());
            if (hasTagItem) {
                builder.addItem("我要讲波");
            }
            builder.addItem("规则说明");
            menuPopWin = builder.setListener(new HomeMenuPopWin.OnMenuItemClickListener() {
                @Override
                public void onItemClick(HomeMenuPopWin.MenuHolder pw, int index) {
                    if (!LoginChecker.isLogin()) {
                        return;
                    }
                    if (index == 0) {
                        //我的
                        ProfileNavigator.openMyPage(getActivity());
                    } else if (index == 1) {
                        //签到
                        startActivity(new Intent(getActivity(), NewSignActivity.class));
                    } else if (index == 2 && hasTagItem) {
                        //我要讲波
                        final String tag = TagHolder.getInstance().getTag();
                        // The tag is read again at click time and must still be non-empty before
                        // the article editor opens.
                        if (!TextUtils.isEmpty(tag)) {
                            ProfileNavigator.openArticleEdit(getActivity(), tag,
                                    "c0519f65-b15e-4f55-ba0e-09cfe39f1372");
                        }
                    } else if (index == (hasTagItem ? 3 : 2)) {
                        //规则说明
                        String url = AppConfig.ROOT_URL + BallKingActivity.RULES_URL;
                        Intent intent = new Intent(getActivity(), MyWebViewActivity.class);
                        intent.putExtra("url", url);
                        intent.putExtra("title", "规则说明");
                        startActivity(intent);
                    }
                }
            }).build();
        }

        menuPopWin.showAsDropDown(v);
    }

    /**
     * While visible, registers a listener with EventRouter under this class. The listener maps a
     * page tag to a tab index and selects that tab. A negative index means the tag is not handled,
     * and the listener returns false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchPage(SwitchPageAction action) {
        if (!visibleToUser) {
            return;
        }

        EventRouter.getInstance().addListener(HomeGameFragment.class, new EventRouter.SwitchPageListener() {
            @Override
            public boolean switchPage(String pageTag) {
                int index = EventRouter.getIndexByPageTag(pageTag);
                if (index < 0) {
                    return false;
                }
                selectTab(index);
                return true;
            }
        });
    }

    /**
     * Returns without changes when the reply has no data. Otherwise it copies the reply's list
     * into newsList, recomputes each entry's display flag against the activity, and sets a new
     * adapter. With two or more items, any pending scroll task is removed before a new one is
     * posted, so one task runs, starting after 2000 ms.
     */
    void bindNews(BallRollNews rollNews) {
        if (rollNews.getData() == null) {
            return;
        }
        NoticeTextAdapter adapter = new NoticeTextAdapter(getActivity(), newsList);

        List<BallRollNews.ListEntity> temp = rollNews.getData().getList();
        newsList.clear();
        newsList.addAll(temp);

        for (BallRollNews.ListEntity entity : newsList) {
            entity.setShowSp(entity.getShowSp(getActivity()));
        }
        mNewsLv.setAdapter(adapter);
        if (newsList.size() < 2) {
            return;
        }
        mNewsLv.removeCallbacks(scrollNewsTask);
        mNewsLv.postDelayed(scrollNewsTask, 2000);
    }
}
