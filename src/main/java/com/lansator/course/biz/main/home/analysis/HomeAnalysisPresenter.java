/*
 * Holds a sport, list type and ad type, and on loadData sends two independent requests: the ads of
 * the ad type, and the index for the sport and list type. Their answers can arrive in either
 * order, each going to its own view method.
 */
package com.lansator.course.biz.main.home.analysis;

import android.support.v4.app.Fragment;

import com.lansator.api.ApiCallback;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.course.api.home.HomeServerApi;
import com.lansator.course.model.freeArea.AdvertiseItem;
import com.lansator.course.model.home.analysis.HomeAnalysisIndexInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the course home of one sport for its fragment: the ads of the sport's ad type and the
 * index of the sport and list type.
 */
public class HomeAnalysisPresenter implements HomeAnalysisContract.Presenter {

    private final String sports;
    private final String type;
    private final String adType;
    private final HomeAnalysisContract.View2 view;
    private HomeServerApi serverApi;

    public HomeAnalysisPresenter(String sports, String type, String adType, HomeAnalysisContract.View2 view) {
        this.sports = sports;
        this.type = type;
        this.adType = adType;
        this.view = view;
        // Creating the presenter is enough to attach it to its view.
        view.setPresenter(this);
    }

    private HomeServerApi api() {
        if (serverApi == null) {
            // Made on first use because the context comes from the view cast to Fragment; the view
            // must be a Fragment, attached by the first loadData so getContext returns a context.
            serverApi = new HomeServerApi(((Fragment) view).getContext());
        }
        return serverApi;
    }

    @Override
    public void loadData() {
        api().getHomeAds(adType, new ApiCallback<List<AdvertiseItem>>() {
            @Override
            public void onResponse(ApiRequestResponse2<List<AdvertiseItem>> response) {
                List<AdvertiseItem> ads = response.hasError() ? null : response.getData();
                // Errors and null data both become an empty list, the never-null list
                // View2.showAds expects.
                view.showAds(ads == null ? new ArrayList<AdvertiseItem>() : ads);
            }
        });
        Map<String, Object> params = new HashMap<>();
        params.put("sports", sports);
        params.put("type", type);
        api().getHomeAnalysis(params, new ApiCallback<HomeAnalysisIndexInfo>() {
            @Override
            public void onResponse(ApiRequestResponse2<HomeAnalysisIndexInfo> response) {
                // The whole response goes to the view, errors included, for it to handle.
                view.onIndexLoaded(response);
            }
        });
    }
}
