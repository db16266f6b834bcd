/*
 * Shows a match lineup in a pull-to-refresh list. The rows are a formation header (or a
 * placeholder), then a starters title and players, then a substitutes title and players.
 * newInstance puts the game id in the arguments and onCreate reads it back. onViewCreated starts
 * the first load with a loading overlay, while pull-to-refresh reloads without one. Each load asks
 * MatchDataRepository for the lineup, and the reply comes back through onLineUpResult, which
 * builds the rows. A retry message appears only while nothing has been shown yet.
 */
package com.lansator.sportsapp.biz.matchscorepage.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.common.api.OddsApi;
import com.lansator.api.callback.MatchDataRepository;
import com.lansator.common.ui.RetryListener;
import com.lansator.sportsapp.adapter.score.MatchResultTeamAdapter;
import com.lansator.sportsapp.model.score.MatchLineUp;
import com.lansator.sportsapp.model.score.MatchTeamTitle;
import com.lansator.sportsapp.model.score.MathTeamTeam;
import com.lansator.sportsapp.util.PageStateManager;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 比赛球队-球员
 */
public class MatchResultTeamFragment extends BaseFragment implements OddsApi.LineUpCallback, OnRefreshListener {

    /**
     * newInstance and onCreate must use this same key, or gameId keeps its field default.
     */
    private static final String GAME_ID_KEY = "game_id";

    /**
     * Used as it stands when the fragment has no arguments. When arguments exist, onCreate
     * overwrites it, with null if the key is missing.
     */
    private String gameId = "1615001";

    /**
     * Sent along with every lineup request that loadData makes.
     */
    private static final String className = MatchResultTeamFragment.class.getName();

    private MatchDataRepository presenter;

    @BindView(R.id.recyclerView)
    IRecyclerView recyclerView;
    @BindView(R.id.rootFl)
    FrameLayout rootFl;

    /**
     * Created on the first non-empty row list and reused afterwards, so the layout manager is also
     * set only once.
     */
    private MatchResultTeamAdapter adapter;

    /**
     * Shown together with the error message. A tap reloads with the loading overlay.
     */
    private RetryListener retryListener;

    /**
     * Puts the game id in the arguments so that onCreate can read it, including when the system
     * recreates the fragment.
     */
    public static MatchResultTeamFragment newInstance(String gameId) {

        Bundle args = new Bundle();
        args.putString(GAME_ID_KEY, gameId);
        MatchResultTeamFragment fragment = new MatchResultTeamFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            gameId = arguments.getString(GAME_ID_KEY);
        }

        presenter = new MatchDataRepository();

        retryListener = new MatchResultTeamClickListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_match_result_team, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onRefresh() {
        // The pull-to-refresh header already shows progress, so the page overlay is skipped.
        loadData(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        recyclerView.setOnRefreshListener(this);

        // The first load shows the overlay because the list is still empty.
        loadData(true);
    }

    final void loadData(boolean showLoading) {
        if (showLoading) {
            PageStateManager.getInstance().showLoading(rootFl, null);
        }

        // The result comes back through onLineUpResult, because this fragment is passed as the
        // callback.
        presenter.getMatchLineUp(getContext(), className, gameId, this);
    }

    @Override
    public void onLineUpResult(int code, @Nullable MatchLineUp response) {
        // Both the refresh spinner and the overlay are cleared on every result, success or
        // failure, so neither stays on screen.
        recyclerView.setRefreshing(false);
        PageStateManager.getInstance().hide(rootFl);

        // A reply counts as success only with HTTP 200 and a non-null body. For example, a 200
        // with a null body takes the error branch.
        if (code == HttpURLConnection.HTTP_OK && response != null) {
            MatchLineUp.DataBean data = response.getData();

            List<Object> teamList = new ArrayList<>();

            // A null or empty home team list gets the placeholder instead of a formation row.
            // Otherwise the formations, forecast and both teams are copied into one header row.
            if (data.getHomeTeam() == null || data.getHomeTeam().isEmpty()) {
                // placeholder row when there is no formation data
                teamList.add(Integer.valueOf(4));
            } else {
                MathTeamTeam teamTeam = new MathTeamTeam();

                teamTeam.setHformation(data.getHformation());
                teamTeam.setAformation(data.getAformation());
                teamTeam.setForecast(data.getForecast());
                teamTeam.setHomeTeam(data.getHomeTeam());
                teamTeam.setAwayTeam(data.getAwayTeam());

                teamList.add(teamTeam);
            }

            // Row types are mixed (header, titles, players), so the list holds Object. The order
            // is header, starters title, starters, substitutes title, substitutes.
            teamList.add(new MatchTeamTitle("首发"));

            teamList.addAll(data.getMainTeam());

            teamList.add(new MatchTeamTitle("替补"));

            teamList.addAll(data.getSubTeam());

            showTeamList(teamList);
        } else {
            // If a list was already shown, a failed refresh keeps it and shows no message. On a
            // first failure, code 404 shows "tap to reload" and any other code, such as 500, shows
            // "no data".
            if (recyclerView.getAdapter() == null) {
                String msg = code == 404 ? "点击重新加载" : "暂无数据";

                PageStateManager.getInstance().showMessage(rootFl, null, R.color.transparent, msg, retryListener);
            }
        }
    }

    private void showTeamList(List<Object> teamList) {
        // Lists built by onLineUpResult hold at least the header and both titles, so this guard
        // only stops empty or null input from other callers.
        if (teamList == null || teamList.isEmpty()) {
            return;
        }
        if (adapter == null) {
            adapter = new MatchResultTeamAdapter(getContext());

            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }

        // The adapter is attached and the refresh header recolored only when swapItems returns
        // true.
        if (adapter.swapItems(teamList)) {
            recyclerView.setIAdapter(adapter);

            ViewGroup refreshHeader = recyclerView.getRefreshHeaderContainer();
            if (refreshHeader != null) {
                refreshHeader.setBackgroundColor(getResources().getColor(R.color.gray_window_color));
            }
        }
    }
}
