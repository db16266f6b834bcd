/*
 * Lists matches from the match list request in a pull-to-refresh list and lets a row toggle the
 * attention flag of its match or its league. After onCreateView binds the layout,
 * onActivityCreated builds an adapter with a date-header delegate and a match-row delegate, then
 * sends the first request through the presenter. The presenter answers through
 * onMatchScoresLoaded, which regroups the matches under String markers and fills the adapter.
 * After a toggle it answers through onAttentionResult, which requests the list again. The refresh
 * layout triggers the same load and asks canChildScrollUp whether the list is at its top.
 */
package com.lansator.course.biz.user.attention;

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
import com.lansator.course.R;
import com.lansator.course.utils.ToastHelper;
import com.lansator.course.api.ApiUrls;
import com.lansator.bst.base.BaseFragment;
import com.lansator.course.biz.indexScore.MatchScoresContract;
import com.lansator.course.biz.indexScore.MatchScoresPresenter;
import com.lansator.course.biz.user.attention.adapter.DateHeaderDelegate;
import com.lansator.course.biz.user.attention.adapter.MatchItemDelegate;
import com.lansator.course.model.scoreIndex.AttentionResultInfo;
import com.lansator.course.model.scoreIndex.MatchScoresItem;
import com.lansator.course.model.scoreIndex.MatchScoresModel;
import com.lansator.course.widget.LoadingDialog;
import com.lansator.course.widget.MultipleStatusView;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.util.ArrayList;

public class AttentionMatchFragment extends BaseFragment implements View.OnClickListener, MatchScoresContract.MatchScoresCallback, MatchScoresContract.MatchRefreshListener, RefreshLayout.OnRefreshListener {
    /**
     * These filter values and the page index are sent with every list request. pageIndex goes out
     * as a decimal string, so 1 is sent as "1".
     */
    protected String startDate = null;
    protected String endDate = null;
    protected String keyword = null;
    protected String sortType = "";
    protected String sortOrder = "";
    protected int pageIndex = 1;
    MatchScoresPresenter presenter;
    /**
     * Working buckets that are reused on every response. They are cleared before each regrouping,
     * so items never carry over between loads.
     */
    ArrayList<MatchScoresItem> beforeMatches;
    ArrayList<MatchScoresItem> runningMatches;
    ArrayList<MatchScoresItem> endedMatches;
    String sessionId;
    String userToken;
    /**
     * The mixed list handed to the adapter, holding String markers and MatchScoresItem rows.
     */
    ArrayList<Object> listItems;
    private MultiTypeAdapter adapter;
    @BindView(R.id.user_match_recycler_view)
    RecyclerView mUserMatchRecyclerView;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.RefreshLayout)
    RefreshLayout mRefreshLayout;
    private LoadingDialog loadingDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_match, container, false);
        // Binding has to happen here so the @BindView fields are set before initViews reads them
        // from onActivityCreated.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    private void initViews() {
        beforeMatches = new ArrayList<>();
        runningMatches = new ArrayList<>();
        endedMatches = new ArrayList<>();
        listItems = new ArrayList<>();
        // The presenter and the adapter are created before loadMatches, which sends the request
        // and whose answer fills the adapter. The refresh listener is attached only after that
        // first request has been sent.
        presenter = new MatchScoresPresenter();
        adapter = new MultiTypeAdapter(false, null);
        adapter.delegateManager.addDelegate(new DateHeaderDelegate(getActivity()));
        adapter.delegateManager.addDelegate(new MatchItemDelegate(getActivity(), this));
        mUserMatchRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mUserMatchRecyclerView.setAdapter(adapter);
        mUserMatchRecyclerView.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getActivity()).color(ContextCompat.getColor(getActivity(), R.color.light_gray)).size(1).build());
        loadMatches();
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnChildScrollUpCallback(new RefreshLayout.ChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(RefreshLayout parent, View child) {
                return AttentionMatchFragment.this.canChildScrollUp();
            }
        });
    }

    private void loadMatches() {
        multipleStatusView.showLoading();
        // The presenter reports the result back to this fragment through onMatchScoresLoaded.
        presenter.requestMatches(getActivity(), this, ApiUrls.MATCH_LIST_URL, pageIndex + "", startDate, keyword, endDate, sessionId, userToken);
    }

    /**
     * 列表是否还能向上滚动
     *
     * @return 能向上滚动(未位于顶部), 返回true
     */
    private boolean canChildScrollUp() {
        // Direction -1 asks whether the list can still scroll upward. If no list is bound, the
        // method answers true, the same as for a list that is scrolled down.
        if (mUserMatchRecyclerView != null) {
            return ViewCompat.canScrollVertically(mUserMatchRecyclerView, -1);
        }
        return true;
    }

    @Override
    public void onMatchScoresLoaded(boolean success, String msg, MatchScoresModel model) {
        // The refresh spinner is stopped first, so it ends on every outcome, including errors.
        mRefreshLayout.setRefreshing(false);
        runningMatches.clear();
        endedMatches.clear();
        beforeMatches.clear();
        // All buckets are emptied before the checks, so on an error or an empty answer they hold
        // nothing. In those cases the adapter is left untouched and only the status view changes.
        listItems.clear();
        if (success) {
            // Content is shown only when the answer succeeded, has a non-null model, carries code
            // 1 and contains at least one match. A null model, any other code, null data or an
            // empty list all lead to the empty view.
            if (model != null && model.getCode() == 1 && model.getData() != null && model.getData().size() > 0) {
                multipleStatusView.showContent();
                for (MatchScoresItem item : model.getData()) {
                    // Items are sorted by their status string, and anything the earlier branches
                    // do not match falls into the running bucket.
                    if ("".equals(item.getStatus())) {
                        beforeMatches.add(item);
                    } else if ("".equals(item.getStatus())) {
                        endedMatches.add(item);
                    } else {
                        runningMatches.add(item);
                    }
                }

                // Each non-empty bucket adds a String marker followed by its items, in the order
                // before, running, ended. Empty buckets add no marker. For example, 2 before, 3
                // running and 0 ended give seven entries: "match_before", two items,
                // "match_start", three items.
                if (beforeMatches.size() > 0) {
                    listItems.add("match_before");
                    listItems.addAll(beforeMatches);
                }
                if (runningMatches.size() > 0) {
                    listItems.add("match_start");
                    listItems.addAll(runningMatches);
                }
                if (endedMatches.size() > 0) {
                    listItems.add("match_end");
                    listItems.addAll(endedMatches);
                }
                // The adapter is emptied before the new list is set, so no rows from the previous
                // response remain.
                adapter.clear();
                adapter.setItems(listItems);
            } else {
                multipleStatusView.showEmpty();
            }
        } else {
            multipleStatusView.showError();
        }
    }

    @Override
    public void onRefresh() {
        loadMatches();
    }

    @Override
    public void onClick(View v) {
        // The clicked view's tag must hold the row's MatchScoresItem, or the cast fails. A null
        // tag passes the cast but fails once a case reads from the item.
        MatchScoresItem item = (MatchScoresItem) v.getTag();
        switch (v.getId()) {
            case R.id.match_view: {
                showLoading();
                String eventId = String.valueOf(item.getMatchId());
                // Negating the current flag requests the opposite state, so each click flips the
                // match between attended and not. The dialog stays up until onAttentionResult
                // hides it.
                presenter.updateMatchAttention(getActivity(), !item.isAttention(), "", eventId, this);
                break;
            }
            case R.id.league_view: {
                showLoading();
                String leagueId = String.valueOf(item.getLeagueId());
                // Works the same way for the league, sending the league id and negating the
                // league's own flag.
                presenter.updateMatchAttention(getActivity(), !item.isAttentionLeague(), "", leagueId, this);
                break;
            }
        }
    }

    @Override
    public void onAttentionResult(boolean success, String msg, AttentionResultInfo resultInfo) {
        // The dialog is hidden whether the toggle succeeded or failed.
        hideLoading();
        if (success) {
            // On success the list is requested again without switching the status view to loading.
            // The current rows stay visible until onMatchScoresLoaded replaces them.
            presenter.requestMatches(getActivity(), this, ApiUrls.MATCH_LIST_URL, pageIndex + "", startDate, keyword, endDate, sessionId, userToken);
        } else {
            // On failure the returned message is shown and the list is left as it is.
            ToastHelper.getInstance(getActivity()).show(msg);
        }
    }

    private void showLoading() {
        // One dialog instance is created on the first toggle and reused for every later one.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        loadingDialog.show(getChildFragmentManager(), "loading");
    }

    private void hideLoading() {
        // Does nothing if no toggle has created the dialog yet.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
