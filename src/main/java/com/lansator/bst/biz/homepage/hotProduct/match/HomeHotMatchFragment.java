/*
 * Lists hot products for a schedule day and lets the user narrow them by league. Request
 * parameters live in one map: onCreate puts the day from the arguments, and each confirmed filter
 * merges leagueIds into it, so every later refresh or retry repeats the current filter. Views are
 * found in onCreateView, while the adapter and the first load wait for onLazyLoad, and
 * MatchListCallback writes each response back into the package-private fields.
 */
package com.lansator.bst.biz.homepage.hotProduct.match;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.api.home.HomeMatchApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.homepage.hotProduct.product.HomeHotProductItemDelegate;
import com.lansator.bst.model.home.hot.HomeHotProductMatchList;
import com.lansator.bstapplib.R;
import com.lansator.common.util.DividerDecoration;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * 首页热门产品 | 赛程
 */
public class HomeHotMatchFragment extends BaseFragment implements LoadingStateView.OnRetryListener, RefreshLayout.OnRefreshListener, View.OnClickListener, HomeHotMatchFilterPop.OnFilterConfirmListener {
    /**
     * Argument key whose value is copied into the request map as "day".
     */
    public static final String DAY_ARG = "day";
    RefreshLayout refreshLayout;
    private RecyclerView listView;
    TextView dateView;
    TextView filterView;

    LoadingStateView loadingLayout;
    MultiTypeAdapter adapter;

    private HomeMatchApi matchApi;

    /**
     * Filled in onCreate and extended by applyFilter; every loadData sends its current contents.
     */
    private Map<String, String> params;

    /**
     * Latest successful response, set by MatchListCallback; the filter panel reads its league
     * list.
     */
    HomeHotProductMatchList matchInfo;

    /**
     * Puts the day into the arguments; HomeHotMatchActivity adds the fragment without arguments,
     * so its requests carry no day key.
     */
    public static HomeHotMatchFragment newInstance(String day){
        Bundle args = new Bundle();
        args.putString(DAY_ARG,day);
        HomeHotMatchFragment fragment = new HomeHotMatchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadingLayout = new LoadingStateView.Builder(getContext()).build();
        loadingLayout.setRetryListener(this);

        params = new HashMap<>();
        if (getArguments() != null) {
            String day = getArguments().getString(DAY_ARG);
            // The key is added whenever arguments exist, even if the value under DAY_ARG is null.
            params.put("day", day);
        }
        matchApi = new HomeMatchApi(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home_hot_match_list, container, false);
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        listView = rootView.findViewById(R.id.list_rv);
        dateView = rootView.findViewById(R.id.date_tv);
        filterView = rootView.findViewById(R.id.filter_tv);
        filterView.setOnClickListener(this);

        loadingLayout.wrapView(refreshLayout);
        return rootView;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        refreshLayout.setOnRefreshListener(this);
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        listView.addItemDecoration(DividerDecoration.create(getContext()));
        adapter = new MultiTypeAdapter(false, null);
        adapter.delegateManager.addDelegate(new HomeHotProductItemDelegate());
        listView.setAdapter(adapter);
        loadData();
    }

    @Override
    public void onRefresh() {
        loadData();
    }


    @Override
    public void onRetry() {
        loadData();
    }

    private void loadData() {
        matchApi.loadHotProducts(params, new MatchListCallback(this));
    }

    @Override
    public void onClick(View v) {
        // Taps before the first successful response are ignored, since the league list comes from
        // that response.
        if (matchInfo == null) {
            return;
        }
        // A new panel is built on every tap; it reads the selection state from the LeagueFilter
        // objects it is given.
        HomeHotMatchFilterPop homeHotTjFilterPop = new HomeHotMatchFilterPop(getContext(), matchInfo.getLeague());
        homeHotTjFilterPop.setOnFilterConfirmListener(this);
        homeHotTjFilterPop.show(v);
    }

    @Override
    public void onConfirm(HomeHotMatchFilterPop pop, Map<String, String> result) {

        // The panel does not close itself on confirm, so it is dismissed here before the reload.
        pop.onDismiss();

        applyFilter(result);
    }

    /**
     * Merges rather than replaces: "day" stays, and "leagueIds" is overwritten on each confirm.
     * With {day=D} and ids 3 and 7 selected, the next request sends {day=D, leagueIds=3,7,};
     * confirming with nothing selected sends leagueIds as an empty string.
     */
    private void applyFilter(Map<String, String> result) {
        params.putAll(result);
        loadingLayout.showLoading();
        loadData();
    }
}
