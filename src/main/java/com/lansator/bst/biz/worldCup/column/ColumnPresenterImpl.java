/*
 * Drives paging for ColumnFragment. refresh clears lastId and requests a first page, loadMore
 * requests the page after lastId, and each ColumnCallback moves lastId forward on success. The
 * view field is package-private so the callback can reach it.
 */
package com.lansator.bst.biz.worldCup.column;

import com.lansator.bst.api.homepage.column.ColumnDetailApi;

public class ColumnPresenterImpl implements ColumnContract.ColumnPresenter {
    private ColumnDetailApi api;
    private String columnId;
    ColumnContract.ColumnView view;

    /**
     * The paging cursor: the id of the last item received so far.
     */
    String lastId = "";

    public ColumnPresenterImpl(String columnId, ColumnContract.ColumnView view) {
        this.view = view;
        this.columnId = columnId;
        api = new ColumnDetailApi(view.getContext());
    }

    @Override
    public void loadMore() {
        request(false);
    }

    @Override
    public void onDetach() {
        api.dispose();
    }

    @Override
    public void start() {
        refresh();
    }

    @Override
    public void refresh() {
        // Reset before requesting, so a refresh does not continue from the cursor of earlier
        // pages.
        lastId = "";
        request(true);
    }

    private void request(boolean refresh) {
        api.getWorldCupNews(columnId, lastId, new ColumnCallback(this, refresh));
    }

}
