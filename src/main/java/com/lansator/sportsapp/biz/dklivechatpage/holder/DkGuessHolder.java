/*
 * Drives two guessing panels in the live chat view: a timed question whose answers are shown in a
 * grid, and a match betting card. setMatch stores the room's match and, for a logged-in user on a
 * bettable match not yet in their comma-separated betIds, fetches betting data, handing the reply
 * to GuessLoadResponseListener. showMatchOdds fills the card from the first company's "an" odds
 * entry and attaches the odds click listeners. showQuestion hides the card, lists the answers and
 * restarts the countdown, and onSelected sends the chosen answer. placeBet checks the score and
 * builds the match string that submitBet posts. release cancels pending requests and the timer.
 */
package com.lansator.sportsapp.biz.dklivechatpage.holder;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.ballKing.GuessSelection;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.biz.ballkingpage.dialog.MatchGuessBetDialog;
import com.lansator.sportsapp.biz.dklivechatpage.adapter.QuestionSelectionAdapter;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.ImageLoaderHelper2;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.model.LaunchBstModel;
import com.lansator.sportsapp.model.dklive.ChatRoomDetail;
import com.lansator.sportsapp.model.socket.QuestionData;
import com.lansator.sportsapp.util.SpanUtil;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.LoadingDialog3;

import java.util.List;

/**
 * 竞猜投注
 */
public class DkGuessHolder implements QuestionSelectionAdapter.OnSelectionListener {
    private static final int TIMEOUT_MS = 10000;
    public View rootView;
    AbstractActivity activity;
    @BindView(R.id.guess_question_tv)
    TextView mGuessQuestionTv;
    @BindView(R.id.guess_selection_rv)
    RecyclerView mGuessSelectionRv;
    @BindView(R.id.guess_counter_tv)
    TextView mGuessCounterTv;
    @BindView(R.id.question_guess_layout)
    LinearLayout mQuestionGuessLayout;
    //内购竞猜
    @BindView(R.id.bk_guess_match_tv)
    TextView mBkMatchTv;
    @BindView(R.id.bk_guess_left_team_tv)
    TextView mBkLeftTeamTv;
    @BindView(R.id.bk_guess_left_img_iv)
    ImageView mBkLeftImgIv;
    @BindView(R.id.bk_guess_right_img_iv)
    ImageView mBkRightImgIv;
    @BindView(R.id.bk_guess_right_team_tv)
    TextView mBkRightTeamTv;
    @BindView(R.id.bk_guess_draw_odds_tv)
    TextView mBkDrawOddsTv;
    @BindView(R.id.bk_guess_left_odds_tv)
    TextView mBkLeftOddsTv;
    @BindView(R.id.bk_guess_right_odds_tv)
    TextView mBkRightOddsTv;
    @BindView(R.id.bk_guess_layout)
    RelativeLayout mBkLayout;
    //答题结果
    @BindView(R.id.result_layout)
    LinearLayout mResultLayout;
    @BindView(R.id.result_tv)
    TextView mResultTv;
    /**
     * Match of the current room; onSelected sends nothing until setMatch has set it.
     */
    private ChatRoomDetail.DataEntity matchData;
    /**
     * Question now on screen; set by showQuestion and read by onSelected for its qid.
     */
    private QuestionData question;
    private AbHttpUtil httpUtil;
    /**
     * At most one countdown runs, because showQuestion cancels the old timer before making a new
     * one.
     */
    private CountDownTimer countDownTimer;
    MatchGuessBetDialog betDialog;
    LoadingDialog3 loadingDialog;


    public DkGuessHolder(AbstractActivity activity, View view) {
        this.activity = activity;
        this.rootView = view;
        // Binding must come before initRecycler, which reads mGuessSelectionRv; without it that
        // field would still be null.
        ButterKnife.bind(this, rootView);
        httpUtil = new AbHttpUtil(activity);
        loadingDialog = new LoadingDialog3(activity);
        initRecycler();
    }

    /**
     * Only hides the betting card; the data and click listeners stay, so a later showMatchOdds
     * call can fill it again.
     */
    @OnClick({R.id.bk_guess_close_btn})
    public void onClick() {
        mBkLayout.setVisibility(View.GONE);
    }

    /**
     * 初始化竞猜问题
     */
    private void initRecycler() {
        // Answer options are laid out two per row.
        mGuessSelectionRv.setLayoutManager(new GridLayoutManager(activity, 2));
    }

    /**
     * 获取内购竞猜
     */
    private void loadGuessData() {
        // Reads matchData, so it must not run before setMatch; its only caller here is setMatch,
        // after the assignment.
        String url = ApiUrls.qwMatchListUrl;
        AbRequestParams params = new AbRequestParams();
        params.put("matchId", matchData.getMatchId());
        httpUtil.get(url, params, new GuessLoadResponseListener(this));
    }

    /**
     * 竞猜下注
     */
    private void submitBet(String matchInfo, int betScore) {
        // Posts the member id, fixed type "6", node id, score, the user's crypto certificate and
        // the match string built by placeBet.
        String url = ApiUrls.betV6Url;
        AbRequestParams params = new AbRequestParams();
        params.put("memberId", String.valueOf(AppState.getUserId()));
        params.put("type", "6");
        params.put("nodeId", AppConfig.getNodeId());
        params.put("score", String.valueOf(betScore));
        params.put("cer", AppState.user.getCryptoCer());
        params.put("matchData", matchInfo);

        AppLog.logInfo("aaa", "投注：" + url);
        AppLog.logInfo("aaa", "投注参数：" + matchInfo);

        // No request is sent once the activity is null or finishing, so no reply comes back for a
        // closed screen.
        if (activity != null && !activity.isFinishing())
            httpUtil.post(url, params, new GuessResponseListener(this));
    }

    /**
     * The one-argument form always counts as a refresh.
     */
    public void setMatch(ChatRoomDetail.DataEntity matchData) {
        setMatch(matchData, true);
    }

    public void setMatch(ChatRoomDetail.DataEntity matchData, boolean isRefresh) {
        // Stored before the login check, so the match is kept even for a logged-out user and
        // onSelected can still use it.
        this.matchData = matchData;

        if (!LoginChecker.isLoggedIn()) return;

        // Loads only when the match takes bets, is a match, and a refresh was asked for.
        if (this.matchData.hasBet() && this.matchData.isMatch() && isRefresh) {
            String betIds = MyApplication.getCurrentUser().getBetIds();
            if (!TextUtils.isEmpty(betIds)) {
                // Exact string compare per id: with betIds "12,34" and match id "34" the loop
                // returns and nothing loads; " 34" with a space would not match.
                String[] idsArr = betIds.split(",");
                for (String id : idsArr) {
                    if (TextUtils.equals(id, this.matchData.getMatchId()))
                        return;
                }
            }
            //加载数据
            loadGuessData();
        }
    }

    private void loadTeamImage(String url, ImageView imageView) {
        // The layout-params width is used as the target size, so the ImageView is expected to
        // declare a fixed width.
        int size = imageView.getLayoutParams().width;
        ImageLoaderHelper2.getInstance().displayImageWithStubAndListener(url,
                imageView, R.drawable.bg_default_header_small,
                new ImageLoaderHelper2.ScaledBitmapListener(size));
    }

    //显示足球竞猜
    void showMatchOdds(LaunchBstModel.MatchListEntity matchEntity) {
        // The header reads as league name, a space, the end time, then the "截止" suffix.
        mBkMatchTv.setText(matchEntity.getLeagueName() + " " + matchEntity.getEndTime() + "截止");
        //球队名称
        mBkLeftTeamTv.setText(matchEntity.getTeamHName());
        mBkRightTeamTv.setText(matchEntity.getTeamAName());
        //球队图片
        loadTeamImage(matchEntity.gethTeamImg(), mBkLeftImgIv);
        loadTeamImage(matchEntity.getaTeamImg(), mBkRightImgIv);
        //赔率
        List<LaunchBstModel.CompanysData> companysList = matchEntity.getCompanys();
        // Only the first company is read; with no company or no odds, the labels and click
        // listeners are left as they were.
        if (companysList.size() > 0 && companysList.get(0).getOddsList().size() > 0) {
            for (LaunchBstModel.CompanysData.OddsListEntity oddsEntity :
                    companysList.get(0).getOddsList()) {
                // The first entry of type "an" fills the labels and wires both odds buttons, then
                // the method returns; later entries are ignored.
                if (!"an".equals(oddsEntity.getType()))
                    continue;
                mBkLeftOddsTv.setText(String.format("主队%s", oddsEntity.getHOdds()));
                // The middle label shows the concede value, between the home odds on the left and
                // the away odds on the right.
                mBkDrawOddsTv.setText(String.format("%s", oddsEntity.getConcede()));
                mBkRightOddsTv.setText(String.format("客队%s", oddsEntity.getAOdds()));

                //提交投注
                mBkLeftOddsTv.setOnClickListener(new LeftOddsClickListener(this, matchEntity, companysList, oddsEntity));
                mBkRightOddsTv.setOnClickListener(new RightOddsClickListener(this, matchEntity, companysList, oddsEntity));
                return;
            }
        }
    }

    //显示竞猜投注弹窗
    void showBetDialog(GuessSelection selection) {
        // When checkLogin fails no dialog is built.
        if (LoginChecker.checkLogin(activity)) {
            LaunchBstModel.MatchListEntity matchEntity = selection.getMatchEntity();
            String teamInfo = "选择的球队：(%s [%s])";
            String teamName = matchEntity.getTeamHName() + "VS" +
                    matchEntity.getTeamAName();
            // The whole prompt, e.g. "选择的球队：(HomeVSAway [remark])", is colored red.
            Spanned text = SpanUtil.colorText(String.format(teamInfo, teamName, selection.getRemark()),
                    new int[]{Color.RED});
            betDialog = MatchGuessBetDialog.newInstance(activity,
                    activity.getSupportFragmentManager(), text);
            // newInstance may return null; the listener is attached only when a dialog exists.
            if (betDialog != null)
                betDialog.setListener(new BetSelectedListener(this,selection));
        }
    }

    public void showQuestion(QuestionData questionData) {
        if (questionData == null)
            return;
        //显示竞猜问题的时候隐藏内购竞猜
        if (mBkLayout.getVisibility() == View.VISIBLE)
            mBkLayout.setVisibility(View.GONE);

        // Display time is in seconds: 30 becomes 30000 ms, ticking every 1000 ms.
        int timeMs = questionData.getDisplayTime() * 1000;
        question = questionData;
        this.mQuestionGuessLayout.setVisibility(View.VISIBLE);

        mGuessQuestionTv.setText(questionData.getQuestion());
        // Each question gets a new adapter with this holder as listener, so a tap goes to
        // onSelected.
        QuestionSelectionAdapter adapter = new QuestionSelectionAdapter(activity, question.getItems());
        adapter.setSelectionListener(this);
        mGuessSelectionRv.setAdapter(adapter);
        mGuessCounterTv.setText(questionData.getTime());

        // Cancel the previous countdown first so two timers never drive the counter at once.
        if (countDownTimer != null)
            countDownTimer.cancel();
        countDownTimer = new GuessCountDownTimer(this,timeMs, 1000L);
        countDownTimer.start();
    }

    @Override
    public void onSelected(String text, int pos) {
        // Both a question and a match are needed; otherwise the tap is dropped.
        if (question != null && matchData != null) {
            String url = ApiUrls.addAnswerLiveUrl;
            AbRequestParams params = new AbRequestParams();
            params.put("matchid", matchData.getMatchId());
            params.put("liveid", matchData.getLiveid());
            params.put("qid", question.getQid());
            // Answers are sent 1-based: the first option, position 0, goes out as myanswer 1.
            params.put("myanswer", pos + 1);
            // The option text goes to the response listener along with this holder.
            httpUtil.get(url, params, new GuessSubmitResponseListener(this,text));
        }
    }

    void placeBet(GuessSelection selection, int betScore) {
        if (selection == null)
            return;

        // Balance is checked before zero: with a balance of 100, a bet of 0 passes the first test
        // and gets the zero toast.
        if (MyApplication.getCurrentUser().getBetScore() < betScore) {
            ToastUtil.getInstance(activity).show(activity.getString(R.string.game_money_no_enough));
        } else if (betScore == 0) {
            ToastUtil.getInstance(activity).show(activity.getString(R.string.game_money_can_not_zero));
        } else {
            // Ten comma-separated fields: match id, home name, home id, away name, away id, close
            // time in seconds, concede value, side, odds, company name.
            LaunchBstModel.MatchListEntity matchEntity = selection.getMatchEntity();
            StringBuilder matchBuilder = new StringBuilder("");
            matchBuilder.append(matchEntity.getMatchId());
            matchBuilder.append(",");
            matchBuilder.append(matchEntity.getTeamHName());
            matchBuilder.append(",");
            matchBuilder.append(matchEntity.getTeamHId());
            matchBuilder.append(",");
            matchBuilder.append(matchEntity.getTeamAName());
            matchBuilder.append(",");
            matchBuilder.append(matchEntity.getTeamAId());
            matchBuilder.append(",");
            // Milliseconds become seconds by integer division, e.g. 1500000000123 becomes
            // 1500000000.
            matchBuilder.append(matchEntity.getSaleCloseTime().getTime() / 1000);
            matchBuilder.append(",");
            LaunchBstModel.CompanysData companysData = selection.getCompanysData();
            LaunchBstModel.CompanysData.OddsListEntity oddsEntity = selection.getOddsEntity();
            matchBuilder.append(oddsEntity.getConcedeVal());
            matchBuilder.append(",");
            int pos = selection.getPosition();
            // Position 1 picks the home side, sending "1" and the home odds; any other position
            // sends "-1" and the away odds.
            if (pos == 1) {
                matchBuilder.append("1");
            } else {
                matchBuilder.append("-1");
            }
            matchBuilder.append(",");
            if (pos == 1) {
                matchBuilder.append(oddsEntity.getHOdds());
            } else {
                matchBuilder.append(oddsEntity.getAOdds());
            }
            matchBuilder.append(",");
            matchBuilder.append(companysData.getCompanyName());
            submitBet(matchBuilder.toString(), betScore);
        }
    }


    /**
     * Call when the screen goes away: stops pending HTTP calls and the countdown; the dialogs are
     * not touched.
     */
    public void release() {
        httpUtil.cancelAll();
        if (countDownTimer != null)
            countDownTimer.cancel();
    }
}
