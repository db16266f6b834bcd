/*
 * Drives the master index screen. Start and refresh both request the index through the server API.
 * Its callback hands the result to the view and, on success, calls loadAdvertise, whose own
 * callback delivers the banners.
 */
package com.lansator.bst.biz.master;

import android.support.v4.app.Fragment;

import com.lansator.bst.api.advertise.AdvertiseApi;
import com.lansator.bst.api.master.MasterServerApi;

public class MasterIndexPresenter implements MasterIndexContract.Presenter {

    /**
     * Package-private so the two callbacks can reach the view.
     */
    MasterIndexContract.View2 view;

    private MasterServerApi serverApi;

    public MasterIndexPresenter(MasterIndexContract.View2 view) {
        this.view = view;
        this.serverApi = new MasterServerApi(view.getContext());
    }

    private void loadIndex() {
        serverApi.getMasterIndex(new MasterIndexCallback(this));
    }

    @Override
    public void start() {
        loadIndex();
    }

    final void loadAdvertise() {
        AdvertiseApi.getAdvertises(view.getContext(), (Fragment) null,
                "", new MasterAdvertiseCallback(this));
    }

    @Override
    public void refresh() {
        loadIndex();
    }
}
