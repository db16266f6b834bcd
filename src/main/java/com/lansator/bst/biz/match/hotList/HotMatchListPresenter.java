/*
 * Loads hot-match pages and sends follow toggles through one HomeMatchApi, with pageIndex as the
 * only paging state. refresh resets it to 1, loadMore reuses it, and HotMatchListCallback moves it
 * forward after each successful page.
 */
package com.lansator.bst.biz.match.hotList;

import com.lansator.bst.api.home.HomeMatchApi;
import com.lansator.bst.model.home.match.HomeMatchListInfo;

import java.util.HashMap;
import java.util.Map;

public class HotMatchListPresenter implements HotMatchContract.HotMatchPresenter {
    HotMatchContract.HotMatchView view;
    private HomeMatchApi api;
    /**
     * Next page to request; package-visible so that HotMatchListCallback can increment it.
     */
    int pageIndex = 1;

    public HotMatchListPresenter(HotMatchContract.HotMatchView view) {
        this.view = view;
        this.api = new HomeMatchApi(view.getContext());
    }

    @Override
    public void onDetach() {
        api.dispose();
    }

    @Override
    public void start() {
        refresh();
    }

    private void loadPage() {
        Map<String, String> params = new HashMap<>();
        params.put("pageIndex", String.valueOf(pageIndex));

        api.loadHotMatchList(params, new HotMatchListCallback(this));
    }

    @Override
    public void toggleAttention(HomeMatchListInfo.ListEntity entity, int position) {
        view.showLoading();
        // Asks for the opposite of the current flag. The entity itself is changed only by the
        // view, once the call succeeds.
        api.setAttention(!entity.isIsAttention(), "3", entity.getFmatchrid(), new AttentionCallback(this, entity, position));
    }

    @Override
    public void loadMore() {
        loadPage();
    }

    @Override
    public void refresh() {
        pageIndex = 1;
        loadPage();
    }
}
