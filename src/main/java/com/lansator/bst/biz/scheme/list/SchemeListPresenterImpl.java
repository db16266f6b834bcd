/*
 * Drives the scheme list: start begins a location lookup, and either outcome ends in refresh,
 * which reloads the experts and requests page 1. A received fix stores coordinates that are then
 * sent with every list request; without one they stay 0. setFilter and refresh reset page to 1,
 * while loadMore reuses the current page, which SchemeListCallback advances after each successful
 * response that has more data. onDetach disposes the API client.
 */
package com.lansator.bst.biz.scheme.list;

import com.baidu.location.BDLocation;
import com.lansator.bst.api.scheme.SchemeServerApi;
import com.lansator.lib.location.provider.DataProvider;

/**
 * 合买方案列表
 */
public class SchemeListPresenterImpl implements SchemeListContract.SchemeListPresenter, DataProvider.LocationCallback {

    private SchemeServerApi api;

    /**
     * Next page to request; starts at 1 and is read and advanced by SchemeListCallback.
     */
    int page = 1;

    SchemeListContract.SchemeListView view;

    /**
     * The defaults are the first kind id and the first play-type id.
     */
    private String filterKind = SchemeListContract.KIND_ONE;
    private String filterType = SchemeListContract.KIND_FOUR;

    private DataProvider locationHelper;
    private double longitude;
    private double latitude;

    public SchemeListPresenterImpl(SchemeListContract.SchemeListView view) {
        this.view = view;
        this.locationHelper = new DataProvider();

        this.api = new SchemeServerApi(view.getContext());
    }

    @Override
    public void setFilter(String kindId, String playTypeId) {
        this.filterKind = kindId;
        this.filterType = playTypeId;
        page = 1;
        view.showLoading();
        fetchSchemes();
    }

    @Override
    public void onDetach() {
        api.dispose();
    }

    @Override
    public void start() {
        locationHelper.startLocation(view.getContext(), "bd09ll",this);
    }

    @Override
    public void loadExperts() {
        api.getExperts(new ExpertListCallback(this));
    }

    @Override
    public void refresh() {
        loadExperts();
        page = 1;
        fetchSchemes();
    }

    @Override
    public void loadMore() {
        fetchSchemes();
    }

    @Override
    public void onLocationFailed() {
        refresh();
    }

    private void fetchSchemes() {
        api.getSchemeList(filterKind, filterType, page, longitude, latitude, new SchemeListCallback(this));
    }

    @Override
    public void onLocationReceived(double latitude, double longitude, String address, BDLocation bdLocation) {
        this.longitude = longitude;
        this.latitude = latitude;
        page = 1;
        refresh();
    }
}
