/*
 * Fetches one tab's page and that page's banners through two independent requests, both started by
 * loadData, which start() also calls. Each answer is checked against the fragment still being
 * added before it reaches the view. The page and the banners can therefore arrive in either order.
 * onLoadFinish follows only the page request; the banners go to onAdvertiseLoaded on their own.
 */
package com.lansator.course.biz.product.index;

import android.content.Context;

import com.lansator.api.ApiCallback;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.http.RequestParams;
import com.lansator.course.api.ApiUrls;
import com.lansator.course.api.CourseRequest;
import com.lansator.course.api.home.HomeServerApi;
import com.lansator.course.model.freeArea.AdvertiseItem;
import com.lansator.course.model.product.expert.ProductExpertModel;

import java.util.Collections;
import java.util.List;

/**
 * Loads the expert page (tab 0, 名家) or the ranking page (tab 1, 排行) and the page's banners.
 * Nothing is delivered once the fragment has left its activity.
 */
public class ExpertPresenter implements ExpertContract.Presenter {
    /** Banner position of the expert pages. */
    static final String AD_TYPE = "expert";

    private final ExpertContract.View view;
    private final int tabIndex;

    public ExpertPresenter(ExpertContract.View view, int tabIndex) {
        this.view = view;
        this.tabIndex = tabIndex;
        // The presenter registers itself in the constructor, so the view has its presenter as soon
        // as the presenter exists.
        view.setPresenter(this);
    }

    @Override
    public void start() {
        loadData();
    }

    @Override
    public void loadData() {
        // A fragment not yet attached has no context; in that case nothing is requested and
        // onLoadFinish is not called.
        Context context = view.getFragment().getContext();
        if (context == null) {
            return;
        }
        RequestParams params = CourseRequest.userParams(context);
        // The tab goes out as a string: 0 becomes "0" for the expert page, 1 becomes "1" for the
        // ranking.
        params.put("tab", String.valueOf(tabIndex));
        CourseRequest.getData(context, ApiUrls.PRODUCT_EXPERT, params, ProductExpertModel.class,
                new CourseRequest.Result<ProductExpertModel>() {
                    @Override
                    public void onResult(boolean success, String message, ProductExpertModel data) {
                        if (!view.getFragment().isAdded()) {
                            return;
                        }
                        // A success that brought no body is reported as a failure, with the
                        // server's or network's message.
                        if (success && data != null) {
                            view.onLoadSuccess(data);
                        } else {
                            view.onLoadFailed(message);
                        }
                        // Called after either branch, so the view can end its refresh whatever the
                        // outcome.
                        view.onLoadFinish();
                    }
                });
        new HomeServerApi(context).getHomeAds(AD_TYPE, new ApiCallback<List<AdvertiseItem>>() {
            @Override
            public void onResponse(ApiRequestResponse2<List<AdvertiseItem>> response) {
                if (!view.getFragment().isAdded()) {
                    return;
                }
                // A failed or empty banner answer becomes an empty list, so the view never
                // receives null.
                List<AdvertiseItem> items = response.hasError() || response.getData() == null
                        ? Collections.<AdvertiseItem>emptyList() : response.getData();
                view.onAdvertiseLoaded(items);
            }
        });
    }
}
