/*
 * Loads the TJ list for a fixed match id and free flag through HomeMatchApi, sending a new request
 * on every start.
 */
package com.lansator.bst.biz.match.tj;

import com.lansator.bst.api.home.HomeMatchApi;

public class TjListPresenter implements TjContract.TjPresenter {
    TjContract.TjView view;
    private String matchId;
    private boolean free;
    private HomeMatchApi api;

    public TjListPresenter(TjContract.TjView view, String mid, boolean free) {
        this.view = view;
        this.matchId = mid;
        this.free = free;
        this.api = new HomeMatchApi(view.getContext());
    }

    @Override
    public void onDetach() {
        api.dispose();
    }

    @Override
    public void start() {
        loadData();
    }

    private void loadData() {
        // The API takes the flag as a string: 1 for free, 0 otherwise.
        String strFree = free ? "1" : "0";
        api.loadTjList(matchId, strFree, new TjDataCallback(this));
    }
}
