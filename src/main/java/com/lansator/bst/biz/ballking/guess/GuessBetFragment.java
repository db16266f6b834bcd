/*
 * Runs the bet page in three steps. onViewCreated fills the match summary, adds the text watchers
 * and asks for the stake options. onResult shows the options or the error state. submit checks the
 * stake, the member's points and the analysis length before giving the bet to the presenter, whose
 * answer comes back through onBetResult. selectedScore is shared by selectScore and submit, and
 * whether mInputLayout is visible decides which of the two supplies the final stake. The API and
 * the presenter are created in onCreate and released in onDestroyView.
 */
package com.lansator.bst.biz.ballking.guess;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.ballGuess.MatchGuessApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.ImageLoaderHelper2;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.LaunchBstModel;
import com.lansator.sportsapp.model.ballKing.MatchGuessBetScore;
import com.lansator.sportsapp.service.UserService;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 赛事竞猜下注 (MatchGuessBetActivity): the chosen matches, the stake options the server allows
 * (three fixed ones or a typed amount, capped at the member's bet score) and the analysis text,
 * which must be at least 60 characters; the bet goes out through the GuessPresenter.
 */
public class GuessBetFragment extends BaseFragment implements GuessContract.GuessView, LoadingStateView.OnRetryListener,
        ResultCallback<MatchGuessBetScore> {
    /**
     * Argument key under which newInstance stores the MatchDataInfo that onCreate reads back.
     */
    private static final String PARAMS_DATA = "params_data";
    /**
     * Used by submit. The tips text and the warning message also spell out 60, so all three must
     * change together.
     */
    private static final int MIN_INFO_LENGTH = 60;

    /**
     * Views of fragment_guess_bet, which the ButterKnife.bind call in onCreateView must set before
     * onViewCreated uses them.
     */
    EditText mInfoEdt;
    TextView mQuickInputTv;
    LinearLayout mQuickLl;
    ImageView mLevelIv;
    TextView mPriceTv;
    TextView mBetScoreTv;
    Button mBetSureBtn;
    LinearLayout mBetLl;
    EditText mInputEdt;
    TextView mScore1Tv;
    TextView mScore2Tv;
    TextView mScore3Tv;
    TextView mOtherTv;
    TextView mMatchTv;
    TextView mSelectionListTv;
    LinearLayout mInputLayout;
    LinearLayout mScoreLayout;
    Button mCommitBtn;
    TextView mInputTipsTv;

    private LoadingStateView stateView;
    private GuessContract.Presenter presenter;
    private MatchGuessApi guessApi;
    private MatchDataInfo matchInfo;
    /**
     * Stake options from the server in button order: entry i belongs to button i + 1, and only the
     * first three get buttons.
     */
    private final List<MatchGuessBetScore.ScoreEntity> scoreList = new ArrayList<>();
    /**
     * The stake sent with the bet; a fixed option, or the typed amount after "其他".
     */
    private int selectedScore;

    /**
     * Puts the data in the arguments Bundle so that a fragment recreated by the system gets it
     * again in onCreate.
     */
    public static GuessBetFragment newInstance(MatchDataInfo data) {
        Bundle args = new Bundle();
        args.putParcelable(PARAMS_DATA, data);
        GuessBetFragment fragment = new GuessBetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments matchInfo stays null; the match texts stay blank and submit never
        // sends a bet.
        if (getArguments() != null) {
            matchInfo = getArguments().getParcelable(PARAMS_DATA);
        }
        // Built in onCreate because onCreateView inflates the layout through it, which lets it
        // switch between error and content and offer a retry.
        stateView = new LoadingStateView.Builder(getContext()).build();
        stateView.setRetryListener(this);
        guessApi = new MatchGuessApi(getContext());
        // Built around this view; setPresenter can replace it later.
        presenter = new GuessPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = stateView.inflateView(R.layout.fragment_guess_bet);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (matchInfo != null) {
            StringBuilder matches = new StringBuilder();
            for (MatchDataInfo.Match match : matchInfo.getMatches()) {
                // Entries are separated by newlines and written as "id [name]".
                if (matches.length() > 0) matches.append("\n");
                matches.append(String.format("%s [%s]", match.getId(), match.getName()));
            }
            mMatchTv.setText(matches);
            mSelectionListTv.setText(matchInfo.getTitle());
        }
        mInfoEdt.addTextChangedListener(new WordCountWatcher(this));
        mInputEdt.addTextChangedListener(new BetScoreLimitWatcher(this));
        // Starts the length counter at 0 for the still-empty analysis field.
        mInputTipsTv.setText(String.format("输入不少于60个字  %s/60", 0));
        loadBetScore();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        guessApi.dispose();
        presenter.onDetach();
    }

    private void loadBetScore() {
        guessApi.loadBetScore(this);
    }

    @Override
    public void onRetry() {
        loadBetScore();
    }

    /**
     * The stake options: the first one is chosen; buttons past the list stay hidden.
     */
    @Override
    public void onResult(ApiRequestResponse2<MatchGuessBetScore> response) {
        MatchGuessBetScore score = response.getData();
        // An error, a missing body, a non-zero code or missing data all show the error state,
        // whose retry calls loadBetScore again. Only request errors also raise a toast with the
        // alert text.
        if (response.hasError() || score == null || score.getCode() != 0 || score.getData() == null) {
            if (response.hasError()) {
                ToastUtil.getInstance(getContext()).show(response.getAlert());
            }
            stateView.showError();
            return;
        }
        stateView.showContent();
        MatchGuessBetScore.DataEntity data = score.getData();
        ImageLoaderHelper2.getInstance().displayImageDefault(data.getLvImg(), mLevelIv);
        mPriceTv.setText(getString(R.string.global_price_unit, data.getPrice()));
        scoreList.clear();
        scoreList.addAll(data.getScore());
        TextView[] buttons = {mScore1Tv, mScore2Tv, mScore3Tv};
        // For example, the options [10, 50] show buttons 1 and 2 with those values and hide button
        // 3.
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].setVisibility(i < scoreList.size() ? View.VISIBLE : View.GONE);
            if (i < scoreList.size()) {
                buttons[i].setText(String.valueOf(scoreList.get(i).getVal()));
            }
        }
        // Picking the first option ahead of time means submit has a positive stake without any
        // tap; an empty list leaves selectedScore at its last value.
        if (!scoreList.isEmpty()) {
            selectScore(0, mScore1Tv);
        }
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.match_guess_bet_score1_tv) {
            selectScore(0, view);
        } else if (id == R.id.match_guess_bet_score2_tv) {
            selectScore(1, view);
        } else if (id == R.id.match_guess_bet_score3_tv) {
            selectScore(2, view);
        } else if (id == R.id.match_guess_bet_other_tv) {
            // Index 3 is the "其他" view, which switches to typed input.
            selectScore(3, view);
        } else if (id == R.id.match_guess_bet_commit_btn || id == R.id.match_guess_bet_sure_btn) {
            submit();
        }
    }

    /**
     * Index 3 ("其他") switches to the typed amount.
     */
    private void selectScore(int index, View view) {
        // Clears all four option views so that only the tapped one is marked.
        mScore1Tv.setSelected(false);
        mScore2Tv.setSelected(false);
        mScore3Tv.setSelected(false);
        mOtherTv.setSelected(false);
        view.setSelected(true);
        if (index == 3) {
            // Reset to 0 so that an earlier fixed stake is not sent; from now on submit reads the
            // typed amount, because the input row is visible.
            selectedScore = 0;
            mScoreLayout.setVisibility(View.GONE);
            mCommitBtn.setVisibility(View.GONE);
            mInputLayout.setVisibility(View.VISIBLE);
            // Posted so that focus is requested after the input row becomes visible.
            mInputEdt.post(new FocusInputRunnable(this));
        } else if (index < scoreList.size()) {
            selectedScore = scoreList.get(index).getVal();
        }
        mBetScoreTv.setText(String.valueOf(selectedScore));
    }

    private void submit() {
        if (mInputLayout.getVisibility() == View.VISIBLE) {
            // While the typed-amount row is visible, its text replaces any fixed stake chosen
            // before.
            selectedScore = com.lansator.sportsapp.util.NumberUtil.parseInt(mInputEdt.getText().toString());
        }
        // Trimmed, so leading and trailing spaces do not count toward the 60 characters.
        String info = mInfoEdt.getText().toString().trim();
        // The checks run in order and the first failure is shown. For example, a stake of 100
        // against a bet score of 80 gives 积分不足 even when the analysis is also too short.
        if (selectedScore <= 0) {
            showMessage("请选择投注积分");
        } else if (selectedScore > UserService.getInstance().getUser(getContext()).getBetScore()) {
            showMessage("积分不足");
        } else if (info.length() < MIN_INFO_LENGTH) {
            showMessage("分析内容不少于60个字");
        } else if (matchInfo != null) {
            presenter.placeBet(matchInfo, selectedScore, info);
        }
    }

    @Override
    public void showLoading() {
        // Both submit buttons are disabled so that a second tap cannot send the bet again while
        // the first one is pending.
        mCommitBtn.setEnabled(false);
        mBetSureBtn.setEnabled(false);
    }

    @Override
    public void hideLoading() {
        mCommitBtn.setEnabled(true);
        mBetSureBtn.setEnabled(true);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.getInstance(getContext()).show(msg);
    }

    /**
     * A placed bet closes the page with RESULT_OK; a refused one shows why.
     */
    @Override
    public void onBetResult(ApiRequestResponse2<ABaseModel> result) {
        ABaseModel model = result.getData();
        if (result.hasError() || model == null || model.getCode() != 0) {
            // A request error or a missing body shows the alert text; a refusal from the server
            // shows its errMsg.
            showMessage(result.hasError() || model == null ? result.getAlert() : model.getErrMsg());
            return;
        }
        // On success, a non-empty errMsg from the server is shown in place of the default text.
        showMessage(TextUtils.isEmpty(model.getErrMsg()) ? "投注成功" : model.getErrMsg());
        if (getActivity() != null) {
            // RESULT_OK tells the activity that started this page that a bet was placed.
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    @Override
    public void showMatchList(List<LaunchBstModel.MatchListEntity> matchList) {
    }

    @Override
    public void setPresenter(GuessContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Context getContext() {
        return super.getContext();
    }
}
