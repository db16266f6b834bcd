/*
 * Supplies keyword search results to a news list view through the expert-list contract, paging by
 * the id of the last item received. setKeyword and refresh reset lastId to empty and request a
 * page. loadMore requests the page after lastId, and ColumnListCallback advances lastId and
 * forwards each response to the view.
 */
package com.lansator.bst.biz.homepage.newsInfo.search;

import com.lansator.bst.api.homepage.column.ColumnDetailApi;
import com.lansator.bst.biz.homepage.newsInfo.expert.ExpertContract;

public class SearchPresenter implements ExpertContract.ExpertListPresenter {
    ExpertContract.ExpertListView view;
    private ColumnDetailApi api;
    String lastId;
    private String keyword;

    public SearchPresenter(ExpertContract.ExpertListView view) {
        this.view = view;
        api = new ColumnDetailApi(view.getContext());
    }


    private void fetchColumnList() {
        api.getAllNews(keyword, lastId, new ColumnListCallback(this));
    }

    @Override
    public void start() {
        // 此处不进行请求,请求由 setKeyword 触发
    }

    @Override
    public void detach() {
        api.dispose();
    }

    @Override
    public void loadMore() {
        // Uses the current keyword and lastId; before any setKeyword call the keyword is null.
        fetchColumnList();
    }

    @Override
    public void selectExpert(String expertId) {
        // NoOps
    }

    /**
     * Shows the loading view and resets paging through refresh.
     */
    public void setKeyword(String key) {
        view.showLoading();
        this.keyword = key;
        refresh();
    }

    @Override
    public void refresh() {
        // An empty lastId is what ColumnListCallback reads as the first page of results.
        lastId = "";
        fetchColumnList();
    }
}
