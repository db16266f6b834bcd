/*
 * Shows one match's line-up as a single list: a formation header, or a placeholder when there is
 * no home-team line-up, then the starters and the substitutes under titles. Every load, whether at
 * start, on retry or on pull-to-refresh, sends one line-up request with this fragment as its
 * callback. onLineUpLoaded builds the list, and showTeams creates the adapter lazily and attaches
 * it only when updateItems reports a change.
 */
package com.lansator.course.biz.score;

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
import com.aspsine.irecyclerview.RefreshHeaderLayout;
import com.lansator.course.R;
import com.lansator.bst.base.BaseFragment;
import com.lansator.course.biz.score.adapter.MatchResultTeamAdapter;
import com.lansator.course.common.listener.RetryClickListener;
import com.lansator.course.common.net.api.ApiCallbacks;
import com.lansator.course.common.net.api.impl.AppVersionChecker;
import com.lansator.course.common.ui.LoadingStateManager;
import com.lansator.course.model.score.MatchLineUp;
import com.lansator.sportsapp.model.score.MatchTeamTitle;
import com.lansator.course.model.score.MathTeamTeam;

import java.util.ArrayList;
import java.util.List;

public class MatchResultTeamFragment extends BaseFragment implements OnRefreshListener, ApiCallbacks.LineUpCallback {

    private static final String TAG = MatchResultTeamFragment.class.getCanonicalName();

    private static final String GAME_ID_KEY = "game_id";

    @BindView(R.id.recycler_view)
    IRecyclerView recyclerView;
    @BindView(R.id.root_fl)
    FrameLayout rootFl;

    private MatchResultTeamAdapter adapter;
    /**
     * This default stays only when the fragment has no arguments bundle. newInstance always sets
     * one.
     */
    private String gameId = "1615001";
    private AppVersionChecker teamPresenter;

    private RetryClickListener retryListener;

    public static MatchResultTeamFragment newInstance(String gameId) {
        MatchResultTeamFragment fragment = new MatchResultTeamFragment();
        Bundle bundle = new Bundle();
        bundle.putString(GAME_ID_KEY, gameId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            gameId = arguments.getString(GAME_ID_KEY);
        }
        teamPresenter = new AppVersionChecker();
        // Retrying shows the full loading view again, unlike a pull-to-refresh.
        retryListener = new RetryClickListener() {
            @Override
            public void onClick(View view) {
                loadTeams(true);
            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_match_result_team, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        recyclerView.setOnRefreshListener(this);
        loadTeams(true);
    }


    private void loadTeams(boolean showLoading) {
        if (showLoading) {
            LoadingStateManager.getInstance().showLoading(rootFl, null);
        }
        teamPresenter.loadLineUp(getContext(), TAG, gameId, this);
    }

    @Override
    public void onLineUpLoaded(int status, @Nullable MatchLineUp data) {
        // The spinner and loading view are cleared before the status check, so both end on success
        // and on failure.
        recyclerView.setRefreshing(false);
        LoadingStateManager.getInstance().hide(rootFl);
        if (status == 200 && data != null) {
            MatchLineUp.DataBean body = data.getData();
            List<Object> teams = new ArrayList<>();
            // A non-empty home-team list builds a MathTeamTeam header from both formations, the
            // forecast and both sides. Otherwise the Integer 4 is added in that slot.
            if (body.getHomeTeam() != null && !body.getHomeTeam().isEmpty()) {
                MathTeamTeam t = new MathTeamTeam();
                t.setHformation(body.getHformation());
                t.setAformation(body.getAformation());
                t.setForecast(body.getForecast());
                t.setHomeTeam(body.getHomeTeam());
                t.setAwayTeam(body.getAwayTeam());
                teams.add(t);
            } else {
                teams.add(4);
            }

            // Example: 2 starters and 1 substitute give six items, namely the header, a title, 2
            // starters, a title and 1 substitute.
            teams.add(new MatchTeamTitle("首发"));
            teams.addAll(body.getMainTeam());
            teams.add(new MatchTeamTitle("替补"));
            teams.addAll(body.getSubTeam());
            showTeams(teams);
        } else if (recyclerView.getAdapter() == null) {
            String msg = status == 404 ? "点击重新加载" : "暂无数据";
            LoadingStateManager.getInstance().showError(rootFl, null, R.color.transparent, msg, retryListener);
        }
    }

    private void showTeams(List<Object> data) {
        // A null or empty list changes nothing.
        if (data == null || data.isEmpty()) {
            return;
        }
        // The adapter and layout manager are created once, on the first non-empty list.
        if (adapter == null) {
            adapter = new MatchResultTeamAdapter(getContext());
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        // setIAdapter and the header background run only when updateItems returns true.
        if (adapter.updateItems(data)) {
            recyclerView.setIAdapter(adapter);
            RefreshHeaderLayout headerLayout = recyclerView.getRefreshHeaderContainer();
            if (headerLayout != null) {
                headerLayout.setBackgroundColor(getResources().getColor(R.color.gray_window_color));
            }
        }
    }


    @Override
    public void onRefresh() {
        // No loading view here, since the refresh header already shows progress.
        loadTeams(false);
    }
}
