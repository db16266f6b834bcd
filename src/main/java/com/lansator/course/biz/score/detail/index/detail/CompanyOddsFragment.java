/*
 * Shows one bookmaker's history for one odds kind in a single list, wrapped in a LoadingHelper
 * that switches between loading, error, empty and content states. onCreate reads the arguments and
 * builds the helper. onCreateView inflates through the helper, wires the adapter with its one
 * delegate and starts the first load. A retry from the error state reloads through the same path.
 * The API object is created with each view and disposed when that view is destroyed.
 */
package com.lansator.course.biz.score.detail.index.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.api.ApiCallback;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.base.BaseFragment;
import com.lansator.course.R;
import com.lansator.course.api.match.score.MatchScoreApi;
import com.lansator.course.model.score.CompanyOddsData;
import com.lansator.course.utils.LoadingHelper;

import java.util.List;

/**
 * How one bookmaker's odds of one kind moved for a match, newest first as the server sends them.
 * Arguments: "params_lottery" (an, ep, ou), "params_match_id" and "params_company".
 */
public class CompanyOddsFragment extends BaseFragment implements LoadingHelper.StateViewListener {

    private LoadingHelper loadingHelper;
    private MultiTypeAdapter adapter;
    private MatchScoreApi api;
    private String lotteryType;
    private String matchId;
    private long companyId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments fall back to an empty bundle, so the defaults below apply: "ep", match
        // "0" and company 0.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        lotteryType = args.getString("params_lottery", "ep");
        matchId = args.getString("params_match_id", "0");
        companyId = args.getLong("params_company", 0);
        // The helper must exist before onCreateView, which asks it to create the layout; this
        // fragment is also its listener for retries.
        loadingHelper = new LoadingHelper.Builder(getContext()).build();
        loadingHelper.setStateViewListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = loadingHelper.createView(R.layout.fragment_list_only);
        RecyclerView list = view.findViewById(R.id.list_rv);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MultiTypeAdapter(false, null);
        adapter.delegateManager.addDelegate(new CompanyOddDelegate(getContext()));
        list.setAdapter(adapter);
        api = new MatchScoreApi(getContext());
        // The load starts here rather than in onCreate because it needs the adapter and the API
        // object built just above.
        load();
        return view;
    }

    private void load() {
        // Every load, including a retry, first switches back to the loading state.
        loadingHelper.showLoading();
        api.getCompanyOdds(lotteryType, matchId, companyId, new ApiCallback<List<CompanyOddsData>>() {
            @Override
            public void onResponse(ApiRequestResponse2<List<CompanyOddsData>> response) {
                if (response.hasError()) {
                    loadingHelper.showError();
                } else if (response.getData() == null || response.getData().isEmpty()) {
                    loadingHelper.showEmpty("暂无相关数据");
                } else {
                    loadingHelper.showContent();
                    // Items are given to the adapter only on success, so an error or an empty
                    // answer leaves whatever rows were there before.
                    adapter.setItems(response.getData());
                }
            }
        });
    }

    @Override
    public void onRetry() {
        load();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the API object made in onCreateView; a recreated view builds a new one and
        // loads again.
        api.dispose();
    }
}
