/*
 * Pages through a column's news list for an ExpertListView: start, loadMore, refresh and
 * selectExpert all end in loadPage, and ColumnListCallback sends each result to the view and
 * advances lastId.
 */
package com.lansator.bst.biz.homepage.newsInfo.topic;

import com.lansator.bst.api.homepage.column.ColumnDetailApi;
import com.lansator.bst.biz.homepage.newsInfo.expert.ExpertContract;

public class NewsTopicPresenter implements ExpertContract.ExpertListPresenter {

    ExpertContract.ExpertListView view;

    private ColumnDetailApi api;
    private String keyword = "";
    /**
     * Paging cursor: null or empty asks for the first page; ColumnListCallback sets it from each
     * result that has a next page.
     */
    String lastId;

    private String columnId;

    public NewsTopicPresenter(ExpertContract.ExpertListView view, String columnId) {
        this.view = view;
        this.columnId = columnId;
    }

    @Override
    public void selectExpert(String expertId) {
        // A new keyword resets the cursor, so the list reloads from its first page.
        this.keyword = expertId;
        lastId = "";
        loadPage();
    }

    @Override
    public void detach() {
        api.dispose();
    }

    @Override
    public void start() {
        loadPage();
    }

    @Override
    public void loadMore() {
        loadPage();
    }

    @Override
    public void refresh() {
        lastId = "";
        loadPage();
    }

    private void loadPage() {
        // built at the first request: the view (a fragment) has its context only once it is attached
        if (api == null) {
            api = new ColumnDetailApi(view.getContext());
        }
        ColumnListCallback callback = new ColumnListCallback(this);
        // Each request asks for 20 items after lastId, filtered by keyword.
        api.getThemeMoreNews(columnId, lastId, keyword, 20, callback);
    }
}
