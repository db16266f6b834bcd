package com.lansator.course.biz.home.free;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.api.ApiCallback;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.base.BaseFragment;
import com.lansator.course.api.home.HomeServerApi;
import com.lansator.course.biz.home.index.item.tjAnalysis.TjListItemDelegate;
import com.lansator.course.model.home.free.TjListInfo;
import com.lansator.course.utils.LoadingHelper;

import java.util.HashMap;

/**
 * The 免费推介 tab of the old home: the free recommendations of the home free list. A row opens its
 * analysis.
 */
public class HomeFreeFragment extends BaseFragment implements LoadingHelper.StateViewListener {

    private HomeServerApi api;
    private MultiTypeAdapter adapter;
    private LoadingHelper loadingHelper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = new HomeServerApi(getContext());
        loadingHelper = new LoadingHelper.Builder(getContext()).build();
        loadingHelper.setStateViewListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new MultiTypeAdapter(false, null);
        adapter.delegateManager.addDelegate(new TjListItemDelegate());
        list.setAdapter(adapter);
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.addView(list);
        loadingHelper.bindView(list);
        return root;
    }

    @Override
    public void onLazyLoad() {
        load();
    }

    private void load() {
        api.getHomeFreeList(new HashMap<String, String>(), new ApiCallback<TjListInfo>() {
            @Override
            public void onResponse(ApiRequestResponse2<TjListInfo> response) {
                if (getView() == null) {
                    return;
                }
                if (response.hasError() || response.getData() == null) {
                    loadingHelper.showError();
                } else {
                    loadingHelper.showContent();
                    adapter.setItems(response.getData().getList());
                }
            }
        });
    }

    @Override
    public void onRetry() {
        load();
    }

    @Override
    public void onDestroy() {
        api.dispose();
        super.onDestroy();
    }
}
