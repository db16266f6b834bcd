/*
 * Shows the user's followed matches grouped by status, and lets the user follow or unfollow a
 * match or its league from the list. onActivityCreated builds the lists, adapter and data source;
 * loadMatches then asks ScoreDataSource for the attention match list. onMatchScoresResult splits
 * the returned items into three groups, each under a string header row. A tap on a league or match
 * view sends a follow toggle through fetchAttention, and on success onAttentionResult fetches the
 * list again. Pull-to-refresh reloads the same way, and the refresh layout asks canScrollUp
 * whether the list can still move up before it starts a refresh.
 */
package com.lansator.bst.biz.attention;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.attention.adapter.MatchScoresDelegate;
import com.lansator.bst.biz.attention.adapter.MatchStateDelegate;
import com.lansator.course.model.scoreIndex.AttentionResultInfo;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.homepage.score.ScoreCallbacks;
import com.lansator.sportsapp.biz.homepage.score.ScoreDataSource;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.course.model.scoreIndex.MatchScoresItem;
import com.lansator.sportsapp.model.MatchScoresModel;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.LoadingDialog3;
import com.lansator.sportsapp.widget.MultipleStatusView;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;

public class AttentionMatchFragment extends BaseFragment implements View.OnClickListener, ScoreCallbacks.MatchScoresCallback, ScoreCallbacks.AttentionCallback, RefreshLayout.OnRefreshListener {
    /**
     * Reports whether the match list can still scroll toward its top (direction -1). Before the
     * views are bound it answers true, which reports the child as still scrollable.
     */
    final boolean canScrollUp() {
        if (mUserMatchRecyclerView != null) {
            return ViewCompat.canScrollVertically(mUserMatchRecyclerView, -1);
        }
        return true;
    }

    @BindView(R.id.mUserMatchRecyclerView)
    RecyclerView mUserMatchRecyclerView;
    @BindView(R.id.refresh_layout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    LoadingDialog3 loadingDialog;

    ScoreDataSource matchPresenter;
    private MultiTypeAdapter adapter;

    ArrayList<MatchScoresItem> notStartedMatches;
    ArrayList<MatchScoresItem> liveMatches;
    ArrayList<MatchScoresItem> finishedMatches;
    ArrayList<Object> listItems;
    /**
     * Query values for the attention list. None of them is changed in this class, so every request
     * asks for page 1 with the same filters.
     */
    protected String categoryId = null;
    protected String subCategory = null;
    protected String statusFilter = null;
    protected String keyword = "";
    protected String tag = "";
    protected int pageIndex = 1;
    String leagueFilter;
    String matchFilter;

    private void initViews() {
        loadingDialog = new LoadingDialog3(getActivity());
        notStartedMatches = new ArrayList<>();
        liveMatches = new ArrayList<>();
        finishedMatches = new ArrayList<>();
        listItems = new ArrayList<>();
        matchPresenter = new ScoreDataSource();
        adapter = new MultiTypeAdapter(false, null);
        adapter.delegateManager.addDelegate(new MatchStateDelegate(getActivity()));
        // The scores delegate is given this fragment, whose onClick handles the league and match
        // taps from the rows.
        adapter.delegateManager.addDelegate(new MatchScoresDelegate(getActivity(), this));
        mUserMatchRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mUserMatchRecyclerView.setAdapter(adapter);
        mUserMatchRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .color(ContextCompat.getColor(getActivity(), R.color.light_gray))
                .size(1)
                .build());

        loadMatches();
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnChildScrollUpCallback(new AttentionMatchScrollCallback(this));
    }

    private void loadMatches() {
        multipleStatusView.showLoading();
        matchPresenter.fetchMatchScores(getActivity(), this, ApiUrls.matchListV6AttentionPath, "" + pageIndex, categoryId, statusFilter
                , subCategory, leagueFilter, matchFilter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    @Override
    public void onClick(View v) {
        // Clicked views carry their MatchScoresItem as the view tag.
        MatchScoresItem data = (MatchScoresItem) v.getTag();
        int id = v.getId();
        if (id == R.id.league_view) {
            // The dialog stays up until onAttentionResult dismisses it, whether the request
            // succeeds or fails.
            loadingDialog.show();
            String leagueId = String.valueOf(data.getLeagueId());
            // The flag sent is the negation of the current state, so a followed league is
            // unfollowed and the reverse. The string argument tells the kind of id: "1" goes with
            // a league id and "3" with a match id.
            matchPresenter.fetchAttention(getActivity(), !data.isAttentionLeague(), "1", leagueId
                    , this);
        } else if (id == R.id.match_view) {
            loadingDialog.show();
            String matchId = String.valueOf(data.getMatchId());
            matchPresenter.fetchAttention(getActivity(), !data.isAttention(), "3", matchId
                    , this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_user_match, container,
                false);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onRefresh() {
        loadMatches();
    }

    @Override
    public void onMatchScoresResult(boolean isSuccess, String alert, MatchScoresModel model) {
        // The three groups and the flat list are emptied on every result, so items never pile up
        // across reloads. The adapter's rows are replaced only when non-empty data arrives.
        mRefreshLayout.setRefreshing(false);
        liveMatches.clear();
        finishedMatches.clear();
        notStartedMatches.clear();
        listItems.clear();
        if (isSuccess) {
            // Only code 1 with a non-empty data list counts as content. A success with any other
            // code, a null model or empty data shows the empty view, and a failed request shows
            // the error view.
            if (model != null && model.getCode() == 1) {
                if (model.getData() != null && model.getData().size() > 0) {
                    multipleStatusView.showContent();
                    for (MatchScoresItem item : model.getData()) {
                        // Status "未" goes to the first group and "完" to the last group. Any other
                        // status, including null, goes to the middle group.
                        if ("未".equals(item.getStatus())) {
                            notStartedMatches.add(item);
                        } else if ("完".equals(item.getStatus())) {
                            finishedMatches.add(item);
                        } else {
                            liveMatches.add(item);
                        }
                    }
                    // Each non-empty group is preceded by its header string, and an empty group
                    // adds no header. Example: statuses "完", "未", "2" give [match_before, item2,
                    // match_start, item3, match_end, item1].
                    if (notStartedMatches.size() > 0) {
                        listItems.add("match_before");
                        listItems.addAll(notStartedMatches);
                    }

                    if (liveMatches.size() > 0) {
                        listItems.add("match_start");
                        listItems.addAll(liveMatches);
                    }

                    if (finishedMatches.size() > 0) {
                        listItems.add("match_end");
                        listItems.addAll(finishedMatches);
                    }
                    adapter.clear();
                    adapter.addItems(listItems);
                } else {
                    multipleStatusView.showEmpty();
                }
            }else {
                multipleStatusView.showEmpty();
            }
        } else {
            multipleStatusView.showError();
        }
    }

    @Override
    public void onAttentionResult(boolean isSuccess, String alert, AttentionResultInfo info) {
        loadingDialog.dismiss();
        if (isSuccess) {
            // The list is fetched again without showing the loading view, so the current rows stay
            // visible until onMatchScoresResult replaces them.
            matchPresenter.fetchMatchScores(getActivity(), this, ApiUrls.matchListV6AttentionPath, "" + pageIndex, categoryId, statusFilter
                    , subCategory, leagueFilter, matchFilter);
        } else {
            // On failure only the alert is shown, and the list is left as it was.
            ToastUtil.getInstance(getActivity()).show(alert);
        }
    }
}
