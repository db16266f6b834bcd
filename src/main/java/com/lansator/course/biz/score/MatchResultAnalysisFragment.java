/*
 * Shows five sections of a match analysis for one game id: league rank, head-to-head history,
 * injuries, recent form and upcoming fixtures. loadAllData asks the presenter for each section
 * whose loaded flag is still false. Each reply comes back through its ApiCallbacks method, which
 * sets the flag, fills that section's RecyclerView with a new adapter and calls updateErrorState.
 * The loading state on rootFl turns into content once all five flags are true, and a 404 shows an
 * error view whose retry reruns loadAllData. The home/away radio buttons and the check boxes
 * re-request or redraw sections, and showMatchInfo supplies the team names used as labels.
 */
package com.lansator.course.biz.score;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.course.R;
import com.lansator.sportsapp.biz.fragment.bstpage.LazyLoadFragment;
import com.lansator.course.biz.score.adapter.FutureAdapter;
import com.lansator.course.biz.score.adapter.HisAdapter;
import com.lansator.course.biz.score.adapter.InjuredAdapter;
import com.lansator.course.biz.score.adapter.RankAdapter;
import com.lansator.course.biz.score.adapter.RecentAdapter;
import com.lansator.course.common.listener.RetryClickListener;
import com.lansator.course.common.net.api.ApiCallbacks;
import com.lansator.course.common.net.api.impl.AppVersionChecker;
import com.lansator.course.common.ui.LoadingStateManager;
import com.lansator.sportsapp.model.score.FiveFuture;
import com.lansator.sportsapp.model.score.InjuryInfo;
import com.lansator.course.model.score.MatchAnalysisHis;
import com.lansator.course.model.score.MatchJiFenInfo;
import com.lansator.course.model.score.MatchScoreInfo;
import com.lansator.sportsapp.model.score.RecentRecord;
import com.lansator.course.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class MatchResultAnalysisFragment extends LazyLoadFragment implements ApiCallbacks.HistoryCallback,
        ApiCallbacks.RecentCallback, ApiCallbacks.InjuryCallback, ApiCallbacks.FutureCallback,
        ApiCallbacks.RankCallback {

    /**
     * Argument key that onCreate reads; newInstance is what writes it.
     */
    public static final String GAME_ID = "game_id";

    private static final String TAG = MatchResultAnalysisFragment.class.getCanonicalName();
    /**
     * Read in onCreate, but newInstance does not put it, so a fragment made that way starts with
     * hasTitle false until showMatchInfo sets it.
     */
    private static final String HAS_TITLE = "has_title";

    /**
     * Used only when the fragment has no arguments. With arguments present, getString replaces it,
     * and it becomes null if the key is absent.
     */
    private String gameId = "1615001";
    private boolean hasTitle;

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.rank_title_ll)
    LinearLayout rankTitleLl;
    @BindView(R.id.rank_recycler_view)
    RecyclerView rankRecyclerView;
    @BindView(R.id.his_title_ll)
    LinearLayout hisTitleLl;
    @BindView(R.id.his_box)
    CheckBox hisBox;
    @BindView(R.id.his_recycler_view)
    RecyclerView hisRecyclerView;
    @BindView(R.id.injured_title_ll)
    LinearLayout injuredTitleLl;
    @BindView(R.id.injured_home_team_tv)
    TextView injuredHomeTeamTv;
    @BindView(R.id.injured_home_recycler_view)
    RecyclerView injuredHomeRecyclerView;
    @BindView(R.id.injured_away_team_tv)
    TextView injuredAwayTeamTv;
    @BindView(R.id.injured_away_recycler_view)
    RecyclerView injuredAwayRecyclerView;
    @BindView(R.id.recent_title_ll)
    LinearLayout recentTitleLl;
    @BindView(R.id.recent_record_box)
    CheckBox recentRecordBox;
    @BindView(R.id.recent_rg)
    RadioGroup recentRg;
    @BindView(R.id.same_home_visit_box)
    CheckBox sameHomeVisitBox;
    @BindView(R.id.recent_home_team_rb)
    RadioButton recentHomeTeamRb;
    @BindView(R.id.recent_visit_team_rb)
    RadioButton recentVisitTeamRb;
    @BindView(R.id.recent_recycler_view)
    RecyclerView recentRecyclerView;
    @BindView(R.id.future_title_ll)
    LinearLayout futureTitleLl;
    @BindView(R.id.future_recycler_view)
    RecyclerView futureRecyclerView;

    /**
     * All five section requests go through this object, each tagged with TAG and using this
     * fragment as the callback.
     */
    private AppVersionChecker presenter;
    private LoadingDialog loadingDialog;
    /**
     * A flag becomes true for any response code except 404, even when the body is null. After
     * that, loadAllData never fetches that section again until the view is created anew.
     */
    private boolean hisLoaded;
    private boolean rankLoaded;
    private boolean futureLoaded;
    private boolean recentLoaded;
    private boolean injuryLoaded;

    /**
     * Kept as a field so that showMatchInfo can change its key without rebuilding the future list.
     */
    private FutureAdapter futureAdapter;

    /**
     * Null until showMatchInfo runs; the callbacks skip team-name labels while it is null.
     */
    MatchScoreInfo scoreInfo;

    @BindView(R.id.root_fl)
    FrameLayout rootFl;

    /**
     * The retry listener is built once here. It shows the loading state again and calls
     * loadAllData, which re-requests only the sections that have not loaded.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            gameId = bundle.getString(GAME_ID);
            hasTitle = bundle.getBoolean(HAS_TITLE);
        }

        presenter = new AppVersionChecker();
        loadingDialog = new LoadingDialog();

        retryListener = new RetryClickListener() {
            @Override
            public void onClick(View v) {
                LoadingStateManager.getInstance().showLoading(rootFl,null);
                loadAllData();
            }
        };
    }

    /**
     * Holds the last history reply so that toggling hisBox can redraw the list without a new
     * request.
     */
    private MatchAnalysisHis.DataBean hisData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_match_result_analysis, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    /**
     * Clearing every flag first means a recreated view fetches all five sections again instead of
     * trusting flags from the old view.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        hisLoaded = rankLoaded = futureLoaded = recentLoaded = injuryLoaded = false;
        LoadingStateManager.getInstance().showLoading(rootFl,null);
        super.onViewCreated(view, savedInstanceState);
        // Turns off nested scrolling for each list.
        rankRecyclerView.setNestedScrollingEnabled(false);
        hisRecyclerView.setNestedScrollingEnabled(false);
        injuredHomeRecyclerView.setNestedScrollingEnabled(false);
        injuredAwayRecyclerView.setNestedScrollingEnabled(false);
        recentRecyclerView.setNestedScrollingEnabled(false);
        futureRecyclerView.setNestedScrollingEnabled(false);

        titleTv.setVisibility(hasTitle ? View.VISIBLE : View.GONE);
        bindListeners();
    }

    private RetryClickListener retryListener;

    /**
     * Called by LazyLoadFragment; it only delegates to loadAllData.
     */
    @Override
    public void loadData() {
        loadAllData();
    }

    /**
     * Content shows only once every flag is true. A 404 in any section keeps that section's flag
     * false, so the content and error branches never both run on the same call. For example, if
     * four sections answer 200 and history answers 404, the error view shows, and retry requests
     * history alone.
     */
    private void updateErrorState(int code) {
        if (rankLoaded && hisLoaded&&injuryLoaded&&recentLoaded&&futureLoaded) {
            LoadingStateManager.getInstance().showContent(rootFl);
        }
        if (code == 404) {
            LoadingStateManager.getInstance().showError(rootFl,null,"点击重新加载",retryListener);
        }
    }

    @Override
    public void onInjuryLoaded(int code, @Nullable InjuryInfo injuryInfo) {
        // Any code other than 404 marks the section as loaded, even when the body is null, in
        // which case nothing is drawn.
        injuryLoaded = (code != 404);
        if (code == 404 || injuryInfo == null) {
        } else {
            InjuryInfo.DataBean dataBean = injuryInfo.getData();
            List<InjuryInfo.InjuryPlayer> away = dataBean != null ? dataBean.getAway() : null;
            List<InjuryInfo.InjuryPlayer> home = dataBean != null ? dataBean.getHome() : null;
            // At least one of the home and away lists must be non-empty. If both are empty,
            // neither list is filled and the injury title is hidden.
            boolean hasInfo = (away != null && !away.isEmpty()) || (home != null && !home.isEmpty());

            if(hasInfo){
                // Each side gets its own list. A side with no players gets the single Integer 2 in
                // place of player items.
                setupInjuredList(injuredHomeRecyclerView, dataBean, true);
                setupInjuredList(injuredAwayRecyclerView, dataBean, false);

                // Team names appear only if showMatchInfo has already supplied the match.
                if (scoreInfo != null) {
                    injuredHomeTeamTv.setText(scoreInfo.getHname());
                    injuredAwayTeamTv.setText(scoreInfo.getAname());
                }
            }

            injuredTitleLl.setVisibility(hasInfo ? View.VISIBLE : View.GONE);
        }
        updateErrorState(code);
    }

    /**
     * Builds a new adapter each time. The list holds either the side's players or the single
     * Integer 2 when the bean or that side's list is null or empty.
     */
    private void setupInjuredList(RecyclerView rv, InjuryInfo.DataBean dataBean, boolean getHome) {
        InjuredAdapter adapter = new InjuredAdapter(getContext());
        List<Object> list = new ArrayList<>();
        if (dataBean == null) {
            list.add(2);
        } else {
            List<InjuryInfo.InjuryPlayer> p = getHome ? dataBean.getHome() : dataBean.getAway();
            if (p == null || p.isEmpty()) {
                list.add(2);
            } else {
                list.addAll(p);
            }
        }
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.setItems(list);
        rv.setAdapter(adapter);
    }

    @Override
    public void onRecentLoaded(int code, @Nullable RecentRecord recentRecord) {
        // The dialog is dismissed first, so a 404 also closes it. The isAdded check covers the
        // first load, which never shows the dialog.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
        recentLoaded = (code != 404);
        if (code == 404 || recentRecord == null) {
        } else {
            RecentAdapter adapter;
            // Team names go to the adapter only when they are known. Otherwise the constructor
            // without names is used.
            if (scoreInfo != null) {
                adapter = new RecentAdapter(getContext(), scoreInfo.getHname(), scoreInfo.getAname());
            } else {
                adapter = new RecentAdapter(getContext());
            }
            List<RecentRecord.DataBean> data = recentRecord.getData();

            List<Object> list = new ArrayList<>();
            // An empty or null list becomes the single Integer 2 item rather than an empty list.
            if (data == null || data.isEmpty()) {
                list.add(2);
            } else {
                list.addAll(data);
            }
            recentRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter.setItems(list);
            recentRecyclerView.setAdapter(adapter);

            // The radio labels are renamed here as well, because the reply may arrive after
            // showMatchInfo has already run.
            if (scoreInfo != null) {
                recentHomeTeamRb.setText(scoreInfo.getHname());
                recentVisitTeamRb.setText(scoreInfo.getAname());
            }
        }
        updateErrorState(code);
    }

    @Override
    public void onFutureLoaded(int code, @Nullable FiveFuture fiveFuture, boolean homeTeamMode) {
        // The same rule applies as for the other sections: only a 404 leaves the section unloaded.
        futureLoaded = (code != 404);
        if (code == 404 || fiveFuture == null) {

        } else {
            List<FiveFuture.DataBean> data = fiveFuture.getData();

            String title = "";
            if (scoreInfo != null) {
                // homeTeamMode chooses whether the home or the away team name becomes the adapter
                // title. The title stays "" while scoreInfo is null.
                title = homeTeamMode ? scoreInfo.getHname() : scoreInfo.getAname();
            }

            futureAdapter = new FutureAdapter(getContext(), title);
            List<Object> list = new ArrayList<>();

            boolean isEmpty = data == null || data.isEmpty();

            // Hides the section title when there is no data, yet the Integer 2 placeholder is
            // still added to the list.
            futureTitleLl.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
            if (isEmpty) {
                list.add(2);
            } else {
                list.addAll(data);
            }
            futureRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            futureAdapter.setItems(list);
            futureRecyclerView.setAdapter(futureAdapter);
        }
        updateErrorState(code);
    }

    /**
     * Each rank group is followed by its rows, or by the Integer 3 when the group has none. For
     * example, two groups both without rows give [g1, 3, g2, 3]; nullCount reaches 2 and the title
     * is hidden.
     */
    @Override
    public void onRankLoaded(int code, @Nullable MatchJiFenInfo rankInfo) {
        rankLoaded = (code != 404);
        if (code == 404 || rankInfo == null) {

        } else {
            List<MatchJiFenInfo.DataBean> data = rankInfo.getData();
            RankAdapter adapter = new RankAdapter(getContext());
            List<Object> list = new ArrayList<>();

            boolean isEmpty = data == null || data.isEmpty();
            // Set here for the empty case and overridden below when data exists.
            rankTitleLl.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
            if (isEmpty) {
                list.add(3);
            } else {
                int nullCount = 0;
                for (MatchJiFenInfo.DataBean db : data) {
                    list.add(db);
                    List<MatchJiFenInfo.DataBean.ListBean> listBeans = db.getList();
                    if (listBeans == null || listBeans.isEmpty()) {
                        list.add(3);
                        nullCount++;
                    } else {
                        list.addAll(listBeans);
                    }

                }
                // The title is hidden only when exactly two groups lack rows. Three empty groups
                // give nullCount 3 and leave it visible.
                rankTitleLl.setVisibility(nullCount == 2 ? View.GONE : View.VISIBLE);
            }

            rankRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter.setItems(list);
            rankRecyclerView.setAdapter(adapter);
        }
        updateErrorState(code);
    }

    @Override
    public void onHistoryLoaded(int code, @Nullable MatchAnalysisHis analysisHis) {
        hisLoaded = (code != 404);
        if (code == 404 || analysisHis == null) {
        } else {
            // Stored before drawing so that hisBox toggles can reuse it.
            hisData = analysisHis.getData();
            refreshHistory();
        }
        updateErrorState(code);
    }

    /**
     * A checked hisBox selects the home/away list, and an unchecked one selects the full list. If
     * the data or the chosen list is null, the only item is Integer 3. Otherwise the list header
     * comes first, followed by its matches, or by 3 when there are none.
     */
    private void refreshHistory() {
        HisAdapter adapter = new HisAdapter(getContext());
        List<Object> list = new ArrayList<>();
        if (hisData == null || (hisBox.isChecked() ? (hisData.getHaList() == null) : (hisData.getAllList() == null))) {
            list.add(3);
        } else {
            MatchAnalysisHis.DataBean.ListBean lb = hisBox.isChecked() ? hisData.getHaList() : hisData.getAllList();
            list.add(lb);
            List<MatchAnalysisHis.DataBean.ListBean.MatchListBean> matchList = lb.getMatchList();
            if (matchList == null || matchList.isEmpty()) {
                list.add(3);
            } else {
                list.addAll(matchList);
            }
        }

        hisRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.setItems(list);
        hisRecyclerView.setAdapter(adapter);
    }

    /**
     * The radio group and the check boxes are read when each event fires, so every request
     * reflects the current combination of choices.
     */
    private void bindListeners() {
        // Changing either check box reloads only the recent section, with the dialog shown, for
        // the team currently selected.
        recentRecordBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                boolean isHomeTeam = recentRg.getCheckedRadioButtonId() == R.id.recent_home_team_rb;
                loadRecent(isHomeTeam, true);
            }
        });
        sameHomeVisitBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                boolean isHomeTeam = recentRg.getCheckedRadioButtonId() == R.id.recent_home_team_rb;
                loadRecent(isHomeTeam, true);
            }
        });
        // Switching teams fires the listener on both radio buttons, and only the newly checked one
        // acts. It reloads both the recent and the future sections for that side.
        recentHomeTeamRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    loadRecent(true, true);
                    presenter.loadFuture(getContext(), TAG,
                            gameId, "home", MatchResultAnalysisFragment.this);
                }
            }
        });
        recentVisitTeamRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    loadRecent(false, true);
                    presenter.loadFuture(getContext(), TAG,
                            gameId, "away", MatchResultAnalysisFragment.this);
                }
            }
        });
        // Redraws history from hisData without contacting the server.
        hisBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                refreshHistory();
            }
        });
    }

    /**
     * Sends the side ("home" or "away"), "1" or "0" for the same-home/away box, and 20 or 5
     * records depending on recentRecordBox. For example, home selected, same box unchecked and
     * record box checked gives ("home", "0", 20).
     */
    private void loadRecent(boolean isHomeTeam, boolean showDialog) {
        if (showDialog) {
            // The first load passes false, leaving the full-screen loading state on rootFl as the
            // only indicator.
            loadingDialog.show(getChildFragmentManager(), null);
        }
        presenter.loadRecentRecord(getContext(), TAG,
                gameId, isHomeTeam ? "home" : "away",
                sameHomeVisitBox.isChecked() ? "1" : "0", recentRecordBox.isChecked() ? 20 : 5, MatchResultAnalysisFragment.this);
    }

    /**
     * Sections whose flag is already true are skipped. Replies can arrive in any order, which is
     * why updateErrorState checks all five flags.
     */
    private void loadAllData() {

        //排名
        if (!rankLoaded) {
            presenter.loadRank(getContext(), TAG,
                    gameId, MatchResultAnalysisFragment.this);
        }

        //历史交锋
        if (!hisLoaded) {
            presenter.loadHistory(getContext(), TAG,
                    gameId, MatchResultAnalysisFragment.this);
        }

        //伤病
        if (!injuryLoaded) {
            presenter.loadInjury(getContext(), TAG,
                    gameId, MatchResultAnalysisFragment.this);
        }
        //近期战绩
        if (!recentLoaded) {
            // The recent record follows the selected radio button, as does the future request
            // below.
            boolean isHomeTeam = recentRg.getCheckedRadioButtonId() == R.id.recent_home_team_rb;
            loadRecent(isHomeTeam, false);
        }

        //预测未来
        if (!futureLoaded) {
            // Reads the same radio state as the recent request, so both sections describe the same
            // team.
            boolean futureHome = recentRg.getCheckedRadioButtonId() == R.id.recent_home_team_rb;
            presenter.loadFuture(getContext(), TAG,
                    gameId, futureHome ? "home" : "away", MatchResultAnalysisFragment.this);
        }
    }

    /**
     * This may run before the view exists, in which case only the fields change and later
     * callbacks pick up the names. With a view, it updates the title visibility, the radio labels
     * and the future adapter's key; the other lists take the names when they are next rebuilt.
     */
    public void showMatchInfo(MatchScoreInfo info) {
        scoreInfo = info;
        if (scoreInfo != null) {
            // A non-null match replaces whatever hasTitle came from the arguments.
            hasTitle = info.hasTj();
        }
        if (getView() != null) {
            titleTv.setVisibility(hasTitle ? View.VISIBLE : View.GONE);

            if (scoreInfo != null) {

                //近期战绩
                recentHomeTeamRb.setText(info.getHname());
                recentVisitTeamRb.setText(info.getAname());


                if (futureAdapter != null) {
                    futureAdapter.setKey(recentRg.getCheckedRadioButtonId() == R.id.recent_home_team_rb
                            ? info.getHname() : info.getAname());
                }
            }
        }
    }

    /**
     * Forwards title taps to the listener, and does nothing when none is set.
     */
    @OnClick(R.id.title_tv)
    public void onClick(View view) {
        if (view.getId() == R.id.title_tv) {
            if (listener != null) {
                listener.onTitleClick();
            }
        }
    }

    /**
     * Only GAME_ID goes into the arguments, so hasTitle starts false.
     */
    public static MatchResultAnalysisFragment newInstance(String gameId) {
        MatchResultAnalysisFragment fragment = new MatchResultAnalysisFragment();
        Bundle args = new Bundle();
        args.putString(GAME_ID, gameId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set through setTitleClickListener; it is null until a caller sets it.
     */
    public TitleClickListener listener;

    public interface TitleClickListener {
        void onTitleClick();
    }

    public void setTitleClickListener(TitleClickListener listener) {
        this.listener = listener;
    }
}
