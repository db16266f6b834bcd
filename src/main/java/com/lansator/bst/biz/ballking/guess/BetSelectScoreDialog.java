/*
 * Bottom sheet where the user picks a bet amount for a guess on one or more matches. newInstance
 * puts the match info in the arguments, and onCreate reads it back and creates the loading-state
 * helper and the API. onCreateView inflates the layout through that helper and binds the views,
 * then onActivityCreated runs setupViews. setupViews fills in the match text, collects odds from
 * the match subtitles and requests the bet options through BetScoreCallback. Picking an amount
 * sets selectedScore and recomputes the shown winnings with calcWinAmount; either confirm button
 * passes selectedScore to the listener. onStart opens the sheet fully expanded.
 */
package com.lansator.bst.biz.ballking.guess;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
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

import com.lansator.bst.api.ballGuess.MatchGuessApi;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.ImageLoaderHelper2;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.model.ballKing.MatchGuessBetScore;
import com.lansator.sportsapp.service.UserService;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.util.SpanUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 竞猜投注界面
 */
public class BetSelectScoreDialog extends BottomSheetDialogFragment implements LoadingStateView.OnRetryListener {
    /**
     * Bundle key that newInstance writes and onCreate reads for the match info.
     */
    private static final String PARAMS_DATA = "params_data";
    @BindView(R.id.level_iv)
    ImageView mLevelIv;
    @BindView(R.id.price_tv)
    TextView mPriceTv;
    @BindView(R.id.bet_score_tv)
    TextView mBetScoreTv;
    @BindView(R.id.get_score_title_tv)
    TextView mGetScoreTitleTv;
    @BindView(R.id.get_score_tv)
    TextView mGetScoreTv;
    @BindView(R.id.bet_input_edt)
    EditText mInputEdt;
    @BindView(R.id.bet_sure_btn)
    Button mBetSureBtn;
    @BindView(R.id.bet_input_layout)
    LinearLayout mInputLayout;
    @BindView(R.id.bet_score1_tv)
    TextView mScore1Tv;
    @BindView(R.id.bet_score2_tv)
    TextView mScore2Tv;
    @BindView(R.id.bet_score3_tv)
    TextView mScore3Tv;
    @BindView(R.id.bet_other_tv)
    TextView mOtherTv;
    @BindView(R.id.bet_score_layout)
    LinearLayout mScoreLayout;
    @BindView(R.id.bet_commit_btn)
    Button mBetCommitBtn;
    @BindView(R.id.bet_match_tv)
    TextView mBetMatchTv;
    @BindView(R.id.my_score_tv)
    TextView mMyScoreTv;
    /**
     * 列表视图状态管理
     */
    LoadingStateView viewHelper;
    /**
     * Read by showPriceInfo for the level image and price, so it must be set before that method
     * runs.
     */
    MatchGuessBetScore.DataEntity betScoreData;
    /**
     * Preset bet options; entries 0, 1 and 2 feed the three score buttons, and any later entries
     * are not shown.
     */
    List<MatchGuessBetScore.ScoreEntity> scoreList = new ArrayList<>();
    /**
     * Bet amount given to the listener on submit; it stays 0 until an option is picked or
     * updateScoreButtons preselects the first one.
     */
    int selectedScore;
    /**
     * 竞猜投注的比赛信息
     */
    private MatchDataInfo matchInfo;
    /**
     * Copied from matchInfo in setupViews; it picks the formula in calcWinAmount.
     */
    private int betType;
    /**
     * Non-empty match subtitles in match order, parsed as odds in calcWinAmount; a match with an
     * empty subtitle is skipped, so index i does not always belong to match i.
     */
    private List<String> oddsList = new ArrayList<>();
    /**
     * Created in onCreate and disposed in onDestroyView.
     */
    private MatchGuessApi guessApi;
    /**
     * 投注监听
     */
    private ScoreSelectListener listener;
    /**
     * 监听输入框文本
     */
    public TextWatcher inputWatcher = new BetInputWatcher(this);

    /**
     * Needs matchInfo to be set, which happens only when the arguments carry it as newInstance
     * supplies them.
     */
    private void setupViews() {
        betType = matchInfo.getType();

        // Shows the signed-in user's bet score balance.
        User user = UserService.getInstance().getUser(getContext());
        mMyScoreTv.setText(String.valueOf(user.getBetScore()));

        int betMatchColor = ContextCompat.getColor(getContext(), R.color.red_bounced);
        List<MatchDataInfo.Match> matches = matchInfo.getMatches();
        //显示竞猜的比赛
        if (matches.isEmpty()) {
            mBetMatchTv.setVisibility(View.GONE);
        } else {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            for (int i = 0; i < matches.size(); i++) {
                MatchDataInfo.Match match = matches.get(i);
                // Each match becomes one colored line "id [name]"; a newline is added between
                // lines but not after the last one.
                String info = String.format("%s [%s]", match.getId(), match.getName());
                builder.append(SpanUtil.colorSpan(info, betMatchColor));
                if (i < matches.size() - 1) {
                    builder.append("\n");
                }

                if (!TextUtils.isEmpty(match.getSubtitle())) {
                    oddsList.add(match.getSubtitle());
                }
            }
            mBetMatchTv.setVisibility(View.VISIBLE);
            mBetMatchTv.setText(builder);
        }


        // With no odds no winnings can be computed, so the winnings title and value are hidden.
        if (oddsList.isEmpty()) {
            mGetScoreTitleTv.setVisibility(View.GONE);
            mGetScoreTv.setVisibility(View.GONE);
        }

        //添加输入监听
        mInputEdt.addTextChangedListener(inputWatcher);

        // Loading is started last, once the match text, odds and input watcher are in place.
        loadGuessData();
    }

    /**
     * 获取竞猜数据
     */
    private void loadGuessData() {
        guessApi.loadBetScore(new BetScoreCallback(BetSelectScoreDialog.this));
    }

    /**
     * 更新竞猜下注数及赢积分数
     */
    final void updateScoreText() {
        // Example: with selectedScore 50, betType 1 and odds "1.85", the bet shows 50 and the win
        // shows 93, because 92.5 rounds half up.
        mBetScoreTv.setText(String.valueOf(selectedScore));
        int winScore = calcWinAmount(selectedScore);
        mGetScoreTv.setText(String.valueOf(winScore));
    }

    /**
     * 显示竞猜可投的等级和价格
     */
    final void showPriceInfo() {
        ImageLoaderHelper2.getInstance().displayImageDefault(betScoreData.getLvImg(), mLevelIv);
        mPriceTv.setText(getString(R.string.global_price_unit, betScoreData.getPrice()));
    }

    /**
     * 更新竞猜下注按钮文本
     */
    final void updateScoreButtons() {
        // The first option is shown, highlighted and made the current selection straight away, so
        // submitting without a tap bets that value; with an empty list nothing changes and
        // selectedScore keeps its value.
        if (scoreList.size() > 0) {
            MatchGuessBetScore.ScoreEntity scoreEntity = scoreList.get(0);
            int score = scoreEntity.getVal();
            mScore1Tv.setVisibility(View.VISIBLE);
            mScore1Tv.setText(String.valueOf(score));
            mScore1Tv.setSelected(true);
            selectedScore = score;
            updateScoreText();
        }

        // The second and third buttons only become visible when a matching option exists.
        if (scoreList.size() > 1) {
            mScore2Tv.setVisibility(View.VISIBLE);
            MatchGuessBetScore.ScoreEntity scoreEntity = scoreList.get(1);
            mScore2Tv.setText(String.valueOf(scoreEntity.getVal()));
        }

        if (scoreList.size() > 2) {
            mScore3Tv.setVisibility(View.VISIBLE);
            MatchGuessBetScore.ScoreEntity scoreEntity = scoreList.get(2);
            mScore3Tv.setText(String.valueOf(scoreEntity.getVal()));
        }
    }

    /**
     * 根据投注积分数，计算赢积分数
     *
     * @param score 投注积分数
     * @return 四舍五入后的赢积分数
     */
    private int calcWinAmount(int score) {
        double result = 0;
        // Each case multiplies by the first one, two or three odds; types 1, 5 and 6 share the
        // single-odds formula. An unknown type, or fewer odds than the case needs, leaves result
        // at 0, so the method returns 0.
        switch (betType) {
            case 1:
            case 5:
            case 6: {
                if (oddsList.size() > 0) {
                    String temp = oddsList.get(0);
                    double odds = NumberUtil.toDouble(temp);
                    result = odds * score;
                }
            }
            break;
            case 2: {
                // Two odds are needed; with odds 2 and 1.5 and score 100 the result is 300.
                if (oddsList.size() > 1) {
                    String temp = oddsList.get(0);
                    double odds1 = NumberUtil.toDouble(temp);
                    temp = oddsList.get(1);
                    double odds2 = NumberUtil.toDouble(temp);
                    result = score * odds1 * odds2;
                }
            }
            break;
            case 3: {
                if (oddsList.size() > 2) {
                    String temp = oddsList.get(0);
                    double odds1 = NumberUtil.toDouble(temp);
                    temp = oddsList.get(1);
                    double odds2 = NumberUtil.toDouble(temp);
                    temp = oddsList.get(2);
                    double odds3 = NumberUtil.toDouble(temp);
                    result = score * odds1 * odds2 * odds3;
                }
            }
            break;
            case 4: {
                // 固定以250计算各组合的赢积分之和，与投注积分无关
                if (oddsList.size() > 2) {
                    double result2 = 250;
                    String temp = oddsList.get(0);
                    double odds1 = NumberUtil.toDouble(temp);
                    temp = oddsList.get(1);
                    double odds2 = NumberUtil.toDouble(temp);
                    temp = oddsList.get(2);
                    double odds3 = NumberUtil.toDouble(temp);
                    double win1 = odds1 * result2;
                    double win2 = win1 * odds2;

                    // This expands to 250 × (o1·o2·o3 + o1·o2 + o1·o3 + o2·o3); with all three
                    // odds at 2 that is 250 × 20 = 5000.
                    result = win2 * odds3 + win2 + win1 * odds3 + odds2 * result2 * odds3;
                }
            }
            break;
        }
        // Rounds half up to a whole number through BigDecimal, then converts the string back to an
        // int.
        return NumberUtil.toInt(new BigDecimal(result).setScale(0, BigDecimal.ROUND_HALF_UP).toString());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // setupViews runs here because the arguments are read in onCreate and the views are bound
        // in onCreateView, which both come earlier.
        setupViews();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            matchInfo = args.getParcelable(PARAMS_DATA);
        }

        // The helper must exist before onCreateView, which inflates the root view through it; its
        // retry callback is this dialog's onRetry.
        viewHelper = new LoadingStateView.Builder(getContext()).build();
        viewHelper.setRetryListener(this);

        guessApi = new MatchGuessApi(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = viewHelper.inflateView(R.layout.fragment_match_guess_select_score);
        ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        guessApi.dispose();
    }

    @Override
    public void onStart() {
        super.onStart();

        if (getDialog() != null) {
            // getDialog() is null when the fragment is not shown as a dialog, so the sheet is only
            // expanded when there is one.
            BottomSheetBehavior behavior = BottomSheetBehavior.from(getDialog().findViewById(android.support.design.R.id.design_bottom_sheet));
            if (behavior != null) {
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    }


    @OnClick({R.id.bet_sure_btn, R.id.bet_score1_tv, R.id.bet_score2_tv, R.id.bet_score3_tv, R.id.bet_other_tv, R.id.bet_commit_btn})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Preset buttons map to indexes 0 to 2, and "other" maps to 3, which switches to typed
        // input.
        if (id == R.id.bet_score1_tv) {
            selectScore(0, view);
        } else if (id == R.id.bet_score2_tv) {
            selectScore(1, view);
        } else if (id == R.id.bet_score3_tv) {
            selectScore(2, view);
        } else if (id == R.id.bet_other_tv) {
            selectScore(3, view);
        } else if (id == R.id.bet_commit_btn || id == R.id.bet_sure_btn) {//提交投注
            if (listener != null) {
                listener.onScoreSelected(selectedScore, "");
            }
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);

    }

    @Override
    public void onRetry() {
        // Retry repeats the same bet option request.
        loadGuessData();
    }

    public static BetSelectScoreDialog newInstance(MatchDataInfo data) {

        Bundle args = new Bundle();
        // The match info goes into the fragment arguments so onCreate can read it back.
        args.putParcelable(PARAMS_DATA, data);
        BetSelectScoreDialog fragment = new BetSelectScoreDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public void setScoreSelectListener(ScoreSelectListener listener) {
        this.listener = listener;
    }

    /**
     * 选择积分
     *
     * @param index 选择的索引
     * @param view  选择的view
     */
    private void selectScore(int index, View view) {
        // All four choices are cleared first so that only the tapped view stays highlighted.
        mScore1Tv.setSelected(false);
        mScore2Tv.setSelected(false);
        mScore3Tv.setSelected(false);
        mOtherTv.setSelected(false);
        view.setSelected(true);

        // Index 3 swaps the preset row and commit button for the input row and shows 0 as the bet;
        // the keyboard is posted so it opens after the visibility changes have run.
        if (index == 3) {
            mBetScoreTv.setText(String.valueOf(0));
            mScoreLayout.setVisibility(View.GONE);
            mBetCommitBtn.setVisibility(View.GONE);
            mInputLayout.setVisibility(View.VISIBLE);
            mInputEdt.post(new ShowKeyboardTask(this));
        } else {
            mBetScoreTv.setVisibility(View.VISIBLE);
            mInputLayout.setVisibility(View.GONE);

            // An index with no option behind it leaves selectedScore and the shown winnings
            // unchanged.
            if (scoreList.size() > index) {
                selectedScore = scoreList.get(index).getVal();
                updateScoreText();
            }
        }
    }


    /**
     * Receives the chosen amount; from this class multiply is always an empty string.
     */
    public interface ScoreSelectListener {
        void onScoreSelected(int score, String multiply);
    }
}
