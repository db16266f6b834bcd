/*
 * Lists matches of one type, given as a bundle argument, in a vertical list with dividers inside a
 * LoadingStateView. The type is read in onCreate. onLazyLoad builds the list and an adapter with a
 * MasterMatchItemDelegate, then sends the first request. Retry from the state view and onLoadData
 * from the host repeat it, and MasterMatchListCallback writes the reply back into statusHelper and
 * adapter.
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
import com.lansator.bstapplib.R;
import com.lansator.common.util.DividerDecoration;
import com.lansator.sportsapp.biz.fragment.Refreshable;
import com.lansator.sportsapp.util.LoadingStateView;

/**
 * Describe: 大咖赛事列表
 */

public class MasterMatchListFragment extends BaseFragment implements Refreshable, LoadingStateView.OnRetryListener {

    public static final String TYPE_0 = "0";
    public static final String TYPE_1 = "1";
    public static final String TYPE_2 = "2";
    public static final String TYPE_3 = "3";


    private static final String ARG_TYPE = "type";

    private RecyclerView recyclerView;
    /**
     * Both are package-private so MasterMatchListCallback can reach them; adapter is null until
     * onLazyLoad.
     */
    LoadingStateView statusHelper;
    MultiTypeAdapter adapter;

    private String matchType;
    private MasterServerApi serverApi;

    public static MasterMatchListFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, type);
        MasterMatchListFragment fragment = new MasterMatchListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setCallback(@Nullable Callback callback) {

    }

    @Override
    public boolean canPullDown() {
        // True only while the list cannot scroll further up, which is when a host may begin
        // pull-to-refresh; recyclerView must already be set by onCreateView.
        return !recyclerView.canScrollVertically(-1);
    }

    @Override
    public void onLoadFinished() {

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statusHelper = new LoadingStateView.Builder(getContext()).build();

        statusHelper.setRetryListener(this);

        // With no arguments matchType stays null and is sent as null.
        if (getArguments() != null) {
            matchType = getArguments().getString(ARG_TYPE);
        }

        serverApi = new MasterServerApi(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // statusHelper is created in onCreate, which runs before this, so the layout can be
        // inflated through it.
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
        adapter.delegateManager.addDelegate(new MasterMatchItemDelegate());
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
     * Each request gets a new callback holding this fragment and the current matchType.
     */
    private void loadData() {
        serverApi.getMatchList(matchType, new MasterMatchListCallback(this));
    }
}
