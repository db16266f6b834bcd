/*
 * Shows five analysis blocks for one game (standings, head-to-head history, injuries, recent form
 * and upcoming fixtures), each filled by its own MatchDataRepository request whose result comes
 * back through one of the OddsApi callbacks this fragment implements. loadAll requests only the
 * blocks whose loaded flag is still false. Each callback sets its flag to whether the code was not
 * 404, rebuilds that block's list and then calls showState. The page stays in the loading state
 * until all five flags are true, and any 404 switches it to an error view that retries through
 * retryHandler. Team names come from setMatchInfo, which may run before or after the data arrives.
 */
package com.lansator.sportsapp.biz.matchscorepage.analysis;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.api.callback.OddsApi;
import com.lansator.api.callback.MatchDataRepository;
import com.lansator.common.ui.RetryListener;
import com.lansator.bstapplib.R;
import com.lansator.bstapplib.R2;
import com.lansator.sportsapp.adapter.Base.SimpleListAdapter;
import com.lansator.sportsapp.adapter.score.analysis.FutureAdapter;
import com.lansator.sportsapp.adapter.score.analysis.HisAdapter;
import com.lansator.sportsapp.adapter.score.analysis.InjuredAdapter;
import com.lansator.sportsapp.adapter.score.analysis.RankAdapter;
import com.lansator.sportsapp.adapter.score.analysis.RecentAdapter;
import com.lansator.sportsapp.biz.fragment.bstpage.LazyLoadFragment;
import com.lansator.sportsapp.model.score.FiveFuture;
import com.lansator.sportsapp.model.score.InjuryInfo;
import com.lansator.sportsapp.model.score.MatchAnalysisHis;
import com.lansator.sportsapp.model.score.MatchJiFenInfo;
import com.lansator.sportsapp.model.score.MatchScoreInfo;
import com.lansator.sportsapp.model.score.RecentRecord;
import com.lansator.sportsapp.util.PageStateManager;
import com.lansator.sportsapp.widget.LoadingDialog2;

import java.util.ArrayList;
import java.util.List;

public class MatchResultAnalysisFragment extends LazyLoadFragment implements OddsApi.InjuryCallback, OddsApi.FutureCallback, OddsApi.RecentCallback, OddsApi.RankCallback, OddsApi.HistoryCallback {
    /**
     * Passed as the tag on every repository request made here.
     */
    static final String TAG = MatchResultAnalysisFragment.class.getName();
    public static final String GAME_ID_KEY = "game_id";
    /**
     * newInstance never writes this key, so hasTitle stays false until setMatchInfo sets it from
     * the match data.
     */
    private static final String HAS_TITLE_KEY = "has_title";
    /**
     * Overwritten in onCreate whenever arguments exist; Bundle.getString returns null if the key
     * is absent.
     */
    String gameId = "1615001";
    @BindView(R2.id.title_tv)
    TextView titleTv;
    @BindView(R2.id.root_fl)
    FrameLayout rootFl;
    @BindView(R2.id.rank_recycler_view)
    RecyclerView rankRecyclerView;
    @BindView(R2.id.rank_title_ll)
    LinearLayout rankTitleLl;
    @BindView(R2.id.his_box)
    CheckBox hisBox;
    @BindView(R2.id.his_recycler_view)
    RecyclerView hisRecyclerView;
    @BindView(R2.id.his_title_ll)
    LinearLayout hisTitleLl;
    @BindView(R2.id.injured_title_ll)
    LinearLayout injuredTitleLl;
    @BindView(R2.id.injured_home_team_tv)
    TextView injuredHomeTeamTv;
    @BindView(R2.id.injured_home_recycler_view)
    RecyclerView injuredHomeRecyclerView;
    @BindView(R2.id.injured_away_team_tv)
    TextView injuredAwayTeamTv;
    @BindView(R2.id.injured_away_recycler_view)
    RecyclerView injuredAwayRecyclerView;
    @BindView(R2.id.recent_title_ll)
    LinearLayout recentTitleLl;
    @BindView(R2.id.same_home_visit_box)
    CheckBox sameHomeVisitBox;
    @BindView(R2.id.recent_record_box)
    CheckBox recentRecordBox;
    @BindView(R2.id.recent_rg)
    RadioGroup recentRg;
    @BindView(R2.id.recent_home_team_rb)
    RadioButton recentHomeTeamRb;
    @BindView(R2.id.recent_visit_team_rb)
    RadioButton recentVisitTeamRb;
    @BindView(R2.id.recent_recycler_view)
    RecyclerView recentRecyclerView;
    @BindView(R2.id.future_title_ll)
    LinearLayout futureTitleLl;
    @BindView(R2.id.future_recycler_view)
    RecyclerView futureRecyclerView;
    /**
     * Set only through setMatchInfo and null until then; callbacks fall back to adapters or labels
     * without team names while it is null.
     */
    MatchScoreInfo.DataEntity matchInfo;
    /**
     * Each loaded flag is true once its callback ran with a code other than 404; loadAll skips the
     * blocks that are true, and showState needs all five true.
     */
    private boolean injuredLoaded;
    private boolean hasTitle;
    private LoadingDialog2 progressDialog;
    private boolean recentLoaded;
    private boolean rankLoaded;
    private boolean hisLoaded;
    private boolean futureLoaded;
    private FutureAdapter futureAdapter;
    /**
     * Kept after loading so showHistory can rebuild from either the home/away list or the full
     * list without a new request.
     */
    private MatchAnalysisHis.DataBean hisData;
    MatchDataRepository dataLoader;
    public OnTitleClickListener listener;
    /**
     * Given to the error view in showState as its retry handler.
     */
    private RetryListener retryHandler;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            gameId = bundle.getString(GAME_ID_KEY);
            hasTitle = bundle.getBoolean(HAS_TITLE_KEY);
        }
        dataLoader = new MatchDataRepository();
        progressDialog = new LoadingDialog2();
        // Created here rather than per error so the same handler instance is reused each time the
        // error view is shown.
        retryHandler = new TitleClickListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_match_result_analysis, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Resetting every flag makes a recreated view request all five blocks again, and the
        // loading state covers rootFl until showState clears it.
        rankLoaded = hisLoaded = injuredLoaded = recentLoaded = futureLoaded = false;
        PageStateManager.getInstance().showLoading(rootFl, null);
        super.onViewCreated(view, savedInstanceState);

        // Nested scrolling is turned off on all six lists, so they do not dispatch scroll gestures
        // to a nested-scrolling parent.
        rankRecyclerView.setNestedScrollingEnabled(false);
        hisRecyclerView.setNestedScrollingEnabled(false);
        injuredHomeRecyclerView.setNestedScrollingEnabled(false);
        injuredAwayRecyclerView.setNestedScrollingEnabled(false);
        recentRecyclerView.setNestedScrollingEnabled(false);
        futureRecyclerView.setNestedScrollingEnabled(false);

        titleTv.setVisibility(hasTitle ? View.VISIBLE : View.GONE);

        setupListeners();
    }

    /**
     * Each listener receives this fragment; the check boxes and radio buttons drive reloading or
     * redrawing through it.
     */
    private void setupListeners() {
        recentRecordBox.setOnCheckedChangeListener(new RecentTeamToggleListener(this));
        sameHomeVisitBox.setOnCheckedChangeListener(new RecentTeamToggleAltListener(this));
        recentHomeTeamRb.setOnCheckedChangeListener(new HomeTeamCheckListener(this));
        recentVisitTeamRb.setOnCheckedChangeListener(new AwayTeamCheckListener(this));
        hisBox.setOnCheckedChangeListener(new ToggleRefreshListener(this));
    }

    /**
     * Builds a mixed item list for HisAdapter. The Integer 3 stands for the empty row when there
     * is no data, the chosen list is null, or it has no matches. Otherwise the ListBean header
     * comes first, followed by its matches. For example, with hisBox checked and a home/away list
     * of four matches, the items are the header followed by those four matches.
     */
    final void showHistory() {
        SimpleListAdapter<RecyclerView.ViewHolder, Object> hisAdapter = new HisAdapter(getContext());
        List<Object> items = new ArrayList<>();
        if (hisData == null || (hisBox.isChecked() ? hisData.getHaList() == null : hisData.getAllList() == null)) {
            items.add(3);
        } else {
            MatchAnalysisHis.DataBean.ListBean listBean = null;

            if (hisBox.isChecked()) {
                listBean = hisData.getHaList();
            } else {
                listBean = hisData.getAllList();
            }
            items.add(listBean);

            List<MatchAnalysisHis.DataBean.ListBean.MatchListBean> matchList = listBean.getMatchList();
            if (matchList == null || matchList.isEmpty()) {
                items.add(3);
            } else {
                items.addAll(matchList);
            }
        }

        // A new adapter and layout manager are set on every call, so each toggle rebuilds the list
        // completely.
        hisRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        hisAdapter.swapItems(items);
        hisRecyclerView.setAdapter(hisAdapter);
    }

    public static MatchResultAnalysisFragment newInstance(String gameId) {
        MatchResultAnalysisFragment fragment = new MatchResultAnalysisFragment();
        Bundle bundle = new Bundle();
        bundle.putString(GAME_ID_KEY, gameId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void loadData() {
        loadAll();
    }

    /**
     * The recent request uses the side chosen in recentRg, "1" when same home/away is checked, and
     * 20 records when recentRecordBox is checked or 5 otherwise; the future request always asks
     * for the home side.
     */
    final void loadAll() {
        if (!rankLoaded) {
            dataLoader.requestRank(getContext(), TAG, gameId, MatchResultAnalysisFragment.this);
        }

        if (!hisLoaded) {
            dataLoader.requestHistory(getContext(), TAG, gameId, MatchResultAnalysisFragment.this);
        }

        if (!injuredLoaded) {
            dataLoader.requestInjury(getContext(), TAG, gameId, MatchResultAnalysisFragment.this);
        }

        if (!recentLoaded) {
            boolean isHome = recentRg.getCheckedRadioButtonId() == R.id.recent_home_team_rb;
            dataLoader.requestRecent(getContext(), TAG, gameId, isHome ? "home" : "away", sameHomeVisitBox.isChecked() ? "1" : "0", recentRecordBox.isChecked() ? 20 : 5, MatchResultAnalysisFragment.this);
        }

        if (!futureLoaded) {
            dataLoader.requestFuture(getContext(), TAG, gameId, "home", MatchResultAnalysisFragment.this);
        }
    }


    /**
     * Content is shown only after all five blocks load. A 404 from any block then replaces the
     * view with the error view, and since that check comes second, the error view is what remains.
     */
    private void showState(int code) {
        if (rankLoaded && hisLoaded && injuredLoaded && recentLoaded && futureLoaded) {
            PageStateManager.getInstance().showContent(rootFl);
        }
        if (code == 404) {
            PageStateManager.getInstance().showError(rootFl, null, "点击重新加载", retryHandler);
        }
    }

    @OnClick({R2.id.title_tv})
    public void onClick(View view) {
        if (view.getId() == R.id.title_tv) {
            if (listener != null) {
                listener.onTitleClick();
            }
        }
    }

    /**
     * Safe to call before the view exists: the fields are stored for later use. A null entity
     * leaves hasTitle unchanged. Once the view is bound, the title, the radio labels and any
     * existing future adapter are updated right away.
     */
    public void setMatchInfo(MatchScoreInfo.DataEntity dataEntity) {
        this.matchInfo = dataEntity;
        if(this.matchInfo != null) {
            hasTitle = dataEntity.hasTj();
        }

        if(getView() != null) {
            titleTv.setVisibility(hasTitle ? View.VISIBLE : View.GONE);

            if (matchInfo != null) {
                recentHomeTeamRb.setText(dataEntity.getHname());
                recentVisitTeamRb.setText(dataEntity.getAname());

                if (futureAdapter != null) {
                    futureAdapter.setTeamName(dataEntity.getHname());
                }
            }
        }
    }

    /**
     * Reloads only the recent block and leaves recentLoaded untouched. The dialog shown here is
     * dismissed in onRecentLoaded.
     */
    void loadRecent(boolean isHome, boolean showLoading) {
        if (showLoading) {
            progressDialog.show(getChildFragmentManager(), null);
        }
        dataLoader.requestRecent(getContext(), TAG, gameId, isHome ? "home" : "away", sameHomeVisitBox.isChecked() ? "1" : "0", recentRecordBox.isChecked() ? 20 : 5, MatchResultAnalysisFragment.this);
    }

    @Override
    public void onInjuryLoaded(int code, @Nullable InjuryInfo data) {
        // On 404 the flag stays false, so the next loadAll asks again; a null body with any other
        // code still counts as loaded and leaves the block as it was.
        injuredLoaded = code != 404;
        if (code != 404) {
            if (data != null) {
                InjuryInfo.DataBean dataBean = data.getData();
                List<InjuryInfo.InjuryPlayer> awayList = dataBean != null ? dataBean.getAway() : null;
                List<InjuryInfo.InjuryPlayer> homeList = dataBean != null ? dataBean.getHome() : null;

                // At least one team must have a player. If both lists are empty, the whole injury
                // block is hidden.
                boolean hasData = (awayList != null && !awayList.isEmpty()) || (homeList != null && !homeList.isEmpty());
                if (hasData) {
                    showInjured(injuredHomeRecyclerView, dataBean, true);
                    showInjured(injuredAwayRecyclerView, dataBean, false);

                    // Team labels are set only if match info has arrived; otherwise they keep
                    // their previous text.
                    if (matchInfo != null) {
                        injuredHomeTeamTv.setText(matchInfo.getHname());
                        injuredAwayTeamTv.setText(matchInfo.getAname());
                    }
                }
                injuredTitleLl.setVisibility(hasData ? View.VISIBLE : View.GONE);
            }
        }

        showState(code);
    }

    /**
     * The Integer 2 is the empty marker when the DataBean or that team's list is missing or empty.
     * For example, three home players and no away players give a three-player home list and a
     * single 2 for the away list.
     */
    private void showInjured(RecyclerView recyclerView, InjuryInfo.DataBean data, boolean isHomeTeam) {
        SimpleListAdapter<RecyclerView.ViewHolder, Object> injuredAdapter = new InjuredAdapter(getContext());

        List<Object> items = new ArrayList<>();
        if (data == null) {
            items.add(2);
        } else {

            List<InjuryInfo.InjuryPlayer> source;
            if (isHomeTeam) {
                source = data.getHome();
            } else {
                source = data.getAway();
            }
            if (source == null || source.isEmpty()) {
                items.add(2);
            } else {
                items.addAll(source);
            }
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        injuredAdapter.swapItems(items);
        recyclerView.setAdapter(injuredAdapter);
    }

    @Override
    public void onRecentLoaded(int code, @Nullable RecentRecord data) {
        // The dialog is shown only by loadRecent, so it is dismissed only when it is currently
        // added.
        if (progressDialog != null && progressDialog.isAdded()) {
            progressDialog.dismiss();
        }

        recentLoaded = code != 404;
        if (code != 404) {
            if (data != null) {
                // Team names are passed to the adapter only when match info is available.
                SimpleListAdapter<RecyclerView.ViewHolder, Object> recentAdapter = null;
                if (matchInfo != null) {
                    recentAdapter = new RecentAdapter(getContext(), matchInfo.getHname(), matchInfo.getAname());
                } else {
                    recentAdapter = new RecentAdapter(getContext());
                }

                List<RecentRecord.DataBean> records = data.getData();

                List<Object> items = new ArrayList<>();
                // An empty or null record list shows the single empty marker 2.
                if (records == null || records.isEmpty()) {
                    items.add(2);
                } else {
                    items.addAll(records);
                }

                recentRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                recentAdapter.swapItems(items);
                recentRecyclerView.setAdapter(recentAdapter);

                if (matchInfo != null) {
                    recentHomeTeamRb.setText(matchInfo.getHname());
                    recentVisitTeamRb.setText(matchInfo.getAname());
                }
            }
        }
        showState(code);
    }

    @Override
    public void onFutureLoaded(int code, @Nullable FiveFuture data, boolean isHomeTeam) {
        // The adapter is kept in a field so setMatchInfo can later set the home team name; the
        // team name is empty while matchInfo is null.
        futureLoaded = code != 404;
        if (code != 404) {
            if (data != null) {
                List<FiveFuture.DataBean> records = data.getData();

                String teamName = "";
                if (matchInfo != null) {
                    teamName = isHomeTeam ? matchInfo.getHname() : matchInfo.getAname();
                }

                futureAdapter = new FutureAdapter(getContext(), teamName);

                List<Object> items = new ArrayList<>();
                boolean isEmpty = records == null || records.isEmpty();
                // The header is hidden when there are no fixtures, while the list still shows the
                // empty marker.
                futureTitleLl.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                if (isEmpty) {
                    items.add(2);
                } else {
                    items.addAll(records);
                }
                futureRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                futureAdapter.swapItems(items);
                futureRecyclerView.setAdapter(futureAdapter);


            }
        }
        showState(code);
    }

    @Override
    public void onRankLoaded(int code, @Nullable MatchJiFenInfo data) {
        // Each standings group is followed by its rows, or by the marker 3 when it has none. The
        // header is hidden when two groups are empty: two empty groups give the items group one,
        // 3, group two, 3 with no header, while one empty group keeps the header.
        rankLoaded = code != 404;
        if (code != 404) {
            if (data != null) {
                List<MatchJiFenInfo.DataBean> rHistources = data.getData();
                SimpleListAdapter<RecyclerView.ViewHolder, Object> rankAdapter = new RankAdapter(getContext());

                List<Object> items = new ArrayList<>();
                boolean isEmpty = rHistources == null || rHistources.isEmpty();
                rankTitleLl.setVisibility(isEmpty ? View.GONE : View.VISIBLE);

                if (isEmpty) {
                    items.add(3);
                } else {
                    int emptyCount = 0;
                    for (MatchJiFenInfo.DataBean bean : rHistources) {
                        items.add(bean);

                        List<MatchJiFenInfo.DataBean.ListBean> list = bean.getList();
                        if (list == null || list.isEmpty()) {
                            emptyCount += 1;
                            items.add(3);
                        } else {
                            items.addAll(list);
                        }
                    }

                    // For a non-empty response this setting overrides the one made just above.
                    rankTitleLl.setVisibility(emptyCount == 2 ? View.GONE : View.VISIBLE);
                }
                rankRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                rankAdapter.swapItems(items);
                rankRecyclerView.setAdapter(rankAdapter);
            }
        }
        showState(code);
    }

    @Override
    public void onHistoryLoaded(int code, @Nullable MatchAnalysisHis data) {
        // The history block is drawn only when a body arrives, and the data is kept for later
        // redraws in showHistory.
        hisLoaded = code != 404;
        if (code != 404) {
            if (data != null) {
                hisData = data.getData();
                showHistory();
            }
        }

        showState(code);
    }

    /**
     * Replaces any earlier listener; onClick calls it only while it is not null.
     */
    public void setListener(OnTitleClickListener listener) {
        this.listener = listener;
    }

    public interface OnTitleClickListener {
        void onTitleClick();
    }

}
