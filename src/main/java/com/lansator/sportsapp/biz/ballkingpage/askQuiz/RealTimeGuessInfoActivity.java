/*
 * Shows the real-time guess screen for one match as an activity, started with a match id and a
 * state string. onCreate binds the views, and initRecycler fires the match-info and bet-score
 * requests through the base activity's httpClient. The response listeners receive the activity
 * itself, so they can reach the shared fields and the package-visible initPopup and loadBetList.
 * The adapter's bet pick goes to onValue, which stores the bet's ids and odds and opens the popup
 * once it exists; the popup's confirm button dismisses it and posts the bet.
 */
package com.lansator.sportsapp.biz.ballkingpage.askQuiz;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.http.AbRequestParams;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.adapter.realtime.RealTimeGuessAdapter2;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.biz.bstpage.CattleManProductInfoActivity;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.ValueCallback2;
import com.lansator.sportsapp.model.CattleManModel;
import com.lansator.sportsapp.model.realtime.BetListModel;
import com.lansator.sportsapp.model.realtime.BetScoreModel;
import com.lansator.sportsapp.model.realtime.RealTimeGuessInfoModel;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.util.ProfileNavigator;
import com.lansator.sportsapp.widget.PopupHelper;
import com.lansator.sportsapp.widget.dialog.DialogBuilder;

import java.util.ArrayList;

/**
 * Acts as dismiss and click listener for the popup, and as bet callback and action listener for
 * the adapter.
 */
public class RealTimeGuessInfoActivity extends AbstractActivity implements PopupWindow.OnDismissListener,View.OnClickListener, ValueCallback2<BetListModel>,RealTimeGuessAdapter2.GuessActionListener {

    /**
     * Intent extra keys read in onCreate.
     */
    public static final  String KEY_MATCH_ID="matchId";
    public static final  String KEY_STATE="state";

    @BindView(R.id.ll_layout)
    LinearLayout mLlLayout;
    @BindView(R.id.rv_recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.rl_realtime_guess_info_topview)
    RelativeLayout mRealtimeTopView;

    PopupHelper guessPopup;
    String matchId;
    String state;
    /**
     * Inflated once in onCreate and reused as the popup's content view in initPopup.
     */
    View popupAnchorView;
    BetScoreModel scoreModel;
    String scoreText;
    String betScore;
    String betInfoId;
    String itemId;
    /**
     * Stays 0.0 until onValue parses a picked bet's odds.
     */
    double odds;
    /**
     * Integer form of the first score option; initPopup sets it and onValue uses it for the profit
     * preview.
     */
    int score;
    CommonViewHolder popupHelper;
    RealTimeGuessAdapter2 betInfoAdapter;
    View tipView;
    DialogBuilder tipDialog;

    /**
     * Backing list handed to the adapter in initRecycler.
     */
    ArrayList<RealTimeGuessInfoModel> models=new ArrayList<>();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

           setContentView(R.layout.act_realtimeguess_info);
        ButterKnife.bind(this);
        setTitleVisible(false);
        matchId = getIntent().getStringExtra(KEY_MATCH_ID);
        state = getIntent().getStringExtra(KEY_STATE);
        popupAnchorView = View.inflate(this, R.layout.pop_realtime_guess, null);
        applyStatusBarPadding(mRealtimeTopView);
        // Must follow ButterKnife.bind, because it uses mRecyclerView; both requests start from
        // here.
        initRecycler();



    }

    @Override
    protected void onDestroy() {
        // Dismisses the popup and dialog before super.onDestroy while the window still exists,
        // then drops the references.
        if (guessPopup != null) guessPopup.dismiss();
        if (tipDialog != null) tipDialog.dismiss();
        super.onDestroy();
        guessPopup = null;
        tipView = null;
        tipDialog = null;
    }

    final void initPopup() {
        guessPopup = new PopupHelper.PopupBuilder(this).setContentView(popupAnchorView)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .setDimBackgroundAlpha(true, 0.6F)
                .setAnimationStyle(R.style.take_photo_anim)
                .setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .setOnDismissListener(this)
                .build();
        // Needs at least three score options, and the first value must parse as an int or parseInt
        // throws.
        scoreText = scoreModel.getData().getScore().get(0).getVal();

        betScore = scoreModel.getData().getScore().get(0).getVal();
        score = Integer.parseInt(scoreModel.getData().getScore().get(0).getVal());
        popupHelper = new CommonViewHolder(this, popupAnchorView);
        // There is no updateProfit call here, so the profit line shows the raw first score value
        // until onValue recomputes it.
        popupHelper.setText(R.id.pop_realtime_score_tv, scoreText)
                .setSpannedText(R.id.pop_realtime_profit, Html.fromHtml("猜对可赢 <font color='#5B70C3'>" + scoreModel.getData().getScore().get(0).getVal() + "</font> 金菠萝"))
                .setHtmlText(R.id.pop_realtime_usermoney, "现有 <font color='#5B70C3'>" + scoreModel.getData().getUserScore() + "</font> 金菠萝")
                .setEnabled(R.id.pop_guess_min_tv, scoreModel.getData().getScore().get(0).isValid())
                .setEnabled(R.id.pop_guess_center_tv, scoreModel.getData().getScore().get(1).isValid())
                .setEnabled(R.id.pop_guess_max_tv, scoreModel.getData().getScore().get(2).isValid())
                .setText(R.id.pop_guess_min_tv, scoreModel.getData().getScore().get(0).getVal())
                .setText(R.id.pop_guess_center_tv, scoreModel.getData().getScore().get(1).getVal())
                .setText(R.id.pop_guess_max_tv, scoreModel.getData().getScore().get(2).getVal())
                .setBackgroundRes(R.id.pop_guess_min_tv, R.drawable.shape_realtime_pop_money_on)
                .setTextColor(R.id.pop_guess_min_tv, Color.parseColor("#FFFFFF"))
                .setOnClickListener2(R.id.realtime_pop_corfmin, this)
                .setOnClickListener2(R.id.pop_realtime_usermoney, this)
                .setOnClickListener2(R.id.pop_realtime_add_tv, new ScoreIncreaseListener(this))
                .setOnClickListener2(R.id.pop_realtime_reduce_tv, new ScoreDecreaseListener(this))
                .setOnClickListener2(R.id.pop_guess_min_tv, new MinScoreClickListener(this))
                .setOnClickListener2(R.id.pop_guess_center_tv, new ScoreCenterClickListener(this))
                .setOnClickListener2(R.id.pop_guess_max_tv, new ScoreMaxClickListener(this));

    }

    private void initRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        betInfoAdapter = new RealTimeGuessAdapter2(this, models);
        betInfoAdapter.setListener(this);
        betInfoAdapter.setActionListener(this);
        mRecyclerView.setLayoutManager(layoutManager);

        mRecyclerView.setAdapter(betInfoAdapter);
        loadMatchDetails();

        loadBetScore();
    }


    private void loadMatchDetails() {


        String url = ApiUrls.matchMiniUrl + "?matchId=" + matchId;
        AppLog.logInfo("aaa", url);
        // No loading dialog accompanies any of this activity's requests.
        super.httpClient.get(url, new RealTimeGuessInfoResponseListener(this));
    }


    private void loadBetScore() {

        String url = ApiUrls.betGuessScoreUrl + "?memberid=" + AppState.getUserId();
        AppLog.logInfo("aaaaa", url);
        super.httpClient.get(url, new BetScoreResponseListener(this));
    }

    final void loadBetList() {
        // Uses a different endpoint from the fragment's bet-list request and sends no cer
        // parameter.
        String url = ApiUrls.findBetWebServiceUrl + "?memberid=" + AppState.getUserId() + "&matchId=" + matchId;
        AppLog.logInfo("aaaa", url);

        super.httpClient.get(url, new CattleManResponseListener(this));
    }

    private void submitBet() {
        // No request is made without a stored user, because that user's cer value is posted with
        // the bet.
        if (AppState.user==null)return;
        String url = ApiUrls.betGuessPostUrl;
        AbRequestParams requestParams = new AbRequestParams();
        requestParams.put("memberId", AppState.getUserId());
        requestParams.put("betScore", betScore);
        requestParams.put("cer", AppState.user.getCryptoCer());
        requestParams.put("betInfoId", betInfoId);
        requestParams.put("itemId", itemId);
        AppLog.logInfo("aaaa", url);
        super.httpClient.post(url, requestParams, new RealTimeBetResponseListener(this));
    }

    private void bindTipButtons() {
        if (tipDialog == null) return;
        // 绑定关闭事件
        CommonViewHolder tipHelper = new CommonViewHolder(this, tipView);
        tipHelper.setOnClickListener2(R.id.realtime_close_tip, new DismissDialogInfoClickListener(this))
                .setOnClickListener2(R.id.tv_dailog_realtime_confirm, new DismissDialogClickListener(this));

    }

    final void updateProfit(int score) {
        // For example, odds 1.5 with a score of 20 gives Math.round(30.0) = 30.
        long profit = Math.round(odds * score);
        popupHelper.setSpannedText(R.id.pop_realtime_profit, Html.fromHtml("猜对可赢 <font color='#5B70C3'>" + profit + "</font> 金菠萝"));
    }

    final void showTipDialog() {
        // A new view and dialog are made on each call; bindTipButtons needs tipDialog set, so it
        // runs after create.
        tipView = View.inflate(this, R.layout.pop_realtime_tip, null);
        tipDialog = new DialogBuilder.Builder(this)
                .setCustomView(tipView)
                .setAnimations(R.style.dailog_anim)
                .setCancelable(true)
                .create();
        bindTipButtons();
        tipDialog.show();
    }



    @Override
    public void onClick(View v) {
        // Only the confirm button is handled; clicks from other views routed here have no effect.
        if (v.getId() == R.id.realtime_pop_corfmin) {
            if (guessPopup == null) return;
            guessPopup.dismiss();
            submitBet();
        }
    }

    @Override
    public void onDismiss() {
        // Restores full window alpha and clears the dim flag, then refreshes the list.
        WindowManager.LayoutParams lp =getWindow().getAttributes();
        lp.alpha = 1f;
       getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
       getWindow().setAttributes(lp);
        betInfoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onValue(BetListModel betModel) {
         // The bet id becomes a string through concatenation so it can be posted.
         betInfoId = "" + betModel.getBetID();
         itemId = betModel.getItemID();
         odds = NumberUtil.parseOdds(betModel.getDataOdds());
        // Until the score response has built the popup, the pick is stored but nothing opens.
        if (guessPopup != null && scoreModel != null) {
            updateProfit(score);
            guessPopup.showAtLocation(mLlLayout, Gravity.BOTTOM, 0, 0);
        }


    }

    @Override
    public void onClick() {
        // A state of "1" sends the RealTimeGuessActivityBroadcast action through
        // LocalBroadcastManager before closing; any other state, null included, just closes.
        if ("1".equals(state)) {
            Intent broadcastIntent = new Intent();
            broadcastIntent.setAction("RealTimeGuessActivityBroadcast");
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(broadcastIntent);
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void onRecommendSelected(CattleManModel.DataEntity data) {
        // Reloads the match info before opening the selected member's profile.
        loadMatchDetails();
        Intent intent = new Intent(this, CattleManProductInfoActivity.class);

        // TextUtils.equals accepts nulls, so two null ids also count as the current user's own
        // profile.
        boolean isMySelf = TextUtils.equals(data.getMemberId(), AppState.getUserId());
        ProfileNavigator.openProfile(this, isMySelf, data.getMemberId());
    }
}
