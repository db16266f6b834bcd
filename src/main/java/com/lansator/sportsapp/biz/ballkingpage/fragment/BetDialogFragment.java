/*
 * A dialog fragment in which the user sets a stake and submits one bet. It is opened through
 * showForSelection with a GuessSelection or through showForMatch with a match entity, and onCreate
 * reads whichever one the argument bundle holds. onCreateView starts a request for the stake
 * options; showScoreOptions and showLevelInfo render the chips and the level image and price from
 * scoreList and levelInfo. The chips set stepScore, and the plus and minus buttons move score by
 * that step. On commit, the selection path builds a matchData string and posts it through postBet,
 * while the match-only path uses submitBetLegacy. Pending requests are cancelled in onDestroyView.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.lansator.bstapplib.R;
import com.lansator.analytics.event.BetStatistics;
import com.lansator.sportsapp.adapter.ballKing.GuessSelection;
import com.lansator.sportsapp.biz.ballkingpage.other.FilterGroup;
import com.lansator.sportsapp.biz.fragment.LoadingDialogFragment;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.ImageLoaderHelper2;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.model.LaunchBstModel;
import com.lansator.sportsapp.model.ballKing.MatchGuessBetScore;
import com.lansator.sportsapp.widget.LoadingDialog3;

import java.util.ArrayList;
import java.util.List;

public class BetDialogFragment extends LoadingDialogFragment implements View.OnClickListener {
    /**
     * Argument keys; showForMatch sets KEY_MATCH_INFO and showForSelection sets KEY_SELECTED_DATA.
     */
    public static final String KEY_MATCH_INFO    = "params_match_info";
    public static final String KEY_SELECTED_DATA = "params_selected_data";
    /**
     * Amount added or removed by each plus or minus press. It stays 0 until a chip is selected or
     * showScoreOptions preselects one, so until then those buttons leave the stake unchanged.
     */
    private             int    stepScore         = 0;
    @BindView(R.id.match_guess_bet_minus_tv)
    Button mMinusTv;
    @BindView(R.id.match_guess_bet_score_tv)
    TextView mScoreTv;
    @BindView(R.id.match_guess_bet_plus_tv)
    Button mPlusTv;
    @BindView(R.id.match_guess_bet_price_tv)
    TextView mPriceTv;
    @BindView(R.id.match_guess_bet_score1_tv)
    TextView mScore1Tv;
    @BindView(R.id.match_guess_bet_score2_tv)
    TextView mScore2Tv;
    @BindView(R.id.match_guess_bet_score3_tv)
    TextView mScore3Tv;
    @BindView(R.id.match_guess_bet_commit_btn)
    Button mCommitBtn;

    View mView;

    /**
     * The current stake shown in mScoreTv; this is the value that postBet and submitBetLegacy
     * send.
     */
    int score = 0;
    LoadingDialog3         loadingDialog3;
    private AbHttpUtil                         httpUtil;
    /**
     * Indexes 0, 1 and 2 correspond to the three score chips, in both selectScore and
     * showScoreOptions.
     */
    List<MatchGuessBetScore.ScoreEntity> scoreList      = new ArrayList<>();
    MatchGuessBetScore.DataEntity        levelInfo;
    @BindView(R.id.match_guess_bet_level_iv)
    ImageView                              mLevelIv;
    /**
     * Only one of matchEntity and selectedItem is normally non-null, depending on which static
     * helper opened the dialog.
     */
    private LaunchBstModel.MatchListEntity matchEntity;
    private GuessSelection selectedItem;
    private OnBetListener  listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes arguments were set, so instances must come from showForMatch or
        // showForSelection.
        Bundle arguments = getArguments();
        matchEntity = (LaunchBstModel.MatchListEntity) arguments.getSerializable(KEY_MATCH_INFO);
        selectedItem = (GuessSelection) arguments.getSerializable(KEY_SELECTED_DATA);
        httpUtil = new AbHttpUtil(getActivity());
        loadingDialog3 = new LoadingDialog3(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.view_match_guess_bet, container, false);
        ButterKnife.bind(this, mView);

        initScoreData();
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels outstanding requests so that responses do not arrive for a view that has already
        // been destroyed.
        httpUtil.cancelAll();
    }

    public void setListener(OnBetListener l) {
        listener = l;
    }

    @Override
    @OnClick({R.id.match_guess_bet_minus_tv, R.id.match_guess_bet_plus_tv,
            R.id.match_guess_bet_score1_tv, R.id.match_guess_bet_score2_tv,
            R.id.match_guess_bet_score3_tv, R.id.match_guess_bet_commit_btn})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.match_guess_bet_minus_tv) {
            decreaseScore();
        } else if (id == R.id.match_guess_bet_plus_tv) {
            increaseScore();
        } else if (id == R.id.match_guess_bet_score1_tv) {
            selectScore(0, view);
        } else if (id == R.id.match_guess_bet_score2_tv) {
            selectScore(1, view);
        } else if (id == R.id.match_guess_bet_score3_tv) {
            selectScore(2, view);
        } else if (id == R.id.match_guess_bet_commit_btn) {
            commitBet();
            // The statistics event is sent after commitBet returns, whether or not its checks let
            // the bet through.
            BetStatistics.onEvent(getActivity(),6);
        }
    }

    /**
     * Only one chip stays selected at a time. Choosing a chip changes the step size, not the
     * current stake.
     */
    private void selectScore(int index, View view) {
        mScore1Tv.setSelected(false);
        mScore2Tv.setSelected(false);
        mScore3Tv.setSelected(false);
        view.setSelected(true);
        stepScore = scoreList.get(index).getVal();
    }

    /**
     * Refuses a step that would take the stake below zero. With score 10 and step 20 a toast is
     * shown and score stays 10; with score 30 and step 20 the score becomes 10.
     */
    private void decreaseScore() {
        if (score - stepScore < 0) {
            showToast(getString(R.string.game_money_must_bigger_zero));
            return;
        }
        score -= stepScore;
        mScoreTv.setText(String.valueOf(score));
    }

    /**
     * Caps the stake at the user's bet score instead of refusing. With balance 50, score 40 and
     * step 20, score becomes 50 rather than 60.
     */
    private void increaseScore() {
        int betScore = MyApplication.getCurrentUser().getBetScore();
        if ((score + stepScore) > betScore) {
            score = betScore;
        } else {
            score += stepScore;
        }
        mScoreTv.setText(String.valueOf(score));
    }

    /**
     * Without a selection, the legacy match-only path runs if a match entity exists; otherwise
     * nothing is sent. Validation order is balance first, then zero.
     */
    private void commitBet() {
        if (selectedItem == null) {
            if (matchEntity != null) submitBetLegacy();
            return;
        }
        int betScore = MyApplication.getCurrentUser().getBetScore();
        if (betScore < score) {
            showToast(getString(R.string.game_money_no_enough));
            return;
        }

        if (score == 0) {
            showToast(getString(R.string.game_money_can_not_zero));
            return;
        }
        LaunchBstModel.MatchListEntity matchEntity = selectedItem.getMatchEntity();
        StringBuilder matchString = new StringBuilder("");
        matchString.append(matchEntity.getMatchId()).append(",").
                append(matchEntity.getTeamHName()).append(",").
                append(matchEntity.getTeamHId()).append(",").
                append(matchEntity.getTeamAName()).append(",").
                append(matchEntity.getTeamAId()).append(",").
                append(matchEntity.getSaleCloseTime().getTime()/1000).append(",");
        LaunchBstModel.CompanysData companysData = selectedItem.getCompanysData();
        LaunchBstModel.CompanysData.OddsListEntity oddsEntity = selectedItem.getOddsEntity();
        matchString.append(oddsEntity.getConcedeVal()).append(",");
        // Position 1 encodes the home side as "1" with the home odds; any other position encodes
        // "-1" with the away odds.
        int position = selectedItem.getPosition();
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
        postBet(matchString.toString());
    }

    /**
     * Uses only the first company and that company's first odds entry, and takes the side from its
     * checkbox state, where 1 means home. If there is no company or no odds entry, matchData ends
     * right after the close-time field, chooseModels stays empty, and the request is still posted.
     * It posts to webserviceBetUrl and passes matchData and chooseModels to
     * BetDialogSubmitListener.
     */
    @Deprecated
    private void submitBetLegacy() {
        int betScore = MyApplication.getCurrentUser().getBetScore();
        if (betScore < score) {
            showToast(getString(R.string.game_money_no_enough));
            return;
        }

        if (score == 0) {
            showToast(getString(R.string.game_money_can_not_zero));
            return;
        }

        ArrayList<FilterGroup.FilterOption> chooseModels = new ArrayList<>();
        String title = matchEntity.getTeamHName() + "vs" + matchEntity.getTeamAName();
        StringBuffer matchData = new StringBuffer("");
        matchData.append(matchEntity.getMatchId()).append(",").
                append(matchEntity.getTeamHName()).append(",").
                append(matchEntity.getTeamHId()).append(",").
                append(matchEntity.getTeamAName()).append(",").
                append(matchEntity.getTeamAId()).append(",").
                append(matchEntity.getSaleCloseTime().getTime()/1000).append(",");

        // Only the first company's first odds entry is used
        List<LaunchBstModel.CompanysData> companysDataList = matchEntity.getCompanys();
        if (companysDataList.size() > 0) {
            LaunchBstModel.CompanysData data = companysDataList.get(0);
            List<LaunchBstModel.CompanysData.OddsListEntity> entities = data.getOddsList();
            if (entities.size() > 0) {
                LaunchBstModel.CompanysData.OddsListEntity entity = entities.get(0);
                matchData.append(entity.getConcedeVal()).append(",");
                String teamName;
                int type = data.getCheckBoxState();
                if (type == 1) {
                    matchData.append("1");
                    teamName = matchEntity.getTeamHName();
                } else {
                    matchData.append("-1");
                    teamName = matchEntity.getTeamAName();
                }
                matchData.append(",");
                String odds;
                if (type == 1) {
                    matchData.append(entity.getHOdds());
                    odds = entity.getHOdds();
                } else {
                    matchData.append(entity.getAOdds());
                    odds = entity.getAOdds();
                }
                // Produces text like "Home(0.5)[1.95]": the chosen team name, the concede value
                // and the chosen odds.
                String description = String.format("%s(%s)[%s]", teamName,
                        entity.getConcedeVal(), odds);
                matchData.append(",").append(data.getCompanyName());
                FilterGroup.FilterOption chooseModel = new FilterGroup.FilterOption(title,
                        description);
                chooseModels.add(chooseModel);
            }
        }
        String url = ApiUrls.webserviceBetUrl;
        AbRequestParams params = new AbRequestParams();
        params.put("memberId", String.valueOf(AppState.getUserId()));
        params.put("type", "6");
        params.put("nodeId", AppConfig.getNodeId());
        params.put("score", String.valueOf(score));
        params.put("cer", AppState.user.getCryptoCer());
        params.put("matchData", matchData.toString());
        AppLog.logInfo("aaa", "投注：" + url);
        AppLog.logInfo("aaa", "投注参数：" + matchData);
        if (getActivity() == null || getActivity().isFinishing()) return;
        httpUtil.post(url, params, new BetDialogSubmitListener(this, matchData, chooseModels));
    }

    private void initScoreData() {
        fetchScoreInfo();
    }

    /**
     * A plain GET with no parameters; BetDialogScoreListener receives the reply with this fragment
     * as owner.
     */
    private void fetchScoreInfo() {
        String url = ApiUrls.niuBetScoreV6Url;

        AppLog.logInfo("aaa", "获取投注积分信息:" + url);
        httpUtil.get(url, new BetDialogScoreListener(this));
    }

    /**
     * Requires levelInfo to be set first; the price is shown with a "V" suffix, so 100 becomes
     * "100V".
     */
    final void showLevelInfo() {
        ImageLoaderHelper2.getInstance().displayImageDefault(levelInfo.getLvImg(), mLevelIv);
        mPriceTv.setText(levelInfo.getPrice() + "V");
    }

    /**
     * A chip is shown only when its entry exists. When there are at least two entries, the second
     * is preselected and added once through increaseScore, capped at the balance. For example,
     * values 10, 50 and 100 with a balance of 30 and score 0 give a starting stake of 30.
     */
    final void showScoreOptions() {
        if (scoreList.size() > 0) {
            mScore1Tv.setVisibility(View.VISIBLE);
            mScore1Tv.setText(String.valueOf(scoreList.get(0).getVal()));
        }
        if (scoreList.size() > 1) {
            mScore2Tv.setVisibility(View.VISIBLE);
            mScore2Tv.setText(String.valueOf(scoreList.get(1).getVal()));
            mScore2Tv.setSelected(true);
            stepScore = scoreList.get(1).getVal();
            increaseScore();
        }
        if (scoreList.size() > 2) {
            mScore3Tv.setVisibility(View.VISIBLE);
            mScore3Tv.setText(String.valueOf(scoreList.get(2).getVal()));
        }
    }

    /**
     * Sends the current score field as the stake to betV6Url; BetSubmitResponseListener handles
     * the reply.
     */
    private void postBet(String matchData) {
        String url = ApiUrls.betV6Url;
        AbRequestParams params = new AbRequestParams();

        params.put("memberId", String.valueOf(AppState.getUserId()));
        params.put("type", "6");
        params.put("nodeId", AppConfig.getNodeId());
        params.put("score", String.valueOf(score));
        params.put("cer", AppState.user.getCryptoCer());
        params.put("matchData", matchData);
        AppLog.logInfo("aaa", "投注：" + url);
        AppLog.logInfo("aaa", "投注参数：" + matchData);
        if (getActivity() == null || getActivity().isFinishing()) return;
        httpUtil.post(url, params, new BetSubmitResponseListener(this));
    }
    public interface OnBetListener {
        /**
         * Receives a single boolean result; setListener stores the callback.
         */
        void onResult(boolean result);
    }

    /**
     * Adds the dialog under the tag "fragment" with a match-only argument. commitAllowingStateLoss
     * lets the add go through even after the host has saved its state.
     */
    @Deprecated
    public static void showForMatch(Activity context, FragmentManager fm,
                                    LaunchBstModel.MatchListEntity matchEntity) {
        if (context == null || context.isFinishing()) return;
        BetDialogFragment homeFragment = new BetDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_MATCH_INFO, matchEntity);
        homeFragment.setArguments(bundle);
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(homeFragment, "fragment");
        homeFragment.setCancelable(true);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Same as showForMatch, but stores the selection and tags the fragment with its class name.
     */
    public static void showForSelection(Activity context, FragmentManager fm,
                                        GuessSelection data) {
        if (context == null || context.isFinishing()) return;
        BetDialogFragment attachedFragment = new BetDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_SELECTED_DATA, data);
        attachedFragment.setArguments(bundle);
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(attachedFragment, attachedFragment.getClass().getName());
        attachedFragment.setCancelable(true);
        transaction.commitAllowingStateLoss();
    }
}
