package com.lansator.bst.biz.homepage.newbie.newbie;

import android.support.v4.util.ArrayMap;

import com.lansator.bst.api.homepage.home.HomeServerApi;

import java.util.Map;

/**
 * Presenter for one list type. The shared params map persists across requests, so values merged in
 * by requestWithParams stay in effect for later refreshes and load-mores.
 */
public class NewbiePresenter implements NewbieContract.Presenter {
    private Map<String, Object> params;

    private HomeServerApi api;

    NewbieContract.View2 view;

    private String type;

    int pageIndex = 1;

    public NewbiePresenter(NewbieContract.View2 view, String type) {
        this.view = view;
        this.type = type;
        api = new HomeServerApi(view.getContext());
        params = new ArrayMap<>();
        params.put("pageSize", 20);
        params.put("type", type);
    }

    private void requestPage() {
        params.put("pageIndex", pageIndex);
        api.loadNewbieParkListByMap(params, new ListResultCallback(this));
    }

    @Override
    public void requestWithParams(Map<String, Object> params) {
        this.params.putAll(params);
        refresh();
    }

    @Override
    public void detach() {
        api.dispose();
    }

    @Override
    public void start() {
        loadTasks();
        refresh();
    }

    @Override
    public void refresh() {
        // Always restarts from page 1. Any pageIndex passed to requestWithParams is overwritten here.
        pageIndex = 1;
        requestPage();
    }

    @Override
    public void loadNextPage() {
        pageIndex++;
        requestPage();
    }


    private void loadTasks() {
        api.loadFilterTypes(type, new FilterResultCallback(this));
    }
}
