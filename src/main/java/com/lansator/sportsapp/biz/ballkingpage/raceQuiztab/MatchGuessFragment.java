/*
 * Shows the matches open for guessing as a list of date groups, with popups that filter by league
 * and lottery type and a floating menu that sets the isBig filter. onCreateView binds the views,
 * sets up the list and requests the menu; MenuResponseHandler then fills lotteryFilters and
 * leagueFilters. loadMatchData sends leagueId and isBig, and MatchListResponseHandler replaces
 * dateGroups and calls buildMatchList to flatten them into adapter rows. The helper classes in
 * this package read and write the package-private fields here (filters, dialogs, loadingState)
 * directly, so those fields are shared state. Tapping an odds option opens the bet screen after a
 * login check, and a sticky header over the list tracks the title of the rows under it.
 */
package com.lansator.sportsapp.biz.ballkingpage.raceQuiztab;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ab.http.AbRequestParams;
import com.ab.util.AbViewUtil;
import com.lansator.bst.biz.ballking.guess.MatchDataInfo;
import com.lansator.bst.biz.ballking.guess.MatchGuessBetActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.ballKing.GuessSelection;
import com.lansator.sportsapp.adapter.ballKing.MatchGuessAdapter;
import com.lansator.sportsapp.biz.ballkingpage.dialog.NewMatchGuessBetDialog;
import com.lansator.sportsapp.biz.ballkingpage.fragment.BetDialogFragment;
import com.lansator.sportsapp.biz.ballkingpage.other.HotTopicPopWin2;
import com.lansator.sportsapp.biz.fragment.expertpage.ExpertBaseFragment;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.core.ValueCallback2;
import com.lansator.sportsapp.model.LaunchBstModel;
import com.lansator.sportsapp.model.ballKing.MatchGuessMenu;
import com.lansator.sportsapp.util.FloatingActionMenuBuilder;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.widget.LoadingDialog3;
import com.lansator.sportsapp.widget.RefreshHandler;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import in.srain.cube.views.ptr.PtrDefaultHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MatchGuessFragment extends ExpertBaseFragment implements MatchGuessAdapter.OnItemActionListener, MatchGuessAdapter.OnGuessClickListener, MatchGuessAdapter.OnOptionClickListener, RefreshHandler {
    /**
     * Icons for the floating menu items; each pairs by index with menuTags.
     */
    private static final int[] menuIcons = {
            R.drawable.score_all, R.drawable.score_icon_y, R.drawable.score_majorleague, R.drawable.score_minorleague
    };
    /**
     * Stored as Objects because they become view tags; FilterTagListener casts each back to int
     * and assigns it to isBig.
     */
    private static final Object[] menuTags = {
            -1, 2, 1, 0
    };
    /**
     * Extra floating-menu icons added through addIcons, which is given no tags.
     */
    private static final int[] lotteryIcons = {
            R.drawable.score_icon_lb, R.drawable.score_icon_lb3
    };

    private View mView;
    @BindView(R.id.match_guess_lottery_tv)
    TextView mLotteryTv;

    @BindView(R.id.match_guess_league_tv)
    TextView mLeagueTv;

    @BindView(R.id.match_guess_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.match_guess_divider_view)
    View mDividerView;

    /**
     * Sticky header drawn over the list; updateListTitle retitles and shifts it. Title rows in the
     * list reuse this id, which is how the next title row is detected.
     */
    @BindView(R.id.match_guess_title_ll_bg)
    LinearLayout mListTitleLayout;
    @BindView(R.id.match_guess_title_tv)
    TextView mListTitleTv;

    @BindView(R.id.float_layout)
    FrameLayout mFloatLayout;

    private LinearLayoutManager layoutManager;
    /**
     * Both popups are created on first show and reused after that, so their entries reflect the
     * filter lists at that moment.
     */
    HotTopicPopWin2 lotteryPopup;
    HotTopicPopWin2 leaguePopup;
    /**
     * Shown by the filter listeners before a reload and dismissed in
     * MatchListResponseHandler.onFinish.
     */
    LoadingDialog3 loadingDialog3;

    /**
     * Read by DismissBetDialogTask, which dismisses it only when it is non-null.
     */
    NewMatchGuessBetDialog betDialog;

    /**
     * Created in onCreate so it exists before onCreateView wraps the list; loadData reads its
     * state and MatchListResponseHandler sets it.
     */
    LoadingStateView loadingState;

    private MatchGuessAdapter adapter;

    private RefreshLayout refreshLayout;

    /**
     * Groups from the last successful list response; buildMatchList flattens them, and
     * expand/collapse search them by number.
     */
    List<LaunchBstModel> dateGroups = new ArrayList<>();
    /**
     * Flat row list rebuilt by buildMatchList on each load.
     */
    private List<LaunchBstModel.MatchListEntity> matchRows = new ArrayList<>();

    /**
     * Immutable empty lists until the menu response arrives; a popup opened before then is built
     * with no entries and keeps them because it is cached.
     */
    List<MatchGuessMenu.FilterEntity> lotteryFilters = Collections.emptyList();
    List<MatchGuessMenu.FilterEntity> leagueFilters = Collections.emptyList();

    /**
     * Query parameters for loadMatchData, changed by LeagueFilterListener and FilterTagListener;
     * isBig starts at 99, which is not one of the menuTags values.
     */
    int leagueId = 0;
    int isBig = 99;

    /**
     * Built with this fragment during field initialisation, before any view exists; it only
     * touches the fragment when a menu item is tapped.
     */
    private ValueCallback2<View> filterTagListener = new FilterTagListener(this);


    /**
     * Hides the header when nothing is visible, otherwise takes its title from the String tag of
     * the row just under its top edge, then shifts it up as the next title row arrives.
     */
    private void updateListTitle() {
        // This is -1 (RecyclerView.NO_POSITION) when the list has no visible items.
        int firstPosition = layoutManager.findFirstVisibleItemPosition();
        if (firstPosition < 0) {
            mListTitleLayout.setVisibility(View.GONE);
            return;
        }
        mListTitleLayout.setVisibility(View.VISIBLE);
        // 获取非悬浮层下面第一个item, 更新标题
        View titleView = mRecyclerView.findChildViewUnder(mListTitleTv.getMeasuredWidth() / 2, 5);
        // The probe is at half the title text's width and 5 px down; a row without a String tag
        // keeps the previous title.
        if (titleView != null && titleView.getTag() != null && titleView.getTag() instanceof String) {
            String tag = (String) titleView.getTag();
            mListTitleTv.setText(tag);

            AppLog.logInfo("tag", "titleView");
        }

        // 判断下一个item是否是标题
        View nextView = mRecyclerView.findChildViewUnder(mListTitleLayout.getMeasuredWidth() / 2, mListTitleLayout.getMeasuredHeight() + 1);
        if (nextView != null && nextView.getId() == R.id.match_guess_title_ll_bg) {
            // dy is how far the next title's top sits above the header's bottom; e.g. top 30 with
            // a header 40 high gives -10, moving the header up 10 px so the incoming title pushes
            // it off.
            int dy = nextView.getTop() - mListTitleLayout.getMeasuredHeight();
            // Once that title reaches the top (top <= 0) the header snaps back, since it now
            // carries the new title.
            if (nextView.getTop() > 0) {
                mListTitleLayout.setTranslationY(dy);
                return;
            }
        }
        // Resets any shift left from an earlier scroll when no title row is near.
        mListTitleLayout.setTranslationY(0);
    }

    /**
     * Needs the bound views, so it runs after ButterKnife.bind in onCreateView.
     */
    private void initViews() {
        adapter = new MatchGuessAdapter(getActivity());
        layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);

        // A 12 dp white gap between rows, also drawn after the last row.
        HorizontalDividerItemDecoration divider = new HorizontalDividerItemDecoration.Builder(getActivity())
                .size(AbViewUtil.dip2px(getActivity(), 12))
                .color(ContextCompat.getColor(getActivity(), R.color.white))
                .showLastDivider()
                .build();
        mRecyclerView.addItemDecoration(divider);

        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemActionListener(this);
        adapter.setOnOptionClickListener(this);
        adapter.setOnGuessClickListener(this);
        // Every scroll re-runs the sticky header update.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                updateListTitle();
            }
        });

        // Created here, so the filter listeners that show it rely on the view having been created
        // first.
        loadingDialog3 = new LoadingDialog3(getActivity());

        View headerView = new View(getActivity());
        // A 1 dp high blank header of full width.
        headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AbViewUtil.dip2px(getActivity(), 1)));
        adapter.setHeaderView(headerView);

        // Items from menuIcons carry menuTags and report taps to filterTagListener; lotteryIcons
        // are added with no tags.
        new FloatingActionMenuBuilder(filterTagListener)
                .attach(getActivity(), mFloatLayout)
                .addItemsWithTags(menuIcons, menuTags)
                .addIcons(lotteryIcons);
    }

    /**
     * MenuResponseHandler writes the filter lists only on a successful reply with code 0 and data
     * present.
     */
    private void loadMenu() {
        String url = ApiUrls.niuMenuUrl2;
        AppLog.logInfo("aaa", "球王下拉菜单:" + url);
        super.httpUtil.get(url, new MenuResponseHandler(this));
    }

    /**
     * 生成比赛列表
     */
    final void buildMatchList() {
        // Rebuilt from scratch each time from dateGroups, which MatchListResponseHandler replaces
        // just before calling this.
        matchRows.clear();

        // In each group the live matches come first, marked live, then the rest; every row gets
        // view type 5 plus its group's date and number, the number being what expand/collapse use
        // to find the group.
        for (LaunchBstModel group: dateGroups) {
            // 直播中的比赛排在前面
            for (LaunchBstModel.MatchListEntity m1 : group.getLiveList()) {
                m1.setViewType(5);
                m1.setMatchDate(group.getMatchDate());
                m1.setNumber(group.getNumber());
                m1.setLive(true);
                matchRows.add(m1);
            }
            for (LaunchBstModel.MatchListEntity entity : group.getMatchList()) {
                entity.setViewType(5);
                entity.setMatchDate(group.getMatchDate());
                entity.setNumber(group.getNumber());
                matchRows.add(entity);
            }
        }
        // Replaces the adapter's contents and redraws the whole list.
        adapter.clear();
        adapter.addItems(matchRows);
        adapter.notifyDataSetChanged();
    }

    /**
     * The popup's names come from leagueFilters only when it is first built; LeagueFilterListener
     * still indexes the current leagueFilters.
     */
    private void showLeagueFilter() {
        if (null == leaguePopup) {
            List<String> names = new ArrayList<>();
            for (MatchGuessMenu.FilterEntity f1: leagueFilters) {
                names.add(f1.getName());
            }
            leaguePopup = new HotTopicPopWin2(getActivity(), names);
            leaguePopup.setOnFilterSelectListener(new LeagueFilterListener(this));
        }

        leaguePopup.show(mDividerView);
    }

    /**
     * Same caching as the league popup, using lotteryFilters.
     */
    private void showLotteryFilter() {
        if (null == lotteryPopup) {
            List<String> names = new ArrayList<>();
            for (MatchGuessMenu.FilterEntity f1: lotteryFilters) {
                names.add(f1.getName());
            }
            lotteryPopup = new HotTopicPopWin2(getActivity(), names);
            lotteryPopup.setOnFilterSelectListener(new LotteryFilterListener(this));
        }

        lotteryPopup.show(mDividerView);
    }

    /**
     * Pull-to-refresh may start when the list is not bound yet or is already scrolled to the top.
     */
    @Override
    public boolean isAllowed() {
        return null == mRecyclerView || !PtrDefaultHandler.canChildScrollUp(mRecyclerView);
    }

    @Override
    public void loadData() {
        // Callers such as FilterTagListener and onRefresh get a request only when loadingState is
        // not in state 1.
        if (loadingState.getState() != 1) {
            // 加载数据
            loadMatchData();
        } else {
            // 已有内容，直接结束刷新
            notifyAction();
        }
    }

    /**
     * Also stops the pull-to-refresh spinner; refreshLayout stays null until onRefresh first runs.
     * MatchListResponseHandler.onFinish calls this.
     */
    @Override
    public void notifyAction() {
        super.notifyAction();
        if (null != refreshLayout) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Reloads on every call, with no loading-state check.
     */
    @Override
    public void markVisible() {
        super.markVisible();
        loadMatchData();
    }

    /**
     * MatchGuessFragment_ViewBinding attaches click listeners to both text views.
     */
    @OnClick({R.id.match_guess_lottery_tv, R.id.match_guess_league_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.match_guess_lottery_tv:
                showLotteryFilter();
                break;
            case R.id.match_guess_league_tv:
                showLeagueFilter();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadingState = new LoadingStateView.Builder(getActivity()).build();
        // Retry goes straight to loadMatchData, skipping loadData's state check.
        loadingState.setRetryListener(new ReloadListener(this));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Order matters: bind first, because wrapView and initViews use bound views; the menu is
        // requested last.
        mView = inflater.inflate(R.layout.fragment_match_guess, container, false);
        ButterKnife.bind(this, mView);
        loadingState.wrapView(mRecyclerView);
        initViews();
        loadMenu();
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Uses the current leagueId and isBig (0 and 99 at start); MatchListResponseHandler applies
     * the reply, and its onFinish ends refresh and hides the loading dialog.
     */
    public void loadMatchData() {
        String url = ApiUrls.qwMatchListUrl;
        AbRequestParams params = new AbRequestParams();
        params.put("leagueId", leagueId);
        params.put("isBig", isBig);

        AppLog.logInfo("aaa 赛事竞猜", "url:" + url);
        super.httpUtil.get(url, params, new MatchListResponseHandler(this));
    }

    /**
     * Finds the first group whose number equals the entity's and inserts that group's non-live
     * matches right after position container; nothing happens if no group matches.
     */
    private void addMatchesAfter(LaunchBstModel.MatchListEntity entity, int container) {
        for (LaunchBstModel group: dateGroups) {
            if (group.getNumber() == entity.getNumber()) {
                // List.addAll(index, …) throws IndexOutOfBoundsException unless container + 1 is
                // between 0 and the list size.
                adapter.getItems().addAll(container + 1, group.getMatchList());
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Removes items by equality with the group's non-live matches, not by position, so live rows
     * stay; container plays no part.
     */
    private void removeMatches(LaunchBstModel.MatchListEntity entity, int container) {
        for (LaunchBstModel group: dateGroups) {
            if (group.getNumber() == entity.getNumber()) {
                adapter.getItems().removeAll(group.getMatchList());
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * A null selection does nothing; otherwise the stake is checked, then a comma-separated match
     * descriptor is built and posted.
     */
    private void placeBet(GuessSelection selection, int option, String co) {
        if (null == selection)
            return;

        // The stake may not exceed the user's bet score; a stake of 0 with a score of 0 passes
        // this check and is refused by the next one.
        if (MyApplication.getCurrentUser().getBetScore() < option) {
            showToast(getString(R.string.game_money_no_enough));
            return;
        }

        if (option == 0) {
            showToast(getString(R.string.game_money_can_not_zero));
            return;
        }

        LaunchBstModel.MatchListEntity me = selection.getMatchEntity();
        // Field order: matchId, home name, home id, away name, away id, sale close time, concede
        // value, side, that side's odds, company name.
        StringBuilder matchInfo = new StringBuilder("");
        matchInfo.append(me.getMatchId());
        matchInfo.append(",");
        matchInfo.append(me.getTeamHName());
        matchInfo.append(",");
        matchInfo.append(me.getTeamHId());
        matchInfo.append(",");
        matchInfo.append(me.getTeamAName());
        matchInfo.append(",");
        matchInfo.append(me.getTeamAId());
        matchInfo.append(",");
        // getTime() is in milliseconds; dividing by 1000 gives seconds, e.g. 1500000000123 becomes
        // 1500000000.
        matchInfo.append(me.getSaleCloseTime().getTime() / 1000);
        matchInfo.append(",");

        LaunchBstModel.CompanysData cd = selection.getCompanysData();
        LaunchBstModel.CompanysData.OddsListEntity oe = selection.getOddsEntity();
        matchInfo.append(oe.getConcedeVal());
        matchInfo.append(",");
        int selectIdx = selection.getPosition();
        // Position 1 means the home side (1 and home odds); any other position is the away side
        // (-1 and away odds).
        if (selectIdx == 1) {
            matchInfo.append("1");
        } else {
            matchInfo.append("-1");
        }
        matchInfo.append(",");
        if (selectIdx == 1) {
            matchInfo.append(oe.getHOdds());
        } else {
            matchInfo.append(oe.getAOdds());
        }
        matchInfo.append(",");
        matchInfo.append(cd.getCompanyName());

        // The selection's host name is sent as the bet type.
        postBet(matchInfo.toString(), option, selection.getHostName(), co);
    }

    /**
     * Posts stake, user id, node id, credential, content and descriptor; nothing is sent once the
     * activity is gone or finishing, and MatchGuessResponseListener handles the reply.
     */
    private void postBet(String matchInfo, int option, String type, String co) {
        String url = ApiUrls.betV6Url;
        AbRequestParams params = new AbRequestParams();

        params.put("memberId", String.valueOf(AppState.getUserId()));
        params.put("type", type);
        params.put("nodeId", AppConfig.getNodeId());
        params.put("score", String.valueOf(option));
        params.put("cer", AppState.user.getCryptoCer());
        params.put("content", co);
        params.put("matchData", matchInfo);

        AppLog.logInfo("aaa", "投注：" + url);

        if (null != getActivity() && !getActivity().isFinishing()) {
            super.httpUtil.post(url, params, new MatchGuessResponseListener(this));
        }
    }

    /**
     * Keeps the layout so notifyAction can stop its spinner later.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        loadData();
    }

    @Override
    public void onCollapse(LaunchBstModel.MatchListEntity entity, int container) {
        removeMatches(entity, container);
    }

    @Override
    public void onOptionClick(GuessSelection selection) {
        if (LoginChecker.checkLogin(getActivity()))  {
            startBetActivity(selection.getMatchEntity(), selection);
        }
    }

    @Override
    public void onExpand(LaunchBstModel.MatchListEntity entity, int container) {
        addMatchesAfter(entity, container);
    }

    @Override
    public void onGuessClick(LaunchBstModel.MatchListEntity entity) {
        BetDialogFragment.showForMatch(getActivity(), getChildFragmentManager(), entity);
    }

    /**
     * 启动投注界面
     */
    private void startBetActivity(LaunchBstModel.MatchListEntity me, GuessSelection selection) {
        // 对阵信息
        List<MatchDataInfo.Match> matches = new ArrayList<>();
        // e.g. league L with teams A and B gives "L: A vs B", paired with the selection's remark.
        String matchName = String.format("%s: %s vs %s", me.getLeagueName(), me.getTeamHName(), me.getTeamAName());
        matches.add(new MatchDataInfo.Match(matchName, selection.getRemark()));

        // 投注信息
        LaunchBstModel.MatchListEntity me1 = selection.getMatchEntity();
        // The same descriptor that placeBet builds, used here as the MatchDataInfo title rather
        // than posted.
        StringBuilder matchInfo = new StringBuilder("");
        matchInfo.append(me1.getMatchId());
        matchInfo.append(",");
        matchInfo.append(me1.getTeamHName());
        matchInfo.append(",");
        matchInfo.append(me1.getTeamHId());
        matchInfo.append(",");
        matchInfo.append(me1.getTeamAName());
        matchInfo.append(",");
        matchInfo.append(me1.getTeamAId());
        matchInfo.append(",");
        matchInfo.append(me1.getSaleCloseTime().getTime() / 1000);
        matchInfo.append(",");

        LaunchBstModel.CompanysData cd = selection.getCompanysData();
        LaunchBstModel.CompanysData.OddsListEntity oe = selection.getOddsEntity();
        matchInfo.append(oe.getConcedeVal());
        matchInfo.append(",");
        int selectIdx = selection.getPosition();
        if (selectIdx == 1) {
            matchInfo.append("1");
        } else {
            matchInfo.append("-1");
        }
        matchInfo.append(",");
        if (selectIdx == 1) {
            matchInfo.append(oe.getHOdds());
        } else {
            matchInfo.append(oe.getAOdds());
        }
        matchInfo.append(",");
        matchInfo.append(cd.getCompanyName());

        String title = matchInfo.toString();

        MatchDataInfo dataInfo = new MatchDataInfo();
        dataInfo.setMatches(matches);
        dataInfo.setTitle(title);
       // The host name is turned into the int type through NumberUtil.toInt.
       dataInfo.setType(NumberUtil.toInt(selection.getHostName()));

        startActivity(MatchGuessBetActivity.createIntent(getContext(), dataInfo));
    }

}
