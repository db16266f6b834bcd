/*
 * Chooses which list API a news tab calls and keeps the paging cursor. The response callbacks
 * write the last item id into lastId, and the next request sends it back. An empty type means
 * keyword search, type "2" means the column list, and any other type means ball news.
 */
package com.lansator.bst.biz.homepage.newsInfo;

import android.text.TextUtils;

import com.lansator.bst.api.homepage.column.ColumnDetailApi;

/**
 * 新闻列表Presenter
 */
public class NewsListPresenter implements NewsContract.NewsContractPresenter {
    /**
     * Package-visible so the load callbacks can store the last id of each non-empty page; empty
     * means the first page.
     */
    String lastId = "";
    private String keyword = "";

    private String type;
    private String key;
    NewsContract.NewsContractView view;

    private ColumnDetailApi api;

    public NewsListPresenter(NewsContract.NewsContractView view, String type, String key) {
        this.view = view;
        this.type = type;
        this.key = key;
        api = new ColumnDetailApi(view.getContext());
    }

    private void requestList(boolean refresh) {
        if (refresh) {
            // A refresh restarts paging from the first page.
            lastId = "";
        }

        if (TextUtils.isEmpty(type)) {
            requestSearch(refresh);
        } else {
            if (TextUtils.equals(type, "2")) {
                requestColumn(refresh);
            } else {
                requestBallNews(refresh);
            }
        }
    }

    private void requestBallNews(boolean refresh) {
        api.getBojingNews(key, lastId, new BallNewsLoadCallback(this, refresh));
    }

    @Override
    public void loadNextPage() {
        requestList(false);
    }

    @Override
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        lastId = "";
        // A new keyword always reloads from the first page, replacing the current list.
        requestList(true);
    }

    @Override
    public void onDetach() {
        api.dispose();
    }

    @Override
    public void start() {
        refresh();
    }

    private void requestColumn(boolean refresh) {
        api.getBojingNewsList(key,lastId,new ColumnListPageCallback(this,refresh));
    }

    @Override
    public void refresh() {
        requestList(true);
    }

    private void requestSearch(boolean refresh) {
        api.getAllNews(keyword, lastId, new ColumnListLoadCallback(this, refresh));
    }

}
