/*
 * Loads the user's columns on start and sends follow toggles for match items through two API
 * objects built from the view's Context. Results return through ColumnLoadCallback and
 * AttentionCallback, which read the package-private view field directly.
 */
package com.lansator.bst.biz.home.user;

import com.lansator.bst.api.home.HomeMatchApi;
import com.lansator.bst.api.home.UserColumnApi;
import com.lansator.course.model.scoreIndex.MatchScoresItem;

public class HomeUserPresenterImpl implements HomeUserContract.Presenter {

    HomeUserContract.View2 view;
    private UserColumnApi userColumnApi;
    private HomeMatchApi homeMatchApi;

    public HomeUserPresenterImpl(HomeUserContract.View2 view) {
        this.view = view;
        userColumnApi = new UserColumnApi(view.getContext());
        homeMatchApi = new HomeMatchApi(view.getContext());
    }

    @Override
    public void onDetach() {
        userColumnApi.dispose();
    }

    @Override
    public void start() {
        loadUserColumns();
    }

    private void loadUserColumns() {
        userColumnApi.loadMyColumns(new ColumnLoadCallback(this));
    }

    @Override
    public void toggleAttention(MatchScoresItem item, int position) {
        view.showLoading();
        // Sends the opposite of the item's current flag. The item is not changed here, so the view
        // updates it in onAttentionResult.
        homeMatchApi.setAttention(!item.isAttention(), "3",
                String.valueOf(item.getMatchId()), new AttentionCallback(this, item, position));
    }
}
