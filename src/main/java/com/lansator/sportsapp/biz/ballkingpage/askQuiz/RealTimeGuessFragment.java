/*
 * Lists the guessing options for one match and lets the user stake on one of them through a bottom
 * popup. When the activity is created, it shows a placeholder row and fires the match-details and
 * bet-score requests side by side. MatchDetailsCallback fills models and then triggers
 * loadBetList, while BetScoreCallback stores scoreModel and calls initPopup. The adapter reports a
 * chosen bet through onValue, which records the bet and opens the popup; confirming in the popup
 * dismisses it and posts the bet through submitBet.
 */
package com.lansator.sportsapp.biz.ballkingpage.askQuiz;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.adapter.Base.DividerDecoration;
import com.lansator.sportsapp.adapter.realtime.RealTimeGuessAdapter;
import com.lansator.sportsapp.biz.PayWebViewActivity;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.ValueCallback2;
import com.lansator.sportsapp.model.realtime.BetListModel;
import com.lansator.sportsapp.model.realtime.BetScoreModel;
import com.lansator.sportsapp.model.realtime.MatchDetailsModel;
import com.lansator.sportsapp.model.realtime.RealTimeGuessModel;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.widget.LoadingDialog3;
import com.lansator.sportsapp.widget.PopupHelper;
import com.lansator.sportsapp.widget.dialog.DialogBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the adapter's bet callback and click listener, and as the popup's dismiss listener.
 */
public class RealTimeGuessFragment extends BaseFragment implements ValueCallback2<BetListModel>, View.OnClickListener, PopupWindow.OnDismissListener {

    @BindView(R.id.rv_list)
    RecyclerView mRecycerView;
    @BindView(R.id.ll_layout)
    LinearLayout mLlLayout;
    /**
     * Read from the fragment arguments in onAttach and appended to the details and bet-list URLs.
     */
    String matchId;
    DialogBuilder tipDialog;
    View tipView;
    /**
     * Integer form of the first score option; initPopup sets it and onValue uses it for the profit
     * preview.
     */
    int score;
    /**
     * Stays null until BetScoreCallback parses a response, and onValue needs it non-null to show
     * the popup.
     */
    BetScoreModel scoreModel;
    LoadingDialog3 loadingDialog;
    /**
     * Shared with the adapter and filled by MatchDetailsCallback; each entry carries one of the
     * MODEL_TYPE_ values.
     */
    List<RealTimeGuessModel> models = new ArrayList<>();
    RealTimeGuessAdapter guessAdapter;
    PopupHelper guessPopup;
    View popupView;
    CommonViewHolder popupHelper;
    String scoreText;
    /**
     * Stake string posted as betScore; it starts as the first score option.
     */
    String betScore;
    /**
     * betInfoId and itemId come from the bet last picked in onValue, and submitBet posts them.
     */
    String betInfoId;
    String itemId;
    /**
     * Multiplier for the profit preview; it stays 0.0 until a bet is picked, so any preview
     * computed before then reads 0.
     */
    double odds;




    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        loadingDialog=new  LoadingDialog3(getActivity());
        popupView = View.inflate(getActivity(), R.layout.pop_realtime_guess, null);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
      guessAdapter = new RealTimeGuessAdapter(getActivity(), models);
        guessAdapter.setBetCallback(this);
        guessAdapter.setOnClickListener(this);

        mRecycerView.addItemDecoration(new DividerDecoration(getActivity(), R.drawable.shape_item_drvider));
        mRecycerView.setLayoutManager(layoutManager);

        mRecycerView.setAdapter(guessAdapter);
        // Placeholder details row, so the header shows before the request returns;
        // MatchDetailsCallback clears it.
        models.add(new RealTimeGuessModel(MODEL_TYPE_MATCHDETAILS, new MatchDetailsModel()));
        guessAdapter.notifyDataSetChanged();

        // The two requests run independently, so the list and the popup can become ready in either
        // order.
        loadMatchDetails();
        loadBetScore();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
       // Requires arguments holding a String under matchId; if the key is missing, matchId stays
       // null.
       matchId= (String) getArguments().get("matchId");

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.realtime_pop_corfmin) {
            // initPopup wires the confirm button, so with no popup built there is nothing to
            // confirm.
            if (guessPopup == null) return;
            guessPopup.dismiss();
            // submitBet itself returns early when no user is stored or the activity is finishing.
            submitBet();
        } else if (id == R.id.pop_realtime_usermoney) {
            if (LoginChecker.isLoggedIn(getActivity())) {
                // The list is read as the title at index 0 and the page URL at index 1, so it must
                // hold at least two entries.
                List<String> payInfo = LoginChecker.getPayInfo("0");
                Intent intent = new Intent(getActivity(), PayWebViewActivity.class);
                intent.putExtra("title", payInfo.get(0));
                intent.putExtra("url", payInfo.get(1));
                startActivity(intent);
            }
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,@Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_realtimeguess, container, false);
        ButterKnife.bind(this,inflate);
           return inflate;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With guessPopup null, onValue stops showing the popup after the view is gone, until
        // initPopup builds it again.
        guessPopup = null;
        tipView = null;
        tipDialog = null;
    }

    final void initPopup() {
        guessPopup = new PopupHelper.PopupBuilder(getActivity()).setContentView(popupView)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .setDimBackgroundAlpha(true, 0.6F)
                .setAnimationStyle(R.style.take_photo_anim)
                .setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .setOnDismissListener(this)
                .build();
        // Reads the first three score entries, so the response must hold at least three options,
        // and the first value must parse as an int or parseInt throws.
        scoreText = scoreModel.getData().getScore().get(0).getVal();

        betScore = scoreModel.getData().getScore().get(0).getVal();
        popupHelper = new CommonViewHolder(getActivity(), popupView);
        score = Integer.parseInt(scoreModel.getData().getScore().get(0).getVal());
        // With odds still 0.0 this writes a profit of 0, and the setSpannedText below then
        // replaces it with the raw first score value; onValue recomputes it before each show.
        updateProfit(Integer.parseInt(scoreModel.getData().getScore().get(0).getVal()));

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
                .setOnClickListener2(R.id.pop_realtime_usermoney, (View.OnClickListener) null)
                .setOnClickListener2(R.id.pop_realtime_add_tv, new BetPlusClickListener(this))
                .setOnClickListener2(R.id.pop_realtime_reduce_tv, new BetMinusClickListener(this))
                .setOnClickListener2(R.id.pop_guess_min_tv, new GuessScoreMinClickListener(this))
                .setOnClickListener2(R.id.pop_guess_center_tv, new GuessScoreCenterClickListener(this))
                .setOnClickListener2(R.id.pop_guess_max_tv, new GuessScoreMaxClickListener(this));

    }



    @Override
    public void onDismiss() {
        // Undoes the popup's dimming by restoring full window alpha and clearing the dim flag,
        // then refreshes the list.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 1f;
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
        AppLog.logInfo("aaaa", "onDismiss>>>>");
        guessAdapter.notifyDataSetChanged();
    }





    @Override
    public void onValue(BetListModel betModel) {
        // The adapter calls this when the user picks a bet, because it received this fragment
        // through setBetCallback.
        betInfoId = String.valueOf(betModel.getBetID());
        itemId = betModel.getItemID();
        odds = NumberUtil.parseOdds(betModel.getDataOdds());

        // If the score response has not arrived yet, the pick is recorded but no popup opens.
        if (guessPopup != null && scoreModel != null) {
            // If odds is 1.85 and score is 100, the profit line shows Math.round(185.0) = 185.
            updateProfit(score);
           guessPopup.showAtLocation(mLlLayout, Gravity.BOTTOM, 0, 0);
        }


    }

    /**
     * Row view types that MatchDetailsCallback assigns according to each bet's type.
     */
    static final int MODEL_TYPE_TITLE = 0;
    static final int MODEL_TYPE_CONTENT = 1;
    static final int MODEL_TYPE_GUESS = 2;
    static final int MODEL_TYPE_MATCHDETAILS = 3;


    final void loadMatchDetails() {

        String url = ApiUrls.betGuessMatchUrl + "?matchId=" + matchId;
        AppLog.logInfo("aaaa", url);
        // The check comes before the dialog is shown, so a finishing activity gets neither a
        // request nor a dialog.
        if (getActivity().isFinishing()) return;
        // Dismissed in MatchDetailsCallback.onFinish.
        loadingDialog.show();
        new AbHttpUtil<>(getActivity()).get(url, new MatchDetailsCallback(this));



    }

    void loadBetScore() {

        // No loading dialog for this request; its result reaches initPopup through
        // BetScoreCallback.
        String url = ApiUrls.betGuessScoreUrl + "?memberid=" + AppState.getUserId();
        AppLog.logInfo("aaaaa", url);
        if (getActivity().isFinishing()) return;
        new AbHttpUtil<>(getActivity()).get(url, new BetScoreCallback(this));
    }

    final void loadBetList() {
        // Built from the user id, the user's getCryptoCer value and matchId; this runs only after
        // match details load successfully.
        String url = ApiUrls.userMatchBetUrl + "?memberid=" + AppState.getUserId() + "&cer=" + AppState.user.getCryptoCer() + "&matchid=" + matchId;
        if (getActivity().isFinishing()) return;
        new AbHttpUtil<>(getActivity()).get(url, new RealTimeGuessBetListener(this));
    }

    private void submitBet() {
        // A bet needs a stored user, because that user's cer value is posted alongside the member
        // id.
        if (AppState.user==null)return;
        if (getActivity().isFinishing()) return;
        String url = ApiUrls.betGuessPostUrl;
        AbRequestParams requestParams = new AbRequestParams();
        requestParams.put("memberId", AppState.getUserId());
        requestParams.put("betScore", betScore);
        requestParams.put("cer", AppState.user.getCryptoCer());
        requestParams.put("betInfoId", betInfoId);
        requestParams.put("itemId", itemId);
        AppLog.logInfo("aaaa", url);
        loadingDialog.show();
        new AbHttpUtil<>(getActivity()).post(url, requestParams, new RealTimeGuessSubmitResponseListener(this));
    }

    private void bindTipButtons() {
        // Returns when no dialog exists, so it must run after showTipDialog has created tipDialog.
        if (tipDialog == null) return;
        // 绑定关闭事件
        CommonViewHolder tipHelper = new CommonViewHolder(getActivity(), tipView);
        tipHelper.setOnClickListener2(R.id.realtime_close_tip, new CloseTipListener(this))
                .setOnClickListener2(R.id.tv_dailog_realtime_confirm, new ConfirmTipListener(this));

    }

    final void updateProfit(int score) {
        // Math.round gives a long: odds 2.5 with a score of 3 gives 7.5, which rounds to 8.
        long profit = Math.round(odds * score);
        popupHelper.setSpannedText(R.id.pop_realtime_profit, Html.fromHtml("猜对可赢 <font color='#5B70C3'>" + profit + "</font> 金菠萝"));
    }

    final void showTipDialog() {
        // Each call inflates a new view and dialog, then binds their buttons before showing.
        tipView = View.inflate(getActivity(), R.layout.pop_realtime_tip, null);
        tipDialog = new DialogBuilder.Builder(getActivity())
                .setCustomView(tipView)
                .setAnimations(R.style.dailog_anim)
                .setCancelable(true)
                .create();
        bindTipButtons();
        tipDialog.show();
    }

}
