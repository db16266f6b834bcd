/*
 * Shows the guess list for one match and takes bets from it. onLazyLoad shows a login message or,
 * for a logged-in user, wires the RecyclerView and calls loadMatchData, whose response goes to a
 * separate listener holding this fragment. onQuestionsLoaded keeps the question result and calls
 * loadList, and onListLoaded builds the items, reading the shared matchEntity, rollNews and
 * questionResult fields for the first page. Clicks on a bet selection or a question answer check
 * login, then open a score dialog with a listener built around the clicked item, and bets are sent
 * as HTTP requests or through GuessBetApi.
 */
package com.lansator.sportsapp.biz.ballkingpage.askQuiz;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.adapter.delegate.LoadMoreDelegate;
import com.lansator.bst.api.ballGuess.MatchGuessApi;
import com.lansator.bst.api.ballking.GuessBetApi;
import com.lansator.bst.api.ballking.GuessListApi;
import com.lansator.bst.api.ballking.MatchInfoApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.ballking.guess.BetSelectScoreDialog;
import com.lansator.bst.biz.ballking.guess.GuessDetailHeaderItemDelegate;
import com.lansator.bst.biz.ballking.guess.MatchDataInfo;
import com.lansator.bst.common.selectMedia.widget.SpaceItemDecoration;
import com.lansator.bst.model.ballking.GuessAnswer;
import com.lansator.bst.model.ballking.GuessQuestionResult;
import com.lansator.bst.model.guess.BKGuessRankTitle;
import com.lansator.bstapplib.R;
import com.lansator.data.match.MatchDataContract;
import com.lansator.api.callback.MatchDataRepository;
import com.lansator.sportsapp.adapter.ballKing.GuessSelection;
import com.lansator.sportsapp.biz.ballkingpage.adapter.GuessListAdapter;
import com.lansator.sportsapp.biz.ballkingpage.adapter.viewholder.GuessQuestionChildID;
import com.lansator.sportsapp.biz.ballkingpage.dialog.MatchGuessBetDialog;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.model.CattleManModel;
import com.lansator.sportsapp.model.LaunchBstModel;
import com.lansator.sportsapp.model.ballKing.BallRollNews;
import com.lansator.sportsapp.service.LoginService;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.util.PageStateManager;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.util.SpanUtil;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.LoadingDialog2;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * 竞猜详情fragment
 */
public class GuessDetailFragment extends BaseFragment implements MatchDataContract.OnMatchDataListener,
        RefreshLayout.OnRefreshListener, GuessListAdapter.ItemClickListener, LoadMoreDelegate.LoadMoreCallback,
        GuessListApi.ListCallback, GuessQuestionChildID.AnswerSelectListener {

    /**
     * Argument key shared by newInstance and onCreate; if they disagreed, matchId would stay null.
     */
    public static final String ARG_MATCH_ID = "MatchId";
    private MatchDataRepository presenter;
    private MatchInfoApi matchInfoApi;
    /**
     * Created in onCreate and disposed in onDestroyView; loadQuestions uses it for the roll-news
     * request.
     */
    MatchGuessApi matchGuessApi;


    private String matchId;
    /**
     * Next list page to request, starting at 1. onRefresh resets it and onListLoaded increments it
     * only when the response reports more data, so a value of 1 also tells onLoadMore that no
     * later page is known yet.
     */
    private int page = 1;
    private GuessListAdapter adapter;
    private LoadingDialog2 loadingDialog;
    /**
     * Stays null until the first onLoadMore call stores the footer that onListLoaded then updates.
     */
    private LoadMoreFooterView footerView;
    /**
     * 标识#赛事竞猜列表
     */
    private static final String TAG = GuessDetailFragment.class.getName();

    /**
     * 赛事实体
     */
    LaunchBstModel.MatchListEntity matchEntity;
    /**
     * 滚屏消息
     */
    BallRollNews.DataEntity rollNews;

    /**
     * 下注提交弹框
     */
    MatchGuessBetDialog betDialog;

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(2131432001)
    Toolbar toolbar;
    @BindView(R.id.rootFl)
    FrameLayout rootFl;
    @BindView(R.id.content_rv)
    RecyclerView recyclerView;

    /**
     * 猜题结果
     */
    private GuessQuestionResult questionResult;
    /**
     * Section headings for the expert entries and the question block; the same two instances are
     * reused on every first-page rebuild.
     */
    private BKGuessRankTitle expertTitle = new BKGuessRankTitle("高手推荐");
    private BKGuessRankTitle crazyTitle = new BKGuessRankTitle("疯狂竞猜");

    /**
     * Passes the match id through the arguments bundle, so onCreate can read it back, including
     * after the system recreates the fragment.
     */
    public static GuessDetailFragment newInstance(String matchId) {
        GuessDetailFragment fragment = new GuessDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MATCH_ID, matchId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The loading dialog is created before the login check, so showLoading and dismissLoading have
     * an object on both paths; a logged-out user gets only the message view with
     * GuessDetailBackClickListener and the list is never set up.
     */
    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        loadingDialog = new LoadingDialog2();
        if (LoginChecker.isLoggedIn(getActivity())) {
            initViews();
            return;
        }
        PageStateManager.getInstance().showMessage(rootFl, null, "登录即可参加竞猜, 点击登录",
                new GuessDetailBackClickListener(this));
    }

    /**
     * Sends a GET for the match with MatchId as its only parameter; the response goes to
     * LaunchBstResponseListener, which holds this fragment.
     */
    public void loadMatchData() {

        String url = ApiUrls.qwMatchListUrl;

        AbRequestParams params = new AbRequestParams();
        params.put("MatchId", matchId);
        AppLog.logInfo("aaa 赛事竞猜", "url:" + url);
        AbHttpUtil httpUtil = new AbHttpUtil(getActivity());
        httpUtil.get(url, params, new LaunchBstResponseListener(this));
    }

    /**
     * Reads the match id and creates the data helpers before any view exists, so onDestroyView and
     * the load methods can rely on them being set.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            matchId = args.getString(ARG_MATCH_ID);
        }
        presenter = new MatchDataRepository();
        matchInfoApi = new MatchInfoApi();
        matchGuessApi = new MatchGuessApi(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.activity_guess_detail, container, false);
        // Must follow inflation; every @BindView field stays null until this runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        matchGuessApi.dispose();
    }

    /**
     * Pull-to-refresh restarts from page 1 and reloads the match, so the next onListLoaded
     * rebuilds the whole first page, header block included.
     */
    @Override
    public void onRefresh() {
        page = 1;
        loadMatchData();
    }

    /**
     * Does nothing before onLazyLoad has created the dialog.
     */
    final void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.show(getActivity().getSupportFragmentManager(), null);
        }
    }

    /**
     * Requests the page held in the page field; the result comes back through onListLoaded on this
     * fragment.
     */
    private void loadList() {
        presenter.loadList(getActivity(), TAG, matchId, page, this);
    }

    /**
     * 初始化 视图
     */
    private void initViews() {
        refreshLayout.setOnRefreshListener(this);
        adapter = new GuessListAdapter(getActivity(), getChildFragmentManager(), true, this);
        adapter.setAnswerListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        recyclerView.setRecycledViewPool(new RecyclerView.RecycledViewPool());

        // Values passed to the divider decoration: 8 dp horizontal space, 0 vertical space and a
        // 0.5 dp light gray line, each converted to pixels and rounded; at a density of 3 that
        // gives 24 px and a 2 px line, since 1.5 rounds up.
        int hSpace = Math.round(ScreenUtil.dpToPx(getActivity(), 8));
        int vSpace = 0;
        int lineHeight = Math.round(ScreenUtil.dpToPx(getActivity(), 0.5f));
        int lineColor = ContextCompat.getColor(getActivity(), R.color.light_gray);
        RecyclerView.ItemDecoration decor = new SpaceItemDecoration(1,
                hSpace, vSpace, lineColor, lineHeight, true);
        recyclerView.addItemDecoration(decor);
        recyclerView.setAdapter(adapter);
        adapter.setItemListener(this);

        PageStateManager.getInstance().showContent(rootFl, null);
        loadMatchData();
    }

    /**
     * 显示暂无数据view
     */
    final void showEmptyView() {
        PageStateManager.getInstance().showMessage(rootFl, null, "暂无数据",
                new ClosePopupInfoClickListener(this));
    }

    /**
     * 显示加载失败view
     */
    final void showLoadFailed() {
        PageStateManager.getInstance().showMessage(rootFl, null, "加载失败, 请点击重试",
                new ClosePopupClickListener(this));
    }

    /**
     * 关闭loading dialog
     */
    final void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 显示toast
     *
     * @param text 提示内容
     */
    final void showToast(String text) {
        ToastUtil.getInstance(getActivity()).show(text);
    }

    final void loadMatchInfo() {
        matchInfoApi.load(getActivity(), matchId, this);
    }

    /**
     * Starts the roll-news request through matchGuessApi; BallRollNewsCallback receives the result
     * with a reference to this fragment.
     */
    final void loadQuestions() {
        matchGuessApi.loadRollNews(new BallRollNewsCallback(this));
    }

    /**
     * 赛事竞猜列表回调
     *
     * @param page  请求状态码
     * @param model model
     */
    @Override
    public void onListLoaded(int page, @Nullable CattleManModel model) {
        // The refresh spinner and the page state view are cleared on every response, whether it
        // succeeded or not.
        refreshLayout.setRefreshing(false);
        PageStateManager.getInstance().hideState(rootFl);
        List<Object> items = new ArrayList<>();
        // Only the first page carries the header block; later pages pass just the new expert
        // entries to adapter.setItems together with the page number.
        if (this.page == 1) {
            if (matchEntity != null) {
                // Inserting the match at 0 and then the header data at 0 leaves the order header
                // data, match entity.
                items.add(0, matchEntity);
            }
            GuessDetailHeaderItemDelegate.HeaderData headerData = new GuessDetailHeaderItemDelegate.HeaderData();
            //滚屏广播
            if (rollNews != null) {
                // Without news the header data is still added, only with no news set on it.
                headerData.setNews(rollNews);
            }

            items.add(0, headerData);

            // The question block, one heading followed by every question, appears only when the
            // result holds a non-empty data list.
            if (questionResult != null && questionResult.getData() != null && !questionResult.getData().isEmpty()) {
                items.add(crazyTitle);
                items.addAll(questionResult.getData());
            }
        }

        // The callback's first argument is compared with HTTP 200, so here it acts as a status
        // code while this.page tracks the list page; for example 200 with a model on page 1 yields
        // header, match, question heading and questions, expert heading, then the experts.
        if (page == HttpURLConnection.HTTP_OK && model != null) {
            List<CattleManModel.DataEntity> list = model.getData();
            items.remove(expertTitle);
            items.add(expertTitle);
            items.addAll(list);

            // setItems receives this.page before it is advanced, so the adapter gets the page
            // these items belong to.
            adapter.setItems(this.page, items);
            boolean isHasNext = model.isHasNext();
            // The counter moves only when more data exists; otherwise it stays and updateStatus
            // gets false for the has-next flag.
            if (isHasNext) {
                this.page = this.page + 1;
            }
            LoadMoreFooterView.updateStatus(footerView, isHasNext, false);
            return;
        }


        // On failure or a missing model the items built so far are still set, which is the header
        // block on page 1 and an empty list otherwise, and the footer gets has-next false with its
        // last argument true.
        adapter.setItems(this.page, items);
        LoadMoreFooterView.updateStatus(footerView, false, true);
    }

    /**
     * 赛事竞猜 下注
     *
     * @param selection 点选的可投注项
     */
    @Override
    public void onItemClick(GuessSelection selection) {
        // Without a loaded match the click is ignored, because the dialog title is built from
        // matchEntity.
        if (matchEntity == null) {
            return;
        }
        if (LoginService.getInstance().checkLogin(this)) {
            showBetSelectDialog(selection);
        }
    }


    /**
     * 显示比分选择框
     *
     * @param selection 点选的可投注项
     */
    private void showBetSelectDialog(GuessSelection selection) {

        List<MatchDataInfo.Match> matchList = new ArrayList<>();
        // For example league "L", home "H" and away "A" give the title "L: H vs A".
        String title = String.format("%s: %s vs %s", matchEntity.getLeagueName(),
                matchEntity.getTeamHName(), matchEntity.getTeamAName());
        MatchDataInfo.Match match = new MatchDataInfo.Match(title,
                selection.getRemark(),
                selection.getSummary());
        matchList.add(match);

        // The payload uses the selection's own match entity, not matchEntity, and joins eight
        // fields with commas: match id, home name, home id, away name, away id, sale close time in
        // seconds, concede value and guest name; for example 12, H, 1, A, 2, 1000, 0.5, X gives
        // "12,H,1,A,2,1000,0.5,X".
        LaunchBstModel.MatchListEntity m = selection.getMatchEntity();
        int matchId = m.getMatchId();
        String teamHName = m.getTeamHName();
        int teamHId = m.getTeamHId();
        String teamAName = m.getTeamAName();
        int teamAId = m.getTeamAId();
        // getTime() is in milliseconds, so integer division truncates to whole seconds: 1234567 ms
        // becomes 1234.
        long saleCloseTime = m.getSaleCloseTime().getTime() / 1000;
        String concedeVal = selection.getOddsEntity().getConcedeVal();
        String guestName = selection.getGuestName();
        String matchData = matchId + ","
                + teamHName + ","
                + teamHId + ","
                + teamAName + ","
                + teamAId + ","
                + saleCloseTime + ","
                + concedeVal + ","
                + guestName;

        MatchDataInfo matchDataInfo = new MatchDataInfo();
        matchDataInfo.setMatches(matchList);
        // The comma-joined payload is stored as the title, and the selection's host name,
        // converted by NumberUtil.toInt, as the type.
        matchDataInfo.setTitle(matchData);
        matchDataInfo.setType(NumberUtil.toInt(selection.getHostName()));

        BetSelectScoreDialog dialog = BetSelectScoreDialog.newInstance(matchDataInfo);
        dialog.setScoreSelectListener(new BetScoreSelectListener(this, selection, matchDataInfo, dialog));
        // Added through the child fragment manager with its class name as tag;
        // commitAllowingStateLoss lets the add go through even after state has been saved, at the
        // cost of the dialog not being restored in that case.
        getChildFragmentManager().beginTransaction()
                .add(dialog, dialog.getClass().getName()).commitAllowingStateLoss();
    }

    /**
     * 下注
     *
     * @param selection 点选的可投注项
     * @param score     下注分数
     */
    private void placeBet(GuessSelection selection, int score) {
        // Checks run in order: null selection, balance below score, then zero score; a score of 0
        // with a balance of 0 passes the balance check and is stopped by the zero check.
        if (selection == null) {
            return;
        }
        if (MyApplication.getCurrentUser().getBetScore() < score) {
            showToast(getString(R.string.game_money_no_enough));
            return;
        }

        if (score == 0) {
            showToast(getString(R.string.game_money_can_not_zero));
            return;
        }

        LaunchBstModel.MatchListEntity m = selection.getMatchEntity();
        int matchId = m.getMatchId();
        String teamHName = m.getTeamHName();
        int teamHId = m.getTeamHId();
        String teamAName = m.getTeamAName();
        int teamAId = m.getTeamAId();
        long saleCloseTime = m.getSaleCloseTime().getTime() / 1000;
        String concedeVal = selection.getOddsEntity().getConcedeVal();
        String guestName = selection.getGuestName();
        // Same eight-field comma payload as in showBetSelectDialog, rebuilt here from the
        // selection.
        String matchData = matchId + ","
                + teamHName + ","
                + teamHId + ","
                + teamAName + ","
                + teamAId + ","
                + saleCloseTime + ","
                + concedeVal + ","
                + guestName;

        // The selection's host name is sent as the bet type as it stands, without the int
        // conversion used for the dialog.
        postBet(matchData, score, selection.getHostName());
    }

    /**
     * 下注
     *
     * @param matchData 赛事信息, 投注信息
     * @param score     投注点数
     * @param type      投注类型
     */
    private void postBet(String matchData, int score, String type) {
        String url = ApiUrls.betV6Url;

        // Every value is sent as a string; AppState.user must be set, since getCryptoCer is called
        // on it directly.
        AbRequestParams params = new AbRequestParams();
        params.put("memberId", String.valueOf(AppState.getUserId()));
        params.put("type", type);
        params.put("nodeId", AppConfig.getNodeId());
        params.put("score", String.valueOf(score));
        params.put("cer", AppState.user.getCryptoCer());
        params.put("matchData", matchData);

        AppLog.logInfo("aaa", "投注：" + url);

        AbHttpUtil httpUtil = new AbHttpUtil(getActivity());
        // The POST result goes to GuessBetResponseListener, which holds this fragment.
        httpUtil.post(url, params, new GuessBetResponseListener(this));
    }


    /**
     * Stores the footer for onListLoaded, then stops with the end status when the footer cannot
     * load more or page is still 1 or less; for example after page 1 returns hasNext true, page is
     * 2 and a scroll to the end calls loadList for page 2.
     */
    @Override
    public void onLoadMore(RecyclerView rv, LoadMoreFooterView footerView) {
        this.footerView = footerView;
        if (!footerView.canLoadMore() || this.page <= 1) {
            footerView.setStatus(LoadMoreFooterView.Status.THE_END);
            return;
        }

        footerView.setStatus(LoadMoreFooterView.Status.LOADING);
        loadList();
    }

    /**
     * Retries the current page, which a failed load never advances.
     */
    @Override
    public void onRetry(LoadMoreFooterView footerView) {
        loadList();
    }

    /**
     * 猜题内容回调
     *
     * @param state 是否成功
     * @param data  数据
     */
    @Override
    public void onQuestionsLoaded(boolean state, GuessQuestionResult data) {
        // A failed or empty response keeps any earlier questionResult and does not call loadList,
        // so the list is not requested from this path.
        if (!state || data == null) {
            return;
        }

        questionResult = data;
        // The list is requested only after the questions arrive, so the first-page build in
        // onListLoaded can include them.
        loadList();
    }

    /**
     * 猜题选项点击
     *
     * @param answer data
     */
    @Override
    public void onAnswerSelected(GuessAnswer answer) {
        // Ignored until the match entity is known, because betOnAnswer reads its match id.
        if (matchEntity == null) {
            return;
        }
        if (LoginService.getInstance().checkLogin(this)) {
            String answerDes = answer.getDesc();
            // For example an answer described as "D" gives the text 选择：[(D)], which is then passed
            // to SpanUtil.colorize with a single color value.
            String info = String.format("选择：[(%s)]", answerDes);
            Spanned game = SpanUtil.colorize(info, new int[]{-0x10000});
            betDialog = MatchGuessBetDialog.newInstance(getActivity(), getChildFragmentManager(), game);
            // newInstance can return null; then no listener is set and no bet can follow from this
            // click.
            if (betDialog != null) {
                betDialog.setListener(new BetDialogCallback(this, answer));
            }
        }
    }

    /**
     * 竞猜
     *
     * @param answer 选中的答案
     * @param score  下注积分
     */
    void betOnAnswer(GuessAnswer answer, int score) {
        // Assumes matchEntity is non-null, which onAnswerSelected checks before the dialog is
        // shown; the match id goes as a string together with the answer id and the score.
        String matchId = String.valueOf(matchEntity.getMatchId());
        String optionId = answer.getId();
        GuessBetApi.bet(getActivity(), matchId, optionId, score, new GuessBetApiCallback(this));
    }
}
