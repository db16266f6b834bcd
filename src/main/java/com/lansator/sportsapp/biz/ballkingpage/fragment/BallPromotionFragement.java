/*
 * Shows two stacked lists inside one NestedScrollView: a promotion list backed by promotionList
 * and a match-guessing list backed by MatchGuessAdapter. Requests go out through the inherited
 * httpUtil, and each one hands this fragment to a listener object that receives the response.
 * refreshMatchList flattens launchModels into adapter rows. Picking an odds option while logged in
 * opens a MatchGuessBetDialog that carries the chosen GuessSelection. placeBet validates a stake,
 * encodes the selection as a comma-separated matchData string, and passes it to submitBet for
 * posting. The bound views and the adapters exist only after onCreateView has run, so list
 * refreshes must come after it.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.http.AbRequestParams;
import com.ab.util.AbViewUtil;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.ballKing.GuessSelection;
import com.lansator.sportsapp.adapter.ballKing.MatchGuessAdapter;
import com.lansator.sportsapp.adapter.product.BallPromotionAdapter;
import com.lansator.sportsapp.biz.ballkingpage.dialog.MatchGuessBetDialog;
import com.lansator.sportsapp.biz.fragment.expertpage.ExpertBaseFragment;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.model.BallPromotionModel;
import com.lansator.sportsapp.model.LaunchBstModel;
import com.lansator.sportsapp.util.SpanUtil;
import com.lansator.sportsapp.widget.LoadingDialog3;

import java.util.ArrayList;
import java.util.List;

public class BallPromotionFragement extends ExpertBaseFragment
        implements MatchGuessAdapter.OnOptionClickListener {

    /**
     * Injected by ButterKnife.bind in onCreateView, so this and the other bound views are null
     * before that call.
     */
    @BindView(R.id.ballpromotion_boll_recyclerview)
    RecyclerView mBollRecyclerView;
    @BindView(R.id.ballpromotion_matches_winorloss_recyclerview)
    RecyclerView mMacthRecyclerView;

    BallPromotionAdapter bollAdapter;

    LoadingDialog3 loadingDialog;
    /**
     * Source data for refreshMatchList; each model groups live and scheduled matches under one
     * match date and number.
     */
    List<LaunchBstModel>        launchModels  = new ArrayList<>();
    ArrayList<LaunchBstModel.MatchListEntity>       matchEntities = new ArrayList<>();
    /**
     * Passed to BallPromotionAdapter when that adapter is built in initRecyclerViews.
     */
    ArrayList<BallPromotionModel> promotionList = new ArrayList<>();

//--------------竞足竞蓝--------------
    private MatchGuessAdapter     guessAdapter;
    MatchGuessBetDialog betDialog;
    @BindView(R.id.sv_content)
    NestedScrollView mScrollView;

    /**
     * Sent as the isBig and leagueId query parameters by requestMatchGuess.
     */
    private int        isBig    = 99;
    private int        leagueId = 0;
    /**
     * Cleared and rebuilt on every refreshMatchList, then handed to guessAdapter.
     */
    private List<LaunchBstModel.MatchListEntity> selectedMatches = new ArrayList<>();

    /**
     * Must run after ButterKnife.bind, because it configures the bound RecyclerViews.
     */
    private void initRecyclerViews() {
        loadingDialog = new LoadingDialog3(getActivity());

        LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        bollAdapter = new BallPromotionAdapter(getActivity(), promotionList);
        mBollRecyclerView.setLayoutManager(llm);
        mBollRecyclerView.setAdapter(bollAdapter);
        // Nested scrolling is off on both lists, so the outer NestedScrollView scrolls them
        // together as one page.
        mBollRecyclerView.setNestedScrollingEnabled(false);
        mMacthRecyclerView.setNestedScrollingEnabled(false);

        //--------------竞足竞蓝--------------
        guessAdapter = new MatchGuessAdapter(getActivity());
        guessAdapter.setMode(7);
        guessAdapter.setOnOptionClickListener(this);
        mMacthRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Adds a 12 dp white gap below every row; showLastDivider also puts a gap after the final
        // row.
        com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration divider = new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getActivity())
                .size(AbViewUtil.dip2px(getActivity(), 12))
                .color(ContextCompat.getColor(getActivity(), R.color.white))
                .showLastDivider()
                .build();
        mMacthRecyclerView.addItemDecoration(divider);
        mMacthRecyclerView.setAdapter(guessAdapter);
        // A blank header placed above the first match row: full width and 1 dp tall.
        View view = new View(getActivity());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AbViewUtil.dip2px(getActivity(), 1)));
        guessAdapter.setHeaderView(view);
    }

    /**
     * Fetches the data that BallPromotionMatchesListener receives, with this fragment as its
     * owner.
     */
    private void requestBallData() {
        String url = ApiUrls.findBetGuessListUrl;
        url += "?test=1";
        AppLog.logInfo("aaaa", url);
        httpUtil.get(url, new BallPromotionMatchesListener(this));
    }

    /**
     * Builds the rows in model order, and within each model the live matches come before the
     * scheduled ones. For example, model A (1 live, 2 scheduled) and model B (0 live, 1 scheduled)
     * give A-live, A1, A2, B1. Every row gets view type 5 and its model's match date and number,
     * and only the live rows are flagged live. The adapter is then cleared, refilled and redrawn.
     * guessAdapter must already exist, so this needs initRecyclerViews to have run.
     */
    final void refreshMatchList() {
        selectedMatches.clear();
        for (LaunchBstModel model : launchModels) {
            for (LaunchBstModel.MatchListEntity entity : model.getLiveList()) {
                entity.setViewType(5);

                entity.setMatchDate(model.getMatchDate());
                entity.setNumber(model.getNumber());
                entity.setLive(true);
                selectedMatches.add(entity);
            }
            for (LaunchBstModel.MatchListEntity entity : model.getMatchList()) {
                entity.setViewType(5);

                entity.setMatchDate(model.getMatchDate());
                entity.setNumber(model.getNumber());
                selectedMatches.add(entity);
            }
        }
        guessAdapter.clear();
        guessAdapter.addItems(selectedMatches);
        guessAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean isAllowed() {
        // Returns true only when the scroll view cannot scroll up any further, that is, when it
        // sits at the top.
        if (mScrollView != null) {
            return !ViewCompat.canScrollVertically(mScrollView, -1);
        }
        // Before the views are bound there is no scroll position, so this is treated as allowed.
        return true;
    }

    @Override
    public void loadData() {
        requestBallData();
    }

    @Override
    public void markVisible() {
        // Refetches the list every time the fragment is marked visible, in addition to loadData.
        super.markVisible();
        requestBallData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragement_ballpromotion, container, false);
        ButterKnife.bind(this, view);

        initRecyclerViews();
        return view;
    }

    /**
     * Shows progress before sending the GET; BallPromotionListListener handles the reply.
     */
    public void requestMatchGuess() {
        showProgress();

        String url = ApiUrls.qwMatchListInLiveUrl;
        AbRequestParams params = new AbRequestParams();
        params.put("leagueId", leagueId);
        params.put("isBig", isBig);
        AppLog.logInfo("aaa 赛事竞猜", "url:" + url);
        httpUtil.get(url, params, new BallPromotionListListener(this));
    }

    @Override
    public void onOptionClick(GuessSelection selection) {
        // When the user is not logged in, nothing happens here.
        if (LoginChecker.isLoggedIn(getActivity())) {
            LaunchBstModel.MatchListEntity matchEntity = selection.getMatchEntity();
            // Builds a title such as "选择的球队：(HomeVSAway [remark])" and renders it in red through
            // SpanUtil.
            String content = String.format("选择的球队：(%s [%s])",
                    (matchEntity.getTeamHName() + "VS" + matchEntity.getTeamAName()), selection.getRemark());
            Spanned title = SpanUtil.buildColoredText(content, new int[]{Color.RED});
            betDialog = MatchGuessBetDialog.newInstance(getActivity(), getChildFragmentManager(), title);
            // newInstance can return null, so a listener is attached only when a dialog was
            // actually created.
            if (betDialog != null) {
                betDialog.setListener(new BallPromotionBetListener(this, selection));
            }
        }
    }

    /**
     * Checks run in order: a null selection is ignored, then a stake above the user's bet score is
     * rejected, then a stake of zero is rejected.
     */
    void placeBet(GuessSelection selection, int score) {
        if (selection == null) return;
        if (MyApplication.getCurrentUser().getBetScore() < score) {
            showToast(getString(R.string.game_money_no_enough));
            return;
        }

        if (score == 0) {
            showToast(getString(R.string.game_money_can_not_zero));
            return;
        }
        // matchId,home,homeId,away,awayId,closeTime,concede,side,odds,company
        LaunchBstModel.MatchListEntity matchEntity = selection.getMatchEntity();
        StringBuilder matchString = new StringBuilder("");
        // The sale close time is converted from milliseconds to whole seconds by integer division,
        // so 1,700,000,500 ms becomes 1,700,000.
        matchString.append(matchEntity.getMatchId()).append(",").
                append(matchEntity.getTeamHName()).append(",").
                append(matchEntity.getTeamHId()).append(",").
                append(matchEntity.getTeamAName()).append(",").
                append(matchEntity.getTeamAId()).append(",").
                append(matchEntity.getSaleCloseTime().getTime()/1000).append(",");
        LaunchBstModel.CompanysData companysData = selection.getCompanysData();
        LaunchBstModel.CompanysData.OddsListEntity oddsEntity = selection.getOddsEntity();
        matchString.append(oddsEntity.getConcedeVal()).append(",");
        // Position 1 selects the home side, encoded as "1" with the home odds; any other position
        // encodes "-1" with the away odds. For example, position 1 with concede 0.5 and home odds
        // 1.95 appends ",0.5,1,1.95," followed by the company name.
        int position = selection.getPosition();
        if (position == 1) {
            matchString.append("1");
        } else {
            matchString.append("-1");
        }
        matchString.append(",");
        if (position == 1) {
            matchString.append(oddsEntity.getHOdds());
        } else {
            matchString.append(oddsEntity.getAOdds());
        }
        matchString.append(",").append(companysData.getCompanyName());
        String dataStr = matchString.toString();
        submitBet(dataStr, score);
    }

    /**
     * Posts the bet as type "6", using the user's id, node id and crypto certificate;
     * BallPromotionBetResponseListener receives the reply.
     */
    private void submitBet(String matchData, int stepScore) {
        String url = ApiUrls.betV6Url;
        AbRequestParams params = new AbRequestParams();

        params.put("memberId", String.valueOf(AppState.getUserId()));
        params.put("type", "6");
        params.put("nodeId", AppConfig.getNodeId());
        params.put("score", String.valueOf(stepScore));
        params.put("cer", AppState.user.getCryptoCer());
        params.put("matchData", matchData);
        AppLog.logInfo("aaa", "投注：" + url);
        AppLog.logInfo("aaa", "投注参数：" + matchData);
        // The parameters are built first, but nothing is sent once the host activity is gone or
        // finishing.
        if (getActivity() == null || getActivity().isFinishing()) return;
        httpUtil.post(url, params, new BallPromotionBetResponseListener(this));
    }
}
