/*
 * Pages through the activity list for one activity id. refresh resets page to 1, while loadMore
 * reuses the current page, which ActivityInfoCallback advances after each successful reply. The
 * callbacks share the package-private fields directly.
 */
package com.lansator.bst.biz.discovery.activity;

import android.support.v4.app.Fragment;

import com.lansator.bst.api.advertise.AdvertiseApi;
import com.lansator.bst.api.worldCup.WorldCupServerApi;

public class WorldCupActivityPresenterImpl implements WorldCupActivityContract.WorldCupActivityPresenter {
    int page = 1;
    String activityId;
    WorldCupActivityContract.WorldCupActivityView view;
    ActivityInfoCallback latest;

    private WorldCupServerApi api;

    public WorldCupActivityPresenterImpl(WorldCupActivityContract.WorldCupActivityView view, String activityId) {
        this.view = view;
        this.activityId = activityId;
        api = new WorldCupServerApi(view.getContext());
    }

    @Override
    public void detach() {
        api.dispose();
    }

    @Override
    public void start() {
        refresh();
    }

    final void loadAdvertise(){
        AdvertiseApi.getAdvertises(view.getContext(), (Fragment) null, "", new AdvertiseCallback(this));
    }

    private void loadActivities() {
        // Replacing latest before sending makes any reply still in flight stale.
        latest = new ActivityInfoCallback(this);
        api.loadActivityList(activityId, page, latest);
    }

    @Override
    public void refresh() {
        page = 1;
        loadActivities();
    }

    @Override
    public void loadMore() {
        loadActivities();
    }
}
