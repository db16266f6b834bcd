/*
 * Static helpers for the expert product screens. Each one builds a ProductExpertApi through
 * ApiUtils.request from the fragment's activity, calls one endpoint, subscribes it with
 * ApiUtils.subscribeFragment, and returns that same Observable. Host and parser differ by
 * endpoint: attention, new counts, day activity and the deprecated expert info use apiHost with
 * StatusDefaultParser or StatusParser, while tabs and expert products use vipHost with
 * ErrMsgParser. No state is kept between calls.
 */
package com.lansator.bst.api.product.expert;

import android.support.v4.app.Fragment;

import com.lansator.api.ApiUtils;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.ErrMsgParser;
import com.lansator.bst.api.StatusDefaultParser;
import com.lansator.bst.api.StatusParser;
import com.lansator.bst.model.product.DayActivityInfo;
import com.lansator.bst.model.product.expert.ProductExpertModel;
import com.lansator.bst.model.product.expert.SingleNewCount;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.model.TabsModel;

import io.reactivex.Observable;

import java.util.List;

public class ProductExpertLoader {

    /**
     * status, memberId and productCode are passed to setSingleReceive in that order. The returned
     * Observable is the one already subscribed, so a caller who subscribes to it again starts a
     * separate subscription.
     */
    public static Observable<StatusDefaultParser.StatusResult> setExpertAttention(Fragment fragment, String status,
                                                                                  String memberId, String productCode, ResultCallback<StatusDefaultParser.StatusResult> callback) {

        // fragment.getActivity() supplies the Context and is null while the fragment is not
        // attached, so these helpers belong in the attached part of the fragment's lifecycle.
        Observable<StatusDefaultParser.StatusResult> observable = ApiUtils.request(fragment.getActivity(),
                ApiUrls.apiHost, new StatusDefaultParser(), ProductExpertApi.class).
                setSingleReceive(status, memberId, productCode);
        ApiUtils.subscribeFragment(fragment, observable, callback);
        return observable;
    }

    @Deprecated
    public static Observable<ProductExpertModel> loadExpertInfo(Fragment fragment, ResultCallback<ProductExpertModel> callback) {

        Observable<ProductExpertModel> observable = ApiUtils.request(fragment.getActivity(),
                ApiUrls.apiHost, new StatusParser(), ProductExpertApi.class).getExpertTabs();
        ApiUtils.subscribeFragment(fragment, observable, callback);
        return observable;
    }

    public static Observable<SingleNewCount> loadSingleNewCount(Fragment fragment, ResultCallback<SingleNewCount> callback) {

        Observable<SingleNewCount> observable = ApiUtils.request(fragment.getActivity(),
                ApiUrls.apiHost, new StatusParser(), ProductExpertApi.class).getSingleNewCount();
        ApiUtils.subscribeFragment(fragment, observable, callback);
        return observable;
    }

    public static Observable<List<TabsModel.DataEntity>> loadTabs(Fragment fragment, ResultCallback<List<TabsModel.DataEntity>> callback) {

        // Tabs come from vipHost with ErrMsgParser, unlike the neighbouring apiHost calls, and
        // arrive as a plain list of TabsModel.DataEntity.
        Observable<List<TabsModel.DataEntity>> observable =
                ApiUtils.request(fragment.getActivity(),
                        ApiUrls.vipHost,
                        new ErrMsgParser(),
                        ProductExpertApi.class)
                        .getTjIndexTab();
        ApiUtils.subscribeFragment(fragment, observable, callback);
        return observable;
    }

    public static Observable<DayActivityInfo> loadDayActivity(Fragment fragment, ResultCallback<DayActivityInfo> callback) {
        Observable<DayActivityInfo> observable = ApiUtils.request(fragment.getActivity(),
                ApiUrls.apiHost,
                new StatusParser(),
                ProductExpertApi.class)
                .getDayActivity();
        ApiUtils.subscribeFragment(fragment, observable, callback);
        return observable;
    }

    /**
     * type and memberId go straight to getExpertsAndTabs; here the caller supplies memberId
     * instead of it being read from UserService.
     */
    public static Observable<ProductExpertModel> loadExpertProducts(Fragment fragment,int type,String memberId,ResultCallback<ProductExpertModel> callback) {
        Observable<ProductExpertModel> obsr = ApiUtils.request(fragment.getActivity(),
                ApiUrls.vipHost,
                new ErrMsgParser(),
                ProductExpertApi.class).getExpertsAndTabs(type,memberId);
        ApiUtils.subscribeFragment(fragment,obsr,callback);
        return obsr;
    }
}
