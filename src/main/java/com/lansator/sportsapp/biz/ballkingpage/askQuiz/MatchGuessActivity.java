/*
 * Shows a list of matches loaded from the server, lets the user pick one or several of them plus a
 * stake in coins, and either posts the bet directly or hands the selection to a score-picking
 * dialog. onCreate binds the views and calls initViews6, which reads the bet type, sets up the
 * list adapter with its header and fires the menu, score-info and match-list requests. Response
 * handling lives in the listener classes created here. refreshMatchList flattens dateGroups into
 * titled rows, and onExpand and onCollapse insert or remove a group's matches. The type field
 * steers the list URL, the row layout and how registerMuteReceiver and showBetSelectDialog encode
 * the chosen matches.
 */
package com.lansator.sportsapp.biz.ballkingpage.askQuiz;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ab.http.AbRequestParams;
import com.ab.util.AbViewUtil;
import com.lansator.bst.api.ballGuess.MatchGuessApi;
import com.lansator.bst.biz.ballking.guess.BetSelectScoreDialog;
import com.lansator.bst.biz.ballking.guess.MatchDataInfo;
import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.bstapplib.R;
import com.lansator.common.util.StatusBarHelper;
import com.lansator.analytics.event.BetStatistics;
import com.lansator.sportsapp.adapter.ballKing.MatchGuessAdapter;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.biz.MyWebViewActivity;
import com.lansator.sportsapp.biz.ballkingpage.adapter.LotteryTypeAdapter;
import com.lansator.sportsapp.biz.ballkingpage.dialog.ExchangeScoreDialog;
import com.lansator.sportsapp.biz.ballkingpage.other.FilterGroup;
import com.lansator.sportsapp.biz.ballkingpage.other.HotTopicPopWin2;
import com.lansator.sportsapp.biz.ballkingpage.other.MatchGuessInputPopWin;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.ImageLoaderHelper2;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.LaunchBstModel;
import com.lansator.sportsapp.model.ballKing.MatchGuessBetScore;
import com.lansator.sportsapp.model.ballKing.MatchGuessMenu;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.util.ToastHelper;
import com.lansator.sportsapp.widget.RecycView.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MatchGuessActivity extends AbstractActivity implements MatchGuessAdapter.OnItemActionListener, MatchGuessInputPopWin.OnBetListener {

    /**
     * Intent extra key that createIntent writes and initViews6 reads; when the extra is missing
     * the type falls back to 6.
     */
    public static final String PARAMS_TYPE = "params_type";

    /**
     * Type values 1 to 4 are checkbox modes checked by the literal cases of the switches in
     * registerMuteReceiver and showBetSelectDialog (1 match, 2 matches, 3 matches, 3 matches). The
     * SINGLE/DOUBLE and TRIPLE_* constants overlap in value.
     */
    public static final int TYPE_SINGLE = 1;
    public static final int TYPE_DOUBLE = 2;

    public static final int TYPE_TRIPLE_ONE = 1;
    public static final int TYPE_TRIPLE_TWO = 2;
    public static final int TYPE_TRIPLE_THREE = 3;
    public static final int TYPE_TRIPLE_FOUR = 4;

    /**
     * Any type of at least TYPE_FIVE takes the single-selection path that reads company odds
     * instead of checked rows, and initViews switches to the QW list URL for every type above 4.
     */
    public static final int TYPE_FIVE = 5;
    public static final int TYPE_SIX = 6;

    @BindView(R.id.match_guess_back_btn)
    ImageButton mBackBtn;
    @BindView(R.id.match_guess_help_btn)
    ImageView mHelpBtn;
    @BindView(R.id.match_guess_top_bar_layout)
    RelativeLayout mTopBarLayout;
    @BindView(R.id.match_guess_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.match_guess_lottery_tv)
    TextView mLotteryTv;

    @BindView(R.id.match_guess_league_tv)
    TextView mLeagueTv;

    @BindView(R.id.match_guess_divider_view)
    View mDividerView;
    @BindView(R.id.match_guess_list_title_tv)
    TextView mListTitleTv;

    @BindView(R.id.match_guess_list_title_layout)
    LinearLayout mListTitleLayout;

    @BindView(R.id.match_guess_bet_score1_tv)
    TextView mBetScore1Tv;
    @BindView(R.id.match_guess_bet_score2_tv)
    TextView mBetScore2Tv;
    @BindView(R.id.match_guess_bet_score3_tv)
    TextView mBetScore3Tv;
    @BindView(R.id.match_guess_bet_score_tv)
    TextView mBetScoreTv;
    @BindView(R.id.match_guess_bet_other_tv)
    TextView mBetOtherTv;
    @BindView(R.id.match_guess_bet_commit_btn)
    Button mBetCommitBtn;
    @BindView(R.id.match_guess_bottom_place_view)
    View mBottomPlaceView;
    @BindView(R.id.match_guess_bet_input_layout)
    LinearLayout mInputLayout;
    @BindView(R.id.match_guess_bet_input_edt)
    EditText mInputEdt;
    @BindView(R.id.match_guess_bet_score_layout)
    LinearLayout mBetScoreLayout;
    @BindView(R.id.match_guess_filter_btn)
    ImageView mFilterBtn;
    @BindView(R.id.match_guess_score_layout)
    LinearLayout mScoreLayout;
    @BindView(R.id.match_guess_score_tv)
    TextView mScoreTv;
    @BindView(R.id.match_guess_level_iv)
    ImageView mLevelIv;
    @BindView(R.id.match_guess_price_tv)
    TextView mPriceTv;
    @BindView(R.id.tv_match)
    TextView mMatchTv;
    @BindView(R.id.ll_selection_list)
    LinearLayout mSelectionListLl;

    /**
     * Both popups are built on their first show and then reused, so their entries reflect the
     * filter lists as they were at that moment.
     */
    HotTopicPopWin2 lotteryPopup, leaguePopup;


    MatchGuessApi api;

    /**
     * Read when the popups are first built. leagueFilters is also handed to the filter screen
     * opened from the filter button.
     */
    List<MatchGuessMenu.FilterEntity> lotteryFilters = new ArrayList<>();
    List<MatchGuessMenu.FilterEntity> leagueFilters = new ArrayList<>();

    /**
     * Date groups, each identified by getNumber(). refreshMatchList flattens them, and
     * onExpand/onCollapse look groups up here by number.
     */
    List<LaunchBstModel> dateGroups = new ArrayList<>();
    /**
     * Flattened rows handed to the adapter. The list is cleared and rebuilt on every
     * refreshMatchList call.
     */
    private List<LaunchBstModel.MatchListEntity> matchRows = new ArrayList<>();

    private MatchGuessAdapter adapter;

    /**
     * Level and price info. It stays null until it is set, so showInputPopup falls back to empty
     * strings, and showLevelAndPrice must only be called once it is non-null.
     */
    MatchGuessBetScore.DataEntity guessData;
    /**
     * Preset stake values. showBetScoreButtons turns at most the first three into buttons.
     */
    List<MatchGuessBetScore.ScoreEntity> betScores = new ArrayList<>();

    LoadingStateView loadingHelper;

    private LinearLayoutManager layoutManager;
    @Deprecated
    int legacyType = 0;
    /**
     * Comma-joined league ids sent as the leagueId query value. "0" is the value used when no
     * league filter is selected.
     */
    private String leagueIds = "0";
    int type = 0;

    private int betStatus = 0;
    /**
     * Stake in coins. It is set by showBetScoreButtons, selectBetScore, onBet and
     * onBetInputConfirm. A value of 0, or one above the user's balance, stops registerMuteReceiver
     * before anything is sent.
     */
    private int betScore = 0;


    String pendingText = "";
    private MatchGuessInputPopWin inputPopWin;
    /**
     * Passed to the filter screen as the current selection and replaced by whatever list that
     * screen returns.
     */
    private List<MatchGuessMenu.FilterEntity> selectedFilters = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The loading helper is created before the content view. Its retry callback re-enters this
        // activity through MatchGuessRefreshCallback.
        loadingHelper = new LoadingStateView.Builder(this).build();
        loadingHelper.setRetryListener(new MatchGuessRefreshCallback(this));
        setContentView(R.layout.activity_match_guess);
        ButterKnife.bind(this);
        StatusBarHelper.tintImage(mHelpBtn, R.color.white);
        StatusBarHelper.tintImage(mFilterBtn, R.color.white);
        setTitleVisible(false);
        setStatusBarVisible(false);
        // Runs after ButterKnife.bind because mRecyclerView is null until binding has happened.
        loadingHelper.wrapView(mRecyclerView);
        initViews6();
    }

    /**
     * Order matters here. type must be read before addListHeader, because LotteryTypeAdapter
     * receives it, and before initViews, which picks the list URL from it. The header is attached
     * before the three requests go out.
     */
    private void initViews6() {
        api = new MatchGuessApi(this);
        // With no extra the screen opens in type 6, the single-selection mode that uses "an" odds.
        type = getIntent().getIntExtra(PARAMS_TYPE, 6);

        layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new MatchGuessAdapter(this);
        adapter.setMode(2);
        adapter.setOnItemActionListener(this);
        mRecyclerView.setAdapter(adapter);

        // getCurrentUser() is dereferenced directly, so a current user must exist when this screen
        // starts.
        mScoreTv.setText(String.valueOf(MyApplication.getCurrentUser().getBetScore()));

        addListHeader();

        loadLotteryMenu();
        loadScoreInfo();
        initViews();
        mRecyclerView.addOnScrollListener(new MatchGuessScrollListener(this));

        mMatchTv.setVisibility(View.GONE);
        mSelectionListLl.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        api.dispose();
    }

    /**
     * 显示输入金额的弹窗
     */
    private void showInputPopup() {
        // Level image and price default to empty strings when guessData has not arrived yet.
        String levelImg = "", price = "";
        if (guessData != null) {
            levelImg = guessData.getLvImg();
            price = guessData.getPrice();
        }
        // A new popup is created on every call and anchored to the input row. This activity
        // receives its onBet and onDismiss callbacks.
        inputPopWin = new MatchGuessInputPopWin(this, levelImg, price);
        inputPopWin.setListener(this);
        inputPopWin.show(mInputLayout);
    }

    @Override
    public void onDismiss() {
        mBetScoreTv.setVisibility(View.VISIBLE);
        mBetScoreLayout.setVisibility(View.VISIBLE);
        mBetCommitBtn.setVisibility(View.VISIBLE);
        mInputLayout.setVisibility(View.GONE);
        ViewGroup.LayoutParams layoutParams = mBottomPlaceView.getLayoutParams();
        layoutParams.height = AbViewUtil.dip2px(this, 180);
        mBottomPlaceView.setLayoutParams(layoutParams);
    }

    @Override
    public void onBet(long score) {
        betScore = (int) score;
        registerMuteReceiver();
    }

    /**
     * 显示联赛下拉
     */
    private void showLeaguePopup() {
        // The league names come from leagueFilters. Every lottery entry whose id equals the
        // current type also adds its own name as a filter. For example, type 5 with a lottery
        // entry of id 5 adds that entry's name.
        if (leaguePopup == null) {
            List<String> league = new ArrayList<>();
            for (MatchGuessMenu.FilterEntity filter : leagueFilters) {
                league.add(filter.getName());
            }
            leaguePopup = new HotTopicPopWin2(this, league);
            for (MatchGuessMenu.FilterEntity filter : lotteryFilters) {
                if (type == filter.getId()) {
                    leaguePopup.addFilter(filter.getName());
                }
            }
            leaguePopup.setOnFilterSelectListener(new LeagueFilterListener(this));
        }
        leaguePopup.show(mDividerView);
    }

    /**
     * 显示彩种下拉
     */
    private void showLotteryPopup() {
        // Built lazily from the names of lotteryFilters and shown below the divider, in the same
        // way as the league popup.
        if (lotteryPopup == null) {
            List<String> lotteries = new ArrayList<>();
            for (MatchGuessMenu.FilterEntity filter : lotteryFilters) {
                lotteries.add(filter.getName());
            }
            lotteryPopup = new HotTopicPopWin2(this, lotteries);
            lotteryPopup.setOnFilterSelectListener(new LotteryFilterListener(this));
        }
        lotteryPopup.show(mDividerView);
    }

    /**
     * 显示投注分数的选项 根据返回的分数显示 1-3个
     */
    final void showBetScoreButtons() {
        // The first preset is shown selected and becomes the current stake. The second and third
        // buttons appear only when the list has more than one or more than two entries. For
        // example, two presets of 10 and 50 show buttons 1 and 2, set betScore to 10 and leave
        // button 3 as laid out. An empty list changes nothing.
        if (betScores.size() > 0) {
            int score = betScores.get(0).getVal();
            mBetScore1Tv.setVisibility(View.VISIBLE);
            mBetScore1Tv.setText(String.valueOf(score));
            mBetScore1Tv.setSelected(true);
            mBetScoreTv.setText(String.valueOf(score));

            this.betScore = score;
        }
        if (betScores.size() > 1) {
            mBetScore2Tv.setVisibility(View.VISIBLE);
            mBetScore2Tv.setText(String.valueOf(betScores.get(1).getVal()));
        }
        if (betScores.size() > 2) {
            mBetScore3Tv.setVisibility(View.VISIBLE);
            mBetScore3Tv.setText(String.valueOf(betScores.get(2).getVal()));
        }
    }

    /**
     * 已登录时显示兑换积分的弹窗
     */
    private void showInvalidOperationDialog() {
        // The exchange dialog opens only when LoginChecker.checkLogin passes.
        if (LoginChecker.checkLogin(this)) {
            ExchangeScoreDialog.newInstance(this, getSupportFragmentManager());
        }
    }

    /**
     * 投注积分的点击
     *
     * @param position which score
     * @param view     点击的 view
     */
    private void selectBetScore(int position, View view) {
        // Positions 0 to 2 pick a preset. Position 3 switches the bottom area to custom input and
        // returns before the selection highlighting below runs.
        if (position == 3) {
            mBetScoreTv.setVisibility(View.GONE);
            mBetScoreLayout.setVisibility(View.GONE);
            mBetCommitBtn.setVisibility(View.GONE);
            mInputLayout.setVisibility(View.VISIBLE);
            // The edit text is disabled because the amount is typed into the popup that
            // showInputPopup opens.
            mInputEdt.setEnabled(false);
            ViewGroup.LayoutParams layoutParams = mBottomPlaceView.getLayoutParams();
            // The placeholder shrinks to 76dp while the input row is visible. onDismiss puts it
            // back to 180dp.
            layoutParams.height = AbViewUtil.dip2px(this, 76);
            mBottomPlaceView.setLayoutParams(layoutParams);
            showInputPopup();
            return;
        }
        mBetScoreTv.setVisibility(View.VISIBLE);
        mInputLayout.setVisibility(View.GONE);
        // If the preset list is shorter than the position, the stake and text keep their previous
        // value, but the clicked view is still highlighted below. For example, with a single
        // preset, position 1 highlights button 2 while betScore keeps the first preset's value.
        if (betScores.size() > position) {
            betScore = betScores.get(position).getVal();
            mBetScoreTv.setText(String.valueOf(betScore));
        }
        // All four buttons are cleared first so that only the clicked one ends up selected.
        mBetScore1Tv.setSelected(false);
        mBetScore2Tv.setSelected(false);
        mBetScore3Tv.setSelected(false);
        mBetOtherTv.setSelected(false);
        view.setSelected(true);
    }

    private void onBetInputConfirm() {
        String text = mInputEdt.getText().toString();
        // An empty input shows the hint as a toast and submits nothing.
        if (TextUtils.isEmpty(text)) {
            new ToastHelper(this)
                    .show(getString(R.string.match_guess_bet_input_hint));
            return;
        }
        int myScore = MyApplication.getCurrentUser().getBetScore();
        int score = NumberUtil.parseInt(text);
        // The typed amount is capped at the balance. With a balance of 500, typing 800 stakes 500,
        // while typing 300 stakes 300.
        betScore = score > myScore ? myScore : score;
        registerMuteReceiver();
    }

    private void loadLotteryMenu() {
        String url = ApiUrls.NIU_MENU_URL2;
        AppLog.logInfo("aaa", "球王下拉菜单:" + url);
        // The menu response is handled by MatchGuessMenuListener.
        httpClient.get(url, new MatchGuessMenuListener(this));
    }

    /**
     * 获取投注分数
     */
    private void loadScoreInfo() {
        String url = ApiUrls.NIU_BET_SCORE_V6_URL;
        AppLog.logInfo("aaa", "获取投注积分信息:" + url);
        // The score-info response is handled by MatchGuessBetScoreListener.
        httpClient.get(url, new MatchGuessBetScoreListener(this));
    }

    /**
     * 悬浮标题: 随列表滚动更新文字和位置
     */
    final void updateListTitle() {
        // Position 0 is the header view, so the floating title appears only once the first visible
        // item is past it.
        int first = layoutManager.findFirstVisibleItemPosition();
        if (first > 0) {
            mListTitleLayout.setVisibility(View.VISIBLE);
        } else {
            mListTitleLayout.setVisibility(View.GONE);
            return;
        }
        // The child under the horizontal midpoint, 5px from the top, supplies the title text when
        // its tag is a String.
        View view = mRecyclerView.findChildViewUnder(mListTitleTv.getMeasuredWidth() / 2, 5.0f);
        if (view != null && view.getTag() != null && view.getTag() instanceof String) {
            mListTitleTv.setText((String) view.getTag());
            AppLog.logInfo("tag", "titleView");
        }
        // The row just below the floating title is inspected. When it is a group title row (id
        // match_guess_title_ll_bg) that is still below the top, the floating title is shifted up
        // by the difference so that the next title pushes it away. For example, with a 40px title
        // and the next group title at top 25, the translation is -15.
        View view2 = mRecyclerView.findChildViewUnder(mListTitleLayout.getMeasuredWidth() / 2, mListTitleLayout.getMeasuredHeight() + 1);
        if (view2 != null && view2.getId() == R.id.match_guess_title_ll_bg) {
            int offset = view2.getTop() - mListTitleLayout.getMeasuredHeight();
            if (view2.getTop() > 0) {
                mListTitleLayout.setTranslationY(offset);
            } else {
                mListTitleLayout.setTranslationY(0);
            }
        } else {
            mListTitleLayout.setTranslationY(0);
        }
    }

    /**
     * 校验选中的赛事并提交投注
     */
    private void registerMuteReceiver() {
        //投注的积分大于用户积分或积分为0时不能提交

        if (MyApplication.getCurrentUser().getBetScore() < betScore) {
            // The stake is checked against the user's current balance before any selection is
            // read. This branch and the zero check below each stop with a toast.
            ToastUtil.makeText(MatchGuessActivity.this, "竞猜金币不能为0").show();
            return;
        }

        if (betScore == 0) {
            ToastUtil.makeText(MatchGuessActivity.this, "竞猜金币不能为0").show();
            return;
        }
        String matchData;

        List<LaunchBstModel.MatchListEntity> selectedData = new ArrayList<>();
        List<FilterGroup.FilterOption> selectedOptions = new ArrayList<>();
        List<MatchDataInfo.Match> selectedMatches = new ArrayList<>(); //选中的赛事, 用于显示

        // Types 5 and 6 use the adapter's single selected position and the odds of the first
        // company on that row.
        if (type >= TYPE_FIVE) {
            int checkPosition = adapter.getSelectedPosition();
            if (checkPosition == -1) {
                ToastUtil.makeText(this, "请选择赛事", Toast.LENGTH_LONG).show();
                return;
            }
            if (adapter.getItems().size() < checkPosition - 1) {
                return;
            }
            // getSelectedPosition is offset by one from the adapter's items, which lines up with
            // the header view that addListHeader installs at the top of the adapter. For example,
            // adapter position 3 reads adapter.getItems().get(2).
            LaunchBstModel.MatchListEntity item = adapter.getItems().get(checkPosition - 1);
            String showDesc = item.getTeamHName() + "vs" + item.getTeamAName();
            String remark = "";
            selectedData.add(item);
            StringBuilder content = new StringBuilder("");
            // The record starts as matchId,homeName,homeId,awayName,awayId,saleCloseSeconds. The
            // sale close time is converted from milliseconds to seconds.
            content.append(item.getMatchId()).append(",")
                    .append(item.getTeamHName()).append(",").append(item.getTeamHId()).append(",")
                    .append(item.getTeamAName()).append(",").append(item.getTeamAId()).append(",")
                    .append(item.getSaleCloseTime().getTime() / 1000).append(",");
            List<LaunchBstModel.CompanysData> companysDataList = item.getCompanys();
            // With no company, or an empty odds list, a toast is shown and nothing is sent.
            if (companysDataList.size() == 0 || companysDataList.get(0).getOddsList().size() == 0) {
                showToast("获取回报率出错");
                return;
            }
            if (companysDataList.size() > 0) {
                LaunchBstModel.CompanysData companysData = companysDataList.get(0);
                List<LaunchBstModel.CompanysData.OddsListEntity> oddsList = companysData.getOddsList();
                if (oddsList.size() > 0) {
                    LaunchBstModel.CompanysData.OddsListEntity entity = null;
                    for (LaunchBstModel.CompanysData.OddsListEntity oddsListEntity : oddsList) {
                        // Type 6 takes the first odds entry of type "an" and type 5 the first of
                        // type "ou". When no entry matches, a toast is shown and nothing is sent.
                        boolean matched = (type == TYPE_SIX && "an".equals(oddsListEntity.getType()))
                                || (type == TYPE_FIVE && "ou".equals(oddsListEntity.getType()));
                        if (matched) {
                            entity = oddsListEntity;
                            break;
                        }
                    }
                    if (entity == null) {
                        showToast("获取回报率出错");
                        return;
                    }
                    content.append(entity.getConcedeVal()).append(",");
                    // The company's check state chooses the side. State 1 writes side 1 and the
                    // home odds. Any other state writes -1 and the away odds. The record ends with
                    // the company name.
                    int checkBoxState = companysData.getCheckBoxState();
                    if (checkBoxState == 1) {
                        content.append("1");
                    } else {
                        content.append("-1");
                    }
                    content.append(",");
                    if (checkBoxState == 1) {
                        content.append(entity.getHOdds());
                        remark += item.getTeamHName();
                        remark += "(" + entity.getConcedeVal() + ")";
                        remark += entity.getHOdds();
                    } else {
                        content.append(entity.getAOdds());
                        remark += item.getTeamAName();
                        remark += "(" + entity.getConcedeVal() + ")";
                        remark += entity.getAOdds();
                    }
                    content.append(",").append(companysData.getCompanyName());

                    selectedOptions.add(new FilterGroup.FilterOption(showDesc, remark));
                    selectedMatches.add(new MatchDataInfo.Match("", remark));
                }
            }
            matchData = content.toString();
        } else {
            // Types 1 to 4 encode every checked row. The toast for an empty selection does not
            // return. For each of types 1 to 4 the count check in the switch below is what stops
            // the submit.
            List<LaunchBstModel.MatchListEntity> checkedItem = adapter.getCheckedItems();
            selectedData.addAll(checkedItem);
            if (checkedItem.size() == 0) {
                ToastUtil.makeText(this, "请选择赛事", Toast.LENGTH_LONG).show();
            }
            switch (type) {
                case 1: //单关
                    if (checkedItem.size() == 0) {
                        ToastUtil.makeText(this, "单关 需要选择一场比赛", Toast.LENGTH_LONG).show();
                        return;
                    } else if (checkedItem.size() != 1) {
                        ToastUtil.makeText(this, "单关 仅可选择一场赛事", Toast.LENGTH_LONG).show();
                        return;
                    }
                    break;
                case 2:
                    if (checkedItem.size() != 2) { //2串1
                        ToastUtil.makeText(this, "2串1 需要选择两场比赛", Toast.LENGTH_LONG).show();
                        return;
                    }
                    break;
                case 3: //3串1
                    if (checkedItem.size() != 3) {
                        ToastUtil.makeText(this, "3串1 需要选择三场比赛", Toast.LENGTH_LONG).show();
                        return;
                    }
                    break;
                case 4: //3串4
                    if (checkedItem.size() != 3) {
                        ToastUtil.makeText(this, "3串4 需要选择三场比赛", Toast.LENGTH_LONG).show();
                        return;
                    }
                    break;
            }
            StringBuffer sb = new StringBuffer();
            // Each checked row becomes
            // matchId,homeName,homeId,awayName,awayId,closeSeconds,rq,result,odds,竞彩, and records
            // are joined with "|".
            for (int i = 0; i < checkedItem.size(); i++) {
                LaunchBstModel.MatchListEntity item = checkedItem.get(i);
                String showDesc = item.getTeamHName() + "vs" + item.getTeamAName();
                sb.append(item.getMatchId()).append(",")   //比赛id
                        .append(item.getTeamHName()).append(",")  //主队名称
                        .append(item.getTeamHId()).append(",") //主队id
                        .append(item.getTeamAName()).append(",")  //客队名称
                        .append(item.getTeamAId()).append(",");    //客队id

                long date = item.getSaleCloseTime().getTime() / 1000;
                AppLog.logInfo("aaa", "开赛时间：" + date);
                sb.append(date).append(",");

                int checkBoxState = item.getCheckBoxState();
                // Check states 1 to 3 are the handicap options and carry the row's rq. States 4 to
                // 6 carry 0 in that field.
                if (checkBoxState < 4) {
                    sb.append(item.getRq()).append(",");
                } else {
                    sb.append("0").append(",");
                }

                // The result code is 1 for home win (states 1 and 4), 0 for a draw (2 and 5) and
                // -1 for everything else.
                if (checkBoxState == 1 || checkBoxState == 4) {
                    sb.append(1).append(",");
                } else if (checkBoxState == 2 || checkBoxState == 5) {
                    sb.append(0).append(",");
                } else {
                    sb.append(-1).append(",");
                }

                String bet, rq, odds;
                // States 1, 2 and 3 read the handicap odds (…OddsRq). States 4, 5 and 6 read the
                // plain odds with rq "0". Any other state appends no odds and leaves the labels
                // empty.
                switch (checkBoxState) {
                    case 1:
                        sb.append(item.getWOddsRq());
                        rq = "" + item.getRq();
                        bet = item.getTeamHName();
                        odds = "" + item.getWOddsRq();
                        break;
                    case 4:
                        sb.append(item.getWOdds());
                        odds = "" + item.getWOdds();
                        rq = "0";
                        bet = item.getTeamHName();
                        break;
                    case 2:
                        sb.append(item.getDOddsRq());
                        rq = "" + item.getRq();
                        bet = "平";
                        odds = "" + item.getDOddsRq();
                        break;
                    case 5:
                        sb.append(item.getDOdds());
                        bet = "平";
                        odds = "" + item.getDOdds();
                        rq = "0";
                        break;
                    case 3:
                        sb.append(item.getLOddsRq());
                        rq = "" + item.getRq();
                        bet = item.getTeamAName();
                        odds = "" + item.getLOddsRq();
                        break;
                    case 6:
                        sb.append(item.getLOdds());
                        rq = "0";
                        bet = item.getTeamAName();
                        odds = "" + item.getLOdds();
                        break;
                    default:
                        bet = "";
                        odds = "";
                        rq = "";
                        break;
                }
                sb.append(",").append("竞彩");
                sb.append("|");

                // Display label in the form bet(rq)[odds]. For example, a home win with rq -1 and
                // odds 1.85 gives "HomeName(-1)[1.85]".
                String remarksSub = String.format("%s(%s)[%s]", bet, rq, odds);
                selectedOptions.add(new FilterGroup.FilterOption(showDesc, remarksSub));
                selectedMatches.add(new MatchDataInfo.Match("", remarksSub));
            }
            //移除最后一个分隔符
            matchData = sb.substring(0, sb.length() - 1);
        }
        MatchDataInfo info = new MatchDataInfo();
        info.setTitle(matchData);
        info.setMatches(selectedMatches);

        // The post carries the member id, type, node id, stake, the user's crypto cer and the
        // encoded matchData. MatchGuessBetListener handles the reply.
        String url = ApiUrls.BET_V6_URL;
        AbRequestParams params = new AbRequestParams();
        params.put("memberId", String.valueOf(AppState.getUserId()));
        params.put("type", String.valueOf(type));
        params.put("nodeId", AppConfig.getNodeId());
        params.put("score", String.valueOf(betScore));
        params.put("cer", AppState.user.getCryptoCer());
        params.put("matchData", matchData);
        AppLog.logInfo("aaa", "投注：" + url);
        super.httpClient.post(url, params, new MatchGuessBetListener(this));

    }

    /**
     * Builds the same matchData encoding as registerMuteReceiver, but without checking the stake.
     * Labels here include the league name, and the result is passed to BetSelectScoreDialog
     * instead of being posted.
     */
    private void showBetSelectDialog() {
        String matchData;

        List<MatchDataInfo.Match> selectedMatches = new ArrayList<>(); //选中的赛事, 用于显示
        List<String> selectedOdds = new ArrayList<>(); //选中的赔率, 用于校验
        if (type >= TYPE_FIVE) {
            int checkPosition = adapter.getSelectedPosition();
            if (checkPosition == -1) {
                ToastUtil.makeText(this, "请选择赛事", Toast.LENGTH_LONG).show();
                return;
            }
            if (adapter.getItems().size() < checkPosition - 1) {
                return;
            }
            // Uses the same one-row offset as the submit path. The selected adapter position minus
            // one indexes the adapter's items.
            LaunchBstModel.MatchListEntity item = adapter.getItems().get(checkPosition - 1);
            // Label in the form "League: Home vs Away", used as the dialog's line for this match.
            String showDesc = String.format("%s: %s vs %s", item.getLeagueName(), item.getTeamHName(), item.getTeamAName());
            String remark = "";
            StringBuilder content = new StringBuilder("");
            content.append(item.getMatchId()).append(",")
                    .append(item.getTeamHName()).append(",").append(item.getTeamHId()).append(",")
                    .append(item.getTeamAName()).append(",").append(item.getTeamAId()).append(",")
                    .append(item.getSaleCloseTime().getTime() / 1000).append(",");
            List<LaunchBstModel.CompanysData> companysDataList = item.getCompanys();
            if (companysDataList.size() == 0 || companysDataList.get(0).getOddsList().size() == 0) {
                showToast("获取回报率出错");
                return;
            }
            if (companysDataList.size() > 0) {
                LaunchBstModel.CompanysData companysData = companysDataList.get(0);
                List<LaunchBstModel.CompanysData.OddsListEntity> oddsList = companysData.getOddsList();
                if (oddsList.size() > 0) {
                    LaunchBstModel.CompanysData.OddsListEntity entity = null;
                    for (LaunchBstModel.CompanysData.OddsListEntity oddsListEntity : oddsList) {
                        boolean matched = (type == TYPE_SIX && "an".equals(oddsListEntity.getType()))
                                || (type == TYPE_FIVE && "ou".equals(oddsListEntity.getType()));
                        if (matched) {
                            entity = oddsListEntity;
                            break;
                        }
                    }
                    if (entity == null) {
                        showToast("获取回报率出错");
                        return;
                    }
                    content.append(entity.getConcedeVal()).append(",");
                    int checkBoxState = companysData.getCheckBoxState();
                    if (checkBoxState == 1) {
                        content.append("1");
                    } else {
                        content.append("-1");
                    }
                    content.append(",");
                    if (checkBoxState == 1) {
                        content.append(entity.getHOdds());
                        remark = entity.getHOdds();
                        // Type 6 labels the sides 主/客 and type 5 labels them 大/小, each followed by
                        // the chosen odds. The odds string is also collected into selectedOdds.
                        String subDesc = String.format("%s%s", type == TYPE_SIX ? "主" : "大", entity.getHOdds());
                        selectedMatches.add(new MatchDataInfo.Match(showDesc, subDesc, remark));
                        selectedOdds.add(remark);
                    } else {
                        content.append(entity.getAOdds());
                        remark = entity.getAOdds();
                        String subDesc = String.format("%s%s", type == TYPE_SIX ? "客" : "小", entity.getAOdds());
                        selectedMatches.add(new MatchDataInfo.Match(showDesc, subDesc, remark));
                        selectedOdds.add(remark);
                    }
                    content.append(",").append(companysData.getCompanyName());
                }
            }
            matchData = content.toString();
        } else {
            //获取选中的内容
            List<LaunchBstModel.MatchListEntity> checkedItem = adapter.getCheckedItems();
            // As in the submit path, this toast does not return. The per-type count checks below
            // stop types 1 to 4.
            if (checkedItem.size() == 0) {
                ToastUtil.makeText(this, "请选择赛事", Toast.LENGTH_LONG).show();
            }
            switch (type) {
                case 1: //单关
                    if (checkedItem.size() == 0) {
                        ToastUtil.makeText(this, "单关 需要选择一场比赛", Toast.LENGTH_LONG).show();
                        return;
                    } else if (checkedItem.size() != 1) {
                        ToastUtil.makeText(this, "单关 仅可选择一场赛事", Toast.LENGTH_LONG).show();
                        return;
                    }
                    break;
                case 2:
                    if (checkedItem.size() != 2) { //2串1
                        ToastUtil.makeText(this, "2串1 需要选择两场比赛", Toast.LENGTH_LONG).show();
                        return;
                    }
                    break;
                case 3: //3串1
                    if (checkedItem.size() != 3) {
                        ToastUtil.makeText(this, "3串1 需要选择三场比赛", Toast.LENGTH_LONG).show();
                        return;
                    }
                    break;
                case 4: //3串4
                    if (checkedItem.size() != 3) {
                        ToastUtil.makeText(this, "3串4 需要选择三场比赛", Toast.LENGTH_LONG).show();
                        return;
                    }
                    break;
            }
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < checkedItem.size(); i++) {
                LaunchBstModel.MatchListEntity item = checkedItem.get(i);
                String showDesc = String.format("%s: %s vs %s", item.getLeagueName(), item.getTeamHName(), item.getTeamAName());
                sb.append(item.getMatchId()).append(",")   //比赛id
                        .append(item.getTeamHName()).append(",")  //主队名称
                        .append(item.getTeamHId()).append(",") //主队id
                        .append(item.getTeamAName()).append(",")  //客队名称
                        .append(item.getTeamAId()).append(",");    //客队id

                long date = item.getSaleCloseTime().getTime() / 1000;
                AppLog.logInfo("aaa", "开赛时间：" + date);
                sb.append(date).append(",");

                int checkBoxState = item.getCheckBoxState();
                if (checkBoxState < 4) {
                    sb.append(item.getRq()).append(",");
                } else {
                    sb.append("0").append(",");
                }

                if (checkBoxState == 1 || checkBoxState == 4) {
                    sb.append(1).append(",");
                } else if (checkBoxState == 2 || checkBoxState == 5) {
                    sb.append(0).append(",");
                } else {
                    sb.append(-1).append(",");
                }

                String rq, odds;
                String capType;
                // The side label comes from the same check-state mapping as the submit path: 1 and
                // 4 are 主胜, 2 and 5 are 平, 3 and 6 are 客胜.
                switch (checkBoxState) {
                    case 1:
                        capType = "主胜";
                        sb.append(item.getWOddsRq());
                        rq = "" + item.getRq();
                        odds = "" + item.getWOddsRq();
                        break;
                    case 4:
                        capType = "主胜";
                        sb.append(item.getWOdds());
                        odds = "" + item.getWOdds();
                        rq = "0";
                        break;
                    case 2:
                        capType = "平";
                        sb.append(item.getDOddsRq());
                        rq = "" + item.getRq();
                        odds = "" + item.getDOddsRq();
                        break;
                    case 5:
                        capType = "平";
                        sb.append(item.getDOdds());
                        odds = "" + item.getDOdds();
                        rq = "0";
                        break;
                    case 3:
                        capType = "客胜";
                        sb.append(item.getLOddsRq());
                        rq = "" + item.getRq();
                        odds = "" + item.getLOddsRq();
                        break;
                    case 6:
                        capType = "客胜";
                        sb.append(item.getLOdds());
                        rq = "0";
                        odds = "" + item.getLOdds();
                        break;
                    default:
                        capType = "";
                        odds = "";
                        rq = "";
                        break;
                }
                sb.append(",").append("竞彩");
                sb.append("|");
                // Label in the form side(rq)odds, for example "主胜(-1)1.85". The odds string also
                // goes into selectedOdds.
                String remarksSub = String.format("%s(%s)%s", capType, rq, odds);
                selectedMatches.add(new MatchDataInfo.Match(showDesc, remarksSub, odds));
                selectedOdds.add(odds);
            }
            //移除最后一个分隔符
            matchData = sb.substring(0, sb.length() - 1);
        }

        MatchDataInfo info = new MatchDataInfo();
        info.setTitle(matchData);
        info.setMatches(selectedMatches);
        // The type is passed along so the dialog receives the bet mode together with the encoded
        // data and the match list.
        info.setType(type);

        BetSelectScoreDialog selectScoreDialog = BetSelectScoreDialog.newInstance(info);

        // BetScoreSelectListener2 receives the info and the dialog itself, so that a chosen score
        // can be acted on from there.
        selectScoreDialog.setScoreSelectListener(new BetScoreSelectListener2(this, info, selectScoreDialog));
        // commitAllowingStateLoss lets the dialog be added even after the activity state has been
        // saved, instead of throwing.
        getSupportFragmentManager()
                .beginTransaction()
                .add(selectScoreDialog, selectScoreDialog.getClass().getName())
                .commitAllowingStateLoss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are handled. Cancelled results from either request code leave the screen
        // as it is.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 1) {
            if (data == null) return;
            // requestCode 1 is the league filter screen opened from the filter button. An empty
            // result clears selectedFilters, resets leagueIds to "0" and reloads the list.
            List<MatchGuessMenu.FilterEntity> list = (List<MatchGuessMenu.FilterEntity>) data.getSerializableExtra("params_selected_item");
            if (list.size() == 0) {
                selectedFilters = list;
                leagueIds = "0";
                initViews();
                return;
            }
            // The returned ids are joined with commas, for example ids 12 and 35 give "12,35". An
            // identical string skips the reload. The comparison depends on order, so "35,12" still
            // triggers a reload.
            selectedFilters = list;
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < selectedFilters.size(); i++) {
                sb.append(selectedFilters.get(i).getId());
                if (i != selectedFilters.size() - 1) { //补齐分割符号
                    sb.append(",");
                }
            }
            if (leagueIds.equals(sb.toString())) {
                return;
            }
            leagueIds = sb.toString();
            initViews();
        } else if (requestCode == 2) {
            // Any OK result for request code 2 closes this screen.
            finish();
        }
    }

    /**
     * 加载赛事列表
     */
    public void initViews() {
        // Types 1 to 4 use the lottery list URL and higher types use the QW list URL. For example,
        // type 5 with leagueIds "12,35" requests QW_MATCH_LIST_URL + "?leagueId=12,35". The ids
        // are appended as they are.
        String joint = ApiUrls.LOTTERY_LIST_URL;
        if (type > 4) {
            joint = ApiUrls.QW_MATCH_LIST_URL;
        }
        String url = joint + "?leagueId=" + leagueIds;
        AppLog.logInfo("aaa 赛事竞猜", "url:" + url);
        super.httpClient.get(url, new MatchGuessListListener(this));

    }

    /**
     * Every bound click is routed by view id. Preset buttons map to positions 0 to 2 and the
     * "other" button to 3.
     */
    @OnClick({R.id.match_guess_back_btn, R.id.match_guess_help_btn, R.id.match_guess_lottery_tv,
            R.id.match_guess_league_tv,
            R.id.match_guess_bet_score1_tv,
            R.id.match_guess_bet_score2_tv,
            R.id.match_guess_bet_score3_tv,
            R.id.match_guess_bet_commit_btn,
            R.id.match_guess_score_layout,
            R.id.match_guess_filter_btn,
            R.id.match_guess_bet_sure_btn,
            R.id.next_tv,
            R.id.match_guess_bet_other_tv})
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.match_guess_back_btn) {
            //返回
            onBackPressed();
        } else if (viewId == R.id.match_guess_help_btn) {
            Intent intent = new Intent(MatchGuessActivity.this, MyWebViewActivity.class);
            intent.putExtra("url", "http://www.guessrules.example/hbt/guess_rule.html");
            intent.putExtra("title", "竞猜规则");
            startActivity(intent);
        } else if (viewId == R.id.match_guess_lottery_tv) {
            showLotteryPopup();
        } else if (viewId == R.id.match_guess_league_tv) {
            showLeaguePopup();
        } else if (viewId == R.id.match_guess_bet_score1_tv) { //投注积分获取
            selectBetScore(0, view);
        } else if (viewId == R.id.match_guess_bet_score2_tv) {
            selectBetScore(1, view);
        } else if (viewId == R.id.match_guess_bet_score3_tv) {
            selectBetScore(2, view);
        } else if (viewId == R.id.match_guess_bet_other_tv) {
            selectBetScore(3, view);
        } else if (viewId == R.id.match_guess_bet_commit_btn) {
            // Two statistics events are logged before the submit. BetStatistics.onEvent then runs
            // after registerMuteReceiver returns, whether or not that call posted a bet.
            StatisticsManager.logEvent(this, "50012",
                    "球王争霸-球王推介-我要竞猜-发布推介");
            StatisticsManager.logEvent(this, "50006",
                    "球王争霸-我要竞猜-赛事竞猜详情页-下注");
            registerMuteReceiver();
            BetStatistics.onEvent(this, 2);
        } else if (viewId == R.id.match_guess_score_layout) {
            showInvalidOperationDialog();
        } else if (viewId == R.id.match_guess_filter_btn) {
            // Request code 1 ties this screen to the league filter branch of onActivityResult.
            startActivityForResult(MatchGuessFilterActivity.createIntent(this, leagueFilters, selectedFilters), 1);
        } else if (viewId == R.id.match_guess_bet_sure_btn) {
            onBetInputConfirm();
        } else if (viewId == R.id.next_tv) {

            // next_tv goes through the score dialog instead of posting a bet directly.
            showBetSelectDialog();
        }
    }

    /**
     * 展开分组: 把该分组的比赛加入列表
     *
     * @param item     分组标题项
     * @param position 比赛插入列表的位置
     */
    @Override
    public void onExpand(LaunchBstModel.MatchListEntity item, int position) {
        // The first group whose number matches the clicked title row has its matches inserted at
        // the given position. When no group matches, nothing changes. The whole list is then
        // rebound with notifyDataSetChanged.
        for (LaunchBstModel model : dateGroups) {
            int number = model.getNumber();
            if (number == item.getNumber()) {
                adapter.getItems().addAll(position, model.getMatchList());
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * 收起分组: 把该分组的比赛从列表中移除
     *
     * @param item     分组标题项
     * @param position 分组标题项在列表中的位置
     */
    @Override
    public void onCollapse(LaunchBstModel.MatchListEntity item, int position) {
        // removeAll drops every adapter item equal to an entry of the matching group's list. Only
        // the first group with that number is used.
        for (LaunchBstModel model : dateGroups) {
            int number = model.getNumber();
            if (number == item.getNumber()) {
                adapter.getItems().removeAll(model.getMatchList());
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Each group becomes one title row (view type 0) followed by its matches. Matches use view
     * type 2 for type 6, 3 for type 5 and 1 otherwise. Every row is stamped with its group's date
     * and number so that onExpand and onCollapse can find the group. For example, two groups of 3
     * and 2 matches give 7 rows.
     */
    final void refreshMatchList() {
        matchRows.clear();
        for (LaunchBstModel model : dateGroups) {
            LaunchBstModel.MatchListEntity item = new LaunchBstModel.MatchListEntity();
            item.setMatchDate(model.getMatchDate());
            item.setNumber(model.getNumber());
            item.setViewType(0);  //比赛列表标题
            matchRows.add(item);
            List<LaunchBstModel.MatchListEntity> list = model.getMatchList();
            for(LaunchBstModel.MatchListEntity e: list){
                if (type == TYPE_SIX) {
                    e.setViewType(2);
                } else if (type == TYPE_FIVE) {
                    e.setViewType(3);
                } else {
                    e.setViewType(1);
                }
                e.setMatchDate(model.getMatchDate());
                e.setNumber(model.getNumber());
                matchRows.add(e);
            }
        }
        // The adapter is cleared before the new rows are added, so no rows from the previous load
        // remain.
        adapter.clear();
        adapter.addItems(matchRows);
        adapter.notifyDataSetChanged();
    }

    /**
     * The header holds a three-column grid of lottery types built from the current type. The local
     * adapter shadows the field, which is why the header is attached through this.adapter. Type
     * picks are reported to MatchGuessFilterCallback.
     */
    private void addListHeader() {
        View headerView = LayoutInflater.from(this)
                .inflate(R.layout.view_match_guess_header, mRecyclerView, false);
        RecyclerView lotteryRecycler = ((RecyclerView) headerView.findViewById(R.id.match_guess_lottery_recycler_view));
        lotteryRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        lotteryRecycler.addItemDecoration(new SpaceItemDecoration(this));
        LotteryTypeAdapter adapter = new LotteryTypeAdapter(this, type);
        lotteryRecycler.setAdapter(adapter);
        adapter.setOnTypeSelectedListener(new MatchGuessFilterCallback(this));
        this.adapter.setHeaderView(headerView);
    }

    /**
     * Use this to open the screen. The type stored under PARAMS_TYPE decides the list source and
     * the selection mode.
     */
    public static Intent createIntent(Context context, int type) {
        Intent intent = new Intent(context, MatchGuessActivity.class);
        intent.putExtra(PARAMS_TYPE, type);
        return intent;
    }

    /**
     * guessData must be set before this runs. The price is formatted through the global_price_unit
     * string resource.
     */
    final void showLevelAndPrice() {
        ImageLoaderHelper2.getInstance().displayImageDefault(guessData.getLvImg(), mLevelIv);
        mPriceTv.setText(getString(R.string.global_price_unit, guessData.getPrice()));
    }
}
