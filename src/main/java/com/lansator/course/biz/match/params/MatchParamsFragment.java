package com.lansator.course.biz.match.params;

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
import com.lansator.course.biz.home.index.item.tjAnalysis.TjListItemDelegate;
import com.lansator.course.model.product.TjListItem;
import com.lansator.course.utils.LoadingHelper;

import java.util.List;

/**
 * The match page's 方案 tab: the analyses published for the match (match id in "params_id").
 */
public class MatchParamsFragment extends BaseFragment implements LoadingHelper.StateViewListener {
    public static final String ARG_ID = "params_id";

    private LoadingHelper loadingHelper;
    private MultiTypeAdapter adapter;
    private MatchScoreApi api;
    private String matchId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchId = getArguments() == null ? "" : getArguments().getString(ARG_ID, "");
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
        adapter.delegateManager.addDelegate(new TjListItemDelegate());
        list.setAdapter(adapter);
        api = new MatchScoreApi(getContext());
        load();
        return view;
    }

    private void load() {
        loadingHelper.showLoading();
        api.getMatchTjList(matchId, new ApiCallback<List<TjListItem>>() {
            @Override
            public void onResponse(ApiRequestResponse2<List<TjListItem>> response) {
                if (response.hasError()) {
                    loadingHelper.showError();
                } else if (response.getData() == null || response.getData().isEmpty()) {
                    loadingHelper.showEmpty("暂无方案");
                } else {
                    loadingHelper.showContent();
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
        api.dispose();
    }
}
