/*
 * Loads the show-more list page by page from DiscoveryServerApi, using the list id and the lastId
 * cursor. start and refresh reset the cursor to empty to fetch the first page. loadMore reuses the
 * cursor that DiscoveryShowMoreCallback stores after each successful response.
 */
package com.lansator.bst.biz.discovery.index.more;

import com.lansator.bst.api.discovery.DiscoveryServerApi;

/**
 * 发现更多列表Presenter
 */

public class DiscoveryShowMorePresenterImpl implements DiscoveryShowMoreContract.DiscoveryShowMorePresenter {

    DiscoveryShowMoreContract.DiscoveryShowMoreView view;

    private DiscoveryServerApi api;

    private String id;

    /**
     * Package-visible so the callback can read it to detect the first page and then advance it. An
     * empty value means the first page.
     */
    String lastId;

    /**
     * May stay null. The callback checks it before use.
     */
    TitleListener titleListener;

    public DiscoveryShowMorePresenterImpl(DiscoveryShowMoreContract.DiscoveryShowMoreView view, String id) {
        this.view = view;
        this.id = id;
        // The client is built from the view's context, so the view must supply one at
        // construction.
        this.api = new DiscoveryServerApi(view.getContext());
    }

    @Override
    public void onDetach() {
        api.dispose();
    }

    @Override
    public void start() {
        lastId = "";

        loadData();
    }

    @Override
    public void loadMore() {
        loadData();
    }

    private void loadData() {
        // Each request gets a new callback bound to this presenter, so every result updates this
        // presenter's cursor and view.
        api.loadShowList(id, lastId, new DiscoveryShowMoreCallback(this));
    }

    @Override
    public void refresh() {
        lastId = "";

        loadData();
    }

    public void setTitleListener(TitleListener titleListener) {
        this.titleListener = titleListener;
    }

    interface TitleListener {
        void onTitleChanged(String title);
    }
}
