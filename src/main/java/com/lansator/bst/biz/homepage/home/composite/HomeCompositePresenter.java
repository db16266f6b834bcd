/*
 * Loads the composite home data for one sport and pushes the results to the view. start and search
 * fetch the index using a shared parameter map. IndexInfoCallback forwards that result and, on
 * success, calls loadAdvertise, whose AdvertiseCallback delivers the banner list.
 */
package com.lansator.bst.biz.homepage.home.composite;

import android.support.v4.app.Fragment;

import com.lansator.bst.api.advertise.AdvertiseApi;
import com.lansator.bst.api.homepage.home.HomeServerApi;
import com.lansator.common.util.ParamMap;

import java.util.Map;

public class HomeCompositePresenter implements HomeCompositeContract.ContractPresenter {

    HomeCompositeContract.ContractView view;
    private HomeServerApi api;
    private Map<String, Object> params;
    private String sports;

    public HomeCompositePresenter(String sports, HomeCompositeContract.ContractView view) {
        this.view = view;
        params = new ParamMap<>();
        this.sports = sports;
        params.put("sports", sports);
        api = new HomeServerApi(view.getContext());
    }

    @Override
    public void detach() {
        api.dispose();
    }

    @Override
    public void search(String keyword) {
        // The keyword stays in params after this call, so every later start also sends it.
        params.put("keyword", keyword);
        requestIndex();
    }

    @Override
    public void start() {
        requestIndex();
    }

    /**
     * Package-private so that IndexInfoCallback can call it after a successful index load.
     */
    final void loadAdvertise() {
        AdvertiseApi.getAdvertises(view.getContext(), (Fragment) null, "", new AdvertiseCallback(this));
    }

    private void requestIndex() {
        api.loadCompositeIndex(params, new IndexInfoCallback(this));
    }
}
