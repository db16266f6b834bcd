/*
 * Shows a mixed list of match odds rows, timed guesses and answer items, built by a chain of
 * callbacks into one shared adapter. With leagueId "0" only the live guesses load; otherwise the
 * league match list loads, then the live guesses, then the league guess details, each callback
 * appending a numbered header and its items. showResult ends each chain: it shows a placeholder
 * when all three sources are empty, otherwise it may start a countdown sized from the collected
 * answer minutes. Row clicks from every delegate arrive in onClick, which records the tapped tag
 * and sends an answer or opens a bet dialog; a successful answer or a guess-success event reruns
 * the chain.
 */
package com.lansator.bst.biz.product.guess;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.api.ballking.BallKingApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.product.promotion.PromotionCallbacks;
import com.lansator.bst.biz.product.promotion.PromotionProductApi;
import com.lansator.bst.model.ballking.GuessAnswer;
import com.lansator.bst.model.dkactvity.DkGuessSuccessEvent;
import com.lansator.bst.model.guess.CoompeteGuessModel;
import com.lansator.bst.model.guess.GuessAddAnswerModel;
import com.lansator.bst.model.guess.GuessModel;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.ballKing.GuessSelection;
import com.lansator.sportsapp.biz.ballkingpage.dialog.MatchGuessBetDialog;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.model.LaunchBstModel;
import com.lansator.sportsapp.service.LoginService;
import com.lansator.sportsapp.util.SpanUtil;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.LoadingDialog3;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CompeteGuessFragment extends BaseFragment implements
        PromotionCallbacks.CompeteGuessListener,
        PromotionCallbacks.GuessAddAnswerListener,
        PromotionCallbacks.LaunchBstListListener,
        PromotionCallbacks.GuessDetailListener,
        View.OnClickListener {
    public static final String LIVE_ID_KEY = "liveID";
    public static final String LEAGUE_ID_KEY = "leagueId";

    @BindView(R.id.mGuessRecyclerView)
    RecyclerView mGuessRecyclerView;

    GuessModel selectedGuess;
    GuessSelection selectedBallKing;

    MultiTypeAdapter adapter;

    LoadingDialog3 loadingDialog;
    GuessAnswer selectedAnswer;
    MatchGuessBetDialog betDialog;
    CountDownTimer countDownTimer;
    /**
     * Answer windows in minutes, one per timed guess and per parsed detail item; sorted ascending
     * in showResult so the last entry is the largest.
     */
    ArrayList<Integer> answerTimes = new ArrayList<>();
    /**
     * After a non-empty guess response this and guessData refer to the same list object.
     */
    ArrayList<GuessModel> guessList = new ArrayList<>();
    PromotionProductApi guessLoader;
    /**
     * True when at least one guess or detail item is still within its time; it is set only
     * together with an entry in answerTimes, so startCountDown can read the last element.
     */
    boolean isUpdate;
    View.OnClickListener titleClickListener;
    List<GuessList.GuessItem> answers = new ArrayList<>();
    /**
     * Detail items with an answerCount of exactly 1; every other count goes to closedAnswers.
     */
    List<GuessList.GuessItem> openAnswers = new ArrayList<>();
    List<GuessList.GuessItem> closedAnswers = new ArrayList<>();
    ArrayList<GuessModel> guessData = new ArrayList<>();
    List<LaunchBstModel.MatchListEntity> matchList = new ArrayList<>();
    List<GuessList.GuessItem> answerList = new ArrayList<>();
    String liveId;
    String leagueId;
    /**
     * Fixed in setupRecyclerView; it decides which chain every reload runs.
     */
    boolean useLiveQuery;

    /**
     * The ids travel in the arguments bundle and are read back in onLazyLoad.
     */
    public static CompeteGuessFragment newInstance(String liveId, String leagueId) {
        CompeteGuessFragment fragment = new CompeteGuessFragment();
        Bundle args = new Bundle();
        args.putString(LIVE_ID_KEY, liveId);
        args.putString(LEAGUE_ID_KEY, leagueId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        Bundle bundle = getArguments();
        // Without arguments both ids stay null; a null leagueId is not "0", so the league chain
        // runs.
        if (null != bundle) {
            liveId = bundle.getString(LIVE_ID_KEY);
            leagueId = bundle.getString(LEAGUE_ID_KEY);
        }
        setupRecyclerView();
    }

    /**
     * Creates the loader, loading dialog and adapter that the callbacks and onClick use without
     * null checks, so it has to run before any of them.
     */
    private void setupRecyclerView() {
        loadingDialog = new LoadingDialog3(getActivity());
        answerTimes.clear();
        guessLoader = new PromotionProductApi();
        mGuessRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MultiTypeAdapter(false, null);
        // The fragment is each delegate's click listener, so all row clicks reach onClick; the
        // title delegate takes every Integer item and the ball-king delegate every
        // MatchListEntity.
        adapter.delegateManager.addDelegate(new CompeteGuessTitleAdapter(this));
        adapter.delegateManager.addDelegate(new CompeteGuessBallKingAdapter(this));
        adapter.delegateManager.addDelegate(new TimeGuessAdapter(this, getActivity()));
        adapter.delegateManager.addDelegate(new MatchGuessAdapter(this));
        adapter.delegateManager.addDelegate(new NullDataAdapter());
        mGuessRecyclerView.setAdapter(adapter);

        // leagueId 为 "0" 时只按直播 id 查询
        useLiveQuery = "0".equals(leagueId);

        // Live mode: guesses, then showResult. League mode: match list, guesses, details, then
        // showResult.
        if (useLiveQuery)
            guessLoader.loadCompeteGuess(getActivity(), this.liveId, this);
        else
            guessLoader.loadLaunchBstList(getActivity(), this.leagueId, this);
    }

    private void showResult() {
        // The "NULL" placeholder replaces the list only when all three sources are empty.
        // answerList is reset when a reload starts and is filled by a successful, non-empty detail response.
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
        if (answerList.size() == 0 && guessData.size() == 0 && matchList.size() == 0) {
            AppLog.logInfo("aaa", ">>>>>>>>>>null");
            adapter.clear();
            adapter.addItem("NULL");
        } else {
            // Sorting puts the longest window last for startCountDown.
            Collections.sort(answerTimes);
            startCountDown();
        }
    }

    private void startCountDown() {
        AppLog.logInfo("aaa", "isUpDate>>>" + isUpdate);
        if (isUpdate) {
            // With answerTimes [5, 30] the timer runs 30 * 60 * 1000 = 1,800,000 ms, ticking every
            // 1000 ms.
            countDownTimer = new GuessCountDownTimer(this, answerTimes.get(answerTimes.size() - 1) * 60 * 1000, 1000);
            countDownTimer.start();
        }
    }

    @Override
    public void onDestroy() {
        // Stops the timer, which holds this fragment, before the fragment goes away.
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_compete_guess, container, false);
        ButterKnife.bind(this, v);

        return v;
    }

    @Override
    public void onClick(View v) {
        // Each row type tags its views with a different model, so the tag's class tells which
        // selection to remember; the other two keep their earlier values.
        if (v.getTag() instanceof GuessModel) {
            selectedGuess = (GuessModel) v.getTag();
        } else if (v.getTag() instanceof GuessSelection) {
            selectedBallKing = (GuessSelection) v.getTag();
        } else if (v.getTag() instanceof GuessAnswer) {
            selectedAnswer = (GuessAnswer) v.getTag();
        }

        int id = v.getId();
        // The answer views send answer "1" or "2" for the last tapped guess; nothing is sent if no
        // guess was tagged yet.
        if (id == R.id.answer1_tv) {
            if (null != selectedGuess) {
                // Dismissed in the GuessAddAnswerModel callback on success and failure alike.
                loadingDialog.show();
                guessLoader.loadGuessAddAnswer(getActivity(),
                        selectedGuess.getLiveid(),
                        selectedGuess.getQid(), "1", this);
            }
        } else if (id == R.id.answer2_tv) {
            if (null != selectedGuess) {
                loadingDialog.show();
                guessLoader.loadGuessAddAnswer(getActivity(),
                        selectedGuess.getLiveid(),
                        selectedGuess.getQid(), "2", this);
            }
        } else if (id == R.id.guess_a_tv || id == R.id.guess_h_tv) {
            if (!NavigationHelper.ensureLogin(getActivity())) {
                return;
            }

            if (selectedBallKing != null) {
                LaunchBstModel.MatchListEntity entity = selectedBallKing.getMatchEntity();

                Spanned spanned = SpanUtil.formatColor(
                        String.format("选择的球队：(%s [%s])",
                                entity.getTeamHName() + "VS" + entity.getTeamAName(),
                                this.selectedBallKing.getRemark()),
                        new int[]{Color.RED}
                );

                betDialog = MatchGuessBetDialog.newInstance(getActivity(), getChildFragmentManager(), spanned);
                if (null != betDialog) {
                    // The stake chosen in the dialog is handled by StatisticsBetListener, which
                    // holds this fragment.
                    betDialog.setListener(new StatisticsBetListener(this));
                }
            }
        } else if (id == R.id.title_guess_image) {
            // The title delegate puts this fragment on its title image, so those clicks are
            // forwarded here.
            if (titleClickListener != null) {
                titleClickListener.onClick(v);
            }
        } else if (id == R.id.answer1_view || id == R.id.answer2_view) {

            if (selectedAnswer == null) {
                return;
            }
            // Unlike the odds branch, login here is checked through LoginService.
            if (LoginService.getInstance().checkLogin(this)) {
                Spanned spanned = SpanUtil.formatColor(
                        String.format("选择：[(%s)]"
                                , selectedAnswer.getDesc()),
                        new int[]{Color.RED}
                );

                betDialog = MatchGuessBetDialog.newInstance(getActivity(), getChildFragmentManager(), spanned);
                if (null != betDialog) {
                    betDialog.setListener(new CompeteBetListener(this));
                }
            }
        }
    }

    public void setTitleClickListener(View.OnClickListener l) {
        this.titleClickListener = l;
    }

    /**
     * Reruns the same chain as the first load; before setupRecyclerView has run the loader is null
     * and the event is dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGuessSuccess(DkGuessSuccessEvent event) {
        if (guessLoader == null)
            return;

        if (useLiveQuery)
            guessLoader.loadCompeteGuess(getActivity(), this.liveId, this);
        else
            guessLoader.loadLaunchBstList(getActivity(), this.leagueId, this);
    }

    @Override
    public void onResult(boolean isSuccess, String msg, CoompeteGuessModel entity) {

        // Data is replaced only when the list is non-empty; a live reload clears it first.
        // guessData and guessList then hold the same list object from the response.
        if (useLiveQuery) {
            adapter.clear();
            guessData.clear();
            answerTimes.clear();
            isUpdate = false;
        }
        if (isSuccess && entity != null && entity.getData() != null) {
            if (entity.getData().size() > 0) {
                guessData.clear();
                answerTimes.clear();
                guessList.clear();
                guessData = entity.getData();
                guessList = entity.getData();
                // Header 2 opens the timed-guess section; the title delegate shows its extra image
                // only for this code.
                adapter.addItem(2);
                adapter.addItems(guessList);
                long time = System.currentTimeMillis();
                for (GuessModel g : guessList) {
                    // answer_time must be a decimal integer string or parseInt throws.
                    int aTime = Integer.parseInt(g.getAnswer_time());
                    // on_time is in seconds: on_time 1000 with answer_time 10 gives a deadline of
                    // 1,000,000 + 600,000 = 1,600,000 ms.
                    if (g.getOn_time() * 1000L + aTime * 60 * 1000 >= time && !isUpdate) {
                        isUpdate = true;
                    }
                    answerTimes.add(aTime);
                }
            }
        } else {
            ToastUtil.getInstance(getActivity()).show(msg);
        }

        // League mode continues with the detail request; live mode ends the chain here.
        if (!useLiveQuery)
            guessLoader.loadGuessDetail(getActivity(), leagueId, this);
        else
            showResult();
    }

    @Override
    public void onResult(boolean isSuccess, String msg, GuessAddAnswerModel entity) {
        loadingDialog.dismiss();
        if (isSuccess) {
            if (null != countDownTimer) {
                countDownTimer.cancel();
            }
            // The timer is stopped before the whole chain reloads.
            if (useLiveQuery)
                guessLoader.loadCompeteGuess(getActivity(), this.liveId, this);
            else
                guessLoader.loadLaunchBstList(getActivity(), leagueId, this);
        } else {
            ToastUtil.getInstance(getActivity()).show(msg);
        }
    }

    @Override
    public void onLaunchBstListResult(boolean isSuccess, String msg, ArrayList<LaunchBstModel> entity) {
        // Starts a league reload by resetting the adapter, every list and isUpdate, so the later
        // callbacks only append.
        adapter.clear();
        matchList.clear();
        guessData.clear();
        answerList.clear();
        answerTimes.clear();
        isUpdate = false;
        if (isSuccess) {
            // On success the response must hold at least one element; only the first element's
            // matches are used, after header 1.
            if (entity.get(0).getMatchList().size() > 0) {
                matchList.clear();
                matchList = entity.get(0).getMatchList();
                adapter.addItem(1);
                adapter.addItems(entity.get(0).getMatchList());
            }
        } else {
            ToastUtil.getInstance(getActivity()).show(msg);
        }
        // Runs on failure too, so the chain still reaches showResult.
        guessLoader.loadCompeteGuess(getActivity(), this.liveId, this);
    }

    @Override
    public void onResult(boolean isSuccess, String msg, GuessList response) {
        // Drops the response once the activity is gone, since the toast and adapter calls need it.
        if (null == getActivity() || getActivity().isFinishing()) {
            return;
        }

        if (isSuccess && response.getItems().size() > 0) {
            answerList.clear();
            answerList = response.getItems();
            answers.clear();
            openAnswers.clear();
            closedAnswers.clear();
            answers.addAll(response.getItems());
            for (GuessList.GuessItem g : answers) {
                if (g.getAnswerCount() == 1) {
                    openAnswers.add(g);
                } else {
                    closedAnswers.add(g);
                }
                // desc must match this pattern; an item that fails to parse is still listed but
                // adds no window and cannot set isUpdate.
                SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                long currentTime = System.currentTimeMillis();
                try {
                    Date date = sdf.parse(g.getDesc());
                    long leftTime = date.getTime();
                    if (leftTime >= currentTime && !isUpdate) {
                        isUpdate = true;
                    }
                    // Keeps the minutes of elapsed time within its hour: 5,400,000 ms (90 min)
                    // gives 1,800,000 after the remainder and 30 after division. For a future time
                    // the difference is negative, and Java's remainder keeps that sign.
                    answerTimes.add((int) ((currentTime - leftTime) % (60 * 60 * 1000) / (60 * 1000)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            if (openAnswers.size() > 0) {
                // Headers 3 and 4 precede the open and closed sections; an empty section gets no
                // header.
                adapter.addItem(3);
                adapter.addItems(openAnswers);
            }
            if (closedAnswers.size() > 0) {
                adapter.addItem(4);
                adapter.addItems(closedAnswers);
            }
            showResult();

        } else {
            // An empty or failed detail response still ends the chain.
            showResult();
        }
    }

    /**
     * Sends the answer id and stake under the current leagueId; the reply goes to
     * BetSubmitCallback.
     */
    void submitAnswer(GuessAnswer answer, int scores) {
        BallKingApi.submitGuessAnswer(getActivity(), this.leagueId, answer.getId(), scores, new BetSubmitCallback(this));
    }

    void placeBet(GuessSelection guessSelection, int scores) {
        if (guessSelection == null) return;

        // The balance check runs before the zero check, so a zero stake is reported only when the
        // balance covers it.
        if (MyApplication.getCurrentUser().getBetScore() < scores) {
            ToastUtil.getInstance(getActivity()).show(getString(R.string.game_money_no_enough));
            return;
        }

        if (scores == 0) {
            ToastUtil.getInstance(getActivity()).show(getString(R.string.game_money_can_not_zero));
            return;
        }

        LaunchBstModel.MatchListEntity entity = guessSelection.getMatchEntity();

        // Fields in order: match id, home name, home id, away name, away id, close time in
        // seconds, handicap value, side flag, side odds, company name.
        StringBuilder sb = new StringBuilder("");
        sb.append(entity.getMatchId());
        sb.append(",");
        sb.append(entity.getTeamHName());
        sb.append(",");
        sb.append(entity.getTeamHId());
        sb.append(",");
        sb.append(entity.getTeamAName());
        sb.append(",");
        sb.append(entity.getTeamAId());
        sb.append(",");
        // Milliseconds become whole seconds: 90,500 gives 90.
        sb.append(entity.getSaleCloseTime().getTime() / 1000);
        sb.append(",");

        LaunchBstModel.CompanysData companysData = guessSelection.getCompanysData();
        LaunchBstModel.CompanysData.OddsListEntity oddsEntity = guessSelection.getOddsEntity();

        sb.append(oddsEntity.getConcedeVal());
        sb.append(",");

        // Position 1 sends "1" with the home odds; any other position sends "-1" with the away
        // odds.
        int x = guessSelection.getPosition();

        if (x == 1) {
            sb.append("1");
        } else {
            sb.append("-1");
        }

        sb.append(",");

        if (x == 1) {
            sb.append(oddsEntity.getHOdds());
        } else {
            sb.append(oddsEntity.getAOdds());
        }
        sb.append(",");
        sb.append(companysData.getCompanyName());

        String matchData = sb.toString();

        // The host name becomes the request's type; the ball-king rows set it to "6".
        postBet(matchData, scores, guessSelection.getHostName());
    }

    private void postBet(String matchData, int score, String type) {
        String url = ApiUrls.betV6Url;

        AbRequestParams params = new AbRequestParams();
        params.put("memberId", String.valueOf(AppState.getUserId()));
        params.put("type", type);
        params.put("nodeId", AppConfig.getNodeId());
        params.put("score", String.valueOf(score));
        params.put("cer", AppState.user.getCryptoCer());
        params.put("matchData", matchData);

        AppLog.logInfo("aaa", "投注：" + url);
        AppLog.logInfo("aaa", "投注参数：" + matchData);

        // With no live activity the request is not sent and no message is shown.
        if (getActivity() != null && !getActivity().isFinishing()) {
            AbHttpUtil abHttpUtil = new AbHttpUtil(getActivity());
            abHttpUtil.post(url, params, new BetResponseListener(this));
        }
    }
}
