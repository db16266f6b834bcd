package com.lansator.course.biz.main.home.analysis;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.base.BaseFragment;
import com.lansator.course.common.ui.Refreshable;
import com.lansator.course.model.home.analysis.AnalysisNewsItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A tab of the course home listing the news the index sent. The list travels in
 * the arguments as JSON, so it survives the fragment being recreated.
 */
public class NewsListFragment extends BaseFragment implements Refreshable {

    private static final String KEY_ITEMS = "items";

    private RecyclerView recyclerView;

    public static NewsListFragment newInstance(List<AnalysisNewsItem> items) {
        Bundle args = new Bundle();
        args.putString(KEY_ITEMS, new Gson().toJson(items == null ? new ArrayList<AnalysisNewsItem>() : items));
        NewsListFragment fragment = new NewsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        MultiTypeAdapter adapter = new MultiTypeAdapter(false, null);
        adapter.delegateManager.addDelegate(new HomeAnalysisNewsItemDelegate());
        recyclerView.setAdapter(adapter);
        List<AnalysisNewsItem> items = getArguments() == null ? null : new Gson().<List<AnalysisNewsItem>>fromJson(
                getArguments().getString(KEY_ITEMS), new TypeToken<List<AnalysisNewsItem>>() {
                }.getType());
        adapter.setItems(items);
        return recyclerView;
    }

    @Override
    public boolean canRefresh() {
        return recyclerView == null || !recyclerView.canScrollVertically(-1);
    }

    @Override
    public void refresh() {
    }

    @Override
    public void stopRefresh() {
    }

    @Override
    public void setRefreshListener(@Nullable RefreshListener listener) {
    }
}
