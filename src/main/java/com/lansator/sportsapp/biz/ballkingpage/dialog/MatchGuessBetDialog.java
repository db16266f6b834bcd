/*
 * Lets the user pick a bet amount for a match. After creation the fragment loads bet score data
 * over HTTP, then showMatchInfo and showScores fill in the level icon, price and up to three
 * preset amounts. Tapping a preset sets selectedScore; the "other" option swaps the presets for a
 * text field whose value is capped at the user's own bet score. The chosen number reaches the
 * caller only through OnScoreSelectedListener, on commit or confirm. matchTitle travels in the
 * fragment arguments from newInstance to onCreate, and the HTTP client made in onCreate is
 * cancelled in onDestroy.
 */
package com.lansator.sportsapp.biz.ballkingpage.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ab.http.AbHttpUtil;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.fragment.LoadingDialogFragment;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.ImageLoaderHelper2;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.model.ballKing.MatchGuessBetScore;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.LoadingDialog3;

import java.util.ArrayList;
import java.util.List;

public class MatchGuessBetDialog extends LoadingDialogFragment {
    public static final String ARG_SELECTED_DATA = "params_selected_data";

    @BindView(R.id.match_guess_level_iv)
    ImageView mLevelIv;

    @BindView(R.id.match_guess_price_tv)
    TextView mPriceTv;

    @BindView(R.id.match_guess_bet_score_tv)
    TextView mBetScoreTv;

    @BindView(R.id.match_guess_bet_input_edt)
    EditText mInputEdt;

    @BindView(R.id.match_guess_bet_score1_tv)
    TextView mScore1Tv;

    @BindView(R.id.match_guess_bet_score2_tv)
    TextView mScore2Tv;

    @BindView(R.id.match_guess_bet_score3_tv)
    TextView mScore3Tv;

    @BindView(R.id.match_guess_bet_other_tv)
    TextView mOtherTv;

    @BindView(R.id.match_guess_bet_match_tv)
    TextView mMatchTv;

    @BindView(R.id.match_guess_bet_input_layout)
    LinearLayout mInputLayout;

    @BindView(R.id.match_guess_bet_score_layout)
    LinearLayout mScoreLayout;

    @BindView(R.id.match_guess_bet_commit_btn)
    Button mCommitBtn;

    /**
     * No method in this class assigns matchData or adds to scoreList. showMatchInfo needs
     * matchData to be non-null, and showScores uses whatever scoreList holds, possibly nothing.
     */
    MatchGuessBetScore.DataEntity matchData;

    List<MatchGuessBetScore.ScoreEntity> scoreList = new ArrayList<>();

    /**
     * The value passed to the listener. It stays 0 until showScores or a selection sets it.
     */
    private int selectedScore = 0;

    private CharSequence matchTitle;

    public TextWatcher inputWatcher = new MatchBetInputWatcher(this);

    private AbHttpUtil httpClient;
    private LoadingDialog3 loadingHelper;

    private OnScoreSelectedListener listener;

    LoadingStateView viewInflater;

    public MatchGuessBetDialog() {
    }

    @Nullable
    public static MatchGuessBetDialog newInstance(Activity context, FragmentManager fm, CharSequence matchTitle) {
        if ((context == null) || (context.isFinishing())) return null;
        MatchGuessBetDialog fragment = new MatchGuessBetDialog();
        Bundle args = new Bundle();
        args.putCharSequence(ARG_SELECTED_DATA, matchTitle);
        fragment.setArguments(args);

        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(fragment, MatchGuessBetDialog.class.getName());
        fragment.setCancelable(true);
        transaction.commitAllowingStateLoss();
        return fragment;
    }

    private void notifyScoreSelected() {
        // Skipped silently when no listener has been set through setListener.
        if (listener != null) listener.onScoreSelected(selectedScore);
    }

    private void setupViews() {
        if (TextUtils.isEmpty(matchTitle)) {
            mMatchTv.setVisibility(View.GONE);
        } else {
            mMatchTv.setVisibility(View.VISIBLE);
            mMatchTv.setText(matchTitle);
        }

        // The refresh task runs after 2000 ms on the title view's handler. setupViews runs from
        // onCreateView after binding, so the views exist here.
        mMatchTv.postDelayed(new MatchGuessBetRefreshTask(this), 2000);

        mInputEdt.addTextChangedListener(inputWatcher);
    }

    private void confirmInput() {
        String text = mInputEdt.getText().toString();
        if (TextUtils.isEmpty(text)) {
            ToastUtil.getInstance(getActivity()).show(getString(R.string.match_guess_bet_input_hint));
            return;
        }

        // The typed value is capped at the user's bet score: with 300 available, input 500 gives
        // 300 and input 200 stays 200.
        int betScore = MyApplication.getCurrentUser().getBetScore();

        int score = NumberUtil.parseInt(text);
        selectedScore = (score > betScore) ? betScore : score;
        notifyScoreSelected();
    }

    private void loadBetScore() {
        String url = ApiUrls.betScoreUrl;
        AppLog.logInfo("aaa", "获取投注积分信息:" + url);
        // A GET with no extra parameters; the response listener is given this dialog. httpClient
        // exists because onCreate ran first.
        httpClient.get(url, new MatchGuessBetScoreResponseListener(this));
    }

    /**
     * 显示等级图标和投注价格
     */
    final void showMatchInfo() {
        ImageLoaderHelper2.getInstance().displayImageDefault(matchData.getLvImg(), mLevelIv);

        mPriceTv.setText(getString(R.string.global_price_unit, matchData.getPrice()));
    }

    /**
     * 显示积分等级信息
     */
    final void showScores() {
        // Fills one button per entry, up to three; the first is preselected and becomes
        // selectedScore. Example: two entries show buttons 1 and 2 and leave button 3 as the
        // layout set it.
        if (scoreList.size() > 0) {
            int value = scoreList.get(0).getVal();
            mScore1Tv.setVisibility(View.VISIBLE);
            mScore1Tv.setText(String.valueOf(value));
            mScore1Tv.setSelected(true);
            mBetScoreTv.setText(String.valueOf(value));
            selectedScore = value;
        }

        if (scoreList.size() > 1) {
            mScore2Tv.setVisibility(View.VISIBLE);
            mScore2Tv.setText(String.valueOf(scoreList.get(1).getVal()));
        }

        if (scoreList.size() > 2) {
            mScore3Tv.setVisibility(View.VISIBLE);
            mScore3Tv.setText(String.valueOf(scoreList.get(2).getVal()));
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        loadBetScore();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // After the base class handles the dismissal, a new dismiss listener bound to this dialog
        // receives the same event.
        new MatchGuessBetDismissListener(this).onDismiss(dialog);
    }

    @OnClick({R.id.match_guess_bet_sure_btn, R.id.match_guess_bet_score1_tv, R.id.match_guess_bet_score2_tv, R.id.match_guess_bet_score3_tv, R.id.match_guess_bet_other_tv, R.id.match_guess_bet_commit_btn})
    public void onClick(View view) {
        int id = view.getId();
        // Score buttons map to levels 0 to 2 and the other option to 3. Confirm uses the typed
        // text; commit sends the current selectedScore.
        if (id == R.id.match_guess_bet_score1_tv) {
            selectScore(0, view);
        } else if (id == R.id.match_guess_bet_score2_tv) {
            selectScore(1, view);
        } else if (id == R.id.match_guess_bet_score3_tv) {
            selectScore(2, view);
        } else if (id == R.id.match_guess_bet_other_tv) {
            selectScore(3, view);
        } else if (id == R.id.match_guess_bet_sure_btn) {
            confirmInput();
        } else if (id == R.id.match_guess_bet_commit_btn) {
            notifyScoreSelected();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.NotAnimation);
        Bundle args = getArguments();
        // Depends on the arguments set by newInstance; a fragment made with the bare constructor
        // has none.
        matchTitle = args.getCharSequence(ARG_SELECTED_DATA);
        httpClient = new AbHttpUtil<>(getActivity());
        loadingHelper = new LoadingDialog3(getActivity());
        viewInflater = new LoadingStateView.Builder(getActivity()).build();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView = viewInflater.inflateView(R.layout.view_match_guess_betting);
        ButterKnife.bind(this, rootView);

        setupViews();

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops requests made through httpClient once the fragment is destroyed.
        httpClient.cancelAll();
    }

    public void setListener(OnScoreSelectedListener listener) {
        this.listener = listener;
    }

    private void selectScore(int level, View scoreView) {
        // Clears the highlight on all four options so that only the tapped view stays selected.
        mScore1Tv.setSelected(false);
        mScore2Tv.setSelected(false);
        mScore3Tv.setSelected(false);
        mOtherTv.setSelected(false);
        scoreView.setSelected(true);

        // Level 3 hides the preset area, commit button and title and shows the input row. It asks
        // for input focus in a task posted to run after this layout pass.
        if (level == 3) {
            mBetScoreTv.setVisibility(View.GONE);
            mScoreLayout.setVisibility(View.GONE);
            mCommitBtn.setVisibility(View.GONE);
            mMatchTv.setVisibility(View.GONE);

            mInputLayout.setVisibility(View.VISIBLE);
            mInputEdt.post(new MatchGuessInputFocusTask(this));
        } else {
            mBetScoreTv.setVisibility(View.VISIBLE);
            mInputLayout.setVisibility(View.GONE);

            // A level beyond the loaded list leaves selectedScore and its text unchanged: with two
            // entries, tapping button 3 moves only the highlight.
            if (scoreList.size() > level) {
                MatchGuessBetScore.ScoreEntity levelData = scoreList.get(level);
                selectedScore = levelData.getVal();
                mBetScoreTv.setText(String.valueOf(selectedScore));
            }
        }
    }

    /**
     * Receives the chosen amount as an int, which may be 0 if nothing was loaded or picked.
     */
    public interface OnScoreSelectedListener {
        void onScoreSelected(int selectedScore);
    }
}
