/*
 * Shows one match's analysis entries as a vertical list with dividers, wrapped by a
 * LoadingStateView that switches between error, empty and content views. The match id and type
 * travel in the argument bundle built by newInstance and are read back in onCreate. onLazyLoad
 * sets up the list and adapter and then starts the first request. onRetry from the state view and
 * onLoadData from a refreshing host repeat the same request, and MasterAnalysisCallback writes the
 * outcome back into statusHelper and adapter.
 */
package com.lansator.bst.biz.master.match;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.api.master.MasterServerApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.master.MasterAnalysisListItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.common.util.DividerDecoration;
import com.lansator.sportsapp.biz.fragment.Refreshable;
import com.lansator.sportsapp.util.LoadingStateView;

/**
 * Describe: 赛事分析
 */

public class MasterAnalysisFragment extends BaseFragment implements LoadingStateView.OnRetryListener, Refreshable {
    public static final String TYPE_1 = "1";
    public static final String TYPE_2 = "2";

    public static final String ARG_MATCH_ID = "match_id";
    public static final String ARG_TYPE = "type";

    private RecyclerView recyclerView;

    /**
     * Package-private rather than private so that MasterAnalysisCallback can switch the state view
     * and fill the list.
     */
    LoadingStateView statusHelper;
    MultiTypeAdapter adapter;

    private MasterServerApi serverApi;

    private String matchId;
    private String matchType;


    /**
     * Arguments go into a Bundle rather than fields so the platform can restore them when it
     * recreates the fragment.
     */
    public static MasterAnalysisFragment newInstance(String matchId, String type) {
        Bundle args = new Bundle();
        args.putString(ARG_MATCH_ID, matchId);
        args.putString(ARG_TYPE, type);
        MasterAnalysisFragment fragment = new MasterAnalysisFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statusHelper = new LoadingStateView.Builder(getContext()).build();

        statusHelper.setRetryListener(this);

        // Without arguments matchId and matchType stay null and are passed on as null to the
        // request.
        if (getArguments() != null) {
            matchId = getArguments().getString(ARG_MATCH_ID);
            matchType = getArguments().getString(ARG_TYPE);
        }

        serverApi = new MasterServerApi(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated through statusHelper, which onCreate has already built, and
        // list_rv is found in the view it returns.
        View view = statusHelper.inflateView(R.layout.fragment_list_only);
        recyclerView = (RecyclerView) view.findViewById(R.id.list_rv);
        return view;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(DividerDecoration.create(getContext()));
        adapter = new MultiTypeAdapter(false, null);
        adapter.delegateManager.addDelegate(new MasterAnalysisListItemDelegate());
        recyclerView.setAdapter(adapter);
        loadData();
    }

    @Override
    public void onRetry() {
        loadData();
    }

    @Override
    public void onLoadData() {
        loadData();
    }

    /**
     * Each call makes a new callback bound to this fragment and sends the current matchId and
     * matchType.
     */
    private void loadData() {
        serverApi.getMatchAnalysisList(matchId, matchType, new MasterAnalysisCallback(this));
    }

    @Override
    public boolean canPullDown() {
        // canScrollVertically(-1) is false when the list cannot move further up, so this is true
        // only at the top of the list, where a host may start pull-to-refresh; recyclerView must
        // already be set by onCreateView.
        return !recyclerView.canScrollVertically(-1);
    }

    @Override
    public void setCallback(@Nullable Callback callback) {

    }

    @Override
    public void onLoadFinished() {

    }
}
