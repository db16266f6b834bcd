package com.lansator.module.data.home;

import com.lansator.sportsapp.model.DataIndexTopsModel;

/**
 * Listener of the data page's league list (the statistics menu).
 */
public final class HomeDataModel {

    private HomeDataModel() {
    }

    public interface OnLeagueListListener {
        void onLeagueListLoaded(boolean success, String msg, DataIndexTopsModel model);
    }
}
